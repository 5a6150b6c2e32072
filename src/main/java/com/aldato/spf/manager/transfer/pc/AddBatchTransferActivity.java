/*
 * Android screen for recording a batch group transfer between pig batches and houses. The user
 * picks a date, then a transfer flow loaded from the server, then outgoing and incoming batches
 * through PiCiActivity, with optional house overrides through HouseDialog, then enters a head
 * count and a weight. The flow, the two chosen batches and the two house ids are held in fields
 * that the click listeners and result callbacks fill, and initAddJsonParm reads them. A flow has
 * to be chosen before either batch picker opens. Saving and submitting run as two chained
 * requests, and the button pressed decides whether the screen closes or resets afterwards.
 */
package com.aldato.spf.manager.transfer.pc;

import android.content.Intent;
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
import com.aldato.spf.common.bean.PiCi;
import com.aldato.spf.common.jump.ResultContractPiCi;
import com.aldato.spf.databinding.ActivityTransferPiCiBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.transfer.bean.Flow;


import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 批次转群录入
 */
public class AddBatchTransferActivity extends BaseVBActivity<ActivityTransferPiCiBinding> {

    /**
     * piCiZc is the chosen outgoing batch and piCiZr the incoming one. The launcher callbacks fill
     * them, and choosing a different flow clears them. initAddJsonParm reads piCiZc's strain, age
     * and stock directly, so it depends on judge having required the outgoing batch field first.
     */
    private PiCi piCiZc, piCiZr;
    /**
     * House ids sent with the record. Each one comes from the last of two actions: picking a batch
     * (its dorm) or picking a house in HouseDialog.
     */
    private String houseIdZc, houseIdZr;
    /**
     * Transfer flow picked from the popup, null until then. Both batch pickers refuse to open
     * while it is null. Its stage ids and names go into the PiCiActivity intents and into the
     * saved record.
     */
    private Flow flow = null;
    private TimePickerHelper showOperationTime;

