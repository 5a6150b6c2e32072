/*
 * Records the death of one reserve pig, or edits a saved record, through a single form screen.
 * initData reads the "type" extra: 1 loads a parcelled Death into the views and id fields for
 * editing, and any other value starts a blank entry dated today. The batch comes back from a
 * search screen as an event, the individual comes back through a result launcher, and type, reason
 * and handling come from single-choice dialogs. Each of these writes shared id fields that
 * initAddJsonParam later reads. After judge() passes, a save or update request runs, and when new
 * images were picked the upload follows before the screen closes or clears.
 */
package com.aldato.spf.death;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.base.BaseActivity;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.batch.BatchItemBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.widget.CustomGridView;

import app.inject.ActivityNavigator;
import app.inject.BindView;
import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;
import app.config.AppConfig;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.common.jump.ResultContractPigJx_HBZ_Death;
import com.aldato.spf.data.Https2Upload;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.Picture;
import com.aldato.spf.death.bean.SaveDeathBean;
import com.aldato.spf.death.image.UploadImageAdapter;
import com.aldato.spf.death.status.Reason;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.widget.cus.CusEdView;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 后备猪死亡录入
 */
@SuppressLint("NonConstantResourceId")
public class AddOrUpdateReservePigDeathActivity extends BaseActivity {

    /**
     * Handed to every image adapter built in setAdapter; this class never shows or hides it
     * directly.
     */
    @BindView(viewId = R.id.progress_bar)
    private ProgressBar progress_bar;
    @BindView(viewId = R.id.iv_back)
    private AppCompatImageView iv_back;
    @BindView(viewId = R.id.tv_title)
    private AppCompatTextView tv_title;
    @BindView(viewId = R.id.rl_dead_batch)
    private RelativeLayout rl_dead_batch;
    @BindView(viewId = R.id.tv_dead_batch)
    private AppCompatTextView tv_dead_batch;
    @BindView(viewId = R.id.rl_dead_date)
    private RelativeLayout rl_dead_date;
    @BindView(viewId = R.id.tv_dead_date)
    private AppCompatTextView tv_dead_date;
    @BindView(viewId = R.id.rl_dead_ind_num)
    private RelativeLayout rl_dead_ind_num;
    @BindView(viewId = R.id.tv_dead_ind_num)
    private AppCompatTextView tv_dead_ind_num;
    @BindView(viewId = R.id.et_dead_policy_no)
    private AppCompatEditText et_dead_policy_no;
    @BindView(viewId = R.id.et_dead_ear_num)
    private AppCompatEditText et_dead_ear_num;
    @BindView(viewId = R.id.rl_dead_fence)
    private RelativeLayout rl_dead_fence;
    @BindView(viewId = R.id.tv_dead_fence)
    private AppCompatTextView tv_dead_fence;
    @BindView(viewId = R.id.rl_dead_progeny_line)
    private RelativeLayout rl_dead_progeny_line;
    @BindView(viewId = R.id.tv_dead_progeny_line)
    private AppCompatTextView tv_dead_progeny_line;
    @BindView(viewId = R.id.rl_dead_type)
    private RelativeLayout rl_dead_type;
    @BindView(viewId = R.id.tv_dead_type)
    private AppCompatTextView tv_dead_type;
    @BindView(viewId = R.id.rl_dead_reason)
    private RelativeLayout rl_dead_reason;
    @BindView(viewId = R.id.tv_dead_reason)
    private AppCompatTextView tv_dead_reason;
    @BindView(viewId = R.id.rl_dead_deal)
    private RelativeLayout rl_dead_deal;
    @BindView(viewId = R.id.tv_dead_deal)
    private AppCompatTextView tv_dead_deal;
    /**
     * Custom weight input whose text is always read and written through getEditText().
     */
    @BindView(viewId = R.id.et_ind_weight)
    private CusEdView et_ind_weight;
    @BindView(viewId = R.id.et_remarks)
    private AppCompatEditText et_remarks;
    /**
     * Grid that shows imageItemList through the adapter rebuilt in setAdapter.
     */
    @BindView(viewId = R.id.gv_list)
    private CustomGridView gv_list;
    /**
     * Hidden in edit mode, so there only the plain save button is reachable.
     */
    @BindView(viewId = R.id.tv_save_and_add)
    private AppCompatTextView tv_save_and_add;
    @BindView(viewId = R.id.tv_save)
    private AppCompatTextView tv_save;
    /**
     * Date picker built once in initData; showSelectTime opens it and its callback writes
     * tv_dead_date.
     */
    private TimePickerHelper showOperationTime;

