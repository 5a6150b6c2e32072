/*
 * Activity screen that records a new farrowing entry for one sow, or edits an existing one, then
 * saves it and submits it through the request interface. A sow is chosen in one of two ways: by
 * the pig-picking result contract, or by an ear number passed in the intent. Either way the sow
 * fields are filled, the birth state is judged from the expected date, and the batches of the
 * sow's house are loaded. Two text watchers keep the derived litter counts (live, sellable, dead,
 * dead-plus-mummy and total) in step as the user types. Saving validates the form and builds a
 * Childbirth bean serialized to upper-cased JSON. It then calls add or update, and on success
 * calls submit, which either closes the screen or clears the form for another entry.
 */
package com.aldato.spf.manager.childbirth;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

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
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.dialog.SelectBackFatDialog;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.JxData;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.databinding.ActivityChildbirthBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.childbirth.bean.Childbirth;
import com.aldato.spf.manager.childbirth.bean.PiCi;
import com.aldato.spf.model.CommonBean;

import app.event.MessageSender;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分娩录入 - 添加、编辑
 */
public class AddOrEditChildbirthActivity extends BaseVBActivity<ActivityChildbirthBinding> {

    /**
     * Back-fat (body condition) picker. Its callback writes the chosen value straight into
     * tvBackFat, which add() reads and requires to be non-empty.
     */
    private SelectBackFatDialog selectBackFatDialog;

    /**
     * farmId comes from the signed-in user. houseId is the sow's house and keys the batch request
     * in getPiCi. condition holds the birth-state code "1", "2" or "3" from judgeBirthState, or
     * the loaded value in edit mode. piciId is the chosen batch id and must be non-empty before
     * add() will save.
     */
    private String farmId, houseId, condition, piciId;
    /**
     * Batches for houseId as returned by getPiCi; the batch picker opens only when this list is
     * non-empty.
     */
    private List<PiCi> list;
    /**
     * Parsed counts shared by the two text watchers. Each watcher recomputes its values from the
     * views on every change, so these fields hold only the last computed numbers. They are zeroed
     * again when the form is reset after save-and-add.
     */
    private int jianzai_num, ruozai_num, jixing_num, tw_sizai_num, tw_zongzai_num, cshz_num, fresh_sitai_num,
            ole_sitai_num, sitai_num, munaiyi_num, huozai_num, sizai_num, zongzai_num;
    /**
     * Reused buffer of id/name pairs for the batch picker. It is cleared and refilled each time
     * the dialog opens, so repeated opens do not duplicate entries.
     */
    private List<CommonBean> commonBeanList = new ArrayList<>();
    /**
     * Record being edited, read from the "data" extra. It is used only when from is non-zero,
     * where add() takes sow, house and key fields from it instead of from pigJx.
     */
    private Childbirth fm;
    /**
     * id_key is the edited record's key passed to updateChildbirth; backFat mirrors the picked
     * sow's back-fat value shown in tvBackFat.
     */
    private String id_key, backFat;

    /**
     * Mode from the "from" extra: 0 adds a new record, and any other value edits fm.
     */
    private int from;

    /**
     * Sow chosen in add mode, set by the picker result or by the ear-number lookup; add() reads it
     * when from is 0.
     */
    private IndNumberBean pigJx;      //个体数据
    /**
     * z_yc_date is the sow's expected date, and z_breed_date is the date label text captured when
     * the sow is chosen; together they feed judgeBirthState.
     */
    private String z_breed_date, z_yc_date;

    /**
     * Date picker built in setEvent, shown by showSelectTime and nulled in onDestroy.
     */
    private TimePickerHelper showOperationTime;

