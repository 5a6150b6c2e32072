/*
 * Lets the user pick fields for manual feeding, enter an amount and submit it. The chosen fields
 * are held on the server under the key "manualFeedingFields": getChoose fetches them into list,
 * which the adapter shows directly, and removing a row or receiving event code 7999 triggers a
 * refetch. Field picking opens FieldSelectActivity, and tapping a row opens
 * FieldSelectDragActivity with that row's data. Submitting runs judge first and then confirm; on
 * success the saved selection, the amount input and list are all cleared.
 */
package com.aldato.spf.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.inject.ActivityNavigator;
import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityManualBlankingBinding;
import com.aldato.spf.device.adapter.SelectedFieldAdapter;
import com.aldato.spf.device.bean.ChoseFeedingFieldsRequest;
import com.aldato.spf.device.bean.FieldBlanking;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @description 手动下料界面
 */
public class ManualBlankingActivity extends BaseVBActivity<ActivityManualBlankingBinding> {

    /**
     * Created once by setAdapter and nulled in onDestroy; getChoose's success callback checks it
     * against null, so a response arriving after destroy is ignored.
     */
    private SelectedFieldAdapter adapter;
    /**
     * Handed to the adapter by reference, so it is cleared and refilled in place and then
     * notifyDataSetChanged is called; assigning a new list object would leave the adapter showing
     * the old one.
     */
    private List<FieldBlanking> list = new ArrayList<>();

    @Override
    public ActivityManualBlankingBinding getVB () {
        return ActivityManualBlankingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText("手动下料");
    }

