/*
 * Lets a user enter one pregnancy-check record for a single sow and send it to the server. The pig
 * comes from one of two places: an "earNumber" intent extra, which getData() looks up through
 * getPigJxPregnancy, or the picker behind launcherPig. Either path fills pigJx, houseId1 and the
 * read-only fields. Dialog callbacks set resultId, hysteritisId and houseId2. On save, judge()
 * checks the form, add() turns a RenJian into upper-cased JSON, addPregnancy() posts it, and
 * submit() sends the returned id_key to submitOnOrOff. After that the screen either closes or
 * clears itself for the next entry.
 */
package com.aldato.spf.manager.pregnancy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.JxData;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.databinding.ActivityPregnancyBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.pregnancy.bean.RenJian;
import com.aldato.spf.manager.pregnancy.status.Result;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *
 * 描述: 妊检记录-新增
 */
public class AddPregnancyActivity extends BaseVBActivity<ActivityPregnancyBinding> {


    /**
     * Date picker limited to the years 2010 to 2050. It is built in setEvent(), so
     * showSelectTime() shows nothing before setEvent() has run.
     */
    private TimePickerHelper showOperationTime;
    /**
     * Taken from the chosen pig's current dorm each time a pig is loaded, and sent as z_dorm.
     */
    private String houseId1;//妊检时所在栏舍
    /**
     * Set only by the house dialog, together with tvHouseName2. judge() requires that text to be
     * non-empty, so add() reads this field only after a dialog pick.
     */
    private String houseId2;//转入栏舍
    /**
     * Holds the code that Result.getCode returns for the confirmed label, as a string. It is null
     * until a result is confirmed and again after a reset.
     */
    private String resultId;//妊检结果
    /**
     * The dialog's "请选择" item also maps to "1", because every item other than "是" gives "1". The
     * field stays null or "" when nothing is chosen, and judge() does not require it.
     */
    private String hysteritisId;//是否子宫炎 1否 2是
    private String farmId;//猪场id
    /**
     * add() reads this without a null check. That works because tvIndividualNumber is only filled
     * from pigJx, and judge() rejects an empty tvIndividualNumber.
     */
    private IndNumberBean pigJx;//个体号档案信息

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
                .addTag("AddPregnancyActivity")
                .init();

        binding.tvLeftTitle.setText("妊检录入");
        // The check date starts as today, in the format StringUtil.getCurrentNYR produces. The
        // picker writes its value back in the StringUtil.getTime format.
        binding.tvDate.setText(StringUtil.getCurrentNYR());
        farmId = SmartPigFamilyApplication.getInstance().getCurrentUser().getFarmId();

