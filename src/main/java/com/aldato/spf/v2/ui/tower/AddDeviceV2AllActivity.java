/*
 * Runs a four-step wizard for adding a tower device. It hosts four step fragments in one container
 * and redraws a step indicator as the user moves between them. Each fragment reports back with its
 * own index through onDeviceLastStepClick or onDeviceNextStepClick, and the activity maps that
 * index to the checkTab method for the neighbouring step; leaving the last step opens the success
 * screen and finishes. A QR scan, started by scan() after a permission check, is looked up on the
 * server, and the found device id and number are stored in UserUtil and broadcast. On destroy, a
 * stored device number triggers an MQTT stop-detection command built from a timestamp and a CRC.
 */
package com.aldato.spf.v2.ui.tower;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import assess.ebicom.com.adapter.FragmentTabAdapter;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.DeviceNoBean;
import assess.ebicom.com.model.tower.DeviceTowerBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnDeviceLastStepClickListener;
import com.aldato.spf.backfat.listener.OnDeviceNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAddDeviceAllBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.tower.fragment.AddTowerDeviceFragment;
import com.aldato.spf.tower.fragment.PowerThroughNetworkFragment;
import com.aldato.spf.tower.fragment.TowerDeviceDetectionFragment;
import com.aldato.spf.v2.fragment.BinderTowerFragment;

