/*
 * Shows a feed tower's stored dimensions. The tower id comes from the launching intent's "towerId"
 * extra, one request fetches the parameters, and each dimension is shown with a "cm" suffix.
 */
package com.aldato.spf.tower;

import android.os.Bundle;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFeedTowerDetailBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.tower.model.TowerDeviceParameterBean;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 设备参数查看
 */
public class FeedTowerDetailActivity extends BaseVBActivity<ActivityFeedTowerDetailBinding> {

    /**
     * Stays null if the intent has no extras or no "towerId" key, and is passed to the request as
     * it is.
     */
    private String towerId;

    @Override
    public ActivityFeedTowerDetailBinding getVB() {
        return ActivityFeedTowerDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init();

        binding.tvTitle.setText(getString(R.string.text_device_parameter));

        // The back listener is attached before the request starts, so the screen can be left while
        // data loads.
        initEvent();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            towerId = bundle.getString("towerId");
        }

        getTowerDetail();
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
    }

    private void getTowerDetail() {
        // The progress bar is hidden on completion and on error; a failure response shows its
        // message as a toast.
        requestInterface.towerDetail(this, towerId, new BaseSubscriber<TowerDeviceParameterBean>(this) {

            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<TowerDeviceParameterBean> response) {
                TowerDeviceParameterBean datas = response.getData();

                binding.tvDeviceNo.setText(datas.getDeviceNo());
                // Each value goes through %s, so 12 shows as "12cm" and a null value as "nullcm".
                binding.tvUpRadius.setText(String.format("%scm", datas.getUpRadius()));
                binding.tvNeckHeight.setText(String.format("%scm", datas.getNeckHeight()));
                binding.tvUpSlopeLen.setText(String.format("%scm", datas.getUpSlopeLen()));
                binding.tvInRadius.setText(String.format("%scm", datas.getInRadius()));
                binding.tvInHeight.setText(String.format("%scm", datas.getInHeight()));
                binding.tvDownHeight.setText(String.format("%scm", datas.getDownHeight()));
                binding.tvDownGirth.setText(String.format("%scm", datas.getDownGirth()));
            }

            @Override
            public void onFailure(BaseResponse<TowerDeviceParameterBean> response) {
                FeedTowerDetailActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(FeedTowerDetailActivity.this, throwable);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }
}