    /**
     * Inflates the layout binding; the rest of the class reaches its views through the binding
     * field.
     */
    @Override
    public ActivityChildbirthBinding getVB() {
        return ActivityChildbirthBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up the status bar and the default date, fills the fields for the chosen mode, then
     * attaches the listeners. In edit mode the fields are filled before the text watchers are
     * attached, so loading a record does not run the watchers and the stored counts are shown as
     * saved rather than recomputed.
     */
    @Override
    public void setEvent() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddOrEditChildbirthActivity")
                .init();

        // Defaults the birth date to today; edit mode overwrites it with the stored date.
        binding.tvDate.setText(StringUtil.getCurrentNYR());
        farmId = SmartPigFamilyApplication.getInstance().getCurrentUser().getFarmId();

        initSelectBackFatDialog();

        // fm is dereferenced only in the edit branch, so add mode does not need the "data" extra.
        fm = getIntent().getParcelableExtra("data");
        from = getIntent().getIntExtra("from", 0);
        if (from == 0) {
            binding.tvLeftTitle.setText("分娩录入");
        } else {
            binding.tvLeftTitle.setText("编辑分娩录入");
            // Save-and-add applies only to new entries, so edit mode hides it and leaves a single
            // save that ends by closing the screen.
            binding.tvSaveAndAdd.setVisibility(View.GONE);
            id_key = fm.getId_key();
            condition = fm.getZ_birth_state();
            binding.tvDate.setText(fm.getZ_birth_date());
            binding.tvIndividualNumber.setText(fm.getZ_one_no());
            binding.tvBirthNum.setText(String.valueOf(fm.getZ_birth_num()));
            binding.tvStrain.setText(fm.getZ_strain_nm_z());
            binding.tvCondition.setText(fm.getZ_birth_state_nm());
            binding.tvHouseName.setText(fm.getZ_dorm_nm());
            piciId = fm.getZ_batch_id();
            binding.tvPiCi.setText(fm.getZ_batch_nm());
            binding.edQualified.getEditText().setText(fm.getZ_qualified());
            binding.tvWearZz.setText(fm.getZ_weak_zz());
            // The weak, deformed and culled counts are still filled so that add() sends them back,
            // but their views are hidden; INVISIBLE keeps their space in the layout.
            binding.tvWearZz.setVisibility(View.INVISIBLE);
            binding.tvDeformity.setText(fm.getZ_deformity());
            binding.tvDeformity.setVisibility(View.INVISIBLE);
            binding.tvCshzs.setText(fm.getZ_live_die());
            binding.tvCshzs.setVisibility(View.INVISIBLE);
            binding.tvPigNum1.setText(fm.getZ_sy_zz());
            binding.asvLiveDie.getEditText().setText(fm.getZ_fresh_die());
            binding.asvOldDie.getEditText().setText(fm.getZ_ole_die());
            binding.tvDie.setText(fm.getZ_die());
            binding.edMummy.getEditText().setText(fm.getZ_mummy());
            binding.tvPigNum2.setText(fm.getZ_sum_zz());
            binding.etWeight.getEditText().setText(fm.getZ_first_w());
            binding.tvBackFat.setText(fm.getZ_backfat());
            binding.etRemarks.setText(fm.getZ_rems());

            // The stored house drives the batch request, so the batch picker can offer other
            // batches of that house. piciId keeps the loaded value until the user picks another.
            houseId = fm.getZ_dorm_zr();
            getPiCi();
        }

        binding.ivBack.setOnClickListener(v -> {
            // Each click handler first asks AntiShakeUtils whether the click should be dropped as
            // a rapid repeat.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;

            finish();
        });

        binding.tvIndividualNumber.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvIndividualNumber))
                return;
            // Opens the sow picker via the ResultContractPigJx contract; the chosen sow arrives in
            // launcherPig's callback.
            launcherPig.launch(4);
        });

        // The picker covers the years 2010 to 2050. The picked date is compared with today through
        // DateCalculation. A negative interval is rejected with a toast, and the label keeps its
        // previous date.
        showOperationTime = new TimePickerHelper(AddOrEditChildbirthActivity.this, 2010, 2050, (date, v) -> {
            String operationTime = StringUtil.getTime(date);
            //与当前日期比较
            DateCalculation test = new DateCalculation(operationTime, StringUtil.getCurrentNYR());
            double diff = test.getIntervalDays();
            if (diff < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
                return;
            }
            binding.tvDate.setText(operationTime);
        });
        binding.tvDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate))
                return;

            showSelectTime();
        });

        // Healthy, weak, deformed and culled counts drive textWatcher; fresh-dead, old-dead and
        // mummy counts drive textWatcher1.
        binding.edQualified.getEditText().addTextChangedListener(textWatcher);
        binding.tvWearZz.addTextChangedListener(textWatcher);
        binding.tvDeformity.addTextChangedListener(textWatcher);
        binding.tvCshzs.addTextChangedListener(textWatcher);

        binding.asvLiveDie.getEditText().addTextChangedListener(textWatcher1);
        binding.asvOldDie.getEditText().addTextChangedListener(textWatcher1);
        binding.edMummy.getEditText().addTextChangedListener(textWatcher1);

        // Batches belong to the chosen sow's house, so a sow must be chosen first. While the batch
        // list is null or empty the click does nothing.
        binding.tvPiCi.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvPiCi))
                return;

            if (StringUtil.isEmpty(binding.tvIndividualNumber.getText().toString())) {
                showToast("请选择个体号");
            } else {
                if (ListUtil.isNotEmpty(list)) {
                    showPiCiSingleChoiceDialog();
                }
            }
        });

        // Mode 1 saves and keeps the screen open for another entry, while the plain save button
        // passes mode 0, which closes the screen after submit. In edit mode add() ignores mode and
        // updates instead.
        binding.tvSaveAndAdd.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd))
                return;

            add(from, 1);
        });

        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave))
                return;

            add(from, 0);
        });

    }

    private void initSelectBackFatDialog() {
        selectBackFatDialog = new SelectBackFatDialog(this);
        selectBackFatDialog.setDialogCallback(backFat -> binding.tvBackFat.setText(backFat));
    }

    /**
     * Parses a count from view text, treating null, empty or blank text as 0; for example " 7 "
     * gives 7. Non-digit text makes Integer.parseInt throw NumberFormatException.
     */
    private int parseCount(String text) {
        String t = text == null ? "" : text.trim();
        return t.isEmpty() ? 0 : Integer.parseInt(t);
    }

    @Override
    public void getData() {
        // Lets the screen open on a known sow: an "earNumber" extra triggers a lookup that fills
        // the sow fields the same way the picker result does.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String earNumber = bundle.getString("earNumber");
            if (!TextUtils.isEmpty(earNumber)) {
                getChildbirth(earNumber);
            }

            DBLog.w("BaseVBActivity", "earNumber --> " + earNumber);
        }
    }

    /**
     * Receives the sow chosen in the picker. A null result, when the picker is left without a
     * choice, leaves the form as it was.
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx(), new ActivityResultCallback<IndNumberBean>() {
        @Override
        public void onActivityResult(IndNumberBean result) {
            if (result != null) {
                pigJx = result;
                backFat = result.getZ_backfat();
                binding.tvBackFat.setText(backFat);
                z_yc_date = result.getZ_yc_date();
                houseId = result.getZ_dorm_zr();
                // The batch list belongs to the previous house, so the old batch choice is dropped
                // and getPiCi reloads batches for the new houseId.
                piciId = null;
                binding.tvPiCi.setText("");
                binding.tvHouseName.setText(result.getZ_dorm_nm());
                binding.tvIndividualNumber.setText(result.getZ_one_no());
                binding.tvStrain.setText(result.getZ_strain_nm_z());
                binding.tvBirthNum.setText(String.valueOf(result.getZ_birth_num()));
                // The birth state is judged against the birth date shown at the moment the sow is
                // picked.
                z_breed_date = binding.tvDate.getText().toString().trim();
                judgeBirthState(z_yc_date, z_breed_date);
                getPiCi();
            }
        }
    });

    /**
     * 校验并保存（添加或编辑）
     */
    private void add(int from, int mode) {
        // Reads every field as view text and checks the fields in order, stopping at the first
        // failure with a toast. The checks are: sow chosen, batch chosen, total born present and
        // in 1..99, litter weight present and not starting with "0" or ".", and body condition
        // chosen. It then builds the Childbirth bean and sends it to addChildbirth when from is 0,
        // otherwise to updateChildbirth.
        String individualNumber = binding.tvIndividualNumber.getText().toString();
        String backfat = binding.tvBackFat.getText().toString();
        String weight = binding.etWeight.getEditText().getText().toString();

        String date = binding.tvDate.getText().toString();
        String remarks = binding.etRemarks.getText().toString();
        String edQualified = binding.edQualified.getEditText().getText().toString();
        String edWearZz = binding.tvWearZz.getText().toString();
        String edDeformity = binding.tvDeformity.getText().toString();
        String edCshzs = binding.tvCshzs.getText().toString();
        String ed_ksyzzs = binding.tvPigNum1.getText().toString();
        String edDie = binding.tvDie.getText().toString();
        String liveDie = binding.asvLiveDie.getEditText().getText().toString();
        String oldDie = binding.asvOldDie.getEditText().getText().toString();
        String edMummy = binding.edMummy.getEditText().getText().toString();
        String edSumZz = binding.tvPigNum2.getText().toString();

        if (TextUtils.isEmpty(individualNumber)) {
            showToast("请选择个体号");
            return;
        }
        // piciId is cleared whenever a new sow is picked or the form is reset, so a batch must be
        // chosen again each time.
        if (TextUtils.isEmpty(piciId)) {
            showToast("请选择分娩批次");
            return;
        }

        if (TextUtils.isEmpty(edSumZz)) {
            showToast("总产仔数不能为空");
            return;
        }
        // Integer.parseInt runs on the total label, which the watchers fill with digits. A zero
        // total clears the label so it shows empty; for example "0" fails here, "12" passes and
        // "100" fails the next check.
        if (Integer.parseInt(edSumZz) <= 0) {
            binding.tvPigNum2.setText("");
            showToast("总产仔数不能为空");
            return;
        }
        // Two-digit limit: 99 passes and 100 fails.
        if (Integer.parseInt(edSumZz) >= 100) {
            showToast("总产仔数不能超过两位数");
            return;
        }

        if (StringUtil.isEmpty(weight)) {
            showToast("请输入出生窝重");
            return;
        }
        // Only the first character is inspected. Weights written like "0.8" or ".8" are rejected,
        // as are leading zeros like "05", while "12.5" passes.
        if (weight.startsWith("0") || weight.startsWith(".")) {
            showToast("请重新确定出生窝重");
            return;
        }
        if (StringUtils.isEmpty(backfat)) {
            showToast("请选择体况评分");
            return;
        }

        // Organization, farm, staff and source fields are filled the same way in both modes; the
        // current user's id is written to three staff fields.
        Childbirth childbirth = new Childbirth();
        childbirth.setM_org_id(UserUtil.getM_org_id());
        childbirth.setZ_org_id(farmId);
        childbirth.setZ_dq_jc("SCJX");
        childbirth.setZ_entering_staff(String.valueOf(SmartPigFamilyApplication.getInstance().getCurrentUser().getId()));
        childbirth.setZ_approve_staff(String.valueOf(SmartPigFamilyApplication.getInstance().getCurrentUser().getId()));
        childbirth.setZ_zxr(String.valueOf(SmartPigFamilyApplication.getInstance().getCurrentUser().getId()));
        childbirth.setZ_source("1");

        // In add mode the sow data come from pigJx, which is set whenever tvIndividualNumber was
        // filled by a pick or a lookup. In edit mode they come from the loaded record, together
        // with its original birth date, original breed id and key.
        if (from == 0) {
            childbirth.setZ_dorm_zr(houseId);
            childbirth.setZ_batch_id(piciId);
            childbirth.setZ_zzda_id(pigJx.getZ_zzda_id());
            childbirth.setZ_one_no(pigJx.getZ_one_no());
            childbirth.setZ_breed_id(pigJx.getZ_breed_id());
            childbirth.setZ_birth_num(pigJx.getZ_birth_num());
            childbirth.setZ_strain_nm_z(pigJx.getZ_strain_nm_z());
        } else {
            childbirth.setZ_dorm_zr(fm.getZ_dorm_zr());
            childbirth.setZ_batch_id(piciId);
            childbirth.setZ_zzda_id(fm.getZ_zzda_id());
            childbirth.setZ_one_no(fm.getZ_one_no());
            childbirth.setZ_breed_id(fm.getZ_breed_id());
            childbirth.setZ_birth_num(fm.getZ_birth_num());
            childbirth.setZ_strain_nm_z(fm.getZ_strain_nm_z());
            childbirth.setP_z_birth_date_ori(fm.getZ_birth_date());
            childbirth.setP_z_breed_id_ori(fm.getZ_breed_id());
            childbirth.setZ_id_key(fm.getId_key());
        }

        childbirth.setZ_backfat(backfat);
        childbirth.setZ_first_w(weight);
        childbirth.setZ_birth_date(date);

        // condition comes from judgeBirthState or, in edit mode, from the loaded record; the state
        // name is read back from its label.
        childbirth.setZ_birth_state(condition);
        childbirth.setZ_birth_state_nm(binding.tvCondition.getText().toString());
        childbirth.setZ_batch_nm(binding.tvPiCi.getText().toString());
        // Live count is healthy plus weak plus deformed, read from the views.
        childbirth.setZ_live_zz(String.valueOf(parseCount(edQualified) + parseCount(edWearZz) + parseCount(edDeformity)));
        // Empty count fields are sent as "0" rather than as empty text, and non-empty text is sent
        // as typed.
        if (TextUtils.isEmpty(edQualified))
            childbirth.setZ_qualified("0");
        else
            childbirth.setZ_qualified(edQualified);

        if (TextUtils.isEmpty(edWearZz))
            childbirth.setZ_weak_zz("0");
        else
            childbirth.setZ_weak_zz(edWearZz);

        if (TextUtils.isEmpty(edDeformity))
            childbirth.setZ_deformity("0");
        else
            childbirth.setZ_deformity(edDeformity);

        if (TextUtils.isEmpty(edCshzs))
            childbirth.setZ_live_die("0");
        else
            childbirth.setZ_live_die(edCshzs);

        if (TextUtils.isEmpty(ed_ksyzzs))
            childbirth.setZ_sy_zz("0");
        else
            childbirth.setZ_sy_zz(ed_ksyzzs);

        if (TextUtils.isEmpty(edDie))
            childbirth.setZ_die("0");
        else
            childbirth.setZ_die(edDie);

        if (TextUtils.isEmpty(edMummy))
            childbirth.setZ_mummy("0");
        else
            childbirth.setZ_mummy(edMummy);

        // edSumZz was already checked to be non-empty, so this branch always sets the total.
        if (!TextUtils.isEmpty(edSumZz))
            childbirth.setZ_sum_zz(edSumZz);

        // The dead-plus-mummy sum that textWatcher1 writes into edWeakDie is sent as z_weak_die.
        childbirth.setZ_weak_die(binding.edWeakDie.getText().toString());

        childbirth.setZ_fresh_die(liveDie);
        childbirth.setZ_ole_die(oldDie);
        childbirth.setZ_rems(remarks);

        // Gson serializes the bean, then the whole JSON text is upper-cased, which affects keys
        // and values alike, remarks included. Locale.ROOT keeps the case mapping independent of
        // the device language.
        Gson gson = new Gson();
        String json = gson.toJson(childbirth).toUpperCase(Locale.ROOT);

        // from chooses the request; mode matters only on the add path.
        if (from == 0) {
            addChildbirth(json, mode);
        } else {
            updateChildbirth(json, id_key);
        }
    }

    /**
     * Clears references held by the activity after the base teardown. showSelectTime checks the
     * picker for null, so a later call does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (list != null) {
            list = null;
        }
        if (selectBackFatDialog != null) {
            selectBackFatDialog = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
        if (commonBeanList != null) {
            commonBeanList = null;
        }
        if (fm != null) {
            fm = null;
        }
        if (pigJx != null) {
            pigJx = null;
        }
    }

    /**
     * 选择批次
     */
    private void showPiCiSingleChoiceDialog() {
        // Maps each PiCi to an id/name pair and shows a single-choice dialog. Choosing an entry
        // sets piciId and the label, which add() later reads.
        commonBeanList.clear();
        for (int i = 0; i < list.size(); i++) {
            PiCi bean = list.get(i);
            CommonBean commonBean = new CommonBean();
            commonBean.setId(bean.getZ_batch_id());
            commonBean.setName(bean.getZ_batch_nm());
            commonBeanList.add(commonBean);
        }

        CommonDialog dialog = new CommonDialog(this, false, commonBeanList);
        dialog.getTv_title().setText(getString(R.string.choose_please));
        dialog.setSelectListener((id, name, extra) -> {
            piciId = id;
            binding.tvPiCi.setText(name);
        });

        dialog.show();
    }

    /**
     * Looks up the sow by ear number, requesting the first page of up to 10 matches for this farm,
     * and shows the loading dialog until completion. Only the first match is used.
     */
    private void getChildbirth(String earNumber) {
        Gson gson = new Gson();
        List<IndNumberBean> searchList = new ArrayList<>();
        LoadingDialog.getInstance().show(this);

        requestInterface.getPigJxChildbirth(this, farmId, earNumber, 1, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // The data payload is a JSON string, parsed here into JxData rather than by the
                // subscriber type.
                JxData jx = gson.fromJson(baseResponse.getData(), JxData.class);

                searchList.clear();
                searchList.addAll(jx.getInfo());
                if (ListUtil.isNotEmpty(searchList)) {
                    // Same steps as the picker callback: fill the sow fields, drop the old batch,
                    // judge the birth state and reload batches.
                    pigJx = searchList.get(0);
                    backFat = pigJx.getZ_backfat();
                    binding.tvBackFat.setText(backFat);
                    z_yc_date = pigJx.getZ_yc_date();
                    houseId = pigJx.getZ_dorm_zr();
                    piciId = null;
                    binding.tvPiCi.setText("");
                    binding.tvHouseName.setText(pigJx.getZ_dorm_nm());
                    binding.tvIndividualNumber.setText(pigJx.getZ_one_no());
                    binding.tvStrain.setText(pigJx.getZ_strain_nm_z());
                    binding.tvBirthNum.setText(String.valueOf(pigJx.getZ_birth_num()));
                    z_breed_date = binding.tvDate.getText().toString().trim();
                    judgeBirthState(z_yc_date, z_breed_date);
                    getPiCi();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                showToast(baseResponse.getMessage());
            }

            // The error path dismisses the loading dialog itself, besides onCompleted doing so.
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable errorException) {
                StringUtil.showErrorCodeDetail(AddOrEditChildbirthActivity.this, errorException);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 判断分娩状态
     */
    private void judgeBirthState(String yc_date, String birth_date) {
        // Maps the interval DateCalculation gives between the expected date and the birth date to
        // a birth-state code. More than 3 days gives late, "3"; less than -3 gives early, "2";
        // anything from -3 to 3 inclusive gives normal, "1". For example 3.0 is normal, 3.5 is
        // late and -4 is early.
        DateCalculation getCountDays = new DateCalculation(yc_date, birth_date);
        double countDays = getCountDays.getIntervalDays();

        if (countDays > 3) {
            binding.tvCondition.setText("晚产");
            condition = "3";
        } else if (countDays < -3) {
            binding.tvCondition.setText("早产");
            condition = "2";
        } else if (countDays >= -3 && countDays <= 3) {
            binding.tvCondition.setText("正常");
            condition = "1";
        }
    }

    /**
     * 选择分娩栏舍
     */
    private void showHouseDialog() {
        HouseDialog houseDialog = new HouseDialog(this, null);
        houseDialog.getTv_title().setText("分娩栏舍");
        houseDialog.setSelectModuleListener((id, houseName, type) -> {
            houseId = id;
            binding.tvHouseName.setText(houseName);
        });
    }

    /**
     * 获取批次信息
     */
    private void getPiCi() {
        // Loads the batches for houseId. The response data is a JSON object whose "info" array is
        // re-serialized and parsed into a List<PiCi> through a TypeToken.
        LoadingDialog.getInstance().show(this);
        requestInterface.getPiCiChildbirth(this, farmId, houseId, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                try {
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(baseResponse.getData());
                    JSONArray dataList = jsonObject.getJSONArray("info");
                    String info = dataList.toString();
                    // Once parsing succeeds the new list replaces the old one, so batches from a
                    // previous house are gone. A null or empty result clears the batch hint and
                    // tells the user to set up batches.
                    list = new ArrayList<>();
                    list = gson.fromJson(info, new TypeToken<List<PiCi>>() {
                    }.getType());

                    if (list == null || list.isEmpty()) {
                        binding.tvPiCi.setHint("");
                        showNoBatch();
                    }

                } catch (JSONException e) {
                    // A JSONException from reading the payload is only printed, and list keeps its
                    // previous value, since the assignment comes after the reads.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                showToast(baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable errorException) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AddOrEditChildbirthActivity.this, errorException);
            }
        });
    }

    /**
     * 分娩录入提交
     */
    private void addChildbirth(String para_json, int mode) {
        // Both save buttons are disabled while the request is pending, so a second tap cannot send
        // the same record twice. onCompleted, onFailure and onErrorException each re-enable them.
        binding.tvSave.setEnabled(false);
        binding.tvSaveAndAdd.setEnabled(false);
        LoadingDialog.getInstance().show(this);
        requestInterface.addChildbirth(this, para_json, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> baseResponse) {
                Activity activity = AddOrEditChildbirthActivity.this;
                FixedToastUtils.show(activity, activity.getString(R.string.text_save_success));

                // The server returns the new record's key as the first info entry, and submit
                // needs it. With an empty info list nothing is submitted and the screen stays as
                // it is.
                String id_key = "";
                if (ListUtil.isNotEmpty(baseResponse.getData().info))
                    id_key = baseResponse.getData().info.get(0).getId_key();

                // Mode 0 submits and then finishes; mode 1 submits and then clears the form for
                // the next sow.
                if (mode == 0) {
                    if (ListUtil.isNotEmpty(baseResponse.getData().info)) {
                        submit(id_key, true);
                    }
                } else {
                    if (ListUtil.isNotEmpty(baseResponse.getData().info)) {
                        submit(id_key, false);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> baseResponse) {
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);

                if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                    // Failure messages arrive as JSON text and are parsed into MessageBean before
                    // being shown.
                    MessageBean messageBean = GSonUtil.jsonBean(baseResponse.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrEditChildbirthActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable errorException) {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
                StringUtil.showErrorCodeDetail(AddOrEditChildbirthActivity.this, errorException);
            }
        });

    }

    /**
     * Sends the edited record with its key. Success always submits with isFinish true, so an edit
     * ends by closing the screen.
     */
    private void updateChildbirth(String para_json, String idKey) {
        binding.tvSave.setEnabled(false);
        binding.tvSaveAndAdd.setEnabled(false);
        LoadingDialog.getInstance().show(this);
        requestInterface.updateChildbirth(this, para_json, idKey, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> baseResponse) {
                Activity activity = AddOrEditChildbirthActivity.this;
                FixedToastUtils.show(activity, activity.getString(R.string.text_modify_success));
                // 提交
                submit(idKey, true);
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> baseResponse) {
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);

                if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(baseResponse.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrEditChildbirthActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable errorException) {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
                StringUtil.showErrorCodeDetail(AddOrEditChildbirthActivity.this, errorException);
            }
        });
    }


    /**
     * 选择时间
     */
    private void showSelectTime() {
        // Hides the soft keyboard first so it does not cover the picker. The field is read once
        // into a local and checked, so after onDestroy has nulled it the call does nothing.
        StringUtil.hintKeyBoard(this);
        TimePickerHelper showOperationTime = this.showOperationTime;
        if (null != showOperationTime) {
            showOperationTime.show();
        }
    }

    /**
     * One-button reminder shown when the house has no batches. The left button and divider are
     * hidden, and the remaining button's listener is empty.
     */
    public void showNoBatch() {
        RemindDialog dialog = new RemindDialog(this);
        dialog.setMessage("分娩批次为空，请在后台维护分娩批次！");
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setListener(() -> {

        });
        dialog.show();
    }

    /**
     * 总产仔数
     */
    private TextWatcher textWatcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Recomputes dead and total counts whenever fresh-dead, old-dead or mummy input changes.
        // Dead = fresh + old, shown in tvDie; dead plus mummy goes to edWeakDie; total = the
        // sellable count from tvPigNum1 plus that sum. For example fresh 2, old 1, mummy 1 and
        // sellable 11 give tvDie 3, edWeakDie 4 and a total of 15.
        @Override
        public void afterTextChanged(Editable editable) {
            String fresh_sitai = binding.asvLiveDie.getEditText().getText().toString();
            if (TextUtils.isEmpty(fresh_sitai)) {
                fresh_sitai_num = 0;
            } else {
                fresh_sitai_num = Integer.parseInt(fresh_sitai);
            }

            String ole_sitai = binding.asvOldDie.getEditText().getText().toString();
            if (TextUtils.isEmpty(ole_sitai)) {
                ole_sitai_num = 0;
            } else {
                ole_sitai_num = Integer.parseInt(ole_sitai);
            }

            sitai_num = fresh_sitai_num + ole_sitai_num;

            String munaiyi = binding.edMummy.getEditText().getText().toString().trim();
            if (TextUtils.isEmpty(munaiyi)) {
                munaiyi_num = 0;
            } else {
                munaiyi_num = Integer.parseInt(munaiyi);
            }

            // huozai_num is written by both watchers. textWatcher sets it to healthy + weak +
            // deformed, and this watcher sets it to the sellable count in tvPigNum1. add() computes
            // z_live_zz from the views instead.
            String huozai = binding.tvPigNum1.getText().toString();
            if (TextUtils.isEmpty(huozai)) {
                huozai_num = 0;
            } else {
                huozai_num = Integer.parseInt(huozai);
            }

            // A zero dead count leaves tvDie empty rather than showing "0"; add() then sends the
            // empty field as "0".
            if (sitai_num != 0) {
                binding.tvDie.setText(String.valueOf(sitai_num));
            } else {
                binding.tvDie.setText("");
            }

            sizai_num = sitai_num + munaiyi_num;
            binding.edWeakDie.setText(String.valueOf(sizai_num));

            zongzai_num = huozai_num + sizai_num;
            binding.tvPigNum2.setText(String.valueOf(zongzai_num));

        }
    };

    /**
     * 产活仔数
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Recomputes live, sellable and total counts whenever healthy, weak, deformed or culled
        // input changes. Live = healthy + weak + deformed, shown in edLiveZz; sellable = live
        // minus culled, shown in tvPigNum1; total = sellable + dead (tvDie) + mummy. For example
        // healthy 10, weak 2, deformed 1, culled 2, dead 3 and mummy 1 give live 13, sellable 11
        // and total 15, the same total textWatcher1 gives for these inputs.
        @Override
        public void afterTextChanged(Editable editable) {
            String jianzai = binding.edQualified.getEditText().getText().toString().trim();
            if (TextUtils.isEmpty(jianzai)) {
                jianzai_num = 0;
            } else {
                jianzai_num = Integer.parseInt(jianzai);
            }
            String ruozai = binding.tvWearZz.getText().toString();
            if (TextUtils.isEmpty(ruozai)) {
                ruozai_num = 0;
            } else {
                ruozai_num = Integer.parseInt(ruozai);
            }
            String jixing = binding.tvDeformity.getText().toString();
            if (TextUtils.isEmpty(jixing)) {
                jixing_num = 0;
            } else {
                jixing_num = Integer.parseInt(jixing);
            }

            // tvDie has no watcher of its own; textWatcher1 fills it, so this reads its last
            // computed value.
            String sizai = binding.tvDie.getText().toString();
            if (TextUtils.isEmpty(sizai)) {
                tw_sizai_num = 0;
            } else {
                tw_sizai_num = Integer.parseInt(sizai);
            }

            huozai_num = jianzai_num + ruozai_num + jixing_num;
            binding.edLiveZz.setText(String.valueOf(huozai_num));

            String cshz = binding.tvCshzs.getText().toString().trim();
            if (TextUtils.isEmpty(cshz)) {
                cshz_num = 0;
            } else {
                cshz_num = Integer.parseInt(cshz);
            }

            // 当处死活仔数不为零，且弱仔数和畸形数都不为零的时候，
            // 处死活仔数不得超过弱仔数和畸形数之和
            boolean isTwoNotZero = ruozai_num != 0 & jixing_num != 0;
            // The cull check applies only when culled, weak and deformed are all non-zero. For
            // example weak 2, deformed 1 and culled 4 exceed 3, so a toast is shown and culled is
            // cleared to 0. Clearing tvCshzs fires this watcher again with the empty value. The
            // single & evaluates both comparisons but gives the same result as && here.
            if (cshz_num != 0 && isTwoNotZero) {
                if (cshz_num > ruozai_num + jixing_num) {
                    showToast("处死活仔数不得超过弱仔数和畸形数之和！请重新输入");
                    cshz_num = 0;
                    binding.tvCshzs.setText("");
                }
            }

            String ksyzzs = String.valueOf(huozai_num - cshz_num);
            binding.tvPigNum1.setText(ksyzzs);

            String mummy = binding.edMummy.getEditText().getText().toString();
            int mny = 0;
            if (TextUtils.isEmpty(mummy)) {
                mny = 0;
            } else {
                mny = Integer.parseInt(mummy);
            }

            // Reparses the sellable text just written; its value equals huozai_num minus cshz_num.
            tw_zongzai_num = Integer.parseInt(ksyzzs) + tw_sizai_num + mny;
            binding.tvPigNum2.setText(String.valueOf(tw_zongzai_num));
        }
    };

    /**
     * 提交
     */
    private void submit(String idKey, boolean isFinish) {
        // Submits the saved record by key with the fixed arguments 3 and "1". The buttons are
        // disabled while pending and re-enabled on every outcome.
        binding.tvSave.setEnabled(false);
        binding.tvSaveAndAdd.setEnabled(false);
        LoadingDialog.getInstance().show(this);
        requestInterface.submitOnOrOff(this, idKey, 3,
                "1", new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                        binding.tvSave.setEnabled(true);
                        binding.tvSaveAndAdd.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // Posts a retry event through MessageSender before finishing or resetting.
                        MessageSender.postRetry();
                        // isFinish true closes the screen; false keeps it open and resets it for
                        // another entry.
                        if (isFinish) {
                            finish();
                        } else {
                            // Clearing an input view fires its watcher, which writes computed
                            // values back into the derived labels. tvPigNum1, tvDie and tvPigNum2
                            // are cleared after the inputs that drive them, so they end up empty.
                            binding.tvDate.setText(StringUtil.getCurrentNYR());
                            binding.tvIndividualNumber.setText("");
                            binding.tvStrain.setText("");
                            binding.tvBirthNum.setText("");
                            binding.tvCondition.setText("");
                            binding.tvHouseName.setText("");
                            binding.tvPiCi.setText("");

                            binding.edQualified.getEditText().setText("");
                            binding.tvWearZz.setText("");
                            binding.tvDeformity.setText("");
                            binding.tvCshzs.setText("");
                            binding.tvPigNum1.setText("");

                            binding.asvLiveDie.getEditText().setText("");
                            binding.asvOldDie.getEditText().setText("");
                            binding.tvDie.setText("");
                            binding.edMummy.getEditText().setText("");
                            binding.tvPigNum2.setText("");
                            binding.etWeight.getEditText().setText("");
                            binding.tvBackFat.setText("");
                            binding.etRemarks.setText("");

                            // View text, the counters and piciId are reset here. houseId and
                            // pigJx keep their values until the next pick.
                            piciId = null;
                            jianzai_num = 0;
                            ruozai_num = 0;
                            jixing_num = 0;
                            tw_sizai_num = 0;
                            tw_zongzai_num = 0;
                            cshz_num = 0;
                            fresh_sitai_num = 0;
                            ole_sitai_num = 0;
                            sitai_num = 0;
                            munaiyi_num = 0;
                            huozai_num = 0;
                            sizai_num = 0;
                            zongzai_num = 0;

                            // Confirms success with a one-button dialog while the cleared form
                            // stays open.
                            showDialog();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<String> baseResponse) {
                        binding.tvSave.setEnabled(true);
                        binding.tvSaveAndAdd.setEnabled(true);

                        if (!TextUtils.isEmpty(baseResponse.getMessage())) {
                            MessageBean messageBean = GSonUtil.jsonBean(baseResponse.getMessage(), MessageBean.class);
                            FixedToastUtils.show(AddOrEditChildbirthActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable errorException) {
                        StringUtil.showErrorCodeDetail(AddOrEditChildbirthActivity.this, errorException);
                        LoadingDialog.getInstance().dismissDialog();
                        binding.tvSave.setEnabled(true);
                        binding.tvSaveAndAdd.setEnabled(true);
                    }
                });
    }

    /**
     * One-button success reminder; the left button and divider are hidden and the listener is
     * empty.
     */
    private void showDialog() {
        RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setMessage(getString(R.string.text_operation_succeeded));
        remindDialog.setListener(() -> {});
        remindDialog.show();
    }
}
