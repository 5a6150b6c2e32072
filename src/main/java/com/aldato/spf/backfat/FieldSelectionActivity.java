/*
 * Lets the user choose a pen position by house, row and typed location, then either fetches the
 * batch tasks for it or unbinds everything there, depending on the integer "type" extra. House and
 * row come from a "field_en" extra or from a scanned QR code that the server resolves. getData
 * reads the extras, sets the layout for the mode, builds the stage list and wires the listeners.
 * Scanning goes through a permission check, the scan activity, onActivityResult and getScanInfo,
 * which overwrite colId, house and row. confirm joins those shared fields with the location into a
 * "house-row-location" code and passes it to getBatchTask or removeBatch.
 */
package com.aldato.spf.backfat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityStack;
import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.backfat.bean.SelectBackFat;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.databinding.ActivityFieldSelectionBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.start.fragment.dialog.CurrentStageDialog;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 背膘录入-栋舍选择
 */
public class FieldSelectionActivity extends BaseVBActivity<ActivityFieldSelectionBinding> {
    /**
     * Mode from the launching intent: 0 and 1 both unbind on confirm and differ only in layout, 2
     * selects pens and needs a stage; any other value keeps the inflated layout and confirm does
     * nothing.
     */
    private int type;
    /**
     * Last "house-row-location" code built by confirm or removeBatchData.
     */
    private String endViewCode;
    private String house;
    private String row;
    private String location;
    private String from;
    /**
     * Server id sent with every batch request; starts from the "fieldId" extra and is replaced
     * whenever a scan lookup returns data.
     */
    private long colId;
    /**
     * Stage id set only by the stage dialog, and forwarded with the batch-task results; it stays
     * null until a stage is picked.
     */
    private String csId;

    /**
     * Reused buffer for batch-task results, cleared before each fill so earlier results never leak
     * into the next screen.
     */
    private ArrayList<SelectBackFat> list = new ArrayList<>();

    /**
     * Stage choices, filled once by getCurrentStageList from getData and shown by
     * showCurrentStageDialog.
     */
    private List<House> currentStageList = new ArrayList<>();

