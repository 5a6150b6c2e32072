package com.aldato.spf.tower;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerDeviceInstallBinding;

import com.gyf.immersionbar.ImmersionBar;

//安装饲料塔设备
public class TowerDeviceInstallActivity extends BaseVBActivity<ActivityTowerDeviceInstallBinding> {

    @Override
    public ActivityTowerDeviceInstallBinding getVB() {
        return ActivityTowerDeviceInstallBinding.inflate(getLayoutInflater());
    }

    /**
     * The back button closes the screen. Clicks rejected by AntiShakeUtils are ignored so quick
     * repeated taps do nothing.
     */
    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).addTag("TowerDeviceInstallActivity").init();

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
    }

    @Override
    public void getData() {
        // The title comes from a fixed string resource.
        binding.tvTitle.setText(getString(R.string.text_tower_device_install));
    }
}
