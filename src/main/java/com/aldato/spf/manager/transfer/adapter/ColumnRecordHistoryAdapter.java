/*
 * Binds transfer-history records into a vertical timeline. Each row shows the time and operator,
 * the source and target pens, the moved count and a pending-binding marker. Connector visibility
 * depends on the row's position and on the item's day flag. Tapping a row opens the detail screen
 * for that record's id.
 */
package com.aldato.spf.manager.transfer.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.util.AntiShakeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.transfer.bean.ColumnRecordHistoryBean;
import com.aldato.spf.manager.transfer.pig.ColumnRecordHistoryDetailActivity;

import app.inject.ActivityNavigator;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

//记录调栏历史 adapter
public class ColumnRecordHistoryAdapter extends BaseQuickAdapter<ColumnRecordHistoryBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Same list reference handed to the superclass. Its size is what decides which row counts as
     * last.
     */
    private List<ColumnRecordHistoryBean> data;

    /**
     * The context is later cast to Activity for navigation, so callers must pass an Activity.
     */
    public ColumnRecordHistoryAdapter(Context context, int layoutResId, List<ColumnRecordHistoryBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ColumnRecordHistoryBean item) {

        View view_top = helper.getView(R.id.view_top);
        AppCompatImageView iv_circle = helper.getView(R.id.iv_circle);
        View view_line_nor = helper.getView(R.id.view_line_nor);
        View view_line = helper.getView(R.id.view_line);
        AppCompatTextView tv_date = helper.getView(R.id.tv_date);
        RelativeLayout rl_detail = helper.getView(R.id.rl_detail);
        AppCompatImageView iv_state = helper.getView(R.id.iv_state);
        AppCompatTextView tv_row = helper.getView(R.id.tv_row);
        AppCompatTextView tv_end = helper.getView(R.id.tv_end);
        AppCompatTextView tv_count = helper.getView(R.id.tv_count);

        // The first row hides its upper connector so the timeline starts at the first dot.
        if (helper.getLayoutPosition() == 0) {
            view_top.setVisibility(View.INVISIBLE);
        } else {
            view_top.setVisibility(View.VISIBLE);
        }

        // Rows flagged as the start of a day show the circle marker; other rows show the plain
        // line in its place.
        if (item.isDayTab()) {
            iv_circle.setVisibility(View.VISIBLE);
            view_line_nor.setVisibility(View.GONE);
        } else {
            iv_circle.setVisibility(View.INVISIBLE);
            view_line_nor.setVisibility(View.VISIBLE);
        }

        // The last row hides its lower connector. With three items, positions 0, 1 and 2 exist, so
        // only position 2 hides it.
        if (helper.getLayoutPosition() == data.size() - 1) {
            view_line.setVisibility(View.INVISIBLE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_date.setText(String.format("%s %s", item.getTransferTime(), item.getTransferEmploy()));
        tv_row.setText(item.getOutHouseAbbrs());
        tv_end.setText(item.getInHouseAbbrs());
        tv_count.setText(String.format("调栏%s个", item.getTransferAmount()));
        // The state icon appears only when at least one pig from this transfer still waits to be
        // bound. Zero or a negative count hides it.
        if (item.getWaitBindAmount() > 0) {
            iv_state.setVisibility(View.VISIBLE);
        } else {
            iv_state.setVisibility(View.GONE);
        }

        // Repeated taps are filtered by AntiShakeUtils, and the detail screen receives the record
        // id under the key "id".
        rl_detail.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_detail)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            ActivityNavigator.startActivity((Activity) context, ColumnRecordHistoryDetailActivity.class, bundle);
        });
    }
}
