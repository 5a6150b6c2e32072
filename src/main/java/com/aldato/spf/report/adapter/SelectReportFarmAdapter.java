/*
 * Shows a list of Farm items with one text view per row, filled with the farm's name when
 * BaseQuickAdapter binds that row.
 */
package com.aldato.spf.report.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.report.bean.Farm;

import java.util.List;

public class SelectReportFarmAdapter extends BaseQuickAdapter<Farm, BaseViewHolder> {
    private Context context;
    private List<Farm> list;

    public SelectReportFarmAdapter(Context context, int layoutResId, List<Farm> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, Farm item) {
        // The view is looked up on each bind, and the name is always overwritten, so a recycled
        // row does not keep its earlier farm name.
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
    }
}
