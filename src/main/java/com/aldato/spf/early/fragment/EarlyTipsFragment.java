/*
 * Shows a swipe-refreshable list of tips for one farm, fetched with query type "1". initData reads
 * the farm id from the arguments, builds the adapter over the shared list and starts the first
 * load. initEvent then wires pull-to-refresh, a tap on the empty-state text to retry, and item
 * taps that open EarlyWarnDetailActivity with the tapped tip's ids. Each successful response
 * replaces the list contents in place and switches between the list and the empty-state text.
 * onDestroy nulls the adapter, so later success, failure and error callbacks skip their list
 * updates and messages.
 */
package com.aldato.spf.early.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.base.BaseFragment;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.inject.BindView;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.early.EarlyWarnDetailActivity;
import com.aldato.spf.early.adapter.EarlyTipsAdapter;
import com.aldato.spf.early.bean.EarlyTips;
import com.aldato.spf.early.bean.EarlyTipsBean;
import com.aldato.spf.start.api.RequestInterface;

import java.util.ArrayList;
import java.util.List;

public class EarlyTipsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(viewId = R.id.refresh)
    private SwipeRefreshLayout refresh;
    @BindView(viewId = R.id.progress_bar)
    private ProgressBar progress_bar;
    @BindView(viewId = R.id.tv_no_data)
    private AppCompatTextView tv_no_data;
    @BindView(viewId = R.id.rv_list)
    private RecyclerView rv_list;

    /**
     * The adapter holds this same list by reference, so new data must be put in with clear and
     * addAll rather than by assigning a new list.
     */
    private List<EarlyTipsBean> list = new ArrayList<>();
    private EarlyTipsAdapter adapter;
    /**
     * Farm id from the "FarmId" argument; it stays null when there are no arguments, and it is
     * passed as is to the request and to the detail screen.
     */
    private String farmId;

    private RequestInterface requestInterface = new RequestInterface();

    @Override
    public void setContent() {
        mView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_early_warn_tips, null);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if(arguments != null){
            farmId = arguments.getString("FarmId");
        }
        // The spinner stays visible until onCompleted or onErrorException hides it.
        progress_bar.setVisibility(View.VISIBLE);
        setAdapter();
        getEarlyTipsData();
    }

    @Override
    public void initEvent() {

        refresh.setOnRefreshListener(this);

        tv_no_data.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(tv_no_data)) return;
            getEarlyTipsData();
        });

        // adapter must already exist here, which setAdapter in initData provides; if this ran
        // before initData it would throw a NullPointerException.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(refresh)) return;
            Bundle bundle = new Bundle();
            // position indexes the same list the adapter draws, so both ids come from the tapped
            // row.
            bundle.putLong("z_warn_id", list.get(position).getZ_warn_id());
            bundle.putLong("z_org_id", list.get(position).getZ_org_id());
            bundle.putString("FarmId", farmId);
            ActivityNavigator.startActivity(requireActivity(), EarlyWarnDetailActivity.class, bundle);
        });
    }

    private void setAdapter() {
        // The first call creates the adapter in mode 1 over list and attaches it with a vertical
        // layout; later calls only redraw rows from the current list contents.
        if (adapter == null) {
            adapter = new EarlyTipsAdapter(requireActivity(), R.layout.item_early_tips_list, list, 1);
            rv_list.setLayoutManager(new LinearLayoutManager(requireActivity()));
            rv_list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        getEarlyTipsData();
    }

    /**
     * 加载列表
     */
    private void getEarlyTipsData() {
        // The same callback serves the first load, pull-to-refresh and retry taps, passing type
        // "1" and two empty trailing arguments.
        requestInterface.earlyWarmInfo(requireActivity(), "1", farmId,
                "", "", new BaseSubscriber<EarlyTips>(requireActivity()) {

                    @Override
                    public void onCompleted() {
                        refresh.setRefreshing(false);
                        progress_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(BaseResponse<EarlyTips> baseResponse) {
                        // adapter is null only after onDestroy, so a response that arrives after
                        // destruction leaves the views untouched.
                        if (null != adapter) {
                            list.clear();
                            list.addAll(baseResponse.getData().getInfo());
                            setAdapter();
                            // An empty result, for example zero tips, hides the list and shows
                            // tv_no_data, which then acts as a retry button.
                            if (list.size() == 0) {
                                rv_list.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            } else {
                                rv_list.setVisibility(View.VISIBLE);
                                tv_no_data.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<EarlyTips> baseResponse) {
                        if (null != adapter) FixedToastUtils.show(requireActivity(), baseResponse.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                        if (null != adapter) StringUtil.showErrorCodeDetail(requireActivity(), throwable);
                        // Clears both loading indicators on the error path, as onCompleted does
                        // after a normal finish.
                        refresh.setRefreshing(false);
                        progress_bar.setVisibility(View.GONE);
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adapter != null) {
            adapter = null;
        }

        if (list != null) {
            list = null;
        }

        if (requestInterface != null) {
            requestInterface = null;
        }
    }
}
