/*
 * Shows a back-fat grading screen for one task passed in the intent. The user picks a grade from 1
 * to 5 and a current stage, then submits them, or skips the task. setEvent reads the task and mode
 * from the intent and fills the stage list. It then lets setHint set up the header and control
 * states, restores any saved grade, and wires the click listeners. Grade clicks and the stage
 * dialog write the shared fields backFat and backFatStage, which save later reads into the request
 * map. A successful submit closes the activity, and so does an activity result carrying an HMS
 * scan whose value is empty.
 */
package com.aldato.spf.backfat;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.aldato.spf.R;
import com.aldato.spf.backfat.bean.BackfatTask;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.databinding.ActivityBackfatBinding;
import com.aldato.spf.start.fragment.dialog.CurrentStageDialog;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getVB inflates the layout binding and the views are then reached through binding. All setup
 * happens in setEvent, while getData stays empty.
 */
public class BackFatActivity extends BaseVBActivity<ActivityBackfatBinding> {

    /**
     * Selected grade, "1" to "5", or null when none is chosen. It is set by the restore switch and
     * by grade clicks, and sent only when save runs with type 1.
     */
    private String backFat;
    /**
     * Task read from the "data" extra. Every UI branch and the confirm action depend on it, and
     * onDestroy drops it.
     */
    private BackfatTask backfatTask;
    /**
     * Five stage options built once by getCurrentStageList. That method appends without clearing,
     * so a second call would add a second copy of every option.
     */
    private List<House> currentStageList = new ArrayList<>();
    /**
     * Stage id picked in the dialog or restored in setHint. It stays null otherwise and is still
     * put into the request map.
     */
    private String backFatStage;
    /**
     * Value of the "model" extra, sent to the server under the key "mode".
     */
    private String model;


    @Override
    public ActivityBackfatBinding getVB() {
        return ActivityBackfatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // White status and navigation bars with dark status icons, so the icons stay visible on
        // the white bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvLeftTitle.setText("背膘选择");

        binding.ivBack.setOnClickListener(v -> {
            // Ignores the tap when AntiShakeUtils judges it a repeat on this view.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }

            BackFatActivity.this.finish();
        });

        Intent intent = getIntent();
        // The cast expects a BackfatTask; a missing extra yields null, and the later checks on
        // backfatTask then skip the setup and the confirm action.
        backfatTask = (BackfatTask) intent.getSerializableExtra("data");
        model = intent.getStringExtra("model");


        //当前阶段类型选择集合
        getCurrentStageList();

        // setHint runs before the grade is restored and before the listeners are set, and it
        // decides which controls start enabled.
        if (StringUtil.isNotEmpty(backfatTask)) {
            setHint(backfatTask);
            //背膘状态回显
            if (StringUtil.isNotEmpty(backfatTask.getBackFat())) {
                // Restoring marks the saved grade by showing the matching iv1 to iv5 marker, while
                // all five grade images stay unchecked. A value outside "1" to "5" matches no case
                // and leaves backFat null.
                switch (backfatTask.getBackFat()) {
                    case "1":
                        backFat = "1";
                        binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                        binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                        binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                        binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                        binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
                        binding.layout.iv1.setVisibility(View.VISIBLE);
                        binding.layout.iv2.setVisibility(View.INVISIBLE);
                        binding.layout.iv3.setVisibility(View.INVISIBLE);
                        binding.layout.iv4.setVisibility(View.INVISIBLE);
                        binding.layout.iv5.setVisibility(View.INVISIBLE);
                        break;
                    case "2":
                        backFat = "2";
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
                        backFat = "3";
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
                        backFat = "4";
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
                        backFat = "5";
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
            } else {
                // With no saved grade, a non-skip confirm is refused until a grade is tapped.
                backFat = null;
                binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
                binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
                binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
                binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
                binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);

            }
        }

        //阶段选择弹框
        binding.layout.rlSelect.setOnClickListener(v -> {
            // The selector only fires once it is enabled, either by setHint for a restored stage
            // or by the dialog callback.
            if (AntiShakeUtils.isInvalidClick(binding.layout.rlSelect)) {
                return;
            }
            showCurrentStageDialog();
        });

        //1级背膘
        binding.layout.ivBackfat1.setOnClickListener(v -> {
            // Each grade listener sets backFat and swaps only its own image to checked, leaving
            // the iv1 to iv5 markers from a restored grade as they were. If no stage text is shown
            // yet, the stage dialog opens right away, which is how the selector first becomes
            // usable.
            backFat = "1";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_checked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
            String     currentStage= binding.layout.tvValue.getText().toString();
            if (StringUtil.isEmpty(currentStage)) {
                showCurrentStageDialog();
            }
        });
        //2级背膘
        binding.layout.ivBackfat2.setOnClickListener(v -> {
            // Same steps as grade 1, for grade "2".
            backFat = "2";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_checked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
            String     currentStage= binding.layout.tvValue.getText().toString();
            if (StringUtil.isEmpty(currentStage)) {
                showCurrentStageDialog();
            }
        });
        //3级背膘
        binding.layout.ivBackfat3.setOnClickListener(v -> {
            // Same steps as grade 1, for grade "3".
            backFat = "3";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_checked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
            String     currentStage= binding.layout.tvValue.getText().toString();
            if (StringUtil.isEmpty(currentStage)) {
                showCurrentStageDialog();
            }

        });
        //4级背膘
        binding.layout.ivBackfat4.setOnClickListener(v -> {
            // Same steps as grade 1, for grade "4".
            backFat = "4";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_checked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_unchecked);
            String     currentStage= binding.layout.tvValue.getText().toString();
            if (StringUtil.isEmpty(currentStage)) {
                showCurrentStageDialog();
            }
        });
        //5级背膘
        binding.layout.ivBackfat5.setOnClickListener(v -> {
            // Same steps as grade 1, for grade "5".
            backFat = "5";
            binding.layout.ivBackfat1.setImageResource(R.mipmap.backfat_1_unchecked);
            binding.layout.ivBackfat2.setImageResource(R.mipmap.backfat_2_unchecked);
            binding.layout.ivBackfat3.setImageResource(R.mipmap.backfat_3_unchecked);
            binding.layout.ivBackfat4.setImageResource(R.mipmap.backfat_4_unchecked);
            binding.layout.ivBackfat5.setImageResource(R.mipmap.backfat_5_checked);
            String currentStage = binding.layout.tvValue.getText().toString();
            if (StringUtil.isEmpty(currentStage)) {
                showCurrentStageDialog();
            }

        });

