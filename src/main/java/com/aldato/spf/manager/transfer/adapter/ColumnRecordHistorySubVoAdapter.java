/*
 * Lists the pen rows (view codes) for one house and batch. Tapping a row opens the
 * transfer-history detail screen, filtered by house, row and batch instead of by a record id.
 * House id and batch are fixed for the whole adapter, so every row sends the same two values plus
 * its own view code.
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
import com.aldato.spf.manager.transfer.bean.ColumnRecordHistorySubVosBean;
import com.aldato.spf.manager.transfer.pig.ColumnRecordHistoryDetailActivity;

import app.inject.ActivityNavigator;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class ColumnRecordHistorySubVoAdapter extends BaseQuickAdapter<ColumnRecordHistorySubVosBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private List<ColumnRecordHistorySubVosBean> data;
    /**
     * Given once in the constructor and sent unchanged with every row's click, along with the
     * batch.
     */
    private String houseId;
    private String batch;

    /**
     * The context must be an Activity, because the click handler casts it to start the detail
     * screen.
     */
    public ColumnRecordHistorySubVoAdapter(Context context, int layoutResId, List<ColumnRecordHistorySubVosBean> data, String houseId, String batch) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.houseId = houseId;
        this.batch = batch;

    }

    @Override
    public void convert(BaseViewHolder helper, ColumnRecordHistorySubVosBean item) {

        RelativeLayout rl_detail = helper.getView(R.id.rl_detail);
        AppCompatImageView iv_state = helper.getView(R.id.iv_state);
        AppCompatTextView tv_row = helper.getView(R.id.tv_row);
        AppCompatTextView tv_count = helper.getView(R.id.tv_count);
        AppCompatTextView tv_end = helper.getView(R.id.tv_end);
        View view_line = helper.getView(R.id.view_line);

        tv_row.setText(item.getViewCode());

        // The divider is hidden on the last row only, judged against the size of the list given to
        // the constructor.
        if (helper.getLayoutPosition() == data.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        // Repeated taps are filtered first. The bundle then uses the keys "houseId", "row" and
        // "batch", which the detail screen reads in this mode instead of "id".
        rl_detail.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_detail)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("houseId", houseId);
            bundle.putString("row", item.getViewCode());
            bundle.putString("batch", batch);
            ActivityNavigator.startActivity((Activity) context, ColumnRecordHistoryDetailActivity.class, bundle);
        });
    }
}
