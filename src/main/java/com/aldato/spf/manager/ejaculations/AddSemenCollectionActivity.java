/*
 * Records one semen collection entry for a breeding boar and submits it in two network steps. A
 * pig comes from the intent extras or the pig picker launcher, and either way fills pigJx, houseId
 * and the pig and house labels. The save buttons run judge to validate the form, then add builds a
 * CaiJing record from the views and shared fields and sends it as JSON through addSpermCollection.
 * The id_key returned by that call is passed to submit, which either closes the screen or clears
 * the form for another entry. The two staff spinners stay empty until the breeder query in
 * getBreedInfo returns and fills list.
 */
package com.aldato.spf.manager.ejaculations;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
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

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.JxData;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.databinding.ActivityEjaculationsBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.DateTimeHelper;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.bean.BreedInfoBean;
import com.aldato.spf.manager.ejaculations.bean.CaiJing;
import com.aldato.spf.report.bean.Farm;

import java.math.BigDecimal;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AddSemenCollectionActivity extends BaseVBActivity<ActivityEjaculationsBinding> {
    /**
     * Read from the current user in getData; sent as the record's z_org_id and used as the farm
     * parameter of the breeder and collection queries.
     */
    private String farmId;
    /**
     * Starts as the selected pig's current dorm and is replaced when a house is chosen in the
     * house dialog; sent as z_dorm.
     */
    private String houseId;
    /**
     * Selected pig; null means no pig has been chosen, which blocks the house dialog and makes add
     * stop with a toast.
     */
    private IndNumberBean pigJx;
    private TimePickerHelper showOperationTime;
    /**
     * Kept in step with the count field by textWatcher; 0 when the field is empty, and a value of
     * 0 or less fails judge when the used option is selected.
     */
    private int beiZhiFenShuCount = 0;
    /**
     * Breeder list shared by both staff spinner adapters, so a refill in getBreedInfo affects both
     * spinners.
     */
    private List<BreedInfoBean> list = new ArrayList<>();
    /**
     * Pig passed in through the intent extras under the key "bean"; when present it becomes the
     * initial pigJx.
     */
    private IndNumberBean bean;

    /**
     * Inflates the view binding this activity works through; every view used below is reached as a
     * field of binding.
     */
    @Override
    public ActivityEjaculationsBinding getVB() {
        return ActivityEjaculationsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).addTag("AddSemenCollectionActivity").init();
        binding.tvLeftTitle.setText("采精录入");

        // The date defaults to today, so a record can be saved without opening the picker.
        binding.tvDate.setText(StringUtil.getCurrentNYR());

        // The picker allows years 2010 to 2050; if the interval that DateCalculation computes
        // between the picked date and today is negative, a toast is shown and the field keeps its
        // previous date.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String time = StringUtil.getTime(date);
            DateCalculation intervalDays = new DateCalculation(time, StringUtil.getCurrentNYR());
            if (intervalDays.getIntervalDays() < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(time);
            }
        });

        binding.ivBack.setOnClickListener(view -> {
            // Each click handler first asks AntiShakeUtils whether the click is invalid and
            // returns early if so, so rapid repeated taps are ignored.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.tvDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) return;
            showSelectTime();
        });

        binding.tvIndividualNumber.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvIndividualNumber)) return;
            // Opens the pig picker with input 7; the chosen pig arrives in the launcherPig
            // callback.
            launcherPig.launch(7);
        });

        binding.tvHouseName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseName)) return;
            // A house can only be chosen after a pig, matching the rule that the pig supplies the
            // default house.
            if (pigJx == null) {
                showToast("请选择个体号");
            } else {
                showHouseDialog();
            }
        });

        binding.rlIsUse.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlIsUse)) return;
            // A tap anywhere on the row opens the spinner's drop-down, not only a tap on the
            // spinner itself; the next four handlers do the same for their rows.
            binding.spinner.performClick();
        });

        binding.rlSpermCollector.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSpermCollector)) return;
            binding.spinnerSpermCollector.performClick();
        });

        binding.rlPreparationPersonnel.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlPreparationPersonnel)) return;
            binding.spinnerPreparationPersonnel.performClick();
        });

        binding.rlSmell.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSmell)) return;
            binding.spinner2.performClick();
        });

        binding.rlColor.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlColor)) return;
            binding.spinner3.performClick();
        });

        // Without this watcher beiZhiFenShuCount would stay 0 and judge would reject every save
        // where the used option is "是".
        binding.asvCount.getEditText().addTextChangedListener(textWatcher);

        binding.tvSaveAndAdd.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd)) return;
            // judge returns true when a check fails, so nothing is sent; add(1) keeps the screen
            // open for another entry, add(0) closes it after submit.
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
        // Calls StringUtil.hintKeyBoard before showing the picker; the null check covers the case
        // where onDestroy has already cleared showOperationTime.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the trimmed field text rather than the editable passed in; for example "3"
            // gives 3 and an empty field gives 0, while text Integer.parseInt cannot read throws
            // NumberFormatException.
            String count = binding.asvCount.getEditText().getText().toString().trim();
            int bzfs;
            if (TextUtils.isEmpty(count)) {
                bzfs = 0;
            } else {
                bzfs = Integer.parseInt(count);
            }
            beiZhiFenShuCount = bzfs;
        }
    };

    /**
     * Returns true and shows a toast at the first failed check, otherwise false; the checks run in
     * on-screen order, so only one message appears per tap.
     */
    private boolean judge() {
        if (TextUtils.isEmpty(binding.tvIndividualNumber.getText().toString())) {
            showToast("请选择个体号");
            return true;
        }
        if (TextUtils.isEmpty(binding.tvHouseName.getText().toString().trim())) {
            showToast("请选择采精舍栏");
            return true;
        }
        // The volume, diluent, density, activity and count checks run only when the used spinner
        // holds id "1"; with "否" (id "0") those fields may be left empty.
        Farm farm = (Farm) binding.spinner.getSelectedItem();
        if (farm.getId().equals("1")) {
            if (TextUtils.isEmpty(binding.etCaiJingLiang.getEditText().getText().toString().trim())) {
                showToast("请输入采精量");
                return true;
            }

            // A value starting with "." such as ".5" is cleared and treated as missing, so the
            // user must type a leading digit like "0.5"; the same rule is applied to the next
            // three fields.
            if (binding.etCaiJingLiang.getEditText().getText().toString().trim().startsWith(".")) {
                binding.etCaiJingLiang.getEditText().setText("");
                showToast("请输入采精量");
                return true;
            }

            if (TextUtils.isEmpty(binding.etXiShiYe.getEditText().getText().toString().trim())) {
                showToast("请输入稀释液");
                return true;
            }

            if (binding.etXiShiYe.getEditText().getText().toString().trim().startsWith(".")) {
                binding.etXiShiYe.getEditText().setText("");
                showToast("请输入稀释液");
                return true;
            }

            if (TextUtils.isEmpty(binding.etJingZiMiDu.getEditText().getText().toString().trim())) {
                showToast("请输入精子密度");
                return true;
            }

            if (binding.etJingZiMiDu.getEditText().getText().toString().trim().startsWith(".")) {
                binding.etJingZiMiDu.getEditText().setText("");
                showToast("请输入精子密度");
                return true;
            }

            if (TextUtils.isEmpty(binding.etJingZiHuoLi.getEditText().getText().toString().trim())) {
                showToast("请输入精子活力");
                return true;
            }

            if (binding.etJingZiHuoLi.getEditText().getText().toString().trim().startsWith(".")) {
                binding.etJingZiHuoLi.getEditText().setText("");
                showToast("请输入精子活力");
                return true;
            }

            if (beiZhiFenShuCount <= 0) {
                showToast("备制份数不能小于0");
                return true;
            }
        }
        return false;
    }

    @Override
    public void getData() {
        // farmId must be set before getBreedInfo below, which passes it to the breeder query.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A pig passed in the extras pre-fills the form the same way a launcher result does,
            // including the house taken from the pig's current dorm.
            bean = extras.getParcelable("bean");
            if (bean != null) {
                pigJx = bean;
                houseId = bean.getZ_dq_dorm();
                binding.tvHouseName.setText(bean.getZ_dq_dorm_nm());
                binding.tvIndividualNumber.setText(bean.getZ_one_no());
            }
        }
        // The breeder query is asynchronous, so the staff spinners are built later in its success
        // callback, not here.
        getBreedInfo();
        initSpinner();
        initSpinner2();
        initSpinner3();
    }

    /**
     * The ids "1" and "0" are sent as z_is_used and decide whether judge checks the measurement
     * fields; index 0 makes "是" the default.
     */
    private void initSpinner() {
        List<Farm> farms = new ArrayList<>();
        farms.add(new Farm("1", "是"));
        farms.add(new Farm("0", "否"));

        ArrayAdapter<Farm> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, farms);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinner.setPrompt("");
        binding.spinner.setAdapter(adapter);
        binding.spinner.setSelection(0);
    }

    private void initSpermCollectorSpinner() {
        // Both staff adapters wrap the same list, and selecting index 0 makes the first breeder
        // the default collector and preparer.
        ArrayAdapter<BreedInfoBean> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, list);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinnerSpermCollector.setPrompt("");
        binding.spinnerSpermCollector.setAdapter(adapter);
        binding.spinnerSpermCollector.setSelection(0);
    }

    private void initPreparationPersonnelSpinner() {
        ArrayAdapter<BreedInfoBean> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, list);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinnerPreparationPersonnel.setPrompt("");
        binding.spinnerPreparationPersonnel.setAdapter(adapter);
        binding.spinnerPreparationPersonnel.setSelection(0);
    }

    private void initSpinner2() {
        // Smell options whose id is sent as z_smell; "正常" with id "1" is the default.
        List<Farm> farms = new ArrayList<>();
        farms.add(new Farm("1", "正常"));
        farms.add(new Farm("0", "异常"));

        ArrayAdapter<Farm> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, farms);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinner2.setPrompt("");
        binding.spinner2.setAdapter(adapter);
        binding.spinner2.setSelection(0);
    }

    private void initSpinner3() {
        // Colour options built the same way as the smell options; the selected id is sent as
        // z_color.
        List<Farm> farms = new ArrayList<>();
        farms.add(new Farm("1", "正常"));
        farms.add(new Farm("0", "异常"));

        ArrayAdapter<Farm> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, farms);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinner3.setPrompt("");
        binding.spinner3.setAdapter(adapter);
        binding.spinner3.setSelection(0);
    }

    /**
     * type   1保存并继续    0保存
     */
    private void add(int type) {
        String dateString = binding.tvDate.getText().toString();
        // judge checks only the label text, so pigJx is checked again here before its fields are
        // read below.
        if (pigJx == null) {
            showToast("请选择个体号");
            return;
        }
        if (StringUtils.isEmpty(dateString)) {
            showToast("请选择日期");
            return;
        }

        CaiJing caiJing = new CaiJing();
        caiJing.setM_org_id(UserUtil.getM_org_id());//母公司id
        caiJing.setZ_org_id(farmId);//农场id
        caiJing.setZ_zzda_id(String.valueOf(pigJx.getId_key()));//猪只档案id
        // The pig type code and its name are fixed constants that are always sent together.
        caiJing.setZ_pig_type(String.valueOf(500583));//种猪类型
        caiJing.setZ_pig_type_nm("种公猪");//种猪类型名称
        caiJing.setZ_dorm(houseId);//采精栏舍id
        caiJing.setZ_dorm_nm(binding.tvHouseName.getText().toString());//采精栏舍名称
        // The current user id is sent as both approver and entering staff, and the approval date
        // is the chosen collection date.
        caiJing.setZ_approve_staff(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));//审核人
        caiJing.setZ_approve_date(dateString);//审核时间
        caiJing.setZ_entering_staff(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));//录入人
        caiJing.setZ_entering_staff_nm(SmartPigFamilyApplication.getInstance().getUser_2().getName());//录入人姓名
        // Joins the chosen date with the current clock time formatted by
        // DateTimeHelper.timeFormat, so the entering time is the moment of saving.
        caiJing.setZ_entering_date(dateString + " " + DateTimeHelper.timeFormat(LocalTime.now()));//录入时间
        caiJing.setAudit_mark(String.valueOf(0));//审核标志
        caiJing.setZ_jz(String.valueOf(0));//是否静止采精
        caiJing.setZ_gather_date(dateString);//采集日期
        caiJing.setZ_one_no(pigJx.getZ_one_no());
        // Marks the record qualified when the count field parses above zero; for example "4" gives
        // "1", while "0" or an empty field gives "0".
        String trim = binding.asvCount.getEditText().getText().toString();
        if (!TextUtils.isEmpty(trim)) {
            int bzfs = Integer.parseInt(trim);
            caiJing.setZ_qualified(bzfs > 0 ? "1" : "0");//合格定义
        } else {
            caiJing.setZ_qualified("0");
        }

        caiJing.setZ_smell(((Farm) binding.spinner2.getSelectedItem()).getId());//气味
        caiJing.setZ_color(((Farm) binding.spinner3.getSelectedItem()).getId());//颜色


        String data1 = binding.etCaiJingLiang.getEditText().getText().toString();//采精量
        String data2 = binding.etXiShiYe.getEditText().getText().toString();//稀释液
        caiJing.setZ_bulk(data1);
        caiJing.setZ_diluent(data2);

        caiJing.setZ_density(binding.etJingZiMiDu.getEditText().getText().toString());//精子密度
        caiJing.setZ_activity(binding.etJingZiHuoLi.getEditText().getText().toString());//精子活力
        caiJing.setZ_fzps(String.valueOf(beiZhiFenShuCount));//备制份数

        //z_mp_bulk = (采精量 + 稀释液) / 份数
        if (StringUtils.isNoneEmpty(data1, data2) && beiZhiFenShuCount > 0) {
            try {
                BigDecimal bigDecimal = new BigDecimal(data1);
                BigDecimal bigDecimal1 = new BigDecimal(data2);
                BigDecimal bigDecimal4 = new BigDecimal(beiZhiFenShuCount);
                BigDecimal add = bigDecimal.add(bigDecimal1);
                BigDecimal divide = add.divide(bigDecimal4, 2, BigDecimal.ROUND_HALF_UP);
                caiJing.setZ_mp_bulk(divide.toString());
            } catch (NumberFormatException e) {
                // Non-numeric volumes leave z_mp_bulk unset.
            }
        }

        caiJing.setZ_rems(binding.etRemarks.getText().toString());//备注

        caiJing.setZ_source("1");
        // New records are sent with an empty id_key and record number; the server's id_key comes
        // back in the addSpermCollection response.
        caiJing.setId_key("");
        caiJing.setZ_record_num("");//档案编号


        caiJing.setZ_is_used(((Farm) binding.spinner.getSelectedItem()).getId());//是否取精

        // The staff spinners have no selection until the breeder query succeeds, so the save stops
        // here with a toast and nothing is sent.
        if (binding.spinnerSpermCollector.getSelectedItem() == null || binding.spinnerPreparationPersonnel.getSelectedItem() == null) {
            showToast("请选择采精人员");
            return;
        }
        caiJing.setZ_gather_id(((BreedInfoBean) binding.spinnerSpermCollector.getSelectedItem()).getId_key());//采集人
        caiJing.setZ_gather_nm(((BreedInfoBean) binding.spinnerSpermCollector.getSelectedItem()).getC_name());


        caiJing.setZ_produce_id(((BreedInfoBean) binding.spinnerPreparationPersonnel.getSelectedItem()).getId_key());//制作人
        caiJing.setZ_produce_nm(((BreedInfoBean) binding.spinnerPreparationPersonnel.getSelectedItem()).getC_name());


        Gson gson = new Gson();
        // The whole CaiJing record is serialized by Gson and sent as the single JSON parameter of
        // the add request.
        String para_json = gson.toJson(caiJing);

        addSpermCollection(para_json, type);
    }


    /**
     * A null result leaves the previous pig, house and labels unchanged; a pig result replaces
     * pigJx and sets the house to that pig's current dorm.
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx(), result -> {
        if (result != null) {
            pigJx = result;
            houseId = result.getZ_dq_dorm();
            binding.tvHouseName.setText(result.getZ_dq_dorm_nm());
            binding.tvIndividualNumber.setText(result.getZ_one_no());
        }
    });

    /**
     * 选择栏舍
     */
    private void showHouseDialog() {
        // Choosing a house updates houseId and its label; the third listener value, zdxm_code, is
        // ignored here.
        HouseDialog dialog = new HouseDialog(this, null);
        dialog.getTv_title().setText("采精栏舍");
        dialog.setSelectModuleListener((id, name, zdxm_code) -> {
            houseId = id;
            binding.tvHouseName.setText(name);
        });
    }

    /**
     * 根据耳号查采精信息
     */
    private void getSpermCollection(String z_ear_code) {
        // Looks up collection data for an ear code, asking for page 1 with 10 rows; the first
        // returned pig becomes the selected pig with its current dorm as the house, and an empty
        // result changes nothing.
        Gson gson = new Gson();
        List<IndNumberBean> houseBeans = new ArrayList<>();
        LoadingDialog.getInstance().show(this);
        requestInterface.getSpermCollection(this, farmId, z_ear_code, 1, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The response data is a JSON string that is parsed into JxData here; the loading
                // dialog is dismissed in onCompleted and again in onErrorException.
                JxData jxData = gson.fromJson(response.getData(), JxData.class);
                houseBeans.clear();
                houseBeans.addAll(jxData.getInfo());
                if (ListUtil.isNotEmpty(houseBeans)) {
                    pigJx = houseBeans.get(0);
                    houseId = pigJx.getZ_dq_dorm();
                    binding.tvHouseName.setText(pigJx.getZ_dq_dorm_nm());
                    binding.tvIndividualNumber.setText(pigJx.getZ_one_no());
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                AddSemenCollectionActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(AddSemenCollectionActivity.this, responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 新增采精信息
     */
    private void addSpermCollection(String para_json, int type) {
        // Posts the record JSON; on success it reads the id_key of the first returned info item
        // and passes it to submit, which closes the screen when type is 0 or resets the form when
        // type is 1.
        LoadingDialog.getInstance().show(this);
        requestInterface.addSpermCollection(this, para_json, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                FixedToastUtils.show(AddSemenCollectionActivity.this, getString(R.string.text_save_success));
                String id_key = response.getData().info.get(0).getId_key();
                if (type == 0) {
                    submit(id_key, true);
                } else {
                    submit(id_key, false);
                }
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                // A failure message is a JSON body that is parsed into MessageBean, and only its
                // inner message is shown; an empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    AddSemenCollectionActivity.this.showToast(messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AddSemenCollectionActivity.this, responseThrowable);
            }
        });
    }


    /**
     * 查询采精人员信息
     */
    private void getBreedInfo() {
        // Loads the farm's breeders without a loading dialog; on success it replaces the contents
        // of list and rebuilds both staff spinner adapters so they show the new data.
        requestInterface.getBreederQuery(this, farmId, new BaseSubscriber<List<BreedInfoBean>>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<BreedInfoBean>> response) {
                list.clear();
                list.addAll(response.getData());
                initSpermCollectorSpinner();
                initPreparationPersonnelSpinner();
            }

            @Override
            public void onFailure(BaseResponse<List<BreedInfoBean>> response) {
                AddSemenCollectionActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(AddSemenCollectionActivity.this, responseThrowable);
            }
        });
    }

    /**
     * 新增后提交业务单据
     */
    private void submit(String z_status_orderId, boolean isFinish) {
        // Second step after a successful add: submits the new record by its id_key with the fixed
        // argument "9". On success MessageSender.postDone() is called before the screen closes or
        // the form is reset.
        LoadingDialog.getInstance().show(this);
        requestInterface.submitOnSpermCollection(this,
                z_status_orderId,
                "9",
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        MessageSender.postDone();
                        if (isFinish) {
                            AddSemenCollectionActivity.this.finish();
                        } else {
                            // The reset clears the labels but leaves pigJx and houseId set; judge
                            // checks the cleared text, so a pig and a house must be chosen again
                            // before the next save.
                            binding.tvDate.setText(StringUtil.getCurrentNYR());
                            binding.tvIndividualNumber.setText("");
                            binding.tvHouseName.setText("");
                            binding.spinner.setSelection(0);
                            binding.etCaiJingLiang.getEditText().setText("");
                            binding.spinnerSpermCollector.setSelection(0);
                            binding.spinnerPreparationPersonnel.setSelection(0);
                            binding.etXiShiYe.getEditText().setText("");
                            binding.etJingZiMiDu.getEditText().setText("");
                            binding.etJingZiHuoLi.getEditText().setText("");
                            // Clearing the count field fires textWatcher, which sets
                            // beiZhiFenShuCount back to 0.
                            binding.asvCount.getEditText().setText("");
                            binding.spinner2.setSelection(0);
                            binding.spinner3.setSelection(0);
                            binding.etRemarks.setText("");
                            showDialog();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                            FixedToastUtils.show(AddSemenCollectionActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                        StringUtil.showErrorCodeDetail(AddSemenCollectionActivity.this, responseThrowable);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    private void showDialog() {
        // Shows a one-button success message after a reset; the left button and its divider are
        // hidden and the confirm listener does nothing more.
        RemindDialog dialog = new RemindDialog(this);
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setMessage(getString(R.string.text_operation_succeeded));
        dialog.setListener(() -> {

        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Drops references to the breeder list, pig, picker and intent bean after the base class
        // cleanup.
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (pigJx != null) {
            pigJx = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
        if (bean != null) {
            bean = null;
        }
    }

}
