/*
 * Shows one boar's file. getData styles the bars, sets the title and click handlers, reads the
 * record id and farm id from the Intent extras, then requests the file. The first record of the
 * reply fills the views, including semen-collection counts with a computed pass rate. The
 * production-info button opens a report page for the same id with the user's session attached.
 */
package com.aldato.spf.archives;

import android.os.Bundle;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.BoarFilesDetail;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityArchivesBBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 公猪档案
 */
public class BoarArchivesDetailActivity extends BaseVBActivity<ActivityArchivesBBinding> {

    /**
     * Boar record id taken from the extras; it feeds both the detail request and the report URL.
     */
    private String id_key;
    private String farmId;

    @Override
    public ActivityArchivesBBinding getVB() {
        return ActivityArchivesBBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        // White status and navigation bars with dark icons so the icons stay visible.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.tvTitle.setText("公猪档案");
        initEvent();

        // Without extras, id_key and farmId stay null and the request is still sent with them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id_key = bundle.getString("id_key");
            farmId = bundle.getString("FarmId");
        }

        // Runs after the extras are read, because the request reads the farmId field.
        getBoarArchivesInfo(id_key);
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            // Taps that AntiShakeUtils marks invalid are dropped, so a quick double tap does not
            // close or open twice.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.tvInfo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvInfo)) return;
            //生产信息
            String url = AppConfig.helpUrl + "analyze/app/zzda_sow_fzgc8.frm" + "&zzda_id=" + id_key;
            // Appends cached=app and the session from UserUtil.getAuthorization, so the report
            // opens as the signed-in user.
            String refUrl = url + "&cached=app&session=" + UserUtil.getAuthorization();
            IntentActivity.toReportActivity(this, getString(R.string.text_production_information), refUrl);
        });
    }

    // 获取公猪档案
    private void getBoarArchivesInfo(String id_key) {
        // The bar is hidden again in onCompleted and, on an error, in onErrorException.
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getBoarArchivesInfo(this, farmId, id_key, new BaseSubscriber<List<BoarFilesDetail>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<BoarFilesDetail>> response) {
                // Nothing is drawn when the screen is closing or the reply is empty, and only the
                // first record is used.
                if (isFinishing() || ListUtil.isEmpty(response.getData())) return;
                BoarFilesDetail detail = response.getData().get(0);
                binding.tvNum.setText(detail.getZ_one_no());
                binding.tvStatus.setText(detail.getZ_is_use_nm());
                binding.tvHouseName.setText(detail.getZ_dorm_nm());
                binding.tvFieldNumber.setText(detail.getViewCode());
                binding.tvBirthday.setText(detail.getZ_birthday());
                binding.tvVariety.setText(detail.getZ_breed_nm());
                binding.tvUseDay.setText(detail.getZ_use_days());
                //采精次数、合格、不合格与合格率
                int qualified = StringUtil.getInt(detail.getZ_qualified());
                int unQualified = StringUtil.getInt(detail.getZ_un_qualified());
                // The collection count is shown as sent, while the total below is computed from
                // passed plus failed.
                binding.tvGatherNum.setText(detail.getZ_count());
                binding.tvPassNum.setText(String.valueOf(qualified));
                binding.tvNotPassNum.setText(String.valueOf(unQualified));
                binding.tvTotalNum.setText(String.valueOf(qualified + unQualified));
                // A zero total shows "0%" rather than dividing by zero, which in float would give
                // NaN.
                binding.tvRatioNum.setText(qualified + unQualified > 0
                        ? StringUtil.get2Float(qualified * 100f / (qualified + unQualified)) + "%" : "0%");
                //配种次数与配种成功（分娩）次数
                binding.tvBreedNum.setText(detail.getZ_breed_count());
                binding.tvSuccessBreedNum.setText(detail.getZ_birth_count());
            }

            @Override
            public void onFailure(BaseResponse<List<BoarFilesDetail>> response) {
                // The server's failure message is shown as a toast.
                FixedToastUtils.show(BoarArchivesDetailActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The error detail is shown, and the progress bar is hidden here as well.
                StringUtil.showErrorCodeDetail(BoarArchivesDetailActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }
}
