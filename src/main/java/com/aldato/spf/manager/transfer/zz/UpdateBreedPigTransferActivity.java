/*
 * Edits an existing breed-pig transfer record passed in the launching intent under "data" and
 * sends it to the server. setEvent fills the form from that record and saves its id_key and
 * vou_id. getData fetches the Flow groups and wires the clicks, and each picker writes both into
 * the shared zhongZhu object and into the matching view. Confirm runs judge, builds a master JSON
 * from zhongZhu and a one-item details array, then calls updateBreedTransfer. Only when that
 * succeeds does it call submit with vou_id, and submit's success posts a reload message and closes
 * the screen.
 */
package com.aldato.spf.manager.transfer.zz;

import android.annotation.SuppressLint;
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

import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.common.jump.ResultContractPigJx_HBZ_Death;
import com.aldato.spf.databinding.ActivityTransferZhongZhuBinding;
import com.aldato.spf.death.bean.SaveAddBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.transfer.bean.Flow;
import com.aldato.spf.manager.transfer.zz.bean.ZhongZhu;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateBreedPigTransferActivity extends BaseVBActivity<ActivityTransferZhongZhuBinding> {
    /**
     * The record being edited. Every picker and the confirm handler read and write this one
     * instance, so it must be set in setEvent before any click is handled.
     */
    private ZhongZhu zhongZhu;
    private TimePickerHelper showOperationTime;
    /**
     * Copied from the incoming record before the confirm handler overwrites the record's id_key
     * and vou_id, so the details map and submit still get the original values.
     */
    private String vou_id;
    private String id_key;
    /**
     * Display names of the Flow groups, built from list in the same order, so the popup can match
     * a tapped name back to a Flow. It stays null until getTransferBreed succeeds, and
     * showPopupWindow does nothing while it is null.
     */
    private String[] items;
    private List<Flow> list = new ArrayList<>();

    //选择猪只个体号
    public ActivityResultLauncher launcherPig = registerForActivityResult(new ResultContractPigJx_HBZ_Death(),
            result -> {
                // A null result leaves the record and views as they were. Otherwise the pig's
                // current house becomes the transfer-out house, the pig's id_key is stored as
                // z_one_no and its readable number as z_one_no_nm.
                if (result != null) {
                    zhongZhu.setZ_dorm_zc(result.getZ_dq_dorm());
                    zhongZhu.setZ_dorm_zc_nm(result.getZ_dq_dorm_nm());
                    zhongZhu.setZ_one_no(result.getId_key());
                    zhongZhu.setZ_one_no_nm(result.getZ_one_no());
                    binding.tvIndividualNumber.setText(result.getZ_one_no());
                    binding.tvHouseNameZc.setText(result.getZ_dq_dorm_nm());
                }

            });

    @Override
    public ActivityTransferZhongZhuBinding getVB() {
        return ActivityTransferZhongZhuBinding.inflate(getLayoutInflater());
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
                .addTag("UpdateBreedPigTransferActivity")
                .init();

        binding.tvTitle.setText("编辑种猪转舍录入");
        binding.ivScan.setVisibility(View.GONE);
        // Years are limited to 2010 through 2050. The picked date is formatted and compared with
        // today's date. When DateCalculation reports a negative interval, a toast is shown and
        // neither the view nor the record changes.
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String time = StringUtil.getTime(date);
            DateCalculation getiIntervalDays = new DateCalculation(time, StringUtil.getCurrentNYR());
            if (getiIntervalDays.getIntervalDays() < 0) {
                FixedToastUtils.show(UpdateBreedPigTransferActivity.this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(time);
                zhongZhu.setZ_zq_date(time);
            }
        });

        binding.tvSaveAndAdd.setVisibility(View.GONE); //隐藏保存并增加

        // The record comes only from this intent extra, and the lines after it dereference it
        // directly.
        zhongZhu = getIntent().getParcelableExtra("data");

        id_key = zhongZhu.getId_key();
        vou_id = zhongZhu.getVou_id();

        binding.tvDate.setText(zhongZhu.getZ_zq_date());
        // Shown as the group name and the outgoing pig type joined by a dash, while a later pick
        // from the popup shows only the group name.
        binding.tvFlow.setText(zhongZhu.getZ_group_flow_nm() + "-" + zhongZhu.getZ_pig_type_zc_nm());
        binding.tvIndividualNumber.setText(zhongZhu.getZ_one_no_nm());
        binding.tvHouseNameZc.setText(zhongZhu.getZ_dorm_zc_nm());
        binding.tvHouseNameZr.setText(zhongZhu.getZ_dorm_zr_nm());
        binding.etNum.setText(zhongZhu.getZ_column_no());
        binding.etRemarks.setText(zhongZhu.getZ_rems());
    }

    @Override
    public void getData() {
        // The fetch starts here. Until it returns, tapping the flow field shows nothing because
        // items is still null.
        getTransferBreed();

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        //时间选择
        binding.tvDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDate)) return;
            showSelectTime();
        });
        //期进群组
        binding.tvFlow.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvFlow)) return;
            showPopupWindow(items, list, binding.tvFlow);
        });
        //选择个体号
        binding.llIndividualNumber.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llIndividualNumber)) return;
            Bundle bundle = new Bundle();
            // The flag and the current outgoing pig type are passed to the pig picker. The type
            // comes from the selected Flow, so changing the group changes which pig type the query
            // asks for.
            bundle.putInt("flag", 6);
            bundle.putString("query_pig_type", zhongZhu.getZ_pig_type_zc());
            launcherPig.launch(bundle);
        });
        //转入栏舍
        binding.tvHouseNameZr.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvHouseNameZr)) return;
            // The dialog's result sets only the transfer-in house id and name; the transfer-out
            // house still comes from the pig picker.
            HouseDialog houseDialog = new HouseDialog(this, null);
            houseDialog.setSelectModuleListener((id, name, position) -> {
                zhongZhu.setZ_dorm_zr(id);
                zhongZhu.setZ_dorm_zr_nm(name);
                binding.tvHouseNameZr.setText(name);
            });
            houseDialog.show();

        });
        //确认
        binding.tvConfirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) return;
            // judge returns true when a field is missing, after it has shown its own toast.
            if (judge()) return;
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // Remarks and source are written into the record here, but the pen number from etNum
            // goes only into the details map.
            zhongZhu.setZ_rems(binding.etRemarks.getText().toString());
            zhongZhu.setZ_source("1");
            Map<String, Object> one = new HashMap<>();
            one.put("id_key", id_key);
            one.put("vou_id", vou_id);
            one.put("z_one_no", zhongZhu.getZ_one_no());
            one.put("z_one_no_nm", zhongZhu.getZ_one_no_nm());
            one.put("z_column_no", binding.etNum.getText().toString());

            // Details is a JSON array holding a single object keyed with the id_key and vou_id
            // saved in setEvent, plus the pig and pen values.
            String details = "[" + gson.toJson(one) + "]";

            // After the details are built, the master record's id_key is replaced by vou_id and
            // its vou_id is cleared, so the master JSON carries the voucher id as its key. The
            // fields id_key and vou_id keep the originals.
            zhongZhu.setId_key(vou_id);
            zhongZhu.setVou_id(null);

            String master = gson.toJson(zhongZhu);
            updateBreedTransfer(master, details);
        });
    }

    /**
     * 弹出pop
     *
     * @param unit
     * @param tvResult
     */
    private void showPopupWindow(String[] unit, List<Flow> list, TextView tvResult) {
        // Nothing opens when the names array or either list is null. This is the case before the
        // group list arrives and after onDestroy.
        if (this.list == null || unit == null || list == null) {
            return;
        }
        ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, unit));
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            String result = unit[position];
            // Every Flow whose name equals the tapped text is applied in turn, so with duplicate
            // names the last match wins. If none matches, the record keeps its old group while the
            // view shows the new name.
            list.forEach(x -> {
                if (result.equals(x.getZ_run_group_nm())) {
                    zhongZhu.setZ_group_flow(x.getId_key());
                    zhongZhu.setZ_group_flow_nm(x.getZ_run_group_nm());
                    zhongZhu.setZ_pig_type_zc(x.getZ_type_zc());
                    zhongZhu.setZ_pig_type_zc_nm(x.getZ_type_zc_nm());
                    zhongZhu.setZ_pig_type_zr(x.getZ_type_zr());
                    zhongZhu.setZ_pig_type_zr_nm(x.getZ_type_zr_nm());
                }
            });
            tvResult.setText(result);
            // Only the views are blanked here: the pig, both houses, the pen number and the
            // remarks. The record keeps its old pig and house ids until they are picked again, and
            // judge stops the confirm while those views are empty.
            binding.tvIndividualNumber.setText("");
            binding.tvHouseNameZc.setText("");
            binding.tvHouseNameZr.setText("");
            binding.etNum.setText("");
            binding.etRemarks.setText("");
            listPopupWindow.dismiss();
        });
        listPopupWindow.setAnchorView(tvResult);
        listPopupWindow.setModal(false);
        listPopupWindow.show();
    }

    //获取期进群组
    private void getTransferBreed() {
        requestInterface.getTransferBreed(this, new BaseSubscriber<List<Flow>>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<Flow>> stringBaseResponse) {
                // The list is refilled in place rather than replaced, and items is rebuilt from it
                // so both stay index-aligned for the popup.
                if (list != null) {
                    list.clear();
                    list.addAll(stringBaseResponse.getData());
                    items =
                            list.stream().map(Flow::getZ_run_group_nm).toArray(String[]::new);

                }
            }

            @Override
            public void onFailure(BaseResponse<List<Flow>> stringBaseResponse) {
                showToast(stringBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(UpdateBreedPigTransferActivity.this, throwable);
            }
        });
    }

    /**
     * Returns true when something is missing. It checks the date, pig number, transfer-out house
     * and transfer-in house in that order and toasts only the first empty one. The group and pen
     * number are not checked.
     */
    private boolean judge() {
        String data = binding.tvDate.getText().toString().trim();
        String individualNum = binding.tvIndividualNumber.getText().toString().trim();
        String houseNameZc = binding.tvHouseNameZc.getText().toString().trim();
        String houseNameZr = binding.tvHouseNameZr.getText().toString().trim();
        if (TextUtils.isEmpty(data)) {
            FixedToastUtils.show(UpdateBreedPigTransferActivity.this, "请选择转群时间");
            return true;
        }
        if (TextUtils.isEmpty(individualNum)) {
            FixedToastUtils.show(UpdateBreedPigTransferActivity.this, "请选择个体号");
            return true;
        }
        if (TextUtils.isEmpty(houseNameZc)) {
            FixedToastUtils.show(UpdateBreedPigTransferActivity.this, "请选择转出栏舍");
            return true;
        }
        if (TextUtils.isEmpty(houseNameZr)) {
            FixedToastUtils.show(UpdateBreedPigTransferActivity.this, "请选择转入栏舍");
            return true;
        }
        return false;
    }

    //修改种猪转舍
    private void updateBreedTransfer(String data, String details) {
        // The loading dialog is closed in onCompleted, or in onErrorException after the error is
        // shown.
        LoadingDialog.getInstance().show(this);
        requestInterface.updateBreedTransfer(this, data, details, new BaseSubscriber<SaveAddBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<SaveAddBean> stringBaseResponse) {
                FixedToastUtils.show(UpdateBreedPigTransferActivity.this,getString(R.string.text_modify_success));
                // Submit runs only after the update succeeds. It uses the original vou_id as the
                // business number, with the fixed code "9".
                submit(vou_id); //提交
            }

            @Override
            public void onFailure(BaseResponse<SaveAddBean> stringBaseResponse) {
                // The failure message is itself JSON. It is parsed into a MessageBean and only
                // that bean's message is shown; an empty message shows nothing.
                if (!TextUtils.isEmpty(stringBaseResponse.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(stringBaseResponse.getMessage(), MessageBean.class);
                    FixedToastUtils.show(UpdateBreedPigTransferActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(UpdateBreedPigTransferActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //日期选择
    private void showSelectTime() {
        // The keyboard is hidden first, then the picker created in setEvent is shown. After
        // onDestroy the helper is null and nothing opens.
        StringUtil.hintKeyBoard(this);
        if (showOperationTime != null) {
            showOperationTime.show();
        }
    }

    //提交
    private void submit(String bussNo) {
        LoadingDialog.getInstance().show(this);
        requestInterface.submitOnBreedTransfer(this, bussNo, "9", new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();

            }

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                // The reload message is posted before finishing, so it goes out only when both the
                // update and the submit succeed.
                MessageSender.postReloadBreedPigTransfers();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> stringBaseResponse) {
                if (!TextUtils.isEmpty(stringBaseResponse.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(stringBaseResponse.getMessage(), MessageBean.class);
                    FixedToastUtils.show(UpdateBreedPigTransferActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(UpdateBreedPigTransferActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the references to the record, picker, names and groups are
        // dropped. A group response arriving later finds list null and skips the refill, and the
        // popup guard returns early.
        super.onDestroy();
        if (zhongZhu != null) {
            zhongZhu = null;
        }
        if (showOperationTime != null) {
            showOperationTime = null;
        }
        if (items != null) {
            items = null;
        }
        if (list != null) {
            list = null;
        }
    }
}
