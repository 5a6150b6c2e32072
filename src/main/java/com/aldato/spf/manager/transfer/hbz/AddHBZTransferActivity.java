/*
 * Records the move of one gilt from one house to another on a form, then sends it to the server in
 * two steps: save the record, then submit it for processing. Flow, batch, house and pig pickers
 * each fill the shared houBeiZhu record, and some also fill plain fields that later checks and
 * pickers read. The pig picker only opens after a flow and an outgoing house are set, and the
 * batch picker supplies the batch and the breed it filters by. On submit, judge() checks the form.
 * submit(int) builds a master JSON object and a one-row detail array and passes them to
 * addHBZTransfer. That request's success then calls submit(String, boolean), which either closes
 * the screen or clears the form for another entry.
 */
package com.aldato.spf.manager.transfer.hbz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.PiCiActivity;
import com.aldato.spf.common.jump.ResultContractPiCi;
import com.aldato.spf.common.jump.ResultContractPigJx_HBZ_Death;
import com.aldato.spf.databinding.ActivityTransferHouBeiZhuBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.DateTimeHelper;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.transfer.bean.Flow;
import com.aldato.spf.manager.transfer.hbz.bean.HBZTransferBean;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The form lives in the view binding from getVB(), and the record being built lives in houBeiZhu.
 * Both are set up in setEvent() and filled with today's date by getData().
 */
public class AddHBZTransferActivity extends BaseVBActivity<ActivityTransferHouBeiZhuBinding> {

    /**
     * Master record that every picker writes into. Gson later serializes it as the base of the
     * saved master JSON.
     */
    private HBZTransferBean houBeiZhu;
    private TimePickerHelper showOperationTime;
    /**
     * Flows from the last flow request. The popup looks up the chosen name in this list.
     */
    private List<Flow> flowList = new ArrayList<>();

    /**
     * inDate comes from the chosen batch and is used by getRil(). pigType is the incoming pig type
     * of the chosen flow and is passed to the pig picker. zc_dorm and zr_dorm are house ids that
     * judge() compares.
     */
    private String inDate, pigType, z_batch_id, zc_dorm, zr_dorm;
    /**
     * Age from the chosen batch. It is 0 when the batch gives no age, and getRil() adds it to the
     * days elapsed.
     */
    private int age;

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
                .addTag("AddHBZTransferActivity")
                .init();

