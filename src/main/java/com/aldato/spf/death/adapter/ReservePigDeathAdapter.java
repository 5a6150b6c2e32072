/*
 * Binds each pig death record to a list row and lets the row's buttons submit, withdraw a
 * submission, edit or delete it on the server. The type given at construction (1 or 3) chooses
 * between the breeding-pig and reserve-pig endpoints. convert shows or hides buttons from the
 * record's audit mark. It wires click handlers that first drop repeated taps and check ownership,
 * then call submit, antiSubmit or delete. Those route by type to one request method each: submit
 * and withdraw callbacks flip the buttons, update the record in items and redraw that row, while
 * delete posts an event instead. A loading dialog is shown before each request and dismissed in
 * onCompleted or onErrorException.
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
import com.aldato.spf.death.AddOrUpdateReservePigDeathActivity;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MessageBean;

import java.util.List;

/**
 * 猪死亡记录Adapter，type 1 种猪，type 3 后备猪
 */
public class ReservePigDeathAdapter extends BaseRecyclerAdapter<Death> {

    /**
     * Same list handed to the superclass; here it is read only to find which row is last when
     * hiding the divider.
     */
    private List<Death> deathData;
    /**
     * The activity from the constructor, used for toasts, colors and the loading dialog, and cast
     * back to Activity when starting the edit screen.
     */
    private Context context;
    /**
     * 1 selects the breeding-pig endpoints and edit screen, 3 the reserve-pig ones; any other
     * value matches no switch case, so no request or edit screen follows.
     */
    private int type;

