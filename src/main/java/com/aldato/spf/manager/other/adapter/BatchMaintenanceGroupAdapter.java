/*
 * Shows maintenance records grouped by date. Each header shows the date and the number of details,
 * and toggles a nested list of BatchMaintenanceChildAdapter rows using item_death_2. The open
 * state is kept on each group's click flag: every bind draws from it, and a header tap flips it
 * and updates the views directly without a rebind.
 */
package com.aldato.spf.manager.other.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.BatchMaintenance;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class BatchMaintenanceGroupAdapter extends BaseQuickAdapter<BatchMaintenance, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used when building each group's child adapter.
     */
    private Context context;
    private List<BatchMaintenance> lis;

    public BatchMaintenanceGroupAdapter(Context context, int resId, List<BatchMaintenance> data) {
        super(resId, data);
        this.context = context;
        this.lis = data;
    }

    @Override
    public void convert(BaseViewHolder holder, BatchMaintenance bean) {

        RelativeLayout rl_group = holder.getView(R.id.rl_group);
        View view_line = holder.getView(R.id.view_line);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvNum = holder.getView(R.id.tv_num);
        AppCompatImageView iv_arrow = holder.getView(R.id.iv_arrow);
        RecyclerView recycler = holder.getView(R.id.recycler);

        tvDate.setText(bean.getDate());
        // getList must not be null; its size is the count shown in the header.
        tvNum.setText(String.valueOf(bean.getList().size()));

        //关闭
        boolean open = bean.isClick();
        view_line.setVisibility(open ? View.VISIBLE : View.GONE);
        // Each bind shows the group as isClick holds and sets iv_arrow to match.
        // The tap flips isClick and shows the state it flips to.
        iv_arrow.setImageResource(open ? R.mipmap.icon_next_down : R.mipmap.icon_next_20dp);
        recycler.setVisibility(open ? View.VISIBLE : View.GONE);

        // A fresh child adapter is made on every bind over the group's own detail list, with
        // item_death_2 as its row layout.
        BatchMaintenanceChildAdapter adapter = new BatchMaintenanceChildAdapter(context, R.layout.item_death_2, bean.getList());
        recycler.setAdapter(adapter);

        // The tap changes only the flag and these views and does not notify the adapter, so the
        // open state shown matches the flag until the next bind redraws it.
        rl_group.setOnClickListener(view -> {
            if (bean.isClick()) {
                bean.setClick(false);
                iv_arrow.setImageResource(R.mipmap.icon_next_20dp);
                view_line.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else {
                bean.setClick(true);
                iv_arrow.setImageResource(R.mipmap.icon_next_down);
                view_line.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
            }
        });
    }

}
