/*
 * Shows one death record passed in the launching intent under the key "bean", fills the read-only
 * fields and picture grid, and lets the current user submit an audit remark. getData reads the
 * bean, and reads the user's id and name from the application singleton. The save click sends
 * these, with the bean's key, lead-audit value and death date, through batchUpdateLeadAudit. On
 * success it toasts, closes and posts a start-scan message. On failure it shows the server's
 * message or an error-code detail. Because bean, id and name are set only in getData, the save
 * click relies on getData having run first.
 */
package com.aldato.spf.death;

import android.os.Bundle;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.lzy.imagepicker.bean.ImageItem;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityZzDeathDetailBinding;
import com.aldato.spf.death.bean.DeathReviewBean;
import com.aldato.spf.death.bean.Picture;
import com.aldato.spf.death.image.UploadImageAdapter;
import com.aldato.spf.helper.MessageBean;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ZZDeathRecordAuditDetailActivity extends BaseVBActivity<ActivityZzDeathDetailBinding> {

    /**
     * Set from the intent extras, and stays null if there are none. getData then reads it at once,
     * so the "bean" extra is required.
     */
    private DeathReviewBean bean;
    /**
     * Current user's id, sent as a string in the approver staff field.
     */
    private long id;
    private String name;
    private UploadImageAdapter adapter;
    /**
     * Filled once in getData from the record's pictures and handed to the grid adapter.
     */
    private ArrayList<ImageItem> imageItemList = new ArrayList<>();

    @Override
    public ActivityZzDeathDetailBinding getVB() {
        return ActivityZzDeathDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(view -> {
            // Repeated taps inside the anti-shake window are dropped.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) {
                return;
            }
            // Sends the trimmed remark and the user id as text. The lead-audit value is passed
            // unchanged from the record.
            updateLeadAudit(bean.getId_key(), name, String.valueOf(id), bean.getZ_lead_audits(),
                    binding.etInput.getText().toString().trim(), bean.getZ_die_date());
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("ZZDeathRecordAuditDetailActivity")
                .init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = bundle.getParcelable("bean");
        }
        binding.tvDeadDate.setText(bean.getZ_die_date());
        binding.tvDeadIndNum.setText(bean.getZ_one_no_nm());
        binding.tvDeadWeight.setText(bean.getZ_weight());
        binding.tvDeadPolicyNo.setText(bean.getPolicy_no());
        binding.tvDeadEarNum.setText(bean.getEar_label_no());
        binding.tvDeadType.setText(bean.getZ_die_type_nm());
        binding.tvDeadReason.setText(bean.getZ_die_cause_nm());
        binding.tvDeadDeal.setText(bean.getZ_die_mode_nm());
        binding.tvZdr.setText(bean.getZ_zxr_nm());
        binding.tvRemarks.setText(bean.getZ_rems());
        // Prefilled with the saved remark, so saving without edits sends the same remark back.
        binding.etInput.setText(bean.getAudit_remark());
        // The picture section is hidden when the record has no pictures, but the adapter is still
        // attached to the empty list.
        if (ListUtil.isNotEmpty(bean.getPicurls())) {
            binding.llPic.setVisibility(View.VISIBLE);
            imageItemList.addAll(getImage(bean.getPicurls()));
        } else {
            binding.llPic.setVisibility(View.GONE);
        }

        setAdapter();
        // The user's id and name are read after the views are filled. Only the save click uses
        // them.
        id = SmartPigFamilyApplication.getInstance().getUser_2().getId();
        name = SmartPigFamilyApplication.getInstance().getUser_2().getName();

    }

    /**
     * Maps each Picture to an ImageItem, using pic_id as its name and picurl as its path. It
     * returns an empty list when ListUtil reports the input empty.
     */
    private ArrayList<ImageItem> getImage(List<Picture> list) {
        ArrayList<ImageItem> images = new ArrayList<>();
        if (ListUtil.isEmpty(list)) {
            return images;
        }
        for (Picture picture : list) {
            ImageItem imageItem = new ImageItem();
            imageItem.name = picture.getPic_id();
            imageItem.path = picture.getPicurl();
            images.add(imageItem);
        }
        return images;
    }

    public void setAdapter() {
        //显示适配器
        adapter = new UploadImageAdapter(this, imageItemList, false, true);
        binding.gvList.setAdapter(adapter);
    }


    /**
     * 更新记录
     */
    private void updateLeadAudit(String id_key, String z_approve_staff_nm, String z_approve_staff,
                                 Integer z_lead_audit, String audit_remark, String z_die_date) {
        // The dialog is dismissed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.batchUpdateLeadAudit(this, id_key, z_approve_staff_nm, z_approve_staff, z_lead_audit, audit_remark, z_die_date, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                ZZDeathRecordAuditDetailActivity.this.showToast(ZZDeathRecordAuditDetailActivity.this.getString(R.string.text_operation_succeeded));
                ZZDeathRecordAuditDetailActivity.this.finish();
                // The start-scan message is posted after finish has been requested, for whatever
                // listens for it.
                MessageSender.postStartScan();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // The failure message is parsed as JSON into a MessageBean, and its inner message
                // is toasted. An empty message shows nothing.
                if (ObjectUtil.isNotEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(ZZDeathRecordAuditDetailActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(ZZDeathRecordAuditDetailActivity.this, e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references to the record, adapter and image list once the activity is destroyed.
        if (bean != null) {
            bean = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (imageItemList != null) {
            imageItemList = null;
        }
    }
}
