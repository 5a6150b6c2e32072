/*
 * Shows the result screen after a tower is bound: the stored tower name and a list of default
 * scheduled times fetched from the server, one ScheduledTaskBean per returned string. The list
 * adapter is bound empty in getData and refreshed when the response arrives. The progress bar is
 * hidden on completion or on error. Both buttons leave through closeActivity, which also removes
 * BindDeviceV2Activity when "from" is 0, and key presses get no handling of their own.
 */
package com.aldato.spf.v2.ui.tower;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.ScheduledTaskBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.callback2.BaseSubscriber;
import app.inject.ActivityStack;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBindTowerSuccessBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.tower.adapter.ScheduledTaskAdapter;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class BindTowerSuccessActivity extends BaseVBActivity<ActivityBindTowerSuccessBinding> {

    /**
     * Read from the "from" extra. It stays 0 when there are no extras or no such key, and
     * closeActivity then takes the from == 0 branch.
     */
    private int from;
    private ScheduledTaskAdapter adapter;
    private List<String> strList = new ArrayList<>();
    /**
     * Backs the adapter directly, so entries added here appear after notifyDataSetChanged; strList
     * keeps the raw strings from the response.
     */
    private List<ScheduledTaskBean> list = new ArrayList<>();

    @Override
    public ActivityBindTowerSuccessBinding getVB() {
        return ActivityBindTowerSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getInt("from");
        }

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            closeActivity();
        });
        binding.tvKnow.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvKnow))
                return;
            closeActivity();
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        // Binds an empty list first so the RecyclerView has its adapter before the request; the
        // later setAdapter call in onSuccess only notifies.
        setAdapter();

        UIHelper.showProgressBar(binding.progressBar);
        getTowerDefaultTimer();
    }

    private void getTowerDefaultTimer() {
        requestInterface.getTowerDefaultTimer(this, new BaseSubscriber<List<String>>(this) {
            @Override
            public void onCompleted() {
                // The content block ll becomes visible only here, once the request completes.
                binding.ll.setVisibility(View.VISIBLE);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                binding.tvTowerName.setText(UserUtil.getTowerName());
                if (response.getData() != null) {
                    strList.addAll(response.getData());
                }
                // For example, data holding two time strings gives two ScheduledTaskBean entries,
                // each time set to one string, in order. Null data adds nothing, and the list
                // stays empty.
                if (StringUtil.isNotEmpty(strList)) {
                    for (String str : strList) {
                        ScheduledTaskBean commonBean = new ScheduledTaskBean();
                        commonBean.setTime(str);
                        list.add(commonBean);
                    }
                }
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<String>> response) {
                BindTowerSuccessActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The error path hides the progress bar itself; ll visibility changes only in
                // onCompleted.
                UIHelper.hideProgressBar(binding.progressBar);
                StringUtil.showErrorCodeDetail(BindTowerSuccessActivity.this, e);
            }
        });
    }

    private void setAdapter() {
        if (adapter == null) {
            adapter = new ScheduledTaskAdapter(this, R.layout.item_scheduled_v2, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns false for every key without calling super, so the base Activity key handling, back
     * key included, is skipped here; the two buttons are the way out.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    private void closeActivity() {
        if (from == 0) {
            // Finishes the intro screen by class through ActivityStack, so it closes along with
            // this one.
            ActivityStack.getInstance().finishActivity(BindDeviceV2Activity.class);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (strList != null) {
            strList = null;
        }
    }
}
