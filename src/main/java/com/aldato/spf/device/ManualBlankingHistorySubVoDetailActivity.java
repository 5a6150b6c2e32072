/*
 * Shows the detail entries of one manual feeding history record, identified by the houseId, row
 * and batch extras it is opened with. The list is not paged: each load, whether the first one, a
 * pull-to-refresh or a tap on the empty view, requests all details and replaces list in place
 * before the adapter is refreshed. Every request goes through isNetwork, which skips it and stops
 * the spinners when there is no connection.
 */
package com.aldato.spf.device;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAiHistoryListBinding;
import com.aldato.spf.device.adapter.ManualBlankingHistorySubVoDetailAdapter;
import com.aldato.spf.device.bean.ManualBlankingHistorySubVosDetailsBean;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 手动下料历史明细界面
 */

public class ManualBlankingHistorySubVoDetailActivity extends BaseVBActivity<ActivityAiHistoryListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private ManualBlankingHistorySubVoDetailAdapter adapter;
    /**
     * houseId, row and batch are read once in getData and reused by every reload; they stay null
     * when the activity is started without extras.
     */
    private String houseId;
    private String row;
    private String batch;
    /**
     * Passed to the adapter by reference, so it must be cleared and refilled in place rather than
     * replaced.
     */
    private List<ManualBlankingHistorySubVosDetailsBean> list = new ArrayList<>();       // 明细（不分页）

    @Override
    public ActivityAiHistoryListBinding getVB () {
        return ActivityAiHistoryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText(getString(R.string.text_detail));
        binding.refresh.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData))
                return;
            UIHelper.showProgressBar(binding.progressBar);
            isNetwork();
        });
    }

    @Override
    public void getData() {
        // Extras are read before the first request because isNetwork passes these fields to it.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            houseId = bundle.getString("houseId");
            row = bundle.getString("row");
            batch = bundle.getString("batch");
        }
        // The adapter is created before the request, so the success callback only needs to refresh
        // it.
        setAdapter();
        UIHelper.showProgressBar(binding.progressBar);
        isNetwork();
    }

    @Override
    public void onRefresh() {
        isNetwork();
    }

    private void isNetwork() {
        if (!StringUtil.IsConnected(this)) {
            // With no connection the refresh spinner and progress bar are stopped here, since no
            // request is made that would reach onCompleted.
            binding.refresh.setRefreshing(false);
            UIHelper.hideProgressBar(binding.progressBar);
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        } else {
            getManualFeedingHistoryDetails(houseId, row, batch);
        }
    }

    /**
     * Sends the three keys as given, including null ones when the extras were missing.
     */
    private void getManualFeedingHistoryDetails (String houseId, String row, String batch) {
        requestInterface.getManualFeedingHistoryDetails(
                this,
                houseId,
                row,
                batch,
                new BaseSubscriber<List<ManualBlankingHistorySubVosDetailsBean>>(this) {
                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ManualBlankingHistorySubVosDetailsBean>> response) {
                        // The whole detail set is replaced on each success, so a refresh never
                        // duplicates rows.
                        list.clear();
                        list.addAll(response.getData());
                        setAdapter();
                    }

                    @Override
                    public void onFailure(BaseResponse<List<ManualBlankingHistorySubVosDetailsBean>> response) {
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        // Both spinners are also stopped here so that an error does not leave them
                        // showing.
                        StringUtil.showErrorCodeDetail(ManualBlankingHistorySubVoDetailActivity.this, e);
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.refresh.setRefreshing(false);
                    }
                }
        );
    }

    private void setAdapter() {
        if (adapter == null) {
            adapter = new ManualBlankingHistorySubVoDetailAdapter(this, R.layout.item_manual_blanking_history_sub_vo_detail, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
