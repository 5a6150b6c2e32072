/*
 * Shows an intro screen for binding a tower. It takes a TowerDetailBean from the "bean" extra and,
 * when tvKnow is tapped, opens AddDeviceV2Activity with that bean while staying on the back stack
 * itself.
 */
package com.aldato.spf.v2.ui.tower;

import android.os.Bundle;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBindDeviceV2Binding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.tower.model.TowerDetailBean;

import com.gyf.immersionbar.ImmersionBar;

public class BindDeviceV2Activity extends BaseVBActivity<ActivityBindDeviceV2Binding> {
    private TowerDetailBean bean;

    @Override
    public ActivityBindDeviceV2Binding getVB() {
        return ActivityBindDeviceV2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });

        binding.tvKnow.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvKnow))
                return;
            // This screen does not finish here; BindTowerSuccessActivity.closeActivity removes it
            // through ActivityStack when its from value is 0.
            IntentActivity.toAddDeviceV2Activity(this, bean);
        });
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, bean stays null and is passed on as null.
            bean = (TowerDetailBean) bundle.getSerializable("bean");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bean != null) {
            bean = null;
        }
    }
}
