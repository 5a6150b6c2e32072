/*
 * Records one sow's weaning. The user picks an animal, either through the activity-result launcher
 * or, when the intent carries an ear number, from the first match that getWeaning fetches. The
 * user then sets the date, transfer pen, weaning method, piglet count, average weight and
 * body-condition score. A shared TextWatcher keeps tvWeight equal to count times average and sets
 * the error flag that judge reads later. Saving is a chain: judge validates, add builds a DuanNai
 * payload, addWeaning posts it, and its success calls submit with the returned id_key. Only after
 * submit succeeds does the screen finish, or clear its fields for the next entry.
 */
package com.aldato.spf.manager.ablactation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.dialog.SelectBackFatDialog;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.JxData;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.databinding.ActivityAblactationBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.ablactation.bean.DuanNai;
import com.aldato.spf.manager.ablactation.status.Method;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


public class AddWeaningActivity extends BaseVBActivity<ActivityAblactationBinding> {

    private SelectBackFatDialog selectBackFatDialog;
    private String farmId;
    private TimePickerHelper showOperationTime;
    /**
     * houseId and way are only assigned together with the text of tvHouseName2 and tvMethod, which
     * are the fields judge checks for emptiness.
     */
    private String houseId, way;
    /**
     * add reads many fields from this bean, so it must be set. Both the launcher callback and
     * getWeaning assign it at the same moment they fill tvIndividualNumber.
     */
    private IndNumberBean pigJx;
    /**
     * Set to true by the watcher or by judge when the computed total reaches 1000. Only the
     * watcher clears it, when a later total is below 1000.
     */
    private boolean error;
    /**
     * A null result leaves the current animal and its displayed house, ear number and birth number
     * untouched.
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx(), result -> {
        if (result != null) {
            pigJx = result;
            binding.tvHouseName.setText(result.getZ_dq_dorm_nm());
            binding.tvIndividualNumber.setText(result.getZ_one_no());
            binding.tvBirthNum.setText(result.getZ_birth_num());
        }
    });

    @Override
    public ActivityAblactationBinding getVB() {
        return ActivityAblactationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).addTag("AddWeaningActivity").init();
        binding.tvLeftTitle.setText("断奶录入");
        // farmId is read once here and reused by both getWeaning and add.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();

        initSelectBackFatDialog();

        // The date defaults to today, in the same format the picker callback writes.
        binding.tvDate.setText(StringUtil.getCurrentNYR());

        binding.ivBack.setOnClickListener(view -> {
            // Each click handler first asks AntiShakeUtils whether the tap is a rapid repeat and
            // ignores it if so.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.tvIndividualNumber.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvIndividualNumber)) return;
            // The value 5 is passed unchanged to ResultContractPigJx.
            launcherPig.launch(5);
        });

        // The picker offers years 2010 to 2050. A picked date is shown only when DateCalculation
        // reports a non-negative interval from it to today; otherwise a toast appears and tvDate
        // keeps its previous value.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String date1 = StringUtil.getTime(date);
            DateCalculation intervalDaysUtil = new DateCalculation(date1, StringUtil.getCurrentNYR());
            double days = intervalDaysUtil.getIntervalDays();
            if (days < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(date1);
            }
        });

        binding.tvDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) return;
            showSelectTime();
        });

        // Both inputs share one watcher, so editing either the count or the average recomputes the
        // total.
        binding.numPig.getEditText().addTextChangedListener(textWatcher);
        binding.etAvgWeight.getEditText().addTextChangedListener(textWatcher);

        binding.tvMethod.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvMethod)) return;
            showTypeSingleChoiceDialog();
        });

        binding.tvHouseName2.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseName2)) return;
            // The pen dialog opens only after an animal has been chosen.
            if (pigJx == null) {
                showToast("请选择个体号");
            } else {
                showHouseDialog();
            }
        });

        binding.tvBackFat.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvBackFat)) return;
            if (selectBackFatDialog != null) selectBackFatDialog.show();
        });

        binding.tvSaveAndAdd.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd)) return;
            // judge returns true on the first failed check, which stops the save. add(1) keeps the
            // screen open for another entry, while add(0) closes it after submit succeeds.
            if (judge()) return;
            add(1);
        });

        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;
            if (judge()) return;
            add(0);
        });
    }

    private void showSelectTime() {
        // Hides the soft keyboard so it does not cover the picker.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) showOperationTime.show();
    }

    /**
     * Keeps the last tapped index across openings so the dialog pre-checks it. A value of -1 means
     * nothing has been tapped yet and no item is checked.
     */
    public int methodWhich = -1;