    /**
     * Screen mode from the "type" extra. It stays 0 when there are no extras, and only 0 (add) and
     * 1 (update) make the save buttons send anything.
     */
    private int from;
    private long userId;
    private String userName;
    private Death death;
    /**
     * Server codes for the chosen type, reason and handling. The dialogs set them, or the loaded
     * Death does in edit mode, and initAddJsonParam sends them next to the visible labels.
     */
    private String typeId, reasonId, dealId;
    /**
     * Indices used only while a dialog is open. Each dialog resets its index to 0, so confirming
     * without tapping an item takes the first entry.
     */
    private int typeWhich, reasonWhich, dealWhich;
    /**
     * Sends the save and update requests and is also passed to every image adapter.
     */
    private RequestInterface requestInterface = new RequestInterface();
    private UploadImageAdapter adapter;
    /**
     * Pictures shown in the grid. getPicture appends to it and notifies the adapter, while clear
     * and resetSelected empty it and build a new adapter.
     */
    private ArrayList<ImageItem> imageItemList = new ArrayList<>();
    /**
     * Filled by uploadFile with the paths it sends to the upload call, and emptied again by clear
     * and resetSelected.
     */
    private List<String> localPath = new ArrayList<>();
    private List<String> serverUrl = new ArrayList<>();
    /**
     * Becomes true only when the image picker returns items. It decides whether a successful save
     * or update goes on to uploadFile, and clear() sets it back to false.
     */
    private boolean isChange;

    /**
     * Ids of the chosen batch, dorm, strain, individual and record. They are filled from the
     * loaded Death, the batch event or the individual launcher, and read by initAddJsonParam.
     * z_yctc and z_tc have no initial value, so they stay null until an individual is chosen or a
     * record is loaded.
     */
    private String z_dorm = "", z_one_no = "", id_key = "", z_pig_type = "", vou_id = "", z_yctc, z_tc, z_strain_id_z = "",
            batch_id = "", z_breed = "", z_record_num = "", z_breed_nm = "";

    @Override
    public void setContent() {
        // Inflates the form, then sets the status bar to dark icons over a white navigation bar.
        setContentView(R.layout.activity_dead_reserve_pig);
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddOrUpdateReservePigDeathActivity")
                .init();
    }

