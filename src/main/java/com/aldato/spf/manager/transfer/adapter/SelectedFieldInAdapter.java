/*
 * Lists FieldDetailMapBean entries, each showing its key as the name and, when its value
 * collection is non-empty, the collection's size as a count. The divider under each row is hidden
 * only for the row at the list's last position.
 */
package com.aldato.spf.manager.transfer.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.field.model.FieldDetailMapBean;

import java.util.List;

public class SelectedFieldInAdapter extends BaseQuickAdapter<FieldDetailMapBean, BaseViewHolder> {
    private Context context;
    private List<FieldDetailMapBean> list;

    public SelectedFieldInAdapter(Context context, int layoutResId, List<FieldDetailMapBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder holder, FieldDetailMapBean item) {
        AppCompatImageView iv = holder.getView(R.id.iv);
        AppCompatTextView tv_field_name = holder.getView(R.id.tv_field_name);
        AppCompatTextView tv_total = holder.getView(R.id.tv_total);
        View view_line = holder.getView(R.id.view_line);

        // With 4 items, only position 3 hides its divider. The VISIBLE branch restores dividers on
        // recycled views that were once the last row.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_field_name.setText(item.getKey());

        // getValue must not be null. An empty collection hides the count, while 3 entries show
        // "共：3个".
        if (item.getValue().size() == 0) {
            tv_total.setVisibility(View.GONE);
        } else {
            tv_total.setVisibility(View.VISIBLE);
            tv_total.setText(String.format("共：%s个", item.getValue().size()));
        }
    }
}
