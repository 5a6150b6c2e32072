/*
 * Shows groups of HBZTransferBean entries as rows that expand and collapse, each with its key, a
 * count of its entries and a nested list of those entries bound by HouBeiZhu2Adapter. Each
 * ReserveGroup keeps its own expanded flag (isClick), so the flag survives scrolling while the
 * row's views are only a reflection of it. The activity, ui and user given to the constructor are
 * passed on unchanged to every nested adapter.
 */
package com.aldato.spf.manager.transfer.hbz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.manager.transfer.hbz.bean.HBZTransferBean;
import com.aldato.spf.manager.transfer.hbz.bean.ReserveGroup;
import com.aldato.spf.user.bean.User;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class HouBeiZhu1Adapter extends BaseQuickAdapter<ReserveGroup, BaseViewHolder> implements LoadMoreModule {
    private FragmentActivity activity;
    private BaseUI ui;
    private User user;

    public HouBeiZhu1Adapter(FragmentActivity activity, BaseUI ui, User user, int layoutResId, List<ReserveGroup> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.ui = ui;
        this.user = user;
    }

    @Override
    public void convert(BaseViewHolder helper, ReserveGroup item) {
        LinearLayout ll = helper.getView(R.id.ll);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_num = helper.getView(R.id.tv_num);
        ImageView iv_next = helper.getView(R.id.iv_next);
        View view_line = helper.getView(R.id.view_line);
        RecyclerView recycler = helper.getView(R.id.recycler);

        // Holders are recycled, so every bind restores the row's expanded state from isClick.
        view_line.setVisibility(item.isClick() ? View.VISIBLE : View.GONE);
        iv_next.setImageResource(item.isClick() ? R.mipmap.icon_next_down : R.mipmap.icon_next_20dp);
        recycler.setVisibility(item.isClick() ? View.VISIBLE : View.GONE);
        List<HBZTransferBean> reserveList = item.getValue();
        tv_date.setText(item.getKey());
        // The count is the size of the group's list, so a group with 4 entries shows "4";
        // getValue() must not return null here.
        tv_num.setText(String.valueOf(reserveList.size()));
        // A new nested adapter is built on every bind, so a recycled holder always shows the
        // entries of the group it is now bound to.
        HouBeiZhu2Adapter reserve2Adapter = new HouBeiZhu2Adapter(activity, reserveList, ui, user);
        recycler.setAdapter(reserve2Adapter);

        // Toggle the expanded state of the group
        ll.setOnClickListener(view -> {
            if (item.isClick()) {
                item.setClick(false);
                view_line.setVisibility(View.GONE);
                iv_next.setImageResource(R.mipmap.icon_next_20dp);
                recycler.setVisibility(View.GONE);
            } else {
                item.setClick(true);
                view_line.setVisibility(View.VISIBLE);
                iv_next.setImageResource(R.mipmap.icon_next_down);
                recycler.setVisibility(View.VISIBLE);
            }
        });
    }
}
