/*
 * A device-check step that verifies a tower's radar over MQTT before binding the device to the
 * tower. Each resume, and each CommonMessage 7005, resets the UI and re-reads the device identity
 * from UserUtil. It then registers an MQTT callback and publishes a timestamped, CRC-suffixed
 * start command to the device's RX topic. A TX reply with command "02" marks the radar as working,
 * enables Next and sends a stop command. STATUS heartbeats with command "03" get a reply. Next
 * calls the bind API and advances the host only on success; Back sends stop first.
 */
package com.aldato.spf.tower.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.BindSuccessDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnDeviceLastStepClickListener;
import com.aldato.spf.backfat.listener.OnDeviceNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentTowerDeviceDetectionBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.helper.UIHelper;

import cn.hutool.core.date.DateUtil;

import java.time.LocalDateTime;

public class TowerDeviceDetectionFragment extends BaseVBFragment<FragmentTowerDeviceDetectionBinding> {

    private OnDeviceLastStepClickListener onDeviceLastStepClickListener;

    public void setOnDeviceLastStepClickListener(OnDeviceLastStepClickListener onDeviceLastStepClickListener) {
        this.onDeviceLastStepClickListener = onDeviceLastStepClickListener;
    }

    private OnDeviceNextStepClickListener onDeviceNextStepClickListener;

    public void setOnDeviceNextStepClickListener(OnDeviceNextStepClickListener onDeviceNextStepClickListener) {
        this.onDeviceNextStepClickListener = onDeviceNextStepClickListener;
    }

    private int position;

    /**
     * Becomes true only after a "02" reply; it gates bindTower, so Next does nothing until the
     * radar has answered.
     */
    private boolean radar;

    /**
     * Re-read in every extract() call; it builds the RX/TX topics and filters incoming messages.
     */
    private String deviceNo;
    private String radarStatus;

    private String towerId;
    /**
     * Holds the most recently registered callback so onDestroy can unregister it.
     */
    private MQTTHelper.Callback mqttCallback;
    private String towerName;
    private String deviceId;

    public static TowerDeviceDetectionFragment instance(int position) {
        TowerDeviceDetectionFragment fragment = new TowerDeviceDetectionFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public FragmentTowerDeviceDetectionBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentTowerDeviceDetectionBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

        binding.tvLastStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) return;

