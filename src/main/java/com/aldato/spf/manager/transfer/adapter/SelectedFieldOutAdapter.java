/*
 * Lists FieldBlanking entries, showing each row value as the name and the number of column ids as
 * a count hidden when zero. The constructor registers tv_remove for the adapter's child-click
 * callbacks, so taps on it reach any child-click listener the host attaches.
 */
package com.aldato.spf.manager.transfer.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.bean.FieldBlanking;

import java.util.List;

public class SelectedFieldOutAdapter extends BaseQuickAdapter<FieldBlanking, BaseViewHolder> {
    private Context context;
    private List<FieldBlanking> list;

    public SelectedFieldOutAdapter(Context context, int layoutResId, List<FieldBlanking> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
        addChildClickViewIds(R.id.tv_remove);
    }

    @Override
    public void convert(BaseViewHolder holder, FieldBlanking item) {
        AppCompatImageView iv = holder.getView(R.id.iv);
        AppCompatTextView tv_field_name = holder.getView(R.id.tv_field_name);
        AppCompatTextView tv_total = holder.getView(R.id.tv_total);
        View view_line = holder.getView(R.id.view_line);

        tv_field_name.setText(item.getRow());

        // getColumnIds must not be null. An empty list hides the count, and 5 ids show "共：5只".
        if (item.getColumnIds().size() == 0) {
            tv_total.setVisibility(View.GONE);
        } else {
            tv_total.setVisibility(View.VISIBLE);
            tv_total.setText(String.format("共：%s只", item.getColumnIds().size()));
        }
    }
}
