/*
 * Edits one stored weaning record. The record arrives as a Parcelable, is shown in the form, and
 * collects the user's changes through a date picker, a transfer-house dialog, a weaning-method
 * dialog, a body-condition dialog and numeric fields. A shared text watcher recomputes the nest
 * weight as piglet count times average weight and raises an error flag when the result reaches
 * 1000. On save, judge() validates the form and update() copies the values into the record. The
 * record is then sent as upper-cased JSON to an update request, followed by a submit request that
 * closes the screen on success.
 */
package com.aldato.spf.manager.ablactation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.dialog.SelectBackFatDialog;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAblactationBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.ablactation.bean.DuanNai;
import com.aldato.spf.manager.ablactation.status.Method;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * 类描述：编辑断奶记录
 */
public class UpdateWeaningActivity extends BaseVBActivity<ActivityAblactationBinding> {
    /**
     * The record being edited, taken from the intent in setEvent; picker callbacks and update()
     * write into this same object before it is serialized whole.
     */
    private DuanNai duanNai;
    private TimePickerHelper showOperationTime;
    /**
     * Set by the text watcher when the computed nest weight is 1000 or more and cleared when a
     * valid lower value is computed; judge() refuses to save while it is true.
     */
    private boolean error;
    private String farmId;
    private SelectBackFatDialog selectBackFatDialog;
    /**
     * Weaning-method code later sent as z_ablactation_way. It stays -1 unless the loaded record
     * holds one of the two codes checked in setEvent or the user confirms a choice in the method
     * dialog, in which case update() sends "-1".
     */
    private int dnWhich = -1;

