package com.aldato.spf.testing;

import java.io.IOException;

import app.callback2.RetrofitManager;
import app.callback2.SimpleRetrofitManager;

import org.greenrobot.eventbus.EventBus;

import stubs.server.BackendServer;
import stubs.server.Store;

/**
 * Test support (not a test): runs the backend stand-in (stubs/server) for one test class and
 * points the app at it through the system property spf.server, which SmartPigFamilyApplication
 * reads for AppConfig's URLs.
 *
 * <pre>
 * &#64;BeforeClass public static void startBackend() throws IOException { Backend.start(); }
 * &#64;AfterClass public static void stopBackend() { Backend.stop(); }
 * </pre>
 *
 * Each start loads the seed data file afresh (stubs/server/seed.json), so a test class begins
 * with the seeded employees (e.g. 1001 / 123456), farms, houses, pens and modules.
 */
public final class Backend {

    private Backend() {
    }

    /** Starts the server on 127.0.0.1 and a free port, sets spf.server; returns the base URL. */
    public static String start() throws IOException {
        String url = BackendServer.start();
        System.setProperty(BackendServer.SETTING, url);
        // Robolectric keeps the app's classes (and their statics) from one test class to the next:
        // the Retrofit clients are made again for this server, as in a fresh process
        RetrofitManager.instance = null;
        SimpleRetrofitManager.instance = null;
        // and a new default EventBus: the screens earlier test classes left open stay subscribed
        // to the old one and no longer answer this class's events (sync, module change, ...)
        freshEventBus();
        return url;
    }

    /** Makes EventBus.getDefault() a new bus, as in a fresh process. */
    public static void freshEventBus() {
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Points the app's new requests at an address that takes them and never answers (a phone on a
     * dead network); closing the handle drops them, so each ends in a network error, and points
     * the app back at the server.
     */
    public static AutoCloseable unanswered() throws IOException {
        java.net.ServerSocket silent = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
        app.config.AppConfig.apiBaseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/api/";
        RetrofitManager.instance = null;
        return () -> {
            silent.close();
            app.config.AppConfig.apiBaseUrl = BackendServer.url() + "api/";
            RetrofitManager.instance = null;
        };
    }

    /** Stops the server and clears spf.server. */
    public static void stop() {
        BackendServer.stop();
        System.clearProperty(BackendServer.SETTING);
    }

    /** Keeps a batch of this farm (101), started today, in a house (z_dorm, z_dorm_nm). */
    public static void saveBatch(String number, String house, String houseName) {
        com.google.gson.JsonObject batch = new com.google.gson.JsonObject();
        batch.addProperty("z_pc_no", number);
        batch.addProperty("z_dorm", house);
        batch.addProperty("z_dorm_nm", houseName);
        batch.addProperty("farmId", "101");
        batch.addProperty("date", java.time.LocalDate.now().toString());
        store().save("batches", "id_key", batch);
    }

    /** How many requests the server has had. */
    public static int calls() {
        return BackendServer.calls();
    }

    /** The running server's data, to check what the app sent. */
    public static Store store() {
        return BackendServer.store();
    }

    /** Waits until the app's requests in flight have been answered (no new request for 300 ms). */
    public static void settle() {
        Poll.await(() -> {
            int before = calls();
            Poll.idle(300);
            return before == calls();
        });
    }
}
