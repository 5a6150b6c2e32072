/*
 * The backend stand-in: a small HTTP server that takes the place of the app's REST backend
 * (ApiService under AppConfig.apiBaseUrl), its upload host and its .frm report pages.
 * It binds 127.0.0.1 and serves every ApiService path under /api/ from the route table in Routes,
 * keeps what the app sends in Store (started from stubs/server/seed.json) and answers in
 * BaseResponse's shape {code, message, data, refreshToken}.
 *
 * Standalone:  java -cp target/classes:<gson.jar> stubs.server.BackendServer [port] [seed.json]
 * In tests:    BackendServer.start() / BackendServer.start(port), BackendServer.url(), BackendServer.stop()
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The app reads this system property and puts "api/" after it for AppConfig.apiBaseUrl. */
    public static final String SETTING = "spf.server";

    private static BackendServer running;

    private final HttpServer http;
    private final Store store;
    private final Routes routes;
    private final java.util.concurrent.atomic.AtomicInteger calls = new java.util.concurrent.atomic.AtomicInteger();

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        this.routes = new Routes(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on a free port with the seed data file; returns its base URL. */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    /** Starts (or restarts, with fresh seed data) the server on the given port, 0 = a free one. */
    public static synchronized String start(int port) throws IOException {
        stop();
        running = new BackendServer(port, Store.fromSeed(Store.seedFile()));
        return url();
    }

    /** Stops the running server, if any. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            ((java.util.concurrent.ExecutorService) running.http.getExecutor()).shutdownNow();
            running = null;
        }
    }

    /** Base URL of the running server, e.g. http://127.0.0.1:40123/ (the value of spf.server). */
    public static synchronized String url() {
        return running == null ? null
                : "http://127.0.0.1:" + running.http.getAddress().getPort() + "/";
    }

    /** The running server's data, for a test that wants to look at what the app sent. */
    public static synchronized Store store() {
        return running == null ? null : running.store;
    }

    /** How many requests the running server has had, for a test that checks nothing was sent. */
    public static synchronized int calls() {
        return running == null ? 0 : running.calls.get();
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 1) {
            System.setProperty(Store.SEED_SETTING, args[1]);
        }
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + url + " (apiBaseUrl " + url + "api/); -D" + SETTING + "=" + url);
        if (System.getProperty("spf.mqtt") != null) {
            // the towers' level frames and reboot commands, and the feeder hosts' client events, go over the broker
            TowerLevels.listen(System.getProperty("spf.mqtt"));
        }
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        calls.incrementAndGet();
        try {
            Call call = Call.read(ex, store);
            String path = call.path;
            if (path.contains(".frm")) {
                send(ex, 200, "text/html; charset=utf-8", routes.reportPage(call));
                return;
            }
            if ("GET".equals(call.method) && path.contains("files/")) {
                byte[] file = store.file(path.substring(path.lastIndexOf("files/") + 6));
                if (file == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "application/octet-stream", file);
                }
                return;
            }
            if (!path.startsWith("api/")) {
                send(ex, 404, "application/json; charset=utf-8", reply(404, "没有这个接口: " + path, null));
                return;
            }
            call.path = path.substring(4);
            Routes.Answer answer = routes.answer(call);
            if (answer == null) {
                send(ex, 404, "application/json; charset=utf-8", reply(404, "没有这个接口: " + call.path, null));
                return;
            }
            // a successful reply hands a new token to a session due for one (the app keeps refreshToken)
            String renewed = answer.code == 200 ? store.renew(call.token) : null;
            send(ex, 200, "application/json; charset=utf-8", reply(answer.code, answer.message, answer.data, renewed));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", reply(500, "服务器错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private static byte[] reply(int code, String message, JsonElement data) {
        return reply(code, message, data, null);
    }

    private static byte[] reply(int code, String message, JsonElement data, String refreshToken) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        o.addProperty("refreshToken", refreshToken == null ? "" : refreshToken);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