    /**
     * Both types share the item_death_3 row layout.
     */
    public ReservePigDeathAdapter(FragmentActivity activity, @Nullable List<Death> data, int type) {
        super(activity, R.layout.item_death_3, data);
        deathData = data;
        context = activity;
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseRecyclerHolder holder, final Death data) {

        // Number, death type and handling text are copied straight from the record with no
        // formatting.
        holder.setText(R.id.tv_death_num, data.getZ_number())
                .setText(R.id.tv_death_type, data.getType())
                .setText(R.id.tv_deal, data.getDeal());

        TextView tv_death_fence_house = (TextView) holder.getView(R.id.tv_death_fence_house);

        LinearLayout ll_status = (LinearLayout) holder.getView(R.id.ll_status);
        TextView tv_audit_status = (TextView) holder.getView(R.id.tv_audit_status);

        //操作按钮
        ImageView iv_anti_submit = (ImageView) holder.getView(R.id.iv_anti_submit);
        ImageView btn_submit = (ImageView) holder.getView(R.id.btn_submit);
        ImageView btn_update = (ImageView) holder.getView(R.id.btn_update);
        ImageView btn_delete = (ImageView) holder.getView(R.id.btn_delete);

        tv_death_fence_house.setText("死亡栏舍：" + data.getHouseName());

        // Hides the divider under the last row only; for example, with 5 records, position 4 hides
        // it and positions 0 to 3 show it. Both branches set visibility because holders are
        // recycled and may carry the previous row's state.
        if (deathData.size() - 1 == holder.getLayoutPosition()) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        // Audit mark 0 shows the red unsubmitted status plus the submit, edit and delete buttons.
        // Any other mark, such as the 9 set after a successful submit, shows only the withdraw
        // button.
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
        // The current user's id as text, compared with each record's getZ_zxr before every action,
        // so only a matching user can act on the record.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());

        // Listeners are set again on every bind, so a recycled holder acts on the record it now
        // shows rather than an earlier one.
        btn_submit.setOnClickListener(view -> handleSubmitClick(btn_submit, userId, data, iv_anti_submit, btn_update, btn_delete, view));
        iv_anti_submit.setOnClickListener(v -> {
            // A tap that AntiShakeUtils rates invalid is ignored, which stops a quick double tap
            // from sending two requests.
            if (AntiShakeUtils.isInvalidClick(iv_anti_submit)) {
                return;
            }
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // Withdrawal is refused when getZ_jz is "1"; the isEmpty check keeps a null value from
            // reaching equals.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            // A lead audit mark of 1 also blocks withdrawal; the order of the three checks decides
            // which message the user sees first.
            if (data.getZ_lead_audits() == 1) {
                FixedToastUtils.show(context, "操作失败，单据已被领导审核，请先去消审！");
                return;
            }
            antiSubmit(data, iv_anti_submit, btn_submit, btn_update, btn_delete);
        });
        btn_delete.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(btn_delete)) {
                return;
            }
            // Delete checks ownership and getZ_jz but not the lead audit mark.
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
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AntiShakeUtils.isInvalidClick(btn_update)) {
                    return;
                }
                if (!userId.equals(data.getZ_zxr())) {
                    FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                    return;
                }
                // The bundle is read only by the type 3 branch; type 1 hands the record straight
                // to IntentActivity with mode 1.
                Bundle bundle = new Bundle();
                bundle.putParcelable("death", data);
                bundle.putInt("type", 1);
                switch (type) {
                    case 1:
                        //改
                        IntentActivity.toAddOrUpdateBreedPigDeathActivity(((Activity) context), 1, data, null);

                        break;
                    case 3:
                        ActivityNavigator.startActivity(((Activity) context), AddOrUpdateReservePigDeathActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Guard shared by the submit button: it drops repeated taps, then checks ownership. Unlike
     * withdrawal, it makes no getZ_jz or lead audit check.
     */
    private void handleSubmitClick(ImageView btn_submit, String userId, Death data, ImageView iv_anti_submit, ImageView btn_update, ImageView btn_delete, View view) {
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
     * Shows the loading dialog, then sends the record's getVou_id with audit mark 9 to the
     * endpoint for the current type.
     */
    private void submit(Death data, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update, ImageView btn_delete) {
        LoadingDialog.getInstance().show(context);

        String idKey = data.getVou_id();
        int auditMark = 9; // 提交
        switch (type) {
            case 1:
                dieRecordRefer(data, iv_anti_submit, btn_submit, btn_update, btn_delete, idKey, auditMark);
                break;
            case 3:
                referBackupDie(data, iv_anti_submit, btn_submit, btn_update, btn_delete, idKey, auditMark);
                break;
        }
    }

    /**
     * Breeding-pig submit. On success the buttons switch to the submitted state at once, the
     * record is marked 9 and "已提交" in items, and notifyItemChanged rebinds the row so convert's
     * audit-mark branch shows the same state.
     */
    private void dieRecordRefer(Death data, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update, ImageView btn_delete, String idKey, int auditMark) {
        requestInterface.dieRecordRefer(context, idKey, auditMark, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(ReservePigDeathAdapter.this.activity, ReservePigDeathAdapter.this.context.getString(R.string.text_submit_success));

                iv_anti_submit.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);
                btn_update.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                // The record is found in items when the response arrives rather than from the
                // position at click time, and it is matched through equals.
                int position = items.indexOf(data);
                data.setAudit_mark(9);
                data.setAudit_mark_nm("已提交");
                items.set(position, data);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // The server message is a JSON string parsed into MessageBean before its text is
                // shown; an empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(ReservePigDeathAdapter.this.activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The error path dismisses the dialog itself as well, then shows the error detail.
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ReservePigDeathAdapter.this.activity, e);
            }
        });
    }

    /**
     * Reserve-pig submit; its success and failure handling match dieRecordRefer, and only the
     * endpoint differs.
     */
    private void referBackupDie(Death data, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update, ImageView btn_delete, String idKey, int auditMark) {
        requestInterface.referBackupDie(context, idKey, auditMark, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(ReservePigDeathAdapter.this.activity, ReservePigDeathAdapter.this.context.getString(R.string.text_submit_success));
                iv_anti_submit.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);
                btn_update.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                int position = items.indexOf(data);
                data.setAudit_mark(9);
                data.setAudit_mark_nm("已提交");
                items.set(position, data);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(ReservePigDeathAdapter.this.activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ReservePigDeathAdapter.this.activity, e);
            }
        });
    }

    /**
     * Mirrors submit with audit mark 0 and is reached only after the three withdrawal checks in
     * convert pass.
     */
    private void antiSubmit(Death data, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update,
                            ImageView btn_delete) {
        LoadingDialog.getInstance().show(context);
        String idKey = data.getVou_id();
        int auditMark = 0; // 反提交
        switch (type) {
            case 1:
                breedPigUnRefer(data, iv_anti_submit, btn_submit, btn_update, btn_delete, idKey, auditMark);
                break;
            case 3:
                unReferBackupDie(data, iv_anti_submit, btn_submit, btn_update, btn_delete, idKey, auditMark);
                break;
        }
    }

    /**
     * On success it restores the unsubmitted state: withdraw hides, the three action buttons
     * return, and the record is marked 0 and "未提交" before its row is rebound.
     */
    private void breedPigUnRefer(Death data, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update, ImageView btn_delete, String idKey, int auditMark) {
        requestInterface.dieRecordUnRefer(context, idKey, auditMark, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(ReservePigDeathAdapter.this.activity, ReservePigDeathAdapter.this.context.getString(R.string.text_un_submit_success));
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
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(ReservePigDeathAdapter.this.activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ReservePigDeathAdapter.this.activity, e);
            }
        });
    }

    /**
     * Reserve-pig withdrawal; it handles the response like breedPigUnRefer, and only the endpoint
     * differs.
     */
    private void unReferBackupDie(Death data, ImageView iv_anti_submit, ImageView btn_submit, ImageView btn_update, ImageView btn_delete, String idKey, int auditMark) {
        requestInterface.unReferBackupDie(context, idKey, auditMark, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(ReservePigDeathAdapter.this.activity, ReservePigDeathAdapter.this.context.getString(R.string.text_un_submit_success));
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
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(ReservePigDeathAdapter.this.activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ReservePigDeathAdapter.this.activity, e);
            }
        });
    }

    /**
     * Asks for confirmation first. The loading dialog and the request start only inside the
     * confirm listener, so dismissing the dialog sends nothing.
     */
    private void delete(Death data) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        remindDialog.setListener(() -> {

            LoadingDialog.getInstance().show(context);
            String idKey = data.getVou_id();
            switch (type) {
                case 1:
                    breedPigDelete(data, idKey, type);
                    break;
                case 3:
                    reservePigDelete(data, idKey);
                    break;
            }
        });
        remindDialog.show();
    }

    /**
     * On success the event posted depends on type: 1 posts a finish event and 3 a refresh-all
     * event. items is left unchanged, so the row stays until a listener reloads the list.
     */
    private void breedPigDelete(Death data, String idKey, int type) {
        requestInterface.dieRecordDelete(context, idKey, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(ReservePigDeathAdapter.this.activity, ReservePigDeathAdapter.this.context.getString(R.string.text_delete_success));

                if (type == 1) {
                    MessageSender.postFinish();
                } else if (type == 3) {
                    MessageSender.postRefreshAll();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(ReservePigDeathAdapter.this.activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ReservePigDeathAdapter.this.activity, e);
            }
        });
    }

    /**
     * Reserve-pig delete; success posts a refresh-all event rather than removing the row from
     * items locally.
     */
    private void reservePigDelete(Death data, String idKey) {
        requestInterface.reservePigDelete(context, idKey, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(ReservePigDeathAdapter.this.activity, ReservePigDeathAdapter.this.context.getString(R.string.text_delete_success));
                MessageSender.postRefreshAll();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = (MessageBean) GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(ReservePigDeathAdapter.this.activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ReservePigDeathAdapter.this.activity, e);
            }
        });
    }
}
