/*
 * Binds one batch-maintenance record per row, showing batch number, pig name, entry date, tag
 * name, current age and house. Taps on tv_modify are registered as child clicks, so they reach
 * whatever child-click listener the owner sets on the base adapter.
 */
package com.aldato.spf.manager.other.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.BatchMaintenanceBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class BatchMaintenanceAdapter extends BaseQuickAdapter<BatchMaintenanceBean, BaseViewHolder>
        implements LoadMoreModule {

    private Context context;
    /**
     * Kept only so convert can tell which row is last.
     */
    private List<BatchMaintenanceBean> list;

    public BatchMaintenanceAdapter(Context context, int resId, List<BatchMaintenanceBean> data) {
        super(resId, data);
        this.context = context;
        this.list = data;
        // Without this registration, taps on tv_modify would not reach the child-click listener.
        addChildClickViewIds(R.id.tv_modify);//修改批次
    }

    @Override
    public void convert(BaseViewHolder holder, BatchMaintenanceBean bean) {

        AppCompatTextView tv_batch_id = holder.getView(R.id.tv_batch_id);
        AppCompatTextView tv_modify = holder.getView(R.id.tv_modify);
        AppCompatTextView tv_pig_name = holder.getView(R.id.tv_pig_name);
        AppCompatTextView tv_date = holder.getView(R.id.tv_date);
        AppCompatTextView tv_enable = holder.getView(R.id.tv_enable);
        AppCompatTextView tv_current_day = holder.getView(R.id.tv_current_day);
        AppCompatTextView tv_field_name = holder.getView(R.id.tv_field_name);
        AppCompatTextView view_line = holder.getView(R.id.view_line);

        // Hides the divider only on the last row; with 5 items, only position 4 hides it. Both
        // branches run because holders are recycled.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_batch_id.setText(String.format("批次号：%s", bean.getZ_pc_no()));
        tv_pig_name.setText(bean.getZ_zc_nm());
        tv_date.setText(bean.getZ_in_date());
        tv_enable.setText(bean.getTag_nm());
        // String.valueOf makes sure setText gets text, so a numeric age is never taken as a
        // string-resource id by setText(int).
        tv_current_day.setText(String.valueOf(bean.getCurr_age()));
        tv_field_name.setText(bean.getZ_dorm_nm());
    }

}
