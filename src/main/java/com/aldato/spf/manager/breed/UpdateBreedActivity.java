/*
 * Edits one existing breeding record, passed in the intent as a PeiZhong, and saves it in two
 * server steps. getData copies the record into the form and starts two lookups: the breeder list,
 * which fills and preselects the spinner, and the farm's pregnancy length, which sets the expected
 * farrowing date. The date picker, pen dialog and boar picker write their choices to both the form
 * and peiZhong. Saving builds a JSON string from peiZhong and the form and sends it with
 * updateBreed. On success, submit sends the same voucher id, then posts a MessageSender event and
 * closes the screen.
 */
package com.aldato.spf.manager.breed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.dialog.SelectBackFatDialog;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.jump.ResultContractPigJx;
import com.aldato.spf.databinding.ActivityBreedBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.bean.BreedInfoBean;
import com.aldato.spf.manager.bean.PregnantDays;
import com.aldato.spf.manager.breed.bean.PeiZhong;

import org.json.JSONObject;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 配种记录 - 修改
 */
public class UpdateBreedActivity extends BaseVBActivity<ActivityBreedBinding> {
    /**
     * Breeders from getBreederQuery; the spinner's ArrayAdapter wraps this list, so it is cleared
     * and refilled in place.
     */
    private List<BreedInfoBean> list = new ArrayList<>();
    private SelectBackFatDialog selectBackFatDialog; // 背膘
    private TimePickerHelper showOperationTime;      // 选择日期
    /**
     * Set from the intent in getData; the picker, the dialogs, both lookups and the save handler
     * all read or write it.
     */
    private PeiZhong peiZhong;                       // 当前对象

    /**
     * Used until getPregnantDays answers with a day, and again whenever the server sends -1.
     */
    private int pregnantDays = 114; // 妊娠天数
    /**
     * Farm id of the current user, sent as Z_ORG_ID.
     */
    private String z_org_id;        // 组织id

    /**
     * Holds the latest getPregnantDays response; only its first entry is used.
     */
    private List<PregnantDays> pregnantDaysList = new ArrayList<>();

    @Override
    public ActivityBreedBinding getVB() {
        return ActivityBreedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).addTag("UpdateBreedActivity").init();

        binding.tvLeftTitle.setText("编辑配种记录");
        // This screen edits one record, so only the plain save button is shown.
        binding.tvSaveAndAdd.setVisibility(View.GONE);

        showOperationTime = new TimePickerHelper(this, 2010, 2050, (Date date, View v) -> {
            String time = StringUtil.getTime(date);

            DateCalculation getiIntervalDays = new DateCalculation(time, StringUtil.getCurrentNYR());
            // A negative interval from the picked date to today rejects the pick with a toast,
            // leaving the date, the record and the estimate unchanged.
            if (getiIntervalDays.getIntervalDays() < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(time);
                // Writing the date into peiZhong makes a later getPregnantDays answer compute the
                // estimate from this new date. With the default 114 days, the estimate is the
                // picked day moved forward 114 days.
                peiZhong.setZ_breed_date(time);

                // 预测分娩日期 = 配种日期 + 妊娠天数
                binding.tvEdc.setText(StringUtil.getDateStr(time, pregnantDays));
            }
        });

        initSelectBackFatDialog();

        binding.ivBack.setOnClickListener(view -> {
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

        binding.tvHouseName2.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseName2)) {
                return;
            }

