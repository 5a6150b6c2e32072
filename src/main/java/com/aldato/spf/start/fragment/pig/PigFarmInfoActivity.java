/*
 * Shows one farm's details taken from the launching intent's extras and lets the user change its
 * region and phone number before saving. getData fills the views and wires the clicks. Tapping the
 * address opens a province-city-district picker from wheel(), whose callback rewrites the address
 * label. Tapping the right-hand action runs savePigFarmInfo, which sends the label, the phone,
 * farmId and farmName through modifyCard. On success the farm id and name are written to UserUtil,
 * a sync message is posted and the screen closes; on failure it stays open and shows a message.
 */
package com.aldato.spf.start.fragment.pig;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.inject.ActivityNavigator;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityPigFarmInfoBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * @ClassName PigFarmInfoActivity
 */
public class PigFarmInfoActivity extends BaseVBActivity<ActivityPigFarmInfoBinding> implements View.OnClickListener {
    /**
     * Filled only from the extras in getData. farmId and farmName go unchanged to modifyCard and,
     * on success, to UserUtil; they stay null when the screen starts without extras.
     */
    private String farmId, farmName, farmTel, farmAddress;

    /**
     * Written by the picker's onSelected callback and null until a region is picked.
     */
    private String provinceName, cityName, districtName;
    /**
     * Three linked wheels, so onSelected receives a province, a city and a district.
     */
    private final CityConfig.WheelType mWheelType = CityConfig.WheelType.PRO_CITY_DIS;
    /**
     * Created with the activity but usable only after init(this) in getData; onDestroy drops the
     * reference.
     */
    private CityPickerView mCityPickerView = new CityPickerView();

    @Override
    public ActivityPigFarmInfoBinding getVB() {
        return ActivityPigFarmInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        // White status and navigation bars need dark icons to stay readable.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        // Without extras, every view keeps its layout text and the ids stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            farmId = bundle.getString("farmId");
            farmName = bundle.getString("farmName");
            farmTel = bundle.getString("farmTel");
            farmAddress = bundle.getString("farmAddress");
            binding.tvName.setText(farmName);
            // Stock and leader are display-only; savePigFarmInfo never reads them back.
            binding.tvTotalStock.setText(bundle.getString("livestockOnHand"));
            binding.tvLeader.setText(bundle.getString("employName"));
            binding.tvSelectAddress.setText(farmAddress);
            binding.etMobile.setText(farmTel);
        }
        binding.ivBack.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.tvSelectAddress.setOnClickListener(this);
        // Must run before wheel() calls showCityPicker, which happens only on a later tap.
        mCityPickerView.init(this);
    }

    /**
     * The switch compares against R.id values, which lint flags because resource ids are not
     * guaranteed to be constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                // Each branch returns early when isInvalidClick rejects the tap on that view, so
                // the action runs only for accepted taps.
                if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
                ActivityNavigator.back(this);
            }
            break;
            case R.id.tv_right: {
                if (AntiShakeUtils.isInvalidClick(binding.tvRight)) return;
                savePigFarmInfo();
            }
            break;
            case R.id.tv_select_address: {
                if (AntiShakeUtils.isInvalidClick(binding.tvSelectAddress)) return;
                wheel();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds a new config on every tap, so the wheels open preset to the same province, city and
     * district each time rather than to the last pick.
     */
    private void wheel() {
        String defaultProvinceName = "四川省";
        String defaultCityName = "成都市";
        String defaultDistrict = "崇州市";

        // Shows five visible rows, and none of the wheels wraps around. Each row uses the
        // item_city layout with its item_city_name_tv text view.
        CityConfig cityConfig = new CityConfig.Builder().title("选择城市")
                .visibleItemsCount(5)
                .province(defaultProvinceName)
                .city(defaultCityName)
                .district(defaultDistrict)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(mWheelType)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();
        mCityPickerView.setConfig(cityConfig);
        // Replaces any listener set by an earlier tap, so only the latest one fires.
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                provinceName = province.getName();
                cityName = city.getName();
                districtName = district.getName();
                // The field takes the city while the label gets the district; savePigFarmInfo
                // reads the label, not this field.
                farmAddress = cityName;
                // Once this label differs from the farmAddress extra, savePigFarmInfo appends the
                // farm name to it.
                binding.tvSelectAddress.setText(districtName);
            }

            // Cancelling leaves the label and all fields as they were.
            @Override
            public void onCancel() {
            }
        });

        //显示
        mCityPickerView.showCityPicker();
    }

    /**
     * Reads the address label and the phone from the views. The label is compared with the intent
     * extra rather than with the farmAddress field, which a pick may have overwritten. The loading
     * dialog goes up before modifyCard, and onCompleted, onFailure and onErrorException each
     * dismiss it.
     */
    private void savePigFarmInfo() {
        // This shadows the field. A changed label gets the farm name added, e.g. label "崇州市" and
        // name "A" give "崇州市 A"; the address the screen opened with is sent as is.
        String farmAddress = binding.tvSelectAddress.getText().toString();
        if (!farmAddress.equals(getIntent().getStringExtra("farmAddress"))) {
            farmAddress += " " + this.farmName;
        }
        // Trimmed, then sent as typed, even when empty.
        String farmTel = binding.etMobile.getText().toString().trim();

        LoadingDialog.getInstance().show(this);
        requestInterface.modifyCard(this, farmId, farmName, farmTel, farmAddress
                , new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // Stores the id and name that arrived in the extras; the edited phone and
                        // address are not kept locally.
                        UserUtil.setFarmId(farmId);
                        UserUtil.setFarmName(farmName);
                        // Posts a sync message through MessageSender, then closes the screen.
                        MessageSender.postSync();
                        finish();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        // Shows the server's message and leaves the screen open, so the user can
                        // edit and save again.
                        FixedToastUtils.show(PigFarmInfoActivity.this, response.getMessage());
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        // Exceptions from the request are reported through showErrorCodeDetail
                        // instead of a plain toast.
                        StringUtil.showErrorCodeDetail(PigFarmInfoActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the picker reference after the base cleanup has run.
        if (mCityPickerView != null) {
            mCityPickerView = null;
        }
    }
}
