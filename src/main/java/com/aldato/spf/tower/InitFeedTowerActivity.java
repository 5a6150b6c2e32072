/*
 * Collects the three inputs needed to register a feed tower (a farm, a tower number and a set of
 * tower dimensions) and submits them in one request. The farm id and the dimensions arrive as
 * messages in onEventMainThread, with codes 3997 and 3998. The tower number is typed in or filled
 * from a QR scan that comes back through onActivityResult. Confirm runs judge and, only if it
 * passes, save, which reads the shared farmId and widthHeight fields. A successful save posts a
 * focus-search message and closes the screen.
 */
package com.aldato.spf.tower;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.WidthHeight;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityInitFeedTowerBinding;
import com.aldato.spf.helper.IntentActivity;


import com.gyf.immersionbar.ImmersionBar;

import java.util.Objects;

public class InitFeedTowerActivity extends BaseVBActivity<ActivityInitFeedTowerBinding> {

    /**
     * Set only from a code 3997 message and null until a farm is picked, which judge rejects.
     */
    private String farmId ;
    /**
     * Dimensions received from a code 3998 message; they are also passed to the detail screen so
     * it can prefill its fields, and are null on first open.
     */
    private WidthHeight widthHeight ;


    @Override
    public ActivityInitFeedTowerBinding getVB() {
        return ActivityInitFeedTowerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(InitFeedTowerActivity.this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText(getString(R.string.text_add));
        initEvent();
    }


    private void initEvent(){
        // Each click handler first asks AntiShakeUtils whether the tap counts as invalid and drops
        // it if so.
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.rlSelectFarm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSelectFarm)) return;
            selectFarm();
        });
        binding.ivScan.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) return;
            scan();
        });
        binding.rlSetting.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSetting)) return;
            Bundle bundle = new Bundle();
            // widthHeight may still be null here; the detail screen checks for that before
            // prefilling.
            bundle.putSerializable("widthHeight",widthHeight);
            ActivityNavigator.startActivity(this,InitFeedTowerDetailActivity.class,bundle);
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) return;
            // judge returns true when something is missing, so save runs only when all three
            // inputs are present.
            if (judge()) return;
            save();
        });
    }

    /**
     * 跳转选择农场
     */
    private void  selectFarm(){
        IntentActivity.toSelectFarmAllActivity(InitFeedTowerActivity.this);
    }

    /**
     * 扫描
     */
    private void scan(){
        // The scanner starts only from passPermissions, so it never opens unless this permission
        // check reports a pass.
        String[] permissions  = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().checkPermissions(InitFeedTowerActivity.this, permissions, resultStart);
    }

    /**
     * Callback handed to the permission check; kept as a field so scan passes the same instance
     * every time.
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            // Restricts the scanner to QR codes; request code 0 is not checked later in
            // onActivityResult.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                    .create();
            ScanUtil.startScan(InitFeedTowerActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {

        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result without data leaves the tower number unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // Any OK result reaches this point, so the instanceof check makes sure that only an
        // HmsScan extra fills the field.
        Object obj = data.getParcelableExtra(ScanUtil.RESULT);

        if (obj instanceof HmsScan) {
            // The decoded text goes into the number field unchanged, and the user can still edit
            // it before confirming.
            String content = ((HmsScan) obj).getOriginalValue();
            binding.etFeedTowerNo.setText(content);
        }
    }

    /**
     * Checks the farm, then the tower number, then the dimensions, stopping at the first gap with
     * its toast; e.g. with a farm chosen but an empty number it shows the number prompt and
     * returns true without looking at widthHeight.
     */
    private boolean judge(){
        // Trimmed, so a number made only of spaces counts as empty.
        String feedTowerNo = Objects.requireNonNull(binding.etFeedTowerNo.getText()).toString().trim();
        if (StringUtil.isEmpty(farmId)) {
            showToast(getString(R.string.text_please_select_farm));
            return true;
        }
         if (StringUtil.isEmpty(feedTowerNo)) {
            showToast(getString(R.string.text_input_or_scan_feed_tower_no));
            return true;
        }
         if(widthHeight==null){
            showToast(getString(R.string.text_configure_feed_tower_parameter));
            return true;
         }
        return false;
    }

    private void save(){
        // Drops focus from the number field before its text is read and the loading dialog covers
        // the screen.
        binding.etFeedTowerNo.clearFocus();
        String feedTowerNo = Objects.requireNonNull(binding.etFeedTowerNo.getText()).toString().trim();
        LoadingDialog.getInstance().show(InitFeedTowerActivity.this);
        // Sends the seven dimension strings from widthHeight in a fixed order after the farm id
        // and number; judge has already ensured widthHeight is not null.
        requestInterface.addTowerConfigure(InitFeedTowerActivity.this, farmId, feedTowerNo, widthHeight.getUpDiameter(), widthHeight.getNeckHeight(), widthHeight.getUpSlopeLen(), widthHeight.getInDiameter(), widthHeight.getInHeight(), widthHeight.getDownGirth(), widthHeight.getDownHeight(), new BaseSubscriber<String>(InitFeedTowerActivity.this) {
            @Override
            public void onCompleted() {
                // The dialog is dismissed both here and in onErrorException, so it closes whether
                // the call completes or fails.
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                InitFeedTowerActivity.this.showToast(response.getMessage());
                // Posts a focus-search message before this screen closes.
                MessageSender.postFocusSearch();
                InitFeedTowerActivity.this.finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // On a rejected request the screen stays open with the entered values, so the user
                // can confirm again.
                InitFeedTowerActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(InitFeedTowerActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(CommonMessage msg) {
        super.onEventMainThread(msg);
        // Code 3998 carries a WidthHeight in msg.object; code 3997 carries the farm id in whatS
        // and its display name in whatSS.
        if(msg.whatI== 3998){
            widthHeight = (WidthHeight) msg.object;
            // Only the up-diameter value decides the label: non-empty shows 已配置 in dark text,
            // empty shows 未配置 in grey, and the object is stored either way.
            if(StringUtil.isNotEmpty(widthHeight.getUpDiameter())){
                binding.tvDesc.setText("已配置");
                binding.tvDesc.setTextColor(ContextCompat.getColor(this,R.color.color_333333));
            }else{
                binding.tvDesc.setText("未配置");
                binding.tvDesc.setTextColor(ContextCompat.getColor(this,R.color.text_color_ACACAC));
            }
        }else if(msg.whatI == 3997){
            farmId = msg.whatS ;
            binding.tvFarm.setText(msg.whatSS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(widthHeight!=null){
            widthHeight = null ;
        }
    }
}
