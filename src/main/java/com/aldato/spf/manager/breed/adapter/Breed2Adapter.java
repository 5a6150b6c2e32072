/*
 * Binds one breeding record per row inside a weekly summary, showing its fields and an
 * audit-status block with submit, unsubmit, edit and delete actions. A record whose audit label is
 * "未提交" shows submit, edit and delete. Any other label shows only the unsubmit icon. Every action
 * first passes a repeated-click check and then requires the current user's id to equal the
 * record's z_entering_staff. Submit and unsubmit go through Https2Manager.submitOnOrOff, and their
 * callbacks rewrite the record's label and redraw the row. Delete asks for confirmation, then
 * calls Https2Manager.delete and posts an expand event through MessageSender.
 */
package com.aldato.spf.manager.breed.adapter;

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
import com.aldato.spf.databinding.ItemBreed2Binding;
import com.aldato.spf.manager.breed.UpdateBreedActivity;
import com.aldato.spf.manager.breed.bean.PeiZhong;

public class Breed2Adapter extends BaseRecyclerAdapter<PeiZhong, ItemBreed2Binding> {
    private FragmentActivity activity;
    private BaseUI ui;

    public Breed2Adapter(FragmentActivity context, BaseUI ui) {
        super(context);
        this.activity = context;
        this.ui = ui;
    }

    @Override
    public ItemBreed2Binding getVB(int viewType, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemBreed2Binding.inflate(layoutInflater, viewGroup, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(View view, ItemBreed2Binding binding, PeiZhong data) {
        binding.tvIndividualNumber.setText(activity.getString(R.string.individual_code) + data.getZ_one_no());
        binding.tvDate.setText(data.getZ_breed_date());
        binding.tvHouseName.setText(data.getZ_breed_dorm_nm());
        binding.tvEstrousInterval.setText(data.getZ_days());
        binding.tvScore.setText(data.getZ_grade());
        binding.tvBoar.setText(data.getZ_breed_gz_nm());
        binding.tvGenreNm.setText(data.getZ_breed_rem_nm());
        binding.tvEdc.setText(data.getZ_yc_date());
        // indexOf finds the first element equal to data, so the divider is hidden for the last
        // row. With three items, the third binds at index 2 == size 3 - 1 and gets INVISIBLE,
        // which keeps the row's space.
        if(items.indexOf(data) == items.size()-1){
            binding.view.setVisibility(View.INVISIBLE);
        }else {
            binding.view.setVisibility(View.VISIBLE);
        }
        // The audit label must not be null, since equals is called on it. Only the exact text
        // "未提交" counts as not submitted, and every other value takes the submitted branch.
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
        // The user id is read once per bind and turned into a string so it can be compared with
        // z_entering_staff, which the ownership checks below treat as text.
        String userId = String.valueOf(SmartPigFamilyApplication.getInstance().getCurrentUser().getId());
        binding.button.btnSubmit.setOnClickListener(view1 -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit)) {
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // The value 1 asks submitOnOrOff to submit. The row is updated only from the success
            // callback.
            Https2Manager.submitOnOrOff(activity, requestInterface, ui, data.getVou_id(), 1, result -> setSubmitOff(binding, data));
        });
        binding.button.ivAntiSubmit.setOnClickListener(view1 -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnSubmit)) {
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // A z_jz of exactly "1" blocks unsubmitting. Null, empty or any other value lets the
            // request go ahead.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能反提交！");
                return;
            }
            // The value -1 asks for the reverse of submit, and success returns the row to the
            // not-submitted layout.
            Https2Manager.submitOnOrOff(activity, requestInterface, ui, data.getVou_id(), -1, result -> setSubmitOn(binding, data));
        });
        binding.button.btnUpdate.setOnClickListener(view1 -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnUpdate)) {
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // Editing is blocked under the same z_jz rule as unsubmitting.
            if (!TextUtils.isEmpty(data.getZ_jz()) && data.getZ_jz().equals("1")) {
                FixedToastUtils.show(context, "该选项已经结账，不能修改！");
                return;
            }
            Intent intent = new Intent(activity, UpdateBreedActivity.class);
            // The whole record is passed as an intent extra, so PeiZhong has to be Serializable or
            // Parcelable for putExtra to accept it.
            intent.putExtra("data", data);
            activity.startActivity(intent);
        });
        binding.button.btnDelete.setOnClickListener(view1 -> {
            if (AntiShakeUtils.isInvalidClick(binding.button.btnDelete)) {
                return;
            }
            if (!userId.equals(data.getZ_entering_staff())) {
                FixedToastUtils.show(context, "该记录制单人非当前登录用户，不允许数据操作！");
                return;
            }
            // Delete checks ownership but not z_jz, so only the confirmation dialog stands between
            // the click and the delete request.
            deleteRemind(data);
        });
    }
    /**
     * The buttons are switched straight away for visible feedback, and notifyItemChanged then
     * rebinds the row from the new "未提交" label, so the final layout comes from convert. This needs
     * data to still be in items, because indexOf returns -1 otherwise.
     */
    private void setSubmitOn(ItemBreed2Binding binding, PeiZhong data) {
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
     * This mirrors setSubmitOn, but stores "已提交", so the next bind takes the submitted branch and
     * shows only the unsubmit icon.
     */
    private void setSubmitOff(ItemBreed2Binding binding, PeiZhong data) {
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

    private void deleteRemind(PeiZhong data) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("确定要删除吗？");
        remindDialog.setListener(() -> {
            // The value 1 is passed with the record's vou_id. On success the item is not removed
            // from items here; the only follow-up is the toast and the posted expand event.
            Https2Manager.delete(activity, requestInterface, ui, data.getVou_id(), 1, result -> {
                FixedToastUtils.show(activity, context.getString(R.string.text_delete_success));
                MessageSender.postExpand();
            });
        });
        remindDialog.show();
    }
}
