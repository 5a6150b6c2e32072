/*
 * Checks an assembled device over MQTT after its QR code is scanned. Scanning first asks for
 * camera, phone-state and storage permissions, then opens the HMS QR scanner. onActivityResult
 * reads the code field of the scanned JSON as the device number, clears the readings, publishes a
 * stop frame to that device and calls mqtt(). mqtt() replaces the subscribed device, registers a
 * listener for that device's disconnected, STATUS and TX topics, and subscribes. deviceNoBeanList
 * records the subscribed device so the next scan and onDestroy can unsubscribe it.
 */
package com.aldato.spf.v2.ui.tower;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.DeviceNoBean;
import assess.ebicom.com.model.tower.TemperatureBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.PermissionsUtils;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityQualityInspectionBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.MQTTHelper;

import cn.hutool.core.date.DateUtil;
import assess.ebicom.com.util.StringUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;
import org.json.JSONObject;

public class QualityInspectionV2Activity extends BaseVBActivity<ActivityQualityInspectionBinding> {
    /**
     * After any scan it holds exactly one entry, the latest device. Before the first scan it is
     * empty, so onDestroy then unsubscribes nothing.
     */
    private List<DeviceNoBean> deviceNoBeanList = new ArrayList<>();
    /**
     * Set from the scanned QR JSON; the MQTT listener filters topics by this value, and
     * detectionStop publishes to its RX topic.
     */
    private String deviceNo;
    /**
     * Holds the listener most recently registered in mqtt(), which onDestroy removes.
     */
    private MQTTHelper.Callback mqttCallback;

    @Override
    public ActivityQualityInspectionBinding getVB() {
        return ActivityQualityInspectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }

