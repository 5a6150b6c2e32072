/*
 * Collects one immunization record for a pig batch, either a new one or one being edited from a
 * parcelable in the launch extras, checks it against a computed theoretical dosage, and sends it
 * to the server. getData reads the extras and pre-fills the form. Picking a batch fills the batch
 * fields and loads the project/vaccine list for its pig type, and choosing a list entry sets the
 * bean whose fields the request takes. A save or update click runs judge, then initAddJsonParam
 * builds the JSON body; if pictures were picked, the server reply leads into uploadFile before the
 * screen finishes or clears. The from flag, bean, tempNum and isChange are state shared across
 * these steps.
 */
package com.aldato.spf.manager.other.batch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.batch.ProjectVaccineBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.config.AppConfig;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.data.Https2Upload;
import com.aldato.spf.databinding.ActivityAddOrUpdateBatchImmuneBinding;
import com.aldato.spf.death.bean.Picture;
import com.aldato.spf.death.bean.SaveDeathBean;
import com.aldato.spf.death.image.UploadImageAdapter;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.other.bean.BatchImmuneBean;
import com.aldato.spf.model.CommonBean;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class AddOrUpdateBatchImmuneActivity extends BaseVBActivity<ActivityAddOrUpdateBatchImmuneBinding> {
    /**
     * Holds four fixed type id/label pairs, filled by init.
     */
    private ArrayList<CommonBean> pigTypeList = new ArrayList<>();
    private UploadImageAdapter adapter;
    private CommonDialog commonDialog;
    private List<ProjectVaccineBean> projectVaccineBeanList = new ArrayList<>();
    private ArrayList<ImageItem> imageItemList = new ArrayList<>();
    /**
     * Is 1 when editing a record from the extras and 0 for a new one; it picks update() over
     * save() and selects the edit branches in getData and initAddJsonParam.
     */
    private int from;
    /**
     * The vaccine list entry chosen in the dialog, or the one matched to the edited record's
     * vaccine; judge refuses to save while it is null.
     */
    private ProjectVaccineBean bean;
    private TimePickerHelper showOperationTime;
    /**
     * localPath and serverUrl are rebuilt from imageItemList at each upload, and only localPath is
     * sent.
     */
    private List<String> localPath = new ArrayList<>();
    private List<String> serverUrl = new ArrayList<>();
    /**
     * Set once pictures are picked; after a successful save or update it routes through uploadFile
     * instead of finishing directly.
     */
    private boolean isChange;
    /**
     * id_key is the record key sent with the request, empty for a new record; tempNum is the
     * factor setTheory multiplies by the head count.
     */
    private String id_key, tempNum;
    /**
     * The record being edited, or an empty bean when adding; edit mode copies z_jz and
     * z_record_num from it.
     */
    private BatchImmuneBean batchImmuneBean;
    private long userId;
    private String userName, farmId,z_pig_type, z_dorm, z_dorm_nm, z_batch, z_zxr_nm;

    @Override
    public ActivityAddOrUpdateBatchImmuneBinding getVB() {
        return ActivityAddOrUpdateBatchImmuneBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddOrUpdateBatchImmuneActivity")
                .init();
        // The picker spans 2010 to 2050. When DateCalculation reports a negative interval from the
        // picked date to today, a toast is shown and tvDate keeps its previous value; otherwise
        // tvDate shows the picked date, which initAddJsonParam sends as z_fy_date.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            final String currentTime = StringUtil.getTime(date);
            //获取时间差
            DateCalculation days = new DateCalculation(currentTime, StringUtil.getCurrentNYR());
            if (days.getIntervalDays() < 0) {
                FixedToastUtils.show(AddOrUpdateBatchImmuneActivity.this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(currentTime);
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            // AntiShakeUtils drops a repeated tap on the same view, as it does in every click
            // handler here.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.llDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) {
                return;
            }
            showSelectTime();
        });
        binding.llBatchNo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llBatchNo)) {
                return;
            }
            // ResultContractPigJx starts the batch picker with input 11, and its result arrives in
            // launcherPig's callback.
            launcherPig.launch(11);
        });
        binding.llColumn.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llColumn)) {
                return;
            }
            // The dorm dialog is offered only after a batch is chosen, because the batch fills
            // z_dorm first and the dialog then overrides it.
            if (ObjectUtil.isNotEmpty(binding.tvBatchNo.getText().toString())) {
                showHouseDialog();
            } else {
                showToast("请先选择批次编号");
            }
        });
        binding.llProjectVaccine.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llProjectVaccine)) {
                return;
            }
            if (ObjectUtil.isNotEmpty(binding.tvBatchNo.getText().toString())) {
                // commonDialog exists only after getProjectOrVaccine succeeds, so a tap does
                // nothing until the list has loaded.
                if (commonDialog != null) {
                    commonDialog.show();
                }
            } else {
                showToast("请先选择批次编号");
            }
        });
        // Typing a head count recomputes the theory dosage through textWatcher.
        binding.asvNum.getEditText().addTextChangedListener(textWatcher);
        binding.tvSaveAndAdd.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd)) {
                return;
            }
            // judge returns true when a check fails, so a true result stops the click.
            if (judge()) {
                return;
            }
            // In edit mode getData hides the save-and-add button and both buttons update. In add
            // mode save-and-add passes mode 1 to keep the screen open, and save passes 0 to
            // finish.
            if (from == 0) {
                save(1);
            } else if (from == 1) {
                update();
            }
        });
        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) {
                return;
            }
            if (judge()) {
                return;
            }
            if (from == 0) {
                save(0);
            } else if (from == 1) {
                update();
            }
        });
    }

    private void showSelectTime() {
        // Hides the keyboard before the time picker opens.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    private void showHouseDialog() {
        HouseDialog houseDialog = new HouseDialog(this, null);
        houseDialog.getTv_title().setText("舍栏");
        // A selection replaces the z_dorm that came from the batch with the picked id and shows
        // its name, which initAddJsonParam reads back from tvColumnName.
        houseDialog.setSelectModuleListener((id, content, type) -> {
            z_dorm = id;
            z_dorm_nm = content;
            binding.tvColumnName.setText(content);
        });
        houseDialog.show();
    }

    //获取批次信息
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx(), result -> {
        // A null result leaves the form unchanged. Setting the head count below fires textWatcher
        // while the old vaccine text is still shown, so the vaccine text and theory dosage are
        // cleared afterwards. The vaccine list is then reloaded for the batch's pig type.
        if (result != null) {
            z_dorm = result.getZ_dorm();
            z_batch = result.getZ_batch_id();
            binding.tvBatchNo.setText(result.getZ_batch_nm());
            binding.tvStartDate.setText(result.getZ_in_date());
            binding.tvCurrentAmount.setText(String.valueOf(result.getZ_qm_zz()));
            binding.asvNum.getEditText().setText(String.valueOf(result.getZ_qm_zz()));
            binding.tvColumnName.setText(result.getZ_dorm_nm());
            z_pig_type = result.getZ_pig_type();
            binding.tvPigType.setText(result.getZ_pig_type_nm());
            binding.tvProjectVaccine.setText("");
            binding.tvTheoryDosage.setText("0.0");
            getProjectOrVaccine(farmId, result.getZ_pig_type());
        }
    });

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Without a chosen vaccine there is no factor to multiply, so the dosage is left
            // alone.
            if (ObjectUtil.isNotEmpty(binding.tvProjectVaccine.getText().toString().trim())) {
                setTheory();
            }
        }
    };

    //获取项目或疫苗库
    private void getProjectOrVaccine(String z_org_id, String pigType) {
        // Each success replaces the vaccine list and rebuilds commonDialog from it. A failure only
        // shows a message and leaves any earlier dialog in place.
        requestInterface.getProjectOrVaccine(this, z_org_id, pigType, new BaseSubscriber<List<ProjectVaccineBean>>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<ProjectVaccineBean>> listBaseResponse) {
                projectVaccineBeanList.clear();
                projectVaccineBeanList.addAll(listBaseResponse.getData());
                // Each entry becomes a dialog row: z_number as temp, z_vaccine as id, and the immp
                // name plus the vaccine name as the label, the same format getData uses for an
                // edited record.
                List<CommonBean> commonBeanList = new ArrayList<>();
                for (int i = 0; i < projectVaccineBeanList.size(); i++) {
                    ProjectVaccineBean bean = projectVaccineBeanList.get(i);
                    CommonBean commonBean = new CommonBean();
                    commonBean.setTemp(bean.getZ_number());
                    commonBean.setId(bean.getZ_vaccine());
                    commonBean.setName(String.format("%s %s", bean.getZ_immp_nm(), bean.getZ_vaccine_nm()));
                    commonBeanList.add(commonBean);
                }
                commonDialog = new CommonDialog(AddOrUpdateBatchImmuneActivity.this, true, commonBeanList);
                commonDialog.getTv_title().setText(R.string.text_project_vaccine);
                commonDialog.setSelectListener((id, content, type) -> {
                    binding.tvProjectVaccine.setText(content);
                    // The third value from the dialog is kept as the dosage factor. The bean is
                    // then found by matching the id against z_vaccine, and the first match wins.
                    tempNum = type;
                    setTheory();
                    Optional<ProjectVaccineBean> optional = projectVaccineBeanList.stream().filter(e -> e.getZ_vaccine().equals(id)).findFirst();
                    optional.ifPresent(value -> AddOrUpdateBatchImmuneActivity.this.bean = value);
                });
                // Editing: the record's vaccine is the current bean until the dialog picks another.
                if (from == 1) {
                    projectVaccineBeanList.stream().filter(e -> e.getZ_vaccine().equals(batchImmuneBean.getZ_vaccine())).findFirst().ifPresent(value -> AddOrUpdateBatchImmuneActivity.this.bean = value);
                }
            }

            @Override
            public void onFailure(BaseResponse<List<ProjectVaccineBean>> listBaseResponse) {
                showToast(listBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(AddOrUpdateBatchImmuneActivity.this, throwable);
            }
        });
    }

    //设置理论量
    private void setTheory() {
        // The theoretical dosage is tempNum times the head count, with an empty value counted as
        // 0; for example tempNum "0.5" and 40 head give 0.5 * 40 = 20.0. The head count goes
        // through Integer.parseInt, so it must be a whole number.
        String theoryNum = tempNum;
        if (TextUtils.isEmpty(theoryNum)) {
            theoryNum = "0";
        }
        String headNum = binding.asvNum.getEditText().getText().toString();
        String headNums;
        if (TextUtils.isEmpty(headNum)) {
            headNums = "0";
        } else {
            headNums = headNum;
        }
        theoryNum = String.valueOf(Double.parseDouble(theoryNum) * Integer.parseInt(headNums));
        binding.tvTheoryDosage.setText(theoryNum);
    }

    /**
     * Checks run in order and stop at the first failure, with a toast naming it; true means
     * invalid. The actual amount must lie within 80% to 120% of the theory dosage: with a theory
     * of 20.0, values from 16.0 to 24.0 pass, while 24.1 or 15.9 are refused.
     */
    private boolean judge() {
        String batchNo = binding.tvBatchNo.getText().toString().trim();
        String projectVaccine = binding.tvProjectVaccine.getText().toString().trim();
        String headNum = binding.asvNum.getEditText().getText().toString().trim();
        String actualAmount = binding.etActualAmount.getText().toString().trim();
        if (TextUtils.isEmpty(batchNo)) {
            showToast("请选择批次编号");
            return true;
        }
        if (TextUtils.isEmpty(projectVaccine) || bean == null) {
            showToast("请选择项目/疫苗名称");
            return true;
        }
        if (TextUtils.isEmpty(headNum)) {
            showToast("请选择/输入头数");
            return true;
        }
        // Covers zero or negative head counts, e.g. a picked batch whose stock put 0 into the
        // field.
        if (Double.parseDouble(headNum) <= 0) {
            showToast("存栏不足，不允许做免疫记录！");
            return true;
        }
        if (TextUtils.isEmpty(actualAmount)) {
            showToast("请输入实际用量");
            return true;
        }
        double actualAmounts = Double.parseDouble(actualAmount);
        // The theory value is read back from its view, so it reflects the last setTheory run, or
        // the stored value in edit mode.
        double theoryAmounts = Double.parseDouble(binding.tvTheoryDosage.getText().toString());
        if (actualAmounts > theoryAmounts * 1.2) {
            showToast("实际用量多于理论用量百分之二十，请核对数据是否正确！");
            return true;
        }
        if (actualAmounts < theoryAmounts * 0.8) {
            showToast("实际用量少于理论用量百分之八十，请核对数据是否正确！");
            return true;
        }
        return false;
    }

    //保存信息
    private void save(int mode) {
        // Both buttons stay disabled while the request runs; save's failure handlers or clear()
        // turn them back on.
        binding.tvSave.setEnabled(false);
        binding.tvSaveAndAdd.setEnabled(false);
        LoadingDialog.getInstance().show(AddOrUpdateBatchImmuneActivity.this);
        Map<String, String> map = initAddJsonParam();
        requestInterface.saveEpidemicGroup(this, map.get("master"), new BaseSubscriber<SaveDeathBean>(this) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<SaveDeathBean> saveDeathBeanBaseResponse) {
                // With pictures picked, the loading dialog stays up; uploadFile attaches them to
                // the new record's key, read from the first info entry, and dismisses the dialog
                // when done.
                if (isChange) {
                    String vou_id = saveDeathBeanBaseResponse.getData().info.get(0).getId_key();
                    uploadFile(vou_id, 0, mode);
                } else {
                    LoadingDialog.getInstance().dismissDialog();
                    showToast(getString(R.string.text_save_success));
                    if (mode == 0) {
                        finish();
                    } else {
                        clear();
                    }
                }
                // The reload message is posted as soon as the record is saved, before any upload
                // result.
                MessageSender.postReloadBatchImmune();
            }

            @Override
            public void onFailure(BaseResponse<SaveDeathBean> saveDeathBeanBaseResponse) {
                LoadingDialog.getInstance().dismissDialog();
                // The buttons come back only when the failure carries a message, and that message
                // is itself parsed as JSON into MessageBean for the toast text.
                if (!TextUtils.isEmpty(saveDeathBeanBaseResponse.getMessage())) {
                    binding.tvSave.setEnabled(true);
                    binding.tvSaveAndAdd.setEnabled(true);
                    MessageBean messageBean = GSonUtil.jsonBean(saveDeathBeanBaseResponse.getMessage(), MessageBean.class);
                    showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(AddOrUpdateBatchImmuneActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
            }
        });

    }

    //更新信息
    private void update() {
        // Uses the progress bar rather than the loading dialog; onCompleted hides it and
        // re-enables both buttons.
        binding.tvSave.setEnabled(false);
        binding.tvSaveAndAdd.setEnabled(false);
        UIHelper.showProgressBar(binding.progressBar);
        Map<String, String> map = initAddJsonParam();
        requestInterface.updateEpidemicGroup(this, map.get("master"), new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                if (isChange) {
                    // Pictures are uploaded against the existing record key with type 1, which
                    // finishes on success.
                    uploadFile(id_key, 1, 0);
                } else {
                    showToast(getString(R.string.text_modify_success));
                    MessageSender.postReloadBatchImmune();
                    finish();
                }

            }

            @Override
            public void onFailure(BaseResponse<String> stringBaseResponse) {
                if (!TextUtils.isEmpty(stringBaseResponse.getMessage())) {
                    binding.tvSave.setEnabled(true);
                    binding.tvSaveAndAdd.setEnabled(true);
                    MessageBean messageBean = GSonUtil.jsonBean(stringBaseResponse.getMessage(), MessageBean.class);
                    showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(AddOrUpdateBatchImmuneActivity.this, throwable);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
            }
        });
    }

    /**
     * Builds the record as a map and stores it under "master", the only key save() and update()
     * read. bean must already be set, from the vaccine dialog or, when editing, from the record's
     * vaccine in the vaccine list, since most vaccine fields come from it.
     */
    private Map<String, String> initAddJsonParam() {
        Map<String, Object> objectMap = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        // id_key is empty for a new record and holds the record's own key when editing.
        objectMap.put("id_key", id_key);
        objectMap.put("m_org_id", UserUtil.getM_org_id());
        objectMap.put("z_org_id", farmId);
        objectMap.put("z_zxr", userId);
        objectMap.put("z_zxr_nm", z_zxr_nm);
        objectMap.put("s_xc", "1");
        objectMap.put("z_vaccine", bean.getZ_vaccine());
        objectMap.put("z_vaccine_nm", bean.getZ_vaccine_nm());
        objectMap.put("z_pc_date", binding.tvStartDate.getText().toString());
        // requireNonNull throws if the field's Editable is null, rather than sending a null
        // amount.
        objectMap.put("z_sjyl_cts", Objects.requireNonNull(binding.etActualAmount.getText()).toString());
        objectMap.put("s_units", bean.getS_units());
        objectMap.put("z_forage_ts", binding.asvNum.getEditText().getText().toString());
        objectMap.put("z_immps_id", bean.getId_key());
        objectMap.put("z_immps_nm", bean.getZ_immp_nm());
        objectMap.put("z_units", bean.getZ_units());
        // The theory dosage and head count are sent as the text shown, so they match what judge
        // checked.
        objectMap.put("z_luyl_cts", binding.tvTheoryDosage.getText().toString());
        objectMap.put("z_batch", z_batch);
        objectMap.put("s_cts", bean.getS_number());
        objectMap.put("z_fy_date", binding.tvDate.getText().toString());
        objectMap.put("z_warn_id", "");
        objectMap.put("audit_mark", "0");
        objectMap.put("z_mark", "0");
        objectMap.put("z_dorm", z_dorm);
        // The name fields are taken from the views, so the dorm is sent as displayed, whether it
        // came from the dialog or the batch result.
        objectMap.put("z_dorm_nm", binding.tvColumnName.getText().toString());
        objectMap.put("z_dorm_nm_AUTO", binding.tvColumnName.getText().toString());
        objectMap.put("s_mark", bean.getS_mark());
        objectMap.put("z_pig_stock", binding.tvCurrentAmount.getText().toString());
        objectMap.put("z_group_id", "");
        objectMap.put("z_group_no", "");
        objectMap.put("z_pig_type", z_pig_type);
        objectMap.put("z_pig_type_nm", binding.tvPigType.getText().toString());
        objectMap.put("z_pig_type_nm_AUTO", binding.tvPigType.getText().toString());
        objectMap.put("s_spec", bean.getS_spec());
        objectMap.put("z_if_group", "0");
        objectMap.put("z_cts", bean.getZ_number());
        objectMap.put("z_spec", bean.getZ_spec());
        objectMap.put("z_rems", binding.etRemarks.getText().toString().trim());
        // A new record starts with z_jz 0, an empty record number and z_source "1"; an edit keeps
        // the record's z_jz and z_record_num and sends no z_source.
        if (from != 1) {
            objectMap.put("z_jz", 0);
            objectMap.put("z_record_num", "");
            objectMap.put("z_source", "1");
        } else {
            objectMap.put("z_jz", batchImmuneBean.getZ_jz());
            objectMap.put("z_record_num", batchImmuneBean.getZ_record_num());
        }
        // The whole map is serialized with Gson into a single JSON string.
        map.put("master", new com.google.gson.Gson().toJson(objectMap));
        return map;
    }

    private void init() {
        // Farm id, user id, name and employ code come from the application's current user; farmId
        // scopes both the vaccine list request and the saved record.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        userId = SmartPigFamilyApplication.getInstance().getUser_2().getId();
        userName = SmartPigFamilyApplication.getInstance().getUser_2().getName();
        z_zxr_nm = SmartPigFamilyApplication.getInstance().getUser_2().getEmployCode();
        pigTypeList.clear();
        pigTypeList.add(new CommonBean("500180", "仔猪"));
        pigTypeList.add(new CommonBean("509886", "保育猪"));
        pigTypeList.add(new CommonBean("509887", "育肥猪"));
        pigTypeList.add(new CommonBean("509888", "后备猪"));
    }

    @Override
    public void getData() {
        // init must run first so farmId is set before the edit branch requests the vaccine list.
        init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "type" reads as 0, the add mode.
            from = bundle.getInt("type");
            if (from == 1) {
                batchImmuneBean = bundle.getParcelable("batchImmune");
                binding.tvTitle.setText("编辑批次免疫");
                binding.tvSaveAndAdd.setVisibility(View.GONE);
                binding.tvDate.setText(batchImmuneBean.getZ_fy_date());
                binding.tvBatchNo.setText(batchImmuneBean.getZ_batch_nm());
                binding.tvStartDate.setText(batchImmuneBean.getZ_pc_date());
                binding.tvCurrentAmount.setText(batchImmuneBean.getZ_pig_stock());
                binding.tvColumnName.setText(batchImmuneBean.getZ_dorm_nm());
                binding.tvPigType.setText(batchImmuneBean.getZ_pig_type_nm());
                z_pig_type = batchImmuneBean.getZ_pig_type();
                z_batch = batchImmuneBean.getZ_batch();
                z_dorm = batchImmuneBean.getZ_dorm();
                // tempNum comes from the record's z_cts, so changing the head count recomputes the
                // dosage even before a vaccine is picked again.
                tempNum = batchImmuneBean.getZ_cts();
                binding.tvProjectVaccine.setText(String.format("%s %s", batchImmuneBean.getZ_immps_nm(), batchImmuneBean.getZ_vaccine_nm()));
                // The vaccine text is already set, so this fires textWatcher and recomputes the
                // dosage; the stored z_luyl_cts, when present, then overwrites it.
                binding.asvNum.getEditText().setText(batchImmuneBean.getZ_forage_ts());
                binding.etActualAmount.setText(batchImmuneBean.getZ_sjyl_cts());
                if (ObjectUtil.isNotEmpty(batchImmuneBean.getZ_luyl_cts())) {
                    binding.tvTheoryDosage.setText(String.valueOf(Double.parseDouble(batchImmuneBean.getZ_luyl_cts())));
                }
                binding.etRemarks.setText(batchImmuneBean.getZ_rems());
                imageItemList.addAll(getImage(batchImmuneBean.getPicUrls()));
                id_key = batchImmuneBean.getId_key();
                // bean stays null until this request succeeds, and judge blocks saving until then.
                getProjectOrVaccine(farmId, batchImmuneBean.getZ_pig_type());
            } else {
                batchImmuneBean = new BatchImmuneBean();
                id_key = "";
                binding.tvTitle.setText("批次免疫录入");
                binding.tvDate.setText(StringUtil.getCurrentNYR());
                // The default pig type id and label match the first entry in pigTypeList, and
                // clear() restores the same pair.
                z_pig_type = "500180";
                binding.tvPigType.setText("仔猪");
            }
        }
        // The adapter is built after the edit branch so it starts with the record's pictures.
        setAdapter();
    }

    /**
     * Converts server picture records into ImageItems whose path is the upload base URL plus the
     * stored path; a null or empty list yields an empty list.
     */
    private ArrayList<ImageItem> getImage(List<Picture> picUrls) {
        ArrayList<ImageItem> images = new ArrayList<>();
        if (ListUtil.isEmpty(picUrls)) {
            return images;
        }
        for (Picture picture : picUrls) {
            ImageItem image = new ImageItem();
            image.name = picture.getPic_id();
            image.path = AppConfig.uploadUrl + picture.getPicurl();
            images.add(image);
        }
        return images;
    }

    public void setAdapter() {
        // Built over imageItemList, the list that getPicture and clear change.
        adapter = new UploadImageAdapter(this, imageItemList, requestInterface, binding.progressBar, 4);
        binding.gvList.setAdapter(adapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result under request code 10001 is handled; other results are left to the
        // base class.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 10001) {
            getPicture(data);
        }
    }

    /**
     * 获取图片
     */
    public void getPicture(Intent data) {
        // Appends the picked items. Past 10 items the first one is removed once, so 10 existing
        // plus 1 picked gives 11 and leaves 10. isChange then makes the next save or update
        // upload.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        imageItemList.addAll(images);
        if (imageItemList.size() > 10) {
            imageItemList.remove(0);
        }
        isChange = true;
        adapter.notifyDataSetChanged();
    }

    //上传图片
    private void uploadFile(String vou_id, int type, int mode) {
        // Empty paths are skipped. Paths containing "htatt" go to serverUrl with the base URL
        // prefixed, and the rest go to localPath, the only list passed on to the upload.
        localPath.clear();
        serverUrl.clear();
        for (int i = 0; i < imageItemList.size(); i++) {
            if (!imageItemList.get(i).path.equals("")) {
                if (imageItemList.get(i).path.contains("htatt")) {
                    serverUrl.add(AppConfig.uploadUrl + imageItemList.get(i).path);
                } else {
                    localPath.add(imageItemList.get(i).path);
                }
            }
        }
        uploadFile(localPath, vou_id, type, mode);
    }

    private void uploadFile(List<String> imagePath, String vou_id, int type, int mode) {
        // type 0 follows save() and type 1 follows update(). mode 1 clears the form before the
        // toast and keeps the screen open; every other success ends with finish().
        Https2Upload.upLoadEpidemicPic(this, vou_id, String.valueOf(userId), userName, imagePath, new BaseSubscriber<String>(this) {
            // Closes the loading dialog shown by save().
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                if (type == 0) {
                    if (mode == 1) {
                        clear();
                    }
                    showToast(getString(R.string.text_save_success));
                } else {
                    showToast(getString(R.string.text_modify_success));
                }
                MessageSender.postReloadBatchImmune();
                // Only type 0 with mode 1 keeps the screen open, and in that case the form was
                // already cleared.
                if (type != 0 || mode != 1) {
                    finish();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> stringBaseResponse) {
                // A failure shows the message and leaves the form and buttons as they are.
                showToast(stringBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(AddOrUpdateBatchImmuneActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Resets every entry field to its new-record default. The grid adapter is rebuilt over the
     * emptied list, and the save buttons that save() disabled take the next entry.
     */
    private void clear() {
        binding.tvDate.setText(StringUtil.getCurrentNYR());
        binding.tvBatchNo.setText("");
        binding.tvStartDate.setText("");
        binding.tvCurrentAmount.setText("");
        binding.tvColumnName.setText("");
        z_pig_type = "500180";
        binding.tvPigType.setText("仔猪");
        binding.tvProjectVaccine.setText("");
        // tvProjectVaccine was cleared first, so the watcher fired by this line does not
        // recompute; the theory dosage is set to 0.0 directly below.
        binding.asvNum.getEditText().setText("");
        binding.etActualAmount.setText("");
        binding.tvTheoryDosage.setText("0.0");
        binding.etRemarks.setText("");
        imageItemList.clear();
        localPath.clear();
        serverUrl.clear();
        setAdapter();
        binding.tvSave.setEnabled(true);
        binding.tvSaveAndAdd.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        // References are dropped after the base class has been destroyed.
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
        if (pigTypeList != null) {
            pigTypeList = null;
        }
        if (commonDialog != null) {
            commonDialog = null;
        }
        if (projectVaccineBeanList != null) {
            projectVaccineBeanList = null;
        }
        if (batchImmuneBean != null) {
            batchImmuneBean = null;
        }
        if (imageItemList != null) {
            imageItemList = null;
        }
        if (bean != null) {
            bean = null;
        }
        if (localPath != null) {
            localPath = null;
        }
        if (serverUrl != null) {
            serverUrl = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
    }
}
