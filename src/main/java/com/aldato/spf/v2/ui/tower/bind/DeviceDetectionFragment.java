/*
 * Checks that the chosen device's radar answers before the device is bound to a tower. On each
 * onResume and each event 7006, the page resets its status and reads the device number and id that
 * BindDeviceFragment saved in UserUtil. It then registers an MQTT callback and publishes a
 * start-detection frame to the device's RX topic. A TX reply with command 02 marks the radar
 * normal, sends the stop frame and enables next step, which calls the bind API with the tower id
 * from the arguments. Meanwhile the page answers heartbeats with command 03 on the device's STATUS
 * topic.
 */
package com.aldato.spf.v2.ui.tower.bind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.BindSuccessDialog;
import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnDeviceLastStepClickListener;
import com.aldato.spf.backfat.listener.OnDeviceNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentTowerDeviceDetectionV2Binding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.tower.model.TowerDetailBean;

import cn.hutool.core.date.DateUtil;

import java.time.LocalDateTime;

public class DeviceDetectionFragment extends BaseVBFragment<FragmentTowerDeviceDetectionV2Binding> {
    private int position;
    private OnDeviceNextStepClickListener onDeviceNextStepClickListener;
    private OnDeviceLastStepClickListener onDeviceLastStepClickListener;
    private TowerDetailBean bean;
    /**
     * deviceNo and deviceId are refreshed from UserUtil on every extract call.
     */
    private String deviceNo;
    private String deviceId;
    /**
     * True only after a 02 reply for the current run. Event 7006 resets it, and it gates
     * bindTower.
     */
    private boolean radar;
    /**
     * Kept so that onDestroy can unregister the handler passed to MQTTHelper.
     */
    private MQTTHelper.Callback mqttCallback;
    private String radarStatus;

    public void setOnDeviceLastStepClickListener(OnDeviceLastStepClickListener onDeviceLastStepClickListener) {
        this.onDeviceLastStepClickListener = onDeviceLastStepClickListener;
    }

    public void setOnDeviceNextStepClickListener(OnDeviceNextStepClickListener onDeviceNextStepClickListener) {
        this.onDeviceNextStepClickListener = onDeviceNextStepClickListener;
    }

    /**
     * The tower bean travels as a Serializable argument, and getData restores it as the bind
     * target.
     */
    public static DeviceDetectionFragment instance(int position, TowerDetailBean bean) {
        DeviceDetectionFragment deviceDetectionFragment = new DeviceDetectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("bean", bean);
        deviceDetectionFragment.setArguments(bundle);
        return deviceDetectionFragment;
    }

    @Override
    public FragmentTowerDeviceDetectionV2Binding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentTowerDeviceDetectionV2Binding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

