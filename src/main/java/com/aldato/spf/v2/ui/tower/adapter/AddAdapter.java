/*
 * Fills each list row with a UseOrAddBean's day string and its added tonnage. A zero amount shows
 * the have_not_data string instead of a number. The adapter library calls convert once for each
 * row it binds and passes the row's holder for view lookup.
 */
package com.aldato.spf.v2.ui.tower.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.v2.tower.UseOrAddBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.math.BigDecimal;
import java.util.List;

public class AddAdapter extends BaseQuickAdapter<UseOrAddBean, BaseViewHolder> {
    private Context context;
    private List<UseOrAddBean> list;

    public AddAdapter(Context context,  int layoutResId, @Nullable List<UseOrAddBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UseOrAddBean item) {
        AppCompatTextView tv_date = holder.getView(R.id.tv_date);
        AppCompatTextView tv_ton = holder.getView(R.id.tv_ton);
        holder.getView(R.id.view_line);

        tv_date.setText(item.getDayStr());
        // compareTo is used rather than equals so that 0 and 0.00 both count as zero, since
        // BigDecimal.equals also compares scale.
        if(item.getVariationAddString().compareTo(BigDecimal.ZERO) != 0) {
            // stripTrailingZeros turns 12.500 into 12.5, and toPlainString prints 10 where the
            // stripped value would otherwise be 1E+1; the text_ton suffix follows the number.
            tv_ton.setText(String.format("%s%s", item.getVariationAddString().stripTrailingZeros().toPlainString(), context.getString(R.string.text_ton)));
        }else {
            tv_ton.setText(context.getString(R.string.have_not_data));
        }
    }
}
