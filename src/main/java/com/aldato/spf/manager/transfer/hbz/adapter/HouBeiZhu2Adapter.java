/*
 * Binds each HBZTransferBean to a row with its batches, count, flow and audit status, and offers
 * submit, un-submit, delete and edit actions. An audit mark of "0" shows the submit, edit and
 * delete buttons; any other value shows only the un-submit icon. Each action first drops repeated
 * taps, then allows only the user whose id matches z_zxr; un-submit and delete are also refused
 * when z_jz is "1". Submit and un-submit send audit mark "9" or "0", then update the bean and
 * rebind its row on success. Delete asks for confirmation first and posts a reload message rather
 * than removing the row itself.
 */
package com.aldato.spf.manager.transfer.hbz.adapter;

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

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.databinding.ItemTransferPiCi2Binding;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.transfer.hbz.UpdateHBZTransferActivity;
import com.aldato.spf.manager.transfer.hbz.bean.HBZTransferBean;
import com.aldato.spf.user.bean.User;

import java.util.List;

public class HouBeiZhu2Adapter extends BaseRecyclerAdapter<HBZTransferBean, ItemTransferPiCi2Binding> {
    private FragmentActivity activity;
    private BaseUI ui;
    private User user;
    /**
     * Holds the list passed to the constructor; it is read only to find the last row, whose
     * divider is hidden.
     */
    private List<HBZTransferBean> dataList;

    public HouBeiZhu2Adapter(FragmentActivity activity,
                             List<HBZTransferBean> data,
                             BaseUI ui, User user) {
        super(activity, data);
        this.activity = activity;
        this.ui = ui;
        this.user = user;
        this.dataList = data;
    }

    @Override
    public ItemTransferPiCi2Binding getVB(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return ItemTransferPiCi2Binding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(View itemView, ItemTransferPiCi2Binding binding, HBZTransferBean data) {
        binding.tvPiCiZc.setText(context.getString(R.string.text_transfer_batch, data.getZ_roll_batch_nm()));
        binding.tvPiCiZr.setText(data.getZ_rill_batch_nm());
        binding.tvNum.setText(data.getZ_number());
        binding.tvFlow.setText(data.getZ_group_flow_nm());
        binding.tvStatus.setText(data.getAudit_mark_nm());

        // With 3 entries dataList.size() - 1 is 2, so only the entry that items.indexOf finds at
        // index 2 hides its divider.
        if (dataList.size() - 1 == items.indexOf(data)) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }

        // For "0" the status text from audit_mark_nm is replaced by a fixed label in red and the
        // status row is shown; any other mark keeps the server's status name but hides that row.
        if (data.getAudit_mark().equals("0")) {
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

        // The logged-in user's numeric id is turned into a string once per bind and must equal
        // z_zxr exactly, so an id of 15 matches only "15".
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());
        binding.button.btnSubmit.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit))
                return;
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            submit(data, binding);
        });
        binding.button.ivAntiSubmit.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.ivAntiSubmit))
                return;
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            // TextUtils.isEmpty checks for null before equals is called; an empty, missing or any
            // other z_jz value lets the un-submit go ahead.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }

            antiSubmit(data, binding);
        });

        binding.button.btnDelete.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnDelete))
                return;
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能删除！");
                return;
            }

            // The record is identified by vou_id, with z_one_no_nm sent as the second key.
            delete(data.getVou_id(), data.getZ_one_no_nm());
        });

        binding.button.btnUpdate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnUpdate))
                return;
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            // Editing happens in UpdateHBZTransferActivity, which receives the whole bean under
            // the extra key "data".
            Intent intent = new Intent(activity, UpdateHBZTransferActivity.class);
            intent.putExtra("data", data);
            activity.startActivity(intent);
        });
    }

    /**
     * No request is made here; deleteHBZTransfer runs only if the user confirms in the dialog.
     */
    private void delete(String id, String z_one_no) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        remindDialog.setListener(() -> deleteHBZTransfer(id, z_one_no));
        remindDialog.show();
    }

    private void deleteHBZTransfer(String id, String z_one_no) {
        // The loading dialog opened here is closed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(activity);
        requestInterface.deleteHBZTransfer(activity, id, z_one_no, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> model) {
                FixedToastUtils.show(activity, context.getString(R.string.text_delete_success));
                // The row is not removed from this adapter; success only shows a toast and posts
                // MessageSender.postReloadHBZTransfers().
                MessageSender.postReloadHBZTransfers();
            }

            @Override
            public void onFailure(BaseResponse<String> model) {
                // The failure message is parsed as JSON into a MessageBean and its text is shown;
                // an empty message shows nothing.
                if (!TextUtils.isEmpty(model.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(model.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // On an error the dialog is closed here as well, so it is dismissed on the error
                // path too.
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void submit(HBZTransferBean data, ItemTransferPiCi2Binding binding) {
        LoadingDialog.getInstance().show(activity);
        // Audit mark "9" is sent to mark the record as submitted.
        requestInterface.submitOnHBZTransfer(activity, data.getVou_id(), "9", new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> model) {
                FixedToastUtils.show(activity, context.getString(R.string.text_submit_success));
                // The buttons on the captured binding are switched at once, before the bean
                // changes and the row is rebound.
                binding.button.ivAntiSubmit.setVisibility(View.VISIBLE);
                binding.button.btnSubmit.setVisibility(View.GONE);
                binding.button.btnUpdate.setVisibility(View.GONE);
                binding.button.btnDelete.setVisibility(View.GONE);
                // The bean is updated in place and stored back at its own index, so
                // notifyItemChanged rebinds the row with mark "9"; convert then takes the branch
                // that shows only the un-submit icon.
                int index = items.indexOf(data);
                data.setAudit_mark("9");
                data.setAudit_mark_nm("已提交");
                items.set(index, data);
                notifyItemChanged(index);
            }

            @Override
            public void onFailure(BaseResponse<String> model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(model.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void antiSubmit(HBZTransferBean data, ItemTransferPiCi2Binding binding) {
        LoadingDialog.getInstance().show(activity);
        // Audit mark "0" is sent to put the record back into the unsubmitted state.
        requestInterface.submitOffHBZTransfer(activity, data.getVou_id(), "0", new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> model) {
                FixedToastUtils.show(activity, context.getString(R.string.text_un_submit_success));
                binding.button.ivAntiSubmit.setVisibility(View.GONE);
                binding.button.btnSubmit.setVisibility(View.VISIBLE);
                binding.button.btnUpdate.setVisibility(View.VISIBLE);
                binding.button.btnDelete.setVisibility(View.VISIBLE);
                // This mirrors submit: with mark "0" the rebind takes the branch that shows the
                // submit, edit and delete buttons again and the status row in red.
                int index = items.indexOf(data);
                data.setAudit_mark("0");
                data.setAudit_mark_nm("未提交");
                items.set(index, data);
                notifyItemChanged(index);
            }

            @Override
            public void onFailure(BaseResponse<String> model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(model.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }
}
