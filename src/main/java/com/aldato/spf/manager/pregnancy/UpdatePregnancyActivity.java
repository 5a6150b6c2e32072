/*
 * Edits one existing pregnancy-check record that arrives in the intent under "data". setEvent
 * fills the form from that record, turns its result and metritis labels into codes, and wires the
 * click handlers. The dialogs and the date picker write each choice both to a view and to that
 * same RenJian object, which is the screen's shared state. Save runs judge, serializes the record
 * and calls updatePregnancy. Only when that succeeds does submit run, and only when submit
 * succeeds does the screen close.
 */
package com.aldato.spf.manager.pregnancy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityPregnancyBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.pregnancy.bean.RenJian;
import com.aldato.spf.manager.pregnancy.status.Result;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Locale;

/**
 * Reuses the pregnancy-entry layout for editing. The save-and-add button is hidden, so the only
 * exit paths are back and a successful save followed by submit.
 */
public class UpdatePregnancyActivity extends BaseVBActivity<ActivityPregnancyBinding> {
    private String farmId;
    private RenJian renJian;
    private TimePickerHelper showOperationTime;
    /**
     * Numeric result code sent on save. It stays -1 until the loaded label or a dialog choice sets
     * it.
     */
    private int rjResult = -1;//妊检结果
    private String zgyResult;//子宫炎
    /**
     * Checked row of the result dialog; -1 opens the dialog with no row checked. It is public and
     * kept across openings, so reopening shows the last pick.
     */
    public int rjWhich = -1;
    public int hysteritisWhich = -1;

