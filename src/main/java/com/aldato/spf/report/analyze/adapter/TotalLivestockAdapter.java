/*
 * Fills one row per Pig with a type-colored marker, a head count and a proportion.
 * BaseQuickAdapter calls convert for each bound position, and the four views must exist in the
 * layout given to the constructor.
 */
package com.aldato.spf.report.analyze.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.report.analyze.bean.Pig;

import java.util.List;

public class TotalLivestockAdapter extends BaseQuickAdapter<Pig, BaseViewHolder> {

    private Context context;

    public TotalLivestockAdapter(Context context, int layoutResId, List<Pig> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, Pig item) {
        AppCompatImageView iv = holder.getView(R.id.iv);
        AppCompatTextView tv_pig_name = holder.getView(R.id.tv_pig_name);
        AppCompatTextView tv_pig_total = holder.getView(R.id.tv_pig_total);
        AppCompatTextView tv_pig_ratio = holder.getView(R.id.tv_pig_ratio);

        // Codes 1, 2 and 3 each pick a drawable. Any other code leaves the recycled view's
        // previous background in place.
        if (item.getType() == 1) {
            // 母猪
            iv.setBackgroundResource(R.drawable.shape_total_livestock_sow);
        } else if (item.getType() == 2) {
            // 公猪
            iv.setBackgroundResource(R.drawable.shape_total_livestock_boar);
        } else if (item.getType() == 3) {
            // 商品猪
            iv.setBackgroundResource(R.drawable.shape_total_livestock_fat);
        }

        tv_pig_name.setText(item.getName());
        // The count goes through String.valueOf so setText does not read it as a resource id. The
        // proportion is already text and is shown as given.
        tv_pig_total.setText(String.valueOf(item.getNumber()));
        tv_pig_ratio.setText(item.getProportion());
    }
}
