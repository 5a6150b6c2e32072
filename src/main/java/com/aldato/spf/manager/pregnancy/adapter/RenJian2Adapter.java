/*
 * Renders one pregnancy-check record per row with its audit status and actions to submit,
 * reverse-submit, edit and delete it. convert chooses which buttons show from the audit mark.
 * Every action except submit checks two things, in varying order: the record's entering staff must
 * equal the logged-in user's id, and, for reverse submit and delete, z_jz must not be "1"; submit
 * checks only the staff id. A successful submit or reverse submit calls setSubmitOff or
 * setSubmitOn, which swap the buttons, rewrite the mark in items and rebind the row. Delete waits
 * for a confirmation dialog.
 */
package com.aldato.spf.manager.pregnancy.adapter;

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
import com.aldato.spf.databinding.ItemRenJian2Binding;
import com.aldato.spf.manager.pregnancy.UpdatePregnancyActivity;
import com.aldato.spf.manager.pregnancy.bean.RenJian;

public class RenJian2Adapter extends BaseRecyclerAdapter<RenJian, ItemRenJian2Binding> {

    private FragmentActivity activity;
    private BaseUI ui;

    public RenJian2Adapter(FragmentActivity activity, BaseUI ui) {
        super(activity);
        this.activity = activity;
        this.ui = ui;
    }

    @Override
    public ItemRenJian2Binding getVB(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return ItemRenJian2Binding.inflate(inflater, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(View holder, ItemRenJian2Binding binding, RenJian data) {

        binding.tvIndividualNumber.setText(activity.getString(R.string.individual_code)+data.getZ_one_no());
        binding.tvDate.setText(data.getZ_check_date());
        binding.tvResult.setText(data.getZ_check_result_nm());
        binding.tvTime.setText(data.getZ_birth_num());


        // Hides the divider under the last row. indexOf uses equals, so if two items are equal the
        // first match's position decides.
        if (items.indexOf(data) == items.size()-1){
            binding.view.setVisibility(View.INVISIBLE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
        // Only the exact mark 未提交 counts as unsubmitted and shows submit, edit and delete; any
        // other mark shows only the reverse-submit icon. A null mark throws here.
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

        // The user id is read once per bind and compared as a string, so a record with a null
        // entering staff never matches and is blocked.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());
        binding.button.btnSubmit.setOnClickListener(view -> {
            // Rapid repeat taps are dropped before any check runs.
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit)) return;
            if (!userId.equals(data.getZ_entering_staff())){
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            submit(data, binding);

        });

        binding.button.ivAntiSubmit.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.ivAntiSubmit)) return;
            if (!userId.equals(data.getZ_entering_staff())){
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // An empty or null z_jz passes; only "1" blocks the reverse submit.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }

            antiSubmit(data, binding);
        });

        binding.button.btnUpdate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnUpdate)) return;
            if (!userId.equals(data.getZ_entering_staff())){
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            Intent intent = new Intent(activity, UpdatePregnancyActivity.class);
            // The record travels as the "data" extra, so RenJian must be Serializable or
            // Parcelable for this overload.
            intent.putExtra("data", data);
            activity.startActivity(intent);
        });

        binding.button.btnDelete.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnDelete)) return;
            // Unlike the other buttons, this checks z_jz before ownership, so a locked record
            // shows the lock message even to a non-owner.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能删除！");
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())){
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }

            deleteRemind(data);

        });

    }

    private void submit(RenJian data, ItemRenJian2Binding binding){
        // Sends 2 and calls setSubmitOff on success; antiSubmit below sends -2 and calls
        // setSubmitOn.
        Https2Manager.submitOnOrOff(activity, requestInterface, ui, data.getVou_id(), 2, s -> setSubmitOff(binding, data));
    }

    private void antiSubmit(RenJian data, ItemRenJian2Binding binding){
        Https2Manager.submitOnOrOff(activity, requestInterface, ui, data.getVou_id(), -2, s -> setSubmitOn(binding, data));
    }

    /**
     * Updates this holder's buttons at once, then writes the new mark into items and calls
     * notifyItemChanged, so convert rebinds the row and shows the status label. data must still be
     * in items, because an index of -1 makes items.set throw.
     */
    private void setSubmitOn(ItemRenJian2Binding binding, RenJian data){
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
     * Works like setSubmitOn but after a submit: the mark becomes 已提交, so the rebind hides the
     * status label and leaves only the reverse-submit icon.
     */
    private void setSubmitOff(ItemRenJian2Binding binding, RenJian data){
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

    /**
     * The delete request runs only after the dialog's confirm listener fires. On success it shows
     * a toast and posts a deselect-all event; this adapter's items are not changed here.
     */
    private void deleteRemind(RenJian data) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        remindDialog.setListener(() -> {
            Https2Manager.delete(activity, requestInterface, ui, data.getVou_id(), 2, s -> {
                FixedToastUtils.show(activity, context.getString(R.string.text_delete_success));
                MessageSender.postDeselectAll();
            });
        });
        remindDialog.show();
    }

}
