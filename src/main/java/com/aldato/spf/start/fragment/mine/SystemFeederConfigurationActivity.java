/*
 * Loads the saved default feeding amount into one input box, checks what the user types, and saves
 * it back to the server. getData starts the query that fills the box. The confirm button runs
 * judge first and calls setDefaultFeedingAmount only when judge returns false, and a successful
 * save closes the screen. Both requests use BaseSubscriber callbacks that report failures as a
 * toast or as error-code details.
 */
package com.aldato.spf.start.fragment.mine;

import android.text.Editable;
import android.text.TextWatcher;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySystemFeederConfigurationBinding;


import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 投料机系统配置界面.
 */
public class SystemFeederConfigurationActivity extends BaseVBActivity<ActivitySystemFeederConfigurationBinding> {

    @Override
    public ActivitySystemFeederConfigurationBinding getVB() {
        return ActivitySystemFeederConfigurationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        // 投料量输入框监听事件.
        binding.etFeedingAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 保存设置的默认投料量.
        binding.tvConfirm.setOnClickListener(v -> {
            // This is the same anti-shake check as on the back button, so a rejected tap never
            // reaches validation or sends a second save request.
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) {
                return;
            }

            // 校验输入.
            if (judge()) {
                return;
            }

            setDefaultFeedingAmount();
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_system_feeder_configuration));

        getQueryDefaultFeedingAmount();
    }

    /**
     * Returns true when the input is rejected, so callers stop on true. Rejected: empty or
     * unreadable text, a value equal to zero, and anything above 5000. The value 5000 itself is
     * accepted.
     */
    private boolean judge() {
        // requireNonNull makes a null Editable throw instead of counting as empty, and trimming
        // means "  12 " is checked as "12".
        String feedingAmount = Objects.requireNonNull(binding.etFeedingAmount.getText()).toString().trim();

        if (StringUtil.isEmpty(feedingAmount)) {
            showToast(getString(R.string.text_set_default_feeding_amount_again));

            return true;
        }

        BigDecimal amount;
        try {
            // BigDecimal keeps decimals exact, and text such as "1.2.3" or "abc" throws
            // NumberFormatException, which gets the same message as empty input.
            amount = new BigDecimal(feedingAmount);
        } catch (NumberFormatException e) {
            showToast(getString(R.string.text_set_default_feeding_amount_again));

            return true;
        }

        // compareTo ignores scale, so "0", "0.0" and "0.00" are all caught here, while equals
        // would only match "0".
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            showToast(getString(R.string.text_default_feeding_must_be_than_0));

            return true;
        }

        // Because compareTo ignores scale, "5000" and "5000.00" give 0 and pass, while "5000.01"
        // gives 1 and is rejected.
        if (new BigDecimal(feedingAmount).compareTo(new BigDecimal(5000)) > 0) {
            showToast(getString(R.string.text_default_feeding_not_than_5000));

            return true;
        }

        return false;
    }

    private void getQueryDefaultFeedingAmount() {
        requestInterface.queryDefaultFeedingAmount(this, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // An answer that StringUtil treats as empty, or that is exactly "0", leaves the
                // box blank. The test is an exact string match, so "0.0" would be shown as it is.
                String feedingAmount = response.getData();
                if (StringUtil.isNotEmpty(feedingAmount)) {
                    if (feedingAmount.equals("0")) {
                        binding.etFeedingAmount.setText("");
                    } else {
                        binding.etFeedingAmount.setText(feedingAmount);
                        // The cursor goes after the loaded text before the keyboard opens, so the
                        // user can edit the existing value at once.
                        binding.etFeedingAmount.setSelection(feedingAmount.length());
                        StringUtil.delayedOpenSoftKeyboard(SystemFeederConfigurationActivity.this, binding.etFeedingAmount);
                    }
                } else {
                    binding.etFeedingAmount.setText("");
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(SystemFeederConfigurationActivity.this, e);
            }
        });
    }

    private void setDefaultFeedingAmount() {
        // The trimmed text that judge just accepted is sent as typed, so "12.50" stays "12.50".
        String feedingAmount = Objects.requireNonNull(binding.etFeedingAmount.getText()).toString().trim();

        LoadingDialog.getInstance().show(this);
        requestInterface.saveDefaultFeedingAmount(this, feedingAmount, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Success closes the screen. A failure keeps the screen open with the server
                // message so the user can try again.
                showToast(getString(R.string.text_operation_succeeded));

                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(SystemFeederConfigurationActivity.this, e);
            }
        });
    }

}
