/*
 * Edits an existing batch transfer record and resubmits it. getData takes the record from the
 * "data" intent extra and fills the form. setEvent wires pickers for date, flow, outgoing and
 * incoming batch, and houses, and each picker writes straight into piCi. Confirm validates the
 * visible fields with judge, copies count, weight and remarks into piCi, clears some fields,
 * serializes piCi to JSON and sends it with updateBatchTransfer. Only after that succeeds does
 * submit send the record's key, and only after submit succeeds is a reload posted and the screen
 * closed.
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

import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.PiCiActivity;
import com.aldato.spf.common.jump.ResultContractPiCi;
import com.aldato.spf.databinding.ActivityTransferPiCiBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.transfer.bean.Flow;
import com.aldato.spf.manager.transfer.pc.bean.PiCi;


import com.gyf.immersionbar.ImmersionBar;

import com.google.gson.Gson;

import java.util.List;


/**
 * 批次转群编辑
 */
public class UpdateBatchTransferActivity extends BaseVBActivity<ActivityTransferPiCiBinding> {

    /**
     * Date picker for the transfer date, created in setEvent; showSelectTime checks it for null
     * because onDestroy clears it.
     */
    private TimePickerHelper showOperationTime;
    /**
     * Record being edited, shared by every handler; loaded once in getData, changed in place by
     * each picker, then serialized whole on confirm.
     */
    private PiCi piCi;
    /**
     * Result of choosing the outgoing batch; a null result (nothing chosen) leaves the form and
     * piCi unchanged.
     */
    public ActivityResultLauncher launcherPiCiZc = registerForActivityResult(new ResultContractPiCi(),
            result -> {
                if (result != null) {
                    // Strain is copied only when the result carries a non-empty strain id, so a
                    // batch without one keeps the previous strain; the fields below are always
                    // overwritten.
                    if (StringUtil.isNotEmpty(result.getZ_strain_id_z())) {
                        piCi.setZ_strain_id_z(result.getZ_strain_id_z());
                        piCi.setZ_strain_nm_z(result.getZ_strain_nm_z());
                    }
                    piCi.setZ_ril(result.getCurr_age());
                    piCi.setZ_roll_batch(result.getId_key());
                    // The stock count shown in tvNum is the upper limit that judge checks the
                    // entered transfer count against.
                    piCi.setZ_stock_num(result.getZ_qm_zz());
                    piCi.setZ_dorm_zc(result.getZ_dorm());
                    piCi.setZ_dorm_zc_nm(result.getZ_dorm_nm());

                    // Picking a batch also replaces the outgoing house label, so a house chosen
                    // earlier through the house dialog is overwritten.
                    binding.tvHouseNameZc.setText(result.getZ_dorm_nm());
                    binding.tvAgeOfDay.setText(String.valueOf(result.getCurr_age()));
                    binding.tvNum.setText(result.getZ_qm_zz());
                    binding.tvStrain.setText(result.getZ_strain_nm_z());
                    binding.tvPiCiZc.setText(result.getZ_pc_no());
                }

            });
    /**
     * Result of choosing the incoming batch; unlike the outgoing side it sets only the batch key
     * and house, leaving strain, age and stock untouched.
     */
    public ActivityResultLauncher launcherPiCiZr = registerForActivityResult(new ResultContractPiCi(),
            result -> {
                if (result != null) {
                    piCi.setZ_rill_batch(result.getId_key());
                    piCi.setZ_dorm_zr(result.getZ_dorm());
                    piCi.setZ_dorm_zr_nm(result.getZ_dorm_nm());

                    binding.tvHouseNameZr.setText(result.getZ_dorm_nm());
                    binding.tvPiCiZr.setText(result.getZ_pc_no());
                }

            });

    @Override
    public ActivityTransferPiCiBinding getVB() {
        return ActivityTransferPiCiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).statusBarColor(R.color.white)
                .statusBarDarkFont(true).fitsSystemWindows(true).addTag("UpdateBatchTransferActivity").init();
        binding.tvTitle.setText("编辑批次转舍录入");
        binding.tvSaveAndAdd.setVisibility(View.GONE);