    private void showTypeSingleChoiceDialog() {
        final String[] items = Method.getItems();

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("断奶方式");
        // A tap only records the index. way and the label change on confirm, but the index stays
        // updated even if the dialog is dismissed.
        singleChoiceDialog.setSingleChoiceItems(items, methodWhich, (dialog, which) -> {
            methodWhich = which;
        });

        singleChoiceDialog.setPositiveButton(R.string.confirm, (dialog, which) -> {
            if (methodWhich != -1) {
                // way holds Method's code for the chosen label, stored as a string.
                way = String.valueOf(Method.getCode(items[methodWhich]));
                binding.tvMethod.setText(items[methodWhich]);
            }
        });
        singleChoiceDialog.show();
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        // A lookup starts only when the extras hold a non-empty earNumber; otherwise the user
        // picks the animal manually.
        if (bundle != null) {
            String earNumber = bundle.getString("earNumber");
            if (!TextUtils.isEmpty(earNumber)) getWeaning(earNumber);
            DBLog.w("BaseVBActivity", "earNumber --> " + earNumber);
        }
    }

    private void add(int isFinish) {
        String date = binding.tvDate.getText().toString();
        String avgWeight = binding.etAvgWeight.getEditText().getText().toString().trim();
        String backfat = binding.tvBackFat.getText().toString().trim();

        DuanNai duanNai = new DuanNai();
        duanNai.setM_org_id(UserUtil.getM_org_id());
        duanNai.setZ_org_id(farmId);
        duanNai.setZ_dq_jc("SCJX");
        duanNai.setZ_source("1");
        duanNai.setZ_entering_staff(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));
        // Identity, dorm, birth and breed values come from pigJx. The dorm here is the current
        // one, while the destination pen goes into z_dorm_r.
        duanNai.setZ_zzda_id(pigJx.getZ_zzda_id());
        duanNai.setZ_one_no(pigJx.getZ_one_no());
        duanNai.setZ_dorm(pigJx.getZ_dq_dorm());
        duanNai.setZ_birth_num(pigJx.getZ_birth_num());
        duanNai.setZ_birth_id(pigJx.getZ_birth_id());
        duanNai.setZ_breed_id(pigJx.getZ_breed_id());
        duanNai.setZ_ablactation_date(date);
        duanNai.setZ_ablactation_way(way);
        duanNai.setZ_dorm_r(houseId);
        // The tvWeight text is sent twice, trimmed here and untrimmed in z_ablactation_wz. The
        // piglet count is likewise sent as both z_dn_sum and z_sum_zz.
        duanNai.setZ_dn_nest_kg(binding.tvWeight.getText().toString().trim());
        duanNai.setZ_jc(binding.numJc.getEditText().getText().toString().trim());
        duanNai.setZ_jr(binding.numJr.getEditText().getText().toString().trim());
        duanNai.setZ_ablactation_wz(binding.tvWeight.getText().toString());
        duanNai.setZ_dn_sum(binding.numPig.getEditText().getText().toString().trim());
        duanNai.setZ_avg_weight(avgWeight);
        duanNai.setRemarks(binding.etRemarks.getText().toString());
        duanNai.setZ_backfat(backfat);
        duanNai.setZ_sum_zz(binding.numPig.getEditText().getText().toString().trim());

