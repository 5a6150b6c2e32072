package com.aldato.spf.tower;

import android.os.Bundle;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerParameterBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.tower.model.TowerDetailBean;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;

//饲料塔配置查看
public class TowerParameterActivity extends BaseVBActivity<ActivityTowerParameterBinding> {
    private TowerDetailBean bean;
    private String towerId;
    private BigDecimal warning;

    @Override
    public ActivityTowerParameterBinding getVB() {
        return ActivityTowerParameterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        // towerId is read here, before getData runs, because getData starts the request that uses
        // it.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle)
            towerId = bundle.getString("towerId");

        // The seek bar only displays the warning level; it cannot be dragged here.
        binding.seekBar.setEnabled(false);

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.ivEdit.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivEdit)) return;
            if (bean == null) return;
            String name = bean.getName();
            // stripTrailingZeros plus toPlainString turns 12.500 into "12.5" and 100.00 into
            // "100", not "1E+2".
            String capacity = bean.getCapacity().stripTrailingZeros().toPlainString();
            // The seek bar position is passed as a whole number, so 35.7 becomes 35.
            int seekBar = warning.intValue();
            String density = bean.getDensity().stripTrailingZeros().toPlainString();
            String corHouseId = bean.getHouseIds();
            String corHouseName = bean.getHouses();
            // No pig count is read from the detail, so an empty one is passed on.
            String pigNum = "";
            String feedName = bean.getFeedType();

            IntentActivity.toSettingFeedTowerActivity(this, towerId, name, capacity, seekBar, feedName, density, corHouseId, corHouseName, pigNum);
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_feed_tower_configure));
        // The progress bar is hidden either on the no-network path or when the request completes
        // or fails.
        UIHelper.showProgressBar(binding.progressBar);
        isNetwork();
    }

    private void isNetwork() {
        if (!StringUtil.IsConnected(this)) {
            UIHelper.hideProgressBar(binding.progressBar);
            showToast(getString(R.string.text_no_network));
        } else {
            getFeedTowerParameter();
        }
    }

    private void getFeedTowerParameter() {
        requestInterface.getTowerDetail(this, towerId, new BaseSubscriber<TowerDetailBean>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }
            @Override
            public void onSuccess(BaseResponse<TowerDetailBean> t) {
                bean = t.getData();
                String name = bean.getName();
                if (ObjectUtil.isNotEmpty(name)) {
                    binding.tvTitle.setText(name);
                } else {
                    binding.tvTitle.setText(getString(R.string.text_unnamed));
                }
                String deviceNo = bean.getDeviceNo();
                if (ObjectUtil.isNotEmpty(deviceNo)) {
                    binding.tvEquipmentNo.setText(bean.getDeviceNo());
                } else {
                    binding.tvEquipmentNo.setHint("请绑定设备");
                }


                binding.tvUpRadius.setText(String.format("%scm", bean.getUpDiameter()));
                String neckHeight;
                if (ObjectUtil.isNotEmpty(bean.getNeckHeight())) {
                    neckHeight = bean.getNeckHeight();
                } else {
                    neckHeight = getString(R.string.have_not_data);
                }
                binding.tvNeckHeight.setText(String.format("%scm", neckHeight));

                binding.tvUpSlopeLen.setText(String.format("%scm",bean.getUpSlopeLen()));

                binding.tvInRadius.setText(String.format("%scm", bean.getInDiameter()));
                binding.tvInHeight.setText(String.format("%scm", bean.getInHeight()));
                binding.tvInFloor.setText(String.format("%scm", bean.getInFloor()));
                binding.tvDownFloor.setText(String.format("%scm", bean.getDownFloor()));
                binding.tvDownGirth.setText(String.format("%scm", bean.getDownGirth()));

                warning = bean.getWarning();
                // warning falls back to zero here. The edit button reads its intValue as the seek
                // bar position.
                if (ObjectUtil.isEmpty(warning)) warning = new BigDecimal(0);

                // Without a tower name, every configuration field shows the no-data text, whatever
                // values the detail holds.
                if (ObjectUtil.isEmpty(bean.getName())) {
                    binding.tvTowerName.setText(getString(R.string.have_not_data));
                    binding.tvCapacity.setText(getString(R.string.have_not_data));
                    binding.tvWarnValue.setText(getString(R.string.have_not_data));
                    binding.seekBar.setProgress(0);
                    binding.tvFeedName.setText(getString(R.string.have_not_data));
                    binding.tvDensity.setText(getString(R.string.have_not_data));
                    binding.tvCorrespondingEnclosure.setText(getString(R.string.have_not_data));
                } else {
                    binding.tvTowerName.setText(bean.getName());
                    binding.tvCapacity.setText(bean.getCapacity().stripTrailingZeros().toPlainString());

                    // A warning below 1 truncates to 0, so it shows no data rather than a
                    // percentage.
                    if (!ObjectUtil.isNotEmpty(warning) || warning.intValue() == 0) {
                        binding.seekBar.setProgress(0);
                        binding.tvWarnValue.setText(getString(R.string.have_not_data));
                    } else {
                        binding.seekBar.setProgress(bean.getWarning().intValue());
                        calculation(bean.getWarning().floatValue());
                    }

                    if (ObjectUtil.isNotEmpty(bean.getFeedType())) {
                        binding.tvFeedName.setText(bean.getFeedType());
                    } else {
                        binding.tvFeedName.setText(getString(R.string.have_not_data));
                    }

                    // compareTo is used because equals would treat 0 and 0.00 as different. A zero
                    // density leaves the field blank.
                    if (bean.getDensity().compareTo(BigDecimal.ZERO) == 0) {
                        binding.tvDensity.setText("");
                    } else {
                        binding.tvDensity.setText(bean.getDensity().stripTrailingZeros().toPlainString());
                    }

                    if (ObjectUtil.isNotEmpty(bean.getHouses())) {
                        binding.tvCorrespondingEnclosure.setText(bean.getHouses());
                    } else {
                        binding.tvCorrespondingEnclosure.setText(getString(R.string.have_not_data));
                    }

                }

            }

            @Override
            public void onFailure(BaseResponse<TowerDetailBean> t) {
                showToast(t.getMessage());
            }
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerParameterActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });

    }

    /**
     * The progress value is a percentage of capacity, rounded to two places. For example, capacity
     * 10 at 35 gives 10.00 × 0.35 = 3.50, shown as "3.5".
     */
    private void calculation(float progress) {
        BigDecimal bigDecimal = bean.getCapacity();
        // progress / 100 is float division, so 0.35f becomes 0.3499999940…. Rounding to two places
        // restores 0.35.
        BigDecimal progressDecimal = new BigDecimal(progress / 100);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        progressDecimal = progressDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        BigDecimal result = bigDecimal.multiply(progressDecimal);
        result = result.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal zero = new BigDecimal(0);
        // A product that rounds to zero, for example capacity 0.30 at 1% (0.0030 → 0.00), shows no
        // data and resets the seek bar.
        if (result.compareTo(zero) > 0)
            binding.tvWarnValue.setText(String.format("%s", result.stripTrailingZeros().toPlainString()));
        else {
            binding.tvWarnValue.setText(getString(R.string.have_not_data));
            binding.seekBar.setProgress(0);
        }
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        int what = message.whatI;
        // Event 7977 reloads the configuration, with the network check applied again.
        if (what == 7977) {
            isNetwork();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bean != null) bean = null;
    }
}
