/*
 * Shows each estrus record of one week with its date, individual code, house and a second status
 * text. Each row offers submit, withdraw, edit and delete actions, chosen by the record's audit
 * mark. Every action first requires the logged-in user's id to equal the record's
 * z_entering_staff, and withdraw and delete are also refused when z_jz is "1". Submit and withdraw
 * go through submitOnOrOff, which updates the row's mark and buttons locally on success. Delete
 * confirms through a dialog and then posts a select-all message instead of removing the row
 * itself. All requests share the ProgressBar handed in by the caller.
 */
package com.aldato.spf.manager.estrus.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.aldato.spf.databinding.ItemFaQing2Binding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.estrus.bean.FaQing;

public class FaQing2Adapter extends BaseRecyclerAdapter<FaQing, ItemFaQing2Binding> {

    private FragmentActivity activity;
    private ProgressBar progressBar;
    private String farmId;
    /**
     * Passed on to the add-or-edit screen. It is not the action code that submitOnOrOff receives
     * under the same name.
     */
    private int type;

    public FaQing2Adapter(FragmentActivity activity, ProgressBar progressBar, String farmId, int type) {
        super(activity);
        this.activity = activity;
        this.progressBar = progressBar;
        this.farmId = farmId;
        this.type = type;
    }

    @Override
    public ItemFaQing2Binding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemFaQing2Binding.inflate(from, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(View view, ItemFaQing2Binding binding, FaQing data) {
        binding.tvDate.setText(data.getZ_estrus_date());
        binding.tvIndividualNumber.setText(activity.getString(R.string.individual_code) + data.getZ_one_no());
        binding.tvHouseName.setText(data.getZ_dorm_name());
        binding.tvIsYouQing.setText(data.getIs_youqing_nm());

        // Hides the divider only under the last record, so the list ends without a trailing line.
        // indexOf finds data in the inherited items list by equals.
        if (items.indexOf(data) == items.size() - 1) {
            binding.view.setVisibility(View.INVISIBLE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }

        // Only the exact text "未提交" shows the red status along with the submit, edit and delete
        // buttons. Any other mark hides the status and shows only the withdraw button.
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

        // Read once per bind from the logged-in user and compared as a string with
        // z_entering_staff by each button below.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getLoginUser().getId());
        // "9" submits the record, "0" withdraws the submission
        binding.button.btnSubmit.setOnClickListener(v -> {
            // Each handler first drops taps that the anti-shake helper rejects and then checks
            // ownership, so a rejected tap shows no toast.
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            submitOnOrOff("9", binding, data);
        });
        binding.button.ivAntiSubmit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.ivAntiSubmit)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // TextUtils.isEmpty covers the null case. Only the exact value "1" blocks a
            // withdrawal, and submit makes no such check.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            submitOnOrOff("0", binding, data);
        });
        binding.button.btnUpdate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnUpdate)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // Opens the edit screen with the field type, the constant 1 and this record. The cast
            // requires the inherited context to be an Activity.
            IntentActivity.toAddOrEditEstrusActivity((Activity) context, type, 1, data, null);
        });
        binding.button.btnDelete.setOnClickListener(v -> {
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
     * Sends action code "9" to submit or "0" to withdraw for the record's id_key. The parameter
     * named type shadows the field, so only this code is sent. On success, "0" switches the row
     * through setSubmitOn and any other code through setSubmitOff.
     */
    private void submitOnOrOff(String type, ItemFaQing2Binding binding, FaQing faQing) {
        progressBar.setVisibility(View.VISIBLE);
        requestInterface.submitOnOrOffEstrus(activity, faQing.getId_key(), farmId, type, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (type.equals("0")) {
                    setSubmitOn(binding, faQing);
                } else {
                    setSubmitOff(binding, faQing);
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // The failure message is itself parsed as JSON into a MessageBean, and only its
                // inner message is shown. An empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                progressBar.setVisibility(View.GONE);
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    private void deleteRemind(FaQing data) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        // delete runs only from the dialog's confirming listener.
        remindDialog.setListener(() -> delete(data));
        remindDialog.show();
    }

    private void delete(FaQing faQing) {
        progressBar.setVisibility(View.VISIBLE);
        requestInterface.deleteEstrus(activity, faQing.getId_key(), farmId, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, context.getString(R.string.text_delete_success));
                // The row is not removed from items here; the posted select-all message is left to
                // refresh the list.
                MessageSender.postSelectAll();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                progressBar.setVisibility(View.GONE);
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * Runs after a successful withdrawal. The buttons switch at once, then the mark becomes "未提交"
     * and notifyItemChanged rebinds the row. On that rebind, convert shows the same buttons plus
     * the red status because of the new mark.
     */
    private void setSubmitOn(ItemFaQing2Binding binding, FaQing data) {
        FixedToastUtils.show(activity, context.getString(R.string.text_un_submit_success));
        binding.button.ivAntiSubmit.setVisibility(View.GONE);
        binding.button.btnSubmit.setVisibility(View.VISIBLE);
        binding.button.btnUpdate.setVisibility(View.VISIBLE);
        binding.button.btnDelete.setVisibility(View.VISIBLE);

        int p = items.indexOf(data);
        data.setAudit_mark_nm("未提交");
        items.set(p, data);
        notifyItemChanged(p);
    }

    /**
     * Runs after a successful submit and mirrors setSubmitOn. The mark becomes "已提交", so the
     * rebind hides the status line and leaves only the withdraw button.
     */
    private void setSubmitOff(ItemFaQing2Binding binding, FaQing data) {
        FixedToastUtils.show(activity, context.getString(R.string.text_submit_success));
        binding.button.ivAntiSubmit.setVisibility(View.VISIBLE);
        binding.button.btnSubmit.setVisibility(View.GONE);
        binding.button.btnUpdate.setVisibility(View.GONE);
        binding.button.btnDelete.setVisibility(View.GONE);

        int p = items.indexOf(data);
        data.setAudit_mark_nm("已提交");
        items.set(p, data);
        notifyItemChanged(p);
    }
}
