/*
 * Binds one immune record per row of a batch-immune list and lets the logged-in user submit,
 * un-submit, edit or delete it. convert fills the text fields and uses audit_mark to choose which
 * action buttons show. Submit and un-submit both go through unReferEpidemic, with flag 9 or 0; on
 * success it flips the same views, updates the bean's audit fields and refreshes that row. Delete
 * asks for confirmation, sends id_key with farmId, and on success posts a reload event instead of
 * changing the list here. Every action first checks that the current user's id equals the record's
 * z_zxr.
 */
package com.aldato.spf.manager.other.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.other.bean.BatchImmuneBean;

import java.util.List;

public class BatchImmuneAdapter extends BaseRecyclerAdapter<BatchImmuneBean> {

    /**
     * The activity given to the constructor; it is used for toasts, colours and strings, and is
     * cast back to Activity to open the edit screen.
     */
    private Context context;
    /**
     * The list passed to the constructor, kept only so convert can tell which row is last by its
     * size.
     */
    private List<BatchImmuneBean> batchImmuneBeanList;
    /**
     * Sent with every delete request.
     */
    private String farmId;

    public BatchImmuneAdapter(FragmentActivity activity, @Nullable List<BatchImmuneBean> data, String farmId) {
        super(activity, R.layout.item_batch_immune, data);
        this.batchImmuneBeanList = data;
        this.context = activity;
        this.farmId = farmId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseRecyclerHolder holder, BatchImmuneBean bean) {
        // The immune name joins z_immps_nm and z_vaccine_nm with one space, so "A" and "B" show as
        // "A B".
        holder.setText(R.id.tv_record_no, bean.getZ_record_num())
                .setText(R.id.tv_house_name, bean.getZ_dorm_nm())
                .setText(R.id.tv_pig_type, bean.getZ_pig_type_nm())
                .setText(R.id.tv_immune_name, String.format("%s %s", bean.getZ_immps_nm(),
                        bean.getZ_vaccine_nm()))
                .setText(R.id.tv_number, bean.getZ_forage_ts());

        TextView tv_individual_number = (TextView) holder.getView(R.id.tv_individual_number);
        LinearLayout ll_status = (LinearLayout) holder.getView(R.id.ll_status);
        TextView tv_audit_status = (TextView) holder.getView(R.id.tv_audit_status);
        ImageView iv_anti_submit = (ImageView) holder.getView(R.id.iv_anti_submit);
        ImageView btn_submit = (ImageView) holder.getView(R.id.btn_submit);
        ImageView btn_update = (ImageView) holder.getView(R.id.btn_update);
        ImageView btn_delete = (ImageView) holder.getView(R.id.btn_delete);

        // Prefixes the batch name with the label 批次编号 (batch number).
        tv_individual_number.setText("批次编号：" + bean.getZ_batch_nm());

        // The divider is hidden only on the last position. With 3 records, positions 0 and 1 show
        // it and position 2 hides it. Both branches set it because a recycled holder keeps the
        // visibility from its previous row.
        if (batchImmuneBeanList.size() - 1 == holder.getLayoutPosition()) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        //设置提交选项显示效果
        if (bean.getAudit_mark() == 0) {
            // Only audit_mark 0 counts as not submitted, and shows the red 未提交 status with the
            // submit, edit and delete buttons. Any other value, such as the 9 set after a submit,
            // shows only the un-submit icon. Every view is set in both branches so a recycled row
            // never keeps another record's buttons.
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

        // Read from the application's current user on each bind and compared as a string, so an
        // action is allowed only when it exactly equals the record's z_zxr.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());
        final ImageView updateButton = btn_update;
        final ImageView deleteView = btn_delete;
        //提交
        btn_submit.setOnClickListener(view -> submitRecord(btn_submit, userId, bean, iv_anti_submit, updateButton, deleteView, view));

        //反提交
        iv_anti_submit.setOnClickListener(view -> {
            // The anti-shake check comes first, so a rapid repeat tap is dropped before any toast
            // or request.
            if (AntiShakeUtils.isInvalidClick(iv_anti_submit)) return;
            if (!userId.equals(bean.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // A z_jz of 1 (already settled, per the message) blocks un-submit.
            if (bean.getZ_jz() == 1) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            // Flag 0 asks the server to un-submit.
            unReferEpidemic(bean, iv_anti_submit, btn_submit, updateButton, deleteView, 0);
        });

        //删除
        final ImageView deleteView2 = btn_delete;
        // Delete checks only ownership, then opens a confirmation dialog; nothing is sent unless
        // the user confirms.
        btn_delete.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(deleteView2)) return;
            if (!userId.equals(bean.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            deleteRemind(bean);
        });

        //修改
        btn_update.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(updateButton)) return;
            if (!userId.equals(bean.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // A settled record (z_jz 1) cannot be edited.
            if (bean.getZ_jz() == 1) {
                FixedToastUtils.show(context, "该选项已经结账，不能修改！");
                return;
            }
            // The cast holds because the constructor only accepts a FragmentActivity as context;
            // the bean and 1 are handed to the edit screen.
            IntentActivity.toAddOrUpdateBatchImmuneActivity((Activity) context, bean,1);
        });
    }


    /**
     * 提交记录
     * @param btn_submit  提交的View
     * @param userId  userId
     * @param bean bean
     * @param iv_anti_submit 反提交的View
     * @param btn_update 修改
     * @param btn_delete 删除
     */
    private void submitRecord(ImageView btn_submit,String userId, BatchImmuneBean bean, ImageView iv_anti_submit, ImageView btn_update, ImageView btn_delete, View v) {
        // Applies the same anti-shake and ownership checks as the other buttons, then sends flag 9
        // to submit.
        if (AntiShakeUtils.isInvalidClick(btn_submit)) return;
        if (!userId.equals(bean.getZ_zxr())) {
            FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
            return;
        }
        unReferEpidemic(bean, iv_anti_submit, btn_submit, btn_update, btn_delete, 9);
    }

    /**
     * @param bean           bean
     * @param iv_anti_submit 反提交
     * @param btn_submit     提交
     * @param btn_update     修改
     * @param btn_delete     删除
     * @param un_submit      反提交->0,提交->9
     */
    private void unReferEpidemic(BatchImmuneBean bean, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update, ImageView btn_delete, int un_submit) {

        // Shown before the request. It is dismissed in onCompleted and also in onErrorException.
        LoadingDialog.getInstance().show(context);

        String id_key = bean.getId_key();

        // id_key identifies the record on the server, and un_submit is sent as given, 9 or 0.
        requestInterface.unReferEpidemic(context, id_key, un_submit, new BaseSubscriber<String>(context) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Flag 9 leaves only the un-submit icon and marks the bean 9 / 已提交. Flag 0
                // restores submit, edit and delete and marks it 0 / 未提交. The views changed are the
                // ones captured when the row was bound.
                if (un_submit == 9) {
                    FixedToastUtils.show(activity, context.getString(R.string.text_submit_success));
                    iv_anti_submit.setVisibility(View.VISIBLE);    //反提交
                    btn_submit.setVisibility(View.GONE);
                    btn_update.setVisibility(View.GONE);
                    btn_delete.setVisibility(View.GONE);
                    bean.setAudit_mark(9);
                    bean.setAudit_mark_nm("已提交");
                } else {
                    FixedToastUtils.show(activity, context.getString(R.string.text_un_submit_success));
                    iv_anti_submit.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.VISIBLE);
                    btn_update.setVisibility(View.VISIBLE);
                    btn_delete.setVisibility(View.VISIBLE);
                    bean.setAudit_mark(0);
                    bean.setAudit_mark_nm("未提交");
                }
                // Finds the bean's position in items and notifies that row, so convert runs again
                // and redraws from the updated audit_mark.
                int index = items.indexOf(bean);
                items.set(index, bean);//刷新数据
                notifyItemChanged(index);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // A non-empty failure message is parsed as JSON into a MessageBean, and its
                // message is toasted. An empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(),MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable exception) {
                // Closes the loading dialog on the error path as well, then shows the error
                // detail.
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, exception);
            }

        });
    }

    /**
     * 删除提醒
     */
    private void deleteRemind(BatchImmuneBean  bean) {
        // Only the dialog's confirm listener goes on to delete the record by its id_key.
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        remindDialog.setListener(() -> {
            String id_key = bean.getId_key();
            deleteBatchImmune(id_key);
        });
        remindDialog.show();
    }

    /**
     * 删除批量免疫
     * @param id_key id_key
     */
    private void deleteBatchImmune(String id_key) {

        LoadingDialog.getInstance().show(context);

        // Sends the record key together with the farm id.
        requestInterface.deleteBatchImmune(context, id_key, farmId, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, context.getString(R.string.text_operation_succeeded));
                // The adapter's list is not edited here; the row stays until whoever handles the
                // reload event refreshes the data.
                MessageSender.postReloadBatchImmune();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(),MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable exception) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, exception);
            }
        });
    }

}
