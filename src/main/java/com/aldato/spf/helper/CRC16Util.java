/*
 * Converts between byte arrays and hex strings, and sends the heartbeat reply frame using
 * MQTTHelper's checksum and shared client.
 */
package com.aldato.spf.helper;

import java.time.LocalDateTime;

import assess.ebicom.com.util.DBLog;
import cn.hutool.core.date.DateUtil;

/**
 * 料塔帧的十六进制与字节互转，以及心跳回复
 */
public class CRC16Util {

    private static final String TAG = "CRC16Util";

    /**
     * 字节数组转十六进制字符串（大写，每字节两位）
     */
    public static String byteArrToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                // Masking with 0xFF stops negative bytes from sign-extending, so -1 prints as FF
                // rather than FFFFFFFF.
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转字节数组
     */
    public static byte[] hexToByteArr(String hex) {
        // Each pair of characters becomes one byte, in either letter case; an odd trailing
        // character is ignored.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 心跳回复：向 /tower/设备号/STATUS 对应的 /tower/设备号/RX 发送命令 03 的应答帧
     */
    public static void replyHeartbeat(String topic) {
        try {
            // For /tower/A1/STATUS the split gives an empty first element, so index 2 is the
            // device number A1.
            String deviceNo = topic.split("/")[2];
            String nowDate = DateUtil.format(LocalDateTime.now(), "yyyyMMddHHmmss");
            // A full frame with no content: cc, length 0e (14 bytes), 0001, the 7-byte time,
            // command 0300 and bb; the four-character CRC follows.
            String reply = String.format("cc0e0001%s0300bb", nowDate);
            reply += MQTTHelper.crc16(reply);
            MQTTHelper.mqttAndroidClient.publish(String.format("/tower/%s/RX", deviceNo), hexToByteArr(reply), 1, false);
        } catch (Exception e) {
            // Any failure, such as a short topic or a client that is not connected, is logged and
            // no reply is sent.
            DBLog.e(TAG, "replyHeartbeat -> " + e.getMessage());
        }
    }
}
