/*
 * Owns one shared MQTT client and connects it with automatic reconnect. Each incoming message goes
 * to a single page callback on the main thread. Topics requested while offline wait in
 * pendingTopics, are sent again after every connect and stay until the server confirms them. frame
 * checks device frames by start byte, length, end byte and CRC, and towerResolve and resolve turn
 * valid ones into treaty objects. connect must run before subscriptions go out; the callback may
 * be set before or after.
 */
package com.aldato.spf.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.aldato.spf.common.bean.SmartPigHouseTreaty;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.util.ArrayList;
import java.util.List;

import assess.ebicom.com.model.tower.TowerTreaty;
import assess.ebicom.com.util.Constants;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;

/**
 * MQTT 连接（料塔、主机、电闸）：连接、订阅、回调，以及设备帧的校验与解析。
 * 服务器地址取系统属性 spf.mqtt（如 tcp://127.0.0.1:1883）。
 * <p>
 * 设备帧（十六进制）：cc、帧长（不含校验的字节数）、0001、时间 yyyyMMddHHmmss（7 字节）、
 * 命令 2 字节、内容、bb，最后是 CRC16（Modbus，低字节在前）。
 */
public class MQTTHelper {

    private static final String TAG = "MQTTHelper";
    public static final String SERVER = "spf.mqtt";

    /**
     * Built when the class loads; if the server URI cannot be used it is null, and connect tries
     * again.
     */
    public static MqttAsyncClient mqttAndroidClient = newClient();

    /**
     * Only one callback at a time: the latest page to register replaces the previous one.
     */
    private static Callback callback;
    /**
     * Guarded by its own lock, since subscribeTopics callers and the subscribe listener on the
     * client's thread both change it.
     */
    private static final List<String> pendingTopics = new ArrayList<>();
    /**
     * Bound to the main looper, so callbacks can touch views.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 收到消息的回调（主线程）
     */
    public interface Callback {
        void onMessage(MqttEvent mqttEvent);
    }

    private static MqttAsyncClient newClient() {
        try {
            // The client id is the app prefix plus the current time, so a replacement client gets
            // a new id; MemoryPersistence keeps in-flight state only in memory.
            return new MqttAsyncClient(System.getProperty(SERVER, "tcp://127.0.0.1:1883"),
                    Constants.APP_MQTT + System.currentTimeMillis(), new MemoryPersistence());
        } catch (MqttException e) {
            DBLog.e(TAG, "client -> " + e.getMessage());
            return null;
        }
    }

    /**
     * 连接服务器；断线自动重连，连上后订阅此前未能订阅的主题
     */
    public static void connect(Activity activity) {
        // Comparing with the current property lets a changed server address take effect on the
        // next connect.
        if (mqttAndroidClient == null || !mqttAndroidClient.getServerURI().equals(System.getProperty(SERVER, "tcp://127.0.0.1:1883"))) {
            // 服务器地址变了：关掉旧连接（包括其自动重连），换新的客户端
            if (mqttAndroidClient != null) {
                try {
                    // A forcible disconnect with zero timeouts stops the old client at once,
                    // including its automatic reconnect, before it is closed.
                    mqttAndroidClient.disconnectForcibly(0, 0, false);
                } catch (MqttException ignored) {
                }
                try {
                    mqttAndroidClient.close(true);
                } catch (MqttException ignored) {
                }
            }
            mqttAndroidClient = newClient();
        }
        // Returns when no client could be built or it is already connected, so repeated calls do
        // not reconnect.
        if (mqttAndroidClient == null || mqttAndroidClient.isConnected()) {
            return;
        }
        mqttAndroidClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                DBLog.i(TAG, "connected -> " + serverURI);
                // An empty list adds nothing and just flushes pending topics, on the first connect
                // and on every automatic reconnect.
                subscribeTopics(new ArrayList<>());
            }

