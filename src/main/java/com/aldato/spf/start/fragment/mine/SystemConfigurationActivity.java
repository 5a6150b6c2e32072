/*
 * Menu screen that leads to the feeder and module configuration screens. setEvent wires three
 * taps: the back arrow closes the screen, and the two rows open their screens through
 * IntentActivity. Each tap is ignored when AntiShakeUtils rejects the click. getData only styles
 * the bars white with dark status icons and sets the title from text_system_configuration.
 */
package com.aldato.spf.start.fragment.mine;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySystemConfigurationBinding;
import com.aldato.spf.helper.IntentActivity;

import com.gyf.immersionbar.ImmersionBar;

public class SystemConfigurationActivity extends BaseVBActivity<ActivitySystemConfigurationBinding>{
    @Override
    public ActivitySystemConfigurationBinding getVB() {
        return ActivitySystemConfigurationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        // The two configuration rows follow the same pattern as the back arrow, with an
        // IntentActivity helper in place of finish(); each check is given its own row's view.
        binding.llSystemFeederConfiguration.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llSystemFeederConfiguration)) {
                return;
            }
            IntentActivity.toSystemFeederConfigurationActivity(this);
        });

        binding.llSystemModuleConfiguration.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llSystemModuleConfiguration)) {
                return;
            }
            IntentActivity.toSystemModuleConfigurationActivity(this);
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_system_configuration));
    }
}