            detectionStop();
            onDeviceLastStepClickListener.onDeviceLastStepClick(position);
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) return;

            if (radar) {
                bindTower();
            }
        });
    }

    @Override
    public void getData() {
        // The click handlers read position when clicked, so setting it here rather than in
        // setEvent is enough.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume so values saved by earlier steps are picked up.
        towerId = UserUtil.getTowerId();
        towerName = UserUtil.getTowerName();

        binding.tvRadarStatus.setText("检测中……");
        binding.tvRadarStatus.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
        offlineUI();

        // The whole check restarts on every resume.
        extract();
    }

    /**
     * 雷达检测
     */
    private void detection() {
        String device;
        try {
            String nowDate = DateUtil.format(LocalDateTime.now(), "yyyyMMddHHmmss");
            // The frame is a hex string: 8 fixed characters, the 14-digit timestamp and 10 more
            // fixed characters, 32 hex characters or 16 bytes, followed by the CRC of that string
            // before conversion to bytes.
            device = String.format("cc100001%s05010001bb", nowDate);
            device += MQTTHelper.crc16(device);
            // Publishes to /tower/<deviceNo>/RX with QoS 1 (at least once), not retained. A
            // failure stops the progress bar and shows "检测失败".
            MQTTHelper.mqttAndroidClient.publish(String.format("/tower/%s/RX", deviceNo), CRC16Util.hexToByteArr(device), 1, false);
        } catch (Exception e) {
            e.printStackTrace();
            UIHelper.hideProgressBar(binding.progressBar);
            binding.tvRadarStatus.setText("检测失败");
        }
    }

    /**
     * 雷达停止
     */
    private void detectionStop() {
        String device;
        try {
            String nowDate = DateUtil.format(LocalDateTime.now(), "yyyyMMddHHmmss");
            // Same frame as detection() except that the segment before the trailer is 0000 instead
            // of 0001. Failure here is only logged.
            device = String.format("cc100001%s05010000bb", nowDate);
            device += MQTTHelper.crc16(device);
            MQTTHelper.mqttAndroidClient.publish(String.format("/tower/%s/RX", deviceNo), CRC16Util.hexToByteArr(device), 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindTower() {
        // The dialog is dismissed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(activity);

        requestInterface.bindTower(activity, towerId, deviceId, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> commonBeanBaseResponse) {
                // The host advances only after the server accepts the bind.
                onDeviceNextStepClickListener.onDeviceNextStepClick(position);
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(activity, throwable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);

        // Message 7005 restarts the check; radar is cleared first so Next stays inert until a
        // fresh "02" reply arrives.
        if (commonMessage.whatI == 7005) {
            radar = false;
            binding.tvRadarStatus.setText("检测中……");
            binding.tvRadarStatus.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
            offlineUI();
            extract();
        }
    }

    private void extract() {
        deviceNo = UserUtil.getDeviceNo();
        deviceId = UserUtil.getDeviceId();
        DBLog.w(TAG, "deviceNo2 -> " + deviceNo);
        DBLog.w(TAG, "deviceId2 -> " + deviceId);

        /**
         * 进度条
         */
        UIHelper.showProgressBar(binding.progressBar);

        /**
         * 回调方法
         */
        MQTTHelper.mqttCallback(mqttCallback = mqttEvent -> {
            // Substring match on the topic. The TX and STATUS branches below check the device
            // number exactly.
            if (mqttEvent.getTopic().contains(deviceNo)) {
                // The payload bytes are turned into a hex string because towerResolve parses hex.
                String hex = CRC16Util.byteArrToHex(mqttEvent.getByteMessage());

                // Only the exact TX topic for this device is parsed as a radar reply.
                if (mqttEvent.getTopic().equals(String.format("/tower/%s/TX", deviceNo))) {
                    TowerTreaty towerTreaty = MQTTHelper.towerResolve(hex);
                    /**
                     * 雷达正常启动  02
                     */
                    if (towerTreaty.getCmd().equals("02")) {
                        // 雷达正常 确定按钮可点击
                        UIHelper.hideProgressBar(binding.progressBar);
                        onlineUI();
                        binding.tvRadarStatus.setText("雷达正常");
                        binding.tvRadarStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_20CBAC));

                        // 停止雷达
                        detectionStop();

                        // Set last, after the stop command is published, so bindTower is reachable
                        // only once the check has finished.
                        radar = true;
                    }
                } else if (mqttEvent.getTopic().contains("STATUS")) {
                    TowerTreaty towerTreaty = MQTTHelper.towerResolve(hex);
                    /**
                     *  心跳回复
                     */
                    if (towerTreaty.getCmd().equals("03")) {
                        // "/tower/<deviceNo>/STATUS" splits into "", "tower", deviceNo and
                        // "STATUS", so index 2 is the device number; the leading slash produces
                        // the empty first element.
                        String[] dn = mqttEvent.getTopic().split("/");
                        if (deviceNo.equals(dn[2])) {
                            CRC16Util.replyHeartbeat(mqttEvent.getTopic());
                        }
                    }
                }
            }
        });

        // Published after the callback is registered, so a reply is never delivered before a
        // handler exists.
        detection();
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
     * Non-cancelable dialog showing the tower name; its acknowledge button advances the host to
     * the next step.
     */
    private void showSuccessDialog() {
        BindSuccessDialog dialog = new BindSuccessDialog(activity);
        dialog.setCancelable(false);
        dialog.setTowerName(towerName);
        dialog.setKnowListener(() -> onDeviceNextStepClickListener.onDeviceNextStepClick(position));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the callback so later MQTT events no longer touch this fragment's views.
        MQTTHelper.removeCallback(mqttCallback);
        // 释放监听
        if(onDeviceNextStepClickListener!=null) onDeviceNextStepClickListener = null;
        if(onDeviceLastStepClickListener!=null) onDeviceLastStepClickListener = null;
    }
}
