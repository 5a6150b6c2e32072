package stubs.server;

import stubs.tower.TowerSensor;

import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Stand-in for the backend's MQTT side (part of the backend stand-in): it listens on the towers'
 * /tower/+/TX topics for the level frames of the sensors (command 0401, content the remaining
 * feed in kg, four bytes), keeps the level as the tower's remaining feed (residualWeight in t, its
 * percentage of the capacity in t, a use or add reading of the difference in t), then tells the app on
 * /tower/NO/REFRESH. Frames whose CRC does not match are dropped. tower/reboot sends the device
 * its reboot command (0601) on /tower/NO/RX. It also keeps each feeder host's status from the
 * broker's client events ($SYS/brokers/emqx@127.0.0.1/clients/ID/connected, .../disconnected) in
 * the words the app's host list reads (在线 / 离线), and so each tower's network and its sensor's
 * device row, the sensor's device number being the client id.
 */
public final class TowerLevels {

    private static MqttAsyncClient client;

    private TowerLevels() {
    }

    /** Connects to the broker for the running server's store. */
    public static synchronized void listen(String brokerUri) throws MqttException {
        close();
        client = new MqttAsyncClient(brokerUri, "backend-" + System.nanoTime(), new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        TowerSensor.connect(client, options, () -> client.subscribe("/tower/+/TX", 1, (topic, message) -> level(topic.split("/")[2], hex(message.getPayload()))).waitForCompletion());
        client.subscribe("$SYS/brokers/emqx@127.0.0.1/clients/+/+", 1, (topic, message) -> host(topic.split("/")[4], topic.split("/")[5])).waitForCompletion();
    }

    public static synchronized void close() throws MqttException {
        if (client != null) {
            if (client.isConnected()) {
                client.disconnect().waitForCompletion();
            }
            client.close();
            client = null;
        }
    }

    /** Sends the device its reboot command, when listening. */
    public static synchronized void reboot(String deviceNo) throws MqttException {
        if (client != null && client.isConnected()) {
            String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            String body = "CC0E0001" + time + "0601BB";
            String hex = body + crc(body);
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            client.publish("/tower/" + deviceNo + "/RX", bytes, 1, false);
        }
    }

    /** Keeps a feeder host, or the tower whose sensor the client is and that sensor's device row, online when it connected, offline when it left. */
    private static void host(String clientId, String event) {
        Store store = BackendServer.store();
        JsonObject tower = store == null ? null : store.find("towers", "deviceNo", clientId);
        if (tower != null) {
            tower.addProperty("network", "connected".equals(event) ? "在线" : "离线");
            store.save("towers", "id", tower);
        }
        JsonObject byClient = store == null ? null : store.find("devices", "clientId", clientId);
        JsonObject host = byClient != null || store == null ? byClient : store.find("devices", "deviceNo", clientId);
        if (host == null) {
            return;
        }
        host.addProperty("status", "connected".equals(event) ? "在线" : "离线");
        store.save("devices", "id", host);
    }

    private static void level(String deviceNo, String hex) throws MqttException {
        int length = hex.length() >= 4 ? Integer.parseInt(hex.substring(2, 4), 16) * 2 : 0;
        if (length < 28 || hex.length() != length + 4 || !hex.substring(length - 2, length).equals("BB")
                || !crc(hex.substring(0, length)).equals(hex.substring(length)) || !hex.substring(22, 26).equals("0401")) {
            return;
        }
        Store store = BackendServer.store();
        JsonObject tower = store == null ? null : store.find("towers", "deviceNo", deviceNo);
        if (tower == null) {
            return;
        }
        BigDecimal kg = new BigDecimal(Long.parseLong(hex.substring(26, length - 2), 16));
        BigDecimal weight = kg.divide(BigDecimal.valueOf(1000)).stripTrailingZeros();
        BigDecimal before = tower.has("residualWeight") && !tower.get("residualWeight").isJsonNull()
                ? tower.get("residualWeight").getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal capacity = tower.has("capacity") && !tower.get("capacity").isJsonNull()
                ? tower.get("capacity").getAsBigDecimal() : BigDecimal.ZERO;
        tower.addProperty("residualWeight", weight);
        tower.addProperty("residualPercentage", capacity.signum() == 0 ? 0
                : weight.multiply(BigDecimal.valueOf(100)).divide(capacity, 0, RoundingMode.HALF_UP).intValue());
        if (capacity.signum() != 0 && tower.has("density") && !tower.get("density").isJsonNull()) {
            tower.addProperty("residualVolume", kg.divide(tower.get("density").getAsBigDecimal(), 2, RoundingMode.HALF_UP));
        }
        if (weight.compareTo(before) != 0) {
            LocalDateTime now = LocalDateTime.now();
            JsonObject r = new JsonObject();
            r.add("towerId", tower.get("id"));
            r.addProperty("day", now.toLocalDate().toString());
            r.addProperty("time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
            r.addProperty("kind", weight.compareTo(before) > 0 ? "add" : "use");
            r.addProperty("weight", weight.subtract(before).abs().stripTrailingZeros().toPlainString());
            r.addProperty("surplus", weight.toPlainString());
            store.save("towerReadings", "id", r);
        }
        store.save("towers", "id", tower);
        client.publish("/tower/" + deviceNo + "/REFRESH", new byte[0], 1, false);
    }

    private static String crc(String hex) {
        int crc = 0xFFFF;
        for (int i = 0; i < hex.length(); i += 2) {
            crc ^= Integer.parseInt(hex.substring(i, i + 2), 16);
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return String.format("%02X%02X", crc & 0xFF, (crc >> 8) & 0xFF);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
