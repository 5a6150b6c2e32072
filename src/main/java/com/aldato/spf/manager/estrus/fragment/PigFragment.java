/*
 * Loads and shows a list of ManagerInfo records for one pig type, filtered by a date range and an
 * optional individual number, through requestInterface.findList. setEvent reads the farm id and
 * the type passed in by newInstance, sets the default range from StringUtil.lastMonday() to today,
 * builds a first adapter and wires the date and no-data views. getData shows the range and starts
 * a load. Each load goes through getListData, and a successful one swaps in a fresh FaQing1Adapter
 * built from the current farm, type, dates and keyword. search, refresh and the 9950 event change
 * or reuse these fields and then reload.
 */
package com.aldato.spf.manager.estrus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.common.dialog.SearchDialog;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.estrus.adapter.FaQing1Adapter;
import com.aldato.spf.widget.date_controls.CalendarDialog;

import java.util.Date;
import java.util.List;

public class PigFragment extends BaseVBFragment<ActivityAndFragmentRecyclerBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filter fields used by every load: farmId comes from SmartPigFamilyApplication's getUser_2()
     * in setEvent, and the two dates start as last Monday and today in StringUtil's text format.
     */
    public String farmId;
    public String startDateStr;
    public String endDateStr;
    /**
     * Individual number sent with each request; the search keyword replaces it, and onRefresh
     * clears it.
     */
    public String individualNumber = "";
    /**
     * Keyword handed to each new FaQing1Adapter; a confirmed search sets it at once, and every
     * successful load sets it to the number that request used.
     */
    private String keyWord = "";
    private CalendarDialog calendarDialog;
    private FaQing1Adapter adapter;
    /**
     * Pig type read from the "data" argument; it goes both to the request and to the adapter.
     */
    private int pigType;
    private AppCompatImageView ivSearch;
    private AppCompatImageView ivAdd;

    public PigFragment() {
    }

    public PigFragment(AppCompatImageView ivSearch, AppCompatImageView ivAdd) {
        this.ivSearch = ivSearch;
        this.ivAdd = ivAdd;
    }

    /**
     * Stores the type under the "data" key, which setEvent reads back.
     */
    public static PigFragment newInstance(int i, AppCompatImageView ivSearch, AppCompatImageView ivAdd) {
        Bundle bundle = new Bundle();
        bundle.putInt("data", i);
        PigFragment contentFragment = new PigFragment(ivSearch, ivAdd);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public ActivityAndFragmentRecyclerBinding getVB(LayoutInflater inflater, ViewGroup container) {
        // Turns on options-menu callbacks for this fragment before the layout is inflated.
        setHasOptionsMenu(true);
        return ActivityAndFragmentRecyclerBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();

        binding.llDate.setVisibility(View.VISIBLE);
        startDateStr = StringUtil.lastMonday();
        endDateStr = StringUtil.getTime(new Date());
        binding.swipe.setOnRefreshListener(this);
        // The refresh listener stays registered, but the swipe gesture is turned off here.
        binding.swipe.setEnabled(false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        Bundle bd = getArguments();
        // A missing argument bundle stops setup with an AssertionError, because the pig type
        // cannot be read without it.
        if (null == bd) {
            throw new AssertionError();
        }
        pigType = bd.getInt("data");
        // First adapter, built with an empty keyword; getListData replaces it after each
        // successful load.
        adapter = new FaQing1Adapter(activity, pigType, farmId, startDateStr, endDateStr, binding.progressBar, keyWord);
        binding.recycler.setAdapter(adapter);

        binding.llDate.setOnClickListener(v -> {
            // AntiShakeUtils drops repeated taps before the search dialog opens.
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) return;
            search();
        });

        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            // Tapping the no-data text retries the load with the current filters.
            binding.progressBar.setVisibility(View.VISIBLE);
            getData();
        });
    }

    @Override
    public void getData() {
        binding.tvStartDate.setText(startDateStr);
        binding.tvEndDate.setText(endDateStr);
        binding.progressBar.setVisibility(View.VISIBLE);
        UIHelper.showProgressBar(binding.progressBar);
        getListData(farmId, individualNumber, pigType, startDateStr, endDateStr);
    }


    /**
     * The parameters shadow the fields, so each caller picks what is sent; for example, onRefresh
     * sends an empty number while the date fields already hold the reset range.
     */
    private void getListData(String farmId, String individualNumber, Integer type, String startDateStr, String endDateStr) {
        requestInterface.findList(requireActivity(), farmId, individualNumber, type, startDateStr, endDateStr, new BaseSubscriber<List<ManagerInfo>>(requireActivity()) {
            @Override
            public void onCompleted() {
                // Stops the refresh spinner and hides the progress bar once the request finishes.
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<ManagerInfo>> listBaseResponse) {
                // Skipped while setEvent has not yet built an adapter.
                if (adapter != null) {
                    // Records the number this response was requested with, so the adapter built
                    // next carries it; after onRefresh it is cleared this way.
                    PigFragment.this.keyWord = individualNumber;
                    // An empty result shows the no-data text in place of the list, and a non-empty
                    // one shows the list.
                    if (ListUtil.isEmpty(listBaseResponse.getData())) {
                        binding.recycler.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                    }
                    // A new adapter is built on each success, so its dates, type and keyword match
                    // the request whose data it receives.
                    setAdapter();
                    adapter.setData(listBaseResponse.getData());
                }
            }

            @Override
            public void onFailure(BaseResponse<List<ManagerInfo>> baseResponse) {
                // A failure response is shown as a lack of permission: the two toolbar icons and
                // the list hide, and the no-data text carries that message.
                binding.ivRightOne.setVisibility(View.GONE);
                binding.ivRightTwo.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                binding.tvNoData.setText(getString(R.string.text_current_account_no_permission));
            }


            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                // Shows the error details and stops both loading indicators.
                StringUtil.showErrorCodeDetail(requireActivity(), responseThrowable);
                binding.swipe.setRefreshing(false);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }


    /**
     * Replaces the adapter with one built from the present field values; any state held by the old
     * adapter is dropped.
     */
    private void setAdapter() {
        adapter = new FaQing1Adapter(activity, pigType, farmId, startDateStr, endDateStr, binding.progressBar, keyWord);
        binding.recycler.setAdapter(adapter);
    }


    public void search() {
        // The dialog opens with the current range, and its calendar dialog is seeded with the
        // dialog's own start and end times; tapping the date chooser shows the calendar.
        final SearchDialog searchDialog = new SearchDialog(context, startDateStr, endDateStr);
        calendarDialog = new CalendarDialog(context, searchDialog.getStart_time(), searchDialog.getEnd_time());
        searchDialog.setChooseDateListener(() -> calendarDialog.show());
        searchDialog.setConfirmListener((start_date, end_date, keyWord1, buildingNumber) -> {
            // Confirmed values overwrite the range and set both the individual number and the
            // keyword, then the list reloads; the visible adapter changes only when that request
            // succeeds.
            PigFragment.this.startDateStr = start_date;
            PigFragment.this.endDateStr = end_date;
            PigFragment.this.individualNumber = keyWord1;
            PigFragment.this.keyWord = keyWord1;
            binding.tvStartDate.setText(start_date);
            binding.tvEndDate.setText(endDateStr);
            getListData(farmId, individualNumber, pigType, startDateStr, endDateStr);
        });
        searchDialog.show();

    }


    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);
        // Event code 9950 reloads with the filters currently held, so any active search stays in
        // effect.
        if (event.whatI == 9950) {
            getListData(farmId, individualNumber, pigType, startDateStr, endDateStr);
        }
    }

    @Override
    public void onRefresh() {
        // Resets to the default range and clears the number, then reloads with an empty number.
        startDateStr = StringUtil.lastMonday();
        endDateStr = StringUtil.getTime(new Date());
        binding.tvStartDate.setText(startDateStr);
        binding.tvEndDate.setText(endDateStr);
        individualNumber = "";
        getListData(farmId, "", pigType, startDateStr, endDateStr);
    }

}
