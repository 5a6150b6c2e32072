/*
 * Renders one row per YMD record as a colored dot, a house-type name, and the amount divided by
 * 1000 with a t suffix. Unlike the month adapter, it draws no progress bar and takes no total.
 */
package com.aldato.spf.charts.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.charts.bean.YMD;

import java.math.BigDecimal;
import java.util.List;

public class TodayDataAdapter extends BaseQuickAdapter<YMD, BaseViewHolder> {
    private Context context;
    private List<YMD> list;

    public TodayDataAdapter(Context context, int layoutId, @Nullable List<YMD> data) {
        super(layoutId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder holder, YMD item) {
        AppCompatImageView iv = (AppCompatImageView) holder.getView(R.id.iv);
        AppCompatTextView tv_name = (AppCompatTextView)holder.getView(R.id.tv_name);
        AppCompatTextView tv_weight = (AppCompatTextView)holder.getView(R.id.tv_weight);

        View view_line = holder.getView(R.id.view_line);

        // The divider is hidden only on the row matching the last index of the list kept by the
        // constructor.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        String houseType = item.getHouseType();
        // There is no default case, so an unknown code leaves the dot and name that a recycled row
        // last showed. Dots 3 to 5 don't follow code order: 500287 takes dot 5.
        switch (houseType){
            case "531179":
                iv.setBackgroundResource(R.drawable.shape_solid_circle_1_bg);
                tv_name.setText(context.getString(R.string.text_phs));
                break;
            case "500286":
                iv.setBackgroundResource(R.drawable.shape_solid_circle_2_bg);
                tv_name.setText(context.getString(R.string.text_fms));
                break;
            case "500287":
                iv.setBackgroundResource(R.drawable.shape_solid_circle_5_bg);
                tv_name.setText(context.getString(R.string.text_bys));

                break;
            case "500289":
                iv.setBackgroundResource(R.drawable.shape_solid_circle_3_bg);
                tv_name.setText(context.getString(R.string.text_hbs));

                break;
            case "513419":
                iv.setBackgroundResource(R.drawable.shape_solid_circle_4_bg);
                tv_name.setText(context.getString(R.string.text_gzz));


                break;
        }
        // amounts must be non-null here, whereas the month adapter falls back to zero. Example:
        // 750 divides to 0.750 and shows as "0.75t".
        BigDecimal amount = item.getAmounts();
        BigDecimal valueT = amount.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
        tv_weight.setText(String.format("%st", valueT.stripTrailingZeros().toPlainString()));
    }

}
