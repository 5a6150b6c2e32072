/*
 * Provides a form for entering a scale's height and volume. getData styles the status bar, sets
 * the title and installs listeners. A save tap is debounced, then passes a network check, then
 * validation. Only after those does save show a loading dialog and build a ScaleConfigurationBean
 * from the two values.
 */
package com.aldato.spf.start.fragment.home;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerScaleConfigurationBinding;
import com.aldato.spf.start.fragment.bean.ScaleConfigurationBean;


import com.gyf.immersionbar.ImmersionBar;

/**
 * @desc 料塔秤配置
 */
public class ScaleConfigurationActivity extends BaseVBActivity<ActivityTowerScaleConfigurationBinding> {

    /**
     * Both values are filled by judge on each save attempt and hold the trimmed text of the two
     * input fields.
     */
    private String height;
    private String volume;

    @Override
    public ActivityTowerScaleConfigurationBinding getVB() {
        return ActivityTowerScaleConfigurationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText(getString(R.string.text_add));

        initListener();
    }

    private void initListener() {

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;

            isNetwork();
        });
    }

    /**
     * When there is no connection, a toast is shown and validation and saving are skipped
     * entirely.
     */
    private void isNetwork() {
        boolean isNetworkAvailable = StringUtil.IsConnected(this);
        if (!isNetworkAvailable) {
            FixedToastUtils.show(this, getString(R.string.text_no_network));
            return;
        }
        save();
    }

    private void save() {
        // judge returns true when input is invalid, so save stops before the loading dialog
        // appears.
        if (judge()) {
            return;
        }

        LoadingDialog.getInstance().show(this);

        ScaleConfigurationBean bean = new ScaleConfigurationBean();
        bean.setHeight(height);
        bean.setVolume(volume);

    }

    /**
     * Reads and trims both fields, then returns true at the first empty one with the same prompt
     * toast. Input of only spaces trims to empty and is rejected; false means both values are
     * present.
     */
    private boolean judge() {
        height = binding.etScale.getText().toString().trim();// 称高度
        volume = binding.etVolume.getText().toString().trim();// 体积

        if (StringUtil.isEmpty(height)) {
            showToast(getString(R.string.input_please));
            return true;
        }
        if (StringUtil.isEmpty(volume)) {
            showToast(getString(R.string.input_please));
            return true;
        }

        return false;
    }
}