    @Override
    public void getData() {
        // Order matters: the adapter must exist before initEvent attaches item listeners to it,
        // and before getChoose's success callback runs, since that callback skips the update when
        // adapter is null.
        setAdapter();
        getChoose();
        initEvent();
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });
        binding.ivHelp.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivHelp))
                return;
            IntentActivity.toOperationGuidanceActivity(ManualBlankingActivity.this, 10);
        });
        binding.rlSelectField.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSelectField))
                return;
            binding.etEnterFeed.clearFocus();     //使EditText失去焦点
            ActivityNavigator.start(this, FieldSelectActivity.class);
        });
        binding.ivHistory.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivHistory))
                return;
            ActivityNavigator.start(this, ManualBlankingHistoryActivity.class);
        });
        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm))
                return;
            if (judge())
                return;
            binding.etEnterFeed.clearFocus();     //使EditText失去焦点
            confirm();
        });
        // Opens the drag screen for the tapped row; the bundle carries the row's house id, the
        // saved house name from UserUtil, the row under the key "FieldName", the position, and one
        // FieldDetail per column id with only its id set.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("houseId", list.get(position).getHouseId());
            bundle.putString("houseName", UserUtil.getFieldSelectedSaveName());
            bundle.putString("FieldName", list.get(position).getRow());
            bundle.putInt("position", position);
            List<FieldDetail> fieldDetailList = new ArrayList<>();
            for (int i = 0; i < list.get(position).getColumnIds().size(); i++) {
                FieldDetail fd = new FieldDetail();
                // Each column id must be an Integer, or this line throws ClassCastException.
                fd.setId(list.get(position).getColumnIds().get(i));
                fieldDetailList.add(fd);
            }
            bundle.putSerializable("position_list", (Serializable) fieldDetailList);
            ActivityNavigator.startWithBundle(this, FieldSelectDragActivity.class, bundle);
        });
        // Only the tv_remove child is handled, and it asks for confirmation before anything is
        // removed.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 当前行点击事件
            if (view.getId() == R.id.tv_remove) {
                showRemind(list.get(position).getHouseId(), list.get(position).getRow());
            }
        });
    }

    /**
     * Returns true when the input is rejected, after showing a toast, and the caller stops on
     * true. Checks run in order: no fields chosen, blank or unreadable amount, zero, above 5000.
     */
    private boolean judge() {
        // requireNonNull throws if the field has no Editable; trimming means "  12 " is checked as
        // "12".
        String enterFeed = Objects.requireNonNull(binding.etEnterFeed.getText()).toString().trim();
        if (ListUtil.isEmpty(list)) {
            showToast(getString(R.string.text_select_field));
            return true;
        }
        if (TextUtils.isEmpty(enterFeed)) {
            showToast(getString(R.string.text_input_feeding_amount));
            return true;
        }
        BigDecimal amount;
        try {
            // Text such as "12a" or "." cannot be parsed, and it gets the same toast as blank
            // input.
            amount = new BigDecimal(enterFeed);
        } catch (NumberFormatException e) {
            showToast(getString(R.string.text_input_feeding_amount));
            return true;
        }
        // compareTo ignores scale, so "0", "0.0" and "0.00" are all rejected here, whereas equals
        // would let "0.00" through.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            showToast(getString(R.string.text_feeding_must_be_than_0));
            return true;
        }
        // The upper bound is inclusive: "5000" and "5000.00" pass, while "5000.01" is rejected.
        if (new BigDecimal(enterFeed).compareTo(new BigDecimal(5000)) > 0) {
            showToast(getString(R.string.text_feeding_not_than_5000));
            return true;
        }
        return false;
    }

    /**
     * Fetches the fields currently chosen for manual feeding and replaces list with them. The
     * progress bar is hidden in both onCompleted and onErrorException, so it clears on either
     * ending.
     */
    private void getChoose() {
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getChoose(
                this,
                "manualFeedingFields",
                new BaseSubscriber<List<FieldBlanking>>(this) {

                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<FieldBlanking>> response) {
                        // noRecord runs before setAdapter, so an empty result also resets the
                        // saved selection and the amount input.
                        if (adapter != null) {
                            list.clear();
                            list.addAll(response.getData());
                            noRecord();
                            setAdapter();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<List<FieldBlanking>> response) {
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(ManualBlankingActivity.this, e);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                }
        );
    }

    /**
     * The first call builds the adapter over list and attaches it to rvList; later calls only
     * refresh it, which relies on list being changed in place.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new SelectedFieldAdapter(this, R.layout.item_selected_field, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * houseId and row are captured now, so the dialog acts on the row that was tapped even if list
     * changes before it is confirmed.
     */
    private void showRemind(String houseId, String row) {
        RemindDialog remindDialog = new RemindDialog(ManualBlankingActivity.this);
        remindDialog.setMessage("是否移除所选栏位");
        remindDialog.setListener(() -> {
            delete(houseId, row);
        });
        remindDialog.show();
    }

    /**
     * Removes one row from the server-side selection under the same "manualFeedingFields" key that
     * getChoose reads; on success the list is refetched rather than edited locally, so the screen
     * shows what the server holds.
     */
    private void delete(String houseId, String row) {
        ChoseFeedingFieldsRequest bean = new ChoseFeedingFieldsRequest();
        bean.setHouseId(houseId);
        bean.setRow(row);
        bean.setOperationType("manualFeedingFields");
        LoadingDialog.getInstance().show(this);
        requestInterface.removeChooseFields(
                this,
                bean,
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        getChoose();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(ManualBlankingActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                }
        );
    }

    /**
     * Rereads the amount with the same trimming as judge, so the text sent is the text that passed
     * the checks; no field ids are passed in this request.
     */
    private void confirm() {
        String enterFeed = Objects.requireNonNull(binding.etEnterFeed.getText()).toString().trim();
        LoadingDialog.getInstance().show(this);
        requestInterface.manualFeeding(
                this,
                enterFeed,
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        showToast(getString(R.string.text_operation_succeeded));
                        // After a successful feed the saved field id and name are cleared so the
                        // next run starts with no selection, and list is emptied locally without a
                        // refetch.
                        UserUtil.setFieldSelectedSaveId("");
                        UserUtil.setFieldSelectedSaveName("");
                        binding.etEnterFeed.setText("");
                        binding.etEnterFeed.clearFocus();

                        list.clear();
                        noRecord();
                        setAdapter();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(ManualBlankingActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                }
        );
    }

    /**
     * Switches between the list and the empty view. The empty branch also clears the saved field
     * id and name and the amount input, so a selection with no fields left does not keep a stale
     * amount.
     */
    private void noRecord() {
        if (ListUtil.isNotEmpty(list)) {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
            UserUtil.setFieldSelectedSaveId("");
            UserUtil.setFieldSelectedSaveName("");
            binding.etEnterFeed.setText("");
            binding.etEnterFeed.clearFocus();
        }
    }

    @Override
    public void onEventMainThread (CommonMessage comms) {
        super.onEventMainThread(comms);
        // Only message code 7999 reloads the chosen fields; every other message is left to the
        // superclass.
        if (comms.whatII == 7999) {
            getChoose();
        }
    }

    @Override
    public void onDestroy() {
        // Nulling adapter lets getChoose's success callback see, through its adapter check, that
        // the screen is gone.
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
