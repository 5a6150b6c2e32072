/*
 * Shows the rows of one house in view-only mode and opens a detail screen for a tapped row.
 * getViewHouseRows is the entry point from outside: it stores the house ID and origin code, and if
 * the view is not ready yet it returns, leaving getData to send the same request once the binding
 * exists. Each response refills the shared list in place and switches between the list and the
 * empty view. onDestroy nulls the adapter, and the callbacks check it to ignore late responses.
 * Pull to refresh and tapping the empty view repeat the request with the stored values.
 */
package com.aldato.spf.field.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.Constants;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentFieldBinding;
import com.aldato.spf.device.bean.FieldBlanking;
import com.aldato.spf.field.FieldBingActivity;
import com.aldato.spf.field.adapter.FieldAdapter;
import com.aldato.spf.helper.FieldOperationType;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.house.ReserveHouseActivity;


import java.util.ArrayList;
import java.util.List;

public class FieldFragment extends BaseVBFragment<FragmentFieldBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Non-null from setFieldAdapter in getData until onDestroy; the request callbacks use it as
     * their check that the fragment is still alive.
     */
    private FieldAdapter fieldAdapter;
    private List<FieldBlanking> list = new ArrayList<>();
    /**
     * Last values passed to getViewHouseRows, reused by refresh, retry and the item click.
     */
    private String houseId;
    private Integer from;

    @Override
    public FragmentFieldBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentFieldBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void getData() {
        // Must run before initEvent, which attaches the click listener to fieldAdapter.
        setFieldAdapter();
        initEvent();
        // a house chosen before this page had its view (the house list answered first) loads now
        if (houseId != null) getViewHouseRows(houseId, from);
    }

    private void initEvent() {
        binding.refresh.setOnRefreshListener(this);
        // The bundle carries the row and from as a string; a BYS or HBS code opens
        // ReserveHouseActivity, any other value opens FieldBingActivity with the item's house ID
        // added, and when from fails StringUtil.isNotNull no screen opens.
        fieldAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            Bundle bundle = new Bundle();
            bundle.putString("row", list.get(position).getRow());
            bundle.putString("from", String.valueOf(from));

            if (StringUtil.isNotNull(from)) {
                if (from.equals(Constants.BYS_CODE_INTEGER) ||
                        from.equals(Constants.HBS_CODE_INTEGER)) {
                    ActivityNavigator.startActivity(activity, ReserveHouseActivity.class, bundle);
                } else {
                    bundle.putString("houseId", list.get(position).getHouseId());
                    ActivityNavigator.startActivity(activity, FieldBingActivity.class, bundle);
                }
            }
        });
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            getViewHouseRows(houseId, from);
        });
    }

    public void getViewHouseRows(String houseId, Integer from) {
        // Stored before the binding check, so a call made before the view exists is kept for
        // getData.
        this.houseId = houseId;
        this.from = from;
        if (binding == null) return;
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getViewHouseRowsList(activity, houseId,
                FieldOperationType.onlyView.name(), new BaseSubscriber<List<FieldBlanking>>(activity) {
                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.refresh.setRefreshing(false);
                    }
                    @Override
                    public void onSuccess(BaseResponse<List<FieldBlanking>> response) {
                        // fieldAdapter is null after onDestroy, so a late response is dropped
                        // instead of filling a released list.
                        if (fieldAdapter != null) {
                            list.clear();
                            // Refilled in place so the adapter, created over this same list, shows
                            // the new rows after notifyDataSetChanged.
                            list.addAll(response.getData());
                            if (ListUtil.isNotEmpty(response.getData())) {
                                binding.rvList.setVisibility(View.VISIBLE);
                                binding.tvNoData.setVisibility(View.GONE);
                            } else {
                                binding.rvList.setVisibility(View.GONE);
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            }

                            setFieldAdapter();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<List<FieldBlanking>> response) {
                        // As in onSuccess, a response arriving after onDestroy shows nothing.
                        if (fieldAdapter != null) FixedToastUtils.show(requireActivity(), response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        if (fieldAdapter != null) StringUtil.showErrorCodeDetail(requireActivity(), e);
                        UIHelper.hideProgressBar(binding.progressBar);
                        binding.refresh.setRefreshing(false);
                    }
                });
    }

    private void setFieldAdapter() {
        if (fieldAdapter == null) {
            // Bound once to the list object; later calls only notify the adapter.
            fieldAdapter = new FieldAdapter(requireActivity(), R.layout.item_field_group, list);
            binding.rvList.setAdapter(fieldAdapter);
        } else {
            fieldAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Reuses the stored houseId and from; if none were set yet, the request goes out with null
        // values.
        getViewHouseRows(houseId, from);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling fieldAdapter tells the callbacks in getViewHouseRows that the fragment is gone.
        if (list != null) {
            list = null;
        }
        if (fieldAdapter != null) {
            fieldAdapter = null;
        }
    }
}