    @Override
    public ActivityPregnancyBinding getVB() {
        return ActivityPregnancyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("UpdatePregnancyActivity")
                .init();

        binding.tvLeftTitle.setText("编辑妊检记录");
        binding.tvSaveAndAdd.setVisibility(View.GONE);
        // The farm id comes from the logged-in user held by the application and is stamped onto
        // the record on save.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        Intent intent = getIntent();
        // The record must be present in the intent; every following line reads from it.
        renJian = intent.getParcelableExtra("data");
        binding.tvDate.setText(renJian.getZ_check_date());
        binding.tvIndividualNumber.setText(renJian.getZ_one_no());
        binding.tvBirthNum.setText(renJian.getZ_birth_num());
        binding.tvDayOfAge.setText(renJian.getZ_days());
        binding.tvQingQi.setText(renJian.getZ_dq_qq());
        binding.tvHysteritis.setText(renJian.getZ_metritis_nm());
        binding.tvResult.setText(renJian.getZ_check_result_nm());
        binding.tvHouseName1.setText(renJian.getZ_dorm_nm());
        binding.tvHouseName2.setText(renJian.getZ_dorm_zr_nm());
        binding.etRemarks.setText(renJian.getZ_rems());

        // Maps the stored result label to the code that save sends. A label outside these four
        // cases leaves rjResult at -1. A string switch throws NullPointerException on a null
        // label, so the label must be non-null.
        switch (renJian.getZ_check_result_nm()) {
            case "空胎":
                rjResult = 500077;
                break;
            case "流产":
                rjResult = 500076;
                break;
            case "返情":
                rjResult = 500075;
                break;
            case "怀孕":
                rjResult = 500074;
                break;
            default:
                break;
        }
        // Rebuilds the metritis flag from its label ("1" or "0"). An empty label maps to an empty
        // flag, and any other label leaves zgyResult null.
        switch (renJian.getZ_metritis_nm()) {
            case "是":
                zgyResult = "1";
                break;
            case "否":
                zgyResult = "0";
                break;
            case "":
                zgyResult = "";
                break;
            default:
                break;
        }
        // Writes the derived flag back so the record carries a code, not only the label, even if
        // the metritis dialog is never opened.
        renJian.setZ_metritis(zgyResult);

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // The picker offers years 2010 to 2050. Picked dates are checked before they reach the
        // record.
        showOperationTime = new TimePickerHelper(this, 2010, 2050,
                (date, v) -> {
                    String time = StringUtil.getTime(date);
                    DateCalculation getiIntervalDays = new DateCalculation(time, StringUtil.getCurrentNYR());
                    // A negative interval from the picked date to today's date, as DateCalculation
                    // reports it, is refused with a toast. The field and the record keep their
                    // previous date.
                    if (getiIntervalDays.getIntervalDays() < 0d) {
                        FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
                    } else {
                        binding.tvDate.setText(time);
                        renJian.setZ_check_date(time);
                    }
                });
        binding.tvDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) return;
            showSelectTime();
        });

        binding.tvResult.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvResult)) return;
            showSingleChoiceDialog();
        });
        binding.tvHysteritis.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHysteritis)) return;
            showIsHysteritisSingleChoiceDialog();
        });
        binding.tvHouseName2.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseName2)) return;
            showHouseDialog(2);
        });

        // The debounce check and the validation both return early, so a fast double tap or an
        // incomplete form sends nothing.
        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;
            if (judge()) return;
            // Fills the server-side fields right before serializing: source "1", the farm id, the
            // current result code, and the z_ copies of the record's own voucher id and key.
            renJian.setZ_source("1");
            renJian.setZ_org_id(farmId);
            renJian.setZ_check_result(String.valueOf(rjResult));
            renJian.setZ_vou_id(renJian.getVou_id());
            renJian.setZ_id_key(renJian.getId_key());
            // Gson serializes the whole record, then the JSON text, keys and values alike, is
            // upper-cased. Locale.ROOT keeps that result the same on every device locale.
            String para_json = new com.google.gson.Gson().toJson(renJian).toUpperCase(Locale.ROOT);
            // The voucher id is passed as the key both to the update call and, after it succeeds,
            // to submit.
            String id_key = renJian.getVou_id();
            updatePregnancy(para_json, id_key);
        });
    }

    private void showSelectTime() {
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    @Override
    public void getData() {

    }

    /**
     * Returns true when a check fails, so the caller's "if (judge()) return" stops the save.
     * Checks run in order, and only the first empty field gets a toast: individual number, then
     * target house, then day of age.
     */
    private boolean judge() {
        String individualNo = binding.tvIndividualNumber.getText().toString().trim();
        String houseName = binding.tvHouseName2.getText().toString().trim();
        String nianLin = binding.tvDayOfAge.getText().toString().trim();

        if (TextUtils.isEmpty(individualNo)) {
            showToast("请选择个体号");
            return true;
        } else if (TextUtils.isEmpty(houseName)) {
            showToast("请选择转入栏舍");
            return true;
        } else if (TextUtils.isEmpty(nianLin)) {
            showToast("该猪只未做配种记录");
            return true;
        }
        return false;
    }

    /**
     * 妊检结果单选对话框
     */
    private void showSingleChoiceDialog() {
        final String[] items = Result.getItems(); // 数据
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("妊检结果");
        // The list callback only records the checked index. Nothing reaches the record until
        // confirm is pressed.
        singleChoiceDialog.setSingleChoiceItems(items, rjWhich, (dialog, which) -> rjWhich = which);
        singleChoiceDialog.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // Confirming with nothing checked changes nothing. Otherwise the chosen label is
            // converted by Result.getCode, and that code goes to the record, the view and
            // rjResult.
            if (rjWhich != -1) {
                renJian.setZ_check_result(String.valueOf(Result.getCode(items[rjWhich])));
                binding.tvResult.setText(items[rjWhich]);
                rjResult = Result.getCode(items[rjWhich]);
            }
        });
        singleChoiceDialog.show();
    }

    /**
     * 是否子宫炎单选对话框
     */
    private void showIsHysteritisSingleChoiceDialog() {
        final String[] items = {"是", "否"}; // 数据
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("是否子宫炎");
        // Preselects hysteritisWhich, which starts at -1, so the first opening shows no row
        // checked.
        singleChoiceDialog.setSingleChoiceItems(items, hysteritisWhich, (dialog, which) -> hysteritisWhich = which);
        singleChoiceDialog.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // Index 0 is "是" and stores "1"; any other checked row stores "0".
            if (hysteritisWhich != -1) {
                if (items[hysteritisWhich].equals("是")) renJian.setZ_metritis("1");
                else renJian.setZ_metritis("0");
                binding.tvHysteritis.setText(items[hysteritisWhich]);
                zgyResult = String.valueOf(hysteritisWhich);
            } else {
                renJian.setZ_metritis("");
                binding.tvHysteritis.setText("");
                zgyResult = "";
            }

        });
        singleChoiceDialog.show();
    }

    /**
     * 选择栏舍
     */
    private void showHouseDialog(int model) {
        // Mode 1 targets the check house fields and any other mode targets the transfer-in house
        // fields. The chosen house number goes to the record and the barn name to the matching
        // text view.
        HouseDialog dialog = new HouseDialog(this, null);
        if (model == 1) {
            dialog.getTv_title().setText("妊检栏舍");
        } else {
            dialog.getTv_title().setText("转入栏舍");
        }
        dialog.setSelectModuleListener((houseNo, barnName, houseAlias) -> {
            if (model == 1) {
                renJian.setZ_dorm(houseNo);
                binding.tvHouseName1.setText(barnName);
            } else {
                renJian.setZ_dorm_zr(houseNo);
                binding.tvHouseName2.setText(barnName);
            }
        });
    }

    /**
     * 保存并上传服务器
     *
     * @param para_json string
     */
    private void updatePregnancy(String para_json, String id_key) {
        // The loading dialog is dismissed in onCompleted or onErrorException. A failure response
        // only shows a toast.
        LoadingDialog.getInstance().show(this);
        requestInterface.updatePregnancy(this, para_json, id_key, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                FixedToastUtils.show(UpdatePregnancyActivity.this, getString(R.string.text_modify_success));
                // A successful update chains straight into submit with the same key. The screen
                // stays open until that second call succeeds.
                submit(id_key);
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                // The failure message is itself JSON; it is parsed as MessageBean and its inner
                // message is shown. An empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean bean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(UpdatePregnancyActivity.this, e);
            }
        });
    }

    /**
     * 提交服务器
     *
     * @param id_key string
     */
    private void submit(String id_key) {
        LoadingDialog.getInstance().show(this);
        // Sends the key with the fixed arguments 2 and "1" to the submit endpoint. A loading
        // dialog of its own covers this second request.
        requestInterface.submitOnOrOff(this, id_key, 2, "1", new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Posts a deselect-all event before closing, so other screens listening to
                // MessageSender can clear their selection.
                MessageSender.postDeselectAll();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean bean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(UpdatePregnancyActivity.this, bean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(UpdatePregnancyActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Shows a one-button success notice with the left button and divider hidden. It closes the
     * activity on confirm only when finish is true.
     */
    private void showDialog(boolean finish) {
        RemindDialog dialog = new RemindDialog(this);
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setMessage(getString(R.string.text_operation_succeeded));
        dialog.setListener(() -> {
            if (finish) finish();
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the record and the picker references when the activity is destroyed.
        if (renJian != null) {
            renJian = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }

    }
}
