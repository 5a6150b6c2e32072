/*
 * Labels each pen cell by its place in the list and styles it by whether it holds a pig. The label
 * comes from the layout position, not from any field of the item.
 */
package com.aldato.spf.field.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.bean.FieldDetail;

import java.util.List;

/**
 * description：分栏绑定适配器
 */
public class FieldBingAdapter extends BaseQuickAdapter<FieldDetail, BaseViewHolder> {

    private Context context;

    public FieldBingAdapter(Context context, int layoutResId, List<FieldDetail> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, FieldDetail item) {
        AppCompatTextView tv_position = helper.getView(R.id.tv_position);

        // Positions 0 to 8 get two-digit labels from "01" to "09"; from position 9 on, the label
        // is position + 1 without padding, so position 9 shows "10" and position 14 shows "15".
        if (helper.getLayoutPosition() == 0) {
            String s = "01";
            tv_position.setText(s);
        } else if (helper.getLayoutPosition() == 1) {
            String s = "02";
            tv_position.setText(s);
        } else if (helper.getLayoutPosition() == 2) {
            String s = "03";
            tv_position.setText(s);
        } else if (helper.getLayoutPosition() == 3) {
            String s = "04";
            tv_position.setText(s);
        } else if (helper.getLayoutPosition() == 4) {
            String s = "05";
            tv_position.setText(s);
        } else if (helper.getLayoutPosition() == 5) {
            String s = "06";
            tv_position.setText(s);
        } else if (helper.getLayoutPosition() == 6) {
            String s = "07";
            tv_position.setText(s);
        } else if (helper.getLayoutPosition() == 7) {
            String s = "08";
            tv_position.setText(s);
        } else if (helper.getLayoutPosition() == 8) {
            String s = "09";
            tv_position.setText(s);
        } else {
            tv_position.setText(String.valueOf((helper.getLayoutPosition() + 1)));
        }

        // An occupied pen gets the selected shape and dark text, and an empty pen gets the empty
        // shape and grey text.
        if (item.isHasPig()) {
            //已有猪
            tv_position.setBackgroundResource(R.drawable.shape_field_select);
            tv_position.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else {
            //没有猪
            tv_position.setBackgroundResource(R.drawable.shape_field_empty);
            tv_position.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
        }
    }
}
