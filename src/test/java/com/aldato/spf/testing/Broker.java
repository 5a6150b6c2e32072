package com.aldato.spf.testing;

import com.aldato.spf.helper.MQTTHelper;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.moquette.interception.messages.InterceptUnsubscribeMessage;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test support (not a test): runs a real MQTT broker (Moquette, in-process, no persistence) on
 * 127.0.0.1 and a free port for one test class, and points the app's MQTTHelper at it through the
 * system property spf.mqtt. Devices (stubs/tower-sensor) connect to {@link #uri()}.
 *
 * <pre>
 * &#64;BeforeClass public static void startBroker() throws IOException { Broker.start(); }
 * &#64;AfterClass public static void stopBroker() { Broker.stop(); }
 * </pre>
 */
public final class Broker {

    private static Server server;
    private static String uri;
    /** client id -> the topic filters it holds at this broker */
    private static final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();

    private Broker() {
    }

    /** Starts the broker, sets spf.mqtt; returns its URI (tcp://127.0.0.1:port). */
    public static String start() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(port));
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("persistence_enabled", "false");
        properties.setProperty("telemetry_enabled", "false");
        server = new Server();
        subscriptions.clear();
        server.startServer(new MemoryConfig(properties), List.of(new Subscriptions()));
        uri = "tcp://127.0.0.1:" + port;
        System.setProperty(MQTTHelper.SERVER, uri);
        return uri;
    }

    /**
     * Stops the broker and clears spf.mqtt. Robolectric keeps MQTTHelper's statics for the next
     * test class: the callback of this class's last screen and the topics not yet subscribed are
     * dropped, as a fresh process has none (MQTTHelper.connect itself replaces the client bound
     * to this broker when the next class's broker has another address).
     */
    public static void stop() {
        MQTTHelper.mqttCallback(null);
        try {
            java.lang.reflect.Field pending = MQTTHelper.class.getDeclaredField("pendingTopics");
            pending.setAccessible(true);
            ((java.util.List<?>) pending.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server != null) {
            server.stopServer();
            server = null;
        }
        System.clearProperty(MQTTHelper.SERVER);
    }

    public static String uri() {
        return uri;
    }

    /** Whether the app's MQTT client (MQTTHelper's) holds a subscription to topic at the broker. */
    public static boolean subscribed(String topic) {
        return subscriptions.getOrDefault(MQTTHelper.mqttAndroidClient.getClientId(), Set.of()).contains(topic);
    }

    /** Follows what each client has subscribed (the broker tells it after storing the subscription). */
    private static final class Subscriptions extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "subscriptions";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
        }

        @Override
        public void onConnect(InterceptConnectMessage msg) {
            if (msg.isCleanSession()) {
                subscriptions.remove(msg.getClientID());
            }
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            subscriptions.computeIfAbsent(msg.getClientID(), c -> ConcurrentHashMap.newKeySet()).add(msg.getTopicFilter());
        }

        @Override
        public void onUnsubscribe(InterceptUnsubscribeMessage msg) {
            Set<String> held = subscriptions.get(msg.getClientID());
            if (held != null) {
                held.remove(msg.getTopicFilter());
            }
        }
    }
}
