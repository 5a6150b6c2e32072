/*
 * Shows a paged list of history records for one id passed in the launching intent. setEvent reads
 * the id, binds the shared list to HistoryPigpenAdapter and wires pull-to-refresh; getData then
 * requests page pageNum. Page 1 replaces the list, any other page appends to it, and an empty list
 * is swapped for a no-data message.
 */
package com.aldato.spf.ai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.ai.adapter.HistoryPigpenAdapter;
import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAiHistoryBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseVBActivity<ActivityAiHistoryBinding> {

    private HistoryPigpenAdapter adapter = null;
    /**
     * Page requested next; pull-to-refresh resets it to 1, which also makes onSuccess clear the
     * list.
     */
    private int pageNum = 1;
    /**
     * Read from the "data" extra; stays null when the intent has no extras, and is sent as is.
     */
    private String fieldId;
    /**
     * Same list instance the adapter displays, so it is changed in place and then notified.
     */
    private List<AI> list = null;

    @Override
    public ActivityAiHistoryBinding getVB() {
        return ActivityAiHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText("历史记录");

        list = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            fieldId = bundle.getString("data");
        }
        adapter = new HistoryPigpenAdapter(HistoryActivity.this, list);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);

        // Refresh restarts from page 1 and reloads through getData.
        binding.swipe.setOnRefreshListener(() -> {
            pageNum = 1;
            getData();
        });
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
    }

    @Override
    public void getData() {
        getHistoryData();
    }

    /**
     * 查询历史数据
     */
    private void getHistoryData() {

        // Shown for each request; onCompleted or onErrorException hides it and stops the refresh
        // spinner.
        binding.progressBar.setVisibility(View.VISIBLE);
        requestInterface.getHistoryPigPen(this, fieldId, pageNum, new BaseSubscriber<List<AI>>(this) {

            @Override
            public void onCompleted() {
                binding.swipe.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<List<AI>> response) {
                // Page 1 replaces the old rows and a later page appends; for example, 20 rows plus
                // a page of 20 gives 40.
                if (pageNum == 1) {
                    list.clear();
                }
                list.addAll(response.getData());
                adapter.notifyDataSetChanged();
                // Checked after the merge, so an empty later page still leaves earlier rows
                // visible.
                if (ListUtil.isEmpty(list)) {
                    binding.recycler.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(BaseResponse<List<AI>> response) {
                // Only shows a toast; the list and its visibility stay as they were.
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                binding.swipe.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                StringUtil.showErrorCodeDetail(HistoryActivity.this, e);
            }
        });
    }
}
