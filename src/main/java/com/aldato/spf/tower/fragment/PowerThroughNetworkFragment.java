/*
 * One step of a device-adding flow: it watches MQTT traffic for the device number stored in
 * UserUtil and lets the user go on only once that device sends a heartbeat. The step index arrives
 * through the arguments and is passed back to the previous or next listener the host set. Each
 * onResume re-reads the device number and registers the broker callback. On a matching heartbeat
 * the callback replies, shows the online status and enables the next button; on a matching
 * disconnect it shows offline and disables the button. onDestroy removes the callback and drops
 * both listeners.
 */
package com.aldato.spf.tower.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnDeviceLastStepClickListener;
import com.aldato.spf.backfat.listener.OnDeviceNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentPowerThroughNetworkBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.MQTTHelper;

/**
 * 塔台 添加设备
 */
public class PowerThroughNetworkFragment extends BaseVBFragment<FragmentPowerThroughNetworkBinding> {

    /**
     * Step index read from the arguments in getData and reported to the listeners unchanged.
     */
    private int position;

    private OnDeviceLastStepClickListener onDeviceLastStepClickListener;

    private OnDeviceNextStepClickListener onDeviceNextStepClickListener;

    // 通信温控板 deviceNo
    private String deviceNo;
    /**
     * Latest callback registered in callback(); each onResume replaces it, and onDestroy removes
     * the one stored here.
     */
    private MQTTHelper.Callback mqttCallback;

    public void setOnDeviceLastStepClickListener(OnDeviceLastStepClickListener listener) {
        this.onDeviceLastStepClickListener = listener;
    }

    public void setOnDeviceNextStepClickListener(OnDeviceNextStepClickListener listener) {
        this.onDeviceNextStepClickListener = listener;
    }

    /**
     * Factory that puts the step index into the arguments so getData can restore it.
     */
    public static PowerThroughNetworkFragment instance(int position) {
        PowerThroughNetworkFragment fragment = new PowerThroughNetworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentPowerThroughNetworkBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentPowerThroughNetworkBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.tvLastStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) {
                return;
            }
            // The listener is called without a null check, so the host must set it before the
            // button can be tapped.
            onDeviceLastStepClickListener.onDeviceLastStepClick(position);
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }

            // Progress depends on the status label text, which must equal the online string
            // written by the heartbeat handler.
            String status = binding.tvStatus.getText().toString();
            // 通讯状态为在线
            if (status.equals(getString(R.string.text_status_online))) {
                onDeviceNextStepClickListener.onDeviceNextStepClick(position);
            }

        });

    }

    @Override
    public void getData() {
        // Without arguments, position keeps its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, so a device number saved while this fragment was paused is picked
        // up.
        deviceNo = UserUtil.getDeviceNo();

        DBLog.w(TAG, "deviceNo -> " + deviceNo);
        DBLog.w(TAG, "deviceId -> " + UserUtil.getDeviceId());

        callback();
    }


    private void callback() {
        // 监听设备状态
        MQTTHelper.mqttCallback(mqttCallback = mqttEvent -> {
            // 离线
            if (mqttEvent.getTopic().contains("disconnected")) {
                String deviceNos[] = mqttEvent.getTopic().split("/");
                String status = getString(R.string.text_status_offline);
                // Index 4 of the disconnected topic is the device number, and events for other
                // devices are ignored.
                if (deviceNos[4].equals(deviceNo)) {
                    if (status.equals(getString(R.string.text_status_online))) {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_20CBAC));
                        // 在线
                        onlineUI();
                    } else {
                        binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_s_w));
                        // 离线
                        offlineUI();
                    }
                    binding.tvStatus.setText(status);
                }
            } else if (mqttEvent.getTopic().contains("STATUS")) {
                // The payload bytes are hex-encoded before MQTTHelper.towerResolve parses them
                // into a command.
                String msg = CRC16Util.byteArrToHex(mqttEvent.getByteMessage());
                TowerTreaty towerTreaty = MQTTHelper.towerResolve(msg);
                if (towerTreaty.getCmd().equals("03")) {
                    // 心跳

                    String deviceNos[] = mqttEvent.getTopic().split("/");
                    // Index 2 of /tower/<no>/STATUS holds the device number; equals is called on
                    // deviceNo, so onResume must have set it before a heartbeat arrives.
                    if (deviceNo.equals(deviceNos[2])) {
                        // 回复心跳包
                        CRC16Util.replyHeartbeat(mqttEvent.getTopic());
                        // 在线
                        binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.color_20CBAC));
                        binding.tvStatus.setText(activity.getString(R.string.text_status_online));
                        onlineUI();
                    }
                }
            }
        });
    }

    /**
     * Enables the next button and gives it the active background and white text; offlineUI
     * reverses all three.
     */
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        MQTTHelper.removeCallback(mqttCallback);
        if (onDeviceLastStepClickListener != null) {
            onDeviceLastStepClickListener = null;
        }

        if (onDeviceNextStepClickListener != null) {
            onDeviceNextStepClickListener = null;
        }
    }
}
