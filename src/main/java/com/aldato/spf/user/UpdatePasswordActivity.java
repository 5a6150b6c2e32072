/*
 * Changes the signed-in user's password and then signs them out. TextChange, attached to both
 * inputs, enables the confirm button only while both fields hold text. A confirm tap trims both
 * values, rejects a new password shorter than 8 characters, and sends both values through the
 * inherited requestInterface. A loading dialog is shown before the request and dismissed on
 * completion, failure and error. On success the stored login state is cleared, every activity is
 * finished and the login screen is started.
 */
package com.aldato.spf.user;

import android.text.Editable;
import android.text.TextWatcher;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.inject.ActivityNavigator;
import app.inject.ActivityStack;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityUpdatePasswordBinding;
import com.aldato.spf.start.LoginActivity;
import com.aldato.spf.start.bean.ResInfoUtil;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Desc   : 修改密码
 */

public class UpdatePasswordActivity extends BaseVBActivity<ActivityUpdatePasswordBinding> {

    @Override
    public ActivityUpdatePasswordBinding getVB() {
        return ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Each watcher reads both fields, so editing either one re-evaluates the button.
        binding.etOriPwd.addTextChangedListener(new TextChange());//原密码输入框
        binding.etNewPwd.addTextChangedListener(new TextChange());//新密码输入框

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.tvConfirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) {
                return;
            }
            // Values are trimmed here, but TextChange counts untrimmed length, so spaces alone can
            // enable the button and then trim to an empty string.
            String oriPwd = binding.etOriPwd.getText().toString().trim();
            String newPwd = binding.etNewPwd.getText().toString().trim();

            binding.etOriPwd.clearFocus();
            binding.etNewPwd.clearFocus();
            // judge returns true when the input is invalid, which stops the tap before any request
            // is sent.
            if (judge(newPwd)) return;
            confirmModify(oriPwd, newPwd);
        });
    }

    @Override
    public void getData() {

    }

    /**
     * 校验新密码，长度不足8位时提示并返回true
     */
    private boolean judge(String newPwd) {
        // Checks length only: "abcdefg" (7 characters) is rejected, while "abcdefgh" (8) passes.
        if (newPwd.length() < 8) {
            FixedToastUtils.show(this, "请输入正确的新密码");
            return true;
        }
        return false;
    }

    private void confirmModify(String oriPwd, String newPwd) {
        LoadingDialog.getInstance().show(this);

        // Both passwords are sent as typed after trimming; checking the original password is left
        // to the server's response.
        requestInterface.updatePwd(this, oriPwd, newPwd, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));

                // Clearing the authorization and cached resource info before the stack is closed
                // leaves no signed-in state behind when the login screen opens.
                UserUtil.setAuthorization("");
                ResInfoUtil.clearResInfo();
                //退出登陆
                finish();
                // Finishes every activity the stack tracks, so after navigation only the newly
                // started login screen remains.
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(UpdatePasswordActivity.this, LoginActivity.class);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                FixedToastUtils.show(UpdatePasswordActivity.this, response.getMessage());
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(UpdatePasswordActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Declared as an inner class, not static, because it reads the activity's binding.
     */
    public class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // EditText.length() counts the raw characters, including spaces.
            if (binding.etOriPwd.length() > 0 && binding.etNewPwd.length() > 0) {
                binding.tvConfirm.setBackgroundResource(R.drawable.btn_pwd_bg_02);
                binding.tvConfirm.setEnabled(true);
            } else {
                binding.tvConfirm.setBackgroundResource(R.drawable.btn_pwd_bg_01);
                binding.tvConfirm.setEnabled(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestInterface != null) {
            requestInterface = null;
        }
    }
}
