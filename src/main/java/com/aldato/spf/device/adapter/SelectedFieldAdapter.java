/*
 * Shows FieldBlanking entries as rows, each with its row label and a count of selected columns. It
 * registers tv_remove as a child-click view, so the host receives remove taps through
 * BaseQuickAdapter's child-click listener. The kept list is the same reference given to the base
 * adapter, and convert compares row positions with its size.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.bean.FieldBlanking;

import java.util.List;

public class SelectedFieldAdapter extends BaseQuickAdapter<FieldBlanking, BaseViewHolder> {
    private Context context;
    private List<FieldBlanking> list;

    public SelectedFieldAdapter(Context context, int layoutId, List<FieldBlanking> data) {
        super(layoutId, data);
        this.context = context;
        this.list = data;
        this.addChildClickViewIds(R.id.tv_remove);
    }

    @Override
    public void convert(BaseViewHolder helper, FieldBlanking item) {
        AppCompatImageView iv = helper.getView(R.id.iv);
        AppCompatTextView tv_field_name = helper.getView(R.id.tv_field_name);
        AppCompatTextView tv_total = helper.getView(R.id.tv_total);
        View view_line = helper.getView(R.id.view_line);

        // Hides the divider only under the last row. For example, with 3 items the row at position
        // 2 hides view_line and rows 0 and 1 show it. Both branches are needed because a recycled
        // holder keeps the visibility it had before.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_field_name.setText(item.getRow());
        // getColumnIds substitutes an empty list for an empty one, so size() is safe here. A field
        // with no columns hides the total instead of showing a count of zero.
        if (item.getColumnIds().size() == 0) {
            tv_total.setVisibility(View.GONE);
        } else {
            tv_total.setVisibility(View.VISIBLE);
            tv_total.setText(String.format("共：%s个", item.getColumnIds().size()));
        }
    }
}
