/*
 * Collects one breeding record for a sow and submits it in two server steps. A pig is chosen
 * either from the picker behind launcherPig or from an "earNumber" extra that getBreed looks up;
 * either way the pig is stored in pigJx and fills the read-only fields, and some pigs also get
 * their latest breeding date from verificationPigType. The house dialog fills houseId and the boar
 * picker fills pigId. On save, add validates the form, builds a PeiZhong JSON payload and calls
 * addBreed; on success, addBreed passes the returned id to submit, which then either closes the
 * screen or clears the form for another entry. tvEdc is set only from StringUtil.getDateStr over
 * the breeding date and pregnantDays, which starts at 114 and is replaced by the farm's value once
 * getPregnantDays answers.
 */
package com.aldato.spf.manager.breed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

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

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.dialog.SelectBackFatDialog;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.JxData;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.databinding.ActivityBreedBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.bean.BackFat;
import com.aldato.spf.manager.bean.BreedInfoBean;
import com.aldato.spf.manager.bean.PregnantDays;
import com.aldato.spf.manager.breed.bean.BreedDate;
import com.aldato.spf.manager.breed.bean.PeiZhong;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配种录入
 */
public class AddBreedActivity extends BaseVBActivity<ActivityBreedBinding> {

    /**
     * Back-fat score picker. Its callback writes the chosen value straight into tvBackFat, which
     * add later reads and requires to be non-empty.
     */
    private SelectBackFatDialog selectBackFatDialog;
    /**
     * Date picker for the breeding date, limited to the years 2010 to 2050. It is null until
     * setEvent creates it, which is why showSelectTime checks it.
     */
    private TimePickerHelper showOperationTime;
    /**
     * houseId is the target house picked in the house dialog and pigId is the id_key of the first
     * boar. Both start empty, add rejects the form while either is empty, and submit empties them
     * again for the next entry.
     */
    private String houseId = "", pigId = "";
    /**
     * The currently selected sow. Null means no pig has been chosen, which blocks both the house
     * dialog and add; when set, its getters supply most of the PeiZhong payload.
     */
    private IndNumberBean pigJx;
    /**
     * Reference date taken from the chosen pig's z_date; setEd_estrous measures the estrus
     * interval from this date to the breeding date. submit does not clear it, but choosing a new
     * pig replaces it.
     */
    private String select_date;
    /**
     * Back-fat value received with the last chosen pig. add reads tvBackFat into a local of the
     * same name and does not use this field.
     */
    private String backFat;
    private String farmId;
    /**
     * Breeder list backing the breeder spinner's adapter. getBreedInfo clears and refills this
     * same instance before building the adapter over it.
     */
    private List<BreedInfoBean> list = new ArrayList<>();
    /**
     * Gestation length used for the expected date. It stays 114 until getPregnantDays succeeds,
     * and a server value of -1 also falls back to 114.
     */
    private int pregnantDays = 114;                 //妊娠天数
    private List<PregnantDays> pregnantDaysList = new ArrayList<>();

    private List<BackFat> backFatList = new ArrayList<>();

