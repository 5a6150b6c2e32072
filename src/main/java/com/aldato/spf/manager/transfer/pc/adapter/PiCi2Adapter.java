/*
 * Binds one batch transfer per row and drives its actions. The audit mark decides whether a row
 * offers submit, edit and delete, or only reverse-submit. Each button first passes an anti-shake
 * check and then requires the logged-in user's id to match the record's z_zxr. Submit and
 * reverse-submit call the server and, on success, change the item's audit mark in place and rebind
 * the row. Delete asks for confirmation, calls the server, then posts a reload message instead of
 * editing the list. Edit opens UpdateBatchTransferActivity with the item. Each request shows the
 * shared loading dialog and hides it when the call completes or fails with an exception.
 */
package com.aldato.spf.manager.transfer.pc.adapter;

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
import com.aldato.spf.databinding.ItemTransferPiCi2Binding;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.transfer.pc.UpdateBatchTransferActivity;
import com.aldato.spf.manager.transfer.pc.bean.PiCi;
import com.aldato.spf.user.bean.User;

import java.util.List;

public class PiCi2Adapter extends BaseRecyclerAdapter<PiCi, ItemTransferPiCi2Binding> {

    private FragmentActivity activity;
    private BaseUI ui;
    private User user;
    /**
     * Kept from the constructor and read only by the last-row test in convert.
     */
    private List<PiCi> dataList;

    public PiCi2Adapter(FragmentActivity activity, List<PiCi> items, BaseUI ui, User user) {
        super(activity, items);
        this.activity = activity;
        this.ui = ui;
        this.user = user;
        dataList = items;
    }

