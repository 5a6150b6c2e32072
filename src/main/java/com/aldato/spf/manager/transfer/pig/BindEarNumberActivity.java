/*
 * Lets the user bind an ear number to a waiting record identified by the waitBindId extra. On
 * start, getData reads that id, checks the network and asks the server for the current binding.
 * The response fills house, field code and ear number, and supplies pigId. The user may instead
 * pick a pig on another screen through launcherPig, whose result overwrites pigId and the
 * displayed ear number. Confirm checks that an ear number is shown, then sends waitBindId with
 * pigId. On success it posts a clear-filter message and closes the screen.
 */
package com.aldato.spf.manager.transfer.pig;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.ArchivesDetail;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.jump.ResultContractPig;
import com.aldato.spf.databinding.ActivityBindEarNumberBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.transfer.bean.BindEarNumberBean;

import com.gyf.immersionbar.ImmersionBar;

public class BindEarNumberActivity extends BaseVBActivity<ActivityBindEarNumberBinding> {

    /**
     * Taken from the intent extras; it stays null when the activity is started without extras.
     */
    private String waitBindId;
    private BindEarNumberBean bindEarNumberBean;

    private String earNumber;
    private String pigId;
    private int sex;

    /**
     * A null result from the pig picker leaves the earlier selection and the displayed text
     * untouched.
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPig(),
            (ArchivesDetail result) -> {
                if (result != null) {
                    pigId = result.getPigId();
                    earNumber = result.getEarNumber();
                    sex = result.getSex();
                    binding.tvEarNum.setText(earNumber);
                }
            });

    @Override
    public ActivityBindEarNumberBinding getVB() {
        return ActivityBindEarNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void getData() {
        // The id is read before isNetwork so that the first request already carries it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            waitBindId = bundle.getString("waitBindId");
        }
        binding.tvTitle.setText("绑定耳号");
        isNetwork();
        initListener();
    }

    private void isNetwork() {
        // Without a connection only a toast appears, and nothing in this class retries the load.
        if (!StringUtil.IsConnected(this))
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        else
            transferBatchMovePigToBind();
    }

    private void transferBatchMovePigToBind() {
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.transferBatchMovePigToBind(this, waitBindId,
                new BaseSubscriber<BindEarNumberBean>(this) {
                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindEarNumberBean> response) {
                        // Empty data leaves the fields blank and pigId unset, so judge will ask
                        // the user to pick a pig before confirming.
                        if (response.getData() != null) {
                            bindEarNumberBean = response.getData();
                            binding.tvAddress.setText(bindEarNumberBean.getHouseName());
                            binding.tvFieldCode.setText(bindEarNumberBean.getFieldViewCode());
                            binding.tvEarNum.setText(bindEarNumberBean.getEarNumber());
                            pigId = bindEarNumberBean.getPigId();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<BindEarNumberBean> response) {
                        BindEarNumberActivity.this.showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(BindEarNumberActivity.this, e);
                        // The progress bar is hidden here too, so the error path also clears it.
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                });
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.rlSelectEarNumber.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSelectEarNumber)) {
                return;
            }
            // The picker's result arrives in the launcherPig callback, not here.
            launcherPig.launch(false);
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) {
                return;
            }
            // judge returns true when input is missing, so a true result stops the save.
            if (judge()) {
                return;
            }
            save();
        });
    }

    private boolean judge() {
        // Validation looks at the displayed ear number. That text is set only by the server load
        // or the picker, and both of them also assign pigId.
        if (TextUtils.isEmpty(binding.tvEarNum.getText().toString().trim())) {
            showToast(getString(R.string.text_select_ear_number));
            return true;
        }
        return false;
    }

    private void save() {
        // Shows the shared loading dialog, which onCompleted and onErrorException dismiss.
        LoadingDialog.getInstance().show(this);
        requestInterface.transferBatchMovePigForBind(this, waitBindId, pigId,
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        BindEarNumberActivity.this.showToast(getString(R.string.text_operation_succeeded));
                        MessageSender.postClearFilter();
                        BindEarNumberActivity.this.finish();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        // On failure the screen stays open with its selection, so the user can
                        // confirm again.
                        BindEarNumberActivity.this.showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(BindEarNumberActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bindEarNumberBean != null)
            bindEarNumberBean = null;
    }
}
