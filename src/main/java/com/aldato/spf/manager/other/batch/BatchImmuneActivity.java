/*
 * Lists batch immune records grouped by a date field, with paging, search by date range and
 * keyword, and a refresh reached through the empty view. getData sets a default range and starts
 * the first request. reset, the load-more listener, search confirmation, onRefresh and a
 * CommonMessage event all go through isNetwork, which computes the starting row and calls
 * batchImmuneList. Each response is appended to batchImmuneBeanList, the whole set is regrouped
 * into list, and the adapter, created once over list, is notified.
 */
package com.aldato.spf.manager.other.batch;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BaseSubscriber;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.dialog.SearchDialog;
import com.aldato.spf.databinding.ActivityReservePigDeathBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.other.adapter.BatchImmuneGroupAdapter;
import com.aldato.spf.manager.other.bean.BatchImmuneBean;
import com.aldato.spf.manager.other.bean.BatchImmuneData;
import com.aldato.spf.manager.other.bean.BatchImmuneGroup;
import com.aldato.spf.widget.date_controls.CalendarDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 批次免疫记录列表
 */
public class BatchImmuneActivity extends BaseVBActivity<ActivityReservePigDeathBinding> implements SwipeRefreshLayout
        .OnRefreshListener {
    BatchImmuneGroupAdapter adapter;
    /**
     * Set in onSuccess: true when no group has any rows left after keyword filtering.
     */
    boolean isShow;
    private String farmId;
    private String startDate;
    private final int type = 3;
    /**
     * Despite its name, this holds the 1-based row where a request starts. A value of 0 means the
     * next request is a first page.
     */
    private int pageNumber = 0;
    /**
     * Rows requested per call. A response with fewer rows than this ends paging.
     */
    private int pageSize = 20;
    private String keyword = "";
    private String endDate = null;
    private CalendarDialog calendarDialog;
    /**
     * Groups the adapter shows. It is rebuilt from batchImmuneBeanList on each successful
     * response.
     */
    List<BatchImmuneGroup> list = new ArrayList<>();

    /**
     * Every raw row loaded since the last first-page request.
     */
    List<BatchImmuneBean> batchImmuneBeanList = new ArrayList<>();

    @Override
    public ActivityReservePigDeathBinding getVB() {
        return ActivityReservePigDeathBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText("批次免疫记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        binding.swipe.setOnRefreshListener(this);
        // The swipe gesture is off, so in this class onRefresh is reached only by tapping the
        // empty view.
        binding.swipe.setEnabled(false);
        // The adapter must exist before loadMore, which registers on its load-more module.
        setAdapter();
        initListener();
        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
        UIHelper.showProgressBar(binding.progressBar);
        loadMore();
        // First load covers StringUtil.getCurrentFirstDay() to StringUtil.getCurrentNYR() with no
        // keyword.
        reset(farmId, startDate, endDate, keyword, 3);
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The range is re-read from the on-screen labels, so each further page uses the range
            // shown.
            startDate = binding.tvStartDate.getText().toString().trim();
            endDate = binding.tvEndDate.getText().toString().trim();
            isNetwork(farmId, startDate, endDate, keyword, 3);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // No automatic load is triggered when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    final void setAdapter() {
        // The adapter holds this same list object, so a notify is enough after list is refilled in
        // place.
        if (adapter == null) {
            adapter = new BatchImmuneGroupAdapter(this, R.layout.item_death_1, list, farmId);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新和查询
     */
    private void reset(String farmId, String startDate, String endDate, String keyword, int type) {
        // Restarts at the first page. isNetwork turns 0 into row 1, and onSuccess then drops the
        // old rows.
        pageNumber = 0;
        isNetwork(farmId, startDate, endDate, keyword, type);
    }

    private void isNetwork(String farmId, String startDate, String endDate, String keyword, int type) {
        if (!StringUtil.isNetworkConnected(this)) {
            showToast(getString(R.string.text_no_network));
            UIHelper.hideProgressBar(binding.progressBar);
            // pageNumber is not advanced here, so a later retry asks for the same start row.
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            // the 1-based row to start at: 1 for the first page, then the row after those loaded
            if (pageNumber == 0) {
                // Trace with pageSize 20: the first request starts at row 1 and the second at 21.
                // After that the start follows the rows held, so 40 loaded rows give 41.
                pageNumber = 1;
            } else if (pageNumber == 1) {
                pageNumber = pageSize + 1;
            } else {
                pageNumber = batchImmuneBeanList.size() + 1;
            }
            batchImmuneList(farmId, startDate, endDate, keyword, pageNumber, pageSize, type);
        }
    }

    private void batchImmuneList(String farmId, String startDate, String endDate, String keyword, int pageNumber, int pageSize, int type) {
        requestInterface.batchImmuneList(this, farmId, startDate, endDate, pageNumber, pageSize, keyword, type, new BaseSubscriber<BatchImmuneData>(this) {
            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<BatchImmuneData> response) {
                // This pageNumber is the method parameter captured when the request was sent, not
                // the field. A value of 1 marks a first-page response, so earlier rows and groups
                // are discarded.
                if (pageNumber == 1) {
                    batchImmuneBeanList.clear();
                    list.clear();
                }
                // Every response regroups all rows held, so a date whose rows span two pages ends
                // up in one group.
                batchImmuneBeanList.addAll(response.getData().getInfo());
                Map<String, List<BatchImmuneBean>> maps = batchImmuneBeanList.stream().collect(Collectors.groupingBy(BatchImmuneBean::getZ_fy_date));
                // The keyword, already sent to the server, is applied again here. Each group keeps
                // only rows whose getZ_batch_nm contains it, which can leave groups empty. put
                // only replaces values of keys already present.
                if (!TextUtils.isEmpty(keyword)) {
                    maps.forEach((key, val) -> {
                                List<BatchImmuneBean> list = maps.put(key, val.stream().filter(l -> l.getZ_batch_nm().contains(keyword)).collect(Collectors.toList()));
                            }
                    );
                }
                /*
                 * 判断查询条件下的列表是否为空
                 * */
                isShow = true;
                for (String key : maps.keySet()) {
                    if (!ListUtil.isEmpty(maps.get(key))) {
                        isShow = false;
                        break;
                    }
                }
                // With every group empty, or no groups at all, only the empty view is switched on.
                if (isShow) {
                    noRecord(0);
                } else {
                    list.clear();
                    // Groups are sorted by key ascending into a LinkedHashMap, which keeps that
                    // order. The merge function would apply only to duplicate keys, which entries
                    // of one map cannot have.
                    LinkedHashMap<String, List<BatchImmuneBean>> sortParam = maps.entrySet().stream().sorted(Map.Entry.comparingByKey()).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));
                    for (String key : sortParam.keySet()) {
                        BatchImmuneGroup groupBy = new BatchImmuneGroup();
                        // Skips groups that the keyword filter emptied.
                        if (Objects.requireNonNull(maps.get(key)).size() != 0) {
                            groupBy.setKey(key);
                            groupBy.setValue(maps.get(key));
                            list.add(groupBy);
                        }
                    }
                    // Reversing gives descending key order: keys A, B, C are shown as C, B, A.
                    Collections.reverse(list);
                    setAdapter();
                    // Marks loading ended first; the size check below may switch it back to
                    // complete.
                    adapter.getLoadMoreModule().loadMoreEnd();

                    if (response.getData().getInfo().size() == 0 && pageNumber == 1) {
                        noRecord(0);
                    } else {
                        noRecord(1);
                    }

                    // With pageSize 20, a response of 12 rows ends paging, while a response of 20
                    // calls loadMoreComplete so scrolling can request the rows after those held.
                    if (response.getData().getInfo().size() < pageSize) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        if (response.getData().getInfo().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<BatchImmuneData> response) {
                // Only shows the message; the lists and views are left as they are.
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                // The refresh indicator and progress bar are cleared here as well as in
                // onCompleted.
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
                StringUtil.showErrorCodeDetail(BatchImmuneActivity.this, responseThrowable);
            }
        });
    }

    /*
     * 初始化控件监听事件
     * */
    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) return;
            search();


        });

        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) return;
            // Opens the add screen with null and 0.
            IntentActivity.toAddOrUpdateBatchImmuneActivity(BatchImmuneActivity.this, null, 0);
        });

        binding.llDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) return;
            // Tapping the date row opens the same search dialog as the search icon.
            search();
        });

        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            // The empty view acts as a retry, restoring the default range with no keyword.
            onRefresh();
        });
    }

    /*
     * 切换列表与无数据视图
     * */
    final void noRecord(int showType) {
        if (showType == 0) {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // The labels and fields are both set to the default range, and the keyword is cleared
        // before reloading.
        binding.tvStartDate.setText(StringUtil.getCurrentFirstDay());
        binding.tvEndDate.setText(StringUtil.getCurrentNYR());
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        keyword = "";
        reset(farmId, startDate, endDate, "", 3);
        /*
         * 下拉刷新
         * */
    }

    private void search() {
        // Seeds the dialog with the range currently shown.
        startDate = binding.tvStartDate.getText().toString().trim();
        endDate = binding.tvEndDate.getText().toString().trim();
        SearchDialog searchDialog = new SearchDialog(BatchImmuneActivity.this, startDate, endDate);
        // The calendar starts from the dialog's start and end times and is opened from inside the
        // search dialog.
        calendarDialog = new CalendarDialog(BatchImmuneActivity.this, searchDialog.getStart_time(), searchDialog.getEnd_time());
        searchDialog.setChooseDateListener(() -> calendarDialog.show());
        // Confirmed values replace the range and keyword, update the labels, and restart from the
        // first page with the progress bar shown.
        searchDialog.setConfirmListener((startDate, endDate, key, house) -> {
            this.startDate = startDate;
            this.endDate = endDate;
            keyword = key;
            binding.tvStartDate.setText(startDate);
            binding.tvEndDate.setText(endDate);
            UIHelper.showProgressBar(binding.progressBar);
            reset(farmId, startDate, endDate, key, 3);
        });
        searchDialog.show();
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        // A CommonMessage whose whatI is 2994 reloads the first page with the current range and
        // keyword.
        if (event.whatI == 2994) {
            reset(farmId, startDate, endDate, keyword, 3);
        }
    }

    @Override
    public void onDestroy() {
        // After the base cleanup, drops the references to the adapter, both lists and the calendar
        // dialog.
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
        if (list != null) {
            list = null;
        }
        if (calendarDialog != null) {
            calendarDialog = null;
        }
        if (batchImmuneBeanList != null) {
            batchImmuneBeanList = null;
        }
    }
}
