/*
 * Lists reserve pig death records for the user's farm within a date range, one group per date in
 * descending date-key order, with paging and a pig-number search. getData sets the default range,
 * wires the adapter's load-more hook and the buttons, then calls reset, which starts from the
 * first row; isNetwork picks the start row and backUpDeathList fetches that page. Each response is
 * appended to deathList, and the whole grouped list is rebuilt from it and filtered by keyword.
 * The fields startDate, endDate and keyword hold the current filter and are reused by load-more,
 * refresh and the reload message.
 */
package com.aldato.spf.death;

import android.os.Bundle;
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
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.dialog.SearchDialog;
import com.aldato.spf.databinding.ActivityReservePigDeathBinding;
import com.aldato.spf.death.adapter.DeathGroupAdapter;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.Group;
import com.aldato.spf.death.bean.JxData;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.widget.date_controls.CalendarDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ReservePigDeathActivity extends BaseVBActivity<ActivityReservePigDeathBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the 1-based start row of the last request, not a page index; 0 means the next request
     * starts over.
     */
    private int pageNumber = 0;
    /**
     * Rows per request; a response with fewer than 20 rows is treated as the last page.
     */
    private int pageSize = 20;
    /**
     * Substring matched against each record's individual number; empty means no filter.
     */
    private String keyword = "";
    private String farmId;
    private String startDate;
    private String endDate = null;
    private CalendarDialog calendarDialog;
    DeathGroupAdapter adapter;
    /**
     * Set in each response, true only when date groups exist and every one is empty after
     * filtering.
     */
    boolean isShow;
    /**
     * Grouped rows handed to the adapter; this same list object is cleared and refilled, so the
     * adapter always sees the current groups.
     */
    List<Group> list = new ArrayList<>();
    /**
     * Every record loaded since the last reset, across all pages; the groups are rebuilt from this
     * on each response.
     */
    List<Death> deathList = new ArrayList<>();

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

        binding.tvTitle.setText("后备猪死亡记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);

        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();

        binding.swipe.setOnRefreshListener(this);
        // Pull-to-refresh is switched off, so onRefresh runs only from a tap on the empty-state
        // text.
        binding.swipe.setEnabled(false);
        setAdapter();
        // loadMore uses the adapter that setAdapter just created, so these two calls must stay in
        // this order.
        loadMore();

        initListener();
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        binding.tvStartDate.setText(startDate);
        binding.tvEndDate.setText(endDate);
        UIHelper.showProgressBar(binding.progressBar);

        reset(farmId, startDate, endDate, keyword);
    }


    private void loadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Load-more rereads the dates from the text views and calls isNetwork directly, so
            // pageNumber keeps advancing instead of being reset.
            startDate = binding.tvStartDate.getText().toString().trim();
            endDate = binding.tvEndDate.getText().toString().trim();
            isNetwork(farmId, startDate, endDate, keyword);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen will not trigger load-more.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    final void setAdapter() {
        if (adapter == null) {
            // Created once; later calls only notify, since list is the same object the adapter
            // holds.
            adapter = new DeathGroupAdapter(this, R.layout.item_death_1, list, 3);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void reset(String farmId, String startDate, String endDate, String keyword) {
        // Zeroing pageNumber makes isNetwork request row 1, which also makes the response discard
        // earlier records.
        pageNumber = 0;
        isNetwork(farmId, startDate, endDate, keyword);
    }

    private void isNetwork(String farmId, String startDate, String endDate, String keyword) {
        // Offline, no request is made and pageNumber is left unchanged, so the next attempt asks
        // for the same start row.
        if (!StringUtil.isNetworkConnected(this)) {
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
            UIHelper.hideProgressBar(binding.progressBar);
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        // pageNumber is sent as the 1-based start row: 1 first, then the row after those loaded
        if (pageNumber == 0) {
            pageNumber = 1;
        } else if (pageNumber == 1) {
            // With pageSize 20, the second request starts at row 21.
            pageNumber = pageSize + 1;
        } else {
            // Later requests start after every record held, filtered or not: with 40 loaded the
            // next start row is 41.
            pageNumber = deathList.size() + 1;
        }
        backUpDeathList(farmId, startDate, endDate, keyword, pageNumber, pageSize);
    }

    private void backUpDeathList(String farmId, String startDate, String endDate, String keyword,
                                 int pageNumber, int pageSize) {
        requestInterface.backUpDeathList(this, farmId, startDate, endDate, keyword, pageNumber, pageSize,
                new BaseSubscriber<JxData>(this) {

                    @Override
                    public void onCompleted() {
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }

                    @Override
                    public void onSuccess(BaseResponse<JxData> baseResponse) {
                        // A response that arrives after onDestroy has nulled the adapter is
                        // dropped.
                        if (adapter == null) {
                            return;
                        }

                        // pageNumber here is the start row this request was sent with; row 1 means
                        // a fresh load, so earlier records and groups are cleared before
                        // appending.
                        if (pageNumber == 1) {
                            deathList.clear();
                            list.clear();
                        }
                        deathList.addAll(baseResponse.getData().getInfo());

                        // group the records by date, then keep only those matching the keyword
                        Map<String, List<Death>> infoListMap = deathList.stream().collect(Collectors.groupingBy(Death::getDate));

                        // Each date's records are replaced by those whose individual number
                        // contains the keyword; dates left with nothing stay in the map as empty
                        // lists.
                        if (!TextUtils.isEmpty(keyword))
                            infoListMap.forEach((key, val) -> infoListMap.put(key, val.stream().filter(l -> l.getIndividualNumber().contains(keyword)).collect(Collectors.toList())));

                        // Example: groups {d1: [], d2: []} give true and the empty view; {d1: [x],
                        // d2: []} give false and only d1 is shown; an empty map gives false.
                        isShow = !infoListMap.isEmpty();
                        for (String s : infoListMap.keySet())
                            isShow = isShow && ListUtil.isEmpty(infoListMap.get(s));
                        if (isShow) {
                            noRecord(0);

                        } else {
                            list.clear();
                            // Sorts the date keys as strings in ascending order and keeps that
                            // order in a LinkedHashMap; the keys are already unique, so the merge
                            // function never has to choose.
                            LinkedHashMap<String, List<Death>> sortParam = infoListMap.entrySet()
                                    .stream()
                                    .sorted((Map.Entry.comparingByKey()))
                                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));

                            for (String s : sortParam.keySet()) {
                                Group groupBy = new Group();
                                // Dates emptied by the keyword filter get no group.
                                if (infoListMap.get(s).size() != 0) {
                                    groupBy.setKey(s);
                                    groupBy.setValue(infoListMap.get(s));
                                    list.add(groupBy);
                                }
                            }

                            // Reversing the ascending order puts the greatest date key at the top.
                            Collections.reverse(list);
                            setAdapter();
                            adapter.getLoadMoreModule().loadMoreEnd();
                            // An empty first page shows the empty view; otherwise the list is
                            // shown, even if the keyword filter left few rows.
                            if (baseResponse.getData().getInfo().size() == 0 && pageNumber == 1) {
                              noRecord(0);
                            } else {
                              noRecord(1);
                            }
                            // A page shorter than pageSize ends paging, while a full page lets
                            // load-more fire again.
                            if (baseResponse.getData().getInfo().size() < 20) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else if (baseResponse.getData().getInfo().size() < 20) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }


                    }

                    @Override
                    public void onFailure(BaseResponse<JxData> baseResponse) {
                        // Any failure response is shown as missing permission: the search and add
                        // buttons and the list are hidden and the empty text explains why.
                        binding.ivRightOne.setVisibility(View.GONE);
                        binding.ivRightTwo.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText(getString(R.string.text_current_account_no_permission));
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        binding.swipe.setRefreshing(false);
                        UIHelper.hideProgressBar(binding.progressBar);
                        StringUtil.showErrorCodeDetail(ReservePigDeathActivity.this, e);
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

            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            ActivityNavigator.start(this, AddOrUpdateReservePigDeathActivity.class, bundle);
        });

        // Tapping the date row opens the same search dialog as the search icon.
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
    }

    /**
     * 0 shows the empty-state text in place of the list; any other value shows the list.
     */
    final void noRecord(int i) {
        if (i == 0) {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh restores the default range and clears the keyword before starting again at row
        // 1.
        binding.tvStartDate.setText(StringUtil.getCurrentFirstDay());
        binding.tvEndDate.setText(StringUtil.getCurrentNYR());
        startDate = StringUtil.getCurrentFirstDay();
        endDate = StringUtil.getCurrentNYR();
        keyword = "";
        reset(farmId, startDate, endDate, keyword);
    }


    private void search() {
        startDate = binding.tvStartDate.getText().toString().trim();
        endDate = binding.tvEndDate.getText().toString().trim();
        // The dialog starts with the dates currently shown on screen.
        SearchDialog searchDialog = new SearchDialog(this, startDate, endDate);

        // The calendar is built from the search dialog's start and end times and opens from that
        // dialog's choose-date action.
        calendarDialog = new CalendarDialog(this, searchDialog.getStart_time(), searchDialog.getEnd_time());
        searchDialog.setChooseDateListener(() -> calendarDialog.show());

        // The chosen pig number becomes the keyword. It is stored with the chosen dates so that
        // later pages and reloads keep the same search.
        searchDialog.setConfirmListener((startTime, endTime, pigNo, penNo) -> {
            binding.tvStartDate.setText(startTime);
            binding.tvEndDate.setText(endTime);
            startDate = startTime;
            endDate = endTime;
            keyword = pigNo;
            UIHelper.showProgressBar(binding.progressBar);

            // Starts over at row 1 with the new dates and pig number.
            reset(farmId, startTime, endTime, pigNo);
        });
        searchDialog.show();
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        switch (message.whatI) {
            // A message with whatI 9997 reloads from row 1 with the current dates and keyword;
            // other messages are ignored.
            case 9997:
                reset(farmId, startDate, endDate, keyword);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (calendarDialog != null) {
            calendarDialog = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        if (list != null) {
            list = null;
        }

        if (deathList != null) {
            deathList = null;
        }
    }
}
