/*
 * Shows the privacy policy. setEvent runs the base setEvent, tints the bars white with dark icons,
 * titles the screen and loads AppConfig.privacyPolicyUrl into pwv; getData does nothing.
 */
package com.aldato.spf.start.fragment.mine;

import assess.ebicom.com.util.AntiShakeUtils;

import app.config.AppConfig;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTextBinding;

import com.gyf.immersionbar.ImmersionBar;

public class PrivateActivity extends BaseVBActivity<ActivityTextBinding>{

    @Override
    public ActivityTextBinding getVB() {
        return ActivityTextBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText("隐私政策");

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        // The page address comes from AppConfig, not from the launching intent.
        binding.pwv.loadUrl(AppConfig.privacyPolicyUrl);
    }

    @Override
    public void getData() {}
}
