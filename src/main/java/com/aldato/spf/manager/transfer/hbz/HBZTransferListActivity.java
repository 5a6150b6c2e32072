/*
 * Shows a paged list of transfer records for one farm, fetched from a remote interface and grouped
 * by date, newest first. setEvent sets up the toolbar and adapter, and getData installs the
 * load-more listener and sends the first request through reset. reset zeroes the page cursor,
 * isNetwork turns it into a row offset, and getHBZTransferList calls the server. Each successful
 * page is appended to reserveList, regrouped by date, optionally filtered by individualNumber, and
 * rebuilt into list, which the adapter renders. The search dialog, the empty-text tap and event
 * message 9963 all go through reset, so each reload starts again from the first row.
 */
package com.aldato.spf.manager.transfer.hbz;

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
import com.aldato.spf.manager.transfer.hbz.adapter.HouBeiZhu1Adapter;
import com.aldato.spf.manager.transfer.hbz.bean.HBZTransferBean;
import com.aldato.spf.manager.transfer.hbz.bean.ReserveData;
import com.aldato.spf.manager.transfer.hbz.bean.ReserveGroup;
import com.aldato.spf.widget.date_controls.CalendarDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class HBZTransferListActivity extends TransferActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in setListUI: true when no date group has any row left after filtering.
     */
    private boolean isShow;
    /**
     * 0 right after reset; otherwise it holds the last row offset sent, and setListUI treats 1 as
     * a first page.
     */
    private int pageNumber=0;
    private int pageSize=20;
    /**
     * The adapter is built on this same list instance, so setListUI rebuilds it in place rather
     * than replacing it.
     */
    private List<ReserveGroup> list=new ArrayList<>();
    private HouBeiZhu1Adapter adapter=null;
    /**
     * Raw rows from every page fetched since the last reset; its size gives the next row offset.
     */
    private List<HBZTransferBean> reserveList=new ArrayList<>();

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
        binding.tvTitle.setText("后备猪转舍记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        binding.swipe.setOnRefreshListener(this);
        // The pull gesture is disabled, but onRefresh is still reached by tapping the no-data
        // text.
        binding.swipe.setEnabled(false);
        // loadMore and the response handlers dereference adapter, so it has to exist before any
        // request is made.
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
            ActivityNavigator.start(this, AddHBZTransferActivity.class);
        });

        // The date row opens the same search dialog as the search icon.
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
            // Puts the date range back to the current month and clears the number filter.
            onRefresh();
        });

    }

    @Override
    public void getData() {
        // Shows the dates held by the superclass fields before the first request uses them.
        binding.tvStartDate.setText(startDateStr);
        binding.tvEndDate.setText(endDateStr);
        UIHelper.showProgressBar(binding.progressBar);
        // The listener is registered before the first request, so automatic load-more can fire
        // once a full first page arrives.
        loadMore();
        reset(farmId, startDateStr, endDateStr, individualNumber);
    }

    private void setAdapter(){
        // The adapter is created only once; later calls just notify, because list is changed in
        // place.
        if (adapter==null){
            adapter=new HouBeiZhu1Adapter(this,ui,null, R.layout.item_transfer,list);
            binding.recycler.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadMore() {
        // next page is requested with the dates currently shown
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            startDateStr = binding.tvStartDate.getText().toString().trim();
            endDateStr = binding.tvEndDate.getText().toString().trim();
            isNetwork(farmId, startDateStr, endDateStr, individualNumber);
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void reset(String z_org_id, String begin_dt, String end_dt, String z_one_no){
        // With pageNumber at 0, isNetwork sends row 1, and setListUI then sees 1 and discards
        // earlier data.
        pageNumber=0;
        isNetwork(z_org_id,begin_dt,end_dt,z_one_no);
    }

    /**
     * Page parameter sent is derived from pageNumber: the 1-based row to start at. After reset (0)
     * it sends 1, then pageSize + 1 (21), then the row after those already held, e.g. 41 after two
     * full pages. With no network nothing is sent and pageNumber is left as it was.
     */
    private void isNetwork(String z_org_id, String begin_dt, String end_dt, String z_one_no){
        // The offline branch clears both spinners and marks any pending load-more as failed, so
        // the footer does not stay in its loading state.
        if (!StringUtil.isNetworkConnected(this)){
            FixedToastUtils.show(this,getString(R.string.text_no_network)).show();
            UIHelper.hideProgressBar(binding.progressBar);
            binding.swipe.setRefreshing(false);
            if (adapter!=null && adapter.getLoadMoreModule().isLoading()){
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }else {
            int page_num = 0;
            if (pageNumber==0){
                page_num=1;
            }else if (pageNumber==1){
                page_num=pageSize+1;
            }else {
                page_num=reserveList.size()+1;
            }
            // This stored value is what setListUI compares with 1 to decide whether to clear the
            // old rows.
            pageNumber=page_num;
            getHBZTransferList(z_org_id,begin_dt,end_dt, pageNumber,pageSize,z_one_no);
        }
    }

    private void getHBZTransferList(String z_org_id, String begin_dt, String end_dt, int page_num, int page_size, String z_one_no){
        requestInterface.getHBZTransferList(this, z_org_id, begin_dt, end_dt, page_num, page_size, z_one_no, new BaseSubscriber<ReserveData>(this) {
            @Override
            public void onCompleted() {
                // Clears both loading indicators once the request completes.
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<ReserveData> response) {
                // adapter is null after onDestroy, so a response that arrives late is dropped
                // here.
                if (adapter!=null){
                    setListUI(response);
                }
            }

            @Override
            public void onFailure(BaseResponse<ReserveData> response) {
                // On failure the toolbar actions and list are hidden, and the no-data text shows a
                // permission message instead.
                binding.ivRightOne.setVisibility(View.GONE);
                binding.ivRightTwo.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvNoData.setText(getString(R.string.text_current_account_no_permission));
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Mirrors the offline branch: shows the error, clears the spinners and fails any
                // pending load-more.
                StringUtil.showErrorCodeDetail(HBZTransferListActivity.this,e);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
                if (adapter!=null && adapter.getLoadMoreModule().isLoading()){
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void setListUI(BaseResponse<ReserveData> response) {
        // A page offset of 1 means the first page after a reset, so both the accumulated rows and
        // the groups are dropped.
        if (pageNumber == 1) {
            reserveList.clear();
            list.clear();
        }
        reserveList.addAll(response.getData().getInfo());
        // All accumulated rows are regrouped, not just the new page, so a date whose rows span two
        // pages ends up in one group; groupingBy gives no key order, hence the sort below.
        Map<String, List<HBZTransferBean>> maps = reserveList.stream().collect(Collectors.groupingBy(HBZTransferBean::getZ_zq_date));
        if (!TextUtils.isEmpty(individualNumber)) {
            // The filter also runs on the client as a substring match on getZ_one_no_nm, replacing
            // each group's rows, so some dates can be left empty.
            maps.forEach((key, val) -> maps.put(key, val.stream().filter(l -> l.getZ_one_no_nm().contains(individualNumber)).collect(Collectors.toList())));
        }

        // nothing to show only when every date group is empty
        isShow = true;
        for (String key : maps.keySet()) {
            if (!ListUtil.isEmpty(maps.get(key))) {
                isShow = false;
                break;
            }
        }

        if (isShow) {
            // Only the visibility changes here; list and the adapter keep their previous contents.
            noRecord(0);
        } else {
            // The groups are rebuilt from scratch on each page because maps already covers every
            // row held.
            list.clear();


            // The keys are sorted as strings, which matches date order only when all keys share
            // the same fixed-width format.
            LinkedHashMap<String, List<HBZTransferBean>> sortParam = maps.entrySet().stream()
                    .sorted(Map.Entry.comparingByKey())
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));
            for (String key : sortParam.keySet()) {
                ReserveGroup groupBy=new ReserveGroup();
                // Skips dates that the number filter emptied.
                if (Objects.requireNonNull(maps.get(key)).size()==0){
                    continue;
                }
                groupBy.setKey(key);
                groupBy.setValue(maps.get(key));
                list.add(groupBy);
            }
            // Ascending order is reversed so the latest date comes first.
            Collections.reverse(list);
            setAdapter();
            adapter.getLoadMoreModule().loadMoreEnd();
            // An empty first page shows the no-data text; otherwise the list is shown.
            if (response.getData().getInfo().size()==0 && pageNumber==1){
                noRecord(0);
            }else {
                noRecord(1);
            }
            // The limit of 20 equals pageSize. For example, a page of 7 rows ends load-more, while
            // a page of 20 marks it complete so the next page can be requested.
            if (response.getData().getInfo().size()<20){
                adapter.getLoadMoreModule().loadMoreEnd();
            }else if (response.getData().getInfo().size()<20){
                adapter.getLoadMoreModule().loadMoreEnd();
            }else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    private void noRecord(int state){
        // State 0 shows the no-data text; any other value shows the list.
        if (state==0){
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }else {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    private void search(){
        startDateStr = binding.tvStartDate.getText().toString().trim();
        endDateStr = binding.tvEndDate.getText().toString().trim();
        // The dialog starts with the dates currently displayed, and the calendar opens with the
        // dialog's own start and end times.
        SearchDialog searchDialog = new SearchDialog(this, startDateStr, endDateStr);
        calendarDialog = new CalendarDialog(this, searchDialog.getStart_time(), searchDialog.getEnd_time());
        searchDialog.setChooseDateListener(() -> calendarDialog.show());

        // The lambda parameter individualNumber hides the field, hence this.individualNumber
        // below; house is not used.
        searchDialog.setConfirmListener((startDate, endDate, individualNumber, house) -> {
            binding.tvStartDate.setText(startDate);
            binding.tvEndDate.setText(endDate);
            UIHelper.showProgressBar(binding.progressBar);
            this.individualNumber = individualNumber;
            // Reloads from the first row with the dates and number just chosen.
            reset(farmId, startDate, endDate, individualNumber);
        });
        searchDialog.show();
    }


    @Override
    public void onEventMainThread(CommonMessage message) {
        // Reloads from the first row, keeping the current dates and number filter.
        if (message.whatI == 9963) {
            startDateStr = binding.tvStartDate.getText().toString().trim();
            endDateStr = binding.tvEndDate.getText().toString().trim();
            reset(farmId, startDateStr, endDateStr, individualNumber);
        }
    }

    @Override
    public void onRefresh() {
        binding.tvStartDate.setText(StringUtil.getCurrentFirstDay());
        binding.tvEndDate.setText(StringUtil.getCurrentNYR());
        startDateStr=StringUtil.getCurrentFirstDay();
        endDateStr=StringUtil.getCurrentNYR();
        // Clears the filter so that setListUI skips client-side filtering.
        individualNumber="";
        reset(farmId,startDateStr,endDateStr,"");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references; the response handlers check adapter for null before they touch
        // either list.
        if (list!=null){
            list=null;
        }
        if (adapter!=null){
            adapter=null;
        }
        if (reserveList!=null){
            reserveList=null;
        }
    }
}
