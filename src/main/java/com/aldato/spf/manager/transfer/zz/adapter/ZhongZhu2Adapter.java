/*
 * Renders each ZhongZhu breeding-pig transfer record as a card and runs its actions: submit,
 * reverse submit, delete and edit. Each action first drops taps that AntiShakeUtils rejects and
 * requires that the logged-in user's id equal the record's z_zxr; reverse submit and delete also
 * refuse records whose z_jz is "1". Submit and reverse submit call the inherited requestInterface,
 * then on success switch the buttons, set audit_mark and its label on the bean and notify the row.
 * Delete asks for confirmation, calls the server and posts a reload message; edit opens
 * UpdateBreedPigTransferActivity with the record.
 */
package com.aldato.spf.manager.transfer.zz.adapter;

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
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.databinding.ItemTransferZhongZhu2Binding;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.transfer.zz.UpdateBreedPigTransferActivity;
import com.aldato.spf.manager.transfer.zz.bean.ZhongZhu;
import com.aldato.spf.user.bean.User;

import java.util.List;

public class ZhongZhu2Adapter extends BaseRecyclerAdapter<ZhongZhu, ItemTransferZhongZhu2Binding> {
    private FragmentActivity activity;
    private BaseUI ui;
    private User user;
    private List<ZhongZhu> dataList;
    public ZhongZhu2Adapter(FragmentActivity activity, List<ZhongZhu> itemList, BaseUI ui, User user) {
        super(activity, itemList);
        this.activity = activity;
        this.ui = ui;
        this.user = user;
        dataList = itemList;
    }

