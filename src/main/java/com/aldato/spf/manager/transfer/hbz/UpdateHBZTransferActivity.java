/*
 * An Android edit screen for an existing transfer record, received as the Parcelable extra "data".
 * getData copies the record into the form. The flow, batch, individual and date pickers write both
 * to the form and back into that record. Confirm runs judge, and then submit serialises the record
 * plus a one-row detail array for updateHBZTransfer. Its success starts a second request,
 * submit(vou_id), which posts a reload event and closes the screen. age, inDate and pigType are
 * only filled by pickers on this screen, so they stay at their defaults until the user picks a
 * batch or flow.
 */
package com.aldato.spf.manager.transfer.hbz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.ListPopupWindow;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.PiCiActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.bean.PiCi;
import com.aldato.spf.common.jump.ResultContractPiCi;
import com.aldato.spf.common.jump.ResultContractPigJx_HBZ_Death;
import com.aldato.spf.databinding.ActivityTransferHouBeiZhuBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.helper.DateTimeHelper;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.transfer.bean.Flow;
import com.aldato.spf.manager.transfer.hbz.bean.HBZTransferBean;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateHBZTransferActivity extends BaseVBActivity<ActivityTransferHouBeiZhuBinding> {
    /**
     * Days of age and in-date of the batch picked in launcherPiCiZc; getRil combines them with the
     * transfer date to compute z_ril.
     */
    private int age;
    private String inDate;
    /**
     * Pig type code taken from the flow chosen in the popup; it is null until a flow is picked
     * here, yet it is still sent to the individual picker.
     */
    private String pigType;
    /**
     * Individual id sent in the detail row; starts as the record's value and is replaced by
     * launcherPig.
     */
    private String z_one_no;
    /**
     * Record key captured in getData and written into both the master JSON and the detail row.
     */
    private String id_key;
    private HBZTransferBean houBeiZhu;
    //选择时间
    private TimePickerHelper showOperationTime;

    @Override
    public ActivityTransferHouBeiZhuBinding getVB() {
        return ActivityTransferHouBeiZhuBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("UpdateHBZTransferActivity")
                .init();
        binding.tvTitle.setText("编辑后备猪转舍录入");
        binding.tvSaveAndAdd.setVisibility(View.GONE);
        // Only these text views are disabled; the click listeners below are attached to their ll*
        // containers.
        binding.tvDate.setEnabled(false);
        binding.tvFlow.setEnabled(false);
        binding.tvPiCiZc.setEnabled(false);
        // The record is read here so the date-picker callback has an object to update; getData
        // reads the same extra again and replaces this reference.
        houBeiZhu = getIntent().getParcelableExtra("data");
        // The picker is limited to years 2010 through 2050. A negative DateCalculation interval
        // from the picked date to today shows a toast and leaves both label and record unchanged.
        // Otherwise both are updated, so the submitted z_zq_date always follows the last accepted
        // pick.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, view) -> {
            String operationTime = StringUtil.getTime(date);
            DateCalculation getiIntervalDays = new DateCalculation(operationTime, StringUtil.getCurrentNYR());
            if (getiIntervalDays.getIntervalDays() < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(operationTime);
                houBeiZhu.setZ_zq_date(operationTime);
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.llDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) return;
            showSelectTime();
        });
        binding.llFlow.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFlow)) return;
            // The flow list is fetched again on every click, with the type name as the query; the
            // result opens a popup anchored on tvFlow.
            getTransferFlowData("后备猪");

        });
        binding.llPiCiZc.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPiCiZc)) return;
            Intent intent = new Intent(this, PiCiActivity.class);
            // flag 2 selects the PiCiActivity mode; the picked batch comes back through
            // launcherPiCiZc.
            intent.putExtra("flag", 2);
            launcherPiCiZc.launch(intent);
        });
        binding.llIndividualNumber.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llIndividualNumber)) return;
            // The individual picker is filtered by flow and out-dorm, so both must already be on
            // the record, either from the loaded data or from the pickers.
            if (TextUtils.isEmpty(houBeiZhu.getZ_group_flow()) || TextUtils.isEmpty(houBeiZhu.getZ_dorm_zc())) {
                FixedToastUtils.show(this, "请选择转群流程或转出栋舍");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 10);
            bundle.putString("batch_id", z_batch_id);
            bundle.putString("z_pig_type", pigType);
            bundle.putString("z_dorm_id", houBeiZhu.getZ_dorm_zc());
            launcherPig.launch(bundle);
        });
        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) return;
            // judge returns true when a field is missing, and it has already shown the matching
            // toast, so nothing is sent.
            if (judge()) {
                return;
            }
            submit();
        });
    }

    /**
     * Checks the visible texts in form order and stops at the first empty one, so only one toast
     * appears per tap. It returns true for invalid input. The remarks text is not checked.
     */
    private boolean judge() {
        String date = binding.tvDate.getText().toString().trim();
        String flow = binding.tvFlow.getText().toString().trim();
        String pc_zc = binding.tvPiCiZc.getText().toString().trim();
        String houseNameZc = binding.tvHouseNameZc.getText().toString().trim();
        String houseNameZr = binding.tvHouseNameZr.getText().toString().trim();
        String individualNumber = binding.tvIndividualNumber.getText().toString().trim();
        String etWeight = binding.etWeight.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            FixedToastUtils.show(this, "请选择转群时间");
            return true;
        } else if (TextUtils.isEmpty(flow)) {
            FixedToastUtils.show(this, "请选择转群流程");
            return true;
        } else if (TextUtils.isEmpty(pc_zc)) {
            FixedToastUtils.show(this, "请选择转出批次");
            return true;
        } else if (TextUtils.isEmpty(houseNameZc)) {
            FixedToastUtils.show(this, "请选择转出栏舍");
            return true;
        } else if (TextUtils.isEmpty(houseNameZr)) {
            FixedToastUtils.show(this, "请选择转入栏舍");
            return true;
        } else if (TextUtils.isEmpty(individualNumber)) {
            FixedToastUtils.show(this, "请选择个体号");
            return true;
        } else if (TextUtils.isEmpty(etWeight)) {
            FixedToastUtils.show(this, "请输入个体重量");
            return true;
        } else if (etWeight.startsWith(".")) {
            binding.etWeight.getEditText().setText("");
            FixedToastUtils.show(this, "请输入个体重量");
            return true;
        }
        return false;
    }

    @Override
    public void getData() {
        houBeiZhu = getIntent().getParcelableExtra("data");
        z_one_no = houBeiZhu.getZ_one_no();
        id_key = houBeiZhu.getId_key();
        binding.tvDate.setText(houBeiZhu.getZ_zq_date());
        binding.tvFlow.setText(houBeiZhu.getZ_group_flow_nm());
        binding.tvPiCiZc.setText(houBeiZhu.getZ_roll_batch_nm());
        binding.tvHouseNameZc.setText(houBeiZhu.getZ_dorm_zc_nm());
        binding.tvPiCiZr.setText(houBeiZhu.getZ_rill_batch_nm());
        binding.tvHouseNameZr.setText(houBeiZhu.getZ_dorm_zr_nm());
        binding.tvStrain.setText(houBeiZhu.getZ_strain_nm_z());
        binding.tvIndividualNumber.setText(houBeiZhu.getZ_one_no_nm());
        binding.etWeight.getEditText().setText(houBeiZhu.getZ_weight_l());
        binding.etRemarks.setText(houBeiZhu.getZ_rems());
        binding.tvPigTypeZc.setText(houBeiZhu.getZ_pig_type_zc_nm());
        binding.tvPigTypeZr.setText(houBeiZhu.getZ_pig_type_zr_nm());
        z_batch_id = houBeiZhu.getZ_roll_batch();
        z_batch_id = houBeiZhu.getZ_rill_batch();
    }

    private void submit() {
        // inDate and age come only from a batch picked on this screen; without that pick, getRil
        // gets a null inDate and returns age, which is 0.
        long z_ril = getRil(houBeiZhu.getZ_zq_date(), inDate, age);
        //创建实体
        houBeiZhu.setZ_zxr(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));
        houBeiZhu.setZ_zxr_nm(SmartPigFamilyApplication.getInstance().getUser_2().getName());
        houBeiZhu.setZ_org_id(SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
        houBeiZhu.setZ_org_nm(SmartPigFamilyApplication.getInstance().getUser_2().getFarmName());
        houBeiZhu.setM_org_id(UserUtil.getM_org_id());
        // These four fixed values replace whatever the loaded record carried, on every submit.
        houBeiZhu.setZ_if_group("3");
        houBeiZhu.setAudit_mark("0");
        houBeiZhu.setZ_jz("0");
        houBeiZhu.setZ_number("1");
        // Both weight fields on the record receive the same raw text, without parsing.
        houBeiZhu.setZ_weight(binding.etWeight.getEditText().getText().toString());
        houBeiZhu.setZ_weight_l(binding.etWeight.getEditText().getText().toString());
        houBeiZhu.setZ_rems(binding.etRemarks.getText().toString());
        // The bean is serialised with Gson and then re-parsed as a JSONObject, so the keys below
        // can be added even though the bean has no fields for them.
        com.google.gson.Gson jsonSerializer = new com.google.gson.Gson();
        String master = jsonSerializer.toJson(houBeiZhu);
        try {
            JSONObject object = new JSONObject(master);
            object.put("z_ril", z_ril);
            object.put("z_gz_number", "0");
            object.put("z_breed", "");
            object.put("z_mz_number", "0");
            object.put("id_key", id_key);
            object.put("z_source", "1");
            // Builds a single detail row describing the one individual being moved; its vou_id and
            // id_key tie it to the master record.
            Map<String, String> detailMap = new HashMap<>();
            detailMap.put("vou_id", houBeiZhu.getVou_id());
            detailMap.put("z_one_no_nm", binding.tvIndividualNumber.getText().toString());
            detailMap.put("id_key", id_key);
            detailMap.put("rows_no", "0");
            detailMap.put("z_weight_l", binding.etWeight.getEditText().getText().toString());
            detailMap.put("z_column_no", houBeiZhu.getZ_dorm_zc());
            detailMap.put("z_column_no_zc", houBeiZhu.getZ_dorm_zr());
            detailMap.put("z_one_no", z_one_no);
            String add = object.toString();
            // Wrapping the single serialised map in brackets makes the detail parameter a JSON
            // array with one element.
            String detail = "[" + jsonSerializer.toJson(detailMap) + "]";
            updateHBZTransfer(add, detail, "SCJX");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the age on the transfer date, computed as the days from inDate to ttDate plus inAge.
     * For example, a transfer 30 days after the in-date with inAge 60 gives 90. A transfer before
     * the in-date lowers the result, and a null date on either side returns inAge unchanged.
     */
    private long getRil(String ttDate, String inDate, int inAge) {
        if (ttDate != null && inDate != null) {
            LocalDate date1 = DateTimeHelper.dateStrFormat(ttDate);
            LocalDate date2 = DateTimeHelper.dateStrFormat(inDate);
            return ChronoUnit.DAYS.between(date2, date1) + inAge;
        } else {
            return inAge;
        }
    }

    /**
     * Shows the flow names in a non-modal list under tvResult. items must be in the same order as
     * data, because the click handler only looks up the name at the clicked position.
     */
    private void showPopupWindow(String[] items, List<Flow> data, TextView tvResult) {
        if (items == null || data == null) {
            return;
        }
        ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listPopupWindow.setOnItemClickListener((AdapterView<?> parent, View view, int pos, long id) -> {
            String item = items[pos];
            // The clicked name is matched against every flow, so if two flows share a name, the
            // last one in the list sets the record. If nothing matches, only the label below
            // changes.
            data.forEach(flow -> {
                if (item.equals(flow.getZ_run_group_nm())) {
                    binding.tvPigTypeZc.setText(flow.getZ_type_zc_nm());
                    binding.tvPigTypeZr.setText(flow.getZ_type_zr_nm());
                    // The in-type (zr) code is the value later sent to the individual picker as
                    // z_pig_type.
                    pigType = flow.getZ_type_zr();
                    houBeiZhu.setZ_group_flow(flow.getId_key());
                    houBeiZhu.setZ_group_flow_nm(flow.getZ_run_group_nm());
                    houBeiZhu.setZ_pig_type_zc(flow.getZ_type_zc());
                    houBeiZhu.setZ_pig_type_zc_nm(flow.getZ_type_zc_nm());
                    houBeiZhu.setZ_pig_type_zr(flow.getZ_type_zr());
                    houBeiZhu.setZ_pig_type_zr_nm(flow.getZ_type_zr_nm());
                    // The out-type code is stored both as z_pig_type_zc and as z_zc_pig_type.
                    houBeiZhu.setZ_zc_pig_type(flow.getZ_type_zc());
                }
            });
            tvResult.setText(item);
            listPopupWindow.dismiss();
        });
        listPopupWindow.setAnchorView(tvResult);
        listPopupWindow.setModal(false);
        listPopupWindow.show();
    }

    /**
     * The batch id sent to the individual picker; it is set from the loaded record in getData and
     * replaced by each batch pick.
     */
    private String z_batch_id;
    /**
     * One picked batch fills both the out (roll) and in (rill) batch fields with the same id and
     * name. The out-dorm and strain also come from that batch.
     */
    public ActivityResultLauncher launcherPiCiZc = registerForActivityResult(new ResultContractPiCi(), (PiCi result) -> {
        if (result != null) {
            binding.tvPiCiZc.setText(result.getZ_batch_nm());
            binding.tvPiCiZr.setText(result.getZ_batch_nm());
            z_batch_id = result.getZ_batch_id();
            houBeiZhu.setZ_roll_batch(z_batch_id);
            houBeiZhu.setZ_rill_batch(z_batch_id);
            houBeiZhu.setZ_roll_batch_nm(result.getZ_batch_nm());
            houBeiZhu.setZ_rill_batch_nm(result.getZ_batch_nm());
            binding.tvHouseNameZc.setText(result.getZ_dorm_nm());
            houBeiZhu.setZ_dorm_zc(result.getZ_dorm());
            houBeiZhu.setZ_dorm_zc_nm(result.getZ_dorm_nm());
            binding.tvStrain.setText(result.getZ_strain_nm_z());
            houBeiZhu.setZ_strain_id_z(result.getZ_strain_id_z());
            houBeiZhu.setZ_strain_nm_z(result.getZ_strain_nm_z());
            // Only the shown individual is cleared, so judge forces a new pick after a batch
            // change; z_one_no keeps the earlier id until launcherPig replaces it.
            binding.tvIndividualNumber.setText("");
            inDate = result.getZ_in_date();
            // A null or empty age from the batch is treated as 0 days.
            age = StringUtils.isNotEmpty(result.getZ_age()) ? Integer.parseInt(result.getZ_age()) : 0;
        }
    });

    /**
     * The picked individual's key goes into z_one_no for the request, while its z_one_no value is
     * the text shown and later sent as z_one_no_nm.
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx_HBZ_Death(), (IndNumberBean result) -> {
        if (result != null) {
            z_one_no = result.getId_key();
            binding.tvIndividualNumber.setText(result.getZ_one_no());
        }
    });

    private void getTransferFlowData(String z_type_zc_nm) {
        LoadingDialog.getInstance().show(this);
        // The loading dialog is dismissed in onCompleted and onErrorException; onFailure does not
        // dismiss it itself.
        requestInterface.getTransferFlowBatch_HBZ(this, z_type_zc_nm, new BaseSubscriber<List<Flow>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<Flow>> response) {
                // Names are mapped in list order, so a popup position indexes the same flow in
                // response.getData().
                String[] names = response.getData().stream()
                        .map(Flow::getZ_run_group_nm)
                        .toArray(String[]::new);
                showPopupWindow(names, response.getData(), binding.tvFlow);
            }

            @Override
            public void onFailure(BaseResponse<List<Flow>> response) {
                UpdateHBZTransferActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(UpdateHBZTransferActivity.this, responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Saves the edited master and details with the document code passed as z_dj_jc. A successful
     * save is followed at once by the submit request for the same vou_id, so the screen closes
     * only after both succeed.
     */
    private void updateHBZTransfer(String master, String details, String z_dj_jc) {
        LoadingDialog.getInstance().show(this);
        requestInterface.updateHBZTransfer(this, master, details, z_dj_jc, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                Activity activity = UpdateHBZTransferActivity.this;
                FixedToastUtils.show(activity, activity.getString(R.string.text_modify_success));
                submit(houBeiZhu.getVou_id());
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    // The failure message is itself JSON; it is parsed into MessageBean and only
                    // its inner message is shown. An empty message shows nothing.
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(UpdateHBZTransferActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(UpdateHBZTransferActivity.this, responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //选择时间
    private void showSelectTime() {
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    /**
     * Sends the fixed status "9" for the record id. On success it posts the reload event so the
     * list refreshes, then finishes this screen.
     */
    private void submit(String idkey) {
        LoadingDialog.getInstance().show(this);
        requestInterface.submitOnHBZTransfer(this, idkey, "9", new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                MessageSender.postReloadHBZTransfers();
                UpdateHBZTransferActivity.this.finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    // A message containing this text only triggers the reload event, with no toast
                    // and without closing the screen. Any other message is shown as a toast.
                    if (messageBean.getMessage().contains("存在后备猪死亡记录")) {
                        MessageSender.postReloadHBZTransfers();
                    } else {
                        FixedToastUtils.show(UpdateHBZTransferActivity.this, messageBean.getMessage());
                    }
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(UpdateHBZTransferActivity.this, responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }


    /**
     * Drops the record and picker references when the screen is destroyed; any later callback that
     * reads houBeiZhu would then find null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (houBeiZhu != null) {
            houBeiZhu = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
    }
}
