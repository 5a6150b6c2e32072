/*
 * Sets up the share-app screen: getData tints the status and navigation bars white with dark
 * status icons, sets the title from text_share_app and makes the back arrow close the screen.
 */
package com.aldato.spf.start.fragment.mine;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityApkQrCodeBinding;

import com.gyf.immersionbar.ImmersionBar;

public class ApkQrCodeActivity extends BaseVBActivity<ActivityApkQrCodeBinding> {
    @Override
    public ActivityApkQrCodeBinding getVB() {
        return ActivityApkQrCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_share_app));

        binding.ivBack.setOnClickListener(v -> {
            // A click that AntiShakeUtils reports as invalid is dropped before finish() is
            // reached.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
    }
}
