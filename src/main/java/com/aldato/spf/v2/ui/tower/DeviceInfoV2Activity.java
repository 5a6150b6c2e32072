/*
 * Shows one device's details and keeps its online/offline label current. The detail request is
 * sent with the device number from the intent extras. Its response fills the name, number, id,
 * tower id and status fields that later actions reuse: renaming sends deviceId, rebooting sends
 * deviceNo, and unbinding sends towerId. The MQTT listener registered from setEvent rewrites
 * status from connect, disconnect and STATUS messages whose device number matches, and changeUI
 * turns status into label text and colour. The listener is kept in a field so onDestroy can remove
 * it from MQTTHelper.
 */
package com.aldato.spf.v2.ui.tower;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.DeviceTowerBean;
import assess.ebicom.com.model.tower.TemperatureBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;

import app.dialog.InputDialog;
import app.dialog.RemindDialog;
import app.dialog.RemindDialog2;
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityDeviceInfoV2Binding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.MQTTHelper;


import com.gyf.immersionbar.ImmersionBar;

public class DeviceInfoV2Activity extends BaseVBActivity<ActivityDeviceInfoV2Binding> {

    /**
     * deviceNo and status start from the intent extras and are overwritten by the detail response.
     * deviceId and towerId are set only by that response, so rename and unbind depend on the
     * detail having loaded. MQTT events also rewrite status, and changeUI reads only this field.
     */
    private String deviceNo, status, deviceId, towerId;
    /**
     * Non-null only after a detail response with a payload; modify uses it as the sign that
     * deviceId has been filled.
     */
    private DeviceTowerBean bean;
    /**
     * Kept so onDestroy can remove the exact listener instance that callback() handed to
     * MQTTHelper.
     */
    private MQTTHelper.Callback mqttCallback;