        binding.tvTitle.setText("后备猪转舍录入");
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });
        houBeiZhu = new HBZTransferBean();

        // Picker limited to the years 2010 to 2050. A picked date only reaches the screen and the
        // record if the check below passes.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String operationTime = StringUtil.getTime(date);
            // 所选日期不能晚于今天
            DateCalculation intervalDays = new DateCalculation(operationTime, StringUtil.getCurrentNYR());
            // The date is rejected when the day interval between the picked date and today's date
            // comes back negative. In that case the old date stays in place.
            if (intervalDays.getIntervalDays() < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
                return;
            }

            // Both the label and the record are updated, because judge() reads the label while
            // getRil() and the request read the record.
            binding.tvDate.setText(operationTime);
            houBeiZhu.setZ_zq_date(operationTime);
        });

        binding.llDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate))
                return;
            showSelectTime();
        });

        binding.llFlow.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFlow))
                return;
            // Asks for the flows whose outgoing pig type name is this fixed label. The result
            // opens as a popup anchored on the flow field.
            getTransferFlowData("后备猪");
        });

        binding.llPiCiZc.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPiCiZc))
                return;

            // Flag 2 is passed to the batch list screen. Its result arrives in launcherPiCiZc.
            Intent intent = new Intent(this, PiCiActivity.class);
            intent.putExtra("flag", 2);
            launcherPiCiZc.launch(intent);
        });

        binding.llHouseNameZr.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llHouseNameZr))
                return;
            HouseDialog houseDialog = new HouseDialog(this, null);
            // Choosing a house stores its id both on the record and in zr_dorm, so the same-house
            // check in judge() compares ids rather than names.
            houseDialog.setSelectModuleListener((houseId, houseName, sortNo) -> {
                houBeiZhu.setZ_dorm_zr(houseId);
                houBeiZhu.setZ_dorm_zr_nm(houseName);
                binding.tvHouseNameZr.setText(houseName);
                zr_dorm = houseId;
            });
            houseDialog.show();
        });

        binding.llHouseNameZc.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llHouseNameZc))
                return;
            HouseDialog houseDialog = new HouseDialog(this, null);
            houseDialog.setSelectModuleListener((houseId, houseName, sortNo) -> {
                houBeiZhu.setZ_dorm_zc(houseId);
                houBeiZhu.setZ_dorm_zc_nm(houseName);
                binding.tvHouseNameZc.setText(houseName);
                zc_dorm = houseId;
            });
            houseDialog.show();
        });

        binding.llIndividualNumber.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llIndividualNumber))
                return;
            // The pig list is filtered by flow type and outgoing house, so both must be set before
            // it opens.
            if (TextUtils.isEmpty(houBeiZhu.getZ_group_flow()) || TextUtils.isEmpty(houBeiZhu.getZ_dorm_zc())) {
                FixedToastUtils.show(this, "请先选择转群流程或转出栋舍");
                return;
            }
            Bundle bundle = new Bundle();
            // Flag 10, the batch id, the incoming pig type, the outgoing house and the breed go to
            // the pig picker. Any of the batch-based values is null if no batch has been chosen
            // yet.
            bundle.putInt("flag", 10);
            bundle.putString("batch_id", z_batch_id);
            bundle.putString("z_pig_type", pigType);
            bundle.putString("z_dorm_id", houBeiZhu.getZ_dorm_zc());
            bundle.putString("z_strain_id_z", houBeiZhu.getZ_strain_id_z());
            launcherPig.launch(bundle);

        });

        // Save and add sends flag 1: after the server accepts the record, the form is cleared for
        // another entry. Confirm sends flag 0 and closes the screen.
        binding.tvSaveAndAdd.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd))
                return;
            if (judge())
                return;
            submit(1);
        });
        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm))
                return;
            if (judge())
                return;
            submit(0);
        });
    }

    /**
     * Returns true when the form is incomplete, so callers stop. Checks run in screen order, and
     * only the first failing one shows its toast.
     */
    private boolean judge() {
        String date = binding.tvDate.getText().toString().trim();
        String flow = binding.tvFlow.getText().toString().trim();
        String pc_zc = binding.tvPiCiZc.getText().toString().trim();
        String houseNameZc = binding.tvHouseNameZc.getText().toString().trim();
        String houseNameZr = binding.tvHouseNameZr.getText().toString().trim();
        String individualNumber = binding.tvIndividualNumber.getText().toString().trim();
        String weight = binding.etWeight.getEditText().getText().toString().trim();

        if (TextUtils.isEmpty(date)) {
            FixedToastUtils.show(this, "请选择转群时间");
            return true;
        }
        if (TextUtils.isEmpty(flow)) {
            FixedToastUtils.show(this, "请选择转群流程");
            return true;
        }
        if (TextUtils.isEmpty(pc_zc)) {
            FixedToastUtils.show(this, "请选择转出批次");
            return true;
        }
        if (TextUtils.isEmpty(houseNameZc)) {
            FixedToastUtils.show(this, "请选择转出栏舍");
            return true;
        }
        if (TextUtils.isEmpty(houseNameZr)) {
            FixedToastUtils.show(this, "请选择转入栏舍");
            return true;
        }
        if (TextUtils.isEmpty(individualNumber)) {
            FixedToastUtils.show(this, "请选择个体号");
            return true;
        }

        //流程为后备猪配种或后备猪采精时，转入栏舍必须与转出栏舍相同
        if(flow.equals("后备猪配种") || flow.equals("后备猪采精") )
        {
            // zr_dorm is only set by the incoming house dialog. judge() reaches this line only
            // after the incoming house label is non-empty.
            if(!(zr_dorm.equals(zc_dorm)))
            {
                showToast("转入流程为配种或者采精时转入舍栏必须等于转出舍栏");
                return true;
            }

        }

        if (TextUtils.isEmpty(weight)) {
            FixedToastUtils.show(this, "请输入个体重量");
            return true;
        }
        // A weight such as ".5" is rejected and the field is cleared, so the user has to type the
        // value again.
        if (weight.startsWith(".")) {
            binding.etWeight.getEditText().setText("");
            FixedToastUtils.show(this, "请输入个体重量");
            return true;
        }
        return false;
    }

    @Override
    public void getData() {
        // Starts the form with today's date on both the label and the record, matching what the
        // picker would store.
        binding.tvDate.setText(StringUtil.getCurrentNYR());
        houBeiZhu.setZ_zq_date(StringUtil.getCurrentNYR());
    }

    /**
     * Gets the pig's age in days on the transfer date as the batch age plus the days from the
     * batch in-date to the transfer date. For example, a batch age of 60 with an in-date 10 days
     * before the transfer gives 70. If either date is null, the batch age is returned as it is.
     */
    private long getRil(String transferDate, String inDate, int age) {
        if (transferDate == null || inDate == null)
            return age;
        LocalDate now = DateTimeHelper.dateStrFormat(transferDate);
        LocalDate last = DateTimeHelper.dateStrFormat(inDate);
        long between = ChronoUnit.DAYS.between(last, now);
        return between + age;
    }

    private void submit(int flag) {
        long ril = getRil(houBeiZhu.getZ_zq_date(), inDate, age);
        // The operator and farm come from the signed-in user held by the application object.
        houBeiZhu.setZ_zxr(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));
        houBeiZhu.setZ_zxr_nm(SmartPigFamilyApplication.getInstance().getUser_2().getName());
        houBeiZhu.setZ_org_id(SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
        houBeiZhu.setZ_org_nm(SmartPigFamilyApplication.getInstance().getUser_2().getFarmName());
        houBeiZhu.setM_org_id(UserUtil.getM_org_id());
        // Fixed values for a single-pig gilt transfer. The head count is "1" and id_key is empty
        // because the record is new.
        houBeiZhu.setZ_if_group("3");
        houBeiZhu.setAudit_mark("0");
        houBeiZhu.setZ_jz("0");
        houBeiZhu.setZ_number("1");
        houBeiZhu.setId_key("");
        // The same typed weight is stored in both weight fields. The detail row below also carries
        // it.
        houBeiZhu.setZ_weight(binding.etWeight.getEditText().getText().toString());
        houBeiZhu.setZ_weight_l(binding.etWeight.getEditText().getText().toString());
        houBeiZhu.setZ_rems(binding.etRemarks.getText().toString());

        // The bean is serialized first and then reopened as a JSONObject. This adds keys the bean
        // does not have, such as the age in days stored as a number.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String masterStr = gson.toJson(houBeiZhu);
        try {
            JSONObject jsonObject = new JSONObject(masterStr);
            jsonObject.put("z_ril", ril);
            jsonObject.put("z_gz_number", "");
            jsonObject.put("z_breed", "");
            jsonObject.put("z_mz_number", "0");
            jsonObject.put("z_source", "1");
            masterStr = jsonObject.toString();

            Map<String, String> detailMap = new HashMap<>();
            detailMap.put("vou_id", "");
            detailMap.put("z_one_no_nm", binding.tvIndividualNumber.getText().toString());
            detailMap.put("id_key", "");
            detailMap.put("rows_no", "0");
            detailMap.put("z_weight_l", binding.etWeight.getEditText().getText().toString());
            detailMap.put("z_column_no", "");
            // The tag holds the pig's id_key set by launcherPig, while the text above is only the
            // number the user sees.
            detailMap.put("z_one_no", binding.tvIndividualNumber.getTag().toString());

            detailMap.put("z_column_no_zc", "");
            // The server takes the detail as a JSON array, so the single row is wrapped in
            // brackets.
            String detailStr = "[" + gson.toJson(detailMap) + "]";
            addHBZTransfer(masterStr, detailStr, "SCJX", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A chosen batch fills both the outgoing and incoming batch with the same batch. It also fills
     * the outgoing house and the breed, and clears any chosen pig, because the pig list depends on
     * these values.
     */
    public ActivityResultLauncher launcherPiCiZc = registerForActivityResult(new ResultContractPiCi(), result -> {
        if (result != null) {
            binding.tvPiCiZc.setText(result.getZ_batch_nm());
            binding.tvPiCiZr.setText(result.getZ_batch_nm());
            z_batch_id = result.getZ_batch_id();
            houBeiZhu.setZ_roll_batch(z_batch_id);
            houBeiZhu.setZ_rill_batch(z_batch_id);
            houBeiZhu.setZ_roll_batch_nm(result.getZ_batch_nm());
            houBeiZhu.setZ_rill_batch_nm(result.getZ_batch_nm());

            // zc_dorm is set here and again when an outgoing house is chosen in the dialog, so the
            // breeding/semen house check in judge() compares against the current outgoing house.
            zc_dorm = result.getZ_dorm();
            binding.tvHouseNameZc.setText(result.getZ_dorm_nm());
            houBeiZhu.setZ_dorm_zc(result.getZ_dorm());
            houBeiZhu.setZ_dorm_zc_nm(result.getZ_dorm_nm());

            binding.tvStrain.setText(result.getZ_strain_nm_z());
            houBeiZhu.setZ_strain_id_z(result.getZ_strain_id_z());
            houBeiZhu.setZ_strain_nm_z(result.getZ_strain_nm_z());

            binding.tvIndividualNumber.setText("");
            inDate = result.getZ_in_date();
            // An empty age becomes 0. A non-numeric age would throw from parseInt.
            age = StringUtils.isNotEmpty(result.getZ_age()) ? Integer.parseInt(result.getZ_age()) : 0;
        }
    });

    /**
     * Shows the pig number and keeps its id_key in the view tag for submit(int).
     */
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx_HBZ_Death
            (), result -> {
        if (result != null) {
            binding.tvIndividualNumber.setText(result.getZ_one_no());
            binding.tvIndividualNumber.setTag(result.getId_key());
        }
    });

    /**
     * Lists the flow names. Picking one copies the matching Flow's pig types and id into the
     * record and the labels, and sets pigType for the pig picker.
     */
    private void showPopupWindow(String[] strarray, List<Flow> result, TextView tvResult) {
        if (strarray == null || result == null)
            return;

        ListPopupWindow popupWindow = new ListPopupWindow(this);
        popupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, strarray));
        popupWindow.setOnItemClickListener((parent, view, pos, id) -> {
            String content = strarray[pos];
            result.forEach(b -> {
                // Flows are matched by name, so if two share a name, each match is applied and the
                // last one wins.
                if (content.equals(b.getZ_run_group_nm())) {

                    binding.tvPigTypeZc.setText(b.getZ_type_zc_nm());
                    binding.tvPigTypeZr.setText(b.getZ_type_zr_nm());
                    pigType = b.getZ_type_zr();
                    houBeiZhu.setZ_group_flow(b.getId_key());
                    houBeiZhu.setZ_group_flow_nm(b.getZ_run_group_nm());
                    houBeiZhu.setZ_pig_type_zc(b.getZ_type_zc());
                    houBeiZhu.setZ_pig_type_zc_nm(b.getZ_type_zc_nm());
                    houBeiZhu.setZ_pig_type_zr(b.getZ_type_zr());
                    houBeiZhu.setZ_pig_type_zr_nm(b.getZ_type_zr_nm());

                    // The outgoing type is also stored under a second field name on the record.
                    houBeiZhu.setZ_zc_pig_type(b.getZ_type_zc());
                }
            });
            // The name is written only to the anchor label, which judge() later reads as the
            // chosen flow.
            tvResult.setText(content);
            popupWindow.dismiss();
        });
        popupWindow.setAnchorView(tvResult);
        popupWindow.setModal(false);    //设置是否是模式
        popupWindow.show();
    }

    /**
     * 获取转群流程数据
     */
    private void getTransferFlowData(String z_type_zc_nm) {
        // The loading dialog is closed in onCompleted or on an error.
        LoadingDialog.getInstance().show(this);
        requestInterface.getTransferFlowBatch_HBZ(this, z_type_zc_nm, new BaseSubscriber<List<Flow>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<Flow>> response) {
                flowList.clear();
                flowList.addAll(response.getData());
                // Name array in the same order as flowList, used as the popup's rows.
                String[] stringArray = flowList.stream().map(Flow::getZ_run_group_nm).toArray(String[]::new);

                showPopupWindow(stringArray, flowList, binding.tvFlow);
            }

            @Override
            public void onFailure(BaseResponse<List<Flow>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddHBZTransferActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * First step: saves the master and detail JSON under the form code passed in. On success, the
     * new record's id is taken and sent to the submit step.
     */
    private void addHBZTransfer(String z_master, String z_detail, String z_dj_jc, int flag) {
        LoadingDialog.getInstance().show(this);
        requestInterface.addHBZTransfer(this, z_master, z_detail, z_dj_jc, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                FixedToastUtils.show(AddHBZTransferActivity.this, getString(R.string.text_save_success));
                // Only the first entry in info is used. Its id_key identifies the saved record for
                // the submit request.
                String id_key = response.getData().info.get(0).getId_key();
                if (flag == 0) // 确定 提交
                    submit(id_key, true);
                else
                    submit(id_key, false);

            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    // The failure message is itself JSON and is parsed into MessageBean to get the
                    // text to show.
                    MessageBean bean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(AddHBZTransferActivity.this, bean.getMessage());
                }


            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddHBZTransferActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 转群提交流程
     *
     * @param idKey id
     * @param isFinish true: finish
     *                 false: 需要弹窗提示
     */
    private void submit(String idKey, boolean isFinish) {
        LoadingDialog.getInstance().show(this);
        requestInterface.submitOnHBZTransfer(this, idKey, "9", new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                MessageSender.postReloadHBZTransfers();
                if (isFinish) {
                    finish();
                } else {
                    // Resets the form for another entry. The date goes back to today and every
                    // other field is blanked, but houBeiZhu keeps its other values until new picks
                    // replace them.
                    binding.tvDate.setText(StringUtil.getCurrentNYR());
                    houBeiZhu.setZ_zq_date(StringUtil.getCurrentNYR());
                    binding.tvFlow.setText("");
                    binding.tvPiCiZc.setText("");
                    binding.tvHouseNameZc.setText("");
                    binding.tvPiCiZr.setText("");
                    binding.tvHouseNameZr.setText("");
                    binding.tvStrain.setText("");
                    binding.tvIndividualNumber.setText("");
                    binding.etWeight.getEditText().setText("");
                    binding.etRemarks.setText("");
                    showDialog();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean bean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    // A failure whose message mentions an existing gilt death record is handled
                    // like a success: lists are reloaded and the form is reset. Any other failure
                    // only shows its message.
                    if (bean.getMessage().contains("存在后备猪死亡记录")) {
                        MessageSender.postReloadHBZTransfers();
                        binding.tvDate.setText(StringUtil.getCurrentNYR());
                        houBeiZhu.setZ_zq_date(StringUtil.getCurrentNYR());
                        binding.tvFlow.setText("");
                        binding.tvPiCiZc.setText("");
                        binding.tvHouseNameZc.setText("");
                        binding.tvPiCiZr.setText("");
                        binding.tvHouseNameZr.setText("");
                        binding.tvStrain.setText("");
                        binding.tvIndividualNumber.setText("");
                        binding.etWeight.getEditText().setText("");
                        binding.etRemarks.setText("");
                        showDialog();
                    } else
                        FixedToastUtils.show(AddHBZTransferActivity.this, bean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddHBZTransferActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Confirmation with only the right button. Its listener does nothing, so the dialog just
     * closes.
     */
    private void showDialog() {
        RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setMessage(getString(R.string.text_operation_succeeded));
        remindDialog.setListener(() -> { });
        remindDialog.show();
    }

    /**
     * Hides the keyboard first so it does not cover the date picker.
     */
    private void showSelectTime() {
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null)
            showOperationTime.show();
    }

    /**
     * Drops the references to the record, the date picker and the flow list once the screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (houBeiZhu != null)
            houBeiZhu = null;
        if (showOperationTime != null)
            showOperationTime = null;
        if (flowList != null)
            flowList = null;
    }
}
