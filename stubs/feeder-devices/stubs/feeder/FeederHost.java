package stubs.feeder;

import stubs.tower.TowerSensor;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Stand-in for a feeder host machine (gateway; a device, not a library): an MQTT client with the
 * host's client id. Connecting and leaving publish the broker's client events that the app's host
 * list listens to: $SYS/brokers/emqx@127.0.0.1/clients/ID/connected and .../disconnected (JSON
 * with connected_at / disconnected_at in ms).
 */
public class FeederHost {

    private static final String EVENTS = "$SYS/brokers/emqx@127.0.0.1/clients/%s/%s";

    private final String clientId;
    private final MqttAsyncClient client;

    public FeederHost(String serverUri, String clientId) throws MqttException {
        this.clientId = clientId;
        this.client = new MqttAsyncClient(serverUri, clientId, new MemoryPersistence());
    }

    public FeederHost start() throws MqttException {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        TowerSensor.connect(client, options, () -> client.publish(String.format(EVENTS, clientId, "connected"),
                ("{\"clientid\":\"" + clientId + "\",\"connected_at\":" + System.currentTimeMillis() + "}").getBytes(), 1, false).waitForCompletion());
        return this;
    }

    /** Goes offline: announces its disconnection at the given time and leaves the broker. */
    public void stop(long at) throws MqttException {
        if (client.isConnected()) {
            client.publish(String.format(EVENTS, clientId, "disconnected"),
                    ("{\"clientid\":\"" + clientId + "\",\"disconnected_at\":" + at + "}").getBytes(), 1, false).waitForCompletion();
            client.disconnect().waitForCompletion();
        }
        client.close();
    }
}
