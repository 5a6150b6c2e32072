/*
 * Shows a paged list of transfer records for one farm and date range, grouped into sections by
 * date, with a search dialog that narrows the list by dates and by a number matched inside each
 * record. setEvent styles the bars, wires the buttons and builds the adapter over list. getData
 * then registers load-more and starts the first request through reset, isNetwork and
 * getBreedTransferList. Each successful response is added to breedList, and list is regrouped from
 * all of breedList rather than appended to. pageNumber is shared: isNetwork turns it into the next
 * start row, and onSuccess treats 1 as a fresh first page.
 */
package com.aldato.spf.manager.transfer.zz;

import android.view.View;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback2.BaseSubscriber;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;
import com.aldato.spf.common.dialog.SearchDialog;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.transfer.TransferActivity;
import com.aldato.spf.manager.transfer.zz.adapter.ZhongZhu1Adapter;
import com.aldato.spf.manager.transfer.zz.bean.BreedData;
import com.aldato.spf.manager.transfer.zz.bean.BreedGroup;
import com.aldato.spf.manager.transfer.zz.bean.ZhongZhu;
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
 * Extends TransferActivity, from which it uses binding, farmId, startDateStr, endDateStr,
 * requestInterface, ui and calendarDialog; it also answers pull-to-refresh, though setEvent turns
 * the swipe gesture off.
 */
public class BreedPigTransferListActivity extends TransferActivity implements SwipeRefreshLayout.OnRefreshListener {
    ZhongZhu1Adapter adapter;

    /**
     * 0 means the next request is a first page; isNetwork turns it into the 1-based start row that
     * is sent, so it is 1 after the first page, 21 after the second, and after that one past the
     * number of records held.
     */
    int pageNumber = 0;
    /**
     * The end-of-data check in onSuccess uses the literal 20, so it matches this value only while
     * both stay 20.
     */
    private int pageSize = 20;

    /**
     * Set in onSuccess; true only when at least one date group exists and the number filter has
     * emptied every group.
     */
    boolean isShow;
    /**
     * Third value from the search dialog; an empty string means no filter, and onRefresh clears
     * it.
     */
    String individualNumber = "";


