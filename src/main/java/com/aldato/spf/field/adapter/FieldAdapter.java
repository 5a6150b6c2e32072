/*
 * Shows one row per FieldBlanking with its row label. The top divider is always shown, the bottom
 * divider only under the last item, and the total text is always hidden.
 */
package com.aldato.spf.field.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.bean.FieldBlanking;

import java.util.List;

/**
 * description：列适配器
 */
public class FieldAdapter extends BaseQuickAdapter<FieldBlanking, BaseViewHolder> {

    private Context context;
    private List<FieldBlanking> list;

    public FieldAdapter(Context context, int layoutResId, List<FieldBlanking> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, FieldBlanking item) {

        View view_top = helper.getView(R.id.view_top);
        View view_bottom = helper.getView(R.id.view_bottom);
        AppCompatTextView tv_field_number = helper.getView(R.id.tv_field_number);
        AppCompatTextView tv_total = helper.getView(R.id.tv_total);

        view_top.setVisibility(View.VISIBLE);
        // The bottom divider closes the list, so it appears only when this layout position equals
        // the last index of the list given to the constructor.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            view_bottom.setVisibility(View.GONE);
        }

        tv_field_number.setText(item.getRow());
        tv_total.setVisibility(View.GONE);
    }
}
