/*
 * Creates or edits one batch record: batch number, pig type, house, entry date, entry-day age,
 * default and enabled flags, and remarks. getData reads "type" and "id_key" from the intent
 * extras. Type 0 shows an empty entry form dated today. Any other type locks batch number, pig
 * type and house, then loads the record through getInfo, whose result initUI copies into fields
 * and views. setEvent wires the date picker, the selection dialogs and the switches, which store
 * their choices in fields; Save validates with judge, then add or edit sends the form and, on
 * success, posts a reload message and closes the screen.
 */
package com.aldato.spf.manager.other.batch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityConfigureBatchMaintenanceBinding;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.other.bean.BatchMaintenanceBean;

import com.gyf.immersionbar.ImmersionBar;

import org.apache.commons.lang3.ObjectUtils;

/**
 * @describe  配置批次维护
 */
public class ConfigureBatchMaintenanceActivity extends BaseVBActivity<ActivityConfigureBatchMaintenanceBinding> {

    /**
     * id_key names the record being edited; it comes from the extras and is replaced by initUI
     * with the loaded record's key. pigTypeId and houseId are what add and edit send. They stay
     * null until a dialog choice or initUI sets them, while judge only checks the text shown in
     * the matching views.
     */
    private String pigTypeId,houseId,houseName,id_key,tag_nm,pigTypeName;
    private TimePickerHelper showOperationTime;
    private BatchMaintenanceBean bean; //批次档案data类
    /**
     * Stays 0 when the extras are missing or lack "type", so the screen then opens in entry mode.
     */
    private int type;//0:录入，1：编辑
    /**
     * Sent to the server as 0/1 flags; z_mr starts off and z_tag starts on until initUI or a
     * switch touch changes them.
     */
    private int z_mr = 0;//默认批次
    private int z_tag = 1;//启用否

