/*
 * Shows batch transfer records as a paged list grouped by date, with a search dialog, an add
 * button and a scan button. Every reload starts in reset, which sets the page to zero. The chain
 * then runs isNetwork, which picks the start row, then getBatchTransferList. Successful replies go
 * to setListUI, which adds the items to batchList, regroups every held record by date and rebuilds
 * the adapter's list. The date text views, individualNumber and pageNumber carry the query between
 * pages, so the load-more listener reads them again. getData needs the adapter that setEvent
 * builds.
 */
package com.aldato.spf.manager.transfer.pc;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.common.dialog.SearchDialog;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.transfer.TransferActivity;
import com.aldato.spf.manager.transfer.bean.Transfer;
import com.aldato.spf.manager.transfer.pc.adapter.PiCi1Adapter;
import com.aldato.spf.manager.transfer.pc.bean.BatchData;
import com.aldato.spf.manager.transfer.pc.bean.BatchGroup;
import com.aldato.spf.manager.transfer.pc.bean.PiCi;
import com.aldato.spf.widget.date_controls.CalendarDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 批次转舍记录列表
 */
public class BatchTransferListActivity extends TransferActivity implements SwipeRefreshLayout.OnRefreshListener {

    // 页码（起始值、每次加载数量）
    private int pageNumber = 0, pageSize = 20;

    /**
     * Batch number filter from the search dialog. It is sent to the server as z_batch_nm and also
     * used in setListUI to filter each date group on the client.
     */
    private String individualNumber = "";

    /**
     * True when date groups exist but every one of them is empty after filtering; setListUI then
     * shows the no-data view.
     */
    private boolean isShow;

    /**
     * Date groups bound to the adapter. The list is emptied and refilled in place, so the adapter
     * created once in setAdapter keeps pointing at current data.
     */
    private List<BatchGroup> list = new ArrayList<>();
    private PiCi1Adapter adapter = null;

    /**
     * Raw records from every page loaded since the last reset; the date groups are rebuilt from
     * all of them, not just the newest page.
     */
    private List<PiCi> batchList = new ArrayList<>();

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.llList.setFitsSystemWindows(true);