    @Override
    public ActivityDeviceInfoV2Binding getVB() {
        return ActivityDeviceInfoV2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.ivBack.setOnClickListener(view1 -> {
            // Taps that AntiShakeUtils reports as invalid for this view are ignored; the same
            // guard comes first in every button handler here.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }

            finish();
        });

        binding.llDeviceName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDeviceName)) {
                return;
            }

            showInputDialog();
        });

        binding.tvRestartDevice.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvRestartDevice)) {
                return;
            }

            restartDeviceDialog();
        });

        binding.tvUnbindDevice.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvUnbindDevice)) {
                return;
            }

            unbindDeviceDialog();
        });

        // The listener compares incoming topics against deviceNo, which getData fills from the
        // extras and then from the detail response.
        callback();
    }

    @Override
    public void getData() {
        binding.tvTitle.setText(getString(R.string.text_device_info));

        // Missing extras leave deviceNo and status null, and the detail request is still sent with
        // whatever deviceNo holds.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceNo = bundle.getString("deviceNo");
            status = bundle.getString("status");
        }

        getDeviceDetail();
    }

    /**
     * 获取设备信息
     */
    private void getDeviceDetail() {
        requestInterface.getDeviceDetail(this, deviceNo, new BaseSubscriber<DeviceTowerBean>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<DeviceTowerBean> response) {
                // A null payload leaves every field as it came from the extras and skips changeUI.
                // bean stays null, which also makes modify return early.
                bean = response.getData();
                if (bean == null) {
                    return;
                }

                deviceId = bean.getId();
                // Server values replace the extras, so later MQTT comparisons and the reboot
                // request use the number the server returned.
                deviceNo = bean.getDeviceNo();
                towerId = bean.getTowerId();
                status = bean.getStatus();
                binding.tvDeviceName.setText(bean.getName());
                binding.tvDeviceNo.setText(deviceNo);

                // The server's status goes through the same display rule as the MQTT updates.
                changeUI();
            }

            @Override
            public void onFailure(BaseResponse<DeviceTowerBean> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(DeviceInfoV2Activity.this, e);
            }
        });
    }

    /**
     * 重启设备
     */
    private void restartDeviceDialog() {
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.text_restart_device_dialog));
        dialog.setListener(() -> {
            // The reboot request is sent only from the dialog's confirm listener.
            rebootTower();
        });
        dialog.show();
    }

    private void rebootTower() {
        // The loading dialog is dismissed in onCompleted and again in onErrorException, so it
        // closes on the error path as well as on normal completion.
        LoadingDialog.getInstance().show(this);
        requestInterface.rebootTower(this, deviceNo, new BaseSubscriber<String>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(DeviceInfoV2Activity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void showInputDialog() {
        InputDialog inputDialog = new InputDialog(this);
        inputDialog.setCancelable(false);
        inputDialog.setRemindText("设置设备名称");
        inputDialog.getInputView().setMaxLines(1);

        // The dialog is prefilled with the name currently on screen; an empty label leaves the
        // input blank.
        String deviceName = binding.tvDeviceName.getText().toString();
        if (StringUtil.isNotEmpty(deviceName)) {
            inputDialog.setInputText(deviceName);
        }

        inputDialog.setConfirmListener(name -> {
            modify(name);
        });

        inputDialog.show();
    }

    /**
     * 修改设备名称
     */
    private void modify(String deviceName) {
        // deviceId comes only from the detail response, so without a loaded bean the method logs
        // and returns without a request.
        if (bean == null) {
            DBLog.e("BaseVBActivity", "bean not empty");
            return;
        }

        LoadingDialog.getInstance().show(this);
        requestInterface.deviceModify(this, deviceId, deviceName, new BaseSubscriber<String>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                // The label changes only after the server accepts the rename, and it shows the
                // text typed into the dialog.
                binding.tvDeviceName.setText(deviceName);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(DeviceInfoV2Activity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void callback() {
        MQTTHelper.mqttCallback(mqttCallback = mqttEvent -> {
            // 离线
            if (mqttEvent.getTopic().contains("disconnected")) {

                // $SYS/brokers/emqx@127.0.0.1/clients/{}/disconnected
                String[] dn = mqttEvent.getTopic().split("/");

                // Splitting a topic shaped like the one above on / gives $SYS, brokers, the broker
                // segment, clients, the client id and disconnected, so index 4 holds the client
                // id.
                if (deviceNo.equals(dn[4])) {
                    status = getString(R.string.text_status_offline);

                    changeUI();
                }

            } else if (mqttEvent.getTopic().contains("connected")) {  // 上线
                // $SYS/brokers/emqx@127.0.0.1/clients/{}/connected
                String[] dn = mqttEvent.getTopic().split("/");

                status = getString(R.string.text_status_online);
                if (deviceNo.equals(dn[4])) {
                    status = getString(R.string.text_status_online);

                    changeUI();
                }
            } else if (mqttEvent.getTopic().contains("STATUS")) {
                // STATUS payloads arrive as bytes and are turned into hex text for
                // MQTTHelper.towerResolve; only command code 03 marks this device online.
                String topHexS = CRC16Util.byteArrToHex(mqttEvent.getByteMessage());
                TowerTreaty towerTreaty = MQTTHelper.towerResolve(topHexS);

                if (towerTreaty.getCmd().equals("03")) {
                    TemperatureBean temperatureBean = new TemperatureBean();

                    String[] dn = mqttEvent.getTopic().split("/");
                    // For /tower/ABC/STATUS, splitting on / yields an empty first piece, then
                    // tower, ABC and STATUS, so index 2 is the device number ABC.
                    temperatureBean.setDeviceNo(dn[2]);
                    if (dn[2].equals(deviceNo)) {

                        status = getString(R.string.text_status_online);

                        changeUI();
                    }
                }
            }
        });
    }

    /**
     * 解绑设备
     */
    private void unbindDeviceDialog() {
        RemindDialog2 dialog = new RemindDialog2(this);
        dialog.setCancelable(false);
        // The left button only closes the dialog; the right button starts the unbind request.
        dialog.setLeftListener(dialog::dismiss);
        dialog.setRightListener(() -> {
            unbindDevice();
        });
        dialog.show();
    }

    /**
     * 解绑设备
     */
    private void unbindDevice() {
        LoadingDialog.getInstance().show(this);
        // Unbinding sends towerId from the detail response, not deviceNo.
        requestInterface.unbindDevice(this, towerId, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                // On success a refresh-list message is posted through MessageSender before this
                // screen closes.
                MessageSender.postRefreshList();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(DeviceInfoV2Activity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Only an exact match with the localized offline string shows offline in red. Any other
     * non-empty status, including a server value worded differently, shows online in green, and a
     * null or empty status shows offline. For example, a status of maintenance would display as
     * online.
     */
    private void changeUI() {
        if (StringUtil.isNotEmpty(status)) {
            if (status.equals(getString(R.string.text_status_offline))) {
                binding.tvDeviceStatus.setText(getString(R.string.text_status_offline));
                binding.tvDeviceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_F95757));
            } else {
                binding.tvDeviceStatus.setText(getString(R.string.text_status_online));
                binding.tvDeviceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_20CBAC));
            }
        } else {
            binding.tvDeviceStatus.setText(getString(R.string.text_status_offline));
            binding.tvDeviceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_F95757));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal uses the instance stored in mqttCallback when callback() registered it.
        MQTTHelper.removeCallback(mqttCallback);
        if (bean != null) {
            bean = null;
        }
    }
}