        // If DateCalculation gives a negative interval from the chosen date to today, the picker
        // shows a toast and leaves tvDate as it was. Zero or a positive interval replaces the
        // text.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String operationTime = StringUtil.getTime(date);
            DateCalculation days = new DateCalculation(operationTime, StringUtil.getCurrentNYR());
            if (days.getIntervalDays() < 0) {
                FixedToastUtils.show(AddPregnancyActivity.this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(operationTime);
            }
        });

        binding.ivBack.setOnClickListener(view -> {
            // Every listener first calls AntiShakeUtils.isInvalidClick on its own view and returns
            // when the tap is reported invalid, so the action is skipped.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.tvDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) {
                return;
            }
            showSelectTime();
        });

        binding.tvHysteritis.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHysteritis)) {
                return;
            }
            showIsHysteritisSingleChoiceDialog();
        });

        binding.tvIndividualNumber.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvIndividualNumber)) {
                return;
            }
            // Opens the pig picker with input 3. launcherPig receives the chosen IndNumberBean.
            launcherPig.launch(3);
        });

        binding.tvResult.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvResult)) {
                return;
            }
            showSingleChoiceDialog();
        });

        binding.tvHouseName2.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseName2)) {
                return;
            }
            // The transfer house can only be picked once a pig is loaded.
            if (pigJx == null) {
                showToast("请先选择个体号");
            } else {
                showHouseDialog(2);
            }
        });

        binding.tvSaveAndAdd.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd)) {
                return;
            }
            // judge() returns true on failure, so the save stops before add(), which would
            // otherwise dereference pigJx and houseId2.
            if (judge()) return;
            String para_json = add();
            // Type 1 means save and add another: after submit() succeeds the form is cleared
            // instead of finishing the activity.
            addPregnancy(para_json, 1);
        });

        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) {
                return;
            }
            if (judge()) return;
            String para_json = add();
            // Type 0 means the activity finishes once submit() succeeds.
            addPregnancy(para_json, 0);
        });
    }

    private void showSelectTime() {
        // Hides the soft keyboard so it does not cover the picker.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    /**
     * 保存前的前置条件判断
     *
     * @return true 表示校验未通过
     */
    private boolean judge() {
        // Checks run in a fixed order: individual number, result, transfer house, then day of age.
        // The first check that fails shows its toast and stops the rest.
        String individualNumber = binding.tvIndividualNumber.getText().toString().trim();
        String houseName2 = binding.tvHouseName2.getText().toString().trim();
        String tvDayOfAge = binding.tvDayOfAge.getText().toString().trim();

        if (TextUtils.isEmpty(individualNumber)) {
            showToast("请选择个体号");
            return true;
        }

        // renJianWhich is -1 until an item is tapped in the result dialog, and it goes back to -1
        // when submit() resets the form.
        if (renJianWhich == -1) {
            showToast("请选择妊检结果");
            return true;
        }

        if (TextUtils.isEmpty(houseName2)) {
            showToast("请选择转入栏舍");
            return true;
        }

        // tvDayOfAge is filled from the pig's z_days. When that is empty, the save is refused with
        // the "no mating record" message.
        if (TextUtils.isEmpty(tvDayOfAge)) {
            showToast("该猪只未做配种记录");
            return true;
        }
        return false;
    }

    @Override
    public void getData() {
        // The extras bundle is optional. Without an "earNumber", the form waits for a manual pick.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            String earNumber = extras.getString("earNumber");
            if (!TextUtils.isEmpty(earNumber))
                getPregnancy(earNumber);

            DBLog.w("BaseVBActivity", "earNumber --> " + earNumber);
        }
    }

    private String add() {
        // Combines the user's org, the farm, the logged-in user's id as entering staff, a fixed
        // stage "SCJX" and source "1", the pig's archive values and the form inputs.
        RenJian renJian = new RenJian();
        renJian.setM_org_id(UserUtil.getM_org_id());
        renJian.setZ_org_id(farmId);
        renJian.setZ_dq_jc("SCJX");//当前阶段

        renJian.setZ_entering_staff(String.valueOf(SmartPigFamilyApplication.getInstance().getCurrentUser().getId()));// 录入人员
        renJian.setZ_source("1");
        renJian.setZ_zzda_id(pigJx.getZ_zzda_id());
        renJian.setZ_one_no(pigJx.getZ_one_no());
        renJian.setZ_breed_id(pigJx.getZ_breed_id());

        renJian.setZ_dq_qq(pigJx.getZ_dq_qq());
        renJian.setZ_days(pigJx.getZ_days());
        renJian.setZ_birth_num(pigJx.getZ_birth_num());
        renJian.setZ_check_date(binding.tvDate.getText().toString());
        renJian.setZ_dorm(houseId1);

        // The transfer house is left unset on the RenJian when its id is "-1".
        if (!houseId2.equals("-1"))
            renJian.setZ_dorm_zr(houseId2);//转入栏舍

        renJian.setZ_check_result(resultId);

        renJian.setZ_metritis(hysteritisId);
        renJian.setZ_rems(binding.etRemarks.getText().toString());
        // The whole JSON string is upper-cased, so Latin letters in names and values change. For
        // example, a remark "ok" is sent as "OK".
        return new com.google.gson.Gson().toJson(renJian).toUpperCase(Locale.ROOT);
    }

    private void getPregnancy(String earNumber) {
        // Asks for page 1, with up to 10 records, that match the ear number on the current farm.
        // Only the first match is used.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        List<IndNumberBean> searchList = new ArrayList<>();
        LoadingDialog.getInstance().show(this);
        requestInterface.getPigJxPregnancy(this, farmId, earNumber, 1, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> model) {
                // data is a JSON string, which is parsed into JxData here.
                JxData jxData = gson.fromJson(model.getData(), JxData.class);
                searchList.clear();
                searchList.addAll(jxData.getInfo());
                // If there is no match, pigJx and the form stay as they were.
                if (ListUtil.isNotEmpty(searchList)) {
                    pigJx = searchList.get(0);
                    houseId1 = pigJx.getZ_dq_dorm();
                    binding.tvHouseName1.setText(pigJx.getZ_dq_dorm_nm());
                    binding.tvIndividualNumber.setText(pigJx.getZ_one_no());
                    binding.tvDayOfAge.setText(pigJx.getZ_days());
                    binding.tvBirthNum.setText(pigJx.getZ_birth_num());
                    binding.tvQingQi.setText(pigJx.getZ_dq_qq());
                }
            }

            @Override
            public void onFailure(BaseResponse<String> model) {
                AddPregnancyActivity.this.showToast(model.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(AddPregnancyActivity.this, responseThrowable);
                // The error path dismisses the loading dialog itself as well as in onCompleted.
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 栏舍选择的 Dialog
     *
     * @param type 1 妊检栏舍   2 转入栏舍
     */
    private void showHouseDialog(int type) {
        // The title and the target field depend on type. Type 1 writes houseId1 and tvHouseName1;
        // any other value writes houseId2 and tvHouseName2.
        HouseDialog dialog = new HouseDialog(this, null);
        if (type == 1) {
            dialog.getTv_title().setText("妊检栏舍");
        } else {
            dialog.getTv_title().setText("转入栏舍");
        }
        dialog.setSelectModuleListener((departmentId, departmentName, departmentType) -> {
            if (type == 1) {
                this.houseId1 = departmentId;
                binding.tvHouseName1.setText(departmentName);
            } else {
                this.houseId2 = departmentId;
                binding.tvHouseName2.setText(departmentName);
            }
        });
    }

    private void showSingleChoiceDialog() {
        // Result.getItems supplies the labels. The dialog opens with renJianWhich preselected, and
        // tapping an item updates renJianWhich right away.
        String[] arrItem = Result.getItems();

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("妊检结果");
        singleChoiceDialog.setSingleChoiceItems(arrItem, renJianWhich, (dialog, which) -> renJianWhich = which);
        singleChoiceDialog.setPositiveButton(R.string.confirm, (dialog, which) -> {
            if (renJianWhich != -1) {
                // The confirmed label is turned back into its code through Result.getCode.
                resultId = String.valueOf(Result.getCode(arrItem[renJianWhich]));
                binding.tvResult.setText(arrItem[renJianWhich]);
            }
        });
        singleChoiceDialog.show();
    }

    private void showIsHysteritisSingleChoiceDialog() {
        // Example: index 1 "是" gives "2", index 2 "否" gives "1", and index 0 "请选择" also gives "1"
        // while showing "请选择".
        String[] arrItem = new String[]{"请选择", "是", "否"};

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("是否子宫炎");
        singleChoiceDialog.setSingleChoiceItems(arrItem, hysteritisWhich, (dialog, which) -> hysteritisWhich = which);
        singleChoiceDialog.setPositiveButton(R.string.confirm, (dialog, which) -> {
            if (hysteritisWhich != -1) {
                if (arrItem[hysteritisWhich].equals("是")) {
                    hysteritisId = "2";
                } else {
                    hysteritisId = "1";
                }
                binding.tvHysteritis.setText(arrItem[hysteritisWhich]);
            }else {
                hysteritisId = "";
                binding.tvHysteritis.setText("");
            }
        });
        singleChoiceDialog.show();
    }

    private void addPregnancy(String para_json, int type) {
        // The loading dialog stays up across addPregnancy and its follow-up submit() call.
        LoadingDialog.getInstance().show(this);
        requestInterface.addPregnancy(this, para_json, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> model) {
                // Takes id_key from the first entry of info, which is what submit() needs.
                String id_key = model.getData().info.get(0).getId_key();
                FixedToastUtils.show(AddPregnancyActivity.this, getString(R.string.text_save_success));
                if (type == 0) {//保存后关闭页面
                    submit(id_key, true);
                } else {
                    submit(id_key, false);
                }
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    // On failure, the message string itself holds JSON, which is parsed into
                    // MessageBean for the toast. An empty message shows nothing.
                    MessageBean messageBean = GSonUtil.jsonBean(model.getMessage(), MessageBean.class);
                    AddPregnancyActivity.this.showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AddPregnancyActivity.this, responseThrowable);
            }
        });
    }

    private void submit(String idkey, boolean isFinsh) {
        LoadingDialog.getInstance().show(this);
        // Sends the new record's id_key with the fixed arguments 2 and "1".
        requestInterface.submitOnOrOff(this, idkey, 2, "1", new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> model) {
                // Posts the deselect-all event before the screen either closes or resets.
                MessageSender.postDeselectAll();
                if (isFinsh) {
                    AddPregnancyActivity.this.finish();
                } else {
                    // The displayed text and the result and metritis choices are reset. judge()
                    // rejects an empty individual number and transfer house, so both must be
                    // picked again, and that refreshes pigJx and houseId2.
                    binding.tvDate.setText(StringUtil.getCurrentNYR());
                    binding.tvIndividualNumber.setText("");
                    binding.tvBirthNum.setText("");
                    binding.tvDayOfAge.setText("");
                    binding.tvQingQi.setText("");
                    binding.tvResult.setText("");
                    renJianWhich = -1;
                    resultId = null;
                    binding.tvHysteritis.setText("");
                    hysteritisWhich = -1;
                    hysteritisId = null;
                    binding.tvHouseName1.setText("");
                    binding.tvHouseName2.setText("");
                    binding.etRemarks.setText("");

                    // The confirmation dialog hides its left button and divider, leaving one
                    // button.
                    showDialog();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(model.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddPregnancyActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(AddPregnancyActivity.this, responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });

    }


    /**
     * Index into Result.getItems(), or -1 when nothing is chosen.
     */
    public int renJianWhich = -1;
    /**
     * Index into the three-item hysteritis array, or -1 when nothing is chosen.
     */
    public int hysteritisWhich = -1;

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * created, as registerForActivityResult requires. A null result, such as a cancelled pick,
     * changes nothing.
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx(), result -> {
        if (result != null) {
            pigJx = result;
            houseId1 = pigJx.getZ_dq_dorm();
            binding.tvHouseName1.setText(pigJx.getZ_dq_dorm_nm());
            binding.tvIndividualNumber.setText(pigJx.getZ_one_no());
            binding.tvDayOfAge.setText(pigJx.getZ_days());
            binding.tvBirthNum.setText(pigJx.getZ_birth_num());
            binding.tvQingQi.setText(pigJx.getZ_dq_qq());
        }
    });

    private void showDialog() {
        RemindDialog remindDialog = new RemindDialog(AddPregnancyActivity.this);
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setMessage(getString(R.string.text_operation_succeeded));
        // The empty listener adds no action of its own when the button is pressed.
        remindDialog.setListener(() -> {
        });
        remindDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the loaded pig record when the activity is destroyed.
        if (pigJx != null)
            pigJx = null;
    }
}