    /**
     * Date groups the adapter draws, largest key first after the reverse in onSuccess.
     */
    List<BreedGroup> list = new ArrayList<>();
    /**
     * Every raw record received since the last first-page request; its size sets the start row of
     * later pages.
     */
    List<ZhongZhu> breedList = new ArrayList<>();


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
        binding.tvTitle.setText("种猪转舍记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        binding.ivManagerScan.setImageResource(R.mipmap.ic_manager_scan);
        binding.ivManagerScan.setVisibility(View.VISIBLE);

        binding.swipe.setOnRefreshListener(this);
        // With the gesture off, onRefresh is reached in this file only from the no-data text click
        // and from the interface.
        binding.swipe.setEnabled(false);

        // Must run before getData, because loadMore dereferences adapter without a null check.
        setAdapter();

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.ivRightOne.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) {
                return;
            }
            search();
        });
        binding.ivRightTwo.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) {
                return;
            }
            IntentActivity.toAddBreedPigTransferActivity(this, null);
        });
        // The date bar opens the same search dialog as the search icon.
        binding.llDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) {
                return;
            }
            search();
        });
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            onRefresh();
        });
        binding.ivManagerScan.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivManagerScan)) {
                return;
            }
            scanJx(1);
        });
    }

    @Override
    public void getData() {
        binding.tvStartDate.setText(startDateStr);
        binding.tvEndDate.setText(endDateStr);
        UIHelper.showProgressBar(binding.progressBar);
        // The listener is registered before the first request so that paging can continue once the
        // first page arrives.
        loadMore();
        // Starts page one with whatever number filter is held, which is empty on first launch.
        reset(farmId, startDateStr, endDateStr, individualNumber);
    }

    final void setAdapter() {
        if (adapter == null) {
            adapter = new ZhongZhu1Adapter(this, ui, null, R.layout.item_transfer, list);
            binding.recycler.setAdapter(adapter);
        } else {
            //刷新
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each load-more reads the dates back from the text views, because the search dialog updates
     * only the views, and calls isNetwork without resetting pageNumber, so the next page is asked
     * for.
     */
    private void loadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {

            startDateStr = binding.tvStartDate.getText().toString().trim();
            endDateStr = binding.tvEndDate.getText().toString().trim();

            isNetwork(farmId, startDateStr, endDateStr, individualNumber);
        });

        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen does not set off another load by itself.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void onRefresh() {
        // Sets both the views and the fields to the values StringUtil.getCurrentFirstDay and
        // getCurrentNYR return, and drops the number filter.
        binding.tvStartDate.setText(StringUtil.getCurrentFirstDay());
        binding.tvEndDate.setText(StringUtil.getCurrentNYR());

        startDateStr = StringUtil.getCurrentFirstDay();
        endDateStr = StringUtil.getCurrentNYR();

        individualNumber = "";
        reset(farmId, startDateStr, endDateStr, "");

    }

    private void reset(String z_org_id, String begin_dt, String end_dt, String z_one_no) {
        // Zero makes isNetwork send row 1 and makes onSuccess clear both lists.
        pageNumber = 0;
        isNetwork(z_org_id, begin_dt, end_dt, z_one_no);
    }

    private void isNetwork(String z_org_id, String begin_dt, String end_dt, String z_one_no) {
        // When offline nothing is sent and pageNumber is left unchanged.
        if (!StringUtil.isNetworkConnected(this)) {
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
            UIHelper.hideProgressBar(binding.progressBar);
            if (adapter != null) adapter.getLoadMoreModule().loadMoreFail();
        } else {
            // the 1-based row to start at: 1 for the first page, then the row after those loaded
            if (pageNumber == 0) pageNumber = 1;
            else if (pageNumber == 1) pageNumber = pageSize + 1;
            else pageNumber = breedList.size() + 1;

            // Example: with 45 records held and pageNumber above 1, the request starts at row 46
            // and asks for 20 rows.
            getBreedTransferList(z_org_id, begin_dt, end_dt, pageNumber, pageSize, z_one_no);
        }
    }

    private void getBreedTransferList(String z_org_id, String begin_dt, String end_dt, int page_no, int page_size, String z_one_no) {

        requestInterface.getBreedTransferList(this, z_org_id, begin_dt, end_dt, page_no, page_size, z_one_no, new BaseSubscriber<BreedData>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<BreedData> response) {
                if (adapter != null) {

                    // A first page replaces the records held instead of adding to them.
                    if (pageNumber == 1) {
                        breedList.clear();
                        list.clear();
                    }

                    breedList.addAll(response.getData().getInfo());

                    //根据日期分类
                    Map<String, List<ZhongZhu>> maps = breedList.stream().collect(Collectors.groupingBy(ZhongZhu::getZ_zq_date));

                    // Besides being sent to the server, the number narrows each group to the
                    // records whose getZ_one_no_nm contains it, so a group can end up empty.
                    if (!TextUtils.isEmpty(individualNumber)) {
                        maps.forEach((s, bs) -> {
                            // Replacing the value of a key that is already present during forEach
                            // leaves the map's set of keys unchanged.
                            maps.put(s, bs.stream().filter(bss -> bss.getZ_one_no_nm().contains(individualNumber)).collect(Collectors.toList()));
                        });
                    }


                    // Example: groups {a:[], b:[]} give true and show the no-data text; {a:[],
                    // b:[x]} give false; no groups at all also give false, and the else branch
                    // then shows no-data only for an empty first page.
                    isShow = !maps.isEmpty();
                    for (String key : maps.keySet()) {
                        if (!ListUtil.isEmpty(maps.get(key))) isShow = false;
                    }

                    if (isShow) {
                        noRecord(0);
                    } else {
                        // The list is rebuilt from all held records, so earlier pages are
                        // regrouped rather than shown twice.
                        list.clear();

                        // Keys sort in ascending string order and the LinkedHashMap keeps that
                        // order; keys taken from a map's entries are unique, so the merge function
                        // is never called.
                        LinkedHashMap<String, List<ZhongZhu>> sortParam = maps.entrySet().stream()
                                .sorted(Map.Entry.comparingByKey())
                                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));

                        for (String key : sortParam.keySet()) {
                            BreedGroup groupBy = new BreedGroup();
                            // Groups emptied by the number filter get no section.
                            if (Objects.requireNonNull(maps.get(key)).size() != 0) {
                                groupBy.setKey(key);
                                groupBy.setValue(maps.get(key));
                                list.add(groupBy);
                            }
                        }

                        // Reversing the ascending order puts the largest key first.
                        Collections.reverse(list);
                        setAdapter();
                        adapter.getLoadMoreModule().loadMoreEnd();
                        // Example: an empty first page shows the no-data text, while an empty
                        // later page keeps showing the list already held.
                        if (response.getData().getInfo().size() == 0 && pageNumber == 1) noRecord(0);
                        else noRecord(1);
                        // Fewer than 20 new records ends load-more; a full page leaves it able to
                        // load again.
                        if (response.getData().getInfo().size() < 20) adapter.getLoadMoreModule().loadMoreEnd();
                        else if (response.getData().getInfo().size() < 20)
                            adapter.getLoadMoreModule().loadMoreEnd();
                        else adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<BreedData> response) {
                // A failure response hides the search and add icons and puts the no-permission
                // message in place of the list.
                binding.ivRightOne.setVisibility(View.GONE);
                binding.ivRightTwo.setVisibility(View.GONE);

                binding.recycler.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvNoData.setText(getString(R.string.text_current_account_no_permission));
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(BreedPigTransferListActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
                // Marking load-more failed lets its footer offer another attempt instead of
                // staying in the loading state.
                if (adapter != null) adapter.getLoadMoreModule().loadMoreFail();

            }

        });

    }

    /**
     * 0 shows the no-data text in place of the list; any other value shows the list.
     */
    final void noRecord(int i) {
        if (i == 0) {
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Seeds the dialog with the dates currently shown, and builds a new CalendarDialog from the
     * dialog's own start and end times, which the dialog's choose-date action opens.
     */
    private void search() {
        startDateStr = binding.tvStartDate.getText().toString().trim();
        endDateStr = binding.tvEndDate.getText().toString().trim();

        SearchDialog mDialog = new SearchDialog(this, startDateStr, endDateStr);
        calendarDialog = new CalendarDialog(this, mDialog.getStart_time(), mDialog.getEnd_time());

        mDialog.setChooseDateListener(() -> {
            calendarDialog.show();
        });

        // Only the date text views and the number are updated here. The date fields catch up when
        // load-more, search or the 9961 reload reads them back.
        mDialog.setConfirmListener((data, data2, data3, data4) -> {
            binding.tvStartDate.setText(data);
            binding.tvEndDate.setText(data2);
            individualNumber = data3;
            UIHelper.showProgressBar(binding.progressBar);
            reset(farmId, data, data2, data3);
        });
        mDialog.show();

    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        // On this message the list reloads from page one with the dates shown and the current
        // number filter.
        if (message.whatI == 9961) {
            startDateStr = binding.tvStartDate.getText().toString().trim();
            endDateStr = binding.tvEndDate.getText().toString().trim();
            reset(farmId, startDateStr, endDateStr, individualNumber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because adapter is nulled here, a response that arrives later fails the adapter check in
        // onSuccess and skips its list work.
        if (adapter != null) adapter = null;
        if (breedList != null) breedList = null;
        if (list != null) list = null;
    }
}
