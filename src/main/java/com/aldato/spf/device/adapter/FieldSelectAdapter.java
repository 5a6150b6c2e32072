/*
 * Binds one row per FieldBlanking into a list item that shows the row label and, when the entry
 * has column ids, how many it has. The top divider is shown on every row, but the bottom divider
 * only on the last row of the list given to the constructor. A row with no column ids hides the
 * total and uses color_333333 for its label. A row with ids shows the count and switches the label
 * to color_4CB4FA.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.bean.FieldBlanking;

import java.util.List;

public class FieldSelectAdapter extends BaseQuickAdapter<FieldBlanking, BaseViewHolder> {

    private Context context;
    /**
     * This is the same list handed to the base adapter; convert compares positions against its
     * size to find the last row.
     */
    private List<FieldBlanking> list;

    public FieldSelectAdapter(Context context, int layoutRelationId, List<FieldBlanking> data) {
        super(layoutRelationId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, FieldBlanking item) {
        View view_top = helper.getView(R.id.view_top);
        View view_bottom = helper.getView(R.id.view_bottom);
        AppCompatTextView tv_field_number = helper.getView(R.id.tv_field_number);
        AppCompatTextView tv_total = helper.getView(R.id.tv_total);

        view_top.setVisibility(View.VISIBLE);
        // The last-row test uses the layout position, so with a 3-element list only position 2
        // shows the bottom divider.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            view_bottom.setVisibility(View.GONE);
        }

        tv_field_number.setText(item.getRow());
        if (item.getColumnIds().size() == 0) {
            tv_total.setVisibility(View.GONE);
            tv_field_number.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else {
            tv_total.setVisibility(View.VISIBLE);
            tv_total.setText(String.format("共：%s个", item.getColumnIds().size()));
            tv_field_number.setTextColor(ContextCompat.getColor(context, R.color.color_4CB4FA));
        }
    }


}