import cn.hutool.core.date.DateUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class AddDeviceV2AllActivity extends BaseVBActivity<ActivityAddDeviceAllBinding> implements OnDeviceLastStepClickListener , OnDeviceNextStepClickListener {

    /**
     * Read from the "bean" extra in getData; stays null when the activity is started without
     * extras.
     */
    private DeviceTowerBean bean;

    private FragmentTabAdapter fragmentTabAdapter;
    /**
     * The list order fixes each fragment's slot: 0 BinderTowerFragment, 1 AddTowerDeviceFragment,
     * 2 PowerThroughNetworkFragment, 3 TowerDeviceDetectionFragment. onCheckedChanged selects by
     * this slot.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public ActivityAddDeviceAllBinding getVB() {
        return ActivityAddDeviceAllBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).addTag("AddDeviceV2AllActivity").init();

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });
    }

    /**
     * initFragment runs only from here, so fragmentTabAdapter exists only after getData; calling a
     * checkTab method earlier would reach a null adapter.
     */
    @Override
    public void getData() {
        binding.tvTitle.setText(getString(R.string.text_add_tower_device));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = (DeviceTowerBean) bundle.getSerializable("bean");
        }
        initFragment();
    }

    private void initFragment() {
        // Keep each instance argument equal to the fragment's slot in fragmentList. The listener
        // methods below switch on the reported position, and the checkTab methods select the
        // fragment by slot.
        BinderTowerFragment binderTowerFragment = BinderTowerFragment.instance(0);
        AddTowerDeviceFragment addTowerDeviceFragment = AddTowerDeviceFragment.instance(1);
        PowerThroughNetworkFragment powerThroughNetworkFragment = PowerThroughNetworkFragment.instance(2);
        TowerDeviceDetectionFragment towerDeviceDetectionFragment = TowerDeviceDetectionFragment.instance(3);

        // The first step gets only a next-step listener, and onDeviceLastStepClick has no case for
        // position 0.
        binderTowerFragment.setOnDeviceNextStepClickListener(this);

        addTowerDeviceFragment.setOnDeviceLastStepClickListener(this);
        addTowerDeviceFragment.setOnDeviceNextStepClickListener(this);

        powerThroughNetworkFragment.setOnDeviceLastStepClickListener(this);
        powerThroughNetworkFragment.setOnDeviceNextStepClickListener(this);

        towerDeviceDetectionFragment.setOnDeviceLastStepClickListener(this);
        towerDeviceDetectionFragment.setOnDeviceNextStepClickListener(this);

        fragmentList.add(binderTowerFragment);
        fragmentList.add(addTowerDeviceFragment);
        fragmentList.add(powerThroughNetworkFragment);
        fragmentList.add(towerDeviceDetectionFragment);
        fragmentTabAdapter = new FragmentTabAdapter(this, fragmentList, R.id.fl_device_all);
    }

    /**
     * Each checkTab n sets every indicator view, not only the ones that change, so any step can be
     * reached from any other. Stages up to n get badge_blue, color_009BFF text and
     * dotted_line_app_bg lines; later stages get badge_ac, text_color_ACACAC text and
     * dotted_line_ac lines. tvLine1End, tvAddDevice and tvLine2Start look the same in all four
     * methods.
     */
    public void checkTab0() {
        binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvAddDevice.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));

        binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber2.setBackgroundResource(R.drawable.badge_ac);
        binding.tvPowerThroughNetwork.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_ac);

        binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_ac);
        binding.tvNumber3.setBackgroundResource(R.drawable.badge_ac);
        binding.tvDetection.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        binding.tvLine3End.setBackgroundResource(R.drawable.dotted_line_ac);

        binding.tvLine4Start.setBackgroundResource(R.drawable.dotted_line_ac);
        binding.tvNumber4.setBackgroundResource(R.drawable.badge_ac);
        binding.tvBinderTower.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        // The fragment is switched only after the indicator is redrawn, using the same index as
        // the method name.
        fragmentTabAdapter.onCheckedChanged(0);
    }

    public void checkTab1() {
        binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvAddDevice.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber2.setBackgroundResource(R.drawable.badge_blue);
        binding.tvPowerThroughNetwork.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_app_bg);

        binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber3.setBackgroundResource(R.drawable.badge_ac);
        binding.tvDetection.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        binding.tvLine3End.setBackgroundResource(R.drawable.dotted_line_ac);

        binding.tvLine4Start.setBackgroundResource(R.drawable.dotted_line_ac);
        binding.tvNumber4.setBackgroundResource(R.drawable.badge_ac);
        binding.tvBinderTower.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        fragmentTabAdapter.onCheckedChanged(1);
    }

    public void checkTab2() {
        binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvAddDevice.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber2.setBackgroundResource(R.drawable.badge_blue);
        binding.tvPowerThroughNetwork.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_app_bg);

        binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber3.setBackgroundResource(R.drawable.badge_blue);
        binding.tvDetection.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine3End.setBackgroundResource(R.drawable.dotted_line_ac);

        binding.tvLine4Start.setBackgroundResource(R.drawable.dotted_line_ac);
        binding.tvNumber4.setBackgroundResource(R.drawable.badge_ac);
        binding.tvBinderTower.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        fragmentTabAdapter.onCheckedChanged(2);
    }

    public void checkTab3() {
        binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvAddDevice.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber2.setBackgroundResource(R.drawable.badge_blue);
        binding.tvPowerThroughNetwork.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_app_bg);

        binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber3.setBackgroundResource(R.drawable.badge_blue);
        binding.tvDetection.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine3End.setBackgroundResource(R.drawable.dotted_line_app_bg);

        binding.tvLine4Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber4.setBackgroundResource(R.drawable.badge_blue);
        binding.tvBinderTower.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        fragmentTabAdapter.onCheckedChanged(3);
    }

    /**
     * Camera, phone-state and storage permissions are checked together, and the scanner opens only
     * from passPermissions in resultStart.
     */
    public void scan() {
        PermissionsUtils.getInstance().checkPermissions(
                this,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                resultStart);
    }

    /**
     * forbidPermissions is empty, so a denial leaves the user on the current step with no message.
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {

        @Override
        public void passPermissions() {
            // Restricts the scanner to QR codes.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                    .create();
            // onActivityResult does not check this request code 0; it acts on any OK result that
            // carries an HmsScan.
            ScanUtil.startScan(AddDeviceV2AllActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {
        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, missing data, a non-HmsScan extra or empty text all end here with no
        // request and no message.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                String content = ((HmsScan) obj).getOriginalValue();
                if (!TextUtils.isEmpty(content)) {
                    getDeviceScanFind(content);
                }
            }
        }
    }

    private void getDeviceScanFind(String content) {
        // The shared loading dialog is dismissed in onCompleted and again in onErrorException, so
        // the error path closes it on its own.
        LoadingDialog.getInstance().show(this);
        requestInterface.getDeviceScanFind(this, content, new BaseSubscriber<DeviceNoBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<DeviceNoBean> response) {
                DeviceNoBean bean = response.getData();
                // getDeviceNo later reads the stored number: onDestroy checks it, and
                // detectionStop puts it into the MQTT topic.
                UserUtil.setDeviceId(bean.getId());
                UserUtil.setDeviceNo(bean.getDeviceNo());
                // Posted after both values are stored, so a receiver that reads UserUtil already
                // sees the new id and number.
                MessageSender.postDeviceNo(bean.getDeviceNo());
            }

            @Override
            public void onFailure(BaseResponse<DeviceNoBean> response) {
                AddDeviceV2AllActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddDeviceV2AllActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Back navigation: a fragment at position p returns to step p-1, and position 0 or any value
     * outside 1..3 is ignored. For example, the detection fragment reports 3 and checkTab2 runs.
     */
    @Override
    public void onDeviceLastStepClick(int position) {
        if (position == 1) {
            checkTab0();
        } else if (position == 2) {
            checkTab1();
        } else if (position == 3) {
            checkTab2();
        }
    }

    /**
     * Forward navigation: position p posts its events first and then moves to step p+1. Position 3
     * leaves the wizard instead, and any other value does nothing.
     */
    @Override
    public void onDeviceNextStepClick(int position) {
        if (position == 0) {
            MessageSender.postSync();
            MessageSender.postFocusSearch();
            checkTab1();
        } else if (position == 1) {
            MessageSender.postMenuOpen();
            checkTab2();
        } else if (position == 2) {
            checkTab3();
        } else if (position == 3) {
            MessageSender.postFocusSearch();
            MessageSender.postRefreshList();
            // finish() follows, so the wizard does not stay under the success screen; the 1 is
            // passed on to that screen.
            IntentActivity.toBindTowerSuccessActivity(this, 1);
            finish();
        }
    }

    /**
     * The check reads the number stored in UserUtil, not this activity's own state, so the stop
     * command is sent whenever any device number is stored there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (StringUtil.isNotEmpty(UserUtil.getDeviceNo())) {
            detectionStop();
        }
        if (bean != null) {
            bean = null;
        }
        if (fragmentTabAdapter != null) {
            fragmentTabAdapter = null;
        }
        if (fragmentList != null) {
            fragmentList = null;
        }
    }

    /**
     * 停止检测
     */
    private void detectionStop() {
        try {
            // Fourteen digits, year down to second, placed between the fixed hex fields of the
            // command template.
            String nowDate = DateUtil.format(LocalDateTime.now(), "yyyyMMddHHmmss");
            String cmd = String.format("cc100001%s05010000bb", nowDate);
            // The CRC is computed over the whole hex string built so far and appended. The full
            // text is then turned into bytes for publishing.
            cmd = cmd + MQTTHelper.crc16(cmd);
            // The topic is built from the stored device number; for example, number T01 gives
            // /tower/T01/RX. The message is sent at QoS 1 and is not retained.
            MQTTHelper.mqttAndroidClient.publish(String.format("/tower/%s/RX", UserUtil.getDeviceNo()), CRC16Util.hexToByteArr(cmd), 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