    /**
     * 转入个体号结果
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx(), resultBean -> {
        // A null result leaves the form untouched. Otherwise the pig's data fills the read-only
        // fields. The estrus interval is then computed against whatever date tvDate shows at that
        // moment, before the branch below may change tvDate.
        if (resultBean != null) {
            pigJx = resultBean;
            String z_one_no = resultBean.getZ_one_no();              // 格式化后的个体号
            String z_pig_type = resultBean.getZ_pig_type();
            binding.tvHouseName1.setText(resultBean.getZ_breed_dorm_nm());
            binding.tvIndividualNumber.setText(z_one_no);
            String z_breed_rem_nm = resultBean.getZ_breed_rem_nm();
            binding.tvBirthNum.setText(String.valueOf(resultBean.getZ_birth_num()));
            binding.tvDesc.setText(z_breed_rem_nm);
            binding.tvDayOfAge.setText(resultBean.getZ_birthday());
            binding.tvQingQi.setText(String.valueOf(resultBean.getZ_dq_qq()));
            select_date = resultBean.getZ_date();

            // An empty first argument selects the branch that measures from select_date, set just
            // above, to the breeding date currently shown.
            this.setEd_estrous("", binding.tvDate.getText().toString().trim());

            backFat = resultBean.getZ_backfat();
            // A back-fat of "0" counts as not recorded: the field is cleared and unlocked so the
            // user must pick a score. Any other value is shown and locked.
            if (!backFat.equals("0")) {
                binding.tvBackFat.setText(backFat);
                binding.tvBackFat.setEnabled(false);
                binding.ivBf.setVisibility(View.GONE);
            } else {
                binding.tvBackFat.setText("");
                binding.tvBackFat.setEnabled(true);
                binding.ivBf.setVisibility(View.VISIBLE);
            }

            // For a pig whose remark name is "初配", the interval is forced to "0", the date field
            // is locked and the date is filled from the server. Any other pig gets today's date,
            // an editable date field and a fresh expected date.
            if (z_breed_rem_nm.equals("初配")) {
                binding.tvFaQingJianGe.setText("0");
                binding.tvDate.setEnabled(false);
                binding.iv1.setVisibility(View.GONE);

                //根据后台返回的配种日期 和配种次数
                verificationPigType(z_one_no, z_pig_type);
            } else {
                binding.tvDate.setText(StringUtil.getCurrentNYR());
                binding.tvEdc.setText(StringUtil.getDateStr(binding.tvDate.getText().toString(), pregnantDays));
                binding.tvDate.setEnabled(true);
                binding.iv1.setVisibility(View.VISIBLE);
            }

        }
    });

    /**
     * 首配公猪结果
     */
    public ActivityResultLauncher launcherGongZhu = registerForActivityResult(new ResultContractPigJx(), resultBean -> {
        // Only the boar's id_key and number are kept; add sends the id as z_breed_gz.
        if (resultBean != null) {
            pigId = resultBean.getId_key();
            binding.tvShouPeiGongZhu.setText(resultBean.getZ_one_no());
        }
    });

    /**
     * Inflates a new binding from this activity's layout inflater.
     */
    @Override
    public ActivityBreedBinding getVB() {
        return ActivityBreedBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires the screen once. It reads farmId first because the requests started right after it all
     * send it, then creates the date picker, fills in today's date with its expected date, and
     * attaches the click listeners. Each listener ignores the click when
     * AntiShakeUtils.isInvalidClick reports it invalid for that view.
     */
    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddBreedActivity")
                .init();

        binding.tvLeftTitle.setText("配种录入");
        // Must be set before getBreedInfo and getPregnantDays, which pass it to the server;
        // getBreed and add also read it later.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();

        initSelectBackFatDialog();
        getBreedInfo();
        getPregnantDays();

        //选择日期控件
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            // This local shadows the select_date field, so the pig's reference date is not changed
            // here.
            String select_date = StringUtil.getTime(date);
            DateCalculation days = new DateCalculation(select_date, StringUtil.getCurrentNYR());
            if (days.getIntervalDays() < 0) {
                FixedToastUtils.show(AddBreedActivity.this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(select_date);
                binding.tvEdc.setText(StringUtil.getDateStr(select_date, pregnantDays));       //预产日期
            }
        });
        // tvEdc is first computed with the default 114 days; getPregnantDays rewrites it when the
        // farm's value arrives.
        binding.tvDate.setText(StringUtil.getCurrentNYR());
        binding.tvEdc.setText(StringUtil.getDateStr(binding.tvDate.getText().toString(), pregnantDays));

