/*
 * Renders one list row per BoarItemBean through BaseQuickAdapter. The library calls convert for
 * each bound position. convert looks up four text views by id in the row layout passed to the
 * constructor and fills them from the bean. The three counts are shown as stored, and no total is
 * computed here.
 */
package com.aldato.spf.report.analyze.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.report.analyze.bean.BoarItemBean;

import java.util.List;

public class BoarItemAdapter extends BaseQuickAdapter<BoarItemBean, BaseViewHolder> {

    private Context context;

    public BoarItemAdapter(Context context, int layoutResId, List<BoarItemBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, BoarItemBean item) {
        AppCompatTextView tv_house_name = holder.getView(R.id.tv_house_name);
        AppCompatTextView tv_variety_subtotal_1 = holder.getView(R.id.tv_variety_subtotal_1);
        AppCompatTextView tv_variety_subtotal_2 = holder.getView(R.id.tv_variety_subtotal_2);
        AppCompatTextView tv_sum_subtotal = holder.getView(R.id.tv_sum_subtotal);

        tv_house_name.setText(item.getHouseName());
        // String.valueOf matters because setText(int) would treat the count as a string resource
        // id, so a count of 12 must first become the text "12".
        tv_variety_subtotal_1.setText(String.valueOf(item.getVariety1()));
        tv_variety_subtotal_2.setText(String.valueOf(item.getVariety2()));
        tv_sum_subtotal.setText(String.valueOf(item.getSubtotal()));
    }
}
