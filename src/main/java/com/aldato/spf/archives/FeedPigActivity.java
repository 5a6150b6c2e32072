/*
 * Records a pig's entry into a pen. The user picks an entry date, sex, pen and optional temporary
 * feeding amount, types an ear number, and scans a QR code whose value the server resolves into
 * field details. The shared feedPig object is filled in stages: the pen dialog sets the house id,
 * the scan lookup sets client, field and feeder codes, and judge sets the remaining fields just
 * before save submits it. On a successful save an event is posted and the screen closes.
 */
package com.aldato.spf.archives;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.FeedPig;
import com.aldato.spf.archives.bean.FeedPigSex;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFeedPigBinding;
import com.aldato.spf.early.dialog.HouseDialog;

import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 进栏
 */
public class FeedPigActivity extends BaseVBActivity<ActivityFeedPigBinding> {
    /**
     * Backing list for the sex spinner adapter; it is cleared and refilled in initSpinner and
     * dropped in onDestroy.
     */
    private List<FeedPigSex> list = new ArrayList<>();
    /**
     * Request body that collects values from several callbacks and is sent by save, so values from
     * an earlier scan or pen choice stay until they are replaced.
     */
    private FeedPig feedPig = new FeedPig();
    /**
     * Created in initListener, so showFeedPigDate checks it for null before showing it.
     */
    private TimePickerHelper showDate;

    @Override
    public ActivityFeedPigBinding getVB() {
        return ActivityFeedPigBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText(getString(R.string.text_feed_pig));
    }

    @Override
    public void getData() {
        // The spinner adapter must be set here, because judge casts the selected spinner item and
        // the sex row forwards clicks to the spinner.
        initSpinner();
        initListener();
    }

