/*
 * Loads one page of passageway history from getHistoryPassageway and shows it in a
 * HistoryPassagewayAdapter, and pull-to-refresh calls getData again. pageNum starts at 1 and
 * nothing in this class changes it, so every request asks for page 1 and the first-page branches
 * always apply.
 */
package com.aldato.spf.ai.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.ai.adapter.HistoryPassagewayAdapter;
import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;

import java.util.List;

public class PassagewayHistoryFragment extends BaseVBFragment<ActivityAndFragmentRecyclerBinding> {
    private HistoryPassagewayAdapter adapter = null;
    private int pageNum = 1;

    @Override
    public ActivityAndFragmentRecyclerBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        return ActivityAndFragmentRecyclerBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * 设置监听事件
     */
    @Override
    public void setEvent() {
        super.setEvent();
        adapter = new HistoryPassagewayAdapter(context);

        binding.swipe.setOnRefreshListener(this::getData);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void getData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        requestInterface.getHistoryPassageway(requireActivity(), pageNum, new BaseSubscriber<List<AI>>(requireActivity()) {
            @Override
            public void onCompleted() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<List<AI>> baseResponse) {
                // The refresh spinner is stopped in onSuccess, onFailure and onErrorException,
                // while onCompleted handles only the progress bar.
                binding.swipe.setRefreshing(false);
                // The view switch depends on page 1: an empty first page shows the no-data view
                // and a non-empty one shows the list.
                if (ListUtil.isEmpty(baseResponse.getData())) {
                    if (pageNum == 1) {
                        binding.rlList.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pageNum == 1) {
                        binding.rlList.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                    }
                }
                // The response data goes to the adapter whether or not it is empty.
                adapter.setData(baseResponse.getData());
            }

            @Override
            public void onFailure(BaseResponse<List<AI>> baseResponse) {
                binding.swipe.setRefreshing(false);
                FixedToastUtils.show(requireActivity(), baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                binding.swipe.setRefreshing(false);
                StringUtil.showErrorCodeDetail(requireActivity(), e);
                // The progress bar is hidden here too, in addition to onCompleted.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

}
