/*
 * Shows one semen collection record (CaiJing) per row: date, individual code, house, result,
 * volume, a score and activity, plus action buttons chosen by the audit label. Submit,
 * reverse-submit, update and delete are each debounced with AntiShakeUtils and allowed only when
 * the logged-in user's id equals the record's z_entering_staff. A z_jz of "1" also blocks
 * reverse-submit and delete. Submit and reverse-submit change the row in place on success, update
 * opens UpdateSemenCollectionActivity, and delete asks for confirmation first. The shared BaseUI
 * progress bar is shown around every request.
 */
package com.aldato.spf.manager.ejaculations.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.RemindDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.databinding.ItemCaiJing2Binding;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.ejaculations.UpdateSemenCollectionActivity;
import com.aldato.spf.manager.ejaculations.bean.CaiJing;

public class CaiJing2Adapter extends BaseRecyclerAdapter<CaiJing, ItemCaiJing2Binding> {
    private FragmentActivity activity;
    private BaseUI ui;

    public CaiJing2Adapter(FragmentActivity activity, BaseUI ui) {
        super(activity);
        this.activity = activity;
        this.ui = ui;
    }

    @Override
    public ItemCaiJing2Binding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemCaiJing2Binding.inflate(from, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(View holder, ItemCaiJing2Binding binding, CaiJing data) {
        binding.tvDate.setText(data.getZ_gather_date());
        binding.tvIndividualNumber.setText(activity.getString(R.string.individual_code) + data.getZ_one_no());
        binding.tvHouseName.setText(data.getZ_dorm_nm());
        // The divider under the row is hidden only for the last item in items.
        if (items.indexOf(data) == items.size() - 1)
            binding.view.setVisibility(View.INVISIBLE);
        else binding.view.setVisibility(View.VISIBLE);

        // Only the exact string "1" counts as qualified. Any other value, including an empty one,
        // shows the unqualified label.
        if (data.getZ_qualified().equals("1"))
            binding.tvResult.setText("合格");
        else binding.tvResult.setText("不合格");
        binding.tvNum.setText(data.getZ_bulk());
        binding.tvZhiChengFenShu.setText(String.valueOf(data.getZ_fzps()));
        binding.tvHuoYueDu.setText(data.getZ_activity());
        // Only the not-submitted label makes the record editable: the status text turns red and
        // submit, update and delete are shown. Any other label shows just the reverse-submit icon.
        if (data.getAudit_mark_nm().equals("未提交")) {
            binding.tvStatus.setText("未提交");
            binding.tvStatus.setTextColor(context.getColor(R.color.color_FF0808));
            binding.llStatus.setVisibility(View.VISIBLE);
            binding.button.ivAntiSubmit.setVisibility(View.GONE);
            binding.button.btnSubmit.setVisibility(View.VISIBLE);
            binding.button.btnUpdate.setVisibility(View.VISIBLE);
            binding.button.btnDelete.setVisibility(View.VISIBLE);
        } else {
            binding.llStatus.setVisibility(View.GONE);
            binding.button.ivAntiSubmit.setVisibility(View.VISIBLE);
            binding.button.btnSubmit.setVisibility(View.GONE);
            binding.button.btnUpdate.setVisibility(View.GONE);
            binding.button.btnDelete.setVisibility(View.GONE);
        }

        // The current user's id is read once per bind and captured by all four click listeners
        // below.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());

        binding.button.btnSubmit.setOnClickListener(view -> {
            // A fast repeat click on the same button is dropped before any check or request is
            // made.
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            submitOn(binding, data);
        });

        binding.button.ivAntiSubmit.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.ivAntiSubmit)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // A z_jz of "1" blocks reverse submission. The submit button has no such check.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            submitOff(binding, data);
        });

        binding.button.btnUpdate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnUpdate)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // The whole record is passed as the "data" extra. This row is not refreshed here when
            // that screen saves.
            Intent intent = new Intent(activity, UpdateSemenCollectionActivity.class);
            intent.putExtra("data", data);
            activity.startActivity(intent);
        });

        binding.button.btnDelete.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnDelete)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能删除！");
                return;
            }
            deleteRemind(data);
        });
    }

    /**
     * Sends the record's id_key with status "9", and on success setSubmitOff moves the row to the
     * submitted state. On failure, the message is parsed as JSON into a MessageBean and its
     * message is toasted. An empty message shows nothing.
     */
    private void submitOn(ItemCaiJing2Binding binding, CaiJing caiJing) {
        ui.getProgressBar().setVisibility(View.VISIBLE);
        requestInterface.submitOnSpermCollection(activity, caiJing.getId_key(), "9", new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                CaiJing2Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                CaiJing2Adapter.this.setSubmitOff(binding, caiJing);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(CaiJing2Adapter.this.activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The progress bar is hidden on the exception path as well as in onCompleted.
                CaiJing2Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
                StringUtil.showErrorCodeDetail(CaiJing2Adapter.this.activity, e);
            }
        });
    }

    /**
     * Reverses a submission by sending status "0". On success, setSubmitOn restores the
     * not-submitted state with its buttons. Failure is handled as in submitOn.
     */
    private void submitOff(ItemCaiJing2Binding binding, CaiJing caiJing) {
        ui.getProgressBar().setVisibility(View.VISIBLE);
        requestInterface.submitOffSpermCollection(activity, caiJing.getId_key(), "0", new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                CaiJing2Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                CaiJing2Adapter.this.setSubmitOn(binding, caiJing);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(CaiJing2Adapter.this.activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                CaiJing2Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
                StringUtil.showErrorCodeDetail(CaiJing2Adapter.this.activity, e);
            }
        });
    }

    /**
     * The delete request is sent only when the dialog's listener fires, so dismissing the dialog
     * sends nothing.
     */
    private void deleteRemind(CaiJing caiJing) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        remindDialog.setListener(() -> delete(caiJing));
        remindDialog.show();
    }

    private void delete(CaiJing caiJing) {
        ui.getProgressBar().setVisibility(View.VISIBLE);
        // The record's current audit_mark is sent along with its id_key.
        requestInterface.deleteSpermCollection(activity, caiJing.getId_key(), caiJing.getAudit_mark(), new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                CaiJing2Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(CaiJing2Adapter.this.activity, CaiJing2Adapter.this.context.getString(R.string.text_delete_success));
                // No row is removed from items here. After the toast, MessageSender.postDone() is
                // the only follow-up.
                MessageSender.postDone();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(CaiJing2Adapter.this.activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                CaiJing2Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
                StringUtil.showErrorCodeDetail(CaiJing2Adapter.this.activity, e);
            }
        });
    }

    /**
     * Updates the buttons on the binding at once, then sets the audit label in items and calls
     * notifyItemChanged, so convert rebinds the row and also restores the red status line. data
     * must still be in items: otherwise indexOf gives -1 and items.set throws.
     */
    private void setSubmitOn(ItemCaiJing2Binding binding, CaiJing data) {
        FixedToastUtils.show(activity, context.getString(R.string.text_un_submit_success));
        binding.button.ivAntiSubmit.setVisibility(View.GONE);
        binding.button.btnSubmit.setVisibility(View.VISIBLE);
        binding.button.btnUpdate.setVisibility(View.VISIBLE);
        binding.button.btnDelete.setVisibility(View.VISIBLE);
        int position = items.indexOf(data);
        data.setAudit_mark_nm("未提交");
        items.set(position, data);
        notifyItemChanged(position);
    }

    /**
     * Works like setSubmitOn, but the label becomes submitted. The rebind then hides the status
     * line and shows only the reverse-submit icon.
     */
    private void setSubmitOff(ItemCaiJing2Binding binding, CaiJing data) {
        FixedToastUtils.show(activity, context.getString(R.string.text_submit_success));
        binding.button.ivAntiSubmit.setVisibility(View.VISIBLE);
        binding.button.btnSubmit.setVisibility(View.GONE);
        binding.button.btnUpdate.setVisibility(View.GONE);
        binding.button.btnDelete.setVisibility(View.GONE);
        int position = items.indexOf(data);
        data.setAudit_mark_nm("已提交");
        items.set(position, data);
        notifyItemChanged(position);
    }

}