    @Override
    public ActivityConfigureBatchMaintenanceBinding getVB() {
        return ActivityConfigureBatchMaintenanceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("ConfigureBatchMaintenanceActivity")
                .init();

        // The picker offers years 2010 to 2050. For a picked date the callback formats it, then
        // measures the interval from it to today's date. A negative interval is refused with a
        // toast and tvDate keeps its old text; otherwise tvDate takes the formatted date, which
        // add and edit later read back as the entry date.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String time = StringUtil.getTime(date);
            DateCalculation getiIntervalDays = new DateCalculation(time,StringUtil.getCurrentNYR());
            double intervalDays = getiIntervalDays.getIntervalDays();
            if (intervalDays<0){
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            }else {
                binding.tvDate.setText(time);
            }
        });

        // Each click handler here returns early when AntiShakeUtils reports the click on that view
        // as invalid.
        binding.tvDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate))return;
            showSelectTime();
        });
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))return;
            finish();
        });
        binding.llPigType.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigType))return;
            CommonDialog commonDialog = new CommonDialog(this, "pig_type",true);
            commonDialog.getTv_title().setText("猪只类型");
            // The id is what gets saved; the name only fills tvPigType, and the third value is
            // ignored.
            commonDialog.setSelectListener((id, name, ty_type) -> {
                pigTypeId = id;
                pigTypeName = name;
                binding.tvPigType.setText(name);
            });
            commonDialog.show();
        });
        binding.llHouse.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llHouse))return;
            HouseDialog houseDialog = new HouseDialog(this, null);
            // The lambda parameters shadow the fields of the same names, so the assignments need
            // this. to reach the fields.
            houseDialog.setSelectModuleListener((houseId, houseName, houseType) -> {
                this.houseId = houseId;
                this.houseName = houseName;
                binding.tvHouseName.setText(houseName);
            });
            houseDialog.show();
        });
        binding.scDefaultBatch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked calls from initUI also fire this listener, but the switch is not pressed
            // then, so only user touches change z_mr and the loaded value is kept.
            if (!binding.scDefaultBatch.isPressed())return;
            if (isChecked){
                z_mr = 1;
            }else {
                z_mr = 0;
            }
        });
        binding.scEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same pressed check as above, so z_tag follows only the user's touches on the enable
            // switch.
            if (!binding.scEnable.isPressed())return;
            if (isChecked){
                z_tag = 1;
            }else {
                z_tag = 0;
            }
        });

        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave))return;
            // judge returns true when a required field is empty, which aborts the save; type 0
            // inserts and every other type updates.
            if (judge())return;
            //录入
            if (type == 0){
                add();
            }else {
                edit();// 修改
            }
        });
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // getInt returns 0 for a missing key, which again selects entry mode.
            type = bundle.getInt("type");
            id_key = bundle.getString("id_key");
        }
        if (type == 0){
            binding.tvTitle.setText("批次维护录入");
            binding.tvDate.setText(StringUtil.getCurrentNYR());
            binding.etBatch.setEnabled(true);
            binding.llPigType.setEnabled(true);
            binding.llHouse.setEnabled(true);
            binding.scDefaultBatch.setVisibility(View.VISIBLE);
            binding.scEnable.setVisibility(View.VISIBLE);
        }else {
            binding.tvTitle.setText("批次维护编辑");
            // In edit mode batch number, pig type and house cannot change, and the drawables that
            // mark the two pickers are removed. The form stays empty until getInfo's answer
            // arrives.
            binding.etBatch.setEnabled(false);
            binding.llPigType.setEnabled(false);
            binding.llHouse.setEnabled(false);
            binding.tvPigType.setCompoundDrawables(null, null, null, null);
            binding.tvHouseName.setCompoundDrawables(null, null, null, null);
            getInfo();
        }
    }


    /**
     * 选择运维时间
     */
    private void showSelectTime() {
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    /**
     * Checks, in order, batch number, pig type text, house text and entry-day age, trimmed. It
     * toasts a message for the first empty one and returns true; it returns false only when all
     * four hold text. It checks neither the stored ids nor whether etDay is numeric.
     */
    private boolean judge(){
        String et_batch = binding.etBatch.getText().toString().trim();
        String tv_pig_type = binding.tvPigType.getText().toString().trim();
        String tv_house_name = binding.tvHouseName.getText().toString().trim();
        String et_day = binding.etDay.getText().toString().trim();
        if (TextUtils.isEmpty(et_batch)){
            FixedToastUtils.show(this,"请输入批次号");
            return true;
        }
        if (TextUtils.isEmpty(tv_pig_type)){
            FixedToastUtils.show(this,"请选择猪只类型");
            return true;
        }
        if (TextUtils.isEmpty(tv_house_name)){
            FixedToastUtils.show(this,"请选择舍栏");
            return true;
        }
        if (TextUtils.isEmpty(et_day)){
            FixedToastUtils.show(this,"请输入进栏日龄");
            return true;
        }

        return false;
    }
    /**
     * 添加配置
     */
    private void add(){
        String et_day = binding.etDay.getText().toString().trim();
        // z_month is derived from the displayed entry date and sent alongside the raw date text.
        String z_month = StringUtil.convertFormatTime(binding.tvDate.getText().toString());//格式化
        DateCalculation getiIntervalDays = new DateCalculation(binding.tvDate.getText().toString(),StringUtil.getCurrentNYR());
        double intervalDays = getiIntervalDays.getIntervalDays();
        // Current age is the interval from the entry date to today, from DateCalculation, plus
        // the entered entry-day age. For example, an interval of 10 and an entered age of 21 give
        // 31. The (int) cast below drops any fraction. etDay must hold a number, because
        // parseDouble throws otherwise and judge() only checks that it is non-empty.
        double curr_age = intervalDays + Double.parseDouble(et_day);
        LoadingDialog.getInstance().show(this);
        // Farm id, operator id and operator name come from the application's current user and the
        // org id comes from UserUtil, unlike edit, which reuses the loaded record's values. The
        // loading dialog shown just above is dismissed in onCompleted or onErrorException.
        requestInterface.batchSaveBatch(this,
                pigTypeId,
                binding.etBatch.getText().toString().trim(),
                SmartPigFamilyApplication.getInstance().getUser_2().getFarmId(),
                houseId,
                z_month,
                UserUtil.getM_org_id(),
                et_day,
                binding.tvDate.getText().toString().trim(),
                (int)curr_age,
                SmartPigFamilyApplication.getInstance().getUser_2().getId(),
                SmartPigFamilyApplication.getInstance().getUser_2().getName(),
                z_mr,
                z_tag,
                binding.etRemarks.getText().toString().trim(),
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> tBaseRespose) {
                        showToast(getString(R.string.text_operation_succeeded));
                        // Posts a reload message for batch maintenance so that listeners can
                        // refresh before this screen finishes.
                        MessageSender.postReloadBatchMaintenance();
                        finish();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        // The failure message is parsed as JSON into MessageBean and its inner
                        // message is toasted; an empty message shows nothing.
                        if (ObjectUtils.isNotEmpty(response.getMessage())) {
                            MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                            FixedToastUtils.show(ConfigureBatchMaintenanceActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(ConfigureBatchMaintenanceActivity.this,e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * 编辑配置
     */
    private void edit(){
        // Derives the current age exactly as add does, from the interval between the entry date
        // and today plus the entered age. Farm id, org id and operator come from bean, so bean
        // must already be loaded by getInfo. id_key tells the server which record to update.
        String tvDate = binding.tvDate.getText().toString();//进猪时间
        String et_batch = binding.etBatch.getText().toString().trim();//批次号
        String et_remarks = binding.etRemarks.getText().toString().trim();//备注
        String et_day = binding.etDay.getText().toString().trim();//进栏日龄
        String z_month = StringUtil.convertFormatTime(tvDate);
        DateCalculation getiIntervalDays = new DateCalculation(tvDate,StringUtil.getCurrentNYR());
        double intervalDays = getiIntervalDays.getIntervalDays();
        double curr_age = intervalDays + Double.parseDouble(et_day);
        LoadingDialog.getInstance().show(this);
        requestInterface.batchUpdateBatch(this,
                pigTypeId,
                et_batch,
                bean.getZ_zc_id(),
                houseId,
                z_month,
                bean.getM_org_id(),
                et_day,
                tvDate,
                (int)curr_age,
                bean.getZ_opt_id(),
                bean.getZ_opt_nm(),
                z_mr,
                z_tag,
                et_remarks,
                id_key,
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> tBaseRespose) {
                        showToast(getString(R.string.text_operation_succeeded));
                        MessageSender.postReloadBatchMaintenance();
                        finish();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        if (ObjectUtils.isNotEmpty(response.getMessage())) {
                            MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                            showToast(messageBean.getMessage());
                            // After a failure with a message the record is fetched again, so
                            // initUI resets the form to the server's values.
                            getInfo();
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(ConfigureBatchMaintenanceActivity.this,e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * 请求配置详情
     */
    private void getInfo() {
        // Fetches the record by id_key without a loading dialog, so onCompleted has nothing to
        // dismiss. Success stores the data in bean and fills the form; failure and errors only
        // show a message and leave the form as it was.
        requestInterface.batchGetBatchInfoById(this,
                id_key,
                new BaseSubscriber<BatchMaintenanceBean>(this) {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onSuccess(BaseResponse<BatchMaintenanceBean> tBaseRespose) {
                        bean = tBaseRespose.getData();
                        initUI();
                    }

                    @Override
                    public void onFailure(BaseResponse<BatchMaintenanceBean> response) {
                        if (ObjectUtils.isNotEmpty(response.getMessage())) {
                            MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                            FixedToastUtils.show(ConfigureBatchMaintenanceActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(ConfigureBatchMaintenanceActivity.this,e);
                    }
                });
    }

    /**
     * 初始化UI数据
     */
    private void initUI() {
        // Copies the record's ids and flags into fields, so edit sends the stored pig type, house,
        // default and enabled values unless the user changes a switch.
        id_key = bean.getId_key();
        pigTypeId = bean.getZ_pig_type();
        houseId = bean.getZ_dorm();
        z_tag =  bean.getZ_tag();
        z_mr = bean.getZ_mr();
        binding.tvDate.setText(bean.getZ_in_date());
        binding.etBatch.setText(bean.getZ_pc_no());
        binding.tvPigType.setText(bean.getZ_pig_type_nm());
        binding.tvHouseName.setText(bean.getZ_dorm_nm());
        binding.etDay.setText(bean.getZ_age());
        binding.etRemarks.setText(bean.getZ_rems());
        // Any nonzero flag shows the switch as checked. The isPressed guards keep these calls from
        // changing the fields.
        binding.scDefaultBatch.setChecked(z_mr != 0);
        binding.scEnable.setChecked(z_tag != 0);
        binding.scDefaultBatch.setVisibility(View.VISIBLE);
        binding.scEnable.setVisibility(View.VISIBLE);
        tag_nm = bean.getTag_nm();
    }

    @Override
    public void onDestroy() {
        // Drops the references to the loaded record and the date picker when the screen is
        // destroyed.
        super.onDestroy();
        if (bean != null){
            bean = null;
        }
        if (showOperationTime != null){
            showOperationTime = null;
        }
    }
}
