/*
 * Sets up the hardware monitor screen: getData tints the status and navigation bars white with
 * dark status icons, sets the title from text_hardware_monitor and wires the back arrow to close
 * the screen.
 */
package com.aldato.spf.start.fragment.mine;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityHardwareMonitorBinding;

import com.gyf.immersionbar.ImmersionBar;

public class HardwareMonitorActivity extends BaseVBActivity<ActivityHardwareMonitorBinding>{

    @Override
    public ActivityHardwareMonitorBinding getVB() {
        return ActivityHardwareMonitorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_hardware_monitor));

        binding.ivBack.setOnClickListener(v -> {
            // A click that AntiShakeUtils marks as invalid is dropped before finish() is reached.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
    }
}
