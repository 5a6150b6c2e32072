/*
 * Shows an already processed backfat task without letting it be changed. The task arrives as the
 * serializable "data" extra; its position, ear number and stage hint are filled in, and the
 * recorded backfat level from 1 to 5 is marked by showing one of five marker images, while the
 * confirm button stays hidden. Leaving by the back icon or the Back key also finishes
 * BackFatActivity through ActivityStack. A QR scan path asks for camera, phone state and storage
 * permissions, then opens the HMS scanner with request code 0, and onActivityResult closes the
 * screen when the scanned content is empty.
 */
package com.aldato.spf.backfat;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.PermissionsUtils;

import app.inject.ActivityStack;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.backfat.bean.BackfatTask;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBackfatProcessedBinding;

import assess.ebicom.com.util.StringUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;

public class BackfatProcessedActivity extends BaseVBActivity<ActivityBackfatProcessedBinding> {
    /**
     * Set from the intent in setEvent and read there and in setHint; cleared in onDestroy.
     */
    private BackfatTask backfatTask = null;
    /**
     * Filled from the "model" extra in setEvent.
     */
    private String model = null;

    @Override
    public ActivityBackfatProcessedBinding getVB() {
        return ActivityBackfatProcessedBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is fetched here; everything shown comes from intent extras read in setEvent.
     */
    @Override
    public void getData() {

    }

    @Override
    public void setEvent() {
        super.setEvent();

        // White status and navigation bars need dark status-bar icons to stay readable.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvLeftTitle.setText("背膘选择");

        model = getIntent().getStringExtra("model");

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that AntiShakeUtils reports as invalid are ignored, so the finish sequence
                // runs only for accepted taps.
                if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
                // BackFatActivity is closed before this screen, so the user does not land back on
                // it.
                ActivityStack.getInstance().finishActivity(BackFatActivity.class);
                finish();
            }
        });

        Serializable data = getIntent().getSerializableExtra("data");
        // A missing extra leaves backfatTask null; an extra of another type makes this cast throw
        // ClassCastException.
        backfatTask = (BackfatTask)data;
        // Hidden before the task is checked, so the button stays hidden even when no task is
        // filled in.
        binding.layout.btnConfirm.setVisibility(View.GONE);
        // Views are filled only when StringUtil.isNotEmpty accepts the task; otherwise they keep
        // their layout defaults.
        if (StringUtil.isNotEmpty(backfatTask)) {
            setHint(backfatTask);
            // Each case resets all five level pictures to their unchecked images and shows only
            // the marker with the same number. For "3", iv3 is VISIBLE and iv1, iv2, iv4 and iv5
            // are INVISIBLE. A value outside "1" to "5" matches no case and leaves the pictures
            // and markers as the layout set them.
            switch (backfatTask.getBackFat()) {
                case "1":
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps each hidden marker's space, so the five
                    // columns stay aligned.
                    binding.layout.iv2.setVisibility(View.INVISIBLE);
                    binding.layout.iv3.setVisibility(View.INVISIBLE);
                    binding.layout.iv4.setVisibility(View.INVISIBLE);
                    binding.layout.iv5.setVisibility(View.INVISIBLE);
                    break;
                case "2":
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.INVISIBLE);
                    binding.layout.iv2.setVisibility(View.VISIBLE);
                    binding.layout.iv3.setVisibility(View.INVISIBLE);
                    binding.layout.iv4.setVisibility(View.INVISIBLE);
                    binding.layout.iv5.setVisibility(View.INVISIBLE);

                    break;
                case "3":
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.INVISIBLE);
                    binding.layout.iv2.setVisibility(View.INVISIBLE);
                    binding.layout.iv3.setVisibility(View.VISIBLE);
                    binding.layout.iv4.setVisibility(View.INVISIBLE);
                    binding.layout.iv5.setVisibility(View.INVISIBLE);

                    break;
                case "4":
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.INVISIBLE);
                    binding.layout.iv2.setVisibility(View.INVISIBLE);
                    binding.layout.iv3.setVisibility(View.INVISIBLE);
                    binding.layout.iv4.setVisibility(View.VISIBLE);
                    binding.layout.iv5.setVisibility(View.INVISIBLE);

                    break;
                case "5":
                    binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                    binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                    binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                    binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                    binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                    binding.layout.iv1.setVisibility(View.INVISIBLE);
                    binding.layout.iv2.setVisibility(View.INVISIBLE);
                    binding.layout.iv3.setVisibility(View.INVISIBLE);
                    binding.layout.iv4.setVisibility(View.INVISIBLE);
                    binding.layout.iv5.setVisibility(View.VISIBLE);

                    break;
            }
        }
    }


    /**
     * Fills the header fields of the shared layout. TextUtils.isEmpty treats null and "" alike, so
     * both give the no-data text for the ear number.
     */
    private void setHint(BackfatTask data) {
        binding.layout.tvFieldCode.setText(data.getPosition());

        if (!TextUtils.isEmpty(data.getEarNumber())) {
            binding.layout.tvEarNum.setText(data.getEarNumber());
        } else {
            binding.layout.tvEarNum.setText(getString(R.string.have_not_data));
        }

        if (!TextUtils.isEmpty(data.getBackFatStage())) {

            // Only stages 2, 4, 5, 6 and 7 have a text; any other stage, such as "3", leaves
            // tvValue as it was.
            switch (data.getBackFatStage()) {
                case "2":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_2));
                    break;
                case "4":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_4));
                    break;
                case "5":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_5));
                    break;
                case "6":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_6));
                    break;
                case "7":
                    binding.layout.tvValue.setText(getString(R.string.text_select_current_stage_7));
                    break;
            }
        }
    }

    /**
     * Permission callback for scan(): on grant it starts QR-only scanning, and on denial it does
     * nothing, so the screen simply stays open.
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
            @Override
        public void passPermissions() {
                // Restricting the scan types to QRCODE_SCAN_TYPE makes the scanner ignore other
                // barcode formats.
                HmsScanAnalyzerOptions options =
                        new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
                // Request code 0 is not checked in onActivityResult, which handles any result
                // carrying a SCAN_RESULT extra.
                ScanUtil.startScan(BackfatProcessedActivity.this, 0, options);
            }

            @Override
        public void forbidPermissions() {

            }
        };

    private void scan() {
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Delegates the grant check to PermissionsUtils, which reports back through resultStart.
        PermissionsUtils.getInstance().checkPermissions(this, PERMISSIONS, resultStart);
    }


    /**
     * 接收扫码界面返回的扫码结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result without an intent ends here and leaves the screen open.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // instanceof is false for a null extra, so a result without SCAN_RESULT is ignored.
        Object obj = data.getParcelableExtra("SCAN_RESULT");
        if (obj instanceof HmsScan) {
            String content = ((HmsScan) obj).getOriginalValue();
            // The screen is closed only when the scanned value is empty or null; with any content
            // it stays open.
            if (TextUtils.isEmpty(content)) {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Only the Back key closes this screen and BackFatActivity, and the default key
            // handling still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityStack.getInstance().finishActivity(BackFatActivity.class);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the task reference once the activity is destroyed.
        if (backfatTask != null)
            backfatTask = null;
    }
}