            @Override
            public void connectionLost(Throwable cause) {
                DBLog.w(TAG, "connectionLost -> " + cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // The payload is captured on the client's thread; callback is read only when the
                // post runs, so a callback removed in between receives nothing.
                MqttEvent event = new MqttEvent(topic, message.getPayload());
                handler.post(() -> {
                    if (callback != null) {
                        callback.onMessage(event);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setAutomaticReconnect(true);
        // Without a clean session the broker may keep this client id's subscriptions and queued
        // messages across its reconnects.
        options.setCleanSession(false);
        try {
            mqttAndroidClient.connect(options);
        } catch (MqttException e) {
            DBLog.e(TAG, "connect -> " + e.getMessage());
        }
    }

    /**
     * 设置消息回调，替换之前的回调
     */
    public static void mqttCallback(Callback mqttCallback) {
        callback = mqttCallback;
    }

    /**
     * 页面关闭时去掉它设的回调（已被别的页面替换时不动）
     */
    public static void removeCallback(Callback mqttCallback) {
        if (callback == mqttCallback) {
            callback = null;
        }
    }

    /**
     * 订阅主题（QoS 1）；未连接时留到连上后订阅
     */
    public static void subscribeTopics(List<String> topics) {
        synchronized (pendingTopics) {
            // Topics are queued before the connection check, so a call made offline is kept for
            // the next connectComplete.
            pendingTopics.addAll(topics);
            if (pendingTopics.isEmpty() || mqttAndroidClient == null || !mqttAndroidClient.isConnected()) {
                return;
            }
            // Sends every pending topic, not only the new ones, so topics from earlier failed
            // requests are retried too.
            String[] filters = pendingTopics.toArray(new String[0]);
            int[] qos = new int[filters.length];
            java.util.Arrays.fill(qos, 1);
            try {
                // 主题在服务器确认后才算订阅上：确认前断线的，重连后再订阅
                mqttAndroidClient.subscribe(filters, qos, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken token) {
                        synchronized (pendingTopics) {
                            // Removes only this request's filters; removeAll drops every copy of
                            // each, including copies queued again while the request was in flight.
                            pendingTopics.removeAll(java.util.Arrays.asList(filters));
                        }
                    }

                    @Override
                    public void onFailure(IMqttToken token, Throwable e) {
                        // On failure the topics stay pending and go out with the next call or
                        // connect.
                        DBLog.e(TAG, "subscribe -> " + e);
                    }
                });
            } catch (MqttException e) {
                DBLog.e(TAG, "subscribe -> " + e.getMessage());
            }
        }
    }

    /**
     * 帧的 CRC16（Modbus），四位十六进制，低字节在前
     */
    public static String crc16(String hex) {
        byte[] bytes = CRC16Util.hexToByteArr(hex);
        // The checksum covers every byte of hex; the bytes crc16Check returns are encoded as
        // upper-case hex in the order given.
        return CRC16Util.byteArrToHex(StringUtil.crc16Check(bytes, 0, bytes.length));
    }

    /**
     * 拆帧：返回 {命令, 内容}；格式、长度或校验不对时返回 null
     */
    private static String[] frame(String hex) {
        // 32 characters is the shortest frame: 28 for a frame without content plus 4 of CRC.
        if (hex == null || hex.length() < 32 || !hex.substring(0, 2).equalsIgnoreCase("cc")) {
            return null;
        }
        // The second byte is the frame length in bytes without CRC; doubling gives hex characters,
        // e.g. 0e gives 28.
        int length = Integer.parseInt(hex.substring(2, 4), 16) * 2;
        // For the heartbeat frame: length 28, total 32 characters, bb at characters 26 to 27, and
        // the CRC of the first 28 characters must match the last 4 in any case.
        if (length < 28 || hex.length() != length + 4 || !hex.substring(length - 2, length).equalsIgnoreCase("bb")
                || !crc16(hex.substring(0, length)).equalsIgnoreCase(hex.substring(length))) {
            DBLog.w(TAG, "frame dropped -> " + hex);
            return null;
        }
        // The command starts at 22, after cc, length, 0001 and the 14-character time; content runs
        // up to bb, so a length of 28 gives command 0300 and empty content.
        return new String[]{hex.substring(22, 26), hex.substring(26, length - 2)};
    }

    /**
     * 料塔帧：命令字为命令的第一个字节；帧不对时命令与内容为空串
     */
    public static TowerTreaty towerResolve(String hex) {
        TowerTreaty treaty = new TowerTreaty();
        String[] frame = frame(hex);
        // Tower treaties keep only the first command byte, e.g. 03 from 0300; an invalid frame
        // yields empty strings, not null.
        treaty.setCmd(frame == null ? "" : frame[0].substring(0, 2));
        treaty.setContent(frame == null ? "" : frame[1]);
        return treaty;
    }

    /**
     * 猪舍设备（电闸）帧：操作类型为两个字节的命令；帧不对时为空串
     */
    public static SmartPigHouseTreaty resolve(String hex) {
        SmartPigHouseTreaty treaty = new SmartPigHouseTreaty();
        String[] frame = frame(hex);
        // Keeps both command bytes; an invalid frame yields empty strings, so callers can compare
        // without null checks.
        treaty.setOperationType(frame == null ? "" : frame[0]);
        treaty.setValue(frame == null ? "" : frame[1]);
        return treaty;
    }
}
