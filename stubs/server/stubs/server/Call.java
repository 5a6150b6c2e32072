/*
 * The backend stand-in: one request as the app sends it (query params, form fields, a JSON body,
 * multipart parts with their files) and the employee its Authorization token belongs to.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Call {

    /** An uploaded part: its form name, file name and bytes. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Path without the leading slash; Routes sees it without "api/". */
    public String path;
    /** Query params, form fields and multipart text fields, by name. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The JSON body, or null. */
    public final JsonElement json;
    public final List<Part> files = new ArrayList<>();
    /** The employee row the token belongs to, or null. */
    public final JsonObject employee;
    public final String token;

    private Call(String method, String path, JsonElement json, String token, JsonObject employee) {
        this.method = method;
        this.path = path;
        this.json = json;
        this.token = token;
        this.employee = employee;
    }

    static Call read(HttpExchange ex, Store store) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();

        JsonElement json = null;
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            json = null;
        } else if (text.startsWith("{") || text.startsWith("[")) {
            json = JsonParser.parseString(text);
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        Call call = new Call(ex.getRequestMethod().toUpperCase(Locale.ROOT), path, json, token, store.employeeOf(token));

        form(ex.getRequestURI().getRawQuery(), call.params);
        // report pages put their params after '&' straight onto the .frm path
        int amp = path.indexOf('&');
        if (amp >= 0) {
            form(rawPath.substring(rawPath.indexOf('&') + 1), call.params);
            call.path = path.substring(0, amp);
        }
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            multipart(body, type, call);
        } else if (json == null && !text.isEmpty()) {
            form(text, call.params);
        } else if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    call.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return call;
    }

    /** The param, or null when absent or blank. */
    public String param(String name) {
        String v = params.get(name);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    public int intParam(String name, int dflt) {
        String v = param(name);
        if (v == null) {
            return dflt;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /**
     * The record this call sends: the JSON body object, else the JSON held in a form field
     * (master, para_json, mjson: the legacy calls send JSON as a form field; para_json comes
     * upper-cased, so its keys are turned back to lower case), else the form fields themselves.
     */
    public JsonObject record() {
        if (json != null && json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject().deepCopy();
            if (o.has("mjson") && o.get("mjson").isJsonObject()) {
                JsonObject m = o.getAsJsonObject("mjson").deepCopy();
                if (o.has("details")) {
                    m.add("details", o.get("details"));
                }
                return m;
            }
            return o;
        }
        for (String holder : new String[]{"master", "para_json"}) {
            String v = param(holder);
            if (v != null && v.startsWith("{")) {
                JsonObject o = JsonParser.parseString(v).getAsJsonObject();
                if ("para_json".equals(holder)) {
                    JsonObject lower = new JsonObject();
                    o.entrySet().forEach(e -> lower.add(e.getKey().toLowerCase(Locale.ROOT), e.getValue()));
                    o = lower;
                }
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (!e.getKey().equals(holder) && !o.has(e.getKey())) {
                        o.add(e.getKey(), value(e.getValue()));
                    }
                }
                String details = param("details");
                if (details != null && details.startsWith("[")) {
                    o.add("details", JsonParser.parseString(details));
                }
                return o;
            }
        }
        JsonObject o = new JsonObject();
        params.forEach((k, v) -> o.add(k, value(v)));
        return o;
    }

    /** The JSON body as an array (e.g. a list of ids), or an empty one. */
    public JsonArray array() {
        return json != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
    }

    static JsonElement value(String v) {
        return v == null ? null : new JsonPrimitive(v);
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void multipart(byte[] body, String type, Call call) {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String chunk : all.split(java.util.regex.Pattern.quote(delimiter))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = new String(chunk.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = chunk.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                call.files.add(new Part(name, fileName, bytes));
            } else if (name != null) {
                call.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
