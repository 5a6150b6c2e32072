/*
 * Shows one death record, passed in as a Parcelable under the "bean" extra, together with its
 * pictures, and lets the reviewer edit the audit remark and submit it. Save sends the record's
 * id_key, the current user's name and id, the record's existing z_lead_audits and death date, and
 * the typed remark. Success shows a toast, closes the screen and calls
 * MessageSender.postStartScan(). A failure shows the server's message and keeps the screen open.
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

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.event.MessageSender;

import com.lzy.imagepicker.bean.ImageItem;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityHbzDeadDetailBinding;
import com.aldato.spf.death.bean.DeathReviewBean;
import com.aldato.spf.death.bean.Picture;
import com.aldato.spf.death.image.UploadImageAdapter;
import com.aldato.spf.helper.MessageBean;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class HBZDeathRecordAuditDetailActivity extends BaseVBActivity<ActivityHbzDeadDetailBinding> {
    /**
     * The record shown; read from the intent in getData and used by the save click.
     */
    private DeathReviewBean bean;

    /**
     * The current user's id and name, read from the application in getData and sent with the
     * audit.
     */
    private long id;
    private String name;
    private UploadImageAdapter adapter;
    /**
     * The record's pictures as ImageItems; empty when the record has none.
     */
    private ArrayList<ImageItem> imageItemList = new ArrayList<>();

    @Override
    public ActivityHbzDeadDetailBinding getVB() {
        return ActivityHbzDeadDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;

            finish();
        });

        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;

            // Unlike the list screen, this sends the record's z_lead_audits as it is; only the
            // trimmed remark comes from the input.
            updateLeadAudit(
                    bean.getId_key(),
                    name,
                    String.valueOf(id),
                    bean.getZ_lead_audits(),
                    binding.etInput.getText().toString().trim(),
                    bean.getZ_die_date()
            );
        });

    }

    @Override
    public void getData() {
        ImmersionBar.with(HBZDeathRecordAuditDetailActivity.this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("HBZDeathRecordAuditDetailActivity")
                .init();

        // The screen expects a DeathReviewBean under the "bean" key, and every view below is
        // filled from it.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            bean = bundle.getParcelable("bean");
        }

        binding.tvDeadDate.setText(bean.getZ_die_date());
        binding.tvDeadBatch.setText(bean.getZ_batch_nm());
        binding.tvDeadIndNum.setText(bean.getZ_one_no_nm());
        binding.tvDeadPolicyNo.setText(bean.getPolicy_no());

        binding.tvDeadEarNum.setText(bean.getEar_label_no());
        binding.tvDeadFence.setText(bean.getZ_dorm_nm());

        binding.tvDeadProgenyLine.setText(bean.getZ_strain_nm_z());
        binding.tvDeadType.setText(bean.getZ_die_type_nm());

        binding.tvDeadReason.setText(bean.getZ_die_cause_nm());
        binding.tvDeadDeal.setText(bean.getZ_die_mode_nm());
        binding.tvIndWeight.setText(bean.getZ_weight());
        binding.tvZdr.setText(bean.getZ_zxr_nm());
        binding.tvRemarks.setText(bean.getZ_rems());
        // The input starts with the saved remark, so saving without edits sends that remark again.
        binding.etInput.setText(bean.getAudit_remark());

        // The picture row is hidden when there are no picture entries; the adapter is still built
        // over the empty list.
        if (ListUtil.isNotEmpty(bean.getPicurls())) {
            binding.llPic.setVisibility(View.VISIBLE);
            imageItemList.addAll(getImage(bean.getPicurls()));
        } else {
            binding.llPic.setVisibility(View.GONE);
        }
        setAdapter();

        // The save click reads these fields only when it is tapped, not when it is registered.
        id = SmartPigFamilyApplication.getInstance().getUser_2().getId();
        name = SmartPigFamilyApplication.getInstance().getUser_2().getName();

    }

    /**
     * Each call creates a new adapter over imageItemList.
     */
    public void setAdapter() {
        adapter = new UploadImageAdapter(this, imageItemList, false,
                true);
        binding.gvList.setAdapter(adapter);
    }

    /**
     * Each Picture becomes an ImageItem named by its pic_id, with its picurl as the path; null or
     * empty input gives an empty list.
     */
    private ArrayList<ImageItem> getImage(List<Picture> picList) {
        ArrayList<ImageItem> images = new ArrayList<>();

        if (ListUtil.isEmpty(picList)) {
            return images;
        }

        for (Picture picture : picList) {
            ImageItem image = new ImageItem();
            image.name = picture.getPic_id();
            image.path = picture.getPicurl();
            images.add(image);
        }
        return images;
    }
    private void updateLeadAudit(String id_key, String zzxr_nm, String id, Integer zz_lead_audits,
                                 String audit_remark, String z_die_date) {
        LoadingDialog.getInstance().show(this);
        requestInterface.batchUpdateLeadAudit(this, id_key, zzxr_nm, id, zz_lead_audits,
                audit_remark, z_die_date, new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        showToast(getString(R.string.text_operation_succeeded));
                        // Closes the screen and then posts the scan message.
                        finish();

                        MessageSender.postStartScan();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> stringBaseResponse) {
                        // The failure message is JSON parsed into MessageBean for the toast text;
                        // an empty message shows nothing.
                        if (StringUtil.isNotEmpty(stringBaseResponse.getMessage())) {
                            MessageBean messageBean = GSonUtil.jsonBean(stringBaseResponse.getMessage(), MessageBean.class);
                            FixedToastUtils.show(HBZDeathRecordAuditDetailActivity.this, messageBean.getMessage());
                        }
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                        LoadingDialog.getInstance().dismissDialog();
                        StringUtil.showErrorCodeDetail(HBZDeathRecordAuditDetailActivity.this, responseThrowable);
                    }
                });
    }


    /**
     * Clears the references to the record, the adapter and the picture list.
     */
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
