/*
 * Runs a three-step device-binding wizard whose step fragments share the fl_device container
 * through FragmentTabAdapter. The activity listens to each fragment's last-step and next-step
 * callbacks, then restyles the step indicator and switches fragments. Scanning a QR code, once
 * permissions pass, looks the device up on the server, stores its id and number in UserUtil and
 * posts the number through MessageSender. Finishing the last step posts refresh events and opens
 * the success screen. On destroy, if a device number is stored, a stop command is published over
 * MQTT to that device's topic. getData must build the fragments before any checkTab call can run.
 */
package com.aldato.spf.v2.ui.tower;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.event.MessageSender;

import assess.ebicom.com.adapter.FragmentTabAdapter;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.DeviceNoBean;
import assess.ebicom.com.model.tower.DeviceTowerBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnDeviceLastStepClickListener;
import com.aldato.spf.backfat.listener.OnDeviceNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAddDeviceBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.tower.model.TowerDetailBean;
import com.aldato.spf.v2.ui.tower.bind.BindDeviceFragment;
import com.aldato.spf.v2.ui.tower.bind.DeviceDetectionFragment;
import com.aldato.spf.v2.ui.tower.bind.PowerThroughNetworkFragment;

import cn.hutool.core.date.LocalDateTimeUtil;
import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class AddDeviceV2Activity extends BaseVBActivity<ActivityAddDeviceBinding> implements OnDeviceLastStepClickListener, OnDeviceNextStepClickListener {

    /**
     * Read from the "bean" extra and handed to the detection step; stays null when the intent has
     * no extras.
     */
    private TowerDetailBean towerDetailBean;
    private DeviceTowerBean bean;

    /**
     * List order fixes the indexes 0, 1 and 2 that onCheckedChanged and the step callbacks use.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentTabAdapter fragmentTabAdapter;

    @Override
    public ActivityAddDeviceBinding getVB() {
        return ActivityAddDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // 状态栏样式
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddDeviceV2Activity")
                .init();

        binding.ivBack.setOnClickListener(view -> {
            // Ignores taps that AntiShakeUtils rejects as repeats.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
    }

    @Override
    public void getData() {

        binding.tvTitle.setText(getString(R.string.text_bind_equipment));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            towerDetailBean = (TowerDetailBean) bundle.getSerializable("bean");
        }

        // Must run after towerDetailBean is read, because initFragment passes it to
        // DeviceDetectionFragment.
        initFragment();
    }

    private void initFragment() {
        // The indexes 0, 1 and 2 given here match the positions handled in onDeviceNextStepClick.
        BindDeviceFragment addTowerDeviceFragment = BindDeviceFragment.instance(0);
        PowerThroughNetworkFragment powerThroughNetworkFragment = PowerThroughNetworkFragment.instance(1);
        DeviceDetectionFragment deviceDetectionFragment = DeviceDetectionFragment.instance(2, towerDetailBean);

        // The first step gets only a next-step listener, so it reports no back step to this
        // activity.
        addTowerDeviceFragment.setOnDeviceNextStepClickListener(this);
        powerThroughNetworkFragment.setOnDeviceLastStepClickListener(this);
        powerThroughNetworkFragment.setOnDeviceNextStepClickListener(this);
        deviceDetectionFragment.setOnDeviceLastStepClickListener(this);
        deviceDetectionFragment.setOnDeviceNextStepClickListener(this);

        fragmentList.add(addTowerDeviceFragment);
        fragmentList.add(powerThroughNetworkFragment);
        fragmentList.add(deviceDetectionFragment);
        // Created only here; each checkTab method calls it, so none may run before getData.
        fragmentTabAdapter = new FragmentTabAdapter(this, fragmentList, R.id.fl_device);
    }

    /**
     * Highlights step one and greys out steps two and three, then shows fragment 0. The connector
     * start after step one keeps the filled style in every tab.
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

        fragmentTabAdapter.onCheckedChanged(0);
    }

    /**
     * Turns step two's badge and label blue and fills the connector into step three, but leaves
     * step three grey.
     */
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

        fragmentTabAdapter.onCheckedChanged(1);
    }

    /**
     * Marks all three steps blue; only the trailing connector after step three stays grey.
     */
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

        fragmentTabAdapter.onCheckedChanged(2);
    }

    /**
     * When permissions pass, it launches the HMS scanner limited to QR codes with request code 0,
     * and the result comes back through onActivityResult.
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            ScanUtil.startScan(AddDeviceV2Activity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {

        }
    };

    /**
     * Camera, phone-state and storage permissions are checked together, and scanning starts only
     * from resultStart.passPermissions.
     */
    public void scan() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result that carries an HmsScan under
        // ScanUtil.RESULT is treated as a scan.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Object obj = data.getParcelableExtra(ScanUtil.RESULT);
        // The instanceof test also turns away a missing extra, since null is never an instance.
        if (obj instanceof HmsScan) {
            String content = ((HmsScan) obj).getOriginalValue();
            // A scan with empty content sends no request.
            if (!TextUtils.isEmpty(content)) {
                getDeviceScanFind(content);
            }
        }
    }

    private void getDeviceScanFind(String content) {
        // The dialog is closed in onCompleted and again in onErrorException, so it does not stay
        // open on an error.
        LoadingDialog.getInstance().show(this);
        requestInterface.getDeviceScanFind(this, content, new BaseSubscriber<DeviceNoBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<DeviceNoBean> response) {
                DeviceNoBean bean = response.getData();
                // The stored device number is what onDestroy later checks before sending the stop
                // command.
                UserUtil.setDeviceId(bean.getId());
                UserUtil.setDeviceNo(bean.getDeviceNo());
                // Sends the number to whatever subscribes to this event, so the step screens do
                // not need a reference to this activity.
                MessageSender.postDeviceNo(bean.getDeviceNo());
            }

            @Override
            public void onFailure(BaseResponse<DeviceNoBean> response) {
                AddDeviceV2Activity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(AddDeviceV2Activity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onDeviceLastStepClick(int position) {
        // Back positions run from 1 to 3, and position n returns to tab n−1. For example, position
        // 3 goes to tab 2, while 0 or any other value does nothing.
        if (position == 1) {
            checkTab0();
        } else if (position == 2) {
            checkTab1();
        } else if (position == 3) {
            checkTab2();
        }
    }

    @Override
    public void onDeviceNextStepClick(int position) {
        // Position 0 posts the sync and focus-search events before moving to tab 1.
        if (position == 0) {
            MessageSender.postSync();
            MessageSender.postFocusSearch();
            checkTab1();
        } else if (position == 1) {
            MessageSender.postMenuClose();
            checkTab2();
        } else if (position == 2) {
            MessageSender.postFocusSearch();
            MessageSender.postRefreshList();
            IntentActivity.toBindTowerSuccessActivity(this, 0);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks whatever device number UserUtil holds, not whether this screen scanned one.
        if (ObjectUtil.isNotEmpty(UserUtil.getDeviceNo()))
            detectionStop();
        if (towerDetailBean != null)
            towerDetailBean = null;
        if (bean != null) {
            bean = null;
        }
        if (fragmentList != null)
            fragmentList = null;
        if (fragmentTabAdapter != null)
            fragmentTabAdapter = null;
    }

    // 发送停止检测指令
    private void detectionStop() {
        try {
            // The pattern yields a 14-digit timestamp, which is placed between the fixed hex
            // prefix and suffix of the command.
            String nowDate = LocalDateTimeUtil.format(LocalDateTime.now(), "yyyyMMddHHmmss");
            String cmd = String.format("cc100001%s05010000bb", nowDate);
            // The CRC16 from MQTTHelper is computed over the hex text and appended as more text.
            cmd = cmd + MQTTHelper.crc16(cmd);
            // Publishes to /tower/<deviceNo>/RX with the hex string converted to raw bytes, at QoS
            // 1 and not retained.
            MQTTHelper.mqttAndroidClient.publish(String.format("/tower/%s/RX", UserUtil.getDeviceNo()), CRC16Util.hexToByteArr(cmd), 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