    @Override
    public ActivityTransferPiCiBinding getVB() {
        return ActivityTransferPiCiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).addTag("AddBatchTransferActivity").init();
        binding.tvTitle.setText("批次转舍录入");
        // The picker is limited to the years 2010 to 2050. The picked date is formatted by
        // StringUtil.getTime and then compared against today's date.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String operationTime = StringUtil.getTime(date);
            DateCalculation tDays = new DateCalculation(operationTime, StringUtil.getCurrentNYR());
            // A negative interval between the picked date and today is rejected with a toast, and
            // the date field keeps its previous text.
            if (tDays.getIntervalDays() < 0) {
                FixedToastUtils.show(AddBatchTransferActivity.this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(operationTime);
            }
        });

        // Every click listener here first asks AntiShakeUtils.isInvalidClick about its own view,
        // so repeated taps that it flags are ignored.
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.tvDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) {
                return;
            }
            showSelectTime();
        });

        binding.tvFlow.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvFlow)) {
                return;
            }
            // Null is passed as the stage name, so the flow request carries no outgoing stage
            // filter.
            getTransferFlowData(null);
        });

        binding.tvPiCiZc.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvPiCiZc)) {
                return;
            }
            String date = binding.tvDate.getText().toString();
            // PiCiActivity needs the date plus the flow's outgoing stage id and name, so both the
            // date and the flow must be present. The toast asks for a flow even when only the date
            // is missing.
            if (StringUtils.isNotEmpty(date) && flow != null) {
                final var intent = new Intent(AddBatchTransferActivity.this, PiCiActivity.class);
                intent.putExtra("id", flow.getZ_type_zc());
                intent.putExtra("name", flow.getZ_type_zc_nm());
                intent.putExtra("date", date);
                intent.putExtra("flag", 1);
                launcherPiCiZc.launch(intent);
            }else {
                FixedToastUtils.show(this, "请选择转群流程");
            }
        });

        binding.tvHouseNameZc.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseNameZc)) {
                return;
            }
            // Choosing a house here replaces houseIdZc and the shown name but leaves piCiZc
            // untouched, so the saved house can differ from the batch's own dorm.
            final var houseDialog = new HouseDialog(AddBatchTransferActivity.this,null);
            houseDialog.setSelectModuleListener((houseId, houseName, freeNumber) -> {
                houseIdZc = houseId;
                binding.tvHouseNameZc.setText(houseName);
            });
            houseDialog.show();
        });

        binding.tvPiCiZr.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvPiCiZr)) {
                return;
            }
            String date = binding.tvDate.getText().toString();
            // Mirrors the outgoing picker but uses the flow's incoming stage and launcherPiCiZr.
            if (StringUtils.isNotEmpty(date) && flow != null) {
                final var intent = new Intent(this, PiCiActivity.class);
                intent.putExtra("id", flow.getZ_type_zr());
                intent.putExtra("name", flow.getZ_type_zr_nm());
                intent.putExtra("date", date);
                intent.putExtra("flag", 1);
                launcherPiCiZr.launch(intent);
            }else {
                showToast("请选择转群流程");
            }
        });

        binding.tvHouseNameZr.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseNameZr)) {
                return;
            }
            // Same override as for the outgoing house, applied to houseIdZr.
            final var houseDialog = new HouseDialog(AddBatchTransferActivity.this,null);
            houseDialog.setSelectModuleListener((houseId, houseName, freeNumber) -> {
                houseIdZr = houseId;
                binding.tvHouseNameZr.setText(houseName);
            });
            houseDialog.show();
        });

        // Save-and-add and confirm both validate, build the JSON and save with type "SCJX". Des 1
        // here keeps the screen open and resets the form after submit, while the confirm button's
        // 0 closes the screen.
        binding.tvSaveAndAdd.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd)) {
                return;
            }
            if (judge()) {
                return;
            }
            String jsonParm = initAddJsonParm();
            addBatchTransfer(jsonParm, "SCJX", 1);
        });

        binding.tvConfirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) {
                return;
            }
            if (judge()) {
                return;
            }
            String jsonParm = initAddJsonParm();
            addBatchTransfer(jsonParm, "SCJX", 0);
        });
    }

    /**
     * Returns true as soon as one field fails, after showing a toast for it, and false when every
     * check passes. Callers stop on true. The checks run in screen order, and neither the incoming
     * house nor the weight is required.
     */
    private boolean judge() {
        String tv_date = binding.tvDate.getText().toString().trim();
        String tv_flow = binding.tvFlow.getText().toString().trim();
        String tv_picizc = binding.tvPiCiZc.getText().toString().trim();
        String tv_house_zc = binding.tvHouseNameZc.getText().toString().trim();
        String tv_picizr = binding.tvPiCiZr.getText().toString().trim();
        String tv_num = binding.tvNum.getText().toString().trim();
        String et_count = binding.etCount.getEditText().getText().toString().trim();
        String et_weight = binding.etWeight.getEditText().getText().toString().trim();

        if (TextUtils.isEmpty(tv_date)) {
            FixedToastUtils.show(this, "请选择转群时间");
            return true;
        }

        if (TextUtils.isEmpty(tv_flow)) {
            FixedToastUtils.show(this, "请选择转群流程");
            return true;
        }

        if (TextUtils.isEmpty(tv_picizc)) {
            FixedToastUtils.show(this, "请选择转出批次");
            return true;
        }

        if (TextUtils.isEmpty(tv_house_zc)) {
            FixedToastUtils.show(this, "请选择转出栏舍");
            return true;
        }

        if (TextUtils.isEmpty(tv_picizr)) {
            FixedToastUtils.show(this, "请选择转入批次");
            return true;
        }

        if (TextUtils.isEmpty(et_count)) {
            FixedToastUtils.show(this, "请输入转出头数");
            return true;
        }

        // The count is compared with the stock shown in tvNum, which the outgoing batch sets. For
        // example, a count of 12 against a stock of 10 is refused. When tvNum is empty, the check
        // is skipped.
        if (!TextUtils.isEmpty(et_count)
                && !TextUtils.isEmpty(tv_num)
                && Integer.parseInt(et_count) > Integer.parseInt(tv_num)) {
            FixedToastUtils.show(this, "转出头数不能大于存栏头数");
            return true;
        }

        // A weight starting with "0" or "." is refused, so "0.8" and ".8" both fail while "8.0"
        // passes. An empty weight is allowed.
        if (StringUtil.isNotEmpty(et_weight) && et_weight.startsWith("0")) {
            FixedToastUtils.show(this, "请重新确定转出重量");
            return true;
        }

        if (StringUtil.isNotEmpty(et_weight) && et_weight.startsWith(".")) {
            FixedToastUtils.show(this, "请重新确定转出重量");
            return true;
        }
        return false;
    }

    @Override
    public void getData() {
        // The form starts with today's date, so the date check in judge passes until the user
        // clears or changes it.
        binding.tvDate.setText(StringUtil.getCurrentNYR());
    }

    /**
     * 选择转出批次的结果回调
     */
    public ActivityResultLauncher<Intent> launcherPiCiZc = registerForActivityResult(new ResultContractPiCi(), result -> {
        // A null result leaves the earlier selection in place. Otherwise the batch also supplies
        // the outgoing house, day age, stock count (tvNum, used by judge) and strain.
        if (result != null) {
            piCiZc = result;
            houseIdZc = result.getZ_dorm();
            binding.tvHouseNameZc.setText(piCiZc.getZ_dorm_nm());
            binding.tvAgeOfDay.setText(piCiZc.getCurr_age());
            binding.tvNum.setText(piCiZc.getZ_qm_zz());
            binding.tvStrain.setText(piCiZc.getZ_strain_nm_z());
            binding.tvPiCiZc.setText(piCiZc.getZ_pc_no());
        }
    });

    /**
     * 选择转入批次的结果回调
     */
    public ActivityResultLauncher<Intent> launcherPiCiZr = registerForActivityResult(new ResultContractPiCi(), result -> {
        // The incoming batch only sets its own number and house. Age, stock and strain stay as the
        // outgoing batch set them.
        if (result != null) {
            piCiZr = result;
            houseIdZr = result.getZ_dorm();
            binding.tvHouseNameZr.setText(piCiZr.getZ_dorm_nm());
            binding.tvPiCiZr.setText(piCiZr.getZ_pc_no());
        }
    });

    /**
     * Fills the transfer-package PiCi bean, which is a different class from the common PiCi used
     * for the chosen batches. It takes the operator and farm from the application user, then adds
     * the flow stages, houses, batch ids, count, weight and the outgoing batch's details. Returns
     * the JSON text, or null if JSONObject throws.
     */
    private String initAddJsonParm() {
        com.aldato.spf.manager.transfer.pc.bean.PiCi piCi = new com.aldato.spf.manager.transfer.pc.bean.PiCi();
        piCi.setZ_zxr(String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId()));
        piCi.setZ_zxr_nm(SmartPigFamilyApplication.getInstance().getUser_2().getName());
        piCi.setZ_org_id(SmartPigFamilyApplication.getInstance().getUser_2().getFarmId());
        piCi.setZ_org_nm(SmartPigFamilyApplication.getInstance().getUser_2().getFarmName());
        piCi.setM_org_id(UserUtil.getM_org_id());
        // These flag fields are sent as fixed strings whatever the user entered.
        piCi.setZ_if_group("3");
        piCi.setZ_group_flow(flow.getId_key());//转群流程id
        piCi.setZ_group_flow_nm(flow.getZ_run_group_nm());//转群流程名称
        piCi.setZ_pig_type_zc(flow.getZ_type_zc());//转出阶段
        piCi.setZ_pig_type_zc_nm(flow.getZ_type_zc_nm());//转出阶段名称
        piCi.setZ_pig_type_zr(flow.getZ_type_zr());//转入阶段
        piCi.setZ_pig_type_zr_nm(flow.getZ_type_zr_nm());//转入阶段名称
        piCi.setAudit_mark("0");
        piCi.setZ_jz("0");
        piCi.setZ_zc_pig_type("");
        piCi.setZ_mz_weight("0");
        piCi.setZ_mz_number("0");
        piCi.setZ_zq_date(binding.tvDate.getText().toString());//转群日期
        piCi.setZ_dorm_zc(houseIdZc);//转出栏舍
        piCi.setZ_dorm_zr(houseIdZr);//转入栏舍
        piCi.setZ_dorm_zc_nm(binding.tvHouseNameZc.getText().toString());//转出栏舍
        piCi.setZ_dorm_zr_nm(binding.tvHouseNameZr.getText().toString());//转入栏舍
        // Batch ids are set only when a batch was chosen. Otherwise those fields stay unset on the
        // bean.
        if (piCiZc != null)
            piCi.setZ_roll_batch(piCiZc.getId_key());
        if (piCiZr != null)
            piCi.setZ_rill_batch(piCiZr.getId_key());
        // The same untrimmed count text fills both count fields, and the weight text below
        // likewise fills both weight fields. judge only checked the trimmed versions.
        String count = binding.etCount.getEditText().getText().toString();
        piCi.setZ_gz_number(count);
        piCi.setZ_number(count);
        piCi.setZ_rems(binding.etRemarks.getText().toString());
        String weight = binding.etWeight.getEditText().getText().toString();
        piCi.setZ_gz_weight(weight);
        piCi.setZ_weight(weight);
        // Strain is copied only when the outgoing batch has a strain id, otherwise it is left
        // unset.
        if(StringUtils.isNotEmpty(piCiZc.getZ_strain_id_z())){
            piCi.setZ_strain_id_z(piCiZc.getZ_strain_id_z());
            piCi.setZ_strain_nm_z(piCiZc.getZ_strain_nm_z());
        }
        piCi.setZ_ril(piCiZc.getCurr_age());
        piCi.setZ_stock_num(piCiZc.getZ_qm_zz());

        // Going through JSONObject lets z_source be added even though the bean has no such field.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String jsonStr = gson.toJson(piCi);
        JSONObject data;
        String jsonParm = null;
        try {
            data = new JSONObject(jsonStr);
            data.put("z_source", "1");
            jsonParm = data.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonParm;
    }

    /**
     * 显示转群流程的PopupWindow
     *
     * @param strings groupFlowBeans中对应名字的数组
     */
    private void showPopupWindow(String[] strings, List<Flow> groupFlowBeans, TextView tvFlow) {
        // Returns without showing anything when either list is null. Each entry of strings is
        // expected to match a flow's z_run_group_nm.
        if (strings == null || groupFlowBeans == null) {
            return;
        }
        final ListPopupWindow listPopupWindow = new ListPopupWindow(AddBatchTransferActivity.this);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(AddBatchTransferActivity.this, android.R.layout.simple_list_item_1, strings);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener((parent, view, pos, id) -> {
            final String item = strings[pos];//选出点的那个的名称
            // Picking a flow whose name differs from the displayed one clears both batches and the
            // derived age, stock and strain, because those batches belong to the old flow's
            // stages. House names and house ids are kept. Re-picking the same name keeps
            // everything.
            if (!item.equals(tvFlow.getText().toString())) {
                piCiZc = null;
                piCiZr = null;
                binding.tvPiCiZc.setText("");
                binding.tvPiCiZr.setText("");
                binding.tvAgeOfDay.setText("");
                binding.tvNum.setText("");
                binding.tvStrain.setText("");
            }
            // Flows are matched by name. If several share a name, the last match wins, because
            // forEach keeps overwriting flow.
            groupFlowBeans.forEach((Flow groupFlowBean) -> {//筛选出对应的流程对象
                if (item.equals(groupFlowBean.getZ_run_group_nm())) {
                    flow = groupFlowBean;
                }
            });
            tvFlow.setText(item);
            listPopupWindow.dismiss();
        });
        listPopupWindow.setAnchorView(tvFlow);
        // Non-modal, so touches outside the popup also reach the screen behind it.
        listPopupWindow.setModal(false);
        listPopupWindow.show();
    }

    private void getTransferFlowData(String z_type_zc_nm) {
        // The loading dialog shown here is dismissed in onCompleted or in onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.getTransferFlowBatch_HBZ(this, z_type_zc_nm,
                new BaseSubscriber<List<Flow>>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Flow>> t) {
                        // Names are mapped in server order and shown in that order in the popup.
                        String[] strings = t.getData().stream().map(Flow::getZ_run_group_nm).toArray(String[]::new);
                        showPopupWindow(strings, t.getData(), binding.tvFlow);
                    }

                    @Override
                    public void onFailure(BaseResponse<List<Flow>> t) {
                        showToast(t.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(AddBatchTransferActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * Posts the built JSON with the given type. When des is 0 the screen closes after the submit;
     * for any other value the form resets after the submit.
     */
    private void addBatchTransfer(String jsonString, String type, int des) {
        LoadingDialog.getInstance().show(this);
        requestInterface.addBatchTransfer(this, jsonString, type,
                new BaseSubscriber<SaveAddBean>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<SaveAddBean> t) {
                        FixedToastUtils.show(AddBatchTransferActivity.this, getString(R.string.text_save_success));
                        // The first entry of the response info list gives the id of the new
                        // record, which the submit call then uses.
                        String idKey = t.getData().info.get(0).getId_key();

                        if (des == 0) {
                            submit(idKey, true);
                        } else {
                            submit(idKey, false);
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<SaveAddBean> t) {
                        // The failure message is itself JSON and is parsed into MessageBean before
                        // being shown. An empty message shows nothing.
                        if (!TextUtils.isEmpty(t.getMessage())) {
                            MessageBean data = GSonUtil.jsonBean(t.getMessage(), MessageBean.class);
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(AddBatchTransferActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * Second request after a successful save, sending the new record's id with the fixed status
     * "9". On success it posts a reload event for batch transfer lists before either finishing or
     * resetting.
     */
    private void submit(String idKey, boolean isFinish) {
        LoadingDialog.getInstance().show(this);
        requestInterface.submitOnBatchTransfer(this, idKey, "9",
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        MessageSender.postReloadBatchTransfers();
                        if (isFinish) {
                            finish();
                        } else {
                            // The reset sets today's date again and clears every visible field, so
                            // the next entry starts from the flow choice.
                            binding.tvDate.setText(StringUtil.getCurrentNYR());
                            binding.tvFlow.setText("");
                            binding.tvPiCiZc.setText("");
                            binding.tvHouseNameZc.setText("");
                            binding.tvAgeOfDay.setText("");
                            binding.tvNum.setText("");
                            binding.tvPiCiZr.setText("");
                            binding.tvHouseNameZr.setText("");
                            binding.tvStrain.setText("");
                            binding.etCount.getEditText().setText("");
                            binding.etWeight.getEditText().setText("");
                            binding.etRemarks.setText("");
                            showDialog();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<String> t) {
                        if (!TextUtils.isEmpty(t.getMessage())) {
                            MessageBean data = GSonUtil.jsonBean(t.getMessage(), MessageBean.class);
                            FixedToastUtils.show(AddBatchTransferActivity.this, data.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(AddBatchTransferActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * Confirmation-only dialog. The left button and its divider are hidden, and the listener does
     * nothing beyond what RemindDialog itself does.
     */
    private void showDialog() {
        RemindDialog remindDialog = new RemindDialog(this);
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setMessage(getString(R.string.text_operation_succeeded));
        remindDialog.setListener(() -> {
        });
        remindDialog.show();
    }

    /**
     * 弹出转群时间选择器
     */
    private void showSelectTime() {
        // The soft keyboard is hidden before the picker is shown. The null check covers calls
        // after onDestroy has dropped the picker.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the batch and picker references after the base class's cleanup.
        super.onDestroy();
        if (piCiZc != null) {
            piCiZc = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
        if (piCiZr != null) {
            piCiZr = null;
        }
    }
}
