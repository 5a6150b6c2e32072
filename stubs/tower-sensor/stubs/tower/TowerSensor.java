package stubs.tower;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a feed tower's level sensor (a device, not a library): an MQTT client with the
 * tower's device number as client id, speaking the frames the app's tower screens use.
 * <p>
 * Frame (hex): cc, frame length in bytes without the CRC, 0001, time yyyyMMddHHmmss (7 bytes),
 * command (2 bytes), content, bb, then CRC16 (Modbus, low byte first). A frame whose CRC does
 * not match is dropped.
 * <ul>
 * <li>/tower/NO/RX, command 0501 content 0001: radar detection starts; the sensor answers on
 * /tower/NO/TX with command 0201 (radar normal) when its radar works. Content 0000 stops it.</li>
 * <li>/tower/NO/RX, command 0300: the app's heartbeat reply; counted.</li>
 * <li>/tower/NO/RX, command 0601 (the backend's reboot command, stubs.server.TowerLevels): the
 * sensor leaves the broker (disconnected event) and comes back a second later (connected event).</li>
 * <li>{@link #level}: /tower/NO/TX, command 0401, content the remaining feed in kg (four bytes),
 * measured from the feed height the test gives it over the tower's scale; the backend keeps it
 * and tells the app on /tower/NO/REFRESH.</li>
 * <li>{@link #heartbeat}: /tower/NO/STATUS, command 0301, content temperature, infra-red 1,
 * infra-red 2, humidity and device status, one byte each.</li>
 * <li>{@link #refresh}: /tower/NO/REFRESH, telling the app that the tower's level changed.</li>
 * <li>Connect and stop also publish the broker's client events that the app listens to:
 * $SYS/brokers/emqx@127.0.0.1/clients/NO/connected and .../disconnected (JSON with
 * connected_at / disconnected_at in ms).</li>
 * </ul>
 */
public class TowerSensor {

    /** How long a reboot keeps the sensor off the broker. */
    private static final long REBOOT_MS = 1000;
    private static final String EVENTS = "$SYS/brokers/emqx@127.0.0.1/clients/%s/%s";

    private final String deviceNo;
    private final MqttAsyncClient client;
    private volatile boolean radarWorks = true;
    private volatile boolean radarOn;
    private volatile int heartbeatReplies;
    private volatile int reboots;
    private final List<String> dropped = new ArrayList<>();

    public TowerSensor(String serverUri, String deviceNo) throws MqttException {
        this.deviceNo = deviceNo;
        this.client = new MqttAsyncClient(serverUri, deviceNo, new MemoryPersistence());
    }

    /** A client's first packet on the broker (its subscribe or publish), waited for. */
    public interface FirstPacket {
        void send() throws MqttException;
    }

    /**
     * Connects client and sends its first packet. The test broker (Moquette 0.17) drops a client
     * whose first packet overtakes its CONNACK's bookkeeping (a busy machine): the client then
     * connects again, as a device does, up to three times in all.
     */
    public static void connect(MqttAsyncClient client, MqttConnectOptions options, FirstPacket first) throws MqttException {
        for (int attempt = 1; ; attempt++) {
            try {
                client.connect(options).waitForCompletion();
                first.send();
                return;
            } catch (MqttException e) {
                if (attempt == 3) {
                    throw e;
                }
            }
        }
    }

    /** Connects, announces itself and listens on its RX topic. */
    public TowerSensor start() throws MqttException {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setWill(String.format(EVENTS, deviceNo, "disconnected"),
                ("{\"clientid\":\"" + deviceNo + "\",\"disconnected_at\":" + System.currentTimeMillis() + "}").getBytes(), 1, false);
        connect(client, options, () -> client.subscribe("/tower/" + deviceNo + "/RX", 1, (topic, message) -> receive(message.getPayload())).waitForCompletion());
        client.publish(String.format(EVENTS, deviceNo, "connected"),
                ("{\"clientid\":\"" + deviceNo + "\",\"connected_at\":" + System.currentTimeMillis() + "}").getBytes(), 1, false).waitForCompletion();
        return this;
    }

    /** Announces its disconnection and leaves the broker. */
    public void stop() throws MqttException {
        if (client.isConnected()) {
            client.publish(String.format(EVENTS, deviceNo, "disconnected"),
                    ("{\"clientid\":\"" + deviceNo + "\",\"disconnected_at\":" + System.currentTimeMillis() + "}").getBytes(), 1, false).waitForCompletion();
            client.disconnect().waitForCompletion();
        }
        client.close();
    }

    /** Whether the radar answers a detection (a faulty radar stays silent). */
    public void setRadarWorks(boolean radarWorks) {
        this.radarWorks = radarWorks;
    }

    public boolean isRadarOn() {
        return radarOn;
    }

    public int getHeartbeatReplies() {
        return heartbeatReplies;
    }

    /** Frames received on RX whose CRC or layout was wrong. */
    public synchronized List<String> getDropped() {
        return new ArrayList<>(dropped);
    }

    /** Sends one heartbeat with the readings given (each 0 to 255). */
    public void heartbeat(int temperature, int infraRed1, int infraRed2, int humidity, int status) throws MqttException {
        String content = String.format("%02X%02X%02X%02X%02X", temperature, infraRed1, infraRed2, humidity, status);
        client.publish("/tower/" + deviceNo + "/STATUS", bytes(frame("0301", content)), 1, false).waitForCompletion();
    }

    /**
     * Measures the feed: height in cm over the tower's scale table (rows of height in cm and
     * volume in m3, ascending, as in tower/configure/{towerId}) gives the volume, times density
     * (kg/m3) the remaining weight in kg, which it publishes as a level frame.
     */
    public int level(double height, double[][] scale, double density) throws MqttException {
        double volume = 0;
        double lastHeight = 0;
        double lastVolume = 0;
        for (double[] row : scale) {
            if (height <= row[0]) {
                volume = lastVolume + (row[1] - lastVolume) * (height - lastHeight) / (row[0] - lastHeight);
                break;
            }
            volume = lastVolume = row[1];
            lastHeight = row[0];
        }
        int kg = (int) Math.round(volume * density);
        client.publish("/tower/" + deviceNo + "/TX", bytes(frame("0401", String.format("%08X", kg))), 1, false).waitForCompletion();
        return kg;
    }

    /** Publishes a raw frame on /tower/NO/topic (e.g. one with a wrong CRC). */
    public void send(String topic, String hex) throws MqttException {
        client.publish("/tower/" + deviceNo + "/" + topic, bytes(hex), 1, false).waitForCompletion();
    }

    public int getReboots() {
        return reboots;
    }

    /** Tells the app that the tower's level changed, so it reloads the tower. */
    public void refresh() throws MqttException {
        client.publish("/tower/" + deviceNo + "/REFRESH", new byte[0], 1, false).waitForCompletion();
    }

    private void receive(byte[] payload) throws MqttException {
        String hex = hex(payload);
        int length = hex.length() >= 4 ? Integer.parseInt(hex.substring(2, 4), 16) * 2 : 0;
        if (length < 28 || hex.length() != length + 4 || !hex.startsWith("CC")
                || !hex.substring(length - 2, length).equals("BB") || !crc(hex.substring(0, length)).equals(hex.substring(length))) {
            synchronized (this) {
                dropped.add(hex);
            }
            return;
        }
        String command = hex.substring(22, 26);
        String content = hex.substring(26, length - 2);
        if (command.equals("0501")) {
            radarOn = content.equals("0001");
            if (radarOn && radarWorks) {
                client.publish("/tower/" + deviceNo + "/TX", bytes(frame("0201", "01")), 1, false);
            }
        } else if (command.startsWith("03")) {
            heartbeatReplies++;
        } else if (command.equals("0601")) {
            reboots++;
            new Thread(() -> {
                try {
                    client.publish(String.format(EVENTS, deviceNo, "disconnected"),
                            ("{\"clientid\":\"" + deviceNo + "\",\"disconnected_at\":" + System.currentTimeMillis() + "}").getBytes(), 1, false).waitForCompletion();
                    client.disconnect().waitForCompletion();
                    Thread.sleep(REBOOT_MS);
                    start();
                } catch (MqttException e) {
                    throw new IllegalStateException(e);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }).start();
        }
    }

    /** Builds a frame with the given command and content, CRC appended. */
    public static String frame(String command, String content) {
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        String body = "CC" + String.format("%02X", 14 + content.length() / 2) + "0001" + time + command + content + "BB";
        return body + crc(body);
    }

    /** CRC16 (Modbus) of the hex bytes, low byte first. */
    public static String crc(String hex) {
        int crc = 0xFFFF;
        for (byte b : bytes(hex)) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return String.format("%02X%02X", crc & 0xFF, (crc >> 8) & 0xFF);
    }

    private static byte[] bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
