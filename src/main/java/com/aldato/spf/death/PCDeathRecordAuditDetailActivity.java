/*
 * Shows one death record passed in as a parcelable and lets the current user save an audit remark
 * for it. getData reads the record from the intent extras, copies its fields into the layout,
 * turns its picture list into image items for the grid, and caches the logged-in user's id and
 * name. The save button sends the record key, that user, the record's z_lead_audits value, the
 * trimmed remark and the death date through updateLeadAudit, which closes the screen on success.
 * Saving relies on getData having filled bean, id and name first.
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
import com.aldato.spf.databinding.ActivityPcDeadDetailBinding;
import com.aldato.spf.death.bean.DeathReviewBean;
import com.aldato.spf.death.bean.Picture;
import com.aldato.spf.death.image.UploadImageAdapter;
import com.aldato.spf.helper.MessageBean;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PCDeathRecordAuditDetailActivity extends BaseVBActivity<ActivityPcDeadDetailBinding> {

    /**
     * The record supplied under the "bean" extra; every displayed value comes from it, as do the
     * key, z_lead_audits value and death date sent on save.
     */
    private DeathReviewBean bean;
    private UploadImageAdapter adapter;
    private ArrayList<ImageItem> imageItemList = new ArrayList<>();
    /**
     * Current user's id, filled at the end of getData and sent on save as a string staff id.
     */
    private long id;
    private String name;

    @Override
    public ActivityPcDeadDetailBinding getVB() {
        return ActivityPcDeadDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }

            finish();
        });

        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) {
                return;
            }

            // The remark is trimmed, so an empty box sends an empty string; the user id goes as
            // text next to the user's name.
            updateLeadAudit(bean.getId_key(), name, String.valueOf(id), bean.getZ_lead_audits(), binding.etInput.getText().toString().trim(), bean.getZ_die_date());
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("PCDeathRecordAuditDetailActivity")
                .init();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Callers must put the record under the key "bean", because everything below reads
            // from it.
            bean = extras.getParcelable("bean");
        }

        binding.tvDeadDate.setText(bean.getZ_die_date());
        binding.tvDeadBatch.setText(bean.getZ_batch_nm());
        binding.tvDeadFence.setText(bean.getZ_dorm_nm());
        binding.tvPigType.setText(bean.getZ_pig_type_nm());
        binding.tvDeadProgenyLine.setText(bean.getZ_strain_nm_z());
        binding.tvTotalStock.setText(bean.getZ_record_num());
        binding.tvDeadType.setText(bean.getZ_die_type_nm());
        binding.tvDeadReason.setText(bean.getZ_die_cause_nm());
        binding.tvDeadDeal.setText(bean.getZ_die_mode_nm());
        binding.tvDeathNum.setText(bean.getZ_number());
        binding.tvDeathWeight.setText(bean.getZ_weight());
        binding.tvExemptSelect.setText(bean.getIs_remit_nm());
        binding.tvDeadPolicyNo.setText(bean.getPolicy_no());
        binding.tvDeadEarNum.setText(bean.getEar_label_no());
        binding.tvZdr.setText(bean.getZ_zxr_nm());
        binding.tvRemarks.setText(bean.getZ_rems());
        // Prefills the input with any remark already stored, so saving without edits resends that
        // remark.
        binding.etInput.setText(bean.getAudit_remark());
        // The picture row is hidden when the record has no pictures, but the adapter is still
        // created with the empty list.
        if (ListUtil.isNotEmpty(bean.getPicurls())) {
            binding.llPic.setVisibility(View.VISIBLE);
            imageItemList.addAll(getImage(bean.getPicurls()));
        } else {
            binding.llPic.setVisibility(View.GONE);
        }
        setAdapter();

        // The user's id and name are read once here and reused on every save.
        id = SmartPigFamilyApplication.getInstance().getUser_2().getId();
        name = SmartPigFamilyApplication.getInstance().getUser_2().getName();
    }

    public void setAdapter() {
        // The adapter is given imageItemList itself, which getData has already filled.
        adapter = new UploadImageAdapter(this, imageItemList, false, true);
        binding.gvList.setAdapter(adapter);
    }

    /**
     * Maps each Picture to an ImageItem whose name holds the picture id and whose path holds its
     * URL; an empty input gives an empty list.
     */
    private ArrayList<ImageItem> getImage(List<Picture> imageItemList) {
        ArrayList<ImageItem> selectedImages = new ArrayList<ImageItem>();

        if (ListUtil.isEmpty(imageItemList)) {
            return selectedImages;
        }

        for (Picture picture : imageItemList) {
            ImageItem imageItem = new ImageItem();
            imageItem.name = picture.getPic_id();
            imageItem.path = picture.getPicurl();

            selectedImages.add(imageItem);
        }

        return selectedImages;
    }

    private void updateLeadAudit(String id_key, String z_approve_staff_nm,
                                 String z_approve_staff, Integer z_lead_audits,
                                 String audit_remark, String deathTime) {
        // The loading dialog shown here is closed in onCompleted or in onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.batchUpdateLeadAudit(this,
                id_key,
                z_approve_staff_nm,
                z_approve_staff,
                z_lead_audits,
                audit_remark,
                deathTime,
                new BaseSubscriber<String>(this) {

                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // On success the screen closes before the start-scan message is posted
                        // through MessageSender.
                        showToast(getString(R.string.text_operation_succeeded));
                        finish();
                        MessageSender.postStartScan();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> baseResponse) {
                        if (StringUtil.isNotEmpty(baseResponse.getMessage())) {
                            // The failure message is itself JSON, parsed into a MessageBean whose
                            // own message is what the user sees; nothing is shown when it is
                            // empty.
                            MessageBean messageBean = GSonUtil.jsonBean(baseResponse.getMessage(), MessageBean.class);
                            FixedToastUtils.show(PCDeathRecordAuditDetailActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        LoadingDialog.getInstance().dismissDialog();
                        StringUtil.showErrorCodeDetail(PCDeathRecordAuditDetailActivity.this, e);
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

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
