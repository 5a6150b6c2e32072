/*
 * Lists a tower's scheduled measurement times and reloads them on demand. getData reads the
 * serialized TowerDetailBean, takes its id as towerId, attaches the adapter to the still-empty
 * list and loads through reset; pull-to-refresh and a tap on the no-data view reload the same way.
 * Each load refills the shared list in place and has setAdapter notify the existing adapter.
 */
package com.aldato.spf.v2.ui.tower;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.device.ScheduledTaskTimeBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerTimingMeasurementV2Binding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.tower.adapter.UpdateScheduledTaskAdapter;
import com.aldato.spf.tower.model.TowerDetailBean;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：料塔定时测量设置、修改
 */

public class TowerTimingMeasurementV2Activity extends BaseVBActivity<ActivityTowerTimingMeasurementV2Binding> implements SwipeRefreshLayout.OnRefreshListener {

    private String towerId;
    private TowerDetailBean bean;

    private UpdateScheduledTaskAdapter adapter;

    /**
     * Passed to the adapter once; later loads only clear and refill this same object before
     * notifyDataSetChanged, so it must not be reassigned while the screen is alive.
     */
    private List<ScheduledTaskTimeBean> list = new ArrayList<>();

    @Override
    public ActivityTowerTimingMeasurementV2Binding getVB() {
        return ActivityTowerTimingMeasurementV2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.refresh.setOnRefreshListener(this);
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            reset(true);
        });

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white).statusBarDarkFont(true)
                .fitsSystemWindows(true).addTag("TowerTimingMeasurementV2Activity").init();
        binding.tvTitle.setText(getString(R.string.text_scheduled_task));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The tower arrives as a serialized TowerDetailBean under "bean", and towerId is taken
            // from its id.
            bean = (TowerDetailBean) bundle.getSerializable("bean");
            towerId = bean.getId();
        }
        // Attaching the adapter before the first request means the later setAdapter call only
        // needs notifyDataSetChanged.
        setAdapter();
        reset(true);
    }

    @Override
    public void onRefresh() {
        reset(false);
    }

    /**
     * isProgress is true for the first load and the no-data tap, false for pull-to-refresh, which
     * already shows its own spinner.
     */
    private void reset(boolean isProgress) {
        if (isProgress) UIHelper.showProgressBar(binding.progressBar);
        getScheduledTaskTimeList();
    }

    /**
     * 获取定时测量时间
     */
    private void getScheduledTaskTimeList() {
        requestInterface.getScheduledTaskTimeList(this, towerId, new BaseSubscriber<List<ScheduledTaskTimeBean>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<ScheduledTaskTimeBean>> response) {
                // onDestroy nulls list, so a response arriving afterwards is dropped here instead
                // of throwing.
                if (list == null) return;
                list.clear();
                list.addAll(response.getData());
                // An empty result hides the list container and shows tvNoData, whose click
                // listener reloads with the progress bar.
                if (StringUtil.isEmpty(list)) {
                    binding.ll.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.ll.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                }
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<ScheduledTaskTimeBean>> response) {
                TowerTimingMeasurementV2Activity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Stops both indicators on this path as well, so a failed pull-to-refresh does not
                // leave the spinner running.
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
                StringUtil.showErrorCodeDetail(TowerTimingMeasurementV2Activity.this, e);
            }
        });
    }

    private void setAdapter() {
        // Creates and attaches the adapter only once; later calls just notify it that the shared
        // list changed.
        if (null == adapter) {
            adapter = new UpdateScheduledTaskAdapter(this,
                    R.layout.item_update_scheduled_v2, list, requestInterface);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        // Drops references on destroy; the guard in onSuccess relies on list becoming null here.
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (bean != null) {
            bean = null;
        }
    }
}