    private void initListener() {
        /* 日期选择 */
        showDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String getTime = StringUtil.getTime(date);
            binding.tvFeedPigDate.setText(getTime);
        });
        binding.ivBack.setOnClickListener(v -> {
            // Each click handler asks AntiShakeUtils whether the click is invalid and returns
            // without acting when it is.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.tvFeedPigDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvFeedPigDate)) {
                return;
            }
            showFeedPigDate();
        });
        binding.rlSelectSex.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSelectSex)) {
                return;
            }
            // Tapping the whole sex row opens the spinner's drop-down.
            binding.spinner.performClick();
        });
        binding.tvSelectFenceHouse.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSelectFenceHouse)) {
                return;
            }
            showHouseDialog();
        });
        binding.ivScan.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) {
                return;
            }
            //动态获取权限
            scan();
        });
        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) {
                return;
            }
            save();
        });
    }

    private void showFeedPigDate() {
        StringUtil.hintKeyBoard(this);
        if (showDate != null) {
            showDate.show();
        }
    }

    private void initSpinner() {
        list.clear();
        // These ids, not the labels, are what judge stores as the sex.
        list.add(new FeedPigSex("1", "公"));
        list.add(new FeedPigSex("2", "母"));
        ArrayAdapter<FeedPigSex> adapter = new ArrayAdapter<>(this, R.layout.item_select_dialog, list);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spinner.setPrompt(getString(R.string.choose_please));
        binding.spinner.setAdapter(adapter);
        // Index 1 preselects the entry with id "2", so the spinner starts with a selection and
        // getSelectedItem in judge has an item to cast.
        binding.spinner.setSelection(1);
    }

    /* 所在栏舍 */
    private void showHouseDialog() {
        // The selection callback shows the pen name and stores its id. judge only checks that the
        // name text is not empty.
        HouseDialog houseDialog = new HouseDialog(FeedPigActivity.this, null);
        houseDialog.getTv_title().setText("所在栏舍");
        houseDialog.setSelectModuleListener((houseId, houseName, type) -> {
            binding.tvSelectFenceHouse.setText(houseName);
            feedPig.setHouseId(houseId);
        });
    }

    /**
     * 动态获取权限
     */
    private void scan() {
        // All three permissions are checked together, and the scanner starts only from
        // passPermissions. Nothing happens when they are refused.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    /**
     * 获取权限结果回调
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            // Request code 0 is the value onActivityResult checks, and the options restrict
            // scanning to QR codes.
            ScanUtil.startScan(FeedPigActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {

        }
    };

    private void save() {
        /* 判空 */
        if (judge()) {
            return;
        }
        LoadingDialog.getInstance().show(this);
        // The loading dialog shown above is dismissed in onCompleted and also in onErrorException.
        requestInterface.saveFeedPig(this, feedPig, new BaseSubscriber<FeedPig>(FeedPigActivity.this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<FeedPig> t) {
                //发布事件
                MessageSender.postCancel();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<FeedPig> t) {
                // On failure the screen stays open with feedPig still filled, so saving can be
                // tried again.
                FixedToastUtils.show(FeedPigActivity.this, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FeedPigActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results that carry data are handled, and request code 0 is the scan
        // started in passPermissions.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                // The instanceof test also skips a missing extra, because null is never an
                // instance of HmsScan.
                if (obj instanceof HmsScan) {
                    String scanResult = ((HmsScan) obj).getOriginalValue();
                    getScanData(scanResult);
                }
            }
        }
    }

    /* 获取扫码数据 */
    private void getScanData(String scanResult) {
        // The raw scanned text is sent to the server for lookup. No loading dialog is shown for
        // this request.
        requestInterface.scan(this, scanResult, new BaseSubscriber<FieldInfo>(FeedPigActivity.this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<FieldInfo> t) {
                // A response without data changes nothing, so values from an earlier scan remain
                // in feedPig.
                if (t.getData() != null) {
                    FieldInfo info = t.getData();
                    binding.tvScanFiledNumber.setText(info.getFieldCode());
                    feedPig.setClientId(info.getClientId());
                    feedPig.setFieldCode(info.getFieldCode());
                    feedPig.setFeederCode(info.getFeederCode());
                }
            }

            @Override
            public void onFailure(BaseResponse<FieldInfo> t) {
                FixedToastUtils.show(FeedPigActivity.this, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FeedPigActivity.this, e);
            }
        });
    }

    /**
     * 判空
     */
    private boolean judge() {
        String feedPigDate = binding.tvFeedPigDate.getText().toString().trim();
        // requireNonNull throws if an EditText returns null text, instead of letting toString fail
        // later.
        String earNumber = Objects.requireNonNull(binding.etEarNumber.getText()).toString().trim();
        // The cast relies on the preselection done in initSpinner.
        String sex = ((FeedPigSex) binding.spinner.getSelectedItem()).getId();
        String fenceHouse = binding.tvSelectFenceHouse.getText().toString().trim();
        String feedingAmount = Objects.requireNonNull(binding.etFeedingAmount.getText()).toString().trim();
        if (TextUtils.isEmpty(feedPigDate)) {
            showToast("请选择进栏日期");
            return true;
        }
        if (TextUtils.isEmpty(earNumber)) {
            showToast("请输入耳号");
            return true;
        }
        if (TextUtils.isEmpty(fenceHouse)) {
            showToast("请选择栏舍");
            return true;
        }
        // The feeding amount is optional. When it is empty, these checks are skipped and the empty
        // string is stored. For example, "abc" fails parsing, and "0.00" is rejected because
        // compareTo ignores scale.
        if (ObjectUtils.isNotEmpty(feedingAmount)) {
            BigDecimal amount;
            try {
                amount = new BigDecimal(feedingAmount);
            } catch (NumberFormatException e) {
                showToast("请输入正确的临时饲喂量");
                return true;
            }
            if (amount.compareTo(BigDecimal.ZERO) == 0) {
                showToast("临时饲喂量必须大于0");
                return true;
            }
            // The limit is inclusive: "5000" passes because compareTo returns 0, while "5000.1"
            // returns 1 and is rejected.
            if (amount.compareTo(new BigDecimal(5000)) > 0) {
                showToast("临时饲喂量不能大于5000");
                return true;
            }
        }
        // feedPig is written only after every check passes. A true return earlier tells save to
        // stop without sending anything.
        feedPig.setSex(sex);/* 性别 */
        feedPig.setEntryDate(feedPigDate);
        feedPig.setEarNumber(earNumber);
        feedPig.setFeedingAmount(feedingAmount);
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared when the activity is destroyed.
        if (feedPig != null) {
            feedPig = null;
        }
        if (list != null) {
            list = null;
        }
        if (showDate != null) {
            showDate = null;
        }
    }
}
