/*
 * Binds one ReserveHouseBean per row, showing its position and its head count. Inside the row, a
 * nested RecyclerView lists the bean's stock entries through a ReserveHouseDetailAdapter, or a
 * no-data text stands in when there are no entries. The constructor list is kept only to hide the
 * separator on the last row.
 */
package com.aldato.spf.archives.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.model.scan.ReserveHouseBean;
import assess.ebicom.com.util.ListUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.util.List;

public class ReserveHouseAdapter extends BaseQuickAdapter<ReserveHouseBean, BaseViewHolder> {
    private Context context;
    private List<ReserveHouseBean> list;

    public ReserveHouseAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<ReserveHouseBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ReserveHouseBean item) {
        AppCompatTextView tv_position = holder.getView(R.id.tv_position);
        AppCompatTextView tv_total = holder.getView(R.id.tv_total);
        RecyclerView rv_list = holder.getView(R.id.rv_list);
        AppCompatTextView tv_no_data = holder.getView(R.id.tv_no_data);
        View view_line_d6d6d6 = holder.getView(R.id.view_line_d6d6d6);
        // The separator is hidden only on the last row. With 3 houses, position 2 hides it and
        // positions 0 and 1 show it.
        if (list.size() - 1 == holder.getLayoutPosition()) {
            view_line_d6d6d6.setVisibility(View.GONE);
        } else {
            view_line_d6d6d6.setVisibility(View.VISIBLE);
        }
        tv_position.setText(item.getPosition());
        // A pig count of 12 renders as "共：12头". A null count renders as "共：null头", because
        // String.format prints null as text.
        tv_total.setText(String.format("共：%s头", item.getPigCount()));
        if (ListUtil.isNotEmpty(item.getPigPorkStockList())) {
            rv_list.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            // A new detail adapter is built on every bind, so a recycled row never shows the
            // previous house's groups.
            ReserveHouseDetailAdapter adapter = new ReserveHouseDetailAdapter(context, R.layout.item_reserve_house_detail, item.getPigPorkStockList());
            rv_list.setAdapter(adapter);
        } else {
            // Without entries, the inner list is hidden so the no-data text takes its place.
            rv_list.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }
}