        //确认/跳过
        binding.layout.btnConfirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.layout.btnConfirm)) {
                return;
            }

            // When no task was passed in, confirm does nothing.
            if (StringUtil.isNotEmpty(backfatTask)) {
                BackfatTask data = backfatTask;
                // A skip task submits at once with type 0, without checking the grade or the
                // stage.
                if (data.isSkip()) {
                    save(data, 0);
                } else {
                    // A non-skip task needs a stage first. The trimmed text decides, so
                    // whitespace-only text counts as empty and reopens the dialog.
                    String     currentStage= binding.layout.tvValue.getText().toString().trim();
                    if (StringUtil.isEmpty(currentStage)) {
                        showCurrentStageDialog();
                    } else {
                        // Then it needs a grade. For example, if stage "4" was restored but no
                        // grade was tapped, the user gets the toast and no request is sent.
                        if (StringUtil.isEmpty(backFat)) {
                            FixedToastUtils.show(this, "请选择背膘");
                        }else {
                            save(data, 1);
                        }
                    }
                }
            }
        });
    }

    //type 0.跳过    1.非跳过（提交用户选择的背膘值）
    private void save(BackfatTask data, int type) {
        // The map holds detailId, backFat only for type 1, the skip flag, mode from model, and
        // backFatStage, which may still be null.
        Map<String, Object> map = new HashMap<>();
        map.put("detailId", data.getDetailId());
        if(type == 1){
            map.put("backFat", backFat);
        }
        map.put("skip",data.isSkip());
        map.put("mode", model);
        map.put("backFatStage", backFatStage);

        // The loading dialog is shown before the request; onCompleted and onErrorException each
        // dismiss it.
        LoadingDialog.getInstance().show(this);
        requestInterface.submitBackFat(BackFatActivity.this, map, new BaseSubscriber<String>(BackFatActivity.this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // On success the activity finishes and control returns to the screen that started
                // it.
                BackFatActivity.this.showToast(getString(R.string.text_operation_succeeded));
                BackFatActivity.this.finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // On a failure response the server message is shown and the screen stays open, so
                // confirm can be pressed again.
                BackFatActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                // Network or parsing errors are turned into a user-facing message by
                // StringUtil.showErrorCodeDetail.
                StringUtil.showErrorCodeDetail(BackFatActivity.this, e);
            }
        });
    }

    /**
     * Fills the header views from the task and sets the enabled states in passes, where later
     * passes override earlier ones. The order is the ear-number branch, then the forced-disabled
     * selector, then the skip or non-skip button state.
     */
    private void setHint(BackfatTask data) {
        binding.layout.tvFieldCode.setText(data.getPosition());
        // An empty ear number shows the no-data text instead.
        if (StringUtil.isNotEmpty(data.getEarNumber())) {
            binding.layout.tvEarNum.setText(data.getEarNumber());
        } else {
            binding.layout.tvEarNum.setText(getString(R.string.have_not_data));
        }

        //判断当前阶段
        if (StringUtil.isNotEmpty(data.getBackFatStage())) {
            // Maps a saved stage id to its label, using the same ids as getCurrentStageList. Any
            // other id leaves tvValue empty, which later keeps confirm disabled on a non-skip
            // task.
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

        //耳号为空
        if (StringUtil.isEmpty(data.getEarNumber())) {
            // Without an ear number the grades and the selector are disabled, so nothing on this
            // screen can set a grade or a stage.
            binding.layout.btnConfirm.setBackgroundResource(R.drawable.btn_pwd_bg_02);

            //背膘不可选
            binding.layout.ivBackfat1.setEnabled(false);
            binding.layout.ivBackfat2.setEnabled(false);
            binding.layout.ivBackfat3.setEnabled(false);
            binding.layout.ivBackfat4.setEnabled(false);
            binding.layout.ivBackfat5.setEnabled(false);

            binding.layout.tvFieldCode.setBackgroundResource(R.drawable.shape_select_bf_disenable_skip_bg);
            //耳号
            binding.layout.tvEarNum.setBackgroundResource(R.drawable.shape_select_bf_disenable_bg);

            //当前阶段
            binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_disenable_bg);
            binding.layout.rlSelect.setEnabled(false);
            binding.layout.ivArrow.setVisibility(View.GONE);
            binding.layout.tvValue.setHint(getString(R.string.have_not_data));
        } else {
            // This background is replaced further down by the skip or non-skip branch.
            binding.layout.btnConfirm.setBackgroundResource(R.drawable.btn_pwd_bg_02);
            binding.layout.ivBackfat1.setEnabled(true);
            binding.layout.ivBackfat2.setEnabled(true);
            binding.layout.ivBackfat3.setEnabled(true);
            binding.layout.ivBackfat4.setEnabled(true);
            binding.layout.ivBackfat5.setEnabled(true);

            //栏位、耳号
            binding.layout.tvFieldCode.setBackgroundResource(R.drawable.shape_select_bf_bg);
            binding.layout.tvEarNum.setBackgroundResource(R.drawable.shape_select_bf_bg);
            //当前阶段
            binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_status_bg);
            binding.layout.rlSelect.setEnabled(true);
            binding.layout.ivArrow.setVisibility(View.VISIBLE);
        }

        // This block runs after the ear-number branch and overrides it, so the stage selector
        // starts disabled with its arrow hidden. The CurrentStageDialog callback enables it again,
        // as does a restored stage on a non-skip task with an ear number. The dialog opens only
        // from a grade click while tvValue has no text.
        binding.layout.rlSelect.setEnabled(false);
        binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_disenable_bg);
        binding.layout.ivArrow.setVisibility(View.GONE);
        binding.layout.tvValue.setHint(getString(R.string.have_not_data));

        //跳过
        if (data.isSkip()) {
            // A skip task enables confirm whatever the ear number or stage, and its click submits
            // with type 0.
            binding.layout.btnConfirm.setText("跳过");

            binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_disenable_bg);
            binding.layout.ivArrow.setVisibility(View.GONE);
            binding.layout.tvValue.setHint(getString(R.string.have_not_data));

            binding.layout.btnConfirm.setBackgroundResource(R.drawable.btn_back_fat_03);
            binding.layout.btnConfirm.setEnabled(true);
        } else {
            //确定
            binding.layout.btnConfirm.setText("确定");
            // For a non-skip task the button stays disabled until a stage is picked in the dialog,
            // unless a saved stage was restored and the ear number is present.
            // When the ear number is empty the grade images are disabled too, so nothing can open
            // the dialog and the button stays disabled.
            binding.layout.btnConfirm.setEnabled(false);
            binding.layout.btnConfirm.setBackgroundResource(R.drawable.btn_back_fat_04);
            // Example: ear number present and stage "5" restored, so tvValue holds the stage-5
            // label; backFatStage becomes "5" and confirm is enabled. With stage "3" instead,
            // tvValue stays empty and confirm stays disabled until the dialog sets a stage.
            if (StringUtil.isNotEmpty(data.getEarNumber())
                    && StringUtil.isNotEmpty(binding.layout.tvValue.getText().toString())) {
                backFatStage = data.getBackFatStage();
                binding.layout.rlSelect.setEnabled(true);
                binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_status_bg);
                binding.layout.ivArrow.setVisibility(View.VISIBLE);
                binding.layout.btnConfirm.setEnabled(true);
                binding.layout.btnConfirm.setBackgroundResource(R.drawable.btn_back_fat_02);
            }
        }

    }


    @Override
    public void getData() {

    }

    /**
     * Appends the five selectable stages with ids "2", "4", "5", "6" and "7", using House as an id
     * and name pair, and returns the same shared list.
     */
    private List<House> getCurrentStageList() {
        House    house1  = new House();
        house1.setId("2");
        house1.setName(getString(R.string.text_select_current_stage_2));
        currentStageList.add(house1);

        House house2 = new House();
        house2.setId("4");
        house2.setName(getString(R.string.text_select_current_stage_4));
        currentStageList.add(house2);

        House house3 = new House();
        house3.setId("5");
        house3.setName(getString(R.string.text_select_current_stage_5));
        currentStageList.add(house3);

        House       house4     = new House();
        house4.setId("6");
        house4.setName(getString(R.string.text_select_current_stage_6));
        currentStageList.add(house4);

        House  house5    = new House();
        house5.setId("7");
        house5.setName(getString(R.string.text_select_current_stage_7));
        currentStageList.add(house5);

        return currentStageList;
    }

    //选择当前阶段
    private void showCurrentStageDialog() {
        // A new dialog is built on each call over the shared list. Its callback enables the
        // selector and confirm, stores the picked id and shows the name.
        CurrentStageDialog
        currentStageDialog = new CurrentStageDialog(this, currentStageList);
        currentStageDialog.setTitleValue(getString(R.string.text_current_stage));
        currentStageDialog.setSelectModuleListener(new CurrentStageDialog.SelectItemListener() {
            @Override
            public void selectItemListener(String currentStageId, String name) {
                binding.layout.rlSelect.setEnabled(true);
                binding.layout.rlSelect.setBackgroundResource(R.drawable.shape_select_bf_status_bg);
                binding.layout.ivArrow.setVisibility(View.VISIBLE);

                binding.layout.btnConfirm.setEnabled(true);
                binding.layout.btnConfirm.setBackgroundResource(R.drawable.btn_back_fat_02);

                // backFatStage is set here, or in setHint from a restored stage on a non-skip task
                // with an ear number, and save sends whatever it holds.
                backFatStage = currentStageId;
                binding.layout.tvValue.setText(name);
            }
        });
        // The selection is applied only through the listener; dismissing the dialog without a pick
        // leaves backFatStage and tvValue unchanged.
        currentStageDialog.show();
    }


    /**
     * Asks for camera, phone-state and storage permissions, and resultStart receives the outcome.
     */
    private void scan() {
        String[] PERMISSIONS = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        PermissionsUtils.getInstance().checkPermissions(this, PERMISSIONS, resultStart);
    }

    /**
     * When all permissions are granted, Scan Kit starts with request code 0 and is limited to QR
     * codes; a refusal does nothing.
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            //扫一扫
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE)
                    .create();
            ScanUtil.startScan(BackFatActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result with data is inspected for a scan.
        if (resultCode == RESULT_OK && data != null) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                String content = ((HmsScan) obj).getOriginalValue();
                // Only an empty scanned value acts, closing the screen; a non-empty value leaves
                // it open.
                if (!StringUtil.isNotEmpty(content)) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the task and stage list references once the activity is destroyed.
        if (backfatTask != null)
            backfatTask = null;
        if(currentStageList != null)
            currentStageList = null;
    }
}
