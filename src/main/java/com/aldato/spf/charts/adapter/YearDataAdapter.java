/*
 * Renders one row per YMD record. One text view shows a line icon beside the name plus the amount
 * divided by 1000 with a t suffix, and another shows the record's percentage. The percentage text
 * comes straight from each item rather than from a share computed here. Each bind hides the
 * divider on the last row, sets the icon and name by house-type code, and then always rewrites the
 * percentage.
 */
package com.aldato.spf.charts.adapter;

import android.annotation.SuppressLint;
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

public class YearDataAdapter extends BaseQuickAdapter<YMD, BaseViewHolder> {
    private Context context;
    private List<YMD> list;
    private float total;

    public YearDataAdapter(Context context, int layoutId, @Nullable List<YMD> data,float total) {
        super(layoutId, data);
        this.context = context;
        this.list = data;
        this.total = total;
    }

    /**
     * String.format here uses the default locale, which the lint suppression allows.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder holder, YMD item) {
        AppCompatImageView iv = (AppCompatImageView) holder.getView(R.id.iv);
        AppCompatTextView tv_name = (AppCompatTextView)holder.getView(R.id.tv_name);
        AppCompatTextView tv_proportion_ph = (AppCompatTextView)holder.getView(R.id.tv_proportion_ph);

        View view_line = holder.getView(R.id.view_line);
        // The divider is hidden only on the row whose position equals the last index of the
        // constructor's list.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        // amount is read before the switch but used only in the five matched cases, so a null
        // amount is tolerated only for unmatched codes. valueT is assigned in every case that
        // reads it.
        BigDecimal amount = item.getAmounts();
        BigDecimal valueT;
        BigDecimal bd = new BigDecimal(1000);
        String houseType = item.getHouseType();
        // The name and amount are set only for the five codes, and any other code clears tv_name
        // and the line icon while the share text still updates. Line drawables 03 to 05 don't follow code
        // order.
        switch (houseType){
            case "531179":
                iv.setBackgroundResource(R.drawable.year_feeding_line_01);
                valueT = amount.divide(bd, 3, BigDecimal.ROUND_HALF_UP);
                // Example: amount 12345 gives 12.345, so the text is the name, a space, then
                // "12.345t".
                tv_name.setText(String.format("%s %st", context.getString(R.string.text_phs), valueT.stripTrailingZeros().toPlainString()));
                break;
            case "500286":
                iv.setBackgroundResource(R.drawable.year_feeding_line_02);
                valueT = amount.divide(bd, 3, BigDecimal.ROUND_HALF_UP);
                tv_name.setText(String.format("%s %st", context.getString(R.string.text_fms), valueT.stripTrailingZeros().toPlainString()));
                break;
            case "500287":
                iv.setBackgroundResource(R.drawable.year_feeding_line_05);
                valueT = amount.divide(bd, 3, BigDecimal.ROUND_HALF_UP);
                tv_name.setText(String.format("%s %st", context.getString(R.string.text_bys), valueT.stripTrailingZeros().toPlainString()));

                break;
            case "500289":
                iv.setBackgroundResource(R.drawable.year_feeding_line_03);
                valueT = amount.divide(bd, 3, BigDecimal.ROUND_HALF_UP);
                tv_name.setText(String.format("%s %st", context.getString(R.string.text_hbs), valueT.stripTrailingZeros().toPlainString()));

                break;
            case "513419":
                iv.setBackgroundResource(R.drawable.year_feeding_line_04);
                valueT = amount.divide(bd, 3, BigDecimal.ROUND_HALF_UP);
                tv_name.setText(String.format("%s %st", context.getString(R.string.text_gzz), valueT.stripTrailingZeros().toPlainString()));
                break;
            default:
                // Resource id 0 removes the background, so a recycled row shows no line for an
                // unknown code.
                iv.setBackgroundResource(0);
                tv_name.setText("");
                break;
        }
        // The percent sign is passed in as an argument, so it needs no %% escape. A percentage of
        // 12.5 shows as 占比12.5%, and a null one shows the word null.
        tv_proportion_ph.setText(String.format("占比%s%s",item.getPercentage(),"%"));
    }

}