    @Override
    public void initUI() {
        // Shows the dark back arrow; its click only finishes the screen.
        iv_back.setImageResource(R.mipmap.ic_back_black);
        iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // User id and name are cached here because the image upload sends them with each file.
        userId = SmartPigFamilyApplication.getInstance().getUser_2().getId();
        userName = SmartPigFamilyApplication.getInstance().getUser_2().getName();
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing below runs: from stays 0, no title is set and the date keeps its
        // layout text.
        if (bundle != null) {
            from = bundle.getInt("type");
            // Edit mode copies display texts into the views and codes and ids into fields. Saving
            // an untouched form therefore sends the stored values back unchanged.
            if (from == 1) {
                tv_title.setText("编辑后备猪死亡录入");
                tv_save_and_add.setVisibility(View.GONE);
                // This branch relies on the "death" parcelable being present whenever type is 1.
                death = bundle.getParcelable("death");
                tv_dead_date.setText(death.getDate());
                tv_dead_batch.setText(death.getZ_batch_nm());
                tv_dead_ind_num.setText(death.getIndividualNumber());
                et_dead_policy_no.setText(death.getPolicy_no());
                et_dead_ear_num.setText(death.getEar_label_no());
                tv_dead_fence.setText(death.getHouseName());
                tv_dead_progeny_line.setText(death.getZ_strain_nm_z());
                tv_dead_type.setText(death.getType());
                tv_dead_reason.setText(death.getZ_die_cause_nm());
                tv_dead_deal.setText(death.getDeal());
                et_ind_weight.getEditText().setText(death.getZ_weight());
                et_remarks.setText(death.getZ_rems());
                reasonId = death.getZ_die_cause();
                typeId = death.getZ_die_type();
                dealId = death.getZ_die_mode();
                z_one_no = death.getZ_one_no();
                z_dorm = death.getZ_dorm();
                z_pig_type = death.getZ_pig_type();
                z_yctc = death.getZ_yctc();
                z_tc = death.getZ_tc();
                id_key = death.getId();
                vou_id = death.getVou_id();
                batch_id = death.getZ_batch();
                z_strain_id_z = death.getZ_strain_id_z();
                z_record_num = death.getZ_record_num();
                z_breed = death.getZ_breed();
                z_breed_nm = death.getZ_breed_nm();
                // Existing server pictures appear in the grid without setting isChange, so an
                // update with no new picks skips the upload.
                imageItemList.addAll(getImage(death.getPicurls()));
            } else {
                tv_title.setText("后备猪死亡录入");
                // A new entry defaults to today's date from StringUtil.getCurrentNYR().
                tv_dead_date.setText(StringUtil.getCurrentNYR());
            }
        }
        // Runs after imageItemList is filled so that pictures loaded in edit mode appear at once.
        setAdapter();
        // The picker covers the years 2010 to 2050. Its callback formats the picked date and
        // measures the interval to today with DateCalculation.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String time = StringUtil.getTime(date);
            DateCalculation intervalDays = new DateCalculation(time, StringUtil.getCurrentNYR());
            double intervalTime = intervalDays.getIntervalDays();
            // A negative interval shows the date toast and keeps the previous date; zero or
            // positive writes the new date into the field.
            if (intervalTime < 0)
                FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, getString(R.string.text_select_date_can_not_today));
            else
                tv_dead_date.setText(time);
        });
    }

    @Override
    public void initEvent() {
        // Each handler below first asks AntiShakeUtils whether the tap came too soon after the
        // previous one, and drops it if so.
        iv_back.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(iv_back)) return;
            finish();
        });

        rl_dead_date.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_date)) return;
            showSelectTime();
        });

        rl_dead_batch.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_batch)) return;
            // Opens the batch search with type 3, the current death date and the farm id. The
            // choice does not come back as a result; it arrives later in onEventMainThread.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putString("z_date", tv_dead_date.getText().toString().trim());
            bundle.putString("farmId", SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
            ActivityNavigator.startActivity(getActivity(), BatchSearchActivity.class, bundle);
        });

        rl_dead_ind_num.setOnClickListener(v -> {
            // Individuals are looked up within the chosen batch, so this stays blocked with a
            // toast until a batch name is shown.
            if (AntiShakeUtils.isInvalidClick(rl_dead_ind_num)) return;
            String batch = tv_dead_batch.getText().toString().trim();
            if (ObjectUtil.isEmpty(batch)) {
                FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请先选择死亡批次");
            } else {
                Bundle bundle = new Bundle();
                // The chosen dorm, batch and strain ids go to the individual picker along with
                // flag 10; the answer arrives in launcherIndNum.
                bundle.putInt("flag", 10);
                bundle.putString("z_dorm_id", z_dorm);
                bundle.putString("batch_id", batch_id);
                bundle.putString("z_strain_id_z", z_strain_id_z);
                launcherIndNum.launch(bundle);
            }
        });

        rl_dead_type.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_type)) return;
            showTypeSingleChoiceDialog();
        });

        rl_dead_reason.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_reason)) return;
            showReasonSingleChoiceDialog();
        });

        rl_dead_deal.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(rl_dead_deal)) return;
            showDealSingleChoiceDialog();
        });

        tv_save_and_add.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(tv_save_and_add)) return;
            // judge() returns true when something is missing, so true means stop here.
            boolean isJudge = judge();
            if (isJudge) return;
            // Save-and-add calls saveBatchDie(1), which clears the form after success for the next
            // entry; in edit mode the button is hidden, but it would still update.
            if (from == 0)
                saveBatchDie(1);
            else if (from == 1)
                updateBatchDie();
        });

        tv_save.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(tv_save)) return;
            boolean isJudge = judge();
            if (isJudge) return;
            // Plain save calls saveBatchDie(0), which closes the screen after success; in edit
            // mode it updates the loaded record.
            if (from == 0)
                saveBatchDie(0);
            else if (from == 1)
                updateBatchDie();
        });
    }

    /**
     * 保存判断
     */
    private boolean judge() {
        // Checks the fields in form order and toasts only the first empty one, returning true at
        // that point. Progeny line, remarks and the date itself are not checked.
        String batch = tv_dead_batch.getText().toString().trim();
        String tv_pig = tv_dead_ind_num.getText().toString().trim();
        String et_policy_no = et_dead_policy_no.getText().toString().trim();
        String et_ear_num = et_dead_ear_num.getText().toString().trim();
        String tdf = tv_dead_fence.getText().toString().trim();
        String tv_type = tv_dead_type.getText().toString().trim();
        String tv_reason = tv_dead_reason.getText().toString().trim();
        String tv_deal = tv_dead_deal.getText().toString().trim();
        String eiw = et_ind_weight.getEditText().getText().toString().trim();
        if (ObjectUtil.isEmpty(batch)) {
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请选择死亡批次");
            return true;
        } else if (ObjectUtil.isEmpty(tv_pig)) {
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请选择个体号");
            return true;
        } else if (ObjectUtil.isEmpty(et_policy_no)) {
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请填写保险单号");
            return true;
        } else if (ObjectUtil.isEmpty(et_ear_num)) {
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请填写防疫耳标号");
            return true;
        } else if (ObjectUtil.isEmpty(tdf)) {
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请选择死亡栏舍");
            return true;
        } else if (ObjectUtil.isEmpty(tv_type)) {
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请选择死亡类型");
            return true;
        } else if (ObjectUtil.isEmpty(tv_reason)) {
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请选择死亡原因");
            return true;
        } else if (ObjectUtil.isEmpty(tv_deal)) {
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请选择处理方式");
            return true;
        } else if (ObjectUtil.isEmpty(eiw)) {
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请填写个体重量");
            return true;
        } else if (eiw.startsWith(".")) {
            et_ind_weight.getEditText().setText("");
            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, "请填写个体重量");
            return true;
        }
        return false;
    }

    /**
     * 保存后备猪死亡
     */
    private void saveBatchDie(final int type) {
        // The loading dialog opened here is closed by onSuccess or by the error callbacks. When an
        // upload follows, it is closed by the upload's callbacks instead.
        LoadingDialog.getInstance().show(this);
        // Argument 0 makes the master map send z_mz_number "0", the add marker.
        Map<String, String> strMap = initAddJsonParam(0);
        // The master and details JSON strings go to the backup-death save with the fixed "SCJX"
        // value and the farm id.
        requestInterface.saveBackupDie(this, strMap.get("master"), strMap.get("details"), "SCJX",
                SmartPigFamilyApplication.getInstance().getUser_2().getFarmId(), new BaseSubscriber<SaveDeathBean>(this) {
                    // Left empty, so closing the loading dialog is up to the other callbacks.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(BaseResponse<SaveDeathBean> response) {
                        // With newly picked images, the voucher id from the first returned info
                        // entry links the upload to the new record. The save type passes on as the
                        // upload mode, so the upload's success either closes or clears the screen.
                        if (isChange) {
                            String vouId = response.getData().info.get(0).getVou_id();
                            uploadFile(vouId, 0, type);
                        } else {
                            // With no new images, lists are told to refresh first. type 0 then
                            // finishes, and type 1 clears the form and shows the success dialog.
                            MessageSender.postRefreshAll();
                            if (type == 0) {
                                FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, getString(R.string.text_save_success));
                                finish();
                            } else
                                clear();
                            LoadingDialog.getInstance().dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<SaveDeathBean> response) {
                        // A non-empty failure message is parsed as JSON into MessageBean and its
                        // text is toasted; an empty message only closes the dialog.
                        LoadingDialog.getInstance().dismissDialog();
                        if (ObjectUtil.isNotEmpty(response.getMessage())) {
                            MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                            FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                        StringUtil.showErrorCodeDetail(AddOrUpdateReservePigDeathActivity.this, ex);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    private void updateBatchDie() {
        // Argument 1 marks the master map with z_mz_number "1", the update marker.
        LoadingDialog.getInstance().show(this);
        Map<String, String> strMap = initAddJsonParam(1);
        requestInterface.updateBackup(this, strMap.get("master"), strMap.get("details"), new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                // Unlike the save path, completion closes the loading dialog here, even when an
                // upload has just started.
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The voucher id loaded from the Death links new pictures to the existing record.
                // Type 1 makes the upload end with the modify toast and finish.
                if (isChange)
                    uploadFile(vou_id, 1, 0);
                else {
                    FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, getString(R.string.text_modify_success));
                    MessageSender.postRefreshAll();
                    finish();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                LoadingDialog.getInstance().dismissDialog();
                if (ObjectUtil.isNotEmpty(response.getMessage())) {
                    // Update failures are also logged before their message is parsed and shown.
                    DBLog.e(TAG, response.getMessage());
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                StringUtil.showErrorCodeDetail(AddOrUpdateReservePigDeathActivity.this, ex);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Resets the form after a save-and-add: texts back to empty, the date to today, image lists
     * emptied, isChange cleared and a new adapter built, then the success dialog appears. Id
     * fields such as batch_id and z_one_no keep their values, but judge checks the now-empty batch
     * and individual texts, so both must be picked again before the next save.
     */
    private void clear() {
        tv_dead_date.setText(StringUtil.getCurrentNYR());
        tv_dead_batch.setText("");
        tv_dead_ind_num.setText("");
        et_dead_policy_no.setText("");
        et_dead_ear_num.setText("");
        tv_dead_fence.setText("");
        tv_dead_progeny_line.setText("");
        tv_dead_type.setText("");
        tv_dead_reason.setText("");
        tv_dead_deal.setText("");
        et_ind_weight.getEditText().setText("");
        et_remarks.setText("");
        imageItemList.clear();
        localPath.clear();
        serverUrl.clear();
        isChange = false;
        setAdapter();
        showDialog();
    }

    /**
     * 初始化添加数据
     */
    private Map<String, String> initAddJsonParam(int type) {
        // Builds two maps: a master map of codes, display names and fixed flags, and a details map
        // describing the one pig. Both are returned as JSON strings under "master" and "details".
        Map<String, Object> paramsMaster = new HashMap<>();
        Map<String, Object> paramsDetails = new HashMap<>();
        Map<String, String> strMap = new HashMap<>();
        // vou_id is empty for a new record and holds the loaded voucher id when editing.
        paramsMaster.put("id_key", vou_id);
        paramsMaster.put("z_strain_id_z", z_strain_id_z);
        paramsMaster.put("z_strain_nm_z", tv_dead_progeny_line.getText().toString());
        paramsMaster.put("z_die_mode", dealId);
        paramsMaster.put("z_org_id", SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
        paramsMaster.put("m_org_id", UserUtil.getM_org_id());
        paramsMaster.put("z_if_group", "3");
        paramsMaster.put("z_die_date", tv_dead_date.getText().toString());
        paramsMaster.put("z_breed", z_breed);
        paramsMaster.put("z_dorm", z_dorm);
        paramsMaster.put("z_dorm_nm", tv_dead_fence.getText().toString().trim());
        // The pig type is sent as a fixed code; the z_pig_type field is not read here.
        paramsMaster.put("z_pig_type", "503600");
        paramsMaster.put("z_zxr", SmartPigFamilyApplication.getInstance().getUser_2().getId());
        paramsMaster.put("audit_mark", "0");
        paramsMaster.put("z_jz", "0");
        paramsMaster.put("z_rems", et_remarks.getText().toString().trim());
        paramsMaster.put("z_number", "1");
        paramsMaster.put("z_lead_audits", "0");
        paramsMaster.put("z_source", "1");
        paramsMaster.put("z_die_cause", reasonId);
        paramsMaster.put("z_die_cause_nm", tv_dead_reason.getText().toString().trim());
        paramsMaster.put("z_weight", et_ind_weight.getEditText().getText().toString());
        paramsMaster.put("z_batch", batch_id);
        paramsMaster.put("z_batch_nm", tv_dead_batch.getText().toString());
        paramsMaster.put("z_is_backup", "1");
        paramsMaster.put("z_die_type_nm", tv_dead_type.getText().toString().trim());
        paramsMaster.put("z_die_type", typeId);
        paramsMaster.put("z_die_reason", reasonId);
        paramsMaster.put("z_zxr_nm", userName);
        paramsMaster.put("z_breed_nm", z_breed_nm);
        // type 0 comes from saveBatchDie and 1 from updateBatchDie.
        if (type == 0)
            paramsMaster.put("z_mz_number", "0");
        else
            paramsMaster.put("z_mz_number", "1");

        // Adds the "SCJX" prefix exactly once. "123" becomes "SCJX123", "SCJX123" stays the same,
        // and the empty value of a new entry becomes "SCJX".
        if(z_record_num.startsWith("SCJX")){
            paramsMaster.put("z_record_num", z_record_num);
        }else {
            paramsMaster.put("z_record_num", "SCJX" + z_record_num);
        }

        // The single details row carries the individual's id and number, row number "0", the
        // weight again as z_weight_l, and the policy and ear tag numbers.
        paramsDetails.put("z_one_no", z_one_no);
        paramsDetails.put("z_one_no_nm", tv_dead_ind_num.getText().toString().trim());
        paramsDetails.put("rows_no", "0");
        paramsDetails.put("z_weight_l", et_ind_weight.getEditText().getText().toString());
        paramsDetails.put("vou_id", vou_id);
        paramsDetails.put("id_key", id_key);
        paramsDetails.put("z_yctc", z_yctc);
        paramsDetails.put("z_tc", z_tc);
        paramsDetails.put("policy_no", et_dead_policy_no.getText().toString());
        paramsDetails.put("ear_label_no", et_dead_ear_num.getText().toString());
        // Gson serialises the master as a plain object. The details go through getJSONStr with
        // flag 1, which wraps them as a one-element array.
        strMap.put("master", new com.google.gson.Gson().toJson(paramsMaster));
        strMap.put("details", getJSONStr(paramsDetails, 1));
        strMap.put("z_dj_jc", "SCJX");
        return strMap;
    }

    /**
     * 将map转成json字符串
     *
     * @param map  key-value
     * @param flag 0:json字符串 1:json数组字符串，即：[{"id":"12","age":"23"},{"id":"22","age":"13"}]
     */
    public String getJSONStr(Map<String, Object> map, int flag) {
        // Copies each entry into an org.json JSONObject. An entry whose put throws JSONException
        // is logged and left out.
        JSONObject json = new JSONObject();
        // A null or empty map yields "{}", or "[{}]" with flag 1.
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, Object> stringObjectEntry : map.entrySet()) {
                try {
                    // With org.json, putting a null value removes the key. Details such as z_yctc
                    // therefore drop out while still null.
                    json.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                } catch (JSONException e) {
                    DBLog.e(TAG, "未能成功获得Json字符串");
                }
            }
        }
        // Only flag 1 adds the brackets, so {"a":"1"} becomes [{"a":"1"}]; any other flag returns
        // the bare object.
        return flag == 1 ? "[" + json.toString() + "]" : json.toString();
    }

    //时间选择器
    private void showSelectTime() {
        // Hides the soft keyboard first so it does not cover the date picker.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null)
            showOperationTime.show();
    }

    //所在栋舍
    private void showHouseDialog() {
        HouseDialog houseDialog = new HouseDialog(this, null);
        houseDialog.getTv_title().setText("所在栋舍");
        houseDialog.setSelectModuleListener((houseId, houseName, type) -> {
            z_dorm = houseId;
            tv_dead_fence.setText(houseName);
        });
    }

    //死亡类型
    private void showTypeSingleChoiceDialog() {
        // Each array entry is split on commas into a code and a label, and the two lists keep
        // matching indices. An entry like "A,B" gives code A and label B. Every entry needs a
        // comma, and any text after a second comma is dropped.
        String[] items1 = getResources().getStringArray(R.array.death_type);
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        for (String s : items1) {
            String[] ss = s.split(",");
            list1.add(ss[0]);
            list2.add(ss[1]);
        }
        String[] items = list2.toArray(new String[list2.size()]);
        // Reset before showing, so the default checked item and the stored index agree at 0.
        typeWhich = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("死亡类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(items, 0,
                (dialog, which) -> typeWhich = which);

        singleChoiceDialog.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    // The confirmed index picks the code from list1 and the label from items. The
                    // label is trimmed so a space after the comma does not reach the view.
                    typeId = list1.get(typeWhich);
                    tv_dead_type.setText(items[typeWhich].trim());
                });
        singleChoiceDialog.show();
    }

    //死亡原因
    private void showReasonSingleChoiceDialog() {
        // Labels come straight from Reason; after confirmation, the code is found again by looking
        // up the trimmed label with Reason.getCode.
        List<String> list2 = Reason.getItems();
        String[] items = list2.toArray(new String[list2.size()]);
        reasonWhich = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("死亡原因");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(items, 0,
                (dialog, which) -> reasonWhich = which);

        singleChoiceDialog.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    String reason = items[reasonWhich].trim();
                    // The code returned by Reason is stored as text because the master map sends
                    // every field as a String.
                    reasonId = String.valueOf(Reason.getCode(reason));
                    tv_dead_reason.setText(reason);
                });
        singleChoiceDialog.show();
    }

    //处理方式
    private void showDealSingleChoiceDialog() {
        // Parsed the same way as the type list: "code,label" pairs split into matching code and
        // label lists.
        String[] items1 = getResources().getStringArray(R.array.death_deal);
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        for (String s : items1) {
            String[] ss = s.split(",");
            list1.add(ss[0]);
            list2.add(ss[1]);
        }
        String[] items = list2.toArray(new String[list2.size()]);
        dealWhich = 0;
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("处理方式");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(items, 0,
                (dialog, which) -> dealWhich = which);

        singleChoiceDialog.setPositiveButton(R.string.confirm,
                (dialog, which) -> {
                    // Stores the handling code for z_die_mode and shows the trimmed label.
                    dealId = list1.get(dealWhich);
                    tv_dead_deal.setText(items[dealWhich].trim());
                });
        singleChoiceDialog.show();
    }

    //初始化GridView
    public void setAdapter() {
        // A new adapter is built on each call, which is how clear and resetSelected make the grid
        // drop its old pictures.
        adapter = new UploadImageAdapter(this, imageItemList, requestInterface, progress_bar, 3);
        gv_list.setAdapter(adapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-picker returns are handled: request code 10001 together with
        // ImagePicker.RESULT_CODE_ITEMS.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 10001) {
            getPicture(data);
        }
    }

    private ArrayList<ImageItem> getImage(List<Picture> pictureList) {
        // Turns stored server pictures into grid items, with the picture id as name and the upload
        // URL prefixed to the path. An empty list, as judged by ListUtil.isEmpty, gives an empty
        // result.
        ArrayList<ImageItem> items = new ArrayList<>();
        if (ListUtil.isEmpty(pictureList)) {
            return items;
        }
        for (Picture picture : pictureList) {
            ImageItem item = new ImageItem();
            item.name = picture.getPic_id();
            item.path = AppConfig.uploadUrl + picture.getPicurl();
            items.add(item);
        }
        return items;
    }

    public void getPicture(Intent data) {
        //拍照返回
        @SuppressWarnings("unchecked") ArrayList<ImageItem> item = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        // New picks are added after the existing ones.
        imageItemList.addAll(item);
        // Removes only the first item, once per return: 9 pictures plus 3 new makes 12, which
        // becomes 11.
        if (imageItemList.size() > 10) {
            imageItemList.remove(0);
        }
        // Marks the form so the next successful save or update goes on to the upload.
        isChange = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * 分割合并
     *
     * @param imagePath List<String>
     * @return ArrayList<ImageItem>
     */
    private ArrayList<ImageItem> splitCombination(List<String> imagePath) {
        ArrayList<ImageItem> items = new ArrayList<>();
        if (ListUtil.isEmpty(imagePath)) {
            return items;
        }
        for (String s : imagePath) {
            ImageItem item = new ImageItem();
            item.path = s;
            items.add(item);
        }
        return items;
    }

    private void uploadFile(String vouId, int type, int mode) {
        // Splits the grid items by path: empty paths are skipped, paths containing "htatt" get the
        // upload URL prefix and go to serverUrl, and all others go to localPath. Only localPath is
        // passed to the upload.
        localPath.clear();
        serverUrl.clear();
        for (int i = 0; i < imageItemList.size(); i++) {
            if (!imageItemList.get(i).path.equals("")) {

                if (imageItemList.get(i).path.contains("htatt"))
                    serverUrl.add(AppConfig.uploadUrl + imageItemList.get(i).path);
                else
                    localPath.add(imageItemList.get(i).path);
            }
        }
        uploadFile(localPath, vouId, type, mode);
    }

    /**
     * 上传图片接口
     */
    private void uploadFile(List<String> imagePath, String vouId, final int type, final int mode) {
        // Sends the local files with the voucher id and the user's id and name. type is 0 after a
        // save and 1 after an update; mode 0 finishes and mode 1 clears the form.
        Https2Upload.upload(this, vouId, String.valueOf(userId), userName, imagePath, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                // Completion closes the loading dialog that was left open by saveBatchDie or
                // updateBatchDie.
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Outcomes: a save with mode 0 toasts and finishes, a save with mode 1 clears for
                // the next entry, and an update toasts the modify message and finishes. All of
                // them broadcast a refresh.
                if (type == 0) {
                    MessageSender.postRefreshAll();
                    if (mode == 0) {
                        FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, getString(R.string.text_save_success));
                        finish();
                    } else
                        clear();
                } else {
                    FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, getString(R.string.text_modify_success));
                    MessageSender.postRefreshAll();
                    finish();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // The record itself was already saved by the previous request. A failed upload
                // shows its message and closes or clears the screen as after a save.
                DBLog.e("AddDeathReservePigActivity", response.getMessage());
                LoadingDialog.getInstance().dismissDialog();
                if (ObjectUtil.isNotEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, messageBean.getMessage());
                }
                MessageSender.postRefreshAll();
                if (type == 0 && mode != 0) {
                    clear();
                } else {
                    finish();
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                // Mirrors the failure path: the error is logged and shown, lists are refreshed
                // because the record already exists, and the screen clears for save-and-add or
                // finishes otherwise.
                DBLog.e("DeathAddActivity", ex.message);
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(AddOrUpdateReservePigDeathActivity.this, ex);
                MessageSender.postRefreshAll();
                if (type == 0 && mode != 0) {
                    clear();
                } else {
                    finish();
                }
            }
        });
    }

    private void submit(String idkey, final boolean isFinish) {
        requestInterface.dieRecordRefer(this, idkey, 9, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                MessageSender.postRefreshAll();
                if (isFinish)
                    finish();
                else {
                    tv_dead_date.setText(StringUtil.getCurrentNYR());
                    tv_dead_batch.setText("");
                    tv_dead_ind_num.setText("");
                    et_dead_policy_no.setText("");
                    et_dead_ear_num.setText("");
                    tv_dead_fence.setText("");
                    tv_dead_progeny_line.setText("");
                    tv_dead_type.setText("");
                    tv_dead_reason.setText("");
                    tv_dead_deal.setText("");
                    et_ind_weight.getEditText().setText("");
                    et_remarks.setText("");
                    imageItemList.clear();
                    localPath.clear();
                    serverUrl.clear();
                    setAdapter();
                    showDialog();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                LoadingDialog.getInstance().dismissDialog();
                if (ObjectUtil.isNotEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddOrUpdateReservePigDeathActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                StringUtil.showErrorCodeDetail(AddOrUpdateReservePigDeathActivity.this, ex);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 上报成功 dialog
     */
    private void showDialog() {
        // Shown from clear() to confirm the save. Icon and divider are hidden, and the listener is
        // empty, so its button adds no action here.
        RemindDialog dialog = new RemindDialog(this);
        dialog.getIconView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setMessage(getString(R.string.text_operation_succeeded));
        dialog.setListener(() -> {
        });
        dialog.show();
    }

    @Override
    public void onEventMainThread(CommonMessage cm) {
        // Only whatI 9988 is handled; it carries the BatchItemBean chosen on the batch search
        // screen, and other messages are ignored.
        switch (cm.whatI) {
            case 9988:
                //查看批次
                BatchItemBean batchItemBean = (BatchItemBean) cm.object;
                // The batch fills the batch, dorm and strain views and their ids, so dorm and
                // strain always follow the chosen batch.
                tv_dead_batch.setText(batchItemBean.getZ_batch_nm());
                tv_dead_fence.setText(batchItemBean.getZ_dorm_nm());
                tv_dead_progeny_line.setText(batchItemBean.getZ_strain_nm_z());
                batch_id = batchItemBean.getZ_batch_id();
                z_strain_id_z = batchItemBean.getZ_strain_id_z();
                z_dorm = batchItemBean.getZ_dorm();
                // Individuals belong to a batch, so a new batch clears the individual and
                // everything that depends on it.
                tv_dead_ind_num.setText("");
                resetSelected();
                break;
        }
    }

    /*
     * 重选 个体号后清除之前选择的值
     * */
    private void resetSelected() {
        // Clears the policy, ear tag, type, reason, handling, weight, remarks and pictures. Date,
        // batch, dorm and strain are kept.
        et_dead_policy_no.setText("");
        et_dead_ear_num.setText("");
        tv_dead_type.setText("");
        tv_dead_reason.setText("");
        tv_dead_deal.setText("");
        et_ind_weight.getEditText().setText("");
        et_remarks.setText("");
        imageItemList.clear();
        localPath.clear();
        serverUrl.clear();
        setAdapter();
    }

    /**
     * Receives the individual chosen with the batch filters. A null result leaves the form
     * untouched.
     */
    public ActivityResultLauncher launcherIndNum = registerForActivityResult(new ResultContractPigJx_HBZ_Death(), result -> {
        if (result != null) {
            // The record key is stored as z_one_no for the request, while the readable number
            // shown in the view is sent as z_one_no_nm.
            z_one_no = result.getId_key();
            z_pig_type = result.getZ_pig_type();
            z_yctc = result.getZ_dq_ycts();
            z_tc = result.getZ_dq_tc();
            z_breed = result.getZ_breed();
            z_breed_nm = result.getZ_breed_nm();
            tv_dead_ind_num.setText(result.getZ_one_no());
            // Choosing another individual clears the details entered for the previous one.
            resetSelected();
        }
    });

    @Override
    public void onDestroy() {
        // After the superclass teardown, drops the references to the request helper, adapter,
        // loaded record, image lists and picker.
        super.onDestroy();
        if (requestInterface != null) requestInterface = null;
        if (adapter != null) adapter = null;
        if (death != null) death = null;
        if (imageItemList != null) imageItemList = null;
        if (showOperationTime != null) showOperationTime = null;
        if (localPath != null) localPath = null;
        if (serverUrl != null) serverUrl = null;
    }
}
