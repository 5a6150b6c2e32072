package stubs.feeder;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import stubs.tower.TowerSensor;

/**
 * Stand-in for an electric brake (switch) box with four routes (a device, not a library): an MQTT
 * client with the box's client id, speaking the device frames of the app's MQTT helper (see
 * stubs.tower.TowerSensor#frame).
 * <ul>
 * <li>/admin/ID/RX, command 7101, content route code then on/off, two decimal digits each (route
 * 00 = every route): the box switches and reports.</li>
 * <li>Report: /admin/ID/TX, command 7103, content the four routes' states, two decimal digits each
 * (01 on, 00 off), as the app's brake list reads them. Sent retained at the start and after each
 * command, so a list that subscribes later receives the box's states at once.</li>
 * </ul>
 */
public class BrakeBox {

    private final String clientId;
    private final MqttAsyncClient client;
    private final int[] routes = new int[4];

    public BrakeBox(String serverUri, String clientId) throws MqttException {
        this.clientId = clientId;
        this.client = new MqttAsyncClient(serverUri, clientId, new MemoryPersistence());
    }

    /** Connects, listens for commands and reports its states. */
    public BrakeBox start() throws MqttException {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        TowerSensor.connect(client, options, () -> client.subscribe("/admin/" + clientId + "/RX", 1, (topic, message) -> receive(new String(hex(message.getPayload())))).waitForCompletion());
        report().waitForCompletion();
        return this;
    }

    public void stop() throws MqttException {
        if (client.isConnected()) {
            client.disconnect().waitForCompletion();
        }
        client.close();
    }

    /** The state of route code (1 to 4): 1 on, 0 off. */
    public synchronized int route(int code) {
        return routes[code - 1];
    }

    private void receive(String hex) throws MqttException {
        int length = hex.length() >= 4 ? Integer.parseInt(hex.substring(2, 4), 16) * 2 : 0;
        if (length < 28 || hex.length() != length + 4 || !TowerSensor.crc(hex.substring(0, length)).equals(hex.substring(length))
                || !hex.substring(22, 26).equals("7101")) {
            return;
        }
        String content = hex.substring(26, length - 2);
        int code = Integer.parseInt(content.substring(0, 2));
        int enable = Integer.parseInt(content.substring(2, 4));
        synchronized (this) {
            for (int i = 0; i < 4; i++) {
                if (code == 0 || code == i + 1) {
                    routes[i] = enable;
                }
            }
        }
        report();
    }

    /** Publishes the four routes' states (7103), retained. */
    private IMqttDeliveryToken report() throws MqttException {
        StringBuilder states = new StringBuilder();
        synchronized (this) {
            for (int route : routes) {
                states.append(String.format("%02d", route));
            }
        }
        return client.publish("/admin/" + clientId + "/TX", bytes(TowerSensor.frame("7103", states.toString())), 1, true);
    }

    /** The command frame that switches route code (0 = all) on (1) or off (0). */
    public static byte[] command(int code, int enable) {
        return bytes(TowerSensor.frame("7101", String.format("%02d%02d", code, enable)));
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