            HouseDialog dialog = new HouseDialog(this, null);
            // Only the target pen, Z_BREED_DORM_R, changes; Z_BREED_DORM keeps the record's
            // current pen, and the dialog's type argument is not used.
            dialog.setSelectModuleListener((houseId, houseNum, type) -> {
                peiZhong.setZ_breed_dorm_r(houseId);
                binding.tvHouseName2.setText(houseNum);
            });
            dialog.show();
        });

        binding.tvShouPeiGongZhu.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvShouPeiGongZhu)) {
                return;
            }
            // The picked boar comes back through launcherGongZhu; 8 is the input passed to
            // ResultContractPigJx.
            launcherGongZhu.launch(Integer.valueOf(8));
        });

        binding.rlBreeder.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlBreeder)) {
                return;
            }
            // A tap anywhere on the breeder row opens the spinner's drop-down.
            binding.spinnerBreeder.performClick();
        });

        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) {
                return;
            }

            // These three lines copy form values into peiZhong; the JSON below reads score, back
            // fat and estimate again from the views, not from peiZhong.
            peiZhong.setZ_backfat(binding.tvBackFat.getText().toString());
            peiZhong.setZ_grade(binding.etScore.getText().toString());
            peiZhong.setZ_yc_date(binding.tvEdc.getText().toString().trim());

            // Only the remark goes through JSONObject.quote, which also adds its surrounding
            // quotes; every other value is wrapped in literal quotes. Z_BREED_STAFF is the
            // selected breeder once getBreedInfo has filled the spinner; until then the record
            // keeps its stored breeder. Z_SOURCE is fixed at "1", as set in getData.
            String str = "{\"P_Z_BREED_DATE_ORI\":\"" + peiZhong.getP_z_breed_date_ori() + "\",\"Z_DAYS\":\"" + peiZhong.getZ_days() + "\",\"Z_DQ_QQ\":\"" + peiZhong.getZ_dq_qq() + "\",\"Z_VOU_ID\":\"" + peiZhong.getZ_vou_id() + "\",\"Z_ID_KEY\":\"" + peiZhong.getZ_id_key() + "\",\"Z_ZZDA_ID\":\"" + peiZhong.getZ_zzda_id() + "\",\"Z_BREED_DORM\":\"" + peiZhong.getZ_breed_dorm() + "\",\"Z_ORG_ID\":\"" + z_org_id + "\",\"z_remark\":" + JSONObject.quote(binding.etRemarks.getText().toString().trim()) +
                    ",\"Z_BREED_STAFF\":\"" + (binding.spinnerBreeder.getSelectedItem() == null ? peiZhong.getZ_breed_staff() : ((BreedInfoBean) binding.spinnerBreeder.getSelectedItem()).getId_key()) + "\",\"Z_BREED_MODE\":\"" + peiZhong.getZ_breed_mode() + "\",\"Z_BREED_REM\":\"" + peiZhong.getZ_breed_rem() + "\",\"Z_PIG_TYPE\":\"" + peiZhong.getZ_pig_type() + "\",\"Z_ESTROUS\":\"" + peiZhong.getZ_estrous() + "\",\"Z_BREED_DORM_R\":\"" + peiZhong.getZ_breed_dorm_r() + "\",\"Z_BACKFAT\":\"" + binding.tvBackFat.getText().toString().trim() + "\",\"Z_SOURCE\":\"1\",\"Z_BREED_GZ\":\"" + peiZhong.getZ_breed_gz() + "\",\"Z_GRADE\":\"" + binding.etScore.getText().toString().trim() + "\",\"Z_BREED_GZ2\":\"" + peiZhong.getZ_breed_gz2() + "\",\"Z_GRADE2\":\"" + peiZhong.getZ_grade2() + "\",\"Z_BREED_GZ3\":\"" + peiZhong.getZ_breed_gz3() + "\",\"Z_GRADE3\":\"" + peiZhong.getZ_grade3() + "\",\"Z_BREED_DATE\":\"" + binding.tvDate.getText().toString().trim() + "\",\"Z_YC_DATE\":\"" + binding.tvEdc.getText().toString().trim() + "\"}";
            // The record's vou_id is both the update target here and the id that submit later
            // sends.
            updateBreed(str, peiZhong.getVou_id());
        });
    }

    @Override
    public void getData() {
        // Must come first: every line below and both lookup callbacks read peiZhong.
        peiZhong = getIntent().getParcelableExtra("data");

        getBreedInfo();
        getPregnantDays();

        z_org_id = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();

        // The date the record was opened with is kept as P_Z_BREED_DATE_ORI, while Z_BREED_DATE in
        // the save JSON carries the edited date.
        peiZhong.setP_z_breed_date_ori(peiZhong.getZ_breed_date());
        // The save JSON reads the z_ getters, so the record's own voucher id and key are copied
        // into them here.
        peiZhong.setZ_vou_id(peiZhong.getVou_id());
        peiZhong.setZ_id_key(peiZhong.getId_key());

        binding.tvDate.setText(peiZhong.getZ_breed_date());                         // 配种日期
        binding.tvIndividualNumber.setText(peiZhong.getZ_one_no());                 // 个体号
        binding.tvHouseName1.setText(peiZhong.getZ_breed_dorm_nm());                // 当前猪栏号
        binding.tvBirthNum.setText(peiZhong.getZ_birth_num());                      // 胎次
        // A record whose description is "初配" keeps its date: the date field is disabled and iv1
        // hidden, so the picker cannot be opened.
        if (peiZhong.getZ_breed_rem_nm().equals("初配")) {
            binding.tvDate.setEnabled(false);
            binding.iv1.setVisibility(View.GONE);
        }

        binding.tvDesc.setText(peiZhong.getZ_breed_rem_nm());                       // 配种描述
        // Day age, heat and estrous interval are display-only here and are sent back unchanged in
        // the save JSON.
        binding.tvDayOfAge.setText(String.valueOf(peiZhong.getZ_days()));           // 日龄
        binding.tvQingQi.setText(String.valueOf(peiZhong.getZ_dq_qq()));
        binding.tvFaQingJianGe.setText(String.valueOf(peiZhong.getZ_estrous()));    // 发情间隔
        binding.tvHouseName2.setText(peiZhong.getZ_breed_dorm_r_nm());              // 目标猪栏号
        binding.tvShouPeiGongZhu.setText(peiZhong.getZ_breed_gz_nm());              // 首配公猪
        binding.etScore.setText(peiZhong.getZ_grade());                             // 评分
        binding.tvBackFat.setText(peiZhong.getZ_backfat());                         // 背膘

        // The JSON takes Z_ORG_ID from z_org_id, which holds the same farm id.
        peiZhong.setZ_org_id(SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
        peiZhong.setZ_remark(peiZhong.getZ_remark());              // 备注
        binding.etRemarks.setText(peiZhong.getZ_remark());
        peiZhong.setZ_source("1");

        String ZBreedRem = peiZhong.getZ_breed_rem();    // 配种状态
        // Each of five breed-state codes maps to one pig-type code sent as Z_PIG_TYPE; any other
        // code leaves the value that came with the intent.
        if ("500062".equals(ZBreedRem)) {
            peiZhong.setZ_pig_type("500589");
        } else if ("500063".equals(ZBreedRem)) {
            peiZhong.setZ_pig_type("500582");
        } else if ("500066".equals(ZBreedRem)) {
            peiZhong.setZ_pig_type("500588");
        } else if ("500065".equals(ZBreedRem)) {
            peiZhong.setZ_pig_type("500587");
        } else if ("500064".equals(ZBreedRem)) {
            peiZhong.setZ_pig_type("500586");
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts. A null result leaves the boar text and peiZhong
     * unchanged.
     */
    public ActivityResultLauncher launcherGongZhu = registerForActivityResult(new ResultContractPigJx(), (IndNumberBean result) -> {
        if (result != null) {
            peiZhong.setZ_breed_gz(result.getId_key());
            binding.tvShouPeiGongZhu.setText(result.getZ_one_no());
        }
    });

    /**
     * 显示选择日期
     */
    private void showSelectTime() {
        StringUtil.hintKeyBoard(this);

        // showOperationTime is null once onDestroy has run, so no picker opens then.
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    // 背膘dialog
    private void initSelectBackFatDialog() {
        selectBackFatDialog = new SelectBackFatDialog(this);
        // The chosen back-fat value lands only in tvBackFat; the save handler reads it from there.
        selectBackFatDialog.setDialogCallback(result -> binding.tvBackFat.setText(result));
    }

    // 提交
    private void updateBreed(String str, String id) {
        // The button stays disabled and the loading dialog stays up while the request runs;
        // onCompleted and onErrorException undo both.
        binding.tvSave.setEnabled(false);
        LoadingDialog.getInstance().show(this);
        requestInterface.updateBreed(this, str, id, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> t) {
                FixedToastUtils.show(UpdateBreedActivity.this, getString(R.string.text_modify_success));

                // The edit is saved first, and submit runs only after that succeeds, with the same
                // voucher id.
                submit(id);
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> t) {
                if (!TextUtils.isEmpty(t.getMessage())) {
                    binding.tvSave.setEnabled(true);
                    // The failure message is itself JSON; it is parsed into MessageBean so that
                    // only its message text is shown.
                    MessageBean messageBean = GSonUtil.jsonBean(t.getMessage(), MessageBean.class);
                    FixedToastUtils.show(UpdateBreedActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
                StringUtil.showErrorCodeDetail(UpdateBreedActivity.this, e);
            }
        });
    }

    // 获取配种人员信息
    private void getBreedInfo() {
        requestInterface.getBreederQuery(this, SmartPigFamilyApplication.getInstance().getUser_2().getFarmId(), new BaseSubscriber<List<BreedInfoBean>>(UpdateBreedActivity.this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<BreedInfoBean>> t) {
                // Refilled in place because the spinner's ArrayAdapter is built over this same
                // list.
                list.clear();
                list.addAll(t.getData());

                initBreederSpinner();
            }

            @Override
            public void onFailure(BaseResponse<List<BreedInfoBean>> t) {
                showToast(t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(UpdateBreedActivity.this, e);
            }
        });
    }

    // 选项卡
    private void initBreederSpinner() {
        ArrayAdapter<BreedInfoBean> adapter = new ArrayAdapter<>(this, R.layout.item_select_565656, list);
        adapter.setDropDownViewResource(R.layout.item_dropdown_565656);

        binding.spinnerBreeder.setPrompt("");
        binding.spinnerBreeder.setAdapter(adapter);

        for (int i = 0; i < list.size(); i++) {
            // Preselects the first breeder whose id_key matches the record's stored staff. With no
            // match the spinner keeps its default selection, and the save handler then sends that
            // item's id.
            if (list.get(i).getId_key().equals(peiZhong.getZ_breed_staff())) {
                binding.spinnerBreeder.setSelection(i);
                break;
            }
        }
    }

    // 获取妊娠相关天数
    private void getPregnantDays() {
        requestInterface.getPregnantDays(this, SmartPigFamilyApplication.getInstance().getUser_2().getFarmId(), new BaseSubscriber<List<PregnantDays>>(UpdateBreedActivity.this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<PregnantDays>> t) {
                pregnantDaysList.clear();
                pregnantDaysList.addAll(t.getData());

                // Only the first entry is read; an empty response keeps the default. Its day must be
                // an integer string.
                if (!pregnantDaysList.isEmpty() && (pregnantDaysList.get(0) != null) && !TextUtils.isEmpty(pregnantDaysList.get(0).getDay())) {
                    // For example, a day of "118" sets 118, and "-1" parses to -1 and is reset to
                    // 114 below; a non-integer string throws NumberFormatException.
                    pregnantDays = Integer.parseInt(pregnantDaysList.get(0).getDay());
                }

                if (pregnantDays == -1) {
                    pregnantDays = 114;
                }

                // Reads peiZhong's breed date, which the picker also updates, so the estimate
                // follows the latest picked date.
                binding.tvEdc.setText(StringUtil.getDateStr(peiZhong.getZ_breed_date(), pregnantDays));
            }

            @Override
            public void onFailure(BaseResponse<List<PregnantDays>> t) {
                showToast(t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(UpdateBreedActivity.this, e);
            }
        });
    }

    // 提交方法
    private void submit(String id) {
        binding.tvSave.setEnabled(false);
        LoadingDialog.getInstance().show(this);
        // submitOnOrOff receives the voucher id with the fixed arguments 1 and "1".
        requestInterface.submitOnOrOff(this, id, 1, "1", new BaseSubscriber<String>(UpdateBreedActivity.this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseResponse<String> t) {
                MessageSender.postExpand();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> t) {
                if (!TextUtils.isEmpty(t.getMessage())) {
                    binding.tvSave.setEnabled(true);
                    // The failure message is parsed as in updateBreed, and only its message text
                    // is shown.
                    MessageBean messageBean = GSonUtil.jsonBean(t.getMessage(), MessageBean.class);
                    FixedToastUtils.show(UpdateBreedActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // On a thrown error this handler closes the loading dialog and re-enables the
                // button itself.
                StringUtil.showErrorCodeDetail(UpdateBreedActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
                binding.tvSave.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the activity's references to its lists, dialogs, picker and record after the
        // parent's teardown.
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

        if (peiZhong != null) {
            peiZhong = null;
        }

        if (pregnantDaysList != null) {
            pregnantDaysList = null;
        }
    }
}
