/*
 * Binds each birth record of an expanded week to a row with its counts and audit status, and wires
 * its submit, reverse-submit, edit and delete buttons. Every action first checks that the
 * logged-in user entered the record, and reverse-submit and edit are also refused when the
 * record's z_jz is "1". Submit and reverse-submit go through Https2Manager.submitOnOrOff. On
 * success they flip the buttons and the cached audit status so the row rebinds in its new state.
 * Delete asks for confirmation and then posts a retry message instead of changing the list here.
 */
package com.aldato.spf.manager.childbirth.adapter;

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
import com.aldato.spf.databinding.ItemFenMian2Binding;
import com.aldato.spf.manager.childbirth.AddOrEditChildbirthActivity;
import com.aldato.spf.manager.childbirth.bean.Childbirth;

public class Childbirth2Adapter extends BaseRecyclerAdapter<Childbirth, ItemFenMian2Binding> {
    private FragmentActivity activity;
    private BaseUI ui;

    public Childbirth2Adapter(FragmentActivity activity, BaseUI ui) {
        super(activity);
        this.activity = activity;
        this.ui = ui;
    }

    @Override
    public ItemFenMian2Binding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemFenMian2Binding.inflate(from, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(View view, ItemFenMian2Binding binding, Childbirth data) {
        binding.tvIndividualNumber.setText(activity.getString(R.string.individual_code) + data.getZ_one_no());
        binding.tvHouseName.setText(data.getZ_dorm_nm());
        binding.tvDate.setText(data.getZ_birth_date());
        binding.tvAll.setText(data.getZ_sum_zz());
        binding.tvQualified.setText(data.getZ_qualified());
        binding.tvWeakZz.setText(data.getZ_weak_zz());
        binding.tvDeformity.setText(data.getZ_deformity());
        binding.tvWeakDie.setText(data.getZ_die());
        binding.tvMummy.setText(data.getZ_mummy());

        // Hides the separator under the last row only. Because indexOf matches by equals, the
        // first equal record in items decides the position.
        if (items.indexOf(data) == items.size() - 1) {
            binding.view.setVisibility(View.INVISIBLE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }

        // Only the status "未提交" (not submitted) shows the red status label with the submit, edit
        // and delete buttons. Any other status hides them and offers only reverse-submit.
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

        // Read once per bind, then compared as a string with the record's entering-staff value in
        // every click handler below.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getUser_2().getId());

        // 提交
        binding.button.btnSubmit.setOnClickListener(view1 -> {
            // Debounces repeated taps before any check or request is made.
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // On success setSubmitOff switches this row to the submitted layout. The action
            // argument is 3 here, against -3 for reverse-submit below.
            Https2Manager.submitOnOrOff(activity, requestInterface, ui, data.getId_key(), 3, s -> setSubmitOff(binding, data));
        });
        // 反提交
        binding.button.ivAntiSubmit.setOnClickListener(view1 -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // A record whose z_jz equals "1" cannot be reversed; a null or empty z_jz passes this
            // check.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            Https2Manager.submitOnOrOff(activity, requestInterface, ui, data.getId_key(), -3, s -> setSubmitOn(binding, data));
        });
        // 编辑
        binding.button.btnUpdate.setOnClickListener(view1 -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnUpdate)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能修改！");
                return;
            }
            // Opens the edit screen with the whole record as the "data" extra, which requires
            // Childbirth to be storable in an Intent.
            Intent intent = new Intent(activity, AddOrEditChildbirthActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("from", 1); // 区分从哪里启动的
            activity.startActivity(intent);
        });
        // 删除
        binding.button.btnDelete.setOnClickListener(view1 -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnDelete)) return;
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // The delete request goes ahead only after the user confirms the dialog.
            deleteRemind(data);
        });
    }

    // 反提交成功后
    private void setSubmitOn(ItemFenMian2Binding binding, Childbirth data) {
        FixedToastUtils.show(activity, context.getString(R.string.text_un_submit_success));
        binding.button.ivAntiSubmit.setVisibility(View.GONE);
        binding.button.btnSubmit.setVisibility(View.VISIBLE);
        binding.button.btnUpdate.setVisibility(View.VISIBLE);
        binding.button.btnDelete.setVisibility(View.VISIBLE);
        // 更新本地缓存数据
        int position = items.indexOf(data);
        data.setAudit_mark_nm("未提交");
        items.set(position, data);
        notifyItemChanged(position);
    }

    // 提交成功后
    private void setSubmitOff(ItemFenMian2Binding binding, Childbirth data) {
        FixedToastUtils.show(activity, context.getString(R.string.text_submit_success));
        binding.button.ivAntiSubmit.setVisibility(View.VISIBLE);
        binding.button.btnSubmit.setVisibility(View.GONE);
        binding.button.btnUpdate.setVisibility(View.GONE);
        binding.button.btnDelete.setVisibility(View.GONE);
        // 更新本地缓存数据
        int position = items.indexOf(data);
        // Any status other than "未提交" selects the submitted layout in convert, so this value just
        // needs to differ from it.
        data.setAudit_mark_nm("已提交");
        items.set(position, data);
        notifyItemChanged(position);
    }

    // 删除提醒
    private void deleteRemind(Childbirth data) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        // The delete request runs only when the dialog listener fires. On success a toast is shown
        // and MessageSender.postRetry() is posted rather than removing the row from items.
        remindDialog.setListener(() -> Https2Manager.delete(activity, requestInterface, ui, data.getId_key(), 3, s -> {
            FixedToastUtils.show(activity, context.getString(R.string.text_delete_success));
            MessageSender.postRetry();
        }));
        remindDialog.show();
    }

}
