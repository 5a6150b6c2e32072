/*
 * Lets the user pick one of three measurement modes, then routes on confirm. Custom entry opens
 * field selection directly. Batch and single first ask for camera and storage permission, then
 * launch a QR-only scan. The scanned text is sent to `measurementMethod`, and the returned task
 * opens the back-fat screen. The chosen mode lives in `model`, which the tab handlers write and
 * both the confirm button and the request callback read, so a mode must be tapped before
 * confirming.
 */
package com.aldato.spf.backfat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.backfat.bean.BackfatHint;
import com.aldato.spf.backfat.bean.BackfatTask;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityMeasurementMethodBinding;
import com.aldato.spf.helper.IntentActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 测量方式
 */
public class MeasurementMethodActivity extends BaseVBActivity<ActivityMeasurementMethodBinding> {

    /**
     * Holds "BATCH", "SINGLE" or "CUSTOM" once a tab is tapped and stays null before that; it is
     * later forwarded unchanged to the back-fat screen.
     */
    private String model;

    @Override
    public ActivityMeasurementMethodBinding getVB() {
        return ActivityMeasurementMethodBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true)
                .init();

        binding.ivBack.setOnClickListener(view -> {
            // A click the helper reports as invalid is dropped before anything runs.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.ivHelp.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivHelp)) {
                return;
            }
            IntentActivity.toOperationGuidanceActivity(this, 5);
        });
        //点击批量测量
        binding.tvBatch.setOnClickListener(view -> {
            // Each mode handler writes `model` and repaints all three tabs, so exactly the tapped
            // one shows the checked background and main colour no matter which tab was selected
            // before.
            model = "BATCH";
            binding.tvBatch.setTextColor(getColor(R.color.main_color));
            binding.tvBatch.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.shape_measurement_mode_checked_bg));

            binding.tvCustomMeasurement.setTextColor(getColor(R.color.text_color_A3A4A5));
            binding.tvCustomMeasurement.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.shape_measurement_mode_bg));

            binding.tvSingle.setTextColor(getColor(R.color.text_color_A3A4A5));
            binding.tvSingle.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.shape_measurement_mode_bg));
        });
        //点击单条测量
        binding.tvSingle.setOnClickListener(view -> {
            model = "SINGLE";
            binding.tvBatch.setTextColor(getColor(R.color.text_color_gray_2));
            binding.tvBatch.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.shape_measurement_mode_bg));

            binding.tvCustomMeasurement.setTextColor(getColor(R.color.text_color_gray_2));
            binding.tvCustomMeasurement.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.shape_measurement_mode_bg));

            binding.tvSingle.setTextColor(getColor(R.color.main_color));
            binding.tvSingle.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.shape_measurement_mode_checked_bg));
        });
        //选择某个手动录入
        binding.tvCustomMeasurement.setOnClickListener(view -> {
            model = "CUSTOM";
            binding.tvBatch.setTextColor(getColor(R.color.text_color_gray_2));
            binding.tvBatch.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.shape_measurement_mode_bg));

            binding.tvSingle.setTextColor(getColor(R.color.text_color_gray_2));
            binding.tvSingle.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.shape_measurement_mode_bg));

            binding.tvCustomMeasurement.setTextColor(getColor(R.color.main_color));
            binding.tvCustomMeasurement.setBackground(ContextCompat.getDrawable(this,
                    R.drawable.shape_measurement_mode_checked_bg));
        });
        //点击确认
        binding.btnConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.btnConfirm)) {
                return;
            }
            // `TextUtils.isEmpty` also covers null, so confirming before any tab is tapped only
            // shows a toast and goes no further.
            if (TextUtils.isEmpty(model)) {
                showToast("请选择测量模式");
            } else if (model.equals("CUSTOM")) {
                // Custom mode needs no scan and jumps straight to field selection with fixed
                // arguments.
                IntentActivity.toFieldSelectionActivity(this, 2, null, 0
                        , null, null);
            } else {
                // Batch and single share the same permission and scan path; they differ only in
                // the `model` value passed on after the request succeeds.
                checkPermission();
            }
        });
    }

    @Override
    public void getData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取背膘测量指导
     */
    @SuppressLint("SetTextI18n")
    private void getBackFatTaskTip() {
        // On success the title is hidden. A non-empty tip is shown with each "、" turned into a
        // line break, so "A、B" becomes "待完成：\nA\nB". An empty tip hides the hint view.
        requestInterface.hint(this, new BaseSubscriber<BackfatHint>(this) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<BackfatHint> response) {
                BackfatHint task = response.getData();
                binding.tvTitle.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(task.getTip())) {
                    binding.tvHint.setVisibility(View.VISIBLE);
                    binding.tvHint.setText("待完成：\n" + task.getTip().replaceAll("、", "\n"));
                } else {
                    binding.tvHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(BaseResponse<BackfatHint> response) {
                FixedToastUtils.show(MeasurementMethodActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(MeasurementMethodActivity.this, e);
            }
        });
    }

    //检查拍照权限
    private void checkPermission() {
        // Both permissions are checked in one call, and the outcome arrives through `resultStart`
        // rather than a return value.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    //通过回调执行 开始扫码方法
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        // The scan starts only from this callback, so it never opens unless the helper reports
        // every requested permission as granted.
        @Override
        public void passPermissions() {
            scan();
        }

        // A refusal leaves the user on this screen with no message.
        @Override
        public void forbidPermissions() {

        }
    };

    private void scan() {
        // Only QR codes are accepted by the scanner.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                .create();

        // The result comes back through `onActivityResult`, which decides by result code and by
        // the extra's type rather than by this request code.
        ScanUtil.startScan(this, 0, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or an empty intent falls through with no feedback.
        if (resultCode == RESULT_OK && data != null) {
            Object obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj instanceof HmsScan) {
                // The raw decoded text is used as is; an empty value is not sent to the server.
                String content = ((HmsScan) obj).getOriginalValue();//扫码结果
                if (!TextUtils.isEmpty(content))
                    confirm(content);
            }
        }
    }

    //确认
    private void confirm(String content) {
        // Shows the loading dialog before the request; `onCompleted` and `onErrorException` each
        // dismiss it.
        LoadingDialog.getInstance().show(this);
        requestInterface.measurementMethod(this, content, new BaseSubscriber<BackfatTask>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<BackfatTask> response) {
                // Passing `model` tells the next screen whether the task came from batch or single
                // mode.
                IntentActivity.toBackFatActivity(MeasurementMethodActivity.this,
                        response.getData(), model);
            }

            @Override
            public void onFailure(BaseResponse<BackfatTask> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(MeasurementMethodActivity.this, e);
            }
        });
    }

}