        // The server expects the whole payload in upper case
        final String json = new Gson().toJson(duanNai).toUpperCase(Locale.ROOT);
        // An empty id_key is passed for a newly entered record.
        addWeaning(json, "", isFinish);
    }

    /**
     * The checks run in a fixed order and only the first failure is reported. For example, 30
     * piglets at 40 each gives a total of 1200, so the watcher empties tvWeight and sets error;
     * the weight check then passes on empty text and the final error check rejects the save.
     */
    private boolean judge() {
        String individualNumber = binding.tvIndividualNumber.getText().toString().trim();
        String houseName = binding.tvHouseName2.getText().toString().trim();
        String method = binding.tvMethod.getText().toString().trim();
        String numPig = binding.numPig.getEditText().getText().toString().trim();
        String avgWeight = binding.etAvgWeight.getEditText().getText().toString().trim();
        String weight = binding.tvWeight.getText().toString().trim();
        String backfat = binding.tvBackFat.getText().toString().trim();

        if (TextUtils.isEmpty(individualNumber)) {
            showToast("请选择个体号");
            return true;
        } else if (TextUtils.isEmpty(houseName)) {
            showToast("请选择转入栏舍");
            return true;
        } else if (TextUtils.isEmpty(method)) {
            showToast("请选择断奶方式");
            return true;
        } else if (TextUtils.isEmpty(numPig)) {
            showToast("请输入断奶仔猪数");
            return true;
        } else if (StringUtil.isEmpty(avgWeight)) {
            showToast("请输入平均断奶窝重");
            return true;
        } else if (avgWeight.startsWith("0") || avgWeight.startsWith(".")) {
            showToast("请重新确定平均断奶窝重");
            return true;
        } else if (StringUtil.isNotEmpty(weight) && Float.parseFloat(weight) >= 1000) {
            error = true;
            showToast("请输入0-1000之间的整数或小数");
            binding.tvWeight.setText("");
            return true;
        } else if (StringUtil.isEmpty(backfat)) {
            showToast("请选择体况评分");
            return true;
        } else if (error) {
            showToast("请输入0-1000之间的整数或小数");
            binding.tvWeight.setText("");
            return true;
        }
        return false;
    }

    /**
     * Requests page 1 with 10 rows for this farm and ear number, then uses only the first result.
     * The loading dialog is dismissed in onCompleted or on an error exception.
     */
    private void getWeaning(String earNumber) {
        final Gson gson = new Gson();
        final List<IndNumberBean> searchList = new ArrayList<>();
        LoadingDialog.getInstance().show(this);
        requestInterface.getWeaning(this, farmId, earNumber, 1, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The response data is a JSON string and is parsed into JxData here. searchList is
                // local, so each call starts from an empty list.
                JxData jx = gson.fromJson(response.getData(), JxData.class);
                searchList.clear();
                searchList.addAll(jx.getInfo());
                // An empty result leaves every field as it was, with no message shown.
                if (ListUtil.isNotEmpty(searchList)) {
                    pigJx = searchList.get(0);
                    binding.tvHouseName.setText(pigJx.getZ_dq_dorm_nm());
                    binding.tvIndividualNumber.setText(pigJx.getZ_one_no());
                    binding.tvBirthNum.setText(pigJx.getZ_birth_num());
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddWeaningActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void showHouseDialog() {
        HouseDialog houseDialog = new HouseDialog(this, null);
        houseDialog.getTv_title().setText("转入栏舍");
        // The callback stores the pen id for the payload and shows the pen name, which judge
        // checks.
        houseDialog.setSelectModuleListener((id, houseName, type) -> {
            houseId = id;
            binding.tvHouseName2.setText(houseName);
        });
    }

    private void addWeaning(String para_json, String id_key, int isFinish) {
        LoadingDialog.getInstance().show(this);
        // On success, the first info entry's id_key is passed to submit. isFinish 0 becomes true,
        // which closes the screen, and 1 becomes false, which resets the form. A failure's message
        // is itself JSON and is parsed into MessageBean before showing.
        requestInterface.addWeaning(this, para_json, id_key, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                FixedToastUtils.show(AddWeaningActivity.this, getString(R.string.text_save_success));
                String id_key = response.getData().info.get(0).getId_key();
                if (isFinish == 0) {
                    submit(id_key, true);
                } else {
                    submit(id_key, false);
                }
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddWeaningActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void initSelectBackFatDialog() {
        selectBackFatDialog = new SelectBackFatDialog(this);
        // The chosen score string is written straight into tvBackFat, which add sends and judge
        // requires.
        selectBackFatDialog.setDialogCallback(value -> binding.tvBackFat.setText(value));
    }

    private void submit(String idkey, boolean isFinish) {
        LoadingDialog.getInstance().show(this);
        // Sends the id_key of the record just saved, with 4 and "1" passed as given. A successful
        // save shows its toast even if this second step fails.
        requestInterface.submitOnOrOff(this, idkey, 4, "1", new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Posts a collapse event first, whichever way the screen continues afterwards.
                MessageSender.postCollapse();
                if (isFinish) {
                    finish();
                } else {
                    binding.tvDate.setText(StringUtil.getCurrentNYR());
                    binding.tvIndividualNumber.setText("");
                    binding.tvBirthNum.setText("");
                    binding.tvHouseName.setText("");
                    binding.tvHouseName2.setText("");
                    binding.tvMethod.setText("");
                    // Clearing these two inputs fires the watcher, which writes "0.0" into
                    // tvWeight and resets error. That is why tvWeight is cleared only after them:
                    // in the other order it would end up showing "0.0".
                    binding.numPig.getEditText().setText("");
                    binding.etAvgWeight.getEditText().setText("");
                    binding.tvWeight.setText("");
                    binding.tvBackFat.setText("");
                    binding.etRemarks.setText("");
                    // The form is cleared before the confirmation, so it is ready for the next
                    // entry when the dialog closes.
                    showDialog();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddWeaningActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddWeaningActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void showDialog() {
        RemindDialog remindDialog = new RemindDialog(this);
        // Hides the left button and divider, leaving a single action whose listener does nothing.
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setMessage(getString(R.string.text_operation_succeeded));
        remindDialog.setListener(() -> {
        });
        remindDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references to the selected bean and helpers as the activity is destroyed.
        if (pigJx != null) pigJx = null;

        if (selectBackFatDialog != null) selectBackFatDialog = null;

        if (showOperationTime != null) showOperationTime = null;
    }

    // Recomputes the total weaning weight (pig count x average weight) on every edit
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both inputs are read on every change, no matter which field fired the event.
            String dnzzs = binding.numPig.getEditText().getText().toString().trim();
            String aver_weight = binding.etAvgWeight.getEditText().getText().toString();
            int dnzzs_num;
            float aver_weight_num, dnwz;

            if (TextUtils.isEmpty(dnzzs)) {
                dnzzs_num = 0;
            } else {
                dnzzs_num = Integer.parseInt(dnzzs);
            }

            if (TextUtils.isEmpty(aver_weight)) {
                aver_weight_num = 0;
            } else {
                // Returns without touching tvWeight or error, so both keep their previous values
                // until the input is corrected.
                if (aver_weight.startsWith("0") || aver_weight.startsWith(".")) {
                    showToast("请重新确定平均断奶窝重");
                    return;
                } else {
                    aver_weight_num = Float.parseFloat(aver_weight);
                }
            }

            // For example, 12 piglets at 6.5 gives 78.0 and tvWeight shows "78.0", while 20 at 50
            // gives 1000.0, which is rejected. An empty field counts as 0, so the total shows
            // "0.0".
            dnwz = dnzzs_num * aver_weight_num;
            if (dnwz >= 1000) {
                error = true;
                showToast("请输入0-1000之间的整数或小数");
                binding.tvWeight.setText("");
            } else {
                error = false;
                binding.tvWeight.setText(String.valueOf(dnwz));
            }
        }
    };
}
