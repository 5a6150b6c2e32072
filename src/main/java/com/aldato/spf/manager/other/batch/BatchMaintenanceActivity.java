/*
 * Shows a paged list of batch records for the logged-in user's farm, filtered by month, house name
 * and keyword. getData wires the views, adapter and listeners, reads farmId, then calls reset,
 * which clears the list and goes through isNetwork to request the rows after those already held.
 * Load more takes the same path without clearing, so the offset grows with list.size(). The
 * success callback appends rows, switches between the list and the no-data text, and ends or
 * completes load more depending on whether a full page came back. The search dialog, a tap on the
 * no-data text and a CommonMessage with whatI 2998 all restart from the first row.
 */
package com.aldato.spf.manager.other.batch;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.dialog.SearchYearMonthDialog;
import com.aldato.spf.databinding.ActivityReservePigDeathBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.other.adapter.BatchMaintenanceAdapter;
import com.aldato.spf.manager.other.bean.BatchMaintenanceBean;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 类说明：批次维护
 */
public class BatchMaintenanceActivity extends BaseVBActivity<ActivityReservePigDeathBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * pageNumber is a row offset, not a page index: it is list.size(), and each request sends the
     * 1-based start row after it, so after two full pages of 10 the next request sends 21.
     */
    private int pageNumber = 0;
    /**
     * Rows asked for per request; a reply with fewer rows than this ends load more.
     */
    private int pageSize = 10;
    private BatchMaintenanceAdapter adapter;
    private List<BatchMaintenanceBean> list = new ArrayList<>();
    /**
     * farmId comes from the current user, month from the tvYearMonth text, and houseName and
     * keyWord are set only by the search dialog, so they stay null until a search is confirmed.
     */
    private String farmId, month, houseName, keyWord;

    @Override
    public ActivityReservePigDeathBinding getVB() {
        return ActivityReservePigDeathBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText("批次维护");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        binding.llDate.setVisibility(View.GONE);
        binding.llYearMoth.setVisibility(View.VISIBLE);
        binding.swipe.setOnRefreshListener(this);
        // The pull gesture is disabled, so onRefresh runs only from the tap on the no-data text.
        binding.swipe.setEnabled(false);
        // The adapter must exist before initListener and loadMore, since both dereference it.
        setAdapter();
        initListener();
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        loadMore();
        UIHelper.showProgressBar(binding.progressBar);
        // On the first load every filter except farmId is still null.
        reset(farmId, month, houseName, keyWord);
    }

    private void loadMore() {
        // Load more rereads the month text but keeps the list, so isNetwork continues from the
        // rows already shown.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            month = binding.tvYearMonth.getText().toString().trim();
            isNetwork(farmId, month, houseName, keyWord);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this false, load more is not triggered while the rows do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void setAdapter() {
        if (adapter == null) {
            adapter = new BatchMaintenanceAdapter(this, R.layout.item_batch_maintenance, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    // 重置
    private void reset(String farmId, String month, String houseName, String keyWord) {
        pageNumber = 0;
        // Clearing the list is what makes isNetwork compute offset 0, so the request starts at row
        // 1.
        list.clear();
        isNetwork(farmId, month, houseName, keyWord);
    }

    private void isNetwork(String farmId, String month, String houseName, String keyWord) {
        // Without a connection a toast is shown, the loading state is ended and no request is sent.
        if (StringUtil.isNetworkConnected(this)) {
            pageNumber = list.size();
            batchQueryBatch(farmId, month, houseName, keyWord, pageNumber, pageSize);
        } else {
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
            adapter.getLoadMoreModule().loadMoreFail();
            binding.swipe.setRefreshing(false);
            UIHelper.hideProgressBar(binding.progressBar);
        }
    }

    /**
     * The pageNumber parameter shadows the field; the callbacks below read this parameter, the
     * offset the request was sent with.
     */
    private void batchQueryBatch(String farmId, String month, String houseName, String keyWord, int pageNumber, int pageSize) {
        // The server gets a 1-based start row: with 10 rows already listed, offset 10 is sent as
        // 11.
        requestInterface.batchQueryBatch(this, farmId, month, houseName, keyWord, pageNumber + 1, pageSize, new BaseSubscriber<List<BatchMaintenanceBean>>(this) {
            @Override
            public void onCompleted() {
                // Completion re-enables load more and stops both loading indicators, whatever the
                // result was.
                if (adapter != null) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    binding.swipe.setRefreshing(false);
                    UIHelper.hideProgressBar(binding.progressBar);
                }
            }

            @Override
            public void onSuccess(BaseResponse<List<BatchMaintenanceBean>> response) {
                if (adapter != null) {
                    // A reply for offset 0 replaces the list contents instead of appending to
                    // them.
                    if (pageNumber == 0) {
                        list.clear();
                    }
                    // 服务器返回的数据
                    list.addAll(response.getData());
                    setAdapter();
                    // The load-more state set here is replaced by the size check below.
                    adapter.getLoadMoreModule().loadMoreEnd();
                    // The no-data text is shown only when the first page is empty; an empty later
                    // page leaves the rows already listed on screen.
                    if (response.getData().size() == 0 && pageNumber == 0) {
                        noRecord(0);
                    } else {
                        noRecord(1);
                    }
                    // With pageSize 10, a reply of 7 rows ends load more; a reply of 10 calls
                    // loadMoreComplete, so the next scroll sends the row after those now listed.
                    if (response.getData().size() < pageSize) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {  //如果当前页返回的数据 >= pageSize 条，则启动加载更多的功能
                        if (response.getData().size() < pageSize) {//否 无更多数据
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<List<BatchMaintenanceBean>> response) {
                // Only the server message is shown here; the loading indicators are reset in
                // onCompleted.
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {//请求失败
                if (adapter != null) {
                    // On a request error the load-more footer is marked failed and both indicators
                    // stop before the error details are shown.
                    adapter.getLoadMoreModule().loadMoreFail();
                    binding.swipe.setRefreshing(false);
                    UIHelper.hideProgressBar(binding.progressBar);
                    StringUtil.showErrorCodeDetail(BatchMaintenanceActivity.this, e);
                }
            }
        });
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) {
                return;
            }
            search();
        });

        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) {
                return;
            }
            // Opens the configure screen with mode 0 and no record id.
            IntentActivity.toConfigureBatchMaintenanceActivity(this, 0, null);
        });

        binding.llYearMoth.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) {
                return;
            }
            search();
        });

        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            onRefresh();
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // Guards the position lookup when the list holds no rows.
            if (list.size() == 0) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_modify:
                    // Nothing opens unless both the row and its id_key are non-empty; mode 1
                    // passes that id_key.
                    if (ObjectUtils.isNotEmpty(list.get(position))
                            && ObjectUtils.isNotEmpty(list.get(position).getId_key())) {
                        IntentActivity.toConfigureBatchMaintenanceActivity(this, 1, list.get(position).getId_key());
                    }
                    break;
            }
        });
    }

    /**
     * Type 0 hides the list and shows the no-data text; any other value does the reverse.
     */
    private void noRecord(int type) {
        if (type == 0) {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Only the month filter is cleared, in both the text and the field; houseName and keyWord
        // are kept.
        binding.tvYearMonth.setText("");
        month = null;
        reset(farmId, null, houseName, keyWord);
    }

    private void search() {
        month = binding.tvYearMonth.getText().toString().trim();
        // The current month text is handed to the dialog as its starting value.
        SearchYearMonthDialog searchDialog = new SearchYearMonthDialog(this, month);
        // The dialog's month, individualNumber and house are stored as month, houseName and
        // keyWord, so load more, a refresh or the 2998 message reload with those.
        searchDialog.setConfirmListener((month, individualNumber, house) -> {
            binding.tvYearMonth.setText(month);
            UIHelper.showProgressBar(binding.progressBar);
            this.month = month;
            houseName = individualNumber;
            keyWord = house;
            reset(farmId, month, houseName, keyWord);
        });
        searchDialog.show();
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        // Message 2998 reloads from the first row with the current filters; other whatI values are
        // ignored.
        if (message.whatI == 2998) {
            reset(farmId, month, houseName, keyWord);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The completion, success and error callbacks check adapter for null, so clearing it here
        // keeps them from touching views after destroy.
        if (adapter != null) {
            adapter = null;
        }
        if (list != null) {
            list = null;
        }
    }
}
