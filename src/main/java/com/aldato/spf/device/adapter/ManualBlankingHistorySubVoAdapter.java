/*
 * Lists the rows of one manual feeding record by view code. Tapping a row opens
 * ManualBlankingHistorySubVoDetailActivity with the record's houseId, the tapped row's view code
 * and the batch in a Bundle. houseId and batch come from the parent record through the constructor
 * and are the same for every row of this adapter.
 */
package com.aldato.spf.device.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.inject.ActivityNavigator;

import assess.ebicom.com.util.AntiShakeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.ManualBlankingHistorySubVoDetailActivity;
import com.aldato.spf.device.bean.ManualBlankingHistorySubVosBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class ManualBlankingHistorySubVoAdapter extends BaseQuickAdapter<ManualBlankingHistorySubVosBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private List<ManualBlankingHistorySubVosBean> data;
    private String houseId;
    private String batch;

    public ManualBlankingHistorySubVoAdapter(Context context, int layoutRelationId, List<ManualBlankingHistorySubVosBean> data, String houseId, String batch) {
        super(layoutRelationId, data);
        this.context = context;
        this.data = data;
        this.houseId = houseId;
        this.batch = batch;
    }

    @Override
    public void convert(BaseViewHolder helper, ManualBlankingHistorySubVosBean item) {
        RelativeLayout rl_detail = helper.getView(R.id.rl_detail);
        AppCompatTextView tv_row = helper.getView(R.id.tv_row);
        View view_line = helper.getView(R.id.view_line);
        tv_row.setText(item.getViewCode());

        // Hides the divider under the last row, judged against the list passed to the constructor.
        if (helper.getLayoutPosition() == data.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        rl_detail.setOnClickListener(v -> {
            // Ignores taps that arrive too quickly after the previous one on this view.
            if (AntiShakeUtils.isInvalidClick(rl_detail)) {
                return;
            }
            // The extras go under the keys houseId, row and batch, and whatever reads them on the
            // receiving screen has to use the same keys.
            Bundle bundle = new Bundle();
            bundle.putString("houseId", houseId);
            bundle.putString("row", item.getViewCode());
            bundle.putString("batch", batch);
            // The cast requires the adapter to have been built with an Activity context.
            ActivityNavigator.startActivity((Activity) context, ManualBlankingHistorySubVoDetailActivity.class, bundle);
        });

    }
}