    @Override
    public ItemTransferZhongZhu2Binding getVB(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return ItemTransferZhongZhu2Binding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(View holder, ItemTransferZhongZhu2Binding vb, ZhongZhu bean) {
        // individual_code_1 is a format string filled with the record's z_one_no_nm.
        vb.tvIndividualNumber.setText(context.getString(R.string.individual_code_1, bean.getZ_one_no_nm()));
        vb.tvHouseName1.setText(bean.getZ_dorm_zc_nm());
        vb.tvHouseName2.setText(bean.getZ_dorm_zr_nm());
        vb.tvFlow.setText(bean.getZ_group_flow_nm());
        // This server label is kept only for submitted records; below, audit_mark 0 overwrites it
        // with a fixed text.
        vb.tvStatus.setText(bean.getAudit_mark_nm());
        // Hides the divider under the last row: with 3 records, the bean at index 2 gives 3-1 == 2
        // and hides it, while the others show it. Both branches set visibility because row views
        // are reused and would otherwise keep the last row's state.
        if (dataList.size()-1 == this.items.indexOf(bean)) {
            vb.viewLine.setVisibility(View.GONE);
        } else {
            vb.viewLine.setVisibility(View.VISIBLE);
        }

        // Any audit_mark other than 0 counts as submitted, including the 9 that submit writes, so
        // only the reverse-submit icon is shown for it; 0 gets red status text and the submit,
        // edit and delete buttons.
        if (bean.getAudit_mark() == 0){// 未提交
            vb.tvStatus.setText("未提交");
            vb.tvStatus.setTextColor(context.getColor(R.color.color_FF0808));
            vb.llStatus.setVisibility(View.VISIBLE);
            vb.button.ivAntiSubmit.setVisibility(View.GONE);
            vb.button.btnSubmit.setVisibility(View.VISIBLE);
            vb.button.btnUpdate.setVisibility(View.VISIBLE);
            vb.button.btnDelete.setVisibility(View.VISIBLE);
        } else {// 已提交
            vb.llStatus.setVisibility(View.GONE);
            vb.button.ivAntiSubmit.setVisibility(View.VISIBLE);
            vb.button.btnSubmit.setVisibility(View.GONE);
            vb.button.btnUpdate.setVisibility(View.GONE);
            vb.button.btnDelete.setVisibility(View.GONE);
        }

        // The id is read once per bind and compared as a string with z_zxr in every handler; a
        // record whose z_zxr is null or differs is refused with a toast. getLoginUser() must
        // return a user here.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getLoginUser().getId()); // 当前登录人id
        vb.button.btnSubmit.setOnClickListener(v -> {
            // A tap that AntiShakeUtils marks as invalid is dropped before the owner check runs.
            if (AntiShakeUtils.isInvalidClick(vb.button.btnSubmit)) return;

            if (!userId.equals(bean.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            submit(bean, vb);
        });

        vb.button.ivAntiSubmit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(vb.button.ivAntiSubmit)) return;

            if (!userId.equals(bean.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // Only the exact text "1" in z_jz blocks reverse submit; null, empty or any other
            // value lets it through.
            if (!TextUtils.isEmpty(bean.getZ_jz()) && bean.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }

            antiSubmit(bean, vb);
        });

        vb.button.btnDelete.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(vb.button.btnDelete)) return;

            if (!userId.equals(bean.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            if (!TextUtils.isEmpty(bean.getZ_jz()) && bean.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能删除！");
                return;
            }

            // Delete is not sent at once: deleteRemind shows a confirmation dialog, and only its
            // listener calls delete.
            deleteRemind(bean.getVou_id());
        });

        vb.button.btnUpdate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(vb.button.btnUpdate)) return;

            if (!userId.equals(bean.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            // The whole bean goes into the intent under "data", so ZhongZhu has to be Serializable
            // or Parcelable for putExtra to take it.
            Intent intent = new Intent(activity, UpdateBreedPigTransferActivity.class);
            intent.putExtra("data", bean);
            activity.startActivity(intent);
        });

    }
    /************************************** 提交 **************************************************/
    private void submit(ZhongZhu bean, ItemTransferZhongZhu2Binding vb) {
        // The loading dialog opened here is closed by onCompleted and by onErrorException.
        LoadingDialog.getInstance().show(activity);

        // "9" is the audit mark sent for submit, and the same 9 is written to the bean on success
        // so the local row matches the server.
        requestInterface.submitOnBreedTransfer(activity, bean.getVou_id(), "9", new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, context.getString(R.string.text_submit_success));
                // The buttons switch at once on the bound views; then the bean changes and
                // notifyItemChanged rebinds the row, whose convert sees audit_mark 9 and picks the
                // submitted branch again.
                vb.button.ivAntiSubmit.setVisibility(View.VISIBLE);
                vb.button.btnSubmit.setVisibility(View.GONE);
                vb.button.btnUpdate.setVisibility(View.GONE);
                vb.button.btnDelete.setVisibility(View.GONE);

                // The position is looked up when the reply arrives, so it reflects where the bean
                // sits in items at that moment, not at the tap.
                int position = items.indexOf(bean);
                bean.setAudit_mark(9);
                bean.setAudit_mark_nm("已提交");
                items.set(position, bean);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // The response message is parsed as JSON into MessageBean and its message field is
                // toasted; an empty message shows nothing.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean message = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, message.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /************************************** 反提交 **************************************************/
    private void antiSubmit(ZhongZhu bean, ItemTransferZhongZhu2Binding vb) {
        LoadingDialog.getInstance().show(activity);

        // Reverse submit sends "0" and on success resets audit_mark to 0, so the rebind shows the
        // red status bar and the submit, edit and delete buttons again.
        requestInterface.submitOffBreedTransfer(activity, bean.getVou_id(), "0", new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(activity, context.getString(R.string.text_un_submit_success));
                vb.button.ivAntiSubmit.setVisibility(View.GONE);
                vb.button.btnSubmit.setVisibility(View.VISIBLE);
                vb.button.btnUpdate.setVisibility(View.VISIBLE);
                vb.button.btnDelete.setVisibility(View.VISIBLE);

                int position = items.indexOf(bean);
                bean.setAudit_mark(0);
                bean.setAudit_mark_nm("未提交");
                items.set(position, bean);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean message = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, message.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }
    /**************************************  删除 **************************************************/
    private void deleteRemind(String vou_id) {
        RemindDialog dialog = new RemindDialog(activity);
        dialog.setMessage("确定要删除吗？");
        // Confirming the dialog calls delete with the vou_id captured here.
        dialog.setListener(() -> {
            // 删除
            delete(vou_id);
        });
        dialog.show();
    }

    private void delete(String vou_id) {
        LoadingDialog.getInstance().show(activity);
        requestInterface.deleteBreedTransfer(activity, vou_id, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // A success toast is shown before the reload message is posted.
                FixedToastUtils.show(activity, context.getString(R.string.text_delete_success));
                // The row is not removed from items here; the list changes only through
                // MessageSender.postReloadBreedPigTransfers.
                MessageSender.postReloadBreedPigTransfers();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean message = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(activity, message.getMessage());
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
