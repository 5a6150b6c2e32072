/*
 * Shows the manual feeding history as a paged list with pull-to-refresh and load-on-scroll.
 * pageNumber is shared state: reset sets it to 0 and isNetwork increments it before each request,
 * so the first request asks for page 1 and each load-more asks for the next page. setUI clears
 * list on page 1, appends on later pages, and treats a page of fewer than 10 items as the last
 * one. With no connection nothing is requested and pageNumber is left unchanged.
 */
package com.aldato.spf.device;

import android.view.View;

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
import com.aldato.spf.device.adapter.ManualBlankingHistoryAdapter;
import com.aldato.spf.device.bean.ManualBlankingHistoryBean;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 手动下料の栏位历史记录的显示界面
 */

public class ManualBlankingHistoryActivity extends BaseVBActivity<ActivityAiHistoryListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private ManualBlankingHistoryAdapter adapter;
    /**
     * The page last requested; it is 0 only between reset and the increment in isNetwork.
     */
    private int pageNumber = 0;
    private List<ManualBlankingHistoryBean> list = new ArrayList<>();        // 历史记录（分页）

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
        binding.tvTitle.setText(getString(R.string.text_history));
        binding.refresh.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData))
                return;
            // Tapping the empty view retries from page 1 with the progress bar shown.
            UIHelper.showProgressBar(binding.progressBar);
            reset();
        });
    }

    @Override
    public void getData() {
        setAdapter();
        // loadMore must follow setAdapter, because it configures the adapter's load-more module.
        loadMore();
        UIHelper.showProgressBar(binding.progressBar);
        reset();
    }

    private void reset() {
        pageNumber = 0;
        isNetwork();
    }

    @Override
    public void onRefresh() {
        reset();
    }

    private void loadMore() {
        // Each load-more request goes through isNetwork, which advances pageNumber; auto load-more
        // fires while scrolling near the end, but not while the rows do not fill the screen.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::isNetwork);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void isNetwork() {
        // With no connection the refresh spinner, progress bar and load-more footer are all
        // stopped, and pageNumber is not incremented, so a retry asks for the same page.
        if (!StringUtil.IsConnected(this)) {
            binding.refresh.setRefreshing(false);
            UIHelper.hideProgressBar(binding.progressBar);
            adapter.getLoadMoreModule().loadMoreFail();
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        } else {
            pageNumber++;
            getManualFeedingHistory();
        }
    }

    private void setAdapter() {
        if (adapter == null) {
            adapter = new ManualBlankingHistoryAdapter(this, R.layout.item_manual_blanking_history, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void getManualFeedingHistory () {
        requestInterface.manualFeedingHistory(
                this,
                pageNumber,
                new BaseSubscriber<List<ManualBlankingHistoryBean>>(this) {
                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ManualBlankingHistoryBean>> response) {
                        if (adapter != null) {
                            // Load-more is re-enabled before setUI decides whether this page ends
                            // the list.
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                            setUI(response);
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<List<ManualBlankingHistoryBean>> response) {
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(ManualBlankingHistoryActivity.this, e);
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                }
        );
    }

    private void setUI(BaseResponse<List<ManualBlankingHistoryBean>> response) {
        // Page 1 means a fresh start from reset, so earlier pages are dropped before the new rows
        // are appended.
        if (pageNumber == 1) {
            list.clear();
        }
        list.addAll(response.getData());
        setAdapter();

        // The empty view appears only when page 1 itself is empty; an empty later page keeps the
        // rows already loaded visible.
        if (response.getData().size() == 0 && pageNumber == 1) {
            noRecord(0);
        } else {
            noRecord(1);
        }

        /** 数据加载完判断 */
        if (response.getData().size() < 10) {
            // A page of fewer than 10 items, e.g. 7, marks the end and stops further loads; a full
            // page of 10 lets the next scroll request pageNumber + 1.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (response.getData().size() < 10){
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 0 shows the empty view; any other value shows the list.
     */
    private void noRecord(int i) {
        if (i == 0) {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Nulling adapter makes the callbacks' adapter checks skip responses that arrive after the
        // screen is gone.
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
