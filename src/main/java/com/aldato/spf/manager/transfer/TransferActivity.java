/*
 * Screen that lets the user scan an individual pig's QR code and, when the server finds that pig
 * in the current farm, opens the transfer-entry screen for it. scanJx records the scan type and
 * asks for camera and storage permissions. When they are granted, the HMS scanner starts with
 * request code 0. onActivityResult checks the scanned text and calls getScanId, whose result
 * setScan turns into either navigation or a reminder dialog. The scan type set in scanJx is shared
 * state that the later steps read.
 */
package com.aldato.spf.manager.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.jx.OestrusRecodeBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.widget.date_controls.CalendarDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 转栏轨迹
 */
public class TransferActivity extends BaseVBActivity<ActivityAndFragmentRecyclerBinding> {

    public String farmId; //猪场id
    public String individualNumber = ""; //个体号
    public String startDateStr; //开始日期
    public String endDateStr; //结束日期
    public Integer type;
    public CalendarDialog calendarDialog;
    /**
     * Set by scanJx before scanning and read again in onActivityResult, getScanId and setScan, so
     * it must be assigned before any scan result arrives.
     */
    private Integer scanType; //扫码类型 1为个体号 2为批次号
    /**
     * Reused between scans: each successful lookup clears it before adding the new results.
     */
    private List<OestrusRecodeBean> scanList = new ArrayList<>();

    @Override
    public ActivityAndFragmentRecyclerBinding getVB() {
        return ActivityAndFragmentRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
    }

    /**
     * Fills the farm id from the application's logged-in user before any scan request can use it.
     * It also sets the default start and end date strings and gives the recycler a vertical
     * layout.
     */
    @Override
    public void setEvent() {
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        binding.llDate.setVisibility(View.VISIBLE);
        startDateStr = StringUtil.getCurrentFirstDay();
        endDateStr = StringUtil.getCurrentNYR();

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * 打开扫一扫
     */
    public void scanJx(Integer type) {
        this.scanType = type;
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    /**
     * On grant, restricts the scanner to QR codes. It launches with request code 0, the same code
     * onActivityResult checks. Denial does nothing, so the screen simply stays as it was.
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            ScanUtil.startScan(TransferActivity.this, 0, options); //打开扫描界面扫描二维码
        }

        @Override
        public void forbidPermissions() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results with no intent data are ignored.
        if (!(resultCode == Activity.RESULT_OK && data != null)) {
            return;
        }
        if (requestCode == 0) {
            Object obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj instanceof HmsScan) { //返回的二维码信息
                HmsScan result = (HmsScan) obj;
                String context = result.getOriginalValue();
                // Text containing "type" is rejected with a toast before any lookup, so only other
                // QR contents reach the server.
                if (context.contains("type")) {
                    showToast(getString(R.string.text_jx_scan_code));
                    return;
                }
                if (!TextUtils.isEmpty(context)) {
                    // Type 1 sends the text to the server as an individual number. Type 2 only
                    // checks the first character and warns when it is not 'B'. The empty check
                    // above keeps charAt(0) from running on an empty string.
                    if (scanType == 1) {
                        getScanId(context);
                    } else if (scanType == 2) {
                        if (context.charAt(0) != 'B') {//不是批次号二维码
                            showToast("该二维码不是批次编号二维码");
                        }
                    }
                }
            }
        }
    }

    //扫码查询个体
    private void getScanId(String context) {
        // The loading dialog is dismissed in onCompleted and again in onErrorException, so it
        // closes whether the request ends normally or with an error.
        LoadingDialog.getInstance().show(this);
        requestInterface.getScanIdZZ(this, farmId, UserUtil.getM_org_id(), scanType, context, new BaseSubscriber<List<OestrusRecodeBean>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<OestrusRecodeBean>> response) {
                // Replaces the previous results instead of appending, so setScan only ever sees
                // the latest lookup.
                scanList.clear();
                scanList.addAll(response.getData());
                setScan(scanList);
            }

            @Override
            public void onFailure(BaseResponse<List<OestrusRecodeBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(TransferActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //扫码后跳转
    private void setScan(List<OestrusRecodeBean> list) {
        // Only individual scans (type 1) navigate. An empty result shows the "not in this farm"
        // reminder, and otherwise only the first returned pig is passed on. For example, a
        // two-item result opens the transfer entry for list.get(0).
        if (scanType == 1) {
            if (list.size() == 0) {
                showScan();
            } else {
                IntentActivity.toAddBreedPigTransferActivity(this, list.get(0));
            }
        }
    }

    //扫码不成功提示
    private void showScan() {
        // Non-cancellable dialog with only the confirming button left visible. Its listener does
        // nothing, so pressing it just closes the dialog.
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("该个体号不在 " + UserUtil.getFarmName() + " 或者不是个体号二维码");
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setListener(() -> {
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references to the calendar dialog and the scan list once the activity is
        // destroyed.
        if (calendarDialog != null) {
            calendarDialog = null;
        }
        if (scanList != null) {
            scanList = null;
        }
    }
}
