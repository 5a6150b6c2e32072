/*
 * Shows batch-immune records grouped under a key. Each group is a header with the key, its record
 * count and an arrow that expands or collapses a nested list. Every bind builds a fresh
 * BatchImmuneAdapter over the group's value list and farmId, so submit, edit and delete inside a
 * group act on that group's records. The open state lives in each group's click flag, so it
 * survives recycling: the bind draws from the flag, and a header tap flips it and redraws
 * directly.
 */
package com.aldato.spf.manager.other.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.BatchImmuneBean;
import com.aldato.spf.manager.other.bean.BatchImmuneGroup;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class BatchImmuneGroupAdapter extends BaseQuickAdapter<BatchImmuneGroup, BaseViewHolder> implements LoadMoreModule {

    /**
     * Cast to FragmentActivity when the child adapter is built, so it must be one.
     */
    private Context context;
    private List<BatchImmuneGroup> list;
    /**
     * Passed through to every child adapter for its delete requests.
     */
    private String farmId;

    public BatchImmuneGroupAdapter(Context context, int resId, List<BatchImmuneGroup> data,String farmId) {
        super(resId, data);
        this.context = context;
        this.list = data;
        this.farmId = farmId;
    }

    @Override
    public void convert(BaseViewHolder holder, BatchImmuneGroup bean) {

        RelativeLayout rl_group = holder.getView(R.id.rl_group);
        View view_line = holder.getView(R.id.view_line);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvNum = holder.getView(R.id.tv_num);
        AppCompatImageView iv_arrow = holder.getView(R.id.iv_arrow);
        RecyclerView recycler = holder.getView(R.id.recycler);

        // The value list must not be null, since its size is shown as the group count.
        List<BatchImmuneBean> batchImmuneBeanList = bean.getValue();
        tvDate.setText(bean.getKey());
        tvNum.setText(String.valueOf(batchImmuneBeanList.size()));

        //展开
        boolean open = bean.isClick();
        iv_arrow.setImageResource(open ? R.mipmap.icon_next_down : R.mipmap.icon_next_20dp);
        // Each bind shows the state isClick holds. The header tap then flips
        // isClick and shows the state it flips to.
        view_line.setVisibility(open ? View.VISIBLE : View.GONE);
        recycler.setVisibility(open ? View.VISIBLE : View.GONE);

        // A new child adapter is built on every bind, so child rows always reflect the group's
        // current value list.
        BatchImmuneAdapter adapter = new BatchImmuneAdapter((FragmentActivity) context, batchImmuneBeanList, farmId);
        recycler.setAdapter(adapter);

        // The tap changes only the flag and these views and does not notify the adapter, so no
        // rebind happens.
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
