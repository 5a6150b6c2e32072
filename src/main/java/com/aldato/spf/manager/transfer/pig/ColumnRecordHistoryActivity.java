/*
 * Shows a paged history of column-transfer records in a pull-to-refresh list with automatic
 * load-more. pageNumber is the shared cursor. reset sets it to 0 and isNetwork advances it before
 * each request, so a refresh asks for page 1 and each load-more asks for the next page. setUI
 * clears the list only for page 1 and appends the new page. It hides the date label of the first
 * new record when that record falls on the same day as the last shown one. It ends load-more when
 * a page brings fewer than ten records. The no-data text, pull-to-refresh and one event message
 * all lead back to reset.
 */
package com.aldato.spf.manager.transfer.pig;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAiHistoryListBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.transfer.adapter.ColumnRecordHistoryAdapter;
import com.aldato.spf.manager.transfer.bean.ColumnRecordHistoryBean;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 记录界面
 */
public class ColumnRecordHistoryActivity extends BaseVBActivity<ActivityAiHistoryListBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Last page requested: 0 means nothing has been requested yet, and 1 is the first page.
     */
    private int pageNumber = 0;
    /**
     * Backing list shared with the adapter; setUI changes it in place and then notifies the
     * adapter.
     */
    private List<ColumnRecordHistoryBean> list = new ArrayList<>();
    private ColumnRecordHistoryAdapter adapter;

    @Override
    public ActivityAiHistoryListBinding getVB() {
        return ActivityAiHistoryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_column_record));
        binding.refresh.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            UIHelper.showProgressBar(binding.progressBar);
            reset();
        });
    }

    @Override
    public void getData() {
        // The adapter must exist before loadMore runs, because loadMore configures the adapter's
        // load-more module.
        setAdapter();
        loadMore();
        UIHelper.showProgressBar(binding.progressBar);
        reset();
    }

    /**
     * Description 重置
     **/
    private void reset() {
        pageNumber = 0;
        isNetwork();
    }

    @Override
    public void onRefresh() {
        reset();
    }

    /**
     * Description 初始化加载更多配置
     **/
    private void loadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::isNetwork);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page that does not fill the screen does not trigger load-more by
        // itself.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * Description 是否有网络
     **/
    private void isNetwork() {
        if (!StringUtil.IsConnected(this)) {
            // Every pending indicator is stopped here because no request will run to stop it.
            binding.refresh.setRefreshing(false);
            UIHelper.hideProgressBar(binding.progressBar);
            adapter.getLoadMoreModule().loadMoreFail();
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        } else {
            // The page number is advanced before the request and stepped back if the request fails.
            pageNumber++;
            getColumnRecordHistory();
        }
    }

    /**
     * Description adapter设置
     **/
    private void setAdapter() {
        if (adapter == null) {
            adapter = new ColumnRecordHistoryAdapter(this,
                    R.layout.item_column_record_history, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Description 批次转舍历史数据
     **/
    private void getColumnRecordHistory() {
        requestInterface.transferBatchMovePigToFieldsRecord(this, pageNumber,
                new BaseSubscriber<List<ColumnRecordHistoryBean>>(this) {
                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ColumnRecordHistoryBean>> response) {
                        // Load-more is switched on again before setUI decides whether this page
                        // ends the list.
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        setUI(response);
                    }

                    @Override
                    public void onFailure(BaseResponse<List<ColumnRecordHistoryBean>> response) {
                        // Steps the cursor back so that the next load-more asks for the failed
                        // page again.
                        pageNumber--;
                        adapter.getLoadMoreModule().loadMoreFail();
                        ColumnRecordHistoryActivity.this.showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        pageNumber--;
                        StringUtil.showErrorCodeDetail(ColumnRecordHistoryActivity.this, e);
                        adapter.getLoadMoreModule().loadMoreFail();
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                });
    }

    /**
     * Description 设置数据
     * @param response 数据
     **/
    private void setUI(BaseResponse<List<ColumnRecordHistoryBean>> response) {
        // Page 1 means a reset, so old records are dropped only when the new first page arrives.
        // Until then the old list stays visible.
        if (pageNumber == 1)
            list.clear();
        // 新一页首条与上一页末条同一天时不再显示日期标签
        if (ListUtil.isNotEmpty(list) && ListUtil.isNotEmpty(response.getData())) {
            // Only the boundary pair is compared, at day granularity; labels within the new page
            // are kept as received.
            ColumnRecordHistoryBean crh = list.get(list.size() - 1);
            final ColumnRecordHistoryBean temp = response.getData().get(0);
            long t1 = StringUtil.timeToStampYMD(crh.getTransferTime());
            long t2 = StringUtil.timeToStampYMD(temp.getTransferTime());
            if (t1 == t2) {
                final ColumnRecordHistoryBean bean = response.getData().get(0);
                bean.setDayTab(false);
            }
        }
        list.addAll(response.getData());
        setAdapter();

        // The empty view appears only for an empty first page; an empty later page keeps the list
        // on screen.
        if (response.getData().size() == 0 && pageNumber == 1)
            noRecord(0);
        else
            noRecord(1);

        // Ten records count as a full page. A page of 7 records ends load-more, while a page of 10
        // marks it complete so that the next page can be requested.
        if (response.getData().size() < 10)
            adapter.getLoadMoreModule().loadMoreEnd();
        else if (response.getData().size() < 10)
            adapter.getLoadMoreModule().loadMoreEnd();
        else
            adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Description 设置UI
     * @param i 0 显示无数据, 其他显示列表
     **/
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
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // 收到刷新消息时重新加载
        if (message.whatI == 7992) {
            UIHelper.showProgressBar(binding.progressBar);
            reset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(list != null)
            list = null;
        if(adapter != null)
            adapter = null;
    }
}