        //选择日期
        binding.tvDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) {
                return;
            }
            showSelectTime();
        });
        //转入个体号
        binding.tvIndividualNumber.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvIndividualNumber)) {
                return;
            }
            // The result comes back in launcherPig's callback.
            launcherPig.launch(2);
        });
        //选择转入栋舍
        binding.tvHouseName2.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseName2)) {
                return;
            }
            // The house dialog is offered only after a pig has been chosen.
            if (pigJx == null) {
                showToast("请选择个体号");
            } else {
                showHouseDialog();
            }

        });
        binding.rlBreeder.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlBreeder)) {
                return;
            }
            // Tapping the surrounding row opens the breeder spinner's dropdown.
            binding.spinnerBreeder.performClick();
        });
        //首配公猪档案号
        binding.tvShouPeiGongZhu.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvShouPeiGongZhu)) {
                return;
            }
            launcherGongZhu.launch(8);
        });
        //保存并新增
        binding.tvSaveAndAdd.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd)) {
                return;
            }
            // add(1) keeps the screen open after submit and clears the form; add(0) below closes
            // it.
            add(1);
        });
        //保存
        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) {
                return;
            }
            add(0);

        });
        //体况评分
        binding.tvBackFat.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvBackFat)) {
                return;
            }
            if (selectBackFatDialog != null) {
                selectBackFatDialog.show();
            }
        });

        //返回
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
    }

    /**
     * 初始化体况评分
     */
    private void initBFSpinner() {
        backFatList.clear();
        backFatList.add(new BackFat("1", "1"));
        backFatList.add(new BackFat("2", "2"));
        backFatList.add(new BackFat("3", "3"));
        backFatList.add(new BackFat("4", "4"));
        backFatList.add(new BackFat("5", "5"));
        ArrayAdapter<BackFat> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, backFatList);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinner.setPrompt("");                                                     //标题
        binding.spinner.setAdapter(adapter);
        binding.spinner.setSelection(0);
    }

    /**
     * Hides the soft keyboard before the picker opens.
     */
    private void showSelectTime() {
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    /**
     * 初始化选择体况评分
     */
    private void initSelectBackFatDialog() {
        selectBackFatDialog = new SelectBackFatDialog(this);
        selectBackFatDialog.setDialogCallback(value ->
                binding.tvBackFat.setText(value)
        );
    }

    /**
     * 获取栋舍
     */
    private void showHouseDialog() {
        // The dialog is built with null as its second argument. Picking a house stores its id,
        // which add sends as z_breed_dorm_r, and shows its name.
        HouseDialog houseDialog = new HouseDialog(this, null);
        houseDialog.getTv_title().setText("转入栏舍");
        houseDialog.setSelectModuleListener((id, name, x) -> {
            houseId = id;
            binding.tvHouseName2.setText(name);
        });
    }

    /**
     * When the screen is opened with a non-empty "earNumber" extra, that pig is looked up on the
     * server instead of through the picker. Without extras nothing is preselected.
     */
    @Override
    public void getData() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            String earNumber = extras.getString("earNumber");
            if (!TextUtils.isEmpty(earNumber)) {
                getBreed(earNumber);
            }
            DBLog.w("BaseVBActivity", "earNumber --> " + earNumber);
        }
    }

    /**
     * 保存数据
     *
     * @param state state==1保存并新增  state==0保存
     */
    private void add(int state) {
        // Checks in a fixed order and toasts only the first missing item: pig, target house, boar,
        // back-fat score, then breeder. Nothing is sent until every check passes.
        String backFat = binding.tvBackFat.getText().toString();
        String date = binding.tvDate.getText().toString();
        String etArrangementRemarks = binding.etScore.getText().toString();
        if (pigJx == null) {
            showToast("请选择个体号");
        } else if (TextUtils.isEmpty(houseId)) {
            showToast("请选择转入栏舍");
        } else if (TextUtils.isEmpty(pigId)) {
            showToast("请选择首配公猪");
        } else if (StringUtils.isEmpty(backFat)) {
            showToast("请选择体况评分");
        } else if (binding.spinnerBreeder.getSelectedItem() == null) {
            showToast("请选择配种人员");
        } else {
            PeiZhong peiZhong = new PeiZhong();
            // The staff, org and farm ids come from the logged-in user. The fixed strings on the
            // next three setters are sent exactly as written.
            peiZhong.setZ_entering_staff(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId())); //录入人员
            peiZhong.setZ_breed_staff(((BreedInfoBean) binding.spinnerBreeder.getSelectedItem()).getId_key());        //配种人员
            peiZhong.setM_org_id(UserUtil.getM_org_id());                                                           //当前登录账号的集团公司id
            peiZhong.setZ_org_id(farmId);
            peiZhong.setZ_dq_jc("SCJX");
            peiZhong.setZ_source("1");
            peiZhong.setZ_breed_mode("500070");

            // Pig fields are copied from pigJx, and the remaining fields come from the form.
            peiZhong.setZ_zzda_id(pigJx.getZ_zzda_id());
            peiZhong.setZ_one_no(pigJx.getZ_one_no());
            peiZhong.setZ_days(pigJx.getZ_birthday());
            peiZhong.setZ_dq_qq(pigJx.getZ_dq_qq());
            peiZhong.setZ_birth_num(pigJx.getZ_birth_num());
            peiZhong.setZ_breed_dorm(pigJx.getZ_breed_dorm());
            peiZhong.setZ_breed_rem(pigJx.getZ_breed_rem());
            peiZhong.setZ_pig_type(pigJx.getZ_pig_type());
            peiZhong.setZ_estrous(pigJx.getZ_days());
            peiZhong.setZ_breed_date(date);
            peiZhong.setZ_breed_dorm_r(houseId);
            peiZhong.setZ_breed_gz(pigId);
            peiZhong.setZ_grade(binding.etScore.getText().toString());
            // The second and third boar slots and their grades are sent as empty strings.
            peiZhong.setZ_breed_gz2("");
            peiZhong.setZ_grade2("");
            peiZhong.setZ_breed_gz3("");
            peiZhong.setZ_grade3("");
            peiZhong.setZ_backfat(backFat);                              //背膘
            peiZhong.setZ_yc_date(binding.tvEdc.getText().toString().trim());
            // The whole Gson text is upper-cased, keys and values alike, with Locale.ROOT so the
            // result is the same on every device locale. For example, a key "z_grade" with value
            // "a1" is sent as "Z_GRADE" with "A1".
            String json = new com.google.gson.Gson().toJson(peiZhong).toUpperCase(Locale.ROOT);
            try {
                // z_remark is added after upper-casing, so the remark keeps the user's case and
                // its key stays lower-case. If the text cannot be parsed, the stack trace is
                // printed and no request is made.
                JSONObject object = new JSONObject(json);
                object.put("z_remark", binding.etRemarks.getText().toString());           //备注
                String para_json = object.toString();
                addBreed(para_json, state);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 拿到输入次内容，根据接口获取 1 个体号 2 品种和来源 3 繁情时间
     */
    private void getBreed(String str) {
        // Searches the farm's pigs by the given ear number, asking for page 1 with up to 10
        // results, and takes the first match as pigJx. The form is then filled largely as
        // launcherPig does. An empty result leaves the form unchanged.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        List<IndNumberBean> searchList = new ArrayList<>();
        // The loading dialog is dismissed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.getPigJxBreed(this, farmId, str, 1, 10, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> listBaseResponse) {
                // The response data is a JSON string, parsed here into JxData; its info list is
                // copied into searchList.
                JxData jxData = gson.fromJson(listBaseResponse.getData(), JxData.class);

                searchList.clear();
                searchList.addAll(jxData.getInfo());

                if (ListUtil.isNotEmpty(searchList)) {
                    pigJx = searchList.get(0);

                    String z_one_no = pigJx.getZ_one_no();              // 格式化后的个体号
                    String z_pig_type = pigJx.getZ_pig_type();
                    binding.tvHouseName1.setText(pigJx.getZ_breed_dorm_nm());
                    binding.tvIndividualNumber.setText(z_one_no);
                    String z_breed_rem_nm = pigJx.getZ_breed_rem_nm();
                    binding.tvBirthNum.setText(String.valueOf(pigJx.getZ_birth_num()));
                    binding.tvDesc.setText(z_breed_rem_nm);
                    binding.tvDayOfAge.setText(pigJx.getZ_birthday());
                    binding.tvQingQi.setText(String.valueOf(pigJx.getZ_dq_qq()));
                    select_date = pigJx.getZ_date();

                    setEd_estrous("", binding.tvDate.getText().toString().trim());

                    backFat = pigJx.getZ_backfat();
                    if (!backFat.equals("0")) {
                        binding.tvBackFat.setText(backFat);
                        binding.tvBackFat.setEnabled(false);
                        binding.ivBf.setVisibility(View.GONE);
                    } else {
                        binding.tvBackFat.setText("");
                        binding.tvBackFat.setEnabled(true);
                        binding.ivBf.setVisibility(View.VISIBLE);
                    }

                    if (z_breed_rem_nm.equals("初配")) {
                        binding.tvFaQingJianGe.setText("0");
                        binding.tvDate.setEnabled(false);
                        binding.iv1.setVisibility(View.GONE);

                        //根据后台返回的配种日期 和配种次数
                        verificationPigType(z_one_no, z_pig_type);
                    } else {
                        binding.tvDate.setText(StringUtil.getCurrentNYR());
                        binding.tvDate.setEnabled(true);
                        binding.iv1.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                AddBreedActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(AddBreedActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 配种选择日期 计算发情间隔
     */
    private void setEd_estrous(String select_estrous, String select_date) {
        // The select_date parameter is the breeding date and shadows the field this.select_date,
        // which holds the pig's reference date. When select_estrous is empty and the reference
        // date is known, the field shows the day interval from reference to breeding date. A
        // negative interval shows "0", and 1000 or more leaves the field as it was. For example,
        // 21 shows "21", -3 shows "0" and 1200 keeps the old text. If the reference date is empty,
        // nothing changes.
        if (!TextUtils.isEmpty(this.select_date) && TextUtils.isEmpty(select_estrous)) {
            DateCalculation days = new DateCalculation(this.select_date, select_date);
            // The long day count is cast to int before the range checks.
            int days_sp = (int) days.getIntervalDays();
            if (days_sp < 0) {
                binding.tvFaQingJianGe.setText("0");
            } else if (days_sp < 1000) {
                binding.tvFaQingJianGe.setText(days_sp + "");
            }
        } else if (!TextUtils.isEmpty(select_estrous)) {
            DateCalculation days = new DateCalculation(select_estrous, select_date);
            int days_sp = (int) days.getIntervalDays();
            String etFaQingJianGe = binding.tvFaQingJianGe.getText().toString();
            if (!TextUtils.isEmpty(etFaQingJianGe)) {
                days_sp += Integer.parseInt(etFaQingJianGe);
            }
            if (days_sp < 0) {
                binding.tvFaQingJianGe.setText("");
            } else if (days_sp < 1000) {
                binding.tvFaQingJianGe.setText(days_sp + "");
            }
        }
    }

    /**
     * 保存并提交
     *
     * @param para_json {@link PeiZhong}
     * @param state     state==1保存并新增  state==0保存
     */
    private void addBreed(String para_json, int state) {
        // Disables both save buttons while the request runs, so a second tap cannot send it again.
        // They are enabled again in onCompleted, in onErrorException, or in onFailure when the
        // response has a message.
        binding.tvSave.setEnabled(false);
        binding.tvSaveAndAdd.setEnabled(false);
        LoadingDialog.getInstance().show(this);
        requestInterface.addBreed(this, para_json, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                FixedToastUtils.show(AddBreedActivity.this, AddBreedActivity.this.getString(R.string.text_save_success));
                // Only the first saved record's id_key is used. It goes to submit, and state 0
                // maps to finishing the screen afterwards.
                String id_key = response.getData().info.get(0).getId_key();
                if (state == 0) {
                    submit(id_key, true);
                } else {
                    submit(id_key, false);
                }
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    binding.tvSave.setEnabled(true);
                    binding.tvSaveAndAdd.setEnabled(true);
                    // The failure message is itself JSON; the message inside it is what the user
                    // sees.
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddBreedActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
                StringUtil.showErrorCodeDetail(AddBreedActivity.this, throwable);
            }
        });
    }

    /**
     * 获取配种人员
     */
    private void getBreedInfo() {
        // Loads the farm's breeders once, from setEvent. Only a success builds the spinner, so
        // after a failure the spinner has no adapter and add stops at the breeder check.
        requestInterface.getBreederQuery(this, farmId, new BaseSubscriber<List<BreedInfoBean>>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<BreedInfoBean>> response) {
                list.clear();
                list.addAll(response.getData());
                initBreederSpinner();
            }

            @Override
            public void onFailure(BaseResponse<List<BreedInfoBean>> response) {
                AddBreedActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(AddBreedActivity.this, throwable);
            }
        });
    }

    /**
     * 保存完成后调用此接口提交记录
     *
     * @param idKey    上级接口返回的idKey
     * @param isFinish true:点击保存  false : 点击保存并新增
     */
    private void submit(String idKey, boolean isFinish) {
        // Second step after addBreed: submits the saved record by idKey with the fixed arguments 1
        // and "1". The save buttons are disabled again for this request.
        binding.tvSave.setEnabled(false);
        binding.tvSaveAndAdd.setEnabled(false);
        LoadingDialog.getInstance().show(this);
        requestInterface.submitOnOrOff(this, idKey, 1, "1", new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Posted on success, before the screen either finishes or resets.
                MessageSender.postExpand();
                if (isFinish) {
                    AddBreedActivity.this.finish();
                } else {
                    // Resets the form for the next entry. The date is set to today with its
                    // expected date, and the pig, house, boar, score, back-fat and remark fields
                    // are cleared. pigJx, houseId and pigId are emptied so that add asks for new
                    // choices. The breeder selection and pregnantDays are kept.
                    binding.tvDate.setText(StringUtil.getCurrentNYR());
                    binding.tvEdc.setText(StringUtil.getDateStr(binding.tvDate.getText().toString(), pregnantDays));
                    binding.tvIndividualNumber.setText("");
                    binding.tvHouseName1.setText("");
                    binding.tvBirthNum.setText("");
                    binding.tvDesc.setText("");
                    binding.tvDayOfAge.setText("");
                    binding.tvQingQi.setText("");
                    binding.tvFaQingJianGe.setText("");
                    binding.tvHouseName2.setText("");
                    binding.tvShouPeiGongZhu.setText("");
                    pigJx = null;
                    houseId = "";
                    pigId = "";
                    binding.etScore.setText("");
                    binding.tvBackFat.setText("");
                    binding.etRemarks.setText("");

                    // Confirms the save with a single-button dialog.
                    showDialog();
                }

            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    binding.tvSave.setEnabled(true);
                    binding.tvSaveAndAdd.setEnabled(true);
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddBreedActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(AddBreedActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                binding.tvSaveAndAdd.setEnabled(true);
            }
        });
    }

    /**
     * Hides the left button and its divider so only one button remains. The listener is empty.
     */
    private void showDialog() {
        RemindDialog remindUndoDialog = new RemindDialog(AddBreedActivity.this);
        remindUndoDialog.getLeftView().setVisibility(View.GONE);
        remindUndoDialog.getLineView().setVisibility(View.GONE);
        remindUndoDialog.setMessage(getString(R.string.text_operation_succeeded));
        remindUndoDialog.setListener(() -> {
        });
        remindUndoDialog.show();
    }

    /**
     * 设置 配种人员 SP
     */
    private void initBreederSpinner() {
        // ArrayAdapter shows each BreedInfoBean by its toString. Index 0 becomes the default
        // breeder, and add reads the selected item's id_key.
        ArrayAdapter<BreedInfoBean> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, list);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);
        binding.spinnerBreeder.setPrompt("");                                                     //标题
        binding.spinnerBreeder.setAdapter(adapter);
        binding.spinnerBreeder.setSelection(0);
    }

    /**
     * 获取妊娠天数
     */
    private void getPregnantDays() {
        // Fetches the farm's gestation length and refreshes tvEdc from the date currently shown. A
        // failure keeps the current value, 114 at first.
        requestInterface.getPregnantDays(this, farmId, new BaseSubscriber<List<PregnantDays>>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<PregnantDays>> response) {
                pregnantDaysList.clear();
                pregnantDaysList.addAll(response.getData());
                // Only the first entry's day is used, and only when it is present and non-empty;
                // it must parse as an integer. For example, "115" sets 115, "-1" becomes 114
                // below, and an empty list keeps the current value.
                if (!pregnantDaysList.isEmpty() && pregnantDaysList.get(0) != null && !TextUtils.isEmpty(pregnantDaysList.get(0).getDay())) {
                    pregnantDays = Integer.parseInt(pregnantDaysList.get(0).getDay());
                }

                if (pregnantDays == -1) {
                    pregnantDays = 114;
                }
                binding.tvEdc.setText(StringUtil.getDateStr(binding.tvDate.getText().toString(), pregnantDays));
            }

            @Override
            public void onFailure(BaseResponse<List<PregnantDays>> response) {
                AddBreedActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(AddBreedActivity.this, throwable);
            }
        });
    }

    /**
     * 根据后台返回的配种日期 和配种次数
     *
     * @param z_one_no   个体号
     * @param z_pig_type 猪种
     */
    private void verificationPigType(String z_one_no, String z_pig_type) {

        // Called for a pig whose remark is "初配". It replaces the locked date with the server's
        // latest breeding date and recomputes tvEdc from that date. It also puts the returned
        // estrus count into tvBirthNum, over the pig's birth number.
        LoadingDialog.getInstance().show(this);

        requestInterface.verificationPigType(this, z_one_no, z_pig_type, new BaseSubscriber<BreedDate>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<BreedDate> response) {
                binding.tvDate.setText(response.getData().getZ_breed_date());             //最新的配种日期
                binding.tvEdc.setText(StringUtil.getDateStr(binding.tvDate.getText().toString(), pregnantDays));
                binding.tvBirthNum.setText(response.getData().getZ_estrous_times());      //配种次数
            }

            @Override
            public void onFailure(BaseResponse<BreedDate> response) {
                AddBreedActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AddBreedActivity.this, throwable);
            }
        });
    }

    /**
     * After the base teardown, drops the references to the lists, the dialog, the date picker and
     * the chosen pig.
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
        if (pigJx != null) {
            pigJx = null;
        }
        if (backFatList != null) {
            backFatList = null;
        }
        if (pregnantDaysList != null) {
            pregnantDaysList = null;
        }
    }
}
