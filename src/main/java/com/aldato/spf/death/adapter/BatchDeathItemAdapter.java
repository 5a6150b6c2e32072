/*
 * Binds batch pig death records into list rows and drives their submit, reverse-submit, edit and
 * delete actions. convert fills a row from a Death and picks the editable unsubmitted layout
 * (audit_mark 0) or the submitted one. It also wires each button to a check against the current
 * user's id. Submit and reverse-submit call the inherited requestInterface, flip the row's
 * buttons, write the new audit mark into the Death and refresh that position. Delete asks for
 * confirmation and, on success, posts a reload message instead of editing the list. A loading
 * dialog is shown before each request and dismissed in the callbacks.
 */
package com.aldato.spf.death.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;
import com.aldato.spf.death.AddOrUpdateBatchPigDeathActivity;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.helper.MessageBean;

import java.util.List;

public class BatchDeathItemAdapter extends BaseRecyclerAdapter<Death> {

    /**
     * Holds the activity passed to the constructor, so the later (Activity) cast in the edit
     * listener holds and the colour and string lookups resolve against it.
     */
    private Context context;

    /**
     * Same list handed to the base adapter; read here only to find the last row so its divider can
     * be hidden.
     */
    private List<Death> deathData;

    private ProgressBar ui;

    public BatchDeathItemAdapter(FragmentActivity activity, @Nullable List<Death> data, ProgressBar ui) {
        super(activity, R.layout.item_death_batch, data);
        deathData = data;
        this.context = activity;
        this.ui = ui;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseRecyclerHolder holder, Death data) {
        holder.setText(R.id.tv_house_name, data.getHouseName())
                .setText(R.id.tv_death_type_value, data.getType());

        TextView tv_individual_number = holder.getView(R.id.tv_individual_number);
        LinearLayout ll_status = holder.getView(R.id.ll_status);
        TextView tv_audit_status = holder.getView(R.id.tv_audit_status);
        TextView tv_death_num = holder.getView(R.id.tv_death_num);
        TextView tv_deal = holder.getView(R.id.tv_deal);
        ImageView iv_anti_submit = holder.getView(R.id.iv_anti_submit);
        ImageView btn_submit = holder.getView(R.id.btn_submit);
        ImageView btn_update = holder.getView(R.id.btn_update);
        ImageView btn_delete = holder.getView(R.id.btn_delete);

        // Hides the divider under the last row only. With three records, position 2 equals size 3
        // minus 1, so that row loses view_line and the others keep it.
        if (deathData.size() - 1 == holder.getLayoutPosition()) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        tv_individual_number.setText("批次：" + data.getZ_batch_nm());

        // audit_mark 0 is the unsubmitted state, with the red status label and the submit, edit
        // and delete buttons. Any other value, such as the 9 written on submit, hides the label
        // and shows only the reverse-submit button.
        if (data.getAudit_mark() == 0) {
            ll_status.setVisibility(View.VISIBLE);
            tv_audit_status.setText("未提交");
            tv_audit_status.setTextColor(context.getColor(R.color.color_FF0808));

            iv_anti_submit.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_update.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.VISIBLE);
        } else {
            ll_status.setVisibility(View.GONE);

            iv_anti_submit.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);
            btn_update.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
        }

        // A null or empty z_number falls back to the no-data string. The deal field below follows
        // the same rule.
        if (TextUtils.isEmpty(data.getZ_number())) {
            tv_death_num.setText(context.getString(R.string.have_not_data));
        } else {
            tv_death_num.setText(data.getZ_number());
        }

        if (TextUtils.isEmpty(data.getDeal())) {
            tv_deal.setText(context.getString(R.string.have_not_data));
        } else {
            tv_deal.setText(data.getDeal());
        }

        // Read on every bind. Each action below requires the record's z_zxr to equal this id as a
        // string; otherwise a toast refuses the action and nothing is sent.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());

        // Listeners are replaced on every bind and capture this row's views and Death, so a
        // recycled holder acts on the record it currently shows.
        btn_submit.setOnClickListener(v -> onSubmitClick(btn_submit, userId, data, iv_anti_submit, btn_update, btn_delete, v));

        // Reverse-submit passes four gates in order: a debounced click, the same creator, z_jz not
        // equal to "1", and z_lead_audits not equal to 1. The first gate that fails shows its
        // toast and stops the action.
        iv_anti_submit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(iv_anti_submit)) {
                return;
            }
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            if (data.getZ_lead_audits() == 1) {
                FixedToastUtils.show(context, "操作失败，单据已被领导审核，请先去消审！");
                return;
            }
            antiSubmit(data, iv_anti_submit, btn_submit, btn_update, btn_delete);
        });

        // Delete needs the creator check and z_jz not equal to "1", but not the z_lead_audits
        // check. The request itself waits for the confirm dialog.
        btn_delete.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(btn_delete)) {
                return;
            }
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能删除！");
                return;
            }
            delete(data);
        });

        // Editing needs only the debounce and the creator check. It opens
        // AddOrUpdateBatchPigDeathActivity with the Death under "death" and type 1, and sends no
        // request from here.
        btn_update.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(btn_update)) {
                return;
            }
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("death", data);
            bundle.putInt("type", 1);
            ActivityNavigator.startActivity((Activity) context, AddOrUpdateBatchPigDeathActivity.class, bundle);
        });
    }

    /**
     * Debounces on the submit button and applies the creator check before starting the submit
     * request.
     */
    private void onSubmitClick(ImageView btn_submit, String userId, Death data, ImageView iv_anti_submit, ImageView btn_update, ImageView btn_delete, View v) {
        if (AntiShakeUtils.isInvalidClick(btn_submit)) {
            return;
        }
        if (!userId.equals(data.getZ_zxr())) {
            FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
            return;
        }
        submit(data, iv_anti_submit, btn_submit, btn_update, btn_delete);
    }

    /**
     * The loading dialog goes up before the request and is dismissed in onCompleted or
     * onErrorException.
     */
    private void submit(Death data, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update, ImageView btn_delete) {
        LoadingDialog.getInstance().show(context);
        String idKey = data.getVou_id();
        // 9 marks the record as submitted
        int auditMark = 9;
        dieRecordRefer(data, iv_anti_submit, btn_submit, btn_update, btn_delete, idKey, auditMark);
    }

    /**
     * Sends the record's vou_id with the audit mark to dieRecordRefer.
     */
    private void dieRecordRefer(Death data, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update, ImageView btn_delete, String idKey, int auditMark) {
        requestInterface.dieRecordRefer(context, idKey, auditMark, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(final BaseResponse<String> response) {
                FixedToastUtils.show(activity, BatchDeathItemAdapter.this.context.getString(R.string.text_submit_success));
                // The button views are switched at once, so the row changes before any rebind
                // happens.
                iv_anti_submit.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);
                btn_update.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);

                // indexOf finds the row by this Death instance. audit_mark 9 is stored on it, so
                // notifyItemChanged makes convert redraw that position in the submitted state.
                int position = items.indexOf(data);
                data.setAudit_mark(9);
                data.setAudit_mark_nm("已提交");
                items.set(position, data);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(final BaseResponse<String> response) {
                // Server failure text is parsed as JSON into a MessageBean and its message is
                // toasted. An empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(final ExceptionHandle.ResponseThrowable e) {
                // Request errors dismiss the dialog here and show the error code detail.
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * Mirrors submit, but uses audit mark 0 and the dieRecordUnRefer endpoint.
     */
    private void antiSubmit(final Death data, final ImageView iv_anti_submit, final ImageView btn_submit, final ImageView btn_update, final ImageView btn_delete) {
        LoadingDialog.getInstance().show(context);
        String idKey = data.getVou_id();
        int auditMark = 0;
        breedPigUnRefer(data, iv_anti_submit, btn_submit, btn_update, btn_delete, idKey, auditMark);
    }

    /**
     * The reverse of dieRecordRefer: on success it restores the unsubmitted buttons and writes
     * audit_mark 0 and its label into the Death before refreshing the row.
     */
    private void breedPigUnRefer(Death data, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update, ImageView btn_delete, String idKey, int auditMark) {
        requestInterface.dieRecordUnRefer(context, idKey, auditMark, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(final BaseResponse<String> response) {
                FixedToastUtils.show(activity, BatchDeathItemAdapter.this.context.getString(R.string.text_un_submit_success));
                iv_anti_submit.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                btn_update.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.VISIBLE);

                int position = items.indexOf(data);
                data.setAudit_mark(0);
                data.setAudit_mark_nm("未提交");
                items.set(position, data);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(final BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(final ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * The loading dialog and the request start only when the user confirms. Closing the dialog any
     * other way sends nothing.
     */
    private void delete(Death data) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        remindDialog.setListener(() -> {
            LoadingDialog.getInstance().show(context);
            String idKey = data.getVou_id();
            breedPigDelete(data, idKey);
        });
        remindDialog.show();
    }

    /**
     * Deletes the record by its vou_id.
     */
    private void breedPigDelete(Death data, String idKey) {
        requestInterface.dieRecordDelete(context, idKey, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(final BaseResponse<String> response) {
                FixedToastUtils.show(activity, BatchDeathItemAdapter.this.context.getString(R.string.text_delete_success));
                // The row is not removed from items here. A reload message is posted instead, so
                // the list changes only when it is refetched.
                MessageSender.postReload();
            }

            @Override
            public void onFailure(final BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(final ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

}
