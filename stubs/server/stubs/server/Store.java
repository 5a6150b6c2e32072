/*
 * The backend stand-in's data: named tables of JSON rows, started from the one seed data file
 * (stubs/server/seed.json, or the file named by -Dspf.server.seed), plus the login sessions and
 * the uploaded files. Everything the app saves lands here, so later reads return it.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    public static final String SEED_SETTING = "spf.server.seed";

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject settings;
    private final Map<String, String> sessions = new HashMap<>();
    /** Sessions whose token is due for renewal: the next reply hands out a new one (refreshToken). */
    private final Set<String> renewing = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 1000;

    private Store(JsonObject seed) {
        JsonObject s = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        settings = s.deepCopy();
        // the seed describes one day (settings.day): its dates and months move by the days from it to today
        long shift = s.has("day") ? ChronoUnit.DAYS.between(LocalDate.parse(s.get("day").getAsString()), LocalDate.now()) : 0;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject row = r.getAsJsonObject().deepCopy();
                moveDates(row, shift);
                rows.add(row);
            }
            tables.put(e.getKey(), rows);
        }
    }

    /**
     * Moves the row's dates (yyyy-MM-dd, yyyy-MM-dd HH:mm:ss) by the days; a month (yyyy-MM) goes
     * to the month its first day moves to, so a batch entered on the 1st stays in its month.
     */
    private static void moveDates(JsonObject row, long days) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (days != 0 && v.matches("\\d{4}-\\d{2}(-\\d{2}( \\d{2}:\\d{2}:\\d{2})?)?")) {
                String day = LocalDate.parse(v.length() == 7 ? v + "-01" : v.substring(0, 10)).plusDays(days).toString();
                e.setValue(new JsonPrimitive(v.length() == 7 ? day.substring(0, 7) : day + v.substring(10)));
            }
        }
    }

    /** The seed data file: -Dspf.server.seed, else stubs/server/seed.json here or in a parent folder. */
    public static Path seedFile() {
        String given = System.getProperty(SEED_SETTING);
        if (given != null) {
            return Paths.get(given);
        }
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.exists(p)) {
                return p;
            }
            dir = dir.getParent();
        }
        return Paths.get("stubs/server/seed.json");
    }

    public static Store fromSeed(Path seed) throws IOException {
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    // ---- tables ------------------------------------------------------------------------------

    /** Copies of the rows of a table that pass the test, in stored order. */
    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test == null || test.test(row)) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    public List<JsonObject> rows(String table) {
        return rows(table, null);
    }

    /** A copy of the first row whose field equals the value, or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        JsonObject row = live(table, field, value);
        return row == null ? null : row.deepCopy();
    }

    /**
     * Insert or update: when the record's idField names a stored row, its fields are written over
     * that row; else it is added with a new id. Returns a copy of the stored row.
     */
    public synchronized JsonObject save(String table, String idField, JsonObject record) {
        String id = text(record.get(idField));
        JsonObject row = id == null ? null : live(table, idField, id);
        if (row == null) {
            row = new JsonObject();
            if (id == null) {
                while (live(table, idField, nextId) != null) {
                    nextId++;
                }
                record.addProperty(idField, nextId++);
            }
            table(table).add(row);
        }
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (!(e.getKey().equals(idField) && row.has(idField))) {
                row.add(e.getKey(), e.getValue() == null ? null : e.getValue().deepCopy());
            }
        }
        return row.deepCopy();
    }

    /** Deletes the rows whose field equals the value; returns how many went. */
    public synchronized int delete(String table, String field, Object value) {
        String v = String.valueOf(value);
        List<JsonObject> rows = table(table);
        int before = rows.size();
        rows.removeIf(r -> v.equals(text(r.get(field))));
        return before - rows.size();
    }

    public synchronized long newId() {
        return nextId++;
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject live(String table, String field, Object value) {
        String v = String.valueOf(value);
        for (JsonObject row : table(table)) {
            if (v.equals(text(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    // ---- settings ----------------------------------------------------------------------------

    public synchronized JsonElement setting(String name) {
        JsonElement e = settings.get(name);
        return e == null ? null : e.deepCopy();
    }

    public synchronized void setSetting(String name, JsonElement value) {
        settings.add(name, value);
    }

    // ---- sessions ----------------------------------------------------------------------------

    /** Starts a session for the employee; returns its token. */
    public synchronized String login(JsonObject employee) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(employee.get("id")));
        return token;
    }

    public synchronized void logout(String token) {
        if (token != null) {
            sessions.remove(token);
            renewing.remove(token);
        }
    }

    /** Ends every session, so each later call with an old token answers 401 (re-login). */
    public synchronized void expireSessions() {
        sessions.clear();
        renewing.clear();
    }

    /** Marks every session as due for a new token, as when tokens near the end of their life. */
    public synchronized void renewSessions() {
        renewing.addAll(sessions.keySet());
    }

    /** For a session due for renewal: a new token for the same employee, the old one ends; else null. */
    public synchronized String renew(String token) {
        if (token == null || !renewing.remove(token)) {
            return null;
        }
        String fresh = UUID.randomUUID().toString().replace("-", "");
        sessions.put(fresh, sessions.remove(token));
        return fresh;
    }

    /** The employee row the token was given to, or null. */
    public synchronized JsonObject employeeOf(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : find("employees", "id", id);
    }

    // ---- files -------------------------------------------------------------------------------

    /** Keeps an uploaded file; returns the name it is served under (GET .../files/NAME). */
    public synchronized String putFile(String fileName, byte[] bytes) {
        String safe = fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (nextId++) + "_" + safe;
        files.put(name, bytes);
        return name;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    // ---- values ------------------------------------------------------------------------------

    /** A JSON value as text, or null for null/absent/blank. */
    public static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) {
                    return String.valueOf((long) d);
                }
            }
            String s = p.getAsString();
            return s.trim().isEmpty() ? null : s;
        }
        return e.toString();
    }

    /** A JSON value as a number (0 when absent or not a number). */
    public static double number(JsonElement e) {
        String s = text(e);
        if (s == null) {
            return 0;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
