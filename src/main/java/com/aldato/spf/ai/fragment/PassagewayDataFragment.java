/*
 * Lists the passageway records returned by getAIPassageway in a PassagewayAdapter with checkable
 * rows, under a summary button. The button joins the ids of the checked records in list with
 * commas and sends them through aiDataSummary, showing a loading dialog during the request. Each
 * successful load clears and refills list and then hands it to the adapter, and pull-to-refresh
 * runs getData again.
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

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.ai.adapter.PassagewayAdapter;
import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;


public class PassagewayDataFragment extends BaseVBFragment<ActivityAndFragmentRecyclerBinding> {

    private PassagewayAdapter adapter = null;
    private List<AI> list = new ArrayList<>();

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
        // getData's success callback calls adapter.setData, so the adapter has to exist before any
        // load finishes.
        adapter = new PassagewayAdapter(context);

        binding.ll.setVisibility(View.VISIBLE);
        binding.tvConfirm.setText("数据汇总");
        binding.tvConfirm.setOnClickListener(view -> {
            // Example: for records a, b and c with a and c checked, the joiner gives "a,c". With
            // none checked it yields an empty string, and the toast asks the user to tick records.
            StringJoiner joiner = new StringJoiner(",");
            list.stream().filter(AI::isChecked).forEach(item -> joiner.add(item.getId()));
            String ids = joiner.toString();
            if (StringUtil.isNotEmpty(ids)) {
                aiDataSummary(ids);
            } else FixedToastUtils.show(requireActivity(), "请勾选汇总记录");
        });

        binding.swipe.setOnRefreshListener(this::getData);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    /**
     * 数据汇总
     */
    private void aiDataSummary(String ids) {
        // The dialog is closed in onCompleted and, on the error path, in onErrorException.
        LoadingDialog.getInstance().show(requireActivity());
        requestInterface.aiDataSummary(requireActivity(), ids, new BaseSubscriber<String>(requireActivity()) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // Success only shows a toast; the list is not reloaded and its checks are not
                // cleared.
                FixedToastUtils.show(requireActivity(), PassagewayDataFragment.this.getString(R.string.text_operation_succeeded));
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                FixedToastUtils.show(requireActivity(), baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(requireActivity(), e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void getData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        requestInterface.getAIPassageway(requireActivity(), new BaseSubscriber<List<AI>>(requireActivity()) {
            @Override
            public void onCompleted() {
                binding.progressBar.setVisibility(View.GONE);
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<AI>> baseResponse) {
                // The contents are replaced in place, so the same list object that the summary
                // button filters now holds the new data.
                list.clear();
                list.addAll(baseResponse.getData());
                // An empty result hides the list container and shows the no-data view; otherwise
                // the reverse.
                if (ListUtil.isEmpty(list)) {
                    binding.rlList.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.swipe.setRefreshing(false);
                    binding.rlList.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                }
                // The adapter receives this list after every success, whether it is empty or not.
                adapter.setData(list);
            }

            @Override
            public void onFailure(BaseResponse<List<AI>> baseResponse) {
                FixedToastUtils.show(requireActivity(), baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The error path hides the progress bar and stops the refresh spinner itself as
                // well.
                StringUtil.showErrorCodeDetail(requireActivity(), e);
                binding.progressBar.setVisibility(View.GONE);
                binding.swipe.setRefreshing(false);
            }
        });
    }

}