        // Picker limited to years 2010 to 2050; the callback decides whether the chosen date is
        // accepted.
        showOperationTime = new TimePickerHelper(this,
                2010, 2050, (date, v) -> {
            String time = StringUtil.getTime(date);
            DateCalculation intervalDays = new DateCalculation(time, StringUtil.getCurrentNYR());
            // When the interval from the chosen date to today is negative, a toast is shown and
            // neither the label nor piCi.z_zq_date changes.
            if (intervalDays.getIntervalDays() < 0) {
                FixedToastUtils.show(this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(time);
                piCi.setZ_zq_date(time);
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.tvDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) return;
            showSelectTime();
        });

        binding.tvFlow.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvFlow)) return;
            // Loads the flow list with null as the pig type name, then shows it as a drop-down
            // under tvFlow.
            getTransferFlowData(null);
        });

        // The pig type and its name sent here come from the flow picked in showPopupWindow, and
        // the date from piCi, so changing flow or date changes what this screen is asked for.
        binding.tvPiCiZc.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvPiCiZc)) return;
            Intent intent = new Intent(this, PiCiActivity.class);
            intent.putExtra("id", piCi.getZ_pig_type_zc());
            intent.putExtra("name", piCi.getZ_pig_type_zc_nm());
            intent.putExtra("date", piCi.getZ_zq_date());
            intent.putExtra("flag", 1);
            launcherPiCiZc.launch(intent);
        });

        binding.tvHouseNameZc.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseNameZc)) return;
            // House dialog for the outgoing side; it changes only the house id and name, not the
            // batch.
            HouseDialog houseDialog = new HouseDialog(this, null);
            houseDialog.setSelectModuleListener((moduleId, moduleName, flag) -> {
                piCi.setZ_dorm_zc(moduleId);
                piCi.setZ_dorm_zc_nm(moduleName);
                binding.tvHouseNameZc.setText(moduleName);
            });
            houseDialog.show();
        });

        // Same as the outgoing batch picker but with the incoming pig type; the result goes to
        // launcherPiCiZr.
        binding.tvPiCiZr.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvPiCiZr)) return;
            Intent intent = new Intent(this, PiCiActivity.class);
            intent.putExtra("id", piCi.getZ_pig_type_zr());
            intent.putExtra("name", piCi.getZ_pig_type_zr_nm());
            intent.putExtra("date", piCi.getZ_zq_date());
            intent.putExtra("flag", 1);
            launcherPiCiZr.launch(intent);
        });

        binding.tvHouseNameZr.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseNameZr)) return;
            HouseDialog houseDialog = new HouseDialog(this, null);
            houseDialog.setSelectModuleListener((moduleId, moduleName, flag) -> {
                piCi.setZ_dorm_zr(moduleId);
                piCi.setZ_dorm_zr_nm(moduleName);
                binding.tvHouseNameZr.setText(moduleName);
            });
            houseDialog.show();
        });
        // Nothing is sent when judge returns true; judge has already shown the reason as a toast.
        binding.tvConfirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) return;
            if (judge()) return;
            String etCount = binding.etCount.getEditText().getText().toString();
            // The same entered count is stored in both count fields, and below the same weight
            // goes into both weight fields.
            piCi.setZ_gz_number(etCount);
            piCi.setZ_number(etCount);
            piCi.setZ_rems(binding.etRemarks.getText().toString());
            String etWeight = binding.etWeight.getEditText().getText().toString();
            piCi.setZ_gz_weight(etWeight);
            piCi.setZ_weight(etWeight);
            // Fixed values for z_one_no and z_source, then the listed fields are set to null
            // before serializing.
            piCi.setZ_one_no("0");
            piCi.setZ_zr_pig_type(null);
            piCi.setZ_zc_pig_type(null);
            piCi.setRn(null);
            piCi.setAudit_mark_nm(null);
            piCi.setZ_roll_batch_nm(null);
            piCi.setZ_rill_batch_nm(null);
            piCi.setZ_in_date(null);
            piCi.setZ_age(null);
            piCi.setZ_source("1");
            // A default Gson instance leaves out null fields, so the fields cleared above are not
            // present in the JSON sent.
            String data = new Gson().toJson(piCi);
            updateBatchTransfer(data);
        });
    }

    @Override
    public void getData() {
        Intent intent = getIntent();
        // The starting screen must put a PiCi under "data"; every line below reads from it.
        piCi = intent.getParcelableExtra("data");
        binding.tvDate.setText(piCi.getZ_zq_date());
        binding.tvFlow.setText(piCi.getZ_group_flow_nm());
        binding.tvPiCiZc.setText(piCi.getZ_roll_batch_nm());
        binding.tvHouseNameZc.setText(piCi.getZ_dorm_zc_nm());
        binding.tvAgeOfDay.setText(piCi.getZ_ril());
        // String.valueOf turns the stock number into text, so a null value shows as "null".
        binding.tvNum.setText(String.valueOf(piCi.getZ_stock_num()));
        binding.tvPiCiZr.setText(piCi.getZ_rill_batch_nm());
        binding.tvHouseNameZr.setText(piCi.getZ_dorm_zr_nm());
        binding.tvStrain.setText(piCi.getZ_strain_nm_z());
        binding.etWeight.getEditText().setText(piCi.getZ_weight());
        binding.etRemarks.setText(piCi.getZ_rems());
        binding.etCount.getEditText().setText(piCi.getZ_number());
    }

    /**
     * 转群流程的下拉列表
     */
    private void showPopupWindow(String[] name, List<Flow> flowList, TextView textView) {
        // Returns without showing anything when either list is missing.
        if (name == null || flowList == null) return;
        final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        // adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, name);
        listPopupWindow.setAdapter(adapter);
        // Matches by display name rather than position; if several flows share a name, forEach
        // runs on and the last match wins.
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            String text = name[position];
            flowList.forEach(s -> {
                if (text.equals(s.getZ_run_group_nm())) {
                    piCi.setZ_group_flow(s.getId_key());
                    piCi.setZ_group_flow_nm(s.getZ_run_group_nm());
                    // Storing the pig types here is what the two batch pickers later send to
                    // PiCiActivity.
                    piCi.setZ_pig_type_zc(s.getZ_type_zc());
                    piCi.setZ_pig_type_zc_nm(s.getZ_type_zc_nm());
                    piCi.setZ_pig_type_zr(s.getZ_type_zr());
                    piCi.setZ_pig_type_zr_nm(s.getZ_type_zr_nm());
                }
            });

            textView.setText(text);
            // 记得要主动消掉哦
            listPopupWindow.dismiss();
        });
        // Shown as a non-modal drop-down under the given view, so touches outside still reach the
        // screen.
        listPopupWindow.setAnchorView(textView);
        listPopupWindow.setModal(false);
        listPopupWindow.show();
    }

    /**
     * 获取流程数据
     */
    private void getTransferFlowData(String z_pig_type_nm) {
        // The loading dialog is dismissed in onCompleted or in onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.getTransferFlowBatch_HBZ(this, z_pig_type_nm,
                new BaseSubscriber<List<Flow>>(this) {

                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Flow>> response) {
                        // Names are built in the same order as the data list, so each position in
                        // the drop-down matches a flow name.
                        String[] nameArr = response.getData().stream()
                                .map(Flow::getZ_run_group_nm)
                                .toArray(String[]::new);
                        showPopupWindow(nameArr, response.getData(), binding.tvFlow);
                    }

                    @Override
                    public void onFailure(BaseResponse<List<Flow>> response) {
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(UpdateBatchTransferActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    /**
     * 校验输入内容
     *
     * @return 输入有误时返回 true
     */
    private boolean judge() {
        // Validation reads the visible labels, not piCi, so a field counts as chosen only if its
        // label shows text; the checks run in order and the first failure shows its toast and
        // stops.
        String z_zq_date = binding.tvDate.getText().toString().trim();
        String flow = binding.tvFlow.getText().toString().trim();
        String z_pc_zc = binding.tvPiCiZc.getText().toString().trim();
        String z_dorm_zc_nm = binding.tvHouseNameZc.getText().toString().trim();
        String z_pc_zr = binding.tvPiCiZr.getText().toString().trim();
        String num = binding.tvNum.getText().toString().trim();
        String etCount = binding.etCount.getEditText().getText().toString().trim();
        String etWeight = binding.etWeight.getEditText().getText().toString().trim();

        if (TextUtils.isEmpty(z_zq_date)) {
            FixedToastUtils.show(this, "请选择转群时间");
            return true;
        }
        if (TextUtils.isEmpty(flow)) {
            FixedToastUtils.show(this, "请选择转群流程");
            return true;
        }
        if (TextUtils.isEmpty(z_pc_zc)) {
            FixedToastUtils.show(this, "请选择转出批次");
            return true;
        }
        if (TextUtils.isEmpty(z_dorm_zc_nm)) {
            FixedToastUtils.show(this, "请选择转出栏舍");
            return true;
        }
        if (TextUtils.isEmpty(z_pc_zr)) {
            FixedToastUtils.show(this, "请选择转入批次");
            return true;
        }
        if (TextUtils.isEmpty(etCount)) {
            FixedToastUtils.show(this, "请输入转出头数");
            return true;
        }
        // Both strings are parsed with Integer.parseInt; for example count "12" with stock "10" is
        // rejected, while "10" with "10" passes.
        if (!TextUtils.isEmpty(etCount) && !TextUtils.isEmpty(num)) {
            if (Integer.parseInt(etCount) > Integer.parseInt(num)) {
                FixedToastUtils.show(this, "转出头数不能大于存栏头数");
                return true;
            }
        }
        // Any weight starting with "0" is rejected, e.g. "0.5", "05" or "0"; an empty weight
        // passes both weight checks.
        if (StringUtil.isNotEmpty(etWeight) && etWeight.startsWith("0")) {
            FixedToastUtils.show(this, "请重新确定转出重量");
            return true;
        }
        // A weight with no leading digit, such as ".5", is rejected the same way.
        if (StringUtil.isNotEmpty(etWeight) && etWeight.startsWith(".")) {
            FixedToastUtils.show(this, "请重新确定转出重量");
            return true;
        }
        return false;
    }

    /**
     * 更新批次转舍
     *
     * @param data 批次转舍数据(JSON)
     */
    private void updateBatchTransfer(String data) {
        // Sends the whole record as JSON; the loading dialog closes in onCompleted or
        // onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.updateBatchTransfer(this, data, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> response) {
                FixedToastUtils.show(UpdateBatchTransferActivity.this,
                        getString(R.string.text_modify_success));
                // The success toast shows before submit runs, so the screen stays open until
                // submit also succeeds.
                submit(piCi.getId_key());
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    // The failure message is itself JSON; it is parsed into a MessageBean and only
                    // its message text is shown.
                    MessageBean bean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(UpdateBatchTransferActivity.this, bean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(UpdateBatchTransferActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 显示选择日期的弹框
     */
    private void showSelectTime() {
        // Hides the soft keyboard first so it does not cover the date picker.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    /**
     * 提交批次转舍
     */
    private void submit(String keys) {
        // Second step after a successful update: sends the record key with the fixed argument "9".
        LoadingDialog.getInstance().show(this);
        requestInterface.submitOnBatchTransfer(this, keys,
                "9", new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Tells other screens to reload the batch transfer list, then closes this
                        // screen; on failure the screen stays open.
                        MessageSender.postReloadBatchTransfers();
                        finish();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            MessageBean bean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                            FixedToastUtils.show(UpdateBatchTransferActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        // Shows the error details and closes the loading dialog, as in the other
                        // two requests.
                        StringUtil.showErrorCodeDetail(UpdateBatchTransferActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the record and picker references when the activity is destroyed.
        if (piCi != null) {
            piCi = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
    }
}