        binding.tvLastStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) {
                return;
            }
            // Sends the stop frame before leaving, so the device stops detecting when the user
            // goes back.
            detectionStop();
            onDeviceLastStepClickListener.onDeviceLastStepClick(position);
        });
        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }
            // Clicks before a 02 reply do nothing, even if the button were enabled.
            if(radar) {
                bindTower();
            }
        });
    }

    @Override
    public void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            bean = (TowerDetailBean) bundle.getSerializable("bean");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page repeats the whole radar check from the
        // greyed state.
        binding.tvRadarStatus.setText("检测中……");
        binding.tvRadarStatus.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
        offlineUI();
        extract();
    }

    private void detection() {
        try {
            // start radar detection: timestamped command frame with CRC16 appended
            String date = DateUtil.format(LocalDateTime.now(), "yyyyMMddHHmmss");
            String hex = String.format("cc100001%s05010001bb", date);
            // The CRC is computed over the whole frame string built so far. Any change to the
            // frame must therefore be made before this line.
            hex += MQTTHelper.crc16(hex);
            // QoS 1 is at-least-once delivery, and retained=false keeps the broker from replaying
            // this command to later subscribers. A failure stops the progress bar and shows 检测失败.
            MQTTHelper.mqttAndroidClient.publish(String.format("/tower/%s/RX", deviceNo), CRC16Util.hexToByteArr(hex), 1, false);
        }catch (Exception e) {
            e.printStackTrace();
            UIHelper.hideProgressBar(binding.progressBar);
            binding.tvRadarStatus.setText("检测失败");
        }
    }

    private void detectionStop() {
        try {
            // stop radar detection: timestamped command frame with CRC16 appended
            String date = DateUtil.format(LocalDateTime.now(), "yyyyMMddHHmmss");
            String hex = String.format("cc100001%s05010000bb", date);
            // Same frame layout as detection, with only the flag before bb changed. Failures are
            // only logged.
            hex += MQTTHelper.crc16(hex);
            MQTTHelper.mqttAndroidClient.publish(String.format("/tower/%s/RX", deviceNo), CRC16Util.hexToByteArr(hex), 1, false);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindTower() {
        LoadingDialog.getInstance().show(activity);
        // Binds the tower from the arguments to the deviceId read in extract. The loading dialog
        // is dismissed in onCompleted and also in onErrorException.
        requestInterface.bindTower(activity, bean.getId(), deviceId, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> o) {
                // A successful bind moves the flow straight to the next page.
                onDeviceNextStepClickListener.onDeviceNextStepClick(position);
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> o) {
                // A failure with an empty message shows nothing, and the user stays on this page.
                if(StringUtil.isNotEmpty(o.getMessage())) {
                    showFailureDialog(o.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        // Event 7006 clears radar and greys next step, so binding waits for a fresh 02 reply. It
        // then restarts detection.
        if (commonMessage.whatI == 7006) {
            radar = false;
            binding.tvRadarStatus.setText("检测中……");
            binding.tvRadarStatus.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
            offlineUI();
            extract();
        }
    }

    private void extract() {
        // Written by BindDeviceFragment.save and by its list-tap and scan handlers.
        deviceNo = UserUtil.getDeviceNo();
        deviceId = UserUtil.getDeviceId();
        DBLog.w(TAG, "deviceNo2 -> "+deviceNo);
        DBLog.w(TAG, "deviceId2 -> "+deviceId);

        // Stays visible until a 02 reply arrives or the publish in detection throws.
        UIHelper.showProgressBar(binding.progressBar);
        MQTTHelper.mqttCallback(mqttCallback = event -> {
            // This is a substring match, so a topic for a device whose number contains deviceNo
            // also passes. The TX and heartbeat branches below check the exact device number.
            if((event.getTopic()).contains(deviceNo)) {
                // The raw payload is converted to a hex string, which towerResolve parses into a
                // TowerTreaty.
                String hex = CRC16Util.byteArrToHex(event.getByteMessage());
                if((event.getTopic()).equals(String.format("/tower/%s/TX", deviceNo))) {
                    TowerTreaty treaty = MQTTHelper.towerResolve(hex);
                    // A TX frame with command 02 completes the check. It hides the progress bar,
                    // shows 雷达正常 in the success colour, sends stop and sets radar.
                    if(treaty.getCmd().equals("02")) {
                        UIHelper.hideProgressBar(binding.progressBar);
                        onlineUI();
                        binding.tvRadarStatus.setText("雷达正常");
                        binding.tvRadarStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_20CBAC));
                        detectionStop();
                        radar = true;
                    }
                }else if((event.getTopic()).contains("STATUS")) {
                    TowerTreaty treaty = MQTTHelper.towerResolve(hex);
                    if(treaty.getCmd().equals("03")) {
                        // answer the heartbeat of this device only
                        String[] dn = event.getTopic().split("/");
                        if(deviceNo.equals(dn[2])) {
                            CRC16Util.replyHeartbeat(event.getTopic());
                        }
                    }
                }
            }
        });
        // Published only after the callback is registered, so the device's reply is handled by
        // this callback.
        detection();
    }

    /**
     * Shows a non-cancelable message with the left button and divider hidden, leaving one action
     * whose listener does nothing further.
     */
    private void showFailureDialog(String message) {
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setCancelable(false);
        remindDialog.setMessage(message);
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setListener(() -> {});
        remindDialog.show();
    }

    private void onlineUI() {
        binding.tvNextStep.setEnabled(true);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_bg_20);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    private void offlineUI() {
        binding.tvNextStep.setEnabled(false);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_da_bg);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
    }

    /**
     * Shows the tower name. Pressing the acknowledge button advances the flow from this page's
     * position.
     */
    private void showSuccessDialog() {
        BindSuccessDialog bsd = new BindSuccessDialog(activity);
        bsd.setCancelable(false);
        bsd.setTowerName(bean.getName());
        bsd.setKnowListener(() -> {
            onDeviceNextStepClickListener.onDeviceNextStepClick(position);
        });
        bsd.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the handler, so later MQTT messages no longer reach this fragment's views.
        MQTTHelper.removeCallback(mqttCallback);
        if(bean != null) {
            bean = null;
        }
        if(onDeviceLastStepClickListener != null) {
            onDeviceLastStepClickListener = null;
        }
        if(onDeviceNextStepClickListener != null) {
            onDeviceNextStepClickListener = null;
        }
    }
}