            finish();
        });

        binding.ivScan.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) {
                return;
            }

            scan();
        });

        binding.tvDetection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDetection)) {
                return;
            }


        });

        binding.tvWarehousing.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvWarehousing)) {
                return;
            }


        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.tvTitle.setText(getString(R.string.text_assembly_inspection));
    }

    /**
     * 扫码获取设备号
     */
    public void scan() {
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // resultStart receives the outcome: only passPermissions starts the scanner, and a refusal
        // does nothing.
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                    .create();
            // Only QR codes are decoded. Request code 0 is passed here, but onActivityResult does
            // not check it, so any successful result carrying an HmsScan is treated as a scan.
            ScanUtil.startScan(QualityInspectionV2Activity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or missing data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Object obj = data.getParcelableExtra("SCAN_RESULT");
        if (obj instanceof HmsScan) {
            String content = ((HmsScan) obj).getOriginalValue();
            try {
                // A payload like {"code":"ABC"} gives ABC. Text that is not JSON, or has no code
                // field, throws JSONException before the field is assigned, so the previous device
                // stays selected.
                deviceNo = new JSONObject(content).getString("code");
                binding.etDeviceNo.setText(deviceNo);

                // deviceNo already holds the new number here, so the stop frame goes to the newly
                // scanned device's RX topic. The detection button is disabled and old readings are
                // blanked until fresh messages arrive.
                detectionStop();
                offlineUI();
                binding.tvNetworkStatus.setText("");
                binding.tvStatus.setText("");
                binding.tvTemperature.setText("");
                binding.tvHumidity.setText("");
                binding.tvVersionCode.setText("");
                binding.tvBackData.setText("");
                binding.tvQualityInspectionStatus.setText("");

                mqtt();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void mqtt() {
        // Reads back the number the scan just put in the field, trimmed. This local shadows the
        // field, and the listener below uses this.deviceNo instead.
        String deviceNo = Objects.requireNonNull(binding.etDeviceNo.getText()).toString().trim();

        // Topics of a previously scanned device are unsubscribed before the list is cleared,
        // so only the latest scanned device is subscribed and later unsubscribed.
        for (DeviceNoBean old : deviceNoBeanList) {
            try {
                MQTTHelper.mqttAndroidClient.unsubscribe(new String[]{
                        "$SYS/brokers/emqx@127.0.0.1/clients/" + old.getDeviceNo() + "/disconnected",
                        "/tower/" + old.getDeviceNo() + "/STATUS",
                        "/tower/" + old.getDeviceNo() + "/TX"});
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        deviceNoBeanList.clear();
        DeviceNoBean bean = new DeviceNoBean();
        bean.setDeviceNo(deviceNo);
        deviceNoBeanList.add(bean);

        // Each device yields three topics: its broker disconnected notice, /tower/<no>/STATUS and
        // /tower/<no>/TX. With the single recorded device, that is three topics.
        List<String> topic = deviceNoBeanList.stream()
                .flatMap(c -> Stream.of(
                        "$SYS/brokers/emqx@127.0.0.1/clients/" + c.getDeviceNo() + "/disconnected",
                        "/tower/" + c.getDeviceNo() + "/STATUS",
                        "/tower/" + c.getDeviceNo() + "/TX"))
                .collect(Collectors.toList());

        // The listener is registered before the subscription call at the end of this method, so
        // the first messages already have a handler.
        MQTTHelper.mqttCallback(mqttCallback = mqttEvent -> {
            // Topics are matched by substring against the scanned number, so messages for other
            // devices are skipped.
            if (mqttEvent.getTopic().contains(this.deviceNo)) {
                // The payload is converted to hex first, because TX handling parses it and unknown
                // commands display it.
                String topHexS = CRC16Util.byteArrToHex(mqttEvent.getByteMessage());

                // 离线
                if (mqttEvent.getTopic().contains("disconnected")) {
                    // $SYS/brokers/emqx@127.0.0.1/clients/{}/disconnected
                    String[] dn = mqttEvent.getTopic().split("/");
                    // Index 4 of the split topic is the client id. On a match the detection button
                    // is disabled and the network label turns red.
                    if (StringUtil.isNotEmpty(this.deviceNo)
                            && this.deviceNo.equals(dn[4])) {
                        binding.tvNetworkStatus.setText(getString(R.string.text_status_offline));

                        offlineUI();

                        binding.tvNetworkStatus.setTextColor(ContextCompat.getColor(this, R.color.color_F95757));
                    }
                } else if (mqttEvent.getTopic().contains("STATUS")) {  // 在线
                    // Any STATUS message for this device counts as online: a heartbeat reply is
                    // sent for that topic, the detection button is enabled and the network label
                    // turns green.
                    CRC16Util.replyHeartbeat(mqttEvent.getTopic());

                    onlineUI();

                    binding.tvNetworkStatus.setTextColor(ContextCompat.getColor(this, R.color.color_20CBAC));
                } else if (mqttEvent.getTopic().contains("TX")) {
                    TowerTreaty towerTreaty = MQTTHelper.towerResolve(topHexS);
                    // Command 03 carries readings in the parsed content as hex byte pairs.
                    if (towerTreaty.getCmd().equals("03")) {
                        String content = towerTreaty.getContent();
                        TemperatureBean temperatureBean = new TemperatureBean();

                        // /tower/{}/TX
                        String[] dn = mqttEvent.getTopic().split("/");
                        temperatureBean.setDeviceNo(dn[2]);
                        // Trace for content 1AXXYY3C01: temperature is 0x1A = 26, and the three
                        // substring(2) calls drop 1A, XX and YY, leaving 3C01. Humidity is then
                        // 0x3C = 60, and the remaining 01 becomes device status 1. The content
                        // needs at least four bytes; the status byte is optional.
                        temperatureBean.setTemperature(String.valueOf(Integer.parseInt(content.substring(0, 2), 16)));

                        content = content.substring(2);
                        content = content.substring(2);
                        content = content.substring(2);

                        temperatureBean.setHumidity(String.valueOf(Integer.parseInt(content.substring(0, 2), 16)));

                        // 设备状态
                        content = content.substring(2);
                        if (StringUtil.isNotEmpty(content)) {
                            temperatureBean.setDeviceStatus(String.valueOf(Integer.parseInt(content.substring(0, 2), 16)));
                        }

                        // Readings are shown only when the topic's device number equals the
                        // scanned one exactly, which is stricter than the substring filter above.
                        if (dn[2].equals(this.deviceNo)) {
                            CommonMessage commonMessage = new CommonMessage();
                            commonMessage.whatS = dn[2];

                            commonMessage.whatSS = getString(R.string.text_status_online);

                            binding.tvTemperature.setText(String.format("%s℃", temperatureBean.getTemperature()));
                            binding.tvHumidity.setText(String.format("%s", temperatureBean.getHumidity()));
                        }
                    } else {
                        // Other commands are shown as the command, a dash and the full payload hex
                        // in the back-data field.
                        String radar = towerTreaty.getCmd() + "-" + topHexS;
                        binding.tvBackData.setText(radar);
                    }

                }
            }
        });

        // subscribe
        MQTTHelper.subscribeTopics(topic);

    }

    /**
     * 检测停止
     */
    private void detectionStop() {
        try {
            offlineUI();
            // 发送检测停止指令
            String nowDate = DateUtil.format(LocalDateTime.now(), "yyyyMMddHHmmss");
            // The frame is fixed hex text around a yyyyMMddHHmmss timestamp, with MQTTHelper.crc16
            // of that text appended.
            String str = "cc100001" + nowDate + "05010000bb";
            str = str + MQTTHelper.crc16(str);

            // The hex is converted to bytes and published to /tower/<deviceNo>/RX at QoS 1, not
            // retained. Any exception is printed and the method returns.
            MQTTHelper.mqttAndroidClient.publish(String.format("/tower/%s/RX", deviceNo)
                    , CRC16Util.hexToByteArr(str), 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables the detection button with the active background and white text; offlineUI reverses
     * all three settings.
     */
    private void onlineUI() {
        binding.tvDetection.setEnabled(true);
        binding.tvDetection.setBackgroundResource(R.drawable.shape_btn_8_app_bg);
        binding.tvDetection.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    private void offlineUI() {
        binding.tvDetection.setEnabled(false);
        binding.tvDetection.setBackgroundResource(R.drawable.shape_btn_8_da_app_bg);
        binding.tvDetection.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener stored by the latest mqtt() call, then unsubscribes the topics of
        // the device recorded in deviceNoBeanList.
        MQTTHelper.removeCallback(mqttCallback);

        List<String> topic = deviceNoBeanList.stream()
                .flatMap(c -> Stream.of(
                        "$SYS/brokers/emqx@127.0.0.1/clients/" + c.getDeviceNo() + "/disconnected",
                        "/tower/" + c.getDeviceNo() + "/STATUS",
                        "/tower/" + c.getDeviceNo() + "/TX"))
                .collect(Collectors.toList());

        // Each topic is unsubscribed in its own try, so an MqttException on one does not stop the
        // rest.
        topic.forEach(t -> {
            try {
                MQTTHelper.mqttAndroidClient.unsubscribe(t);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        });

        if (deviceNoBeanList != null) {
            deviceNoBeanList = null;
        }
    }
}
