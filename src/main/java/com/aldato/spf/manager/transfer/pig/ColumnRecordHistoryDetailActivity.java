/*
 * Shows the entries linked to one record, whose id arrives in the "id" extra, in a list. The list
 * supports pull-to-refresh and a tap-to-retry empty view, and tapping an entry opens
 * BindEarNumberActivity with that entry's id. Every load goes through isNetwork, which checks
 * connectivity before it calls the request. A successful response refills the shared list in
 * place, and setAdapter then either creates the adapter or notifies it.
 */
package com.aldato.spf.manager.transfer.pig;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAiHistoryListBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.transfer.adapter.ColumnRecordHistoryDetailAdapter;
import com.aldato.spf.manager.transfer.bean.ColumnRecordHistoryDetailsBean;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:列转记录历史详情
 */
public class ColumnRecordHistoryDetailActivity extends BaseVBActivity<ActivityAiHistoryListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Sent with every load; it stays null when the activity starts without extras.
     */
    private String recordId;
    /**
     * Shared with the adapter, so loads must clear and refill this same instance rather than
     * assign a new list.
     */
    private List<ColumnRecordHistoryDetailsBean> list = new ArrayList<>();
    /**
     * Created by the first setAdapter call; later calls only notify it.
     */
    private ColumnRecordHistoryDetailAdapter adapter;

    @Override
    public ActivityAiHistoryListBinding getVB() {
        return ActivityAiHistoryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.tvTitle.setText(getString(R.string.text_detail));

        // Must run before the item click listener below is attached, because that listener is set
        // on the adapter this call creates.
        setAdapter();
        binding.refresh.setOnRefreshListener(this);

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            // A tap on the empty-state text retries the load with the progress bar shown.
            UIHelper.showProgressBar(binding.progressBar);
            isNetwork();
        });
        //跳转绑定耳号
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes list, the same rows the adapter displays, so the tapped row's
            // id is passed on as "waitBindId".
            bundle.putString("waitBindId", list.get(position).getId());
            ActivityNavigator.startActivity(ColumnRecordHistoryDetailActivity.this, BindEarNumberActivity.class, bundle);
        });
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recordId = bundle.getString("id");
        }

        UIHelper.showProgressBar(binding.progressBar);
        isNetwork();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh skips the progress bar, since the swipe spinner is already showing.
        isNetwork();
    }

    //判断取决网络状态
    private void isNetwork() {
        // When offline no request is made, so both loading indicators are cleared here and a toast
        // is shown.
        if (!StringUtil.IsConnected(this)) {
            binding.refresh.setRefreshing(false);
            UIHelper.hideProgressBar(binding.progressBar);
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        } else {
            getManualFeedingHistoryDetails(recordId);
        }
    }

    private void getManualFeedingHistoryDetails(String recordId) {
        requestInterface.transferBatchMovePigToFieldsForWaitBinds(this, recordId, new BaseSubscriber<List<ColumnRecordHistoryDetailsBean>>(this) {
            @Override
            public void onCompleted() {
                // Both this callback and onErrorException hide the progress bar and stop the
                // refresh spinner.
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<ColumnRecordHistoryDetailsBean>> baseResponse) {
                // The contents are replaced in place so the adapter's reference stays valid; for
                // example, 3 old rows and 2 returned rows leave 2 rows.
                list.clear();
                list.addAll(baseResponse.getData());
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<ColumnRecordHistoryDetailsBean>> baseResponse) {
                showToast(baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ColumnRecordHistoryDetailActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.refresh.setRefreshing(false);
            }
        });
    }

    private void setAdapter() {
        // The first call attaches a new adapter to rvList; any later call only redraws from list.
        if (adapter == null) {
            adapter = new ColumnRecordHistoryDetailAdapter(this, R.layout.item_column_record_history_detail, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);
        // Reloads, with the progress bar shown, when a posted CommonMessage carries whatI 7992.
        if (event.whatI == 7992) {
            UIHelper.showProgressBar(binding.progressBar);
            isNetwork();
        }
    }

    @Override
    public void onDestroy() {
        // The list and adapter references are dropped after the base teardown.
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
