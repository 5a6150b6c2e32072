/*
 * The backend stand-in: the work that the legacy jx/* voucher routes of the route table (Routes)
 * do to the Store. A voucher (semen collection, mating, pregnancy check, farrowing, weaning,
 * estrus, transfer, death, immunisation, feed-line record …) is a row keyed by id_key (vou_id and
 * id carry the same value); it is saved from the JSON the app sends as a form field (master /
 * para_json / mjson), submitted or withdrawn through audit_mark (0 not submitted; the app submits
 * with 9, some calls with 1), and only its maker may change, submit or delete it. A refusal's
 * message is the JSON {"message": ...} that the voucher screens read (MessageBean).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class Vouchers {

    static final String NOT_MAKER = "该记录制单人非当前登录用户，不允许数据操作！";

    private final Store store;

    Vouchers(Store store) {
        this.store = store;
    }

    /** How a save answers: the saved keys as an object (SaveAddBean, SaveDeathBean) or a message. */
    enum Reply { OBJECT, MESSAGE }

    /**
     * Insert or update a voucher of the table. The id comes from the record's id_key or the
     * request's id_key (update calls send it beside para_json); a new one gets a fresh id.
     */
    Routes.Handler save(String table, Reply reply) {
        return c -> {
            JsonObject r = c.record();
            String id = Store.text(r.get("id_key"));
            if (id == null) {
                id = c.param("id_key");
            }
            JsonObject old = id == null ? null : store.find(table, "id_key", id);
            if (old != null) {
                mine(c, old);
            } else {
                id = String.valueOf(store.newId());
                r.addProperty("creatorId", Store.text(c.employee.get("id")));
                r.add("z_zxr_nm", r.has("z_zxr_nm") ? r.get("z_zxr_nm") : c.employee.get("name"));
                if (!r.has("audit_mark") || Store.text(r.get("audit_mark")) == null) {
                    r.addProperty("audit_mark", 0);
                }
            }
            r.addProperty("id_key", id);
            r.addProperty("vou_id", id);
            r.addProperty("id", id);
            if (!r.has("farmId")) {
                r.add("farmId", c.employee.get("farmId"));
            }
            if (Store.text(r.get("date")) == null) {
                r.addProperty("date", firstDate(r));
            }
            JsonObject saved = store.save(table, "id_key", r);
            markName(saved);
            store.save(table, "id_key", saved);
            if (reply == Reply.MESSAGE) {
                return "保存成功";
            }
            JsonObject key = new JsonObject();
            key.addProperty("id_key", id);
            key.addProperty("vou_id", id);
            key.add("z_record_num", saved.get("z_record_num"));
            JsonArray info = new JsonArray();
            info.add(key);
            JsonObject out = new JsonObject();
            out.add("info", info);
            out.addProperty("message", "保存成功");
            return out;
        };
    }

    /**
     * Sets audit_mark on the vouchers the request names (idks: a comma list, or idkey / id_key /
     * id), from the request's audit_mark or else the given value; the tables are searched in turn.
     */
    Routes.Handler mark(int dflt, String... tables) {
        return c -> {
            String value = c.param("audit_mark") != null ? c.param("audit_mark") : String.valueOf(dflt);
            int n = 0;
            for (String id : ids(c)) {
                JsonObject row = find(id, tables);
                if (row == null) {
                    continue;
                }
                mine(c, row);
                row.addProperty("audit_mark", (int) Store.number(new JsonPrimitive(value.trim())));
                markName(row);
                store.save(table(id, tables), "id_key", row);
                n++;
            }
            if (n == 0) {
                throw refused("记录不存在");
            }
            return submitted(row(value)) ? "提交成功" : "撤回成功";
        };
    }

    /** jx/referOrUnReferRecord: type 1..4 = mating, check, farrowing, weaning; negative withdraws. */
    Routes.Handler markByType(String... tablesByType) {
        return c -> {
            int type = c.intParam("type", 0);
            if (type == 0 || Math.abs(type) > tablesByType.length) {
                throw refused("类型错误");
            }
            c.params.put("audit_mark", type > 0 ? "1" : "0");
            return mark(type > 0 ? 1 : 0, tablesByType[Math.abs(type) - 1]).handle(c);
        };
    }

    /** jx/deleteRecord: deletes a voucher of the type's table (1..4 as in markByType). */
    Routes.Handler deleteByType(String... tablesByType) {
        return c -> {
            int type = Math.abs(c.intParam("type", 0));
            if (type == 0 || type > tablesByType.length) {
                throw refused("类型错误");
            }
            return delete(tablesByType[type - 1]).handle(c);
        };
    }

    /** Deletes the vouchers the request names; a submitted voucher stays. */
    Routes.Handler delete(String... tables) {
        return c -> {
            int n = 0;
            for (String id : ids(c)) {
                JsonObject row = find(id, tables);
                if (row == null) {
                    continue;
                }
                mine(c, row);
                if (submitted(row)) {
                    throw refused("已提交的记录不能删除");
                }
                n += store.delete(table(id, tables), "id_key", id);
            }
            if (n == 0) {
                throw refused("记录不存在");
            }
            return "删除成功";
        };
    }

    /**
     * The farm's vouchers of the tables, newest first, filtered by the request's dates
     * (begin_dt/end_dt or z_begin_dt/z_end_dt against the voucher's date), by the given
     * param=field pairs when sent, and paged (start, rcount); wrapped as {info: [...]} or a bare list.
     */
    Routes.Handler list(boolean wrapped, String[] tables, String... paramField) {
        return list(wrapped, tables, r -> true, paramField);
    }

    /** The same, of the rows that also pass the test. */
    Routes.Handler list(boolean wrapped, String[] tables, Predicate<JsonObject> also, String... paramField) {
        return c -> {
            String from = first(c.param("begin_dt"), c.param("z_begin_dt"), c.param("dt_start"));
            String to = first(c.param("end_dt"), c.param("z_end_dt"), c.param("dt_end"));
            String farm = Store.text(c.employee.get("farmId"));
            Predicate<JsonObject> test = also.and(r -> farm == null || farm.equals(Store.text(r.get("farmId"))));
            test = test.and(r -> inSpan(Store.text(r.get("date")), from, to));
            for (int i = 0; i + 1 < paramField.length; i += 2) {
                String v = c.param(paramField[i]);
                String field = paramField[i + 1];
                if (v != null) {
                    test = test.and(r -> {
                        String s = Store.text(r.get(field));
                        return s != null && s.contains(v);
                    });
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String t : tables) {
                rows.addAll(store.rows(t, test));
            }
            rows.sort((a, b) -> Double.compare(Store.number(b.get("id_key")), Store.number(a.get("id_key"))));
            int start = Math.max(c.intParam("start", 1) - 1, 0);
            int count = c.intParam("rcount", rows.size());
            List<JsonObject> page = start >= rows.size() ? new ArrayList<>()
                    : new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + count)));
            JsonArray info = new JsonArray();
            page.forEach(info::add);
            if (!wrapped) {
                return info;
            }
            JsonObject out = new JsonObject();
            out.add("info", info);
            out.addProperty("total", rows.size());
            return out;
        };
    }

    /** One voucher by its id_key. */
    Routes.Handler detail(String table) {
        return c -> {
            String id = first(c.param("id_key"), c.param("idkey"), c.param("id"));
            JsonObject row = id == null ? null : store.find(table, "id_key", id);
            if (row == null) {
                throw refused("记录不存在");
            }
            return row;
        };
    }

    /**
     * The pictures of a voucher (multipart: vou_id, userId, userName, files): each file is kept
     * and added to the voucher's picurls as {pic_id, picurl = "htatt/files/NAME"} (a path under the
     * upload URL; the app takes paths that hold "htatt" for stored pictures).
     */
    Routes.Handler pictures(String... tables) {
        return c -> {
            String id = c.param("vou_id");
            JsonObject row = id == null ? null : find(id, tables);
            if (row == null) {
                throw refused("记录不存在");
            }
            if (c.files.isEmpty()) {
                throw refused("没有上传文件");
            }
            JsonArray pics = row.has("picurls") && row.get("picurls").isJsonArray() ? row.getAsJsonArray("picurls") : new JsonArray();
            for (Call.Part p : c.files) {
                JsonObject pic = new JsonObject();
                pic.addProperty("pic_id", String.valueOf(store.newId()));
                pic.addProperty("picurl", "htatt/files/" + store.putFile(p.fileName, p.bytes));
                pics.add(pic);
            }
            row.add("picurls", pics);
            store.save(table(id, tables), "id_key", row);
            return "上传成功";
        };
    }

    /** Removes a picture (id_key = its pic_id) from whichever voucher of the tables holds it. */
    Routes.Handler deletePicture(String... tables) {
        return c -> {
            String picId = c.param("id_key");
            for (String t : tables) {
                for (JsonObject row : store.rows(t, r -> r.has("picurls") && r.get("picurls").isJsonArray())) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement e : row.getAsJsonArray("picurls")) {
                        if (!String.valueOf(picId).equals(Store.text(e.getAsJsonObject().get("pic_id")))) {
                            kept.add(e);
                        }
                    }
                    if (kept.size() != row.getAsJsonArray("picurls").size()) {
                        row.add("picurls", kept);
                        store.save(t, "id_key", row);
                        return "删除成功";
                    }
                }
            }
            throw refused("图片不存在");
        };
    }

    // ---- helpers ---------------------------------------------------------------------------

    private void mine(Call c, JsonObject row) throws Routes.Refused {
        String maker = Store.text(row.get("creatorId"));
        if (maker != null && !maker.equals(Store.text(c.employee.get("id")))) {
            throw refused(NOT_MAKER);
        }
    }

    private static List<String> ids(Call c) {
        String v = first(c.param("idks"), c.param("idkey"), c.param("id_key"), c.param("id"));
        List<String> out = new ArrayList<>();
        if (v != null) {
            for (String s : v.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    private JsonObject find(String id, String[] tables) {
        for (String t : tables) {
            JsonObject row = store.find(t, "id_key", id);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    private String table(String id, String[] tables) {
        for (String t : tables) {
            if (store.find(t, "id_key", id) != null) {
                return t;
            }
        }
        return tables[0];
    }

    private static void markName(JsonObject row) {
        row.addProperty("audit_mark_nm", submitted(row) ? "已提交" : "未提交");
    }

    /** Submitted: an audit_mark other than 0 (the app sends 9, some calls 1). */
    static boolean submitted(JsonObject row) {
        String mark = Store.text(row.get("audit_mark"));
        return mark != null && Store.number(row.get("audit_mark")) != 0;
    }

    private static JsonObject row(String auditMark) {
        JsonObject r = new JsonObject();
        r.addProperty("audit_mark", auditMark.trim());
        return r;
    }

    /** A refusal whose message is the JSON {"message": text} that the voucher screens parse. */
    static Routes.Refused refused(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        return new Routes.Refused(Routes.REFUSED, m.toString());
    }

    /**
     * The voucher's first yyyy-MM-dd value among its *_date / *_dt fields, else today; not an
     * immunisation's z_pc_date (its batch's start): it is dated by z_fy_date.
     */
    private static String firstDate(JsonObject r) {
        for (String k : r.keySet()) {
            JsonElement e = r.get(k);
            if ((k.endsWith("date") || k.endsWith("_dt") || k.equals("z_ril")) && !k.equals("z_pc_date") && e instanceof JsonPrimitive) {
                String s = e.getAsString();
                if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
                    return s.substring(0, 10);
                }
            }
        }
        return LocalDate.now().toString();
    }

    private static boolean inSpan(String date, String from, String to) {
        if (date == null) {
            return true;
        }
        String d = date.length() >= 10 ? date.substring(0, 10) : date;
        return (from == null || from.length() < 10 || d.compareTo(from.substring(0, 10)) >= 0)
                && (to == null || to.length() < 10 || d.compareTo(to.substring(0, 10)) <= 0);
    }

    private static String first(String... values) {
        for (String v : values) {
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
