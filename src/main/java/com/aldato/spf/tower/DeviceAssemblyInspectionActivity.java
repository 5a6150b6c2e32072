/*
 * Checks an assembled tower device over MQTT. The user scans a QR code or picks a device number,
 * and the screen subscribes to that device's disconnect, STATUS and TX topics. The detect and stop
 * buttons publish command frames to the device's RX topic. Incoming messages drive the UI: a
 * STATUS heartbeat is answered and enables both buttons, a TX frame is decoded and shown, and a
 * disconnect is forwarded through MessageSender as an offline event that onEventMainThread turns
 * into disabled buttons. The deviceNo field gates both buttons and filters incoming topics, while
 * deviceNoBeanList tracks the device whose topics are subscribed.
 */
package com.aldato.spf.tower;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.tower.DeviceNoBean;
import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityDeviceAssemblyInspectionBinding;
import com.aldato.spf.helper.CRC16Util;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.tower.adapter.DeviceNoBeanAdapter;

import cn.hutool.core.date.DateUtil;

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

/**
 * 设备组装检测
 */
public class DeviceAssemblyInspectionActivity extends BaseVBActivity<ActivityDeviceAssemblyInspectionBinding> {

    /**
     * Set from the QR scan result; judge() blocks both buttons while it is empty, and the MQTT
     * callback only handles topics that contain it.
     */
    private String deviceNo;
    /**
     * Holds the last status text shown, either taken from an offline or online event or set to the
     * online string when a heartbeat arrives.
     */
    private String networkStatus;
    /**
     * The adapter is built over this same list instance, so search results are cleared and
     * refilled in place rather than assigned as a new list.
     */
    private List<DeviceNoBean> list = new ArrayList<>();
    /**
     * Tracks the devices whose three topics are subscribed; after mqtt() runs it holds exactly one
     * entry, and onDestroy unsubscribes from its topics.
     */
    private List<DeviceNoBean> deviceNoBeanList = new ArrayList<>();
    private DeviceNoBeanAdapter adapter;
    private TimeCount timeCount;
    /**
     * Kept in a field so onDestroy can pass the same callback instance to
     * MQTTHelper.removeCallback.
     */
    private MQTTHelper.Callback mqttCallback;