    /**
     * Shared by the piglet-count and average-weight fields, so editing either one recomputes the
     * nest weight. Example: 10 piglets and "6.5" show 65.0; 200 piglets and "5" give 1000, which
     * sets error and clears the weight.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            String dnzzs = binding.numPig.getEditText().getText().toString().trim();
            String aver_weight = binding.etAvgWeight.getEditText().getText().toString();
            int dnzzs_num;
            // An empty count is treated as 0, so clearing the count makes the computed weight 0.
            if (TextUtils.isEmpty(dnzzs)) {
                dnzzs_num = 0;
            } else {
                dnzzs_num = Integer.parseInt(dnzzs);
            }
            float aver_weight_num;
            if (TextUtils.isEmpty(aver_weight)) {
                aver_weight_num = 0;
            } else {
                // A weight starting with "0" or "." only shows a toast and returns, leaving the
                // displayed weight and the error flag as they were.
                if (aver_weight.startsWith("0") || aver_weight.startsWith(".")) {
                    showToast("请重新确定平均断奶窝重");
                    return;
                }
                aver_weight_num = Float.parseFloat(aver_weight);
            }

            float dnwz = (float) (dnzzs_num * aver_weight_num);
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

    @Override
    public ActivityAblactationBinding getVB() {
        return ActivityAblactationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).addTag("UpdateWeaningActivity").init();
        binding.tvLeftTitle.setText("编辑断奶记录");
        binding.tvSaveAndAdd.setVisibility(View.GONE);
        // Farm id of the logged-in user, sent later as z_org_id.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        initSelectBackFatDialog();
        // The record is read from the "data" extra; if that extra is absent, getParcelableExtra
        // returns null and the following getters throw.
        duanNai = getIntent().getParcelableExtra("data");
        binding.tvDate.setText(duanNai.getZ_ablactation_date());
        binding.tvIndividualNumber.setText(duanNai.getZ_one_no());
        binding.tvBirthNum.setText(String.valueOf(duanNai.getZ_birth_num()));
        binding.tvHouseName.setText(duanNai.getZ_dorm_nm());
        binding.tvHouseName2.setText(duanNai.getZ_dorm_zr_nm());
        binding.numPig.getEditText().setText(duanNai.getZ_dn_sum());
        binding.etAvgWeight.getEditText().setText(duanNai.getZ_avg_weight());
        binding.tvWeight.setText(duanNai.getZ_dn_nest_kg());
        String jc = duanNai.getZ_jc_num();
        binding.numJc.getEditText().setText(jc);
        String jr = duanNai.getZ_jr_num();
        binding.numJr.getEditText().setText(jr);
        binding.tvBackFat.setText(duanNai.getZ_backfat());

        binding.etRemarks.setText(duanNai.getZ_rems());
        binding.numJr.getEditText().setText(duanNai.getZ_jr_num());
        binding.numJc.getEditText().setText(duanNai.getZ_jc_num());
        // Only these two codes are copied into dnWhich; any other non-null value leaves it at -1.
        // A null way would throw here.
        if (duanNai.getZ_ablactation_way().equals("500260")) {
            dnWhich = 500260;
        } else if (duanNai.getZ_ablactation_way().equals("500259")) {
            dnWhich = 500259;
        }
        binding.tvMethod.setText(duanNai.getZ_ablactation_way_nm());
    }


    /**
     * Hides the soft keyboard before opening the picker; does nothing until getData has created
     * the picker.
     */
    private void showSelectTime() {
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    @Override
    public void getData() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        // The picker covers the years 2010 to 2050. A picked date whose interval to today's date
        // is negative is rejected with a toast, and both the displayed date and the record stay
        // unchanged.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String operationTime = StringUtil.getTime(date);
            DateCalculation days = new DateCalculation(operationTime, StringUtil.getCurrentNYR());
            if (days.getIntervalDays() < 0) {
                FixedToastUtils.show(UpdateWeaningActivity.this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(operationTime);
                // A picked date replaces the current date; the original date field keeps the
                // record's date from before any pick.
                if (StringUtils.isEmpty(duanNai.getP_z_ablactation_date_ori())) {
                    duanNai.setP_z_ablactation_date_ori(duanNai.getZ_ablactation_date());
                }
                duanNai.setZ_ablactation_date(operationTime);
            }
        });
        binding.tvDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) {
                return;
            }
            showSelectTime();
        });

        // One watcher on both inputs keeps the nest weight in step with whichever field changes.
        binding.numPig.getEditText().addTextChangedListener(textWatcher);
        binding.etAvgWeight.getEditText().addTextChangedListener(textWatcher);

        binding.tvMethod.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvMethod)) {
                return;
            }
            showTypeSingleChoiceDialog();
        });

        binding.tvHouseName2.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseName2)) {
                return;
            }
            showHouseDialog();
        });
        binding.tvBackFat.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvBackFat)) {
                return;
            }
            if (selectBackFatDialog != null) {
                selectBackFatDialog.show();
            }
        });

        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) {
                return;
            }
            // judge() returns true after it has shown the reason, so nothing is sent.
            if (judge()) {
                return;
            }
            update();
        });
    }


    /**
     * Returns true when the form cannot be saved. Checks run in order and the first failure shows
     * its toast and stops: individual number, transfer house, method, piglet count, average weight
     * (empty or starting with "0" or "."), displayed weight of 1000 or more, body-condition score,
     * and finally the watcher's error flag.
     */
    private boolean judge() {
        String individualNumber = binding.tvIndividualNumber.getText().toString().trim();
        String houseName2 = binding.tvHouseName2.getText().toString().trim();
        String method = binding.tvMethod.getText().toString().trim();
        String numPig = binding.numPig.getEditText().getText().toString().trim();
        String avgWeight = binding.etAvgWeight.getEditText().getText().toString().trim();
        String weight = binding.tvWeight.getText().toString().trim();
        String backfat = binding.tvBackFat.getText().toString().trim();

        if (TextUtils.isEmpty(individualNumber)) {
            showToast("请选择个体号");
            return true;
        }
        if (TextUtils.isEmpty(houseName2)) {
            showToast("请选择转入栏舍");
            return true;
        }
        if (TextUtils.isEmpty(method)) {
            showToast("请选择断奶方式");
            return true;
        }
        if (TextUtils.isEmpty(numPig)) {
            showToast("请输入断奶仔猪数");
            return true;
        }
        if (ObjectUtil.isEmpty(avgWeight)) {
            showToast("请输入平均断奶窝重");
            return true;
        } else if (avgWeight.startsWith("0") || avgWeight.startsWith(".")) {
            showToast("请重新确定平均断奶窝重");
            return true;
        }
        // Re-checks the displayed weight, because it can come from the loaded record without the
        // watcher ever running; a non-numeric value here would make parseFloat throw.
        if (ObjectUtil.isNotEmpty(weight)) {
            if (Float.parseFloat(weight) >= 1000) {
                error = true;
                showToast("请输入0-1000之间的整数或小数");
                binding.tvWeight.setText("");
                return true;
            }
        }
        if (StringUtils.isEmpty(backfat)) {
            showToast("请输入体况评分");
            return true;
        }
        if (error) {
            showToast("请输入0-1000之间的整数或小数");
            binding.tvWeight.setText("");
            return true;
        }
        return false;
    }

    /**
     * Copies the form into duanNai and starts the upload. The _ori fields take the birth id, birth
     * number and archive id the record was loaded with. The original date is filled only if the
     * picker has not already stored it.
     */
    private void update() {
        duanNai.setZ_jc(binding.numJc.getEditText().getText().toString().trim());
        duanNai.setZ_jr(binding.numJr.getEditText().getText().toString().trim());
        duanNai.setZ_dn_nest_kg(binding.tvWeight.getText().toString().trim());
        duanNai.setZ_avg_weight(binding.etAvgWeight.getEditText().getText().toString().trim());
        duanNai.setRemarks(binding.etRemarks.getText().toString());
        if (StringUtils.isEmpty(duanNai.getP_z_ablactation_date_ori())) {
            duanNai.setP_z_ablactation_date_ori(duanNai.getZ_ablactation_date());
        }
        duanNai.setP_z_birth_id_ori(duanNai.getZ_birth_id());
        duanNai.setP_z_birth_num_ori(duanNai.getZ_birth_num());
        duanNai.setP_z_zzda_id_ori(duanNai.getZ_zzda_id());

        // The nest weight is sent both as z_dn_nest_kg and z_ablactation_wz; z_ablactation_wz is
        // not trimmed.
        duanNai.setZ_ablactation_wz(binding.tvWeight.getText().toString());
        duanNai.setZ_vou_id(duanNai.getVou_id());
        duanNai.setZ_id_key(duanNai.getId_key());
        duanNai.setZ_org_id(farmId);
        duanNai.setZ_source("1");
        duanNai.setZ_jc(binding.numJc.getEditText().getText().toString().trim());
        duanNai.setZ_jr(binding.numJr.getEditText().getText().toString().trim());
        // z_dorm_zr holds the house id chosen in showHouseDialog, or the loaded value if no house
        // was picked.
        duanNai.setZ_dorm_r(duanNai.getZ_dorm_zr());
        duanNai.setZ_sum_zz(binding.numPig.getEditText().getText().toString().trim());
        duanNai.setZ_ablactation_way(String.valueOf(dnWhich));
        duanNai.setZ_ablactation_way_nm(binding.tvMethod.getText().toString().trim());
        // Gson serializes the whole object, then the entire JSON text, keys and values including
        // remarks, is upper-cased; Locale.ROOT keeps the case mapping independent of the device
        // language.
        String json = new com.google.gson.Gson().toJson(duanNai).toUpperCase(Locale.ROOT);
        // The voucher id is passed as the request's id key, and the same key is used for the later
        // submit.
        updateWeaning(json, duanNai.getVou_id());
    }

    /**
     * Index of the checked item in the method dialog. It is kept between openings so the last
     * choice stays checked; -1 means nothing is checked. It is not set from the loaded record.
     */
    public int methodWhich = -1;

    private void showTypeSingleChoiceDialog() {
        String[] items = Method.getItems();
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("断奶方式");
        // Tapping an item only records its index; the record and the label change only on confirm.
        singleChoiceDialog.setSingleChoiceItems(items, methodWhich, (dialog, which) -> methodWhich = which);
        singleChoiceDialog.setPositiveButton(R.string.confirm, (dialog, which) -> {
            // Confirming with no item checked leaves the method as it was.
            if (methodWhich != -1) {
                // Method.getCode maps the chosen label to the code stored in the record and in
                // dnWhich.
                String z_ablactation_way = String.valueOf(Method.getCode(items[methodWhich]));
                String z_ablactation_way_nm = String.valueOf(items[methodWhich]);
                duanNai.setZ_ablactation_way(z_ablactation_way);
                duanNai.setZ_ablactation_way_nm(z_ablactation_way_nm);

                binding.tvMethod.setText(items[methodWhich]);
                dnWhich = Method.getCode(items[methodWhich]);
            }
        });
        singleChoiceDialog.show();
    }

    private void showHouseDialog() {
        HouseDialog houseDialog = new HouseDialog(this, null);
        houseDialog.getTv_title().setText("转入栏舍");
        // The selected house id goes into z_dorm_zr, which update() copies to z_dorm_r; the type
        // argument is ignored.
        houseDialog.setSelectModuleListener((id, houseName, type) -> {
            duanNai.setZ_dorm_zr(String.valueOf(id));
            binding.tvHouseName2.setText(houseName);
        });
    }

    /**
     * Shows the loading dialog and sends the update. On success it shows a toast and chains submit
     * with the same key. The dialog is dismissed in onCompleted and again on exception.
     */
    private void updateWeaning(String para_json, String id_key) {
        LoadingDialog.getInstance().show(this);
        requestInterface.updateWeaning(this, para_json, id_key, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> baseResponse) {
                FixedToastUtils.show(UpdateWeaningActivity.this, getString(R.string.text_modify_success));
                submit(id_key);
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    // The failure message is itself JSON; it is parsed into a MessageBean and only
                    // its message text is shown, and only when the message is non-empty.
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(UpdateWeaningActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void initSelectBackFatDialog() {
        // The chosen body-condition status is written straight into tvBackFat, which judge()
        // requires to be non-empty.
        selectBackFatDialog = new SelectBackFatDialog(this);
        selectBackFatDialog.setDialogCallback(status -> binding.tvBackFat.setText(status));
    }

    /**
     * Second request after a successful update, sent with the same id key; only its success posts
     * the collapse event and closes the screen.
     */
    private void submit(String idkey) {
        LoadingDialog.getInstance().show(UpdateWeaningActivity.this);
        requestInterface.submitOnOrOff(UpdateWeaningActivity.this, idkey, 4, "1", new BaseSubscriber<String>(UpdateWeaningActivity.this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                MessageSender.postCollapse();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // Failure leaves the screen open with the parsed message shown, so the user can
                // retry from the save button.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(UpdateWeaningActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(UpdateWeaningActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (duanNai != null) {
            duanNai = null;
        }
        if (selectBackFatDialog != null) {
            selectBackFatDialog = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
    }
}
