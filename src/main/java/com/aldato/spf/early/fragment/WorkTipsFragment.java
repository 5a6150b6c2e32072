/*
 * Shows a swipe-refreshable list of tips for one farm, fetched with query type "2". initData reads
 * the farm id, builds the adapter over the shared list and starts the first load. initEvent wires
 * pull-to-refresh, a retry tap on the empty-state text, and item taps that open
 * EarlyWarnDetailActivity with the tapped tip's ids. Every pass through setAdapter also switches
 * between the list and the empty-state text, so that switch follows the list contents both before
 * and after each response. onDestroy nulls the adapter, so later callbacks skip their list updates
 * and messages.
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

public class WorkTipsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(viewId = R.id.refresh)
    private SwipeRefreshLayout refresh;
    @BindView(viewId = R.id.progress_bar)
    private ProgressBar progress_bar;
    @BindView(viewId = R.id.tv_no_data)
    private AppCompatTextView tv_no_data;
    @BindView(viewId = R.id.rv_list)
    private RecyclerView rv_list;

    /**
     * The adapter shares this list by reference, so responses must refill it in place instead of
     * replacing it.
     */
    private List<EarlyTipsBean> list = new ArrayList<>();

    private EarlyTipsAdapter adapter;
    /**
     * Read from the "FarmId" argument and null when there are none; it is sent with the request
     * and passed on to the detail screen.
     */
    private String farmId;

    private RequestInterface requestInterface = new RequestInterface();

    @Override
    public void setContent() {
        mView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_work_tips, null);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            farmId = arguments.getString("FarmId");
        }
        // Stays visible until onCompleted or onErrorException hides it.
        progress_bar.setVisibility(View.VISIBLE);
        setAdapter();
        getEarlyWorkTipsData();
    }

    @Override
    public void initEvent() {

        refresh.setOnRefreshListener(this);

        tv_no_data.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(tv_no_data)) return;
            getEarlyWorkTipsData();
        });

        // Relies on setAdapter in initData having created adapter; without that this call throws a
        // NullPointerException.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(refresh)) return;
            Bundle bundle = new Bundle();
            // Reads the ids from the shared list at the tapped position, the same data the adapter
            // is showing.
            bundle.putLong("z_warn_id", list.get(position).getZ_warn_id());
            bundle.putLong("z_org_id", list.get(position).getZ_org_id());
            bundle.putString("FarmId", farmId);
            ActivityNavigator.startActivity(requireActivity(), EarlyWarnDetailActivity.class, bundle);
        });
    }

    private void setAdapter() {
        // Creates the adapter in mode 2 only once, with a vertical layout; later calls just redraw
        // from the current list.
        if (adapter == null) {
            adapter = new EarlyTipsAdapter(requireActivity(), R.layout.item_early_tips_list, list, 2);
            rv_list.setLayoutManager(new LinearLayoutManager(requireActivity()));
            rv_list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // During initData the list is still empty, so tv_no_data shows while the first request
        // runs; for example, a response with three tips later flips to the list.
        if (list.size() == 0) {
            rv_list.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            rv_list.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        getEarlyWorkTipsData();
    }

    /**
     * 加载列表
     */
    private void getEarlyWorkTipsData() {
        // Type "2" with two empty trailing arguments; used for the first load, pull-to-refresh and
        // retry taps.
        requestInterface.earlyWarmInfo(requireActivity(), "2", farmId,
                "", "", new BaseSubscriber<EarlyTips>(requireActivity()) {

                    @Override
                    public void onCompleted() {
                        progress_bar.setVisibility(View.GONE);
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<EarlyTips> baseResponse) {
                        // adapter is null only after onDestroy, so late responses do not touch the
                        // list or views.
                        if (null != adapter) {
                            list.clear();
                            list.addAll(baseResponse.getData().getInfo());
                            // Redraws the rows and updates the empty-state switch in a single
                            // step.
                            setAdapter();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<EarlyTips> baseResponse) {
                        if (null != adapter) FixedToastUtils.show(requireActivity(), baseResponse.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                        if (null != adapter) StringUtil.showErrorCodeDetail(requireActivity(), throwable);
                        // Clears both loading indicators on the error path, as onCompleted does on
                        // normal completion.
                        progress_bar.setVisibility(View.GONE);
                        refresh.setRefreshing(false);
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
