/*
 * Final step of the tower-adding flow in AddTowerActivity, showing the default timer times for the
 * newly created tower. Each onResume reads the new tower id from UserUtil and, when the id is set,
 * fetches the tower and turns every default timer string into one row. The back button returns the
 * host to its first tab, and the next button closes the host activity.
 */
package com.aldato.spf.tower.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.ScheduledTaskBean;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentScheduledTaskBinding;
import com.aldato.spf.tower.AddTowerActivity;
import com.aldato.spf.tower.adapter.ScheduledTaskAdapter;


import java.util.ArrayList;
import java.util.List;

/**
 * 塔台 定时任务
 */
public class ScheduledTaskFragment extends BaseVBFragment<FragmentScheduledTaskBinding> {

    /**
     * Host activity cast in getData; both buttons call it, so this fragment only works inside
     * AddTowerActivity.
     */
    private AddTowerActivity addTowerActivity;

    private ScheduledTaskAdapter adapter;

    /**
     * Raw default timer strings from the last fetch; list holds the same values wrapped as rows.
     */
    private List<String> strList = new ArrayList<>();

    private List<ScheduledTaskBean> list = new ArrayList<>();

    private String id;

    @Override
    public FragmentScheduledTaskBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentScheduledTaskBinding.inflate(inflater, container, false);
    }


    @Override
    public void setEvent() {
        super.setEvent();
        binding.tvLastStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) {
                return;
            }
            addTowerActivity.checkTab1();
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }
            addTowerActivity.finish();
        });

    }

    @Override
    public void getData() {
        // The cast throws ClassCastException if the host is any other activity.
        addTowerActivity = (AddTowerActivity) activity;
    }


    @Override
    public void onResume() {
        super.onResume();

        // With an empty id no request is made, and the rows stay as they were.
        id = UserUtil.getNewTowerId();
        if (StringUtil.isNotEmpty(id)) {
            addFindTower();
        }
    }


    /**
     * 定时任务模型
     */
    private void addFindTower() {
        LoadingDialog.getInstance().show(activity);
        requestInterface.addFindTower(activity, id, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> t) {
                TowerDtoBean bean = t.getData();
                // The response is applied only when the data object passes StringUtil.isNotEmpty;
                // otherwise nothing changes.
                if (StringUtil.isNotEmpty(bean)) {
                    // Both lists are cleared first, so resuming again rebuilds the rows instead of
                    // appending duplicates.
                    list.clear();
                    strList.clear();
                    strList.addAll(t.getData().getDefaultTimer());
                    if (ListUtil.isNotEmpty(strList)) {
                        // Each string becomes one row with only its time set, in server order; two
                        // timer strings give two rows.
                        for (String str : strList) {
                            ScheduledTaskBean commonBean = new ScheduledTaskBean();
                            commonBean.setTime(str);
                            list.add(commonBean);
                        }
                    }
                    // A new adapter is bound after every successful fetch, even when the timer
                    // list is empty.
                    setAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> t) {
                FixedToastUtils.show(activity, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void setAdapter() {
        adapter = new ScheduledTaskAdapter(activity, R.layout.item_scheduled, list);
        binding.rvList.setAdapter(adapter);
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

        if (strList != null) {
            strList = null;
        }
    }
}