    @Override
    public ItemTransferPiCi2Binding getVB(int viewType, LayoutInflater inflater, ViewGroup viewGroup) {
        return ItemTransferPiCi2Binding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void convert(View v, ItemTransferPiCi2Binding b, PiCi item) {

        // The roll-out batch name is formatted into a string resource, while the other fields are
        // shown as they come.
        b.tvPiCiZc.setText(context.getString(R.string.text_transfer_batch, item.getZ_roll_batch_nm()));
        b.tvPiCiZr.setText(item.getZ_rill_batch_nm());
        b.tvNum.setText(item.getZ_number());
        b.tvFlow.setText(item.getZ_group_flow_nm());
        b.tvStatus.setText(item.getAudit_mark_nm());

        // The divider is hidden on the last row only. With three entries, the item whose index in
        // items is 2 equals dataList.size() - 1 and loses its line.
        if (dataList.size() - 1 == items.indexOf(item)) {
            b.viewLine.setVisibility(View.GONE);
        } else {
            b.viewLine.setVisibility(View.VISIBLE);
        }

        // An audit mark of "0" is the unsubmitted state: the status text is replaced in red and
        // submit, edit and delete appear. Any other mark hides the status block and shows only
        // reverse-submit. Both branches set all four buttons, so a recycled view never keeps
        // another row's buttons.
        if (item.getAudit_mark().equals("0")) {
            b.tvStatus.setText("未提交");
            b.tvStatus.setTextColor(context.getColor(R.color.color_FF0808));
            b.llStatus.setVisibility(View.VISIBLE);
            b.button.ivAntiSubmit.setVisibility(View.GONE);
            b.button.btnSubmit.setVisibility(View.VISIBLE);
            b.button.btnUpdate.setVisibility(View.VISIBLE);
            b.button.btnDelete.setVisibility(View.VISIBLE);
        } else {
            b.llStatus.setVisibility(View.GONE);
            b.button.ivAntiSubmit.setVisibility(View.VISIBLE);
            b.button.btnSubmit.setVisibility(View.GONE);
            b.button.btnUpdate.setVisibility(View.GONE);
            b.button.btnDelete.setVisibility(View.GONE);
        }

        // The id comes from the application's current user rather than the user field. It is
        // compared as a string with each record's z_zxr, so every action below is refused for
        // records created by someone else.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());

        b.button.btnSubmit.setOnClickListener(v1 -> {
            if (AntiShakeUtils.isInvalidClick(b.button.btnSubmit)) return;

            if (!userId.equals(item.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            submit(item, b);

        });

        b.button.ivAntiSubmit.setOnClickListener(v1 -> {
            if (AntiShakeUtils.isInvalidClick(b.button.ivAntiSubmit)) return;

            if (!userId.equals(item.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            // Reverse-submit is refused once z_jz is "1"; an empty z_jz lets it through.
            if (!TextUtils.isEmpty(item.getZ_jz()) && item.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }

            antiSubmit(item, b);

        });

        b.button.btnDelete.setOnClickListener(v1 -> {
            if (AntiShakeUtils.isInvalidClick(b.button.btnDelete)) return;

            if (!userId.equals(item.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            if (!TextUtils.isEmpty(item.getZ_jz()) && item.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能删除！");
                return;
            }

            String id = item.getId_key();
            String z_one_no_nm = item.getZ_one_no_nm();

            // No request is sent here; the confirmation dialog in delete decides whether
            // deleteBatchTransfer runs.
            delete(id, z_one_no_nm);

        });

        b.button.btnUpdate.setOnClickListener(v1 -> {
            if (AntiShakeUtils.isInvalidClick(b.button.btnUpdate)) return;

            if (!userId.equals(item.getZ_zxr())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            Intent intent = new Intent(activity, UpdateBatchTransferActivity.class);
            // The whole item goes into the "data" extra, which requires PiCi to fit one of
            // Intent's putExtra overloads, such as Serializable or Parcelable.
            intent.putExtra("data", item);
            activity.startActivity(intent);

        });
    }

    /**
     * 确认后删除转批
     *
     * @param id id
     */
    private void delete(String id, String z_one_no_nm) {

        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        // deleteBatchTransfer is started from the dialog's listener rather than directly, and only
        // the id is passed on.
        remindDialog.setListener(() -> deleteBatchTransfer(id));
        remindDialog.show();
    }

    /**
     * 删除转批记录
     *
     * @param id id
     */
    private void deleteBatchTransfer(String id) {
        // The loading dialog is closed both in onCompleted and in onErrorException, so it goes
        // away whether the call ends normally or with an exception.
        LoadingDialog.getInstance().show(activity);
        requestInterface.deleteBatchTransfer(activity, id, new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(PiCi2Adapter.this.activity, PiCi2Adapter.this.context.getString(R.string.text_delete_success));
                // The local list is left untouched, so the row disappears only through whatever
                // reload this message triggers.
                MessageSender.postReloadBatchTransfers();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // The failure message is parsed as JSON into a MessageBean, and that bean's
                // message is shown. An empty failure message shows no toast.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean bean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(PiCi2Adapter.this.activity, bean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(PiCi2Adapter.this.activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 提交数据
     *
     * @param item 转批数据
     * @param b    条目视图绑定
     */
    private void submit(PiCi item, ItemTransferPiCi2Binding b) {

        LoadingDialog.getInstance().show(activity);
        // "9" is the audit mark sent for submit and stored on the item on success, while
        // antiSubmit sends "0".
        requestInterface.submitOnBatchTransfer(activity, item.getId_key(), "9", new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

                FixedToastUtils.show(PiCi2Adapter.this.activity, PiCi2Adapter.this.context.getString(R.string.text_submit_success));

                // The buttons are switched at once on the bound views. The item is then updated
                // and the row rebound, so convert redraws it from the new mark "9" and hides the
                // status block.
                b.button.ivAntiSubmit.setVisibility(View.VISIBLE);
                b.button.btnSubmit.setVisibility(View.GONE);
                b.button.btnUpdate.setVisibility(View.GONE);
                b.button.btnDelete.setVisibility(View.GONE);

                // The position is looked up when the response arrives, so it reflects the list at
                // that moment.
                int position = items.indexOf(item);
                item.setAudit_mark("9");
                item.setAudit_mark_nm("已提交");
                items.set(position, item);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean bean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(PiCi2Adapter.this.activity, bean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(PiCi2Adapter.this.activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }

        });

    }

    /**
     * 反提交数据
     *
     * @param item 转批数据
     * @param b    条目视图绑定
     */
    private void antiSubmit(PiCi item, ItemTransferPiCi2Binding b) {

        LoadingDialog.getInstance().show(activity);
        // Sending "0" returns the record to the unsubmitted state that convert checks for.
        requestInterface.submitOffBatchTransfer(activity, item.getId_key(), "0", new BaseSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();

            }

            @Override
            public void onSuccess(BaseResponse<String> response) {

                FixedToastUtils.show(PiCi2Adapter.this.activity, PiCi2Adapter.this.context.getString(R.string.text_un_submit_success));

                b.button.ivAntiSubmit.setVisibility(View.GONE);
                b.button.btnSubmit.setVisibility(View.VISIBLE);
                b.button.btnUpdate.setVisibility(View.VISIBLE);
                b.button.btnDelete.setVisibility(View.VISIBLE);

                // After the mark goes back to "0", notifyItemChanged reruns convert, which shows
                // the red status and the submit, edit and delete buttons again.
                int position = items.indexOf(item);
                item.setAudit_mark("0");
                item.setAudit_mark_nm("未提交");
                items.set(position, item);
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    MessageBean bean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(PiCi2Adapter.this.activity, bean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(PiCi2Adapter.this.activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }

        });
    }
}
