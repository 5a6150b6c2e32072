/*
 * Drives a three-step tower device setup wizard: adding the device, powering it through the
 * network, then detection. The activity builds the three step fragments, registers itself as their
 * previous-step and next-step listener, and switches between them through a tab adapter hosted in
 * the device frame, recoloring the step indicator on each switch. Scanning asks for permissions,
 * opens the QR scanner and looks the scanned value up on the server; a match stores the device id
 * and number and posts the number. On destroy, if a device number is stored, a timestamped
 * stop-detection command is published over MQTT.
 */
package com.aldato.spf.tower;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.aldato.spf.databinding.ActivityAddTowerDeviceBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.tower.fragment.AddTowerDeviceFragment;
import com.aldato.spf.tower.fragment.PowerThroughNetworkFragment;
import com.aldato.spf.tower.fragment.TowerDeviceDetectionFragment;

import cn.hutool.core.date.DateUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class AddTowerDeviceActivity extends BaseVBActivity<ActivityAddTowerDeviceBinding> implements OnDeviceLastStepClickListener, OnDeviceNextStepClickListener {

    /**
     * The order here is the step order: each fragment's index argument matches its place in this
     * list, and the checkTab methods pass the same index to the adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentTabAdapter fragmentTabAdapter;
    /**
     * Read from the "bean" extra in getData; stays null when the intent has no extras.
     */
    private DeviceTowerBean bean;

    @Override
    public ActivityAddTowerDeviceBinding getVB() {
        return ActivityAddTowerDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .addTag("AddTowerDeviceActivity")
                .init();
        this.binding.ivBack.setOnClickListener(view -> {
            // Clicks that AntiShakeUtils reports as invalid are dropped, so the activity is not
            // finished by them.
            if (AntiShakeUtils.isInvalidClick(this.binding.ivBack)) {
                return;
            }
            finish();
        });
    }

    @Override
    public void getData() {
        this.binding.tvTitle.setText(getString(R.string.text_add_tower_device));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.bean = (DeviceTowerBean) bundle.getSerializable("bean");
        }
        // The adapter is only created here, so the checkTab methods and step callbacks must not
        // run before getData or fragmentTabAdapter is still null.
        initFragment();
    }

    private void initFragment() {
        AddTowerDeviceFragment addTowerDeviceFragment = AddTowerDeviceFragment.instance(0);
        PowerThroughNetworkFragment powerThroughNetworkFragment = PowerThroughNetworkFragment.instance(1);
        TowerDeviceDetectionFragment towerDeviceDetectionFragment = TowerDeviceDetectionFragment.instance(2);
        // The first step gets only a next listener because there is no step before it; the other
        // two get both.
        addTowerDeviceFragment.setOnDeviceNextStepClickListener(this);
        powerThroughNetworkFragment.setOnDeviceLastStepClickListener(this);
        powerThroughNetworkFragment.setOnDeviceNextStepClickListener(this);
        towerDeviceDetectionFragment.setOnDeviceLastStepClickListener(this);
        towerDeviceDetectionFragment.setOnDeviceNextStepClickListener(this);
        this.fragmentList.add(addTowerDeviceFragment);
        this.fragmentList.add(powerThroughNetworkFragment);
        this.fragmentList.add(towerDeviceDetectionFragment);
        this.fragmentTabAdapter = new FragmentTabAdapter(this, this.fragmentList, R.id.fl_device);
    }

    /**
     * Shows step 0: the first step label is blue while the second and third badges and labels are
     * gray, then the adapter switches to fragment 0.
     */
    public void checkTab0() {
        this.binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        this.binding.tvAddDevice.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));

        this.binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        this.binding.tvNumber2.setBackgroundResource(R.drawable.badge_ac);
        this.binding.tvPowerThroughNetwork.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        this.binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_ac);

        this.binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_ac);
        this.binding.tvNumber3.setBackgroundResource(R.drawable.badge_ac);
        this.binding.tvDetection.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        this.fragmentTabAdapter.onCheckedChanged(0);
    }

    /**
     * Shows step 1: the second badge and label turn blue and the lines up to the third step use
     * the app-colored dotted line, while the third step stays gray.
     */
    public void checkTab1() {
        this.binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        this.binding.tvAddDevice.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));

        this.binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        this.binding.tvNumber2.setBackgroundResource(R.drawable.badge_blue);
        this.binding.tvPowerThroughNetwork.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        this.binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_app_bg);

        this.binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        this.binding.tvNumber3.setBackgroundResource(R.drawable.badge_ac);
        this.binding.tvDetection.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        this.fragmentTabAdapter.onCheckedChanged(1);
    }

    /**
     * Shows step 2 with all three steps highlighted.
     */
    public void checkTab2() {
        this.binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        this.binding.tvAddDevice.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));

        this.binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        this.binding.tvNumber2.setBackgroundResource(R.drawable.badge_blue);
        this.binding.tvPowerThroughNetwork.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        this.binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_app_bg);

        this.binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        this.binding.tvNumber3.setBackgroundResource(R.drawable.badge_blue);
        this.binding.tvDetection.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        this.fragmentTabAdapter.onCheckedChanged(2);
    }

    public void scan() {
        // The scan itself starts only from resultStart's passPermissions callback once
        // PermissionsUtils reports the permissions as passed.
        PermissionsUtils.getInstance().checkPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, resultStart);
    }

    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            // Request code 0 is used, but onActivityResult does not check the request code, so any
            // OK result carrying an HmsScan extra is treated as a scan.
            ScanUtil.startScan(AddTowerDeviceActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without an intent end here.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Object obj = data.getParcelableExtra(ScanUtil.RESULT);
        if (obj instanceof HmsScan) {
            // A scan whose original value is empty is ignored and no request is sent.
            if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                String deviceId = ((HmsScan) obj).getOriginalValue();
                getDeviceScanFind(deviceId);
            }
        }
    }

    private void getDeviceScanFind(String result) {
        // The dialog is closed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.getDeviceScanFind(this, result, new BaseSubscriber<DeviceNoBean>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<DeviceNoBean> retEntity) {
                DeviceNoBean bean = retEntity.getData();
                // These stored values are what onDestroy checks later to decide whether to send
                // the stop command.
                UserUtil.setDeviceId(bean.getId());
                UserUtil.setDeviceNo(bean.getDeviceNo());
                // Posts the scanned device's number through MessageSender for any subscriber.
                MessageSender.postDeviceNo(bean.getDeviceNo());
            }

            @Override
            public void onFailure(BaseResponse<DeviceNoBean> retEntity) {
                // A server-side failure shows the response message as a toast.
                AddTowerDeviceActivity.this.showToast(retEntity.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(AddTowerDeviceActivity.this, responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onDeviceLastStepClick(int position) {
        // position is the step the user is leaving; going back moves one step down, and position 0
        // has no step before it so it is ignored.
        if (position == 1) {
            checkTab0();
        } else if (position == 2) {
            checkTab1();
        }
    }

    @Override
    public void onDeviceNextStepClick(int position) {
        // Next moves 0 to 1; from 1 it posts the menu-open event and moves to 2; from 2 it posts
        // the focus-search and list-refresh events and closes the wizard.
        if (position == 0) {
            checkTab1();
        } else if (position == 1) {
            MessageSender.postMenuOpen();
            checkTab2();
        } else if (position == 2) {
            MessageSender.postFocusSearch();
            MessageSender.postRefreshList();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stop command is sent only when a device number has been stored, for example by a
        // successful scan.
        if(StringUtil.isNotEmpty(UserUtil.getDeviceNo())){
            detectionStop();
        }
        // Dropping these references happens after super.onDestroy, so no step switch should run
        // after this point.
        if (bean != null) {
            this.bean = null;
        }
        if (fragmentTabAdapter != null) {
            this.fragmentTabAdapter = null;
        }
        if (fragmentList != null) {
            this.fragmentList = null;
        }
    }

    /**
     * Sends the stop-detection command, with its CRC16 appended, to the current tower device over MQTT.
     */
    private void detectionStop() {
        try {
            // Fourteen digits of local time; decimal digits are also valid hex digits, so the
            // timestamp fits directly into the hex command.
            String date = DateUtil.format(LocalDateTime.now(),
                    "yyyyMMddHHmmss");
            // A fixed prefix, the timestamp and a fixed suffix: 8 + 14 + 10 = 32 hex characters,
            // which is 16 bytes before the checksum.
            String cmd = String.format("cc100001%s05010000bb", date);
            // The checksum is computed over the whole command string built so far and appended as
            // text, so it becomes part of the converted payload.
            cmd = cmd + MQTTHelper.crc16(cmd);
            // Publishes to the device's RX topic, for example "/tower/<device number>/RX", with
            // QoS 1 and the retained flag off.
            MQTTHelper.mqttAndroidClient.publish(String.format("/tower/%s/RX", UserUtil.getDeviceNo()),
                    CRC16Util.hexToByteArr(cmd), 1, false);
        } catch (Exception e) {
            // Any failure, such as an unusable static MQTT client, is only printed, so onDestroy
            // still completes.
            e.printStackTrace();
        }
    }
}