        binding.rlBar.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("批次转舍记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        binding.ivManagerScan.setImageResource(R.mipmap.ic_manager_scan);
        binding.ivManagerScan.setVisibility(View.VISIBLE);

        binding.swipe.setOnRefreshListener(this);
        // Pull-to-refresh is turned off here, so in this class onRefresh is reached by tapping the
        // no-data text.
        binding.swipe.setEnabled(false);

        setAdapter();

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
            ActivityNavigator.startActivity(BatchTransferListActivity.this, AddBatchTransferActivity.class);
        });

        // The date bar opens the same search dialog as the search icon instead of a calendar on
        // its own.
        binding.llDate.setOnClickListener(view -> {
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
        binding.ivManagerScan.setOnClickListener(view->{
            if (AntiShakeUtils.isInvalidClick(binding.ivManagerScan)) {
                return;
            }
            scanJx(2);
        });
    }

    @Override
    public void getData() {

        // startDateStr and endDateStr come from TransferActivity. They are written into the text
        // views first because the load-more listener and search read the range back from those
        // views.
        binding.tvStartDate.setText(startDateStr);
        binding.tvEndDate.setText(endDateStr);

        // 显示加载进度条
        UIHelper.showProgressBar(binding.progressBar);

        // loadMore dereferences adapter without a null check, so it relies on setEvent having run
        // setAdapter already.
        loadMore();
        reset(farmId, startDateStr, endDateStr, individualNumber);
    }

    /**
     * The first call creates the adapter over list. Later calls only notify it, because list is
     * the same object mutated in place.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new PiCi1Adapter(this,ui, null, R.layout.item_transfer, list);
            binding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Each further page rereads the range from the text views and reuses the current
            // filter, so it continues the query that is on screen.
            startDateStr = binding.tvStartDate.getText().toString().trim();
            endDateStr = binding.tvEndDate.getText().toString().trim();
            isNetwork(farmId, startDateStr, endDateStr, individualNumber);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 重置页码并重新加载
     *
     * @param begin_dt 开始时间
     * @param end_dt   结束时间
     */
    private void reset(String z_org_id, String begin_dt, String end_dt, String z_batch_nm) {
        // Setting zero makes isNetwork request row 1, and setListUI then clears earlier results
        // because pageNumber becomes 1.
        pageNumber = 0;
        isNetwork(z_org_id, begin_dt, end_dt, z_batch_nm);
    }

    private void isNetwork(String z_org_id, String begin_dt, String end_dt, String z_batch_nm) {
        if (!StringUtil.isNetworkConnected(this)) {
            // The failure is reported to the load-more module so it can offer a retry.
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
            UIHelper.hideProgressBar(binding.progressBar);
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        } else {
            // Page offset rule (a 1-based start row): 0 becomes 1 for the first page, 1 becomes
            // pageSize + 1, and after that the row after the items held. With pageSize 20, the
            // requests start at 1, then 21, then 41 once 40 items are held. With no network,
            // pageNumber stays unchanged and nothing is requested.
            if (pageNumber == 0) {
                pageNumber = 1;
            } else if (pageNumber == 1) {
                pageNumber = pageSize + 1;
            } else {
                pageNumber = batchList.size() + 1;
            }
            // 显示list
            getBatchTransferList(z_org_id, begin_dt, end_dt, pageNumber, pageSize, z_batch_nm);
        }
    }


    /**
     * 获取批次转舍列表
     *
     * @param z_org_id   基地id
     * @param begin_dt   开始日期
     * @param end_dt     结束日期
     * @param start      开始计数
     * @param count      每页的数量
     * @param z_batch_nm 批次号（查询）
     */
    private void getBatchTransferList(String z_org_id, String begin_dt, String end_dt, int start, int count, String z_batch_nm) {

        // 显示加载进度条
        UIHelper.showProgressBar(binding.progressBar);

        requestInterface.getBatchTransferList(this, z_org_id, begin_dt, end_dt, start, count, z_batch_nm, new BaseSubscriber<BatchData>(this) {
                    @Override
                    public void onCompleted() {
                        // Runs after a reply, so the spinner and the refresh indicator stop
                        // whatever the outcome.
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.swipe.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<BatchData> response) {

                        if (adapter != null) {
                            // Skipped once onDestroy has nulled adapter, so a reply that arrives
                            // late touches no list.
                            setListUI(response);
                        }

                    }

                    @Override
                    public void onFailure(BaseResponse<BatchData> response) {
                        // A failure reply is treated as no permission: search, add and the list
                        // are hidden, leaving only the message.
                        binding.ivRightOne.setVisibility(View.GONE);
                        binding.ivRightTwo.setVisibility(View.GONE);
                        binding.recycler.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText(getString(R.string.text_current_account_no_permission));
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(BatchTransferListActivity.this, e);
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.swipe.setRefreshing(false);
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }

        );
    }


    private void setListUI(BaseResponse<BatchData> response) {
        // pageNumber is 1 only for a first page after reset, so a new query replaces the old
        // records and later pages append to them.
        if (pageNumber == 1) {
            batchList.clear();
            list.clear();
        }


        // 添加新内容
        batchList.addAll(response.getData().getInfo());

        // 根据日期分组
        Map<String, List<PiCi>> maps = batchList.stream().collect(Collectors.groupingBy(Transfer::getZ_zq_date));

        // The filter keeps a record when either its z_rill_batch_nm or its z_roll_batch_nm
        // contains the number. Groups that end up empty stay in the map as keys.
        if (!TextUtils.isEmpty(individualNumber)) {
            // 根据个体号再过滤分组
            maps.forEach((key, val) -> maps.put(key, val.stream().filter(ci -> ci.getZ_rill_batch_nm().contains(individualNumber) || ci.getZ_roll_batch_nm().contains(individualNumber)).collect(Collectors.toList())));
        }

        // Nothing to show only when every date group is empty.
        isShow = !maps.isEmpty();
        // Clearing the flag on the first non-empty group means a single matching record is enough
        // to show the list.
        for (String s : maps.keySet()) {
            if (!ListUtil.isEmpty(maps.get(s))) isShow = false;
        }
        if (isShow) {
            noRecord(0);
        } else {
            list.clear();
            // Groups are sorted ascending by key into an insertion-ordered map. Empty groups are
            // skipped, and the reverse below puts the largest key first: keys A, B, C are shown as
            // C, B, A.
            Map<String, List<PiCi>> sortParam = maps.entrySet().stream().sorted(Map.Entry.comparingByKey()).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));
            for (String key : sortParam.keySet()) {
                BatchGroup bean = new BatchGroup();
                if (maps.get(key).size() != 0) {
                    bean.setKey(key);
                    bean.setValue(maps.get(key));
                    list.add(bean);
                }
            }
            Collections.reverse(list);

            setAdapter();

            // Load-more is marked ended first. The page-size check below reopens it only for a
            // full page.
            adapter.getLoadMoreModule().loadMoreEnd();

            // The list is hidden only when the first page came back with no items. An empty later
            // page keeps the earlier groups visible.
            if (response.getData().getInfo().size() == 0 && pageNumber == 1) {
                noRecord(0);
            } else {
                noRecord(1);
            }

            // With pageSize 20, a reply of 13 items leaves loading ended, while a reply of exactly
            // 20 calls loadMoreComplete so scrolling can fetch rows from 21 on.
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

    /**
     * 列表展示/无记录
     *
     * @param show 0-无记录，其他-显示列表
     */
    private void noRecord(int show) {
        if (show == 0) {
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * The current range is read from the text views so the dialog opens with the dates the list is
     * showing.
     */
    private void search() {
        startDateStr = binding.tvStartDate.getText().toString().trim();
        endDateStr = binding.tvEndDate.getText().toString().trim();
        // 搜索条件
        SearchDialog searchDialog = new SearchDialog(this, startDateStr,endDateStr );
        // The calendar is built from the dialog's own start and end times and is opened from the
        // dialog's choose-date action. calendarDialog is held in a field that this class does not
        // declare.
        calendarDialog = new CalendarDialog(this, searchDialog.getStart_time(), searchDialog.getEnd_time());
        searchDialog.setChooseDateListener(() -> {
            // 日期选择控件
            calendarDialog.show();
        });
        // The lambda's individualNumber shadows the field, so it is copied into the field used by
        // later pages and by the filter in setListUI.
        searchDialog.setConfirmListener((startDate, endDate, individualNumber, house) -> {
            BatchTransferListActivity.this.individualNumber = individualNumber;

            // The text views are updated before the reload because later pages read the range from
            // them.
            binding.tvStartDate.setText(startDate);
            binding.tvEndDate.setText(endDate);

            // 显示加载进度条
            UIHelper.showProgressBar(binding.progressBar);

            reset(farmId, startDate, endDate, individualNumber);
        });
        searchDialog.show();
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        switch (event.whatI) {
            // Event code 9962 reloads from the first page with the range and filter on screen. Any
            // other code is ignored.
            case 9962:
                startDateStr = binding.tvStartDate.getText().toString().trim();
                endDateStr = binding.tvEndDate.getText().toString().trim();
                reset(farmId, startDateStr, endDateStr, individualNumber);
                break;
        }
    }

    @Override
    public void onRefresh() {

        // The text views and the fields both get the default range from the StringUtil helpers.
        // The filter is cleared so the reload returns unfiltered records.
        binding.tvStartDate.setText(StringUtil.getCurrentFirstDay());
        binding.tvEndDate.setText(StringUtil.getCurrentNYR());

        startDateStr = StringUtil.getCurrentFirstDay();
        endDateStr = StringUtil.getCurrentNYR();
        individualNumber = "";

        reset(farmId, startDateStr, endDateStr, individualNumber);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the activity base has torn down, the lists and adapter are dropped, so setListUI
        // and the error path skip the adapter through their null checks.
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (batchList != null) {
            batchList = null;
        }
    }
}
