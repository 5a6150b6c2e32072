/*
 * Binds each death record to a row of item_death_2 and runs that row's submit, un-submit, edit and
 * delete actions against the server. The type given at construction chooses the request family for
 * every action: the dieRecord/breed-pig calls for 1 and the reserve-pig calls for 3. A record's
 * audit mark decides which buttons a row shows. A successful submit or un-submit flips the mark
 * between 9 and 0 on the shared list item, switches the same buttons and rebinds that position. A
 * successful delete leaves the list alone and posts a MessageSender event.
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

public class DeathAdapter extends BaseRecyclerAdapter<Death> {
    /**
     * The activity passed in; toasts, colours and the loading dialog use it, and navigation casts
     * it back to Activity.
     */
    private Context context;
    /**
     * Chooses the request family and edit screen; only 1 and 3 have branches, so with any other
     * value the edit, delete and un-submit branches do nothing.
     */
    private int type;
    /**
     * The same list given to the base adapter; here it is read only to find the last row.
     */
    private List<Death> deathData;

    /**
     * The row layout is fixed to item_death_2 for both types.
     */
    public DeathAdapter(FragmentActivity activity, @Nullable List<Death> data, int type) {
        super(activity, R.layout.item_death_2, data);
        this.deathData = data;
        this.context = activity;
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(final BaseRecyclerHolder holder, final Death data) {
        // House name, death type and handling come straight from the record's getters.
        holder.setText(R.id.tv_house_name, data.getHouseName())
                .setText(R.id.tv_death_type, data.getType())
                .setText(R.id.tv_deal, data.getDeal());
        final TextView tv_individual_number = holder.getView(R.id.tv_individual_number);
        final LinearLayout ll_status = holder.getView(R.id.ll_status);
        final TextView tv_audit_status = holder.getView(R.id.tv_audit_status);
        final ImageView iv_anti_submit = holder.getView(R.id.iv_anti_submit);
        final ImageView btn_submit = holder.getView(R.id.btn_submit);
        final ImageView btn_update = holder.getView(R.id.btn_update);
        final ImageView btn_delete = holder.getView(R.id.btn_delete);
        tv_individual_number.setText("个体号：" + data.getIndividualNumber());
        // The else branch matters because holders are recycled: a holder that was once last must
        // show its line again. With 5 records, only position 4 hides it.
        if (deathData.size() - 1 == holder.getLayoutPosition()) {// 最后一项不显示分割线
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        // Only 0 counts as unsubmitted; any other mark shows the submitted layout, in which the
        // only action left is un-submit.
        if (data.getAudit_mark() == 0) {// 0 未提交 9 已提交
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
        // The logged-in user's numeric id as a string, so it can be compared with the record's
        // z_zxr by string equality in every handler.
        final String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());

        // The lambda captures the row's views, so submitClick can switch this row's buttons once
        // the request succeeds.
        btn_submit.setOnClickListener(v -> submitClick(btn_submit, userId, data, iv_anti_submit,
                btn_update, btn_delete, v));

        // 反提交
        iv_anti_submit.setOnClickListener(v -> {
            // Drops repeated taps within the debounce window of this view.
            if (AntiShakeUtils.isInvalidClick(iv_anti_submit)) {
                return;
            }
            // Only the user whose id matches z_zxr may change the record; everyone else just gets
            // a toast.
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // 判断是否结账 1:结账
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            // 判断是否被领导审核过
            if (data.getZ_lead_audits() == 1) {
                FixedToastUtils.show(context, "操作失败，单据已被领导审核，请先去消审！");
                return;
            }

            // All three checks passed; the server call and the button changes happen in
            // antiSubmit.
            antiSubmit(data, iv_anti_submit, btn_submit, btn_update, btn_delete);
        });

        // 删除
        btn_delete.setOnClickListener(v -> {
            // Delete checks only debounce and ownership; it has no closed-account or leader check,
            // and the confirmation dialog comes next.
            if (AntiShakeUtils.isInvalidClick(btn_delete)) {
                return;
            }
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // Nothing is sent until the user confirms in the dialog.
            delete(data);
        });

        // 编辑
        View.OnClickListener listener = v -> {
            // Debounce is keyed on btn_update, the only view this listener is attached to.
            if (AntiShakeUtils.isInvalidClick(btn_update)) {
                return;
            }
            if (!userId.equals(data.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // 判断是否结账 1:结账
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能修改！");
                return;
            }
            // The bundle, with the record under "death" and mode 1, is used only by the type 3
            // branch; type 1 passes the record and mode 1 to IntentActivity directly.
            Bundle bundle = new Bundle();
            bundle.putParcelable("death", data);
            bundle.putInt("type", 1);
            // With a type other than 1 or 3 the tap passes all checks but opens no screen.
            switch (type) {
                case 1:
                    IntentActivity.toAddOrUpdateBreedPigDeathActivity(((Activity) context),
                            1, data, null);
                    break;
                case 3:
                    ActivityNavigator.startActivity(((Activity) context),
                            AddOrUpdateReservePigDeathActivity.class, bundle);
                    break;
            }
        };

        btn_update.setOnClickListener(listener);
    }

    /**
     * Runs the same debounce and ownership checks as the other buttons, then hands the views to
     * submit.
     */
    private void submitClick(ImageView btn_submit, String userId, final Death data,
                             final ImageView iv_anti_submit, final ImageView btn_update,
                             final ImageView btn_delete, View v) {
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
     * The loading dialog shown here is dismissed by the chosen request's onCompleted or
     * onErrorException.
     */
    private void submit(Death data, ImageView iv_anti_submit, ImageView btn_submit,
                        ImageView btn_update, ImageView btn_delete) {
        LoadingDialog.getInstance().show(context);
        // The record's vou_id is the key the server uses to find the record.
        String idKey = data.getVou_id();
        // 9 is the submitted mark that convert checks for; un-submit sends 0 instead.
        int auditMark = 9;
        switch (type) {
            case 1:
                dieRecordRefer(data, iv_anti_submit, btn_submit, btn_update, btn_delete,
                        idKey, auditMark);
                break;
            case 3:
                referBackupDie(data, iv_anti_submit, btn_submit, btn_update, btn_delete,
                        idKey, auditMark);
                break;
            default:
                break;
        }
    }

    private void dieRecordRefer(final Death data, final ImageView iv_anti_submit, final ImageView
            btn_submit, final ImageView btn_update, final ImageView btn_delete, String idKey,
                                int auditMark) {
        // Breed-pig submit; on success the row moves to the submitted state without reloading the
        // list.
        requestInterface.dieRecordRefer(context, idKey, auditMark, new BaseSubscriber<String>(context) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, context.getString(R.string.text_submit_success));
                // The views are switched at once, and the rebind below redraws the same state from
                // the updated mark.
                iv_anti_submit.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);
                btn_update.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                // indexOf finds the record by equals. Writing the same object back and calling
                // notifyItemChanged makes convert run again with audit mark 9.
                int position = items.indexOf(data);
                data.setAudit_mark(9);
                data.setAudit_mark_nm("已提交");
                items.set(position, data);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // The failure message is JSON that is parsed into MessageBean, and its inner
                // message is shown. An empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(),
                            MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                // Shows the error detail from the thrown ResponseThrowable through StringUtil.
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    private void referBackupDie(final Death data, final ImageView iv_anti_submit, final
    ImageView btn_submit, final ImageView btn_update, final ImageView btn_delete, String idKey,
                                int auditMark) {
        // Same flow as dieRecordRefer, but sent to the reserve-pig submit endpoint.
        requestInterface.referBackupDie(context, idKey, auditMark, new BaseSubscriber<String>(context) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, context.getString(R.string.text_submit_success));
                iv_anti_submit.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);
                btn_update.setVisibility(View.GONE);
                btn_delete.setVisibility(View.GONE);
                // Marks the record submitted and rebinds its position, so convert hides the edit
                // and delete buttons.
                int position = items.indexOf(data);
                data.setAudit_mark(9);
                data.setAudit_mark_nm("已提交");
                items.set(position, data);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(),
                            MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * 反提交
     */
    private void antiSubmit(Death data, ImageView iv_anti_submit, ImageView btn_submit,
                            ImageView btn_update, ImageView btn_delete) {
        // Same dialog and key handling as submit, but the mark sent is 0, the unsubmitted state.
        LoadingDialog.getInstance().show(context);
        String idKey = data.getVou_id();
        int auditMark = 0;
        switch (type) {
            case 1:
                breedPigUnRefer(data, iv_anti_submit, btn_submit, btn_update, btn_delete,
                        idKey, auditMark);
                break;
            case 3:
                unReferBackupDie(data, iv_anti_submit, btn_submit, btn_update, btn_delete,
                        idKey, auditMark);
                break;
        }
    }

    private void breedPigUnRefer(final Death data, final ImageView iv_anti_submit, final ImageView
            btn_submit, final ImageView btn_update, final ImageView btn_delete, String idKey,
                                 int auditMark) {
        // Breed-pig un-submit; on success submit, edit and delete reappear and the record's mark
        // returns to 0.
        requestInterface.dieRecordUnRefer(context, idKey, auditMark, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, context.getString(R.string.text_un_submit_success));
                iv_anti_submit.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                btn_update.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.VISIBLE);
                // Writing mark 0 back and rebinding makes convert show the red 未提交 (not submitted)
                // status row again.
                int position = items.indexOf(data);
                data.setAudit_mark(0);
                data.setAudit_mark_nm("未提交");
                items.set(position, data);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(),
                            MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    private void unReferBackupDie(final Death data, final ImageView iv_anti_submit, final ImageView
            btn_submit, final ImageView btn_update, final ImageView btn_delete, String idKey,
                                  int auditMark) {
        // Reserve-pig counterpart of breedPigUnRefer, with the same success and failure handling.
        requestInterface.unReferBackupDie(context, idKey, auditMark, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, context.getString(R.string.text_un_submit_success));
                iv_anti_submit.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                btn_update.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.VISIBLE);
                // Resets the record to mark 0 so that the next bind shows the unsubmitted layout.
                int position = items.indexOf(data);
                data.setAudit_mark(0);
                data.setAudit_mark_nm("未提交");
                items.set(position, data);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(),
                            MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * 删除
     */
    private void delete(final Death data) {
        // The loading dialog and the request start only in the confirm callback; cancelling sends
        // nothing.
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        remindDialog.setListener(() -> {
            LoadingDialog.getInstance().show(context);
            String idKey = data.getVou_id();
            // A local copy of the field; breedPigDelete receives it, so there it is always 1.
            int type = this.type;
            switch (type) {
                case 1:
                    // idKey is the record's vou_id, as for submit.
                    breedPigDelete(data, idKey, type);
                    break;
                case 3:
                    reservePigDelete(data, idKey);
                    break;
            }
        });
        remindDialog.show();
    }

    private void breedPigDelete(final Death data, String idKey, final int type) {
        // Success does not remove the row here; for type 1, MessageSender.postFinish lets any
        // listening screen react.
        requestInterface.dieRecordDelete(context, idKey, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, context.getString(R.string.text_delete_success));
                if (type == 1) {
                    MessageSender.postFinish();
                } else if (type == 3) {
                    MessageSender.postRefreshAll();
                }
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(),
                            MessageBean.class);
                    FixedToastUtils.show(activity, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * Reserve-pig delete: success posts postRefreshAll so listening screens reload, and the
     * adapter's list is not edited.
     */
    private void reservePigDelete(final Death data, String idKey) {
        requestInterface.reservePigDelete(context, idKey,
                new BaseSubscriber<String>(context) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        FixedToastUtils.show(activity, context.getString(R.string.text_delete_success));
                        MessageSender.postRefreshAll();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(),
                                    MessageBean.class);
                            FixedToastUtils.show(activity, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        LoadingDialog.getInstance().dismissDialog();
                        StringUtil.showErrorCodeDetail(activity, e);
                    }
                });
    }
}
