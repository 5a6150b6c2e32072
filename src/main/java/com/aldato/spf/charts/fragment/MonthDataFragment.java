/*
 * Requests a monthly feeding-amount report for five house types and shows its rows in a
 * RecyclerView. getData starts the request only when the fragment is added. On success, the
 * response rows replace the contents of the list field, and a new adapter is built from that list
 * and the response total. onDestroy nulls the list, the response and the adapter, and the success
 * callback returns early once the list is null.
 */
package com.aldato.spf.charts.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.Constants;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.charts.adapter.MonthFeedingDataAdapter;
import com.aldato.spf.charts.bean.FeedingAmount;
import com.aldato.spf.charts.bean.YMD;
import com.aldato.spf.charts.bean.YMDRequest;
import com.aldato.spf.databinding.FragmentMonthFeedingDataBinding;

import java.util.ArrayList;
import java.util.List;

public class MonthDataFragment extends BaseVBFragment<FragmentMonthFeedingDataBinding> {
    /**
     * The list handed to each new adapter; getMonthData shadows it with a local list, so the
     * callback reaches this field as MonthDataFragment.this.list.
     */
    private List<YMD> list = new ArrayList<>();
    private MonthFeedingDataAdapter adapter;
    private FeedingAmount feedingAmount;
    private double sum;
    public MonthDataFragment() {
    }

    @Override
    public FragmentMonthFeedingDataBinding getVB(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentMonthFeedingDataBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
    }

    @Override
    public void getData() {
        initEvent();
        if (isAdded()) {
            getMonthData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initEvent() {
    }

    /**
     * Adds a vertical divider from a drawable resource and throws AssertionError if that drawable
     * cannot be loaded.
     */
    private void setDriverLine() {
        DividerItemDecoration liveDividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable liveDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_divider10_white_bg);
        if (liveDrawable == null) {
            throw new AssertionError();
        }
        liveDividerItemDecoration.setDrawable(liveDrawable);
        binding.rvList.addItemDecoration(liveDividerItemDecoration);
    }


    private void getMonthData() {
        YMDRequest ymdPigpenRequest = new YMDRequest();
        // House type codes sent in the request, in the order they are added.
        List<Integer> list = new ArrayList<>();
        list.add(Constants.PHS_CODE_INTEGER);
        list.add(Constants.FMS_CODE_INTEGER);
        list.add(Constants.HBS_CODE_INTEGER);
        list.add(Constants.GZZ_CODE_INTEGER);
        list.add(Constants.BYS_CODE_INTEGER);
        ymdPigpenRequest.setHouseTypes(list);
        ymdPigpenRequest.setReportType("month");
        // The report day is the current time converted to a timestamp, so each call asks for the
        // month containing now.
        ymdPigpenRequest.setDay(StringUtil.timeToStamp(StringUtil.getCurrentYMD_HMS()));
        requestInterface.ymdFeedingAmountReport(activity, ymdPigpenRequest, new BaseSubscriber<FeedingAmount>(context) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<FeedingAmount> response) {
                feedingAmount = response.getData();
                // The field is null only after onDestroy, so a late response is dropped here.
                if (MonthDataFragment.this.list == null) {
                    return;
                }
                MonthDataFragment.this.list.clear();
                // The contents are replaced in place; setAdapter hands the list to a new adapter.
                MonthDataFragment.this.list.addAll(feedingAmount.getList());
                // Guards view access, since the response can arrive after the fragment has been
                // detached.
                if (isAdded()) {
                    setAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<FeedingAmount> response) {
                FixedToastUtils.show(context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(context, e);
            }
        });
    }

    private void setAdapter() {
        // Shows the list and hides the empty view even when the response list has no rows.
        binding.rvList.setVisibility(View.VISIBLE);
        binding.tvNoData.setVisibility(View.GONE);
        if (isAdded()) {
            // Each response gets a new adapter, so the bars are drawn against that response's
            // total.
            adapter = new MonthFeedingDataAdapter(context, R.layout.item_month_feeding, list, feedingAmount.getTotal());
            binding.rvList.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedingAmount !=null) {
            feedingAmount =null;
        }
        if(list!=null){
            list=null;
        }
        if(adapter!=null){
            adapter=null;
        }
    }

}
