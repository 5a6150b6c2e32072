/*
 * Shows a list of AI items fetched with requestInterface.getFieldData for an id passed in through
 * the fragment arguments. setEvent reads the id and builds the adapter before any fetch, so
 * getData can safely attach the row click handler. Pulling to refresh or tapping the no-data label
 * fetches again. Tapping a row opens PigpenActivity with that item passed in serialized form under
 * "data".
 */
package com.aldato.spf.ai.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.ai.PigpenActivity;
import com.aldato.spf.ai.adapter.PigpenAdapter;
import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;

import java.util.ArrayList;
import java.util.List;

public class PigpenFragment extends BaseVBFragment<ActivityAndFragmentRecyclerBinding> {

    private String id;
    //适配器
    private PigpenAdapter adapter = null;
    //数据
    private List<AI> list = new ArrayList<>();

    /**
     * Use this factory so that the "data" argument exists before setEvent reads it back as the id.
     */
    public static PigpenFragment newInstance(String id){
        Bundle bundle = new Bundle();
        bundle.putString("data",id);
        PigpenFragment contentFragment = new PigpenFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public ActivityAndFragmentRecyclerBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return ActivityAndFragmentRecyclerBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

        assert getArguments() != null;
        // The id must be read before any getData call, because it is sent as the request
        // parameter.
        id = getArguments().getString("data");

        binding.swipe.setOnRefreshListener(this::getData);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));

        // The adapter is created here, ahead of getData, which sets its click listener without a
        // null check.
        setAdapter();

        binding.tvNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps so a single tap doesn't send several requests.
                if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                    return;
                }

                getData();
            }
        });
    }


    @Override
    public void getData() {

        // Each call sends a new request; the refresh spinner is stopped in onCompleted on success
        // and in onErrorException on error.
        requestInterface.getFieldData(requireActivity(), id, new BaseSubscriber<List<AI>>(requireActivity()) {

            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);

            }

            @Override
            public void onSuccess(BaseResponse<List<AI>> t) {
                // The list is cleared and refilled in place because the adapter holds this same
                // instance.
                list.clear();
                list.addAll(t.getData());

                if (ListUtil.isEmpty(t.getData())) {
                    binding.rlList.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.rlList.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);

                    setAdapter();

                }
            }

            @Override
            public void onFailure(BaseResponse<List<AI>> t) {
                FixedToastUtils.show(context, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                binding.swipe.setRefreshing(false);
                StringUtil.showErrorCodeDetail(requireActivity(),responseThrowable);
            }
        });

        // The listener is set again on every fetch and reads from the shared list, so a row's
        // position matches the item shown.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            AI ai = list.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", ai);
            ActivityNavigator.startActivity((Activity) context, PigpenActivity.class, bundle);

        });
    }

    /**
     * The first call creates the adapter over the shared list; later calls only notify it of
     * changes.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new PigpenAdapter(context, R.layout.item_ai_pig, list);
            binding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