    @Override
    public ActivityDeviceAssemblyInspectionBinding getVB() {
        return ActivityDeviceAssemblyInspectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init();

        binding.tvTitle.setText(getString(R.string.text_assembly_inspection));

        // Counts 3000 ms in 1000 ms ticks; ticks do nothing, and only the finish disables the
        // detect button.
        timeCount = new TimeCount(3000, 1000);
    }

    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Only the detect button is disabled here; the stop button keeps its current state.
            offlineUI();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // Runs before the item click listener is attached, because it creates the adapter that the
        // listener is set on.
        setAdapter();

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();

        });

        // adapter点击
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // The picked number goes into the text field, which mqtt() reads; the deviceNo field
            // is not changed by a pick.
            String select = list.get(position).getDeviceNo();
            binding.etDeviceNo.setText(select);
            mqtt();

        });

        binding.ivScan.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivScan)) {
                return;
            }
            scan();

        });

        binding.tvDeviceDetection.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDeviceDetection)) {
                return;
            }

            // judge() returns true and shows a toast when no device number is set, so the click is
            // dropped.
            if (judge()) {
                return;
            }

            binding.etDeviceNo.clearFocus();

            detection();

        });

        binding.tvDeviceStop.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDeviceStop)) {
                return;
            }

            if (judge()) {
                return;
            }

            binding.etDeviceNo.clearFocus();

            detectionStop();

        });
    }

    private void getDeviceSearchList() {
        // Fetches devices matching the deviceNo field and refills list; the list view is visible
        // only when the result is non-empty.
        requestInterface.getDeviceSearchList(this, deviceNo, new BaseSubscriber<List<DeviceNoBean>>(this) {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<DeviceNoBean>> response) {
                list.clear();
                list.addAll(response.getData());

                if (ListUtil.isNotEmpty(list)) {
                    binding.rvList.setVisibility(View.VISIBLE);
                } else {
                    binding.rvList.setVisibility(View.GONE);
                }

                // The adapter already exists once setEvent has run, so this call only notifies it
                // that the list changed.
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<DeviceNoBean>> response) {
                FixedToastUtils.show(DeviceAssemblyInspectionActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(DeviceAssemblyInspectionActivity.this, throwable);
            }
        });
    }

    /**
     * Creates the adapter once over list and attaches it to the RecyclerView; later calls only
     * refresh the existing adapter.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new DeviceNoBeanAdapter(this, R.layout.item_search_device_no, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 跳转到扫码界面
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            // Limits the scanner to QR codes; request code 0 is passed, and onActivityResult does
            // not check the request code.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
            ScanUtil.startScan(DeviceAssemblyInspectionActivity.this, 0, options);
        }

        @Override
        public void forbidPermissions() {
        }
    };

    /**
     * 扫码
     */
    public void scan() {
        String[] permission = new String[]{
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // resultStart opens the scanner once the permission check passes; if permission is
        // refused, nothing happens.
        PermissionsUtils.getInstance().checkPermissions(this, permission, resultStart);
    }

    // 扫码返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The scanner returns an HmsScan parcelable under "SCAN_RESULT"; any other object type is
        // ignored.
        Object obj = data.getParcelableExtra("SCAN_RESULT");
        if (obj instanceof HmsScan) {
            HmsScan hmsScan = (HmsScan) obj;

            String content = hmsScan.getOriginalValue();
            try {
                // The QR text must be JSON with a string "code" field; otherwise the JSONException
                // is caught and logged, and the screen and deviceNo stay unchanged.
                JSONObject jsonObject = new JSONObject(content);
                deviceNo = jsonObject.getString("code");

                binding.etDeviceNo.setText(deviceNo);

                // A stop frame is published to the newly scanned device first; then status,
                // heartbeat, data and status texts are cleared and both buttons disabled until a
                // heartbeat arrives.
                detectionStop();

                binding.tvNetworkStatus.setText("");
                offlineUI();
                offlineStopUI();
                binding.tvHeartData.setText("");
                binding.tvDeviceData.setText("");
                binding.tvDeviceStatus.setText("");

                mqtt();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean judge() {
        if (StringUtil.isEmpty(deviceNo)) {
            FixedToastUtils.show(this, "请选择或扫描设备编号");
            return true;
        }
        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage mcMessage) {
        super.onEventMainThread(mcMessage);

        switch (mcMessage.whatI) {
            // Offline and online events carry the device number in whatS and the status text in
            // whatSS; events for any other device are ignored.
            case 1998: // 掉线
                if (StringUtil.isNotEmpty(deviceNo)) {
                    if (deviceNo.equals(mcMessage.whatS)) {
                        networkStatus = mcMessage.whatSS;

                        binding.tvNetworkStatus.setText(networkStatus);

                        // Any status text other than the online string disables both buttons and
                        // uses the other colour.
                        if (networkStatus.equals(getString(R.string.text_status_online))) {
                            onlineUI();
                            onlineStopUI();

                            binding.tvNetworkStatus.setTextColor(ContextCompat.getColor(this, R.color.color_20CBAC));
                        } else {
                            offlineUI();
                            offlineStopUI();

                            binding.tvNetworkStatus.setTextColor(ContextCompat.getColor(this, R.color.color_s_w));
                        }
                    }
                }
                break;
        }
    }

    private void onlineUI() {
        binding.tvDeviceDetection.setEnabled(true);
        binding.tvDeviceDetection.setBackgroundResource(R.drawable.shape_btn_8_bg);
        binding.tvDeviceDetection.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    private void offlineUI() {
        binding.tvDeviceDetection.setEnabled(false);
        binding.tvDeviceDetection.setBackgroundResource(R.drawable.shape_btn_8_da_bg);
        binding.tvDeviceDetection.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
    }

    /**
     * 调用mqtt订阅接口
     */
    private void mqtt() {
        // Reads the number from the text field rather than the deviceNo field, so it works after
        // both a scan and a list pick.
        String deviceNo = Objects.requireNonNull(binding.etDeviceNo.getText()).toString().trim();
        // 解绑上一个设备的主题
        for (DeviceNoBean old : deviceNoBeanList) {
            if (deviceNo.equals(old.getDeviceNo())) {
                continue;
            }
            for (String t : new String[]{"$SYS/brokers/emqx@127.0.0.1/clients/" + old.getDeviceNo() + "/disconnected"
                    , "/tower/" + old.getDeviceNo() + "/STATUS"
                    , "/tower/" + old.getDeviceNo() + "/TX"}) {
                try {
                    MQTTHelper.mqttAndroidClient.unsubscribe(t);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            }
        }
        // After this the tracked list holds only the new device, and its three topics are built
        // below in the same pattern.
        deviceNoBeanList.clear();
        DeviceNoBean deviceNoBean = new DeviceNoBean();
        deviceNoBean.setDeviceNo(deviceNo);
        deviceNoBeanList.add(deviceNoBean);

        List<String> strJoinStr = deviceNoBeanList
                .stream()
                .flatMap(c -> Stream.of("$SYS/brokers/emqx@127.0.0.1/clients/" + c.getDeviceNo() + "/disconnected"
                        , "/tower/" + c.getDeviceNo() + "/STATUS"
                        , "/tower/" + c.getDeviceNo() + "/TX"))
                .collect(Collectors.toList());
        // The callback filters on the deviceNo field, not the local text-field value, and picks a
        // branch by substring of the topic.
        MQTTHelper.mqttCallback(mqttCallback = mqttEvent -> {
            if (mqttEvent.getTopic().contains(this.deviceNo)) {
                String str = CRC16Util.byteArrToHex(mqttEvent.getByteMessage());
                if (mqttEvent.getTopic().contains("disconnected")) {
                    // 设备离线
                    MessageSender.postDeviceNamed(mqttEvent.getTopic().split("/")[4], getString(R.string.text_status_offline));
                } else if (mqttEvent.getTopic().contains("STATUS")) {
                    // 心跳返回消息
                    CRC16Util.replyHeartbeat(mqttEvent.getTopic());
                    // After the heartbeat reply, the raw message is shown as hex and both buttons
                    // are enabled.
                    binding.tvHeartData.setText(str);
                    onlineUI();
                    onlineStopUI();

                    networkStatus = getString(R.string.text_status_online);
                    binding.tvNetworkStatus.setText(networkStatus);
                    binding.tvNetworkStatus.setTextColor(ContextCompat.getColor(this, R.color.color_20CBAC));
                } else if (mqttEvent.getTopic().contains("TX")) {
                    // 检测设备
                    TowerTreaty towerTreaty = MQTTHelper.towerResolve(str);
                    String deviceData = towerTreaty.getCmd() + "-" + str;
                    binding.tvDeviceData.setText(deviceData);

                    // Only command code "02" writes the normal status text; other codes leave the
                    // previous status as it was.
                    if (towerTreaty.getCmd().equals("02")) {
                        binding.tvDeviceStatus.setText("设备正常");
                        binding.tvDeviceStatus.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                    }
                }
            }
        });

        // Subscribes to the new device's topics only after the callback is registered.
        MQTTHelper.subscribeTopics(strJoinStr);
    }

    /**
     * 点击检测
     */
    private void detection() {
        // Disables detect and enables stop after publishing. If the publish throws, the buttons
        // stay as they were and a toast is shown.
        try {
            // 指令帧：固定头尾之间插入时间戳，末尾追加CRC16校验
            String dateType = "yyyyMMddHHmmss";
            // The pattern yields 14 digits, so the frame before the checksum is 2+2+4+14+4+4+2 =
            // 32 hex characters, and the CRC16 text is appended after that.
            String monitorId = DateUtil.format(LocalDateTime.now(), dateType); // 系统时间戳
            String monitorId1 = "0501";
            // Differs from the stop frame only in the field before the trailing "bb": "0001" here,
            // "0000" there.
            String s = "cc" + "10" + "0001" + monitorId + monitorId1 + "0001" + "bb";
            s = s + MQTTHelper.crc16(s);

            // 检测
            String topic = String.format("/tower/%s/RX", deviceNo);
            // Sent as bytes with QoS 1 and not retained.
            MQTTHelper.mqttAndroidClient.publish(topic, CRC16Util.hexToByteArr(s), 1, false);

            offlineUI();
            onlineStopUI();
        } catch (Exception e) {
            e.printStackTrace();
            FixedToastUtils.show(this, "检测指令发送失败");
        }
    }

    /**
     * 点击停止
     */
    private void detectionStop() {
        try {
            // The stop button is disabled before publishing, so it stays disabled even if the
            // publish throws; failures are only logged, with no toast.
            offlineStopUI();

            // 指令帧：固定头尾之间插入时间戳，末尾追加CRC16校验
            String dateType = "yyyyMMddHHmmss";
            String monitorId = DateUtil.format(LocalDateTime.now(), dateType); // 系统时间戳
            String monitorId1 = "0501";
            String s = "cc" + "10" + "0001" + monitorId + monitorId1 + "0000" + "bb";
            s = s + MQTTHelper.crc16(s);

            // 停止
            String topic = String.format("/tower/%s/RX", deviceNo);
            MQTTHelper.mqttAndroidClient.publish(topic, CRC16Util.hexToByteArr(s), 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onlineStopUI() {
        binding.tvDeviceStop.setEnabled(true);
        binding.tvDeviceStop.setBackgroundResource(R.drawable.shape_btn_8_bg);
        binding.tvDeviceStop.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    private void offlineStopUI() {
        binding.tvDeviceStop.setEnabled(false);
        binding.tvDeviceStop.setBackgroundResource(R.drawable.shape_btn_8_da_bg);
        binding.tvDeviceStop.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is removed first, so later MQTT messages no longer reach this screen's
        // views.
        MQTTHelper.removeCallback(mqttCallback);

        // 解绑
        List<String> strJoinStr = deviceNoBeanList
                .stream()
                .flatMap(c -> Stream.of("$SYS/brokers/emqx@127.0.0.1/clients/" + c.getDeviceNo() + "/disconnected"
                        , "/tower/" + c.getDeviceNo() + "/STATUS"
                        , "/tower/" + c.getDeviceNo() + "/TX"))
                .collect(Collectors.toList());

        // Each topic is unsubscribed separately; a failure is logged and the remaining topics are
        // still processed.
        strJoinStr.forEach(t -> {
            try {
                MQTTHelper.mqttAndroidClient.unsubscribe(t);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        });

        if (list != null) {
            list = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        if (deviceNoBeanList != null) {
            deviceNoBeanList = null;
        }

        if (timeCount != null) {
            // Calling onFinish directly disables the detect button before the timer is cancelled.
            timeCount.onFinish();
            timeCount.cancel();
        }
    }
}
