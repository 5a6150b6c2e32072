/*
 * Binds the weaning records of one week inside an expanded week row and lets the user submit,
 * withdraw a submission, edit or delete each record. Every action first checks that the logged-in
 * user's id equals the record's z_entering_staff, and submit and withdraw also refuse records
 * whose z_jz is "1". Submission changes go through Https2Manager.submitOnOrOff with code 4 or -4.
 * Their callbacks, setSubmitOff() and setSubmitOn(), update both the bound views and the record's
 * audit status so that later rebinds agree. Deletion asks for confirmation through RemindDialog
 * before calling Https2Manager.delete.
 */
package com.aldato.spf.manager.ablactation.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;

import app.dialog.RemindDialog;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.data.Https2Manager;
import com.aldato.spf.databinding.ItemDuanNai2Binding;
import com.aldato.spf.manager.ablactation.UpdateWeaningActivity;
import com.aldato.spf.manager.ablactation.bean.DuanNai;

/**
 * Description: 断奶二级列表adapter
 */
public class DuanNai2Adapter extends BaseRecyclerAdapter<DuanNai, ItemDuanNai2Binding> {
    private FragmentActivity activity = null;
    private BaseUI ui = null;

    public DuanNai2Adapter(FragmentActivity activity, BaseUI ui) {
        super(activity);
        this.activity = activity;
        this.ui = ui;
    }

    @Override
    public ItemDuanNai2Binding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemDuanNai2Binding.inflate(from, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(View view, ItemDuanNai2Binding binding, DuanNai data) {
        binding.tvIndividualNumber.setText(activity.getString(R.string.individual_code) + data.getZ_one_no());
        binding.tvDate.setText(data.getZ_ablactation_date());
        binding.tvHouseName.setText(data.getZ_dorm_zr_nm());
        binding.tvPigNum.setText(data.getZ_dn_sum() + "头");
        binding.tvParities.setText(data.getZ_birth_num() + "胎");

        // indexOf() finds the first equal record, so the divider is hidden on the last row: with
        // three items, the one at index 2 gets INVISIBLE, which keeps its space in the layout.
        if (items.indexOf(data) == (items.size() - 1)) {
            binding.view.setVisibility(View.INVISIBLE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
        // The logged-in user's numeric id as text; each action compares it with the record's
        // z_entering_staff string.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());

        // getAudit_mark_nm() must not be null. Exactly "未提交" (not submitted) shows the red status
        // with the submit, edit and delete buttons; any other status hides those and leaves only
        // the withdraw button.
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

        //提交
        binding.button.btnSubmit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit)) {
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            submit(data, binding);
        });
        //反提交
        binding.button.ivAntiSubmit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.ivAntiSubmit)) {
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // A record whose z_jz is "1" is reported as already settled and cannot be withdrawn;
            // an empty value or any other value passes.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            antiSubmit(data, binding);
        });
        //提交
        binding.button.btnSubmit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit)) {
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能提交！");
                return;
            }
            submit(data, binding);
        });
        //反提交
        binding.button.ivAntiSubmit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.ivAntiSubmit)) {
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            antiSubmit(data, binding);
        });
        //修改
        binding.button.btnUpdate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnUpdate)) {
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            Intent intent = new Intent(activity, UpdateWeaningActivity.class);
            intent.putExtra("data", data);
            activity.startActivity(intent);
        });
        //删除
        binding.button.btnDelete.setOnClickListener(v -> {
            // Here the creator check comes before the anti-shake check, so every tap by someone
            // other than the creator shows the toast.
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            if (AntiShakeUtils.isInvalidClick(binding.button.btnDelete)) {
                return;
            }
            deleteRemind(data);
        });
    }

    /**
     * 提交
     */
    private void submit(DuanNai data, ItemDuanNai2Binding binding) {
        // Code 4 submits the voucher identified by getVou_id(); the callback updates this row
        // through setSubmitOff().
        Https2Manager.submitOnOrOff(activity, requestInterface, ui, data.getVou_id(), 4, s ->
                setSubmitOff(binding, data));
    }

    /**
     * 反提交
     */
    private void antiSubmit(DuanNai data, ItemDuanNai2Binding binding) {
        // -4 is passed to withdraw the same voucher; the callback restores the editable state
        // through setSubmitOn().
        Https2Manager.submitOnOrOff(activity, requestInterface, ui, data.getVou_id(), -4, s -> {
            setSubmitOn(binding, data);
        });
    }

    /**
     * 反提交成功，更新UI
     */
    private void setSubmitOn(ItemDuanNai2Binding binding, DuanNai data) {
        FixedToastUtils.show(activity, context.getString(R.string.text_un_submit_success));
        binding.button.ivAntiSubmit.setVisibility(View.GONE);
        binding.button.btnSubmit.setVisibility(View.VISIBLE);
        binding.button.btnUpdate.setVisibility(View.VISIBLE);
        binding.button.btnDelete.setVisibility(View.VISIBLE);
        // data must still be in items, because indexOf() returns -1 otherwise and items.set(-1,
        // ...) throws. Writing the status back and notifying the change makes convert() rebind the
        // row with the same buttons.
        int position = items.indexOf(data);
        data.setAudit_mark_nm("未提交");
        items.set(position, data);
        notifyItemChanged(position);
    }

    /**
     * 提交成功，更新UI
     */
    private void setSubmitOff(ItemDuanNai2Binding binding, DuanNai data) {
        FixedToastUtils.show(activity, context.getString(R.string.text_submit_success));
        binding.button.ivAntiSubmit.setVisibility(View.VISIBLE);
        binding.button.btnSubmit.setVisibility(View.GONE);
        binding.button.btnUpdate.setVisibility(View.GONE);
        binding.button.btnDelete.setVisibility(View.GONE);
        // As in setSubmitOn(), storing "已提交" keeps the record's status consistent with the buttons
        // just set when convert() runs again.
        int position = items.indexOf(data);
        data.setAudit_mark_nm("已提交");
        items.set(position, data);
        notifyItemChanged(position);
    }

    /**
     * 展示删除确认提示框
     */
    private void deleteRemind(DuanNai data) {
        // Nothing is sent until the dialog's listener fires; the delete callback shows the success
        // toast and posts postCollapse(), and items is left unchanged here.
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        remindDialog.setListener(() -> Https2Manager.delete(activity, requestInterface, ui, data.getVou_id(), 4, s -> {
            FixedToastUtils.show(activity, context.getString(R.string.text_delete_success));
            MessageSender.postCollapse();
        }));
        remindDialog.show();
    }
}