    @Override
    public ActivityFieldSelectionBinding getVB() {
        return ActivityFieldSelectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        // White status and navigation bars with dark icons so the system icons stay visible on the
        // white background.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            from = bundle.getString("from");
            type = bundle.getInt("type");
            colId = bundle.getLong("fieldId");
            String field_en = bundle.getString("field_en");
            if (!TextUtils.isEmpty(field_en)) {
                binding.tvFiled.setText(field_en);
                // For example "A1-03" gives house "A1" and row "03"; any later parts are ignored
                // here, because the location is typed separately.
                String[] str_split = field_en.split("-");
                house = str_split[0];
                row = str_split[1];
                binding.tvHouse.setText(String.format("栋舍：%s", house));
                binding.tvRowNumber.setText(String.format("排数：%s", row));
            }

        }
        switch (type) {
            case 0:
                binding.llBf.setVisibility(View.GONE);
                binding.llFeedingAmount.setVisibility(View.VISIBLE);
                break;
            case 1://批量解绑
                binding.llBf.setVisibility(View.GONE);
                binding.llFeedingAmount.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.GONE);
                binding.tvTitle.setText("批量解绑");
                binding.tvConfirm.setText("解绑");
                break;
            case 2://栏位选择
                binding.llBf.setVisibility(View.VISIBLE);
                binding.llFeedingAmount.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("栏位选择");
                binding.tvConfirm.setText("确定");
                break;
        }
        // The list must be filled before the stage row can be tapped, and it only appends, so it
        // must run once per activity.
        getCurrentStageList();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            // Leaving also closes the BackFatActivity instance on the activity stack, not just
            // this screen.
            ActivityStack.getInstance().finishActivity(BackFatActivity.class);
            finish();
        });
        binding.ivScan.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) {
                return;
            }
            scan();
        });
        binding.etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is detached while the text is rewritten, because setText below
                // would otherwise fire afterTextChanged again and loop forever.
                binding.etLocation.removeTextChangedListener(this); // 在改变后移除
                location = editable.toString();
                // Only the exact text "0" is rejected; "00" or "05" pass, and a valid entry is
                // written back with the cursor moved to the end.
                if (location.equals("0")) {
                    binding.etLocation.setText("");
                    showToast("请输入正确的位置信息");
                } else {
                    binding.etLocation.setText(location);
                    binding.etLocation.setSelection(location.length());
                }
                binding.etLocation.addTextChangedListener(this);// 在改变后添加
            }
        });
        binding.llBf.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llBf)) {
                return;
            }
            showCurrentStageDialog();
        });
        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) {
                return;
            }
            confirm();
        });
    }

    //扫码
    private void scan() {
        // All three permissions are checked together; the scanner opens only through
        // passPermissions.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE
        };
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {

        @Override
        public void passPermissions() {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            // Request code 0; onActivityResult does not check the request code, so any OK result
            // carrying a scan object is treated as a scan.
            ScanUtil.startScan(FieldSelectionActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Empty or missing scan values are dropped quietly, so the server is queried only for real
        // content.
        Object obj = data.getParcelableExtra("SCAN_RESULT");
        if (obj instanceof HmsScan) {
            String content = ((HmsScan) obj).getOriginalValue();
            if (!TextUtils.isEmpty(content)) {
                getScanInfo(content);
            }
        }
    }

    //确定搜索哪一个栋舍信息
    private void confirm() {
        switch (type) {
            case 0:
            case 1:
                removeBatchData();
                break;
            case 2:
                String field = binding.tvFiled.getText().toString().trim();
                if (TextUtils.isEmpty(field)) {
                    showToast("请扫描二维码");
                    return;
                }
                // This local shadows the location field, which the text watcher keeps separately.
                String location = Objects.requireNonNull(binding.etLocation.getText()).toString().trim();
                String currentStage = binding.tvCurrentStage.getText().toString().trim();
                if (!TextUtils.isEmpty(location)) {
                    // Single digits get a leading zero, so "7" with house "A1" and row "03"
                    // becomes "A1-03-07", while "12" stays "12".
                    int i = Integer.parseInt(location);
                    if (i < 10) {
                        location = "0" + location;
                    }
                    // The stage is checked only after a location is present, so an empty location
                    // is reported first.
                    if (TextUtils.isEmpty(currentStage)) {
                        showToast(getString(R.string.text_select_stage));
                        return;
                    }
                    endViewCode = String.format("%s-%s-%s", house, row, location);
                    getBatchTask(endViewCode);
                } else {
                    showToast("请输入位置");
                }
                break;
        }
    }

    //请求批量任务
    private void getBatchTask(String endViewCode) {
        LoadingDialog.getInstance().show(this);
        // Success and failure rely on onCompleted to hide the loading dialog, while the error path
        // hides it itself.
        requestInterface.getBatchTask(this, colId, endViewCode, new BaseSubscriber<ArrayList<SelectBackFat>>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<ArrayList<SelectBackFat>> response) {
                // The server list replaces the buffer and is handed, with the chosen stage id, to
                // the next screen; this screen stays open.
                list.clear();
                list.addAll(response.getData());
                IntentActivity.toSelectBackFatActivity(FieldSelectionActivity.this, list, csId);
            }

            @Override
            public void onFailure(BaseResponse<ArrayList<SelectBackFat>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(FieldSelectionActivity.this, e);
            }
        });
    }

    //根据位置批量移除栏位
    private void removeBatchData() {
        // Same padding and code format as confirm, but without the scanned-field or stage checks;
        // house and row keep whatever the extras or the last scan set.
        String location = Objects.requireNonNull(binding.etLocation.getText()).toString().trim();
        if (!TextUtils.isEmpty(location)) {
            int i = Integer.parseInt(location);
            if (i < 10) {
                location = "0" + location;
            }
            endViewCode = String.format("%s-%s-%s", house, row, location);
            removeBatch(endViewCode);
        } else {
            showToast("请输入位置");
        }
    }

    /**
     * 根据位置批量移除栏位
     *
     * @param endCode 末尾code
     */
    private void removeBatch(String endCode) {
        LoadingDialog.getInstance().show(this);
        requestInterface.batchMoveOut(this, colId, endCode, new BaseSubscriber<String>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The extra event is posted only when the launcher passed a non-empty "from"
                // value.
                if (StringUtil.isNotEmpty(from)) {
                    MessageSender.postShowError();
                }
                // 1 selects the unbind-success message.
                showMessageDialog(1);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(FieldSelectionActivity.this, e);
            }
        });
    }

    /**
     * 设置或解绑成功提示
     */
    private void showMessageDialog(int type) {
        // The dialog cannot be cancelled and has only one button, so its listener is the only way
        // out: it posts a menu reload and finishes.
        RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.setCancelable(false);
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        if (type == 0) {
            remindDialog.setMessage("设置成功");
        } else if (type == 1) {
            remindDialog.setMessage("解绑成功");
        }
        remindDialog.setListener(() -> {
            MessageSender.postReloadMenus();
            finish();
        });
        remindDialog.show();
    }

    /**
     * 根据扫描的二维码查询栏位信息
     */
    private void getScanInfo(String qrCode) {
        LoadingDialog.getInstance().show(this);
        requestInterface.scan(this, qrCode, new BaseSubscriber<FieldInfo>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<FieldInfo> response) {
                // colId is updated whenever data comes back, even if the position is empty; in
                // that case nothing on screen changes.
                FieldInfo fieldCodeBean = response.getData();
                String viewCode = "";
                if (fieldCodeBean != null) {
                    colId = fieldCodeBean.getId();
                    viewCode = fieldCodeBean.getPosition();
                }
                if (TextUtils.isEmpty(viewCode)) {
                    return;
                }
                // A position such as "A1-03-07" sets house "A1" and row "03"; the third part is
                // only logged, and the location box is cleared so the user types a new one.
                String[] str = viewCode.split("-");
                DBLog.w("viewCode0", str[0]);
                DBLog.w("viewCode1", str[1]);
                if (str.length > 2) {
                    DBLog.w("viewCode2", str[2]);
                }
                house = str[0];
                row = str[1];
                binding.tvFiled.setText(viewCode);
                binding.tvHouse.setText(String.format("栋舍：%s", house));
                binding.tvRowNumber.setText(String.format("排数：%s", row));
                binding.etLocation.setText("");
            }

            @Override
            public void onFailure(BaseResponse<FieldInfo> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FieldSelectionActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //阶段列表
    private List<House> getCurrentStageList() {
        // Fixed stage ids 2, 4, 5, 6 and 7 with resource names; the chosen id becomes csId and
        // goes out with the batch-task request results.
        House cws2 = new House();
        cws2.setId("2");
        cws2.setName(getString(R.string.text_select_current_stage_2));
        currentStageList.add(cws2);

        House cws4 = new House();
        cws4.setId("4");
        cws4.setName(getString(R.string.text_select_current_stage_4));
        currentStageList.add(cws4);

        House cws5 = new House();
        cws5.setId("5");
        cws5.setName(getString(R.string.text_select_current_stage_5));
        currentStageList.add(cws5);

        House cws6 = new House();
        cws6.setId("6");
        cws6.setName(getString(R.string.text_select_current_stage_6));
        currentStageList.add(cws6);

        House cws7 = new House();
        cws7.setId("7");
        cws7.setName(getString(R.string.text_select_current_stage_7));
        currentStageList.add(cws7);

        return currentStageList;
    }

    private void showCurrentStageDialog() {
        CurrentStageDialog currentStageDialog = new CurrentStageDialog(this, currentStageList);
        currentStageDialog.setTitleValue(getString(R.string.text_bf_stage));
        // The id and name are stored together; confirm checks the displayed name, so a non-empty
        // name also means csId has been set.
        currentStageDialog.setSelectModuleListener((currentStageId, name) -> {
            csId = currentStageId;
            binding.tvCurrentStage.setText(name);
        });
        currentStageDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the activity's references to both lists once it is destroyed.
        if (list != null) {
            list = null;
        }
        if (currentStageList != null) {
            currentStageList = null;
        }
    }
}
