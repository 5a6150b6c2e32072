/*
 * The backend stand-in's route table: each ApiService path (served under /api/) maps to what it
 * does to the Store: list (with the request's filters and paging), detail, save (insert or
 * update), delete, or a computed answer. Adding an endpoint is a row here, or a few lines.
 * Every route but the open ones (version, login) needs the token that login handed out, sent as
 * the Authorization header; without it the answer is code 401 (the app's re-login).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public final class Routes {

    /** What a route answers: BaseResponse's code, message and data. */
    public static final class Answer {
        public final int code;
        public final String message;
        public final JsonElement data;

        Answer(int code, String message, JsonElement data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** A route's work. Returns the data: a JsonElement, String, Number, Boolean, List of rows or null. */
    public interface Handler {
        Object handle(Call c) throws Refused;
    }

    /** Thrown by a handler that refuses the request: answered with this code and message. */
    public static final class Refused extends Exception {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int REFUSED = 400;

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final boolean open;

        Route(String method, String path, Handler handler, boolean open) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
            this.open = open;
        }

        boolean matches(Call c) {
            if (!method.equals(c.method)) {
                return false;
            }
            String[] parts = c.path.split("/");
            if (parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(parts[i])) {
                    return false;
                }
            }
            return true;
        }

        void pathParams(Call c) {
            String[] parts = c.path.split("/");
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    c.params.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                }
            }
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Routes(Store store) {
        this.store = store;
        table();
    }

    // =============================================================================================
    // The table
    // =============================================================================================

    private void table() {
        // start: version check
        open("GET", "version", this::version);

        // login, account
        open("POST", "employ/login", this::login);
        post("employ/logout", c -> {
            store.logout(c.token);
            return "退出成功";
        });
        post("employ/info", c -> user(c.employee));
        post("employ/modifyPwd", this::modifyPwd);
        post("employ/modifyIcon", c -> {
            JsonObject e = new JsonObject();
            e.addProperty("id", Store.text(c.employee.get("id")));
            e.add("icon", Call.value(required(c, "icon")));
            store.save("employees", "id", e);
            return "修改成功";
        });
        post("upload", this::upload);
        post("employ/advise", c -> saved(store.save("advises", "id", stamped(c, c.record())), "提交成功"));

        // modules
        get("menu/my-sub-menu", this::mySubMenu);
        route("PUT", "menu/change-sub-menu", this::changeSubMenu);

        // module home
        post("home/farmInfo", this::farmInfo);
        post("home/modifyCard", this::modifyCard);
        post("house/list", list("houses").eq("type", "type").eq("category", "category").eq("rqCodeType", "rqCodeType"));
        post("farms", list("farms").all().like("name", "farmName"));
        post("jx/getZCList", this::farmList);
        post("jx/saveZC", this::saveZC);
        post("jx/livestockOnHand", this::livestockOnHand);
        post("commonlyUsedMenu/myCommonlyUsedMenus", c -> menusOf(ids(c.employee.get("usedMenus"))));
        post("commonlyUsedMenu/commonlyUsedMenus", c -> allMenus());
        post("commonlyUsedMenu/saveMyCommonlyUsedMenus", c -> {
            JsonObject e = new JsonObject();
            e.addProperty("id", Store.text(c.employee.get("id")));
            e.add("usedMenus", c.array());
            store.save("employees", "id", e);
            return "保存成功";
        });
        get("rq-code/feeder/scan", this::scanPen);
        post("report/ymdFeedingAmountReport", this::ymdFeedingAmount);
        get("report/ymdEachAvgFeedingAmountReport", this::eachAvgFeedingAmount);
        get("menu/tower", this::towerHome);
        get("tower/list", list("towers").view(Routes::towerLevel));
        get("menu/feeder", this::feederHome);
        get("report/mdFeedingAmountReport", c -> everyday(c, false));
        get("report/monthFeedingAmountReport", c -> everyday(c, true));

        // feeders: hosts, timed and manual feeding
        get("material/list", list("materialLines").eq("houseId", "houseId"));
        post("farm/tasks", list("farmTasks"));
        post("farm/save", update("farmTasks", "id", "id"));
        get("task/feeder/houseTypes", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : store.rows("houseTypes")) {
                JsonObject b = new JsonObject();
                b.addProperty("typeId", Store.text(t.get("id")));
                b.add("typeName", t.get("name"));
                out.add(b);
            }
            return out;
        });
        post("task/feeder/add", save("feederTasks", "id"));
        post("task/feeder/delete", delete("feederTasks", "id", "id"));
        get("task/feeder/enable", update("feederTasks", "id", "id"));
        get("task/feeder/updateTime", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("id", required(c, "qrtzId"));
            r.addProperty("taskTime", required(c, "time"));
            if (store.find("feederTasks", "id", r.get("id").getAsString()) == null) {
                throw new Refused(REFUSED, "记录不存在");
            }
            store.save("feederTasks", "id", r);
            return "修改成功";
        });
        post("feed/manualFeeding", this::manualFeeding);
        post("feed/manualFeedingHistory", list("manualFeedings"));
        post("feed/manualFeedingHistoryDetails", list("manualFeedingDetails").eq("houseId", "houseId").eq("row", "row").eq("batch", "batch"));

        // feed towers and their level sensors
        get("tower/detail", c -> towerLevel((JsonObject) detail("towers", "towerId", "id").handle(c)));
        post("tower/detail", c -> towerLevel((JsonObject) detail("towers", "towerId", "id").handle(c)));
        post("tower/del", delete("towers", "towerId", "id"));
        post("tower/save", saveRow("towers", "id"));
        post("tower/modify", saveRow("towers", "id"));
        post("tower/add-find", detail("towers", "id", "id"));
        get("tower/defaultCapacity", c -> store.setting("towerCapacities"));
        get("tower/defaultTimer", c -> store.setting("towerTimers"));
        get("tower/feedTypes", list("feedTypes").all());
        post("tower/bind", this::bindTower);
        post("tower/unbind", c -> {
            JsonObject t = store.find("towers", "id", required(c, "towerId"));
            if (t == null) {
                throw new Refused(REFUSED, "料塔不存在");
            }
            // the device is free again for another tower
            for (JsonObject d : store.rows("devices", r -> Store.text(t.get("id")).equals(Store.text(r.get("towerId"))))) {
                d.add("towerId", JsonNull.INSTANCE);
                d.add("towerName", JsonNull.INSTANCE);
                store.save("devices", "id", d);
            }
            t.add("deviceNo", JsonNull.INSTANCE);
            store.save("towers", "id", t);
            return "解绑成功";
        });
        post("tower/device/list", list("devices").where("kind", "towerDevice"));
        post("tower/device/search", list("devices").where("kind", "towerDevice").like("deviceNo", "deviceNo"));
        post("tower/device/scanFind", c -> {
            JsonObject d = store.find("devices", "deviceNo", required(c, "content"));
            if (d == null) {
                throw new Refused(REFUSED, "设备不存在");
            }
            return d;
        });
        get("tower/device/detail", detail("devices", "deviceNo", "deviceNo"));
        post("tower/device/del", delete("devices", "deviceId", "id"));
        post("tower/device/modify", update("devices", "deviceId", "id"));
        get("task/tower/times", list("towerTasks").eq("towerId", "towerId"));
        get("task/tower/updateTime", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("id", required(c, "qrtzId"));
            r.addProperty("triggerTime", required(c, "time"));
            if (store.find("towerTasks", "id", r.get("id").getAsString()) == null) {
                throw new Refused(REFUSED, "记录不存在");
            }
            store.save("towerTasks", "id", r);
            return "修改成功";
        });

        get("task/feeder/tasks", this::feederTasks);
        get("material/materialLineAndGateways/{houseId}", this::lineGateways);
        get("feeder/gateway/{clientId}", list("slaveStatus").eq("clientId", "clientId"));
        get("tower/nearWeek", this::towerWeek);
        post("tower/report", this::towerReport);
        get("tower/dateDetail", this::towerDays);
        post("tower/reportByDay", this::towerDay);
        get("tower/reportByDay", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : readings(required(c, "towerId"), required(c, "day"), required(c, "day"))) {
                JsonObject d = new JsonObject();
                d.addProperty("dayStr", Store.text(r.get("day")) + " " + Store.text(r.get("time")));
                d.add("surplus", r.get("surplus"));
                d.addProperty("modified", 0);
                d.addProperty("add", "add".equals(Store.text(r.get("kind"))));
                d.addProperty("lidStatus", "close");
                out.add(d);
            }
            return out;
        });
        post("tower/configure/hvs", c -> {
            JsonObject t = store.find("towers", "id", required(c, "towerId"));
            return t == null || !t.has("hvs") ? new JsonArray() : t.get("hvs");
        });
        post("tower/configure/{towerId}", c -> {
            JsonObject t = new JsonObject();
            t.addProperty("id", required(c, "towerId"));
            if (store.find("towers", "id", t.get("id").getAsString()) == null) {
                throw new Refused(REFUSED, "料塔不存在");
            }
            t.add("hvs", c.array());
            store.save("towers", "id", t);
            return "保存成功";
        });
        post("tower/existsCapacity", c -> {
            JsonObject t = store.find("towers", "id", required(c, "newTowerId"));
            if (t == null) {
                throw new Refused(REFUSED, "料塔不存在");
            }
            t.addProperty("capacity", required(c, "capacity"));
            return store.save("towers", "id", t);
        });
        post("tower/add", c -> {
            JsonObject t = c.record();
            t.add("name", t.get("code"));
            store.save("towers", "id", stamped(c, t));
            return "保存成功";
        });
        post("tower/reboot", c -> {
            device(required(c, "deviceNo"));
            try {
                TowerLevels.reboot(required(c, "deviceNo"));
            } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
                throw new Refused(REFUSED, "重启指令发送失败");
            }
            return "重启指令已发送";
        });
        post("tower/measure/start", c -> {
            JsonObject d = device(required(c, "deviceNo"));
            JsonObject m = new JsonObject();
            m.add("deviceNo", d.get("deviceNo"));
            m.add("towerId", d.get("towerId"));
            m.addProperty("startupMode", "手动");
            m.addProperty("beginTime", now());
            // the states the detection screen tells apart: running, then completed (the device's
            // result) or cancel (stopped)
            m.addProperty("status", "running");
            m.addProperty("remark", "盘点中");
            return Store.text(store.save("measures", "id", m).get("id"));
        });
        post("tower/measure/info", c -> {
            String deviceNo = required(c, "deviceNo");
            List<JsonObject> ms = store.rows("measures", m -> deviceNo.equals(Store.text(m.get("deviceNo"))));
            // no measurement yet: no state (the screen stands by), with the tower's figures
            JsonObject m = ms.isEmpty() ? new JsonObject() : ms.get(ms.size() - 1);
            m.addProperty("deviceNo", deviceNo);
            if (m.has("id")) {
                m.add("taskNo", m.get("id"));
            }
            JsonObject t = store.find("towers", "deviceNo", Store.text(m.get("deviceNo")));
            if (t != null) {
                m.add("density", t.get("density"));
                m.add("weight", t.get("residualWeight"));
                m.add("volume", t.get("residualVolume"));
            }
            return m;
        });
        post("tower/measure/stop", c -> {
            JsonObject m = store.find("measures", "id", required(c, "taskNo"));
            if (m == null) {
                throw new Refused(REFUSED, "没有盘点任务");
            }
            m.addProperty("completedTime", now());
            m.addProperty("status", "cancel");
            m.addProperty("remark", "已停止");
            store.save("measures", "id", m);
            return "已停止";
        });

        // electric brakes
        post("switcher/onOff", c -> {
            String clientId = required(c, "clientId");
            List<JsonObject> sw = store.rows("switchers", r -> clientId.equals(Store.text(r.get("clientId"))));
            if (sw.isEmpty()) {
                throw new Refused(REFUSED, "电闸不存在");
            }
            JsonObject r = sw.get(0);
            JsonObject states = r.has("states") ? r.getAsJsonObject("states") : new JsonObject();
            // no route code: the whole box (every route)
            String code = c.param("code") == null ? "0" : c.param("code");
            String enable = required(c, "enable");
            for (String route : code.equals("0") ? new String[] {"1", "2", "3", "4"} : new String[] {code}) {
                states.addProperty(route, enable);
            }
            r.add("states", states);
            store.save("switchers", "id", r);
            relay(clientId, Integer.parseInt(code), Integer.parseInt(enable));
            return "操作成功";
        });
        post("switcher/switches", list("switchers").view(r -> {
            JsonObject house = store.find("houses", "id", Store.text(r.get("houseId")));
            r.add("houseName", house == null ? r.get("houseName") : house.get("name"));
            return r;
        }));
        post("switcher/save", save("switchers", "id"));
        post("switcher/del", delete("switchers", "id", "id"));

        // feeding defaults and strategies
        post("feed/queryDefaultFeedingAmount", c -> {
            JsonObject d = store.find("feedingDefaults", "farmId", farmId(c));
            String amount = d == null ? null : Store.text(d.get("amount"));
            return amount == null ? "0" : amount;
        });
        post("feed/saveDefaultFeedingAmount", this::saveDefaultFeedingAmount);
        post("feed/strategy/list", this::strategies);
        post("feed/strategy/allows", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : store.rows("employees", e -> Store.number(e.get("strategyEditor")) == 1)) {
                JsonObject a = new JsonObject();
                a.addProperty("employId", Store.text(e.get("id")));
                out.add(a);
            }
            return out;
        });
        post("feed/strategy/add", this::addStrategy);

        // pens and the pigs in them
        post("col/detail", c -> penInfo(store.find("pens", "id", required(c, "colId"))));
        post("col/save", c -> {
            JsonObject r = c.record();
            String id = Store.text(r.remove("colId"));
            if (id == null || store.find("pens", "id", id) == null) {
                throw new Refused(REFUSED, "栏位不存在");
            }
            r.addProperty("id", id);
            store.save("pens", "id", r);
            return "保存成功";
        });
        post("col/bind", c -> bind(required(c, "colId"), required(c, "pigId")));
        post("col/batchBind", c -> {
            for (JsonElement e : c.array()) {
                bind(Store.text(e.getAsJsonObject().get("colId")), Store.text(e.getAsJsonObject().get("pigId")));
            }
            return "绑定成功";
        });
        post("col/moveOut", c -> {
            JsonObject pig = store.find("pigs", "id", required(c, "pigId"));
            if (pig == null) {
                throw new Refused(REFUSED, "猪只不存在");
            }
            pig.add("colId", JsonNull.INSTANCE);
            store.save("pigs", "id", pig);
            return "移出成功";
        });
        post("field/inputBackFat", c -> {
            JsonObject pig = pigIn(required(c, "fieldId"));
            pig.addProperty("backFat", required(c, "backFat"));
            pig.add("backFatStage", Call.value(c.param("backFatStage")));
            pig.addProperty("backFatDate", now().substring(0, 10));
            store.save("pigs", "id", pig);
            backFatRecord(c, pig);
            return "保存成功";
        });
        post("col/viewHouseRows", c -> houseRows(c, required(c, "houseId")));
        post("col/choose", c -> houseRows(c, null));
        post("col/viewRowCols", c -> {
            String row = required(c, "row");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject pen : store.rows("pens", p -> row.equals(Store.text(p.get("row"))))) {
                JsonObject f = new JsonObject();
                f.add("id", pen.get("id"));
                List<JsonObject> pigs = store.rows("pigs", pg -> Store.text(pen.get("id")).equals(Store.text(pg.get("colId"))));
                f.addProperty("hasPig", !pigs.isEmpty());
                f.add("earNumber", pigs.isEmpty() ? JsonNull.INSTANCE : pigs.get(0).get("earNumber"));
                f.add("position", pen.get("viewCode"));
                out.add(f);
            }
            return out;
        });
        post("col/choseFields", c -> choose(c, true));
        post("col/removeChooseCols", c -> choose(c, false));
        post("pig/search", list("pigs").like("keyword", "earNumber", "individualNumber").view(p -> {
            p.add("pigId", p.get("id"));
            return p;
        }));
        post("pig/entry", this::entryPig);

        // vouchers (legacy jx/*): save, submit/withdraw, delete, list (Vouchers)
        Vouchers v = new Vouchers(store);
        Vouchers.Reply obj = Vouchers.Reply.OBJECT;
        Vouchers.Reply msg = Vouchers.Reply.MESSAGE;
        String[] byType = {"breeds", "checks", "births", "ablactations"};
        String[] dies = {"boarDies", "batchDies", "backupDies"};
        post("jx/saveGather", v.save("gathers", obj));
        post("jx/updateGather", v.save("gathers", obj));
        post("jx/referGather", v.mark(1, "gathers"));
        post("jx/unReferGather", v.mark(0, "gathers"));
        post("jx/deleteGather", v.delete("gathers"));
        post("jx/addBreed", v.save("breeds", obj));
        post("jx/updateBreed", v.save("breeds", obj));
        post("jx/addCheck", v.save("checks", obj));
        post("jx/updateCheck", v.save("checks", obj));
        post("jx/addBirth", v.save("births", obj));
        post("jx/updateBirth", v.save("births", obj));
        post("jx/addAblactation", v.save("ablactations", obj));
        post("jx/updateAblactation", v.save("ablactations", obj));
        post("jx/referOrUnReferRecord", v.markByType(byType));
        post("jx/deleteRecord", v.deleteByType(byType));
        post("jx/OestrusRecode/saveOestrusRecord", v.save("oestrus", obj));
        post("jx/OestrusRecode/updateOestrusRecord", v.save("oestrus", obj));
        post("jx/OestrusRecode/referOestrusRecord", v.mark(1, "oestrus"));
        post("jx/OestrusRecode/deleteOestrusRecord", v.delete("oestrus"));
        post("jx/saveGroup", v.save("boarGroups", obj));
        post("jx/updateBoarGroup", v.save("boarGroups", obj));
        post("jx/referBoarGroup", v.mark(1, "boarGroups"));
        post("jx/unReferBoarGroup", v.mark(0, "boarGroups"));
        post("jx/deleteBoarGroup", v.delete("boarGroups"));
        post("jx/getGroupBoarInfo", c -> pigRows(v.list(true, new String[]{"boarGroups"}).handle(c), c.param("z_one_no")));
        post("jx/saveBatch", v.save("batchGroups", obj));
        post("jx/updateBatchGroup", v.save("batchGroups", obj));
        post("jx/referBatchGroup", v.mark(1, "batchGroups"));
        post("jx/unReferBatchGroup", v.mark(0, "batchGroups"));
        post("jx/deleteBatchGroup", v.delete("batchGroups"));
        post("jx/getGroupBatchInfo", c -> {
            // a batch transfer names its batches by id (z_roll_batch out, z_rill_batch in): the
            // list and the edit screen show their numbers; z_batch_nm asks for part of either
            JsonObject out = (JsonObject) v.list(true, new String[]{"batchGroups"}).handle(c);
            JsonArray kept = new JsonArray();
            String key = c.param("z_batch_nm");
            for (JsonElement e : out.getAsJsonArray("info")) {
                JsonObject r = e.getAsJsonObject();
                for (String f : new String[]{"z_roll_batch", "z_rill_batch"}) {
                    JsonObject batch = store.find("batches", "id_key", Store.text(r.get(f)));
                    r.add(f + "_nm", batch == null ? JsonNull.INSTANCE : batch.get("z_pc_no"));
                }
                String names = Store.text(r.get("z_roll_batch_nm")) + " " + Store.text(r.get("z_rill_batch_nm"));
                if (key == null || names.contains(key)) {
                    kept.add(r);
                }
            }
            out.add("info", kept);
            out.addProperty("total", kept.size());
            return out;
        });
        post("jx/saveBackupGroup", v.save("backupGroups", obj));
        post("jx/updateBackupGroup", v.save("backupGroups", obj));
        post("jx/referBackupGroup", v.mark(1, "backupGroups"));
        post("jx/unReferBackupGroup", v.mark(0, "backupGroups"));
        post("jx/deleteBackupGroup", v.delete("backupGroups"));
        post("jx/getGroupBackupInfo", c -> pigRows(v.list(true, new String[]{"backupGroups"}).handle(c), c.param("z_one_no")));
        post("jx/saveBoarDie", v.save("boarDies", obj));
        post("jx/updateBoarDie", v.save("boarDies", obj));
        post("jx/boarDieSearchInfo", deaths(c -> pigRows(v.list(true, new String[]{"boarDies"}).handle(c), c.param("z_one_no"))));
        post("jx/saveBatchDie", v.save("batchDies", obj));
        post("jx/updateBatchDie", v.save("batchDies", msg));
        post("jx/batchDieSearchInfo", deaths(v.list(true, new String[]{"batchDies"}, "z_batch_nm", "z_batch_nm")));
        post("jx/saveBackupDie", v.save("backupDies", obj));
        post("jx/updateBackupElimi", v.save("backupDies", msg));
        post("jx/backupDieSearchInfo", deaths(v.list(true, new String[]{"backupDies"}, "z_one_no", "z_one_no")));
        post("jx/dieRecordRefer", v.mark(1, dies));
        post("jx/dieRecordUnrefer", v.mark(0, dies));
        post("jx/dieRecordDelete", v.delete(dies));
        post("jx/referBackupDie", v.mark(1, "backupDies"));
        post("jx/unReferBackupDie", v.mark(0, "backupDies"));
        post("jx/deleteBackupDie", v.delete("backupDies"));
        post("jx/uploaddieFj", v.pictures(dies));
        post("jx/deleteDieFj", v.deletePicture(dies));
        post("jx/upLoadEpidemicPic", v.pictures("epidemics"));
        post("jx/deleteEpidemicPic", v.deletePicture("epidemics"));
        post("jx/batchQueryDie", audits(deaths(v.list(false, dies, "z_record_num", "z_record_num", "z_lead_audits", "z_lead_audits"))));
        post("jx/batchUpdateLeadAudit", this::leadAudit);
        post("jx/saveEpidemicGroup", v.save("epidemics", obj));
        post("jx/updateEpidemicGroup", v.save("epidemics", msg));
        post("jx/unReferEpidemic", v.mark(0, "epidemics"));
        post("jx/deleteEpidemic", v.delete("epidemics"));
        post("jx/getEpidemicInfo", c -> {
            // an immunisation voucher names its batch by id (z_batch): the list shows its number
            JsonObject out = (JsonObject) v.list(true, new String[]{"epidemics"}).handle(c);
            JsonArray kept = new JsonArray();
            for (JsonElement e : out.getAsJsonArray("info")) {
                JsonObject batch = store.find("batches", "id_key", Store.text(e.getAsJsonObject().get("z_batch")));
                e.getAsJsonObject().add("z_batch_nm", batch == null ? JsonNull.INSTANCE : batch.get("z_pc_no"));
                String key = c.param("key");
                if (key == null || (batch != null && Store.text(batch.get("z_pc_no")).contains(key))) {
                    kept.add(e);
                }
            }
            out.add("info", kept);
            return out;
        });
        post("jx/batchSaveBatch", c -> namedBatch(c, v.save("batches", msg)));
        post("jx/batchUpdateBatch", c -> namedBatch(c, v.save("batches", msg)));
        post("jx/batchQueryBatch", v.list(false, new String[]{"batches"}, "z_pc_no", "z_pc_no", "z_dorm_nm", "z_dorm_nm", "z_month", "z_month"));
        post("jx/batchGetBatchInfoById", v.detail("batches"));
        post("jx/saveStockLineRecord", v.save("stockLineRecords", msg));
        post("jx/updateStockLineRecord", v.save("stockLineRecords", msg));
        post("jx/queryStockLineRecord", v.list(false, new String[]{"stockLineRecords"},
                "z_stockline_nm", "z_stockline_nm", "z_forage_type_nm", "z_forage_type_nm", "audit_mark", "audit_mark"));
        post("jx/getStockLineRecordById", v.detail("stockLineRecords"));
        post("jx/deleteStockLine", v.delete("stockLineRecords"));
        post("jx/setRefer", v.mark(1, "stockLineRecords"));
        post("jx/queryStockLine", list("stockLines"));

        // record lists: the vouchers of a type (0 collection, 1 mating, 2 check, 3 farrowing,
        // 4 weaning, 5/6 estrus) counted per week, and one week's vouchers
        post("jx/getWeeks", this::weeks);
        post("jx/getBreedInfos_New", c -> {
            String week = c.param("z_weeks");
            List<JsonObject> rows = vouchersOfType(c).stream().filter(r -> week == null || week.equals(week(r)))
                    .collect(java.util.stream.Collectors.toList());
            for (JsonObject r : rows) {
                for (String[] n : CODE_NAMES) {
                    for (int i = 2; i < n.length; i += 2) {
                        if (n[i].equals(Store.text(r.get(n[0])))) {
                            r.addProperty(n[1], n[i + 1]);
                        }
                    }
                }
            }
            return rows;
        });

        post("jx/breedInfoById", c -> vouchersOfPig(c, "breeds"));
        post("jx/checkInfoById", c -> vouchersOfPig(c, "checks"));
        post("jx/birthInfoById", c -> vouchersOfPig(c, "births"));
        post("jx/ablactationInfoById", c -> vouchersOfPig(c, "ablactations"));

        // lookups and batch pickers
        post("jx/querypz", list("strains").all());
        post("jx/getZcPregnantDays", list("pregnantDays").all());
        post("jx/verfiyPigType", this::breedDate);
        post("jx/getGroupFlow", list("flows").all().eq("z_type_zc_nm", "z_type_zc_nm"));
        post("jx/getGroupBoarLov", list("flows").all());
        post("jx/getImmps", list("vaccines").all().like("z_pig_type", "z_pig_type", "z_pig_type_nm"));
        // the batches of the houses of the type sent: ZC names it as the flows do (后备猪), ZR and the
        // batch transfer's pickers (getBatchLov) send its id
        post("jx/getBatchLov", c -> headCounts(v.list(false, new String[]{"batches"},
                inHouseOfType(c.param("query_pig_type")), "key", "z_pc_no").handle(c)));
        post("jx/backupElimiBatchZC", c -> headCounts(v.list(false, new String[]{"batches"},
                inHouseOfType(houseTypeNamed(c.param("z_type_zc_nm"))), "key", "z_pc_no").handle(c)));
        post("jx/BackupElimiBatchZR", c -> headCounts(v.list(false, new String[]{"batches"},
                inHouseOfType(c.param("query_pig_type")), "key", "z_pc_no").handle(c)));
        post("jx/getMYBatch", c -> {
            // the batch picker of the immunisation screen reads a batch as IndNumberBean
            JsonArray rows = (JsonArray) headCounts(v.list(false, new String[]{"batches"}, "key", "z_pc_no").handle(c));
            rows.forEach(e -> e.getAsJsonObject().addProperty("z_pig_type_nm",
                    PIG_TYPES.get(Store.text(e.getAsJsonObject().get("z_pig_type")))));
            return rows;
        });
        post("jx/getBatchInfos", c -> {
            String dorm = c.param("z_drom_id");
            List<JsonObject> rows = store.rows("batches", inFarm(farmId(c)).and(b -> dorm == null || dorm.equals(Store.text(b.get("z_dorm")))));
            rows.forEach(b -> {
                b.add("z_batch_id", b.get("id_key"));
                b.add("z_batch_nm", b.get("z_pc_no"));
            });
            return pickerPage(c, rows);
        });
        post("jx/scanOestrusRecode", c -> sows(c, required(c, "key")));

        // early warnings: each rule counts the farm's pigs it applies to
        post("jx/warnInfo", this::warnings);
        post("jx/warnInfoDt", this::warningPigs);

        // back fat
        get("back-fat/tip", c -> {
            JsonObject o = new JsonObject();
            o.add("tip", store.setting("backFatTip"));
            return o;
        });
        get("back-fat/single", this::backFatSingle);
        post("back-fat/batchTask", this::backFatBatch);
        post("back-fat/save", this::backFatSave);
        post("back-fat/report", this::backFatReport);
        post("col/batchMoveOut", c -> {
            JsonObject from = store.find("pens", "id", required(c, "fieldId"));
            String end = required(c, "endViewCode");
            if (from == null) {
                throw new Refused(REFUSED, "栏位不存在");
            }
            int n = 0;
            for (JsonObject pen : penRun(from, end)) {
                for (JsonObject pig : store.rows("pigs", p -> Store.text(pen.get("id")).equals(Store.text(p.get("colId"))))) {
                    pig.add("colId", JsonNull.INSTANCE);
                    store.save("pigs", "id", pig);
                    n++;
                }
            }
            return "移出" + n + "头";
        });

        // material-line device page, SH pig choice
        post("device/haiwei", c -> BackendServer.url() + "analyze/app/hmi.frm?houseId=" + c.params.getOrDefault("houseId", ""));
        get("pig/chosePig", this::chosePig);

        // feed-line records: the feeds of a line, the batches it feeds
        post("jx/queryFodder", list("fodders").eq("z_stockline_id", "z_sl_id").like("z_forage_type_nm", "z_goods_nm"));
        post("jx/queryStock", this::stockBatches);

        // pens waiting for a pig, back-fat feeding of the last four weeks, feeder assembly
        post("col/waitBatchBind", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject pen : store.rows("pens", inFarm(farmId(c)))) {
                if (!store.rows("pigs", p -> Store.text(pen.get("id")).equals(Store.text(p.get("colId")))).isEmpty()) {
                    continue;
                }
                JsonObject b = pen.deepCopy();
                b.add("code", pen.get("fieldCode"));
                b.add("position", pen.get("viewCode"));
                b.add("name", pen.get("viewCode"));
                b.add("pigHouseId", pen.get("houseId"));
                b.add("gatewayId", pen.get("clientId"));
                b.addProperty("hasPig", false);
                b.add("earNumberList", new JsonArray());
                out.add(b);
            }
            return out;
        });
        get("report/latelyFourWeekBackFatFeedingAmountReport", this::fourWeeks);
        post("feeder/assembling/cutting", c -> {
            String clientId = required(c, "clientId");
            String weight = required(c, "weight");
            for (String code : required(c, "feederCodes").split(",")) {
                JsonObject r = new JsonObject();
                r.addProperty("clientId", clientId);
                r.addProperty("code", code.trim());
                r.addProperty("info", "下料" + weight + "g");
                r.addProperty("date", now());
                store.save("assemblies", "id", r);
            }
            return "下料指令已发送";
        });
        post("feeder/assembling/result", c -> {
            String clientId = required(c, "clientId");
            List<String> codes = List.of(required(c, "feederCodes").split(","));
            return store.rows("assemblies", r -> clientId.equals(Store.text(r.get("clientId"))) && codes.contains(Store.text(r.get("code"))));
        });

        // mixed feeding: one configuration per farm and the pens in it
        post("blend_feed/find", this::blendFeed);
        post("blend_feed/config", c -> {
            JsonObject r = c.record();
            r.remove("feedFields");
            r.addProperty("farmId", farmId(c));
            r.remove("id");
            store.save("blendFeeds", "farmId", r);
            return "保存成功";
        });
        post("blend_feed/save", c -> {
            for (JsonElement id : c.array()) {
                JsonObject b = new JsonObject();
                b.addProperty("colId", Store.text(id));
                b.addProperty("farmId", farmId(c));
                store.save("blendPens", "colId", b);
            }
            return "保存成功";
        });
        post("blend_feed/remove", c -> {
            for (JsonElement id : c.array()) {
                store.delete("blendPens", "colId", Store.text(id));
            }
            return "移除成功";
        });

        // pig moves between pens: the move records, their pigs waiting for an ear number, binding
        post("transfer/batchMovePigToFieldsRecord", list("transferRecords"));
        post("transfer/batchMovePigToFieldsForWaitBinds", list("transferDetails").eq("recordId", "recordId"));
        post("transfer/batchMovePigToBind", detail("transferDetails", "waitBindId", "id"));
        post("transfer/batchMovePigForBind", c -> {
            JsonObject d = store.find("transferDetails", "id", required(c, "waitBindId"));
            JsonObject pig = store.find("pigs", "id", required(c, "pigId"));
            if (d == null || pig == null) {
                throw new Refused(REFUSED, d == null ? "记录不存在" : "猪只不存在");
            }
            d.add("pigId", pig.get("id"));
            d.add("earNumber", pig.get("earNumber"));
            store.save("transferDetails", "id", d);
            JsonObject pen = store.find("pens", "id", String.valueOf(Store.text(d.get("inFieldId"))));
            if (pen != null) {
                bind(Store.text(pen.get("id")), Store.text(pig.get("id")));
            }
            JsonObject rec = store.find("transferRecords", "id", Store.text(d.get("recordId")));
            if (rec != null) {
                String recId = Store.text(rec.get("id"));
                rec.addProperty("waitBindAmount", store.rows("transferDetails",
                        r -> recId.equals(Store.text(r.get("recordId"))) && Store.text(r.get("earNumber")) == null).size());
                store.save("transferRecords", "id", rec);
            }
            return "绑定成功";
        });

        // AI pig counting: the farm's counter set-up, live and past counts
        post("ai/config", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", farmId(c));
            o.addProperty("farmId", farmId(c));
            o.addProperty("hasPassageway", store.rows("aiCounts", inFarm(farmId(c)).and(r -> "passageway".equals(Store.text(r.get("kind"))))).isEmpty() ? 0 : 1);
            o.addProperty("hasCorral", store.rows("aiCounts", inFarm(farmId(c)).and(r -> "pen".equals(Store.text(r.get("kind"))))).isEmpty() ? 0 : 1);
            return o;
        });
        post("ai/passagewayLiveData", list("aiCounts").where("kind", "passageway"));
        post("ai/pigTransfers", list("aiCounts").where("kind", "transfer"));
        post("ai/listForFatPig", list("aiCounts").where("kind", "pen").eq("houseId", "houseId"));
        post("ai/fieldHistory", list("aiCounts").where("kind", "penHistory").eq("fieldId", "fieldId"));
        post("ai/collect", c -> {
            List<String> ids = List.of(required(c, "ids").split(","));
            int sum = 0;
            for (JsonObject r : store.rows("aiCounts", r -> ids.contains(Store.text(r.get("id"))))) {
                sum += (int) Store.number(r.get("quantity"));
            }
            return String.valueOf(sum);
        });
        // the video stream host (AppConfig.videoStreamUrl): opens a stream per number "position-n" and answers their addresses
        post("video/stream", c -> {
            List<String> urls = new ArrayList<>();
            for (JsonElement n : c.json.getAsJsonObject().getAsJsonArray("numbers")) {
                JsonObject stream = new JsonObject();
                stream.addProperty("id", n.getAsString());
                stream.addProperty("url", "rtsp://127.0.0.1/live/" + n.getAsString());
                store.save("videoStreams", "id", stream);
                urls.add(Store.text(stream.get("url")));
            }
            return urls;
        });

        // archives and the shared pig pickers (SH): the farm's pigs in the jx field names
        // the house picked (z_dorm) and the current states picked (type: their ids, comma-joined) when sent
        post("jx/sowDocument", c -> page(c, jxPigs(c, c.param("z_one_no"), c.param("z_sex"), null).stream()
                .filter(p -> c.param("z_dorm") == null || c.param("z_dorm").equals(Store.text(p.get("z_dq_dorm"))))
                .filter(p -> c.param("type") == null || List.of(c.param("type").split(",")).contains(Store.text(p.get("z_dq_status"))))
                .collect(java.util.stream.Collectors.toList())));
        post("jx/getArchivesInfo", this::archives);
        post("jx/getScanId", c -> jxPigs(c, required(c, "key"), null, null).stream()
                .filter(p -> c.param("key").equals(Store.text(p.get("z_one_no"))) || c.param("key").equals(Store.text(p.get("z_overbit"))))
                .collect(java.util.stream.Collectors.toList()));
        post("jx/getGatherOne", c -> pickerPage(c, jxPigs(c, c.param("key"), "1", "breedingBoar")));
        post("jx/getBoarPigInfo", c -> pickerPage(c, jxPigs(c, c.param("z_one_no"), "1", "breedingBoar")));
        post("jx/breedInfoByKey", c -> pickerPage(c, sows(c, c.param("key"))));
        // a pregnancy check counts its days from the sow's last mating (none: empty)
        post("jx/checkInfoByKey", c -> pickerPage(c, sows(c, c.param("key")).stream().peek(p -> {
            String bred = Store.text(p.get("z_breed_date"));
            p.addProperty("z_days", bred == null || bred.isEmpty() ? ""
                    : String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(bred.substring(0, 10)), java.time.LocalDate.now())));
        }).collect(java.util.stream.Collectors.toList())));
        post("jx/birthInfoByKey", c -> pickerPage(c, sows(c, c.param("key"))));
        post("jx/ablactationInfoByKey", c -> pickerPage(c, sows(c, c.param("key"))));
        post("jx/getOestrusRecordZOneNo", c -> pickerPage(c, sows(c, c.param("key"))));
        post("jx/getGroupBoarNo", c -> pickerPage(c, jxPigs(c, c.param("key"), null, null)));
        post("jx/getElimiBackupNo", c -> pickerPage(c, jxPigs(c, c.param("key"), null, "reservePig")));

    }

    // =============================================================================================
    // Computed answers
    // =============================================================================================

    private Object version(Call c) {
        JsonObject v = store.setting("version").getAsJsonObject();
        int mine = c.intParam("code", 0);
        if (Store.number(v.get("code")) <= mine) {
            // the app is as new as the server's: nothing to update
            v.addProperty("updateType", 0);
        }
        String download = Store.text(v.get("download"));
        if (download != null && download.startsWith("files/")) {
            // an apk the server keeps: the app downloads it from this address as it stands
            v.addProperty("download", BackendServer.url() + download);
        }
        return v;
    }

    private Object login(Call c) throws Refused {
        String code = c.param("code");
        String password = c.param("password");
        if (code == null || password == null) {
            throw new Refused(REFUSED, "工号或密码为空");
        }
        JsonObject e = store.find("employees", "code", code);
        if (e == null || !password.equals(Store.text(e.get("password")))) {
            throw new Refused(REFUSED, "工号或密码错误");
        }
        JsonObject verify = new JsonObject();
        verify.addProperty("token", store.login(e));
        for (String f : new String[]{"z_zc_id", "resInfo", "manager_zc", "manager_zc_nm", "dept_nm", "m_org_id",
                "farmId", "farmName", "companyId", "companyName"}) {
            verify.add(f, e.get(f));
        }
        return verify;
    }

    private Object modifyPwd(Call c) throws Refused {
        String current = required(c, "currPassword");
        String fresh = required(c, "newPassword");
        if (!current.equals(Store.text(c.employee.get("password")))) {
            throw new Refused(REFUSED, "原密码错误");
        }
        JsonObject e = new JsonObject();
        e.add("id", c.employee.get("id"));
        e.addProperty("password", fresh);
        store.save("employees", "id", e);
        return "修改成功";
    }

    private Object upload(Call c) throws Refused {
        if (c.files.isEmpty()) {
            throw new Refused(REFUSED, "没有上传文件");
        }
        JsonArray out = new JsonArray();
        for (Call.Part p : c.files) {
            String name = store.putFile(p.fileName, p.bytes);
            JsonObject f = new JsonObject();
            f.addProperty("name", p.fileName);
            f.addProperty("path", "files/" + name);
            f.addProperty("url", BackendServer.url() + "files/" + name);
            out.add(f);
        }
        return out;
    }

    /** The modules with the employee's subscription (subIf) and the counts the module page shows. */
    private Object mySubMenu(Call c) {
        List<String> mine = ids(c.employee.get("subMenus"));
        String farm = farmId(c);
        JsonArray out = new JsonArray();
        for (JsonObject m : store.rows("modules")) {
            String id = Store.text(m.get("id"));
            m.addProperty("subIf", mine.contains(id));
            m.addProperty("towerTotal", store.rows("towers", inFarm(farm)).size());
            String kind = "1".equals(id) ? "towerDevice" : "2".equals(id) ? "feeder" : "4".equals(id) ? "netCard" : null;
            m.addProperty("machineTotal", kind == null ? 0
                    : store.rows("devices", inFarm(farm).and(d -> kind.equals(Store.text(d.get("kind"))))).size());
            out.add(m);
        }
        return out;
    }

    private Object changeSubMenu(Call c) throws Refused {
        JsonArray ids = c.array();
        List<String> known = new ArrayList<>();
        store.rows("modules").forEach(m -> known.add(Store.text(m.get("id"))));
        for (JsonElement id : ids) {
            if (!known.contains(Store.text(id))) {
                throw new Refused(REFUSED, "模块不存在: " + id);
            }
        }
        JsonObject e = new JsonObject();
        e.add("id", c.employee.get("id"));
        e.add("subMenus", ids);
        store.save("employees", "id", e);
        return "保存成功";
    }

    private Object farmInfo(Call c) throws Refused {
        String id = c.param("farmId") != null ? c.param("farmId") : farmId(c);
        JsonObject farm = store.find("farms", "farmId", id);
        if (farm == null) {
            throw new Refused(REFUSED, "猪场不存在");
        }
        farm.addProperty("livestockOnHand", String.valueOf(store.rows("pigs", inFarm(id)).size()));
        return farm;
    }

    private Object modifyCard(Call c) throws Refused {
        JsonObject farm = store.find("farms", "farmId", required(c, "farmId"));
        if (farm == null) {
            throw new Refused(REFUSED, "猪场不存在");
        }
        if (!Store.text(c.employee.get("id")).equals(Store.text(farm.get("leaderId")))) {
            throw new Refused(REFUSED, "只有场长可以修改猪场名片");
        }
        JsonObject r = new JsonObject();
        for (String f : new String[]{"farmId", "farmName", "farmTel", "farmAddress"}) {
            r.add(f, Call.value(c.params.get(f)));
        }
        store.save("farms", "farmId", r);
        return "修改成功";
    }

    /** The farms of the employee's manager_zc list, as FarmList rows (z_zc_id, z_zc_nm, isDefault). */
    private Object farmList(Call c) {
        String managed = c.param("manager_zc") != null ? c.param("manager_zc") : Store.text(c.employee.get("manager_zc"));
        List<String> ids = managed == null ? List.of() : List.of(managed.split(","));
        String key = c.param("key");
        String current = Store.text(c.employee.get("z_zc_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : store.rows("farms")) {
            String id = Store.text(f.get("farmId"));
            String name = Store.text(f.get("farmName"));
            if (!ids.contains(id) || (key != null && (name == null || !name.contains(key)))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("z_zc_id", id);
            r.addProperty("z_zc_nm", name);
            r.add("z_org_nm", f.get("companyName"));
            r.addProperty("isDefault", id.equals(current));
            rows.add(r);
        }
        List<JsonObject> page = page(c, rows);
        for (int i = 0; i < page.size(); i++) {
            page.get(i).addProperty("rn", String.valueOf(Math.max(c.intParam("start", 1), 1) + i));
        }
        return page;
    }

    /** Makes the chosen farm the employee's current one; answers the Verify fields that changed. */
    private Object saveZC(Call c) throws Refused {
        JsonObject farm = store.find("farms", "farmId", required(c, "z_zc_id"));
        if (farm == null) {
            throw new Refused(REFUSED, "猪场不存在");
        }
        String managed = Store.text(c.employee.get("manager_zc"));
        if (managed == null || !List.of(managed.split(",")).contains(c.param("z_zc_id"))) {
            throw new Refused(REFUSED, "您没有该猪场的权限");
        }
        JsonObject e = new JsonObject();
        e.add("id", c.employee.get("id"));
        e.add("z_zc_id", farm.get("farmId"));
        e.add("farmId", farm.get("farmId"));
        e.add("farmName", farm.get("farmName"));
        JsonObject saved = store.save("employees", "id", e);
        JsonObject verify = new JsonObject();
        verify.addProperty("token", c.token);
        for (String f : new String[]{"z_zc_id", "resInfo", "manager_zc", "manager_zc_nm", "dept_nm", "m_org_id",
                "farmId", "farmName", "companyId", "companyName"}) {
            verify.add(f, saved.get(f));
        }
        return verify;
    }

    /** Head counts of the farm's pigs by pig type. */
    private Object livestockOnHand(Call c) {
        JsonObject out = new JsonObject();
        for (String type : new String[]{"breedingBoar", "conservationPig", "fatteningPig", "reservePig", "sow", "sucklingPig"}) {
            out.addProperty(type, store.rows("pigs", inFarm(farmId(c)).and(p -> type.equals(Store.text(p.get("pigType"))))).size());
        }
        return out;
    }

    /** A tower's remaining feed (t) and its percentage of the capacity (t), as the list and the detail show them: a new tower starts empty. */
    private static JsonObject towerLevel(JsonObject t) {
        BigDecimal left = BigDecimal.valueOf(Store.number(t.get("residualWeight")));
        double cap = Store.number(t.get("capacity"));
        t.addProperty("residualWeight", left);
        t.addProperty("residualPercentage", cap <= 0 ? 0 : (int) Math.round(left.doubleValue() * 100 / cap));
        return t;
    }

    private Object scanPen(Call c) throws Refused {
        String content = required(c, "content");
        JsonObject pen = store.find("pens", "fieldCode", content);
        if (pen == null) {
            pen = store.find("pens", "id", content);
        }
        // another farm's pen answers as an unknown one
        if (pen == null || !inFarm(farmId(c)).test(pen)) {
            throw new Refused(REFUSED, "未找到该栏位");
        }
        return penInfo(pen);
    }

    /** A pen (FieldInfo): the pen row with its house name and the pig in it. */
    private JsonElement penInfo(JsonObject pen) throws Refused {
        if (pen == null) {
            throw new Refused(REFUSED, "栏位不存在");
        }
        JsonObject house = store.find("houses", "id", Store.text(pen.get("houseId")));
        if (house != null) {
            pen.add("houseName", house.get("name"));
        }
        JsonArray pigs = new JsonArray();
        for (JsonObject pig : store.rows("pigs", p -> Store.text(pen.get("id")).equals(Store.text(p.get("colId"))))) {
            pigs.add(pig);
            pen.add("pigId", pig.get("id"));
            pen.add("earNumber", pig.get("earNumber"));
            pen.add("individualNumber", pig.get("individualNumber"));
            pen.add("sex", pig.get("sex"));
            pen.add("backFat", pig.get("backFat"));
            pen.add("backFatStage", pig.get("backFatStage"));
            pen.add("backFatDate", pig.get("backFatDate"));
        }
        pen.add("pigs", pigs);
        // FieldInfo.position: the pen's house-row-location code (row "301-1", location "01"), as the
        // pen-range screens split it
        pen.addProperty("position", penCode(pen));
        return pen;
    }

    private static String penCode(JsonObject pen) {
        String at = Store.text(pen.get("position"));
        return Store.text(pen.get("row")) + "-" + (at != null && at.matches("\\d") ? "0" + at : at);
    }

    /** Feeding totals per house type over the feedings stored for the requested day/week/month/year. */
    private Object ymdFeedingAmount(Call c) {
        JsonObject req = c.record();
        List<String> types = new ArrayList<>();
        if (req.has("houseTypes") && req.get("houseTypes").isJsonArray()) {
            req.getAsJsonArray("houseTypes").forEach(t -> types.add(Store.text(t)));
        }
        long[] span = span(Store.number(req.get("day")) == 0 ? java.time.Instant.now().toEpochMilli() : (long) Store.number(req.get("day")),
                Store.text(req.get("reportType")));
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        types.forEach(t -> sums.put(t, BigDecimal.ZERO));
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject f : store.rows("feedings", inFarm(farmId(c)))) {
            String type = Store.text(f.get("houseType"));
            long day = day(f);
            if ((types.isEmpty() || types.contains(type)) && day >= span[0] && day < span[1]) {
                BigDecimal a = new BigDecimal(Store.text(f.get("amount")));
                sums.merge(type, a, BigDecimal::add);
                total = total.add(a);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) {
            JsonObject y = new JsonObject();
            // the charts and their adapters tell the rows apart by the house type's code (531179 ...)
            y.addProperty("houseTypeNo", e.getKey());
            y.addProperty("houseType", houseTypeName(e.getKey()));
            y.addProperty("amounts", e.getValue());
            y.addProperty("percentage", total.signum() == 0 ? BigDecimal.ZERO
                    : e.getValue().multiply(BigDecimal.valueOf(100)).divide(total, 2, java.math.RoundingMode.HALF_UP));
            list.add(y);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", total);
        out.add("list", list);
        return out;
    }

    /** Average feeding per head for each of the farm's houses (spot = bar number, houseName = label). */
    private Object eachAvgFeedingAmount(Call c) {
        long day = c.param("day") == null ? java.time.Instant.now().toEpochMilli() : (long) Double.parseDouble(c.param("day"));
        long[] span = span(day, c.param("reportType"));
        String farm = farmId(c);
        JsonArray data = new JsonArray();
        for (JsonObject h : store.rows("houses", inFarm(farm))) {
            String houseId = Store.text(h.get("id"));
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject f : store.rows("feedings", r -> houseId.equals(Store.text(r.get("houseId"))))) {
                long d = day(f);
                if (d >= span[0] && d < span[1]) {
                    sum = sum.add(new BigDecimal(Store.text(f.get("amount"))));
                }
            }
            int heads = store.rows("pigs", p -> houseId.equals(Store.text(p.get("houseId")))).size();
            JsonObject t = store.find("houseTypes", "id", Store.text(h.get("type")));
            JsonObject e = new JsonObject();
            e.addProperty("spot", String.valueOf(data.size() + 1));
            e.add("houseName", h.get("name"));
            e.add("houseTypeNo", t == null ? JsonNull.INSTANCE : t.get("no"));
            e.add("houseTypeName", t == null ? JsonNull.INSTANCE : t.get("name"));
            e.addProperty("amounts", heads == 0 ? BigDecimal.ZERO : sum.divide(BigDecimal.valueOf(heads), 2, java.math.RoundingMode.HALF_UP));
            data.add(e);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    /**
     * The tower module's home: the farm's towers' remaining feed against their capacity, and from
     * their readings (t) the use today, this month and this year, the adds today and this month
     * (and how many this month), and this month's use per day.
     */
    private Object towerHome(Call c) {
        BigDecimal remain = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        String today = java.time.LocalDate.now().toString();
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        BigDecimal[] days = new BigDecimal[Integer.parseInt(today.substring(8))];
        java.util.Arrays.fill(days, BigDecimal.ZERO);
        int adds = 0;
        for (JsonObject t : store.rows("towers", inFarm(farmId(c)))) {
            remain = remain.add(BigDecimal.valueOf(Store.number(t.get("residualWeight"))));
            total = total.add(BigDecimal.valueOf(Store.number(t.get("capacity"))));
            for (JsonObject r : readings(Store.text(t.get("id")), today.substring(0, 4), today)) {
                BigDecimal w = new BigDecimal(Store.text(r.get("weight")));
                String day = Store.text(r.get("day"));
                boolean add = "add".equals(Store.text(r.get("kind")));
                if (!add) {
                    sums.merge("currentYearUse", w, BigDecimal::add);
                }
                if (day.startsWith(today.substring(0, 7))) {
                    sums.merge(add ? "currentMonthAdd" : "currentMonthUse", w, BigDecimal::add);
                    adds += add ? 1 : 0;
                    int d = Integer.parseInt(day.substring(8)) - 1;
                    days[d] = add ? days[d] : days[d].add(w);
                }
                if (day.equals(today)) {
                    sums.merge(add ? "todayAdd" : "todayUse", w, BigDecimal::add);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("towerRemain", remain);
        // the screens show it as the remaining feed (料仓剩余料量) beside the percentage
        out.addProperty("towerTotal", remain);
        out.addProperty("towerPercentage", total.signum() == 0 ? 0 : remain.multiply(BigDecimal.valueOf(100)).divide(total, 0, java.math.RoundingMode.HALF_UP).intValue());
        sums.forEach(out::addProperty);
        out.addProperty("currentAddCount", adds);
        // a month with no use yet leaves the chart to its no-data note
        JsonArray month = new JsonArray();
        for (int i = 0; i < days.length && sums.containsKey("currentMonthUse"); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("spot", i + 1);
            p.addProperty("dayStr", String.format("%02d", i + 1));
            p.addProperty("variationString", days[i]);
            month.add(p);
        }
        out.add("currentYearMonthUse", month);
        return out;
    }

    /**
     * The feeder module's home (FeederBean): feeder host counts per house type (ph, hb, gz, fm, by),
     * today's feeding per house type (sph ...) with its share (sphpercent ...), and this year's
     * total (ys), from the farm's stored devices and feedings.
     */
    private Object feederHome(Call c) {
        String farm = farmId(c);
        long[] today = span(java.time.Instant.now().toEpochMilli(), "day");
        long[] year = span(java.time.Instant.now().toEpochMilli(), "year");
        JsonObject out = new JsonObject();
        Map<String, BigDecimal> todays = new LinkedHashMap<>();
        BigDecimal todayTotal = BigDecimal.ZERO;
        BigDecimal yearTotal = BigDecimal.ZERO;
        for (JsonObject f : store.rows("feedings", inFarm(farm))) {
            long d = day(f);
            BigDecimal a = new BigDecimal(Store.text(f.get("amount")));
            if (d >= year[0] && d < year[1]) {
                yearTotal = yearTotal.add(a);
            }
            if (d >= today[0] && d < today[1]) {
                todays.merge(Store.text(f.get("houseType")), a, BigDecimal::add);
                todayTotal = todayTotal.add(a);
            }
        }
        for (JsonObject t : store.rows("houseTypes")) {
            String key = Store.text(t.get("key"));
            String type = Store.text(t.get("id"));
            List<String> houses = new ArrayList<>();
            store.rows("houses", inFarm(farm).and(h -> type.equals(Store.text(h.get("type"))))).forEach(h -> houses.add(Store.text(h.get("id"))));
            out.addProperty(key, store.rows("devices", d -> "feeder".equals(Store.text(d.get("kind")))
                    && houses.contains(Store.text(d.get("houseId")))).size());
            BigDecimal amount = todays.getOrDefault(type, BigDecimal.ZERO);
            out.addProperty("s" + key, amount);
            out.addProperty("s" + key + "percent", todayTotal.signum() == 0 ? BigDecimal.ZERO
                    : amount.multiply(BigDecimal.valueOf(100)).divide(todayTotal, 2, java.math.RoundingMode.HALF_UP));
        }
        out.addProperty("ys", yearTotal);
        return out;
    }

    /** Feeding per day of the month (daily: spot = day of month) or per month of the year. */
    private Object everyday(Call c, boolean byMonth) {
        long at = c.param("day") == null ? java.time.Instant.now().toEpochMilli() : (long) Double.parseDouble(c.param("day"));
        java.time.LocalDate d = java.time.Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        String houseId = c.param("houseId");
        String houseType = c.param("houseType");
        Map<Integer, BigDecimal> sums = new LinkedHashMap<>();
        int n = byMonth ? 12 : d.lengthOfMonth();
        for (int i = 1; i <= n; i++) {
            sums.put(i, BigDecimal.ZERO);
        }
        for (JsonObject f : store.rows("feedings", inFarm(farmId(c)))) {
            if ((houseId != null && !houseId.equals(Store.text(f.get("houseId"))))
                    || (houseId == null && houseType != null && !houseType.equals(Store.text(f.get("houseType"))))) {
                continue;
            }
            java.time.LocalDate fd = java.time.LocalDate.parse(Store.text(f.get("date")));
            if (fd.getYear() != d.getYear() || (!byMonth && fd.getMonthValue() != d.getMonthValue())) {
                continue;
            }
            sums.merge(byMonth ? fd.getMonthValue() : fd.getDayOfMonth(), new BigDecimal(Store.text(f.get("amount"))), BigDecimal::add);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, BigDecimal> e : sums.entrySet()) {
            JsonObject a = new JsonObject();
            if (byMonth) {
                a.addProperty("month", String.valueOf(e.getKey()));
            } else {
                a.addProperty("spot", String.valueOf(e.getKey()));
                a.addProperty("day", String.valueOf(e.getKey())); // the charts label a bar "<day>号"
            }
            a.addProperty("amounts", e.getValue());
            list.add(a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", byMonth ? d.getYear() + "年" : d.getYear() + "年" + d.getMonthValue() + "月");
        out.add("list", list);
        return out;
    }

    /**
     * Sends the amount to each pen chosen for manual feeding ("manualFeedingFields") and keeps it
     * as one history row (batch) with the pen rows it went to, and as a feeding of today per pen (in
     * kg) that the feeding figures sum; the choice is then cleared.
     */
    private Object manualFeeding(Call c) throws Refused {
        String amount = required(c, "amount");
        try {
            if (new BigDecimal(amount).signum() <= 0) {
                throw new Refused(REFUSED, "投料量必须大于0");
            }
        } catch (NumberFormatException e) {
            throw new Refused(REFUSED, "投料量格式错误");
        }
        String me = Store.text(c.employee.get("id"));
        Predicate<JsonObject> mine = r -> me.equals(Store.text(r.get("employeeId")))
                && "manualFeedingFields".equals(Store.text(r.get("operationType")));
        List<JsonObject> chosen = store.rows("chosenPens", mine);
        if (chosen.isEmpty()) {
            throw new Refused(REFUSED, "请先选择栏位");
        }
        String batch = String.valueOf(store.newId());
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject ch : chosen) {
            JsonObject pen = store.find("pens", "id", Store.text(ch.get("colId")));
            String row = Store.text(ch.get("row"));
            rows.computeIfAbsent(row, k -> {
                JsonObject v = new JsonObject();
                v.add("houseId", ch.get("houseId"));
                v.addProperty("row", k);
                v.addProperty("viewCode", k);
                return v;
            });
            JsonObject d = new JsonObject();
            d.addProperty("batch", batch);
            d.add("houseId", ch.get("houseId"));
            d.addProperty("row", row);
            d.add("viewCode", pen == null ? ch.get("colId") : pen.get("viewCode"));
            d.addProperty("feedStatus", "已下料");
            d.addProperty("amount", amount);
            store.save("manualFeedingDetails", "id", stamped(c, d));
            // counted as fed today in the pen's house: the amount is grams per pen, feedings hold kg
            JsonObject house = store.find("houses", "id", Store.text(ch.get("houseId")));
            JsonObject f = new JsonObject();
            f.add("houseType", house == null ? JsonNull.INSTANCE : house.get("type"));
            f.add("houseId", ch.get("houseId"));
            f.addProperty("date", java.time.LocalDate.now().toString());
            f.addProperty("amount", new BigDecimal(amount).movePointLeft(3).toPlainString());
            store.save("feedings", "id", stamped(c, f));
        }
        JsonObject r = new JsonObject();
        r.addProperty("batch", batch);
        r.addProperty("amount", amount);
        r.addProperty("number", String.valueOf(chosen.size()));
        r.addProperty("feedTime", now());
        r.add("operator", c.employee.get("name"));
        r.add("houseId", chosen.get(0).get("houseId"));
        JsonArray subVos = new JsonArray();
        rows.values().forEach(subVos::add);
        r.add("subVos", subVos);
        store.save("manualFeedings", "id", stamped(c, r));
        for (JsonObject ch : chosen) {
            store.delete("chosenPens", "id", Store.text(ch.get("id")));
        }
        return "投料成功";
    }

    /**
     * Death vouchers as the lists and audit screens read them: the voucher with its (first) pig
     * row's fields, the pig's number and the names of its house, death type, cause and handling.
     */
    private Handler deaths(Handler list) {
        return c -> {
            Object out = list.handle(c);
            JsonArray rows = out instanceof JsonArray ? (JsonArray) out : ((JsonObject) out).getAsJsonArray("info");
            for (JsonElement e : rows) {
                JsonObject r = e.getAsJsonObject();
                if (r.has("details") && r.get("details").isJsonArray() && r.getAsJsonArray("details").size() > 0) {
                    r.getAsJsonArray("details").get(0).getAsJsonObject().entrySet().forEach(f -> {
                        if (Store.text(r.get(f.getKey())) == null) {
                            r.add(f.getKey(), f.getValue());
                        }
                    });
                }
                JsonObject pig = store.find("pigs", "id", Store.text(r.get("z_one_no")));
                r.add("z_one_no_nm", pig == null ? r.get("z_one_no") : pig.get("individualNumber"));
                JsonObject house = store.find("houses", "id", Store.text(r.get("z_dorm")));
                if (house != null) {
                    r.add("z_dorm_nm", house.get("name"));
                }
                r.add("z_pig_reason", r.get("z_die_reason"));
                if (Store.text(r.get("z_weight")) == null) {
                    // a breeding or reserve pig's weight is kept on its pig row (z_weight_l)
                    r.add("z_weight", r.get("z_weight_l"));
                }
                r.add("z_die_type_nm", name("dieTypes", r.get("z_die_type")));
                r.add("z_die_cause_nm", name("dieCauses", r.get("z_die_reason")));
                r.add("z_die_mode_nm", name("dieModes", r.get("z_die_mode")));
                String id = Store.text(r.get("id_key"));
                r.addProperty("z_type", store.find("boarDies", "id_key", id) != null ? 1
                        : store.find("batchDies", "id_key", id) != null ? 2 : 3);
                boolean audited = Store.text(r.get("z_lead_audits")) != null && Store.number(r.get("z_lead_audits")) != 0;
                r.addProperty("z_lead_audits_nm", audited ? "已审核" : "未审核");
            }
            return out;
        };
    }

    /**
     * The leader's audit list (DeathReviewBean holds codes as numbers): empty values are left out
     * and a pig type kept by name goes as its name (z_pig_type_nm).
     */
    private Handler audits(Handler list) {
        return c -> {
            JsonArray rows = (JsonArray) list.handle(c);
            for (JsonElement e : rows) {
                JsonObject r = e.getAsJsonObject();
                String type = Store.text(r.get("z_pig_type"));
                if (type != null && PIG_TYPES.containsKey(type)) {
                    r.addProperty("z_pig_type_nm", PIG_TYPES.get(type));
                    r.remove("z_pig_type");
                }
                new ArrayList<>(r.keySet()).forEach(k -> {
                    if (r.get(k).isJsonPrimitive() && r.get(k).getAsString().isEmpty()) {
                        r.remove(k);
                    }
                });
            }
            return rows;
        };
    }

    private JsonElement name(String table, JsonElement id) {
        JsonObject row = store.find(table, "id", Store.text(id));
        return row == null ? JsonNull.INSTANCE : row.get("name");
    }

    /**
     * A transfer or death list as its screen reads it (ZhongZhu, Death): one row per pig of each
     * voucher, the voucher's fields with the pig's row (z_one_no = the pig's id, z_one_no_nm its
     * number, z_dorm_nm the house's name), filtered by part of the number when one is asked for.
     */
    private Object pigRows(Object vouchers, String number) {
        JsonObject in = (JsonObject) vouchers;
        JsonArray info = new JsonArray();
        for (JsonElement e : in.getAsJsonArray("info")) {
            JsonObject voucher = e.getAsJsonObject();
            JsonArray details = voucher.has("details") && voucher.get("details").isJsonArray() ? voucher.getAsJsonArray("details") : new JsonArray();
            for (JsonElement d : details) {
                JsonObject row = voucher.deepCopy();
                row.remove("details");
                for (Map.Entry<String, JsonElement> f : d.getAsJsonObject().entrySet()) {
                    if (!f.getKey().equals("id_key") && !f.getKey().equals("vou_id")) {
                        row.add(f.getKey(), f.getValue());
                    }
                }
                JsonObject pig = store.find("pigs", "id", Store.text(row.get("z_one_no")));
                row.add("z_one_no_nm", pig == null ? row.get("z_one_no") : pig.get("individualNumber"));
                JsonObject house = row.has("z_dorm_nm") ? null : store.find("houses", "id", Store.text(row.get("z_dorm")));
                if (house != null) {
                    row.add("z_dorm_nm", house.get("name"));
                }
                String nm = Store.text(row.get("z_one_no_nm"));
                if (number == null || number.isEmpty() || (nm != null && nm.contains(number))) {
                    info.add(row);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.addProperty("total", info.size());
        return out;
    }

    /** Batches as the batch pickers show them: each with its head count (z_qm_zz, the pigs its house holds) and its id and number under the z_batch_ names. */
    private Object headCounts(Object batches) {
        for (JsonElement e : (JsonArray) batches) {
            JsonObject b = e.getAsJsonObject();
            String dorm = Store.text(b.get("z_dorm"));
            b.addProperty("z_qm_zz", store.rows("pigs", p -> dorm != null && dorm.equals(Store.text(p.get("houseId")))).size());
            b.add("z_batch_id", b.get("id_key"));
            b.add("z_batch_nm", b.get("z_pc_no"));
        }
        return batches;
    }

    /** Batches in a house of the type (its id); every batch when no type is given. */
    private Predicate<JsonObject> inHouseOfType(String type) {
        return b -> {
            JsonObject house = store.find("houses", "id", Store.text(b.get("z_dorm")));
            return type == null || house != null && type.equals(Store.text(house.get("type")));
        };
    }

    /** The id of the house type the flows name so (their z_type_zc_nm, e.g. 后备猪); null when no name is given. */
    private String houseTypeNamed(String name) {
        JsonObject flow = name == null ? null : store.find("flows", "z_type_zc_nm", name);
        return name == null ? null : flow == null ? "" : Store.text(flow.get("z_type_zc"));
    }

    /** The batch pig types that the batch screen offers (its CommonDialog "pig_type" list), as the batches and vaccines name them. */
    private static final Map<String, String> BATCH_PIG_TYPES = Map.of("500590", "sucklingPig", "500591", "conservationPig",
            "503507", "fatteningPig", "503600", "reservePig");

    /** Saves a batch, keeping the pig type the form sends as a code by its name (500591 as conservationPig), then names its pig type and house as the batch list and form show them. */
    private Object namedBatch(Call c, Handler save) throws Refused {
        Object answer = save.handle(c);
        String type = c.param("z_pig_type");
        String dorm = c.param("z_dorm");
        for (JsonObject b : store.rows("batches", r -> Store.text(r.get("z_pc_no")) != null && Store.text(r.get("z_pc_no")).equals(c.param("z_pc_no")))) {
            if (type != null && BATCH_PIG_TYPES.containsKey(type)) {
                b.addProperty("z_pig_type", BATCH_PIG_TYPES.get(type));
                b.addProperty("z_pig_type_nm", PIG_TYPES.get(BATCH_PIG_TYPES.get(type)));
            }
            JsonObject house = dorm == null ? null : store.find("houses", "id", dorm);
            if (house != null) {
                b.add("z_dorm_nm", house.get("name"));
            }
            store.save("batches", "id_key", b);
        }
        return answer;
    }

    /** The leader's audit of a submitted death voucher: z_lead_audits and the approver are written on it. */
    private Object leadAudit(Call c) throws Refused {
        String id = required(c, "id_key");
        for (String t : new String[]{"boarDies", "batchDies", "backupDies"}) {
            JsonObject row = store.find(t, "id_key", id);
            if (row == null) {
                continue;
            }
            if (!Vouchers.submitted(row)) {
                throw Vouchers.refused("该记录未提交，不能审核");
            }
            for (String f : new String[]{"z_approve_staff_nm", "z_approve_staff", "z_lead_audits", "audit_remark"}) {
                if (c.params.containsKey(f)) {
                    row.add(f, Call.value(c.params.get(f)));
                }
            }
            store.save(t, "id_key", row);
            return "审核成功";
        }
        throw Vouchers.refused("记录不存在");
    }

    /** The timed feeding tasks of a house type (FeederBlankTimeListBean): per house, per material line. */
    private Object feederTasks(Call c) {
        String type = c.param("houseType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : store.rows("houses", inFarm(farmId(c)).and(h -> type == null || type.equals(Store.text(h.get("type")))))) {
            String houseId = Store.text(h.get("id"));
            Map<String, JsonArray> lines = new LinkedHashMap<>();
            for (JsonObject t : store.rows("feederTasks", r -> houseId.equals(Store.text(r.get("houseId"))))) {
                JsonObject b = new JsonObject();
                b.add("qrtzId", t.get("id"));
                b.add("time", t.get("taskTime"));
                b.addProperty("enable", (int) Store.number(t.get("enable")));
                JsonObject line = store.find("materialLines", "id", Store.text(t.get("materialLineId")));
                b.add("name", line == null ? t.get("materialLineId") : line.get("name"));
                lines.computeIfAbsent(Store.text(t.get("materialLineId")), k -> new JsonArray()).add(b);
            }
            if (lines.isEmpty()) {
                continue;
            }
            JsonArray details = new JsonArray();
            lines.forEach((id, times) -> {
                JsonObject l = new JsonObject();
                l.addProperty("lineId", (int) Store.number(id == null ? null : new JsonPrimitive(id)));
                l.add("lineDetails", times);
                details.add(l);
            });
            JsonObject b = new JsonObject();
            b.add("houseName", h.get("name"));
            b.add("houseDetails", details);
            out.add(b);
        }
        return out;
    }

    /** The material lines of a house with their feeder host machines (FeederNewBean). */
    private Object lineGateways(Call c) {
        String houseId = c.param("houseId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject line : store.rows("materialLines", r -> houseId.equals(Store.text(r.get("houseId"))))) {
            JsonArray gateways = new JsonArray();
            for (JsonObject d : store.rows("devices", d -> "feeder".equals(Store.text(d.get("kind")))
                    && houseId.equals(Store.text(d.get("houseId"))))) {
                String clientId = Store.text(d.get("clientId"));
                List<JsonObject> pens = store.rows("pens", p -> clientId.equals(Store.text(p.get("clientId"))));
                long off = pens.stream().filter(p -> Store.number(p.get("feederEnable")) != 1).count();
                JsonObject g = new JsonObject();
                g.add("id", d.get("id"));
                g.add("clientId", d.get("clientId"));
                g.addProperty("feederNum", String.valueOf(pens.size()));
                g.addProperty("enable", String.valueOf(pens.size() - off));
                g.addProperty("notEnable", String.valueOf(off));
                g.add("status", d.get("status"));
                g.add("farmId", d.get("farmId"));
                g.add("materialLineId", line.get("id"));
                g.add("materialLineName", line.get("name"));
                gateways.add(g);
            }
            JsonObject b = new JsonObject();
            b.add("materialLineName", line.get("name"));
            b.add("gateways", gateways);
            out.add(b);
        }
        return out;
    }

    /** A tower's readings (use / add with the surplus after it) from day to day, both yyyy-MM-dd. */
    private List<JsonObject> readings(String towerId, String from, String to) {
        return store.rows("towerReadings", r -> towerId.equals(Store.text(r.get("towerId")))
                && Store.text(r.get("day")).compareTo(from) >= 0 && Store.text(r.get("day")).compareTo(to) <= 0);
    }

    /** The last seven days of a tower: used, added and the surplus at the end of each day. */
    private Object towerWeek(Call c) throws Refused {
        String towerId = required(c, "towerId");
        java.time.LocalDate today = java.time.LocalDate.now();
        List<JsonObject> out = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String day = today.minusDays(i).toString();
            BigDecimal used = BigDecimal.ZERO;
            BigDecimal added = BigDecimal.ZERO;
            JsonElement surplus = JsonNull.INSTANCE;
            for (JsonObject r : readings(towerId, day, day)) {
                BigDecimal w = new BigDecimal(Store.text(r.get("weight")));
                if ("add".equals(Store.text(r.get("kind")))) {
                    added = added.add(w);
                } else {
                    used = used.add(w);
                }
                surplus = r.get("surplus");
            }
            JsonObject b = new JsonObject();
            b.addProperty("spot", 7 - i);
            b.addProperty("dayStr", day.substring(5));
            b.addProperty("variationString", used);
            b.addProperty("variationAddString", added);
            b.add("surplus", surplus);
            out.add(b);
        }
        return out;
    }

    /** Per day between begin and end: the surplus at the end of the day. */
    private Object towerReport(Call c) throws Refused {
        String towerId = required(c, "towerId");
        Map<String, JsonElement> days = new LinkedHashMap<>();
        for (JsonObject r : readings(towerId, required(c, "begin").substring(0, 10), required(c, "end").substring(0, 10))) {
            days.put(Store.text(r.get("day")), r.get("surplus"));
        }
        List<JsonObject> out = new ArrayList<>();
        days.forEach((d, surplus) -> {
            JsonObject b = new JsonObject();
            b.addProperty("dayStr", d);
            b.add("surplus", surplus);
            b.addProperty("modified", 0);
            out.add(b);
        });
        return out;
    }

    /** The days a tower has readings: type 1 only use, 2 with an addition. */
    private Object towerDays(Call c) throws Refused {
        Map<String, Integer> days = new LinkedHashMap<>();
        for (JsonObject r : readings(required(c, "towerId"), "0000", "9999")) {
            days.merge(Store.text(r.get("day")), "add".equals(Store.text(r.get("kind"))) ? 2 : 1, Math::max);
        }
        List<JsonObject> out = new ArrayList<>();
        days.forEach((d, t) -> {
            JsonObject b = new JsonObject();
            b.addProperty("date", d);
            b.addProperty("type", t);
            out.add(b);
        });
        return out;
    }

    /** One day of a tower (DateDetailByDayBean): its uses and additions and their totals. */
    private Object towerDay(Call c) throws Refused {
        String towerId = required(c, "towerId");
        String day = required(c, "day");
        JsonObject tower = store.find("towers", "id", towerId);
        JsonArray use = new JsonArray();
        JsonArray add = new JsonArray();
        BigDecimal useTotal = BigDecimal.ZERO;
        BigDecimal addTotal = BigDecimal.ZERO;
        for (JsonObject r : readings(towerId, day, day)) {
            BigDecimal w = new BigDecimal(Store.text(r.get("weight")));
            boolean isAdd = "add".equals(Store.text(r.get("kind")));
            JsonObject b = new JsonObject();
            b.add("dayStr", r.get("time"));
            b.add("surplus", r.get("surplus"));
            b.add("surplusString", r.get("surplus"));
            b.addProperty(isAdd ? "variationAdd" : "variation", w);
            b.addProperty(isAdd ? "variationAddString" : "variationString", w);
            b.addProperty("spot", (isAdd ? add : use).size() + 1);
            (isAdd ? add : use).add(b);
            if (isAdd) {
                addTotal = addTotal.add(w);
            } else {
                useTotal = useTotal.add(w);
            }
        }
        JsonObject out = new JsonObject();
        out.add("feedType", tower == null ? JsonNull.INSTANCE : tower.get("feedType"));
        out.addProperty("useTotal", useTotal);
        out.addProperty("addTotal", addTotal);
        out.add("use", use);
        out.add("add", add);
        return out;
    }

    private JsonObject device(String deviceNo) throws Refused {
        JsonObject d = store.find("devices", "deviceNo", deviceNo);
        if (d == null) {
            throw new Refused(REFUSED, "设备不存在");
        }
        return d;
    }

    private static final String[] TYPE_TABLES = {"gathers", "breeds", "checks", "births", "ablactations", "oestrus", "oestrus", "backFatRecords"};
    /** The kind of pig (its archive's pigType) a type's vouchers are of: 5 breeding sows, 6 reserve gilts. */
    private static final String[] TYPE_PIG_TYPES = {null, null, null, null, null, "sow", "reservePig", null};

    /** The farm's vouchers of the request's type, filtered by z_one_no, dt_start/dt_end and the type's kind of pig. */
    private List<JsonObject> vouchersOfType(Call c) throws Refused {
        int type = c.intParam("type", -1);
        if (type < 0 || type >= TYPE_TABLES.length) {
            throw new Refused(REFUSED, "类型错误");
        }
        String one = c.param("z_one_no");
        String from = c.param("dt_start");
        String to = c.param("dt_end");
        return store.rows(TYPE_TABLES[type], inFarm(farmId(c)).and(r -> {
            String d = Store.text(r.get("date"));
            String n = Store.text(r.get("z_one_no"));
            JsonObject pig = TYPE_PIG_TYPES[type] == null ? null : store.find("pigs", "individualNumber", n);
            return (TYPE_PIG_TYPES[type] == null || (pig != null && TYPE_PIG_TYPES[type].equals(Store.text(pig.get("pigType")))))
                    && (one == null || (n != null && n.toUpperCase().contains(one.toUpperCase())))
                    && (d == null || ((from == null || d.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                    && (to == null || d.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)));
        }));
    }

    /** The vouchers of a table for the pig whose archive id (z_zzda_id) the request names. */
    private Object vouchersOfPig(Call c, String table) throws Refused {
        JsonObject pig = store.find("pigs", "id", required(c, "z_zzda_id"));
        if (pig == null) {
            throw new Refused(REFUSED, "档案不存在");
        }
        String one = Store.text(pig.get("individualNumber"));
        return store.rows(table, r -> one != null && one.equalsIgnoreCase(Store.text(r.get("z_one_no"))));
    }

    /**
     * The date a first mating is recorded on (BreedDate): the pig's latest estrus or mating
     * record, today when it has none; and how many estrus records it has.
     */
    private Object breedDate(Call c) throws Refused {
        String one = required(c, "z_one_no");
        String last = null;
        for (String table : new String[]{"breeds", "oestrus"}) {
            for (JsonObject r : store.rows(table, r -> one.equalsIgnoreCase(Store.text(r.get("z_one_no"))))) {
                String d = Store.text(r.get("date"));
                if (d != null && (last == null || d.compareTo(last) > 0)) {
                    last = d;
                }
            }
        }
        if (last == null) {
            last = java.time.LocalDate.now().toString();
        }
        JsonObject o = new JsonObject();
        o.addProperty("z_breed_date", last);
        o.addProperty("z_estrous_times", String.valueOf(store.rows("oestrus", r -> one.equalsIgnoreCase(Store.text(r.get("z_one_no")))).size()));
        return o;
    }

    /** The warning rules of the request's type, each with the count of the farm's pigs it names. */
    private Object warnings(Call c) {
        String type = c.param("type");
        JsonArray info = new JsonArray();
        for (JsonObject rule : store.rows("warnRules", r -> type == null || type.equals(Store.text(r.get("type"))))) {
            JsonObject b = new JsonObject();
            b.add("z_warn_id", rule.get("z_warn_id"));
            b.add("z_warn_content", rule.get("z_warn_content"));
            b.add("z_type_fl", rule.get("type"));
            b.add("z_value", rule.get("z_value"));
            b.addProperty("z_org_id", (long) Store.number(Call.value(farmId(c))));
            b.add("z_org_nm", c.employee.get("farmName"));
            b.addProperty("z_count", warnedPigs(c, rule).size());
            info.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    /**
     * The farm's pigs of the rule's type that its records and its z_value days name: reserve pigs
     * that many days on the farm or more with no mating, sows whose last mating is that many days
     * old or more with no check after it, boars with no collection in the last that many days.
     */
    private List<JsonObject> warnedPigs(Call c, JsonObject rule) {
        String type = Store.text(rule.get("pigType"));
        String due = java.time.LocalDate.now().minusDays((long) Store.number(rule.get("z_value"))).toString();
        return store.rows("pigs", inFarm(farmId(c)).and(p -> type == null || type.equals(Store.text(p.get("pigType")))).and(p -> {
            String one = Store.text(p.get("individualNumber"));
            String mated = lastDate("breeds", one);
            switch (String.valueOf(type)) {
                case "reservePig":
                    String entry = Store.text(p.get("entryDate"));
                    return mated == null && entry != null && entry.compareTo(due) <= 0;
                case "sow":
                    String checked = lastDate("checks", one);
                    return mated != null && mated.compareTo(due) <= 0 && (checked == null || checked.compareTo(mated) < 0);
                case "breedingBoar":
                    String collected = lastDate("gathers", one);
                    return collected == null || collected.compareTo(due) <= 0;
                default:
                    return true;
            }
        }));
    }

    /** The latest date (yyyy-MM-dd) among the pig's records of the table, or null. */
    private String lastDate(String table, String one) {
        String last = null;
        for (JsonObject r : store.rows(table, r -> one != null && one.equalsIgnoreCase(Store.text(r.get("z_one_no"))))) {
            String d = Store.text(r.get("date"));
            d = d == null ? null : d.substring(0, Math.min(10, d.length()));
            if (d != null && (last == null || d.compareTo(last) > 0)) {
                last = d;
            }
        }
        return last;
    }

    private Object warningPigs(Call c) throws Refused {
        JsonObject rule = store.find("warnRules", "z_warn_id", required(c, "z_warn_id"));
        if (rule == null) {
            throw new Refused(REFUSED, "预警不存在");
        }
        JsonArray info = new JsonArray();
        for (JsonObject p : warnedPigs(c, rule)) {
            JsonObject house = store.find("houses", "id", Store.text(p.get("houseId")));
            JsonObject pen = store.find("pens", "id", Store.text(p.get("colId")));
            JsonObject b = new JsonObject();
            b.add("z_warn_id", rule.get("z_warn_id"));
            b.add("z_warn_content", rule.get("z_warn_content"));
            b.add("z_value", rule.get("z_value"));
            b.add("z_one_no", p.get("individualNumber"));
            b.addProperty("z_zzda_id", Store.text(p.get("id")));
            b.addProperty("z_sex", (int) Store.number(p.get("sex")));
            b.add("z_dept_nm", house == null ? JsonNull.INSTANCE : house.get("name"));
            b.add("z_column_no", pen == null ? JsonNull.INSTANCE : pen.get("viewCode"));
            b.addProperty("z_org_id", farmId(c));
            info.add(b);
        }
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    /** The pens of a row from the given pen up to the one whose viewCode is end (both included). */
    private List<JsonObject> penRun(JsonObject from, String end) {
        List<JsonObject> row = store.rows("pens", p -> Store.text(from.get("row")).equals(Store.text(p.get("row"))));
        List<JsonObject> out = new ArrayList<>();
        boolean in = false;
        for (JsonObject p : row) {
            in = in || Store.text(p.get("id")).equals(Store.text(from.get("id")));
            if (in) {
                out.add(p);
                if (end.equals(Store.text(p.get("viewCode"))) || end.equals(Store.text(p.get("position"))) || end.equals(penCode(p))) {
                    break;
                }
            }
        }
        return out;
    }

    /** A back-fat measuring detail for the pig in a pen, under a task. */
    private JsonObject backFatDetail(Call c, JsonObject pen, String taskId, String mode) {
        List<JsonObject> pigs = store.rows("pigs", p -> Store.text(pen.get("id")).equals(Store.text(p.get("colId"))));
        JsonObject d = new JsonObject();
        d.addProperty("taskId", taskId);
        d.add("fieldId", pen.get("id"));
        d.add("pigFieldId", pen.get("id"));
        d.add("columnPosition", pen.get("viewCode"));
        d.add("fieldCode", pen.get("fieldCode"));
        d.add("columnCode", pen.get("fieldCode"));
        d.add("position", pen.get("viewCode"));
        d.add("pigHouseId", pen.get("houseId"));
        d.add("pigId", pigs.isEmpty() ? JsonNull.INSTANCE : pigs.get(0).get("id"));
        d.add("earNumber", pigs.isEmpty() ? JsonNull.INSTANCE : pigs.get(0).get("earNumber"));
        d.add("backFat", pigs.isEmpty() ? JsonNull.INSTANCE : pigs.get(0).get("backFat"));
        d.add("backFatStage", pigs.isEmpty() ? JsonNull.INSTANCE : pigs.get(0).get("backFatStage"));
        d.addProperty("skip", false);
        d.addProperty("mode", mode);
        d.addProperty("status", "0");
        d.add("execMain", c.employee.get("name"));
        d.addProperty("farmId", farmId(c));
        JsonObject saved = store.save("backFatDetails", "detailId", d);
        saved.add("id", saved.get("detailId"));
        return saved;
    }

    private Object backFatSingle(Call c) throws Refused {
        String content = required(c, "content");
        JsonObject pen = store.find("pens", "fieldCode", content);
        // another farm's pen answers as an unknown one
        if (pen == null || !inFarm(farmId(c)).test(pen)) {
            throw new Refused(REFUSED, "未找到该栏位");
        }
        return backFatDetail(c, pen, String.valueOf(store.newId()), "SINGLE");
    }

    private Object backFatBatch(Call c) throws Refused {
        JsonObject from = store.find("pens", "id", required(c, "colId"));
        if (from == null) {
            throw new Refused(REFUSED, "栏位不存在");
        }
        String taskId = String.valueOf(store.newId());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pen : penRun(from, required(c, "endPosition"))) {
            out.add(backFatDetail(c, pen, taskId, "BATCH"));
        }
        return out;
    }

    /** Records a measured (or skipped) back fat on its detail and on the pig. */
    private Object backFatSave(Call c) throws Refused {
        JsonObject r = c.record();
        JsonObject d = store.find("backFatDetails", "detailId", Store.text(r.get("detailId")));
        if (d == null) {
            throw new Refused(REFUSED, "测定任务不存在");
        }
        boolean skip = isTrue(r.get("skip"));
        if (!skip && Store.text(r.get("backFat")) == null) {
            throw new Refused(REFUSED, "请选择背膘");
        }
        // a grade sent without its stage keeps the stage the detail took from the pig
        JsonElement stage = Store.text(r.get("backFatStage")) != null ? r.get("backFatStage") : d.get("backFatStage");
        d.add("backFat", r.get("backFat"));
        d.add("backFatStage", stage);
        d.addProperty("skip", skip);
        d.addProperty("status", skip ? "2" : "1");
        d.addProperty("checkTime", now());
        store.save("backFatDetails", "detailId", d);
        JsonObject pig = store.find("pigs", "id", Store.text(d.get("pigId")));
        if (pig != null && !skip) {
            pig.add("backFat", r.get("backFat"));
            pig.add("backFatStage", stage);
            pig.addProperty("backFatDate", now().substring(0, 10));
            store.save("pigs", "id", pig);
            backFatRecord(c, pig);
        }
        return "保存成功";
    }

    /** A measured back fat, as the back-fat record list (type 7) shows it; z_cb_ws counts it in its week. */
    private void backFatRecord(Call c, JsonObject pig) {
        JsonObject house = store.find("houses", "id", Store.text(pig.get("houseId")));
        String stage = Store.text(pig.get("backFatStage"));
        JsonObject r = new JsonObject();
        r.addProperty("date", now().substring(0, 10));
        r.addProperty("z_date", now().substring(0, 10));
        r.add("z_one_no", pig.get("individualNumber"));
        r.addProperty("z_zzda_id", Store.text(pig.get("id")));
        r.add("z_dorm", pig.get("houseId"));
        r.add("z_dorm_nm", house == null ? JsonNull.INSTANCE : house.get("name"));
        r.add("z_source", pig.get("backFat"));
        r.add("z_backfat_stage", pig.get("backFatStage"));
        r.add("z_backfat_stage_nm", Call.value(stage == null ? null : BACK_FAT_STAGES.get(stage)));
        r.add("z_zxr_nm", c.employee.get("name"));
        r.addProperty("z_cb_ws", 1);
        store.save("backFatRecords", "id_key", stamped(c, r));
    }

    /** The stages the back-fat screens offer (id: name). */
    private static final Map<String, String> BACK_FAT_STAGES = Map.of("2", "后备期", "4", "妊娠期", "5", "哺乳期",
            "6", "空怀期", "7", "断奶期");

    private Object backFatReport(Call c) throws Refused {
        String taskId = required(c, "taskId");
        List<JsonObject> rows = store.rows("backFatDetails", d -> taskId.equals(Store.text(d.get("taskId"))));
        if (rows.isEmpty()) {
            throw new Refused(REFUSED, "测定任务不存在");
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject o = new JsonObject();
        o.addProperty("date", now().substring(0, 10));
        o.add("operator", c.employee.get("name"));
        o.add("list", list);
        return o;
    }

    /** The farm's pigs for the pig picker (ArchivesDetail). */
    private Object chosePig(Call c) {
        String key = c.param("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.rows("pigs", inFarm(farmId(c)))) {
            String one = Store.text(p.get("individualNumber"));
            String ear = Store.text(p.get("earNumber"));
            if (key != null && !(one != null && one.contains(key)) && !(ear != null && ear.contains(key))) {
                continue;
            }
            JsonObject pen = store.find("pens", "id", Store.text(p.get("colId")));
            JsonObject b = p.deepCopy();
            b.add("pigTypeName", Call.value(PIG_TYPES.get(String.valueOf(Store.text(p.get("pigType"))))));
            b.add("farmName", c.employee.get("farmName"));
            b.add("fieldCode", pen == null ? JsonNull.INSTANCE : pen.get("fieldCode"));
            b.add("feederCode", pen == null ? JsonNull.INSTANCE : pen.get("feederCode"));
            out.add(b);
        }
        return out;
    }

    /** The batches (with their house and head count) that a feed line's houses hold (FeedingRecordsDetailsBean). */
    private Object stockBatches(Call c) {
        String line = c.param("z_sl_id");
        List<String> houses = new ArrayList<>();
        for (JsonObject l : store.rows("stockLines", r -> line == null || line.equals(Store.text(r.get("id_key"))))) {
            houses.addAll(List.of(String.valueOf(Store.text(l.get("houseIds"))).split(",")));
        }
        List<JsonObject> out = new ArrayList<>();
        // 喂料对象 (CommonDialog "feed_object"): 1 种猪, 2 肥猪, the batches of 哺乳仔猪, 保育猪, 育肥猪
        String feed = c.param("z_feed_type");
        for (JsonObject b : store.rows("batches", inFarm(farmId(c)))) {
            String dorm = Store.text(b.get("z_dorm"));
            String type = String.valueOf(Store.text(b.get("z_pig_type")));
            String name = b.has("z_pig_type_nm") ? Store.text(b.get("z_pig_type_nm")) : PIG_TYPES.get(type);
            boolean fattening = name != null && List.of("哺乳仔猪", "保育猪", "育肥猪").contains(name);
            if (line != null && !houses.contains(dorm) || feed != null && "2".equals(feed) != fattening) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.add("z_dorm", b.get("z_dorm"));
            r.add("z_dorm_nm", b.get("z_dorm_nm"));
            r.add("z_batch_id", b.get("id_key"));
            r.add("z_batch_no", b.get("z_pc_no"));
            r.add("z_pig_type", b.get("z_pig_type"));
            r.addProperty("z_pig_type_nm", name);
            r.addProperty("z_age", Store.number(b.get("curr_age")));
            r.addProperty("z_forage_ts", store.rows("pigs", p -> dorm != null && dorm.equals(Store.text(p.get("houseId")))).size());
            // the feeding standard a head gets, by which the line's feed is shared: the farm's default amount
            JsonObject standard = store.find("feedingDefaults", "farmId", farmId(c));
            r.add("z_standard", standard == null ? new JsonPrimitive(1) : standard.get("amount"));
            out.add(r);
        }
        return out;
    }

    /** Feeding of the house (or house type) in each of the last four weeks (Everyday; spot 1-4). */
    private Object fourWeeks(Call c) {
        long at = c.param("day") == null ? java.time.Instant.now().toEpochMilli() : (long) Double.parseDouble(c.param("day"));
        java.time.LocalDate d = java.time.Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        String houseId = c.param("houseId");
        String houseType = c.param("houseType");
        JsonArray list = new JsonArray();
        for (int w = 3; w >= 0; w--) {
            java.time.LocalDate from = d.minusWeeks(w + 1L).plusDays(1);
            java.time.LocalDate to = d.minusWeeks(w);
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject f : store.rows("feedings", inFarm(farmId(c)))) {
                java.time.LocalDate fd = java.time.LocalDate.parse(Store.text(f.get("date")));
                if (fd.isBefore(from) || fd.isAfter(to)
                        || (houseId != null && !houseId.equals(Store.text(f.get("houseId"))))
                        || (houseId == null && houseType != null && !houseType.equals(Store.text(f.get("houseType"))))) {
                    continue;
                }
                sum = sum.add(new BigDecimal(Store.text(f.get("amount"))));
            }
            // one point per back-fat stage (1-5) of the pigs in the houses: that stage's share of the feeding
            Map<String, Integer> stages = new java.util.TreeMap<>();
            int heads = 0;
            for (JsonObject p : store.rows("pigs", inFarm(farmId(c)))) {
                JsonObject h = store.find("houses", "id", Store.text(p.get("houseId")));
                if ((houseId != null && !houseId.equals(Store.text(p.get("houseId"))))
                        || (houseId == null && houseType != null && (h == null || !houseType.equals(Store.text(h.get("type")))))) {
                    continue;
                }
                heads++;
                if (Store.text(p.get("backFatStage")) != null) {
                    stages.merge(Store.text(p.get("backFatStage")), 1, Integer::sum);
                }
            }
            for (Map.Entry<String, Integer> st : stages.entrySet()) {
                JsonObject a = new JsonObject();
                a.addProperty("spot", String.valueOf(4 - w));
                a.addProperty("week", String.valueOf(4 - w));
                a.addProperty("weekStr", from.toString().substring(5) + "~" + to.toString().substring(5));
                a.addProperty("backFat", st.getKey());
                a.addProperty("amounts", sum.multiply(BigDecimal.valueOf(st.getValue())).divide(BigDecimal.valueOf(heads), 2, java.math.RoundingMode.HALF_UP));
                list.add(a);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("title", "近四周");
        out.add("list", list);
        return out;
    }

    /** The farm's mixed-feeding configuration with its pens grouped by house name (feedFields). */
    private Object blendFeed(Call c) {
        JsonObject cfg = store.find("blendFeeds", "farmId", farmId(c));
        JsonObject out = cfg == null ? new JsonObject() : cfg;
        out.addProperty("id", farmId(c));
        JsonObject fields = new JsonObject();
        for (JsonObject b : store.rows("blendPens", inFarm(farmId(c)))) {
            JsonObject pen = store.find("pens", "id", Store.text(b.get("colId")));
            if (pen == null) {
                continue;
            }
            JsonObject house = store.find("houses", "id", Store.text(pen.get("houseId")));
            String key = house == null ? Store.text(pen.get("houseId")) : Store.text(house.get("name"));
            JsonObject f = new JsonObject();
            f.add("fieldId", pen.get("id"));
            f.add("row", pen.get("row"));
            f.add("position", pen.get("viewCode"));
            if (!fields.has(key)) {
                fields.add(key, new JsonArray());
            }
            fields.getAsJsonArray(key).add(f);
        }
        out.add("feedFields", fields);
        return out;
    }

    /** The week a voucher's date falls in as yyww, e.g. "2651": the lists show it less its first two characters. */
    private static String week(JsonObject r) {
        String d = Store.text(r.get("date"));
        if (d == null) {
            return null;
        }
        java.time.LocalDate day = java.time.LocalDate.parse(d.substring(0, 10));
        return String.format("%02d%02d", day.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR) % 100,
                day.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
    }

    /**
     * The counts each list's week row reads (ManagerInfo), by type as TYPE_TABLES: {field} counts
     * the week's vouchers, {field, source} sums their source, {field, source, values...} counts
     * those whose source is one of the values.
     */
    private static final String[][][] WEEK_COUNTS = {
            {{"z_sum_zz"}, {"y_qualified", "z_qualified", "1"}, {"n_qualified", "z_qualified", "0"}},
            {{"cp_breed", "z_breed_rem", "1"}, {"fp_breed", "z_breed_rem", "2", "3"}},
            {{"hy_check", "z_check_result", "500074"}, {"fq_check", "z_check_result", "500075"},
                    {"lc_check", "z_check_result", "500076"}, {"kt_check", "z_check_result", "500077"}},
            {{"z_sum_ws"}, {"z_sum_zz", "z_sum_zz"}, {"z_live_zz", "z_live_zz"}, {"z_qualified", "z_qualified"},
                    {"z_weak_zz", "z_weak_zz"}, {"z_deformity", "z_deformity"}, {"z_die", "z_die"}, {"z_mummy", "z_mummy"}},
            {{"z_dn_ws"}, {"z_dn_sum", "z_dn_sum"}},
            {{"z_fq_ws"}}, {{"z_fq_ws"}}, {{"z_cb_ws"}}};

    /** The names of the codes the week's rows show: {code field, name field, code, name, code, name ...}. */
    private static final String[][] CODE_NAMES = {
            {"z_check_result", "z_check_result_nm", "500074", "怀孕", "500075", "返情", "500076", "流产", "500077", "空胎"},
            {"z_breed_rem", "z_breed_rem_nm", "1", "初配", "2", "断配", "3", "返情"},
            {"is_youqing", "is_youqing_nm", "1", "是", "0", "否"},
            {"z_result", "z_result_nm", "1", "呆立", "2", "呆立不稳定", "3", "不呆立", "4", "怀疑", "9", "其它"},
            {"z_estrus_time", "z_es_time", "1", "上午", "2", "中午", "3", "下午", "4", "晚上", "5", "其他"}};

    /** Per week: z_weeks, z_sum (vouchers) and the type's WEEK_COUNTS; farrowings also their averages per litter. */
    private Object weeks(Call c) throws Refused {
        Map<String, JsonObject> weeks = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        List<JsonObject> vouchers = vouchersOfType(c);
        String[][] counts = WEEK_COUNTS[c.intParam("type", -1)];
        for (JsonObject r : vouchers) {
            JsonObject m = weeks.computeIfAbsent(week(r), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("z_weeks", k);
                o.addProperty("z_sum", 0);
                return o;
            });
            m.addProperty("z_sum", m.get("z_sum").getAsInt() + 1);
            for (String[] n : counts) {
                double add = n.length == 1 ? 1 : n.length == 2 ? Store.number(r.get(n[1]))
                        : java.util.Arrays.asList(n).subList(2, n.length).contains(Store.text(r.get(n[1]))) ? 1 : 0;
                m.addProperty(n[0], (m.has(n[0]) ? m.get(n[0]).getAsInt() : 0) + (int) add);
            }
            if (m.has("z_sum_ws")) {
                m.addProperty("avg_live", Math.round(m.get("z_live_zz").getAsDouble() * 100 / m.get("z_sum_ws").getAsInt()) / 100.0);
                m.addProperty("avg_sum", Math.round(m.get("z_sum_zz").getAsDouble() * 100 / m.get("z_sum_ws").getAsInt()) / 100.0);
            }
        }
        return new ArrayList<>(weeks.values());
    }

    /** The pigs' current states as the app's dictionary (Storage.DICT_ZZ_DQ_STATE) numbers them. */
    private static final Map<String, String> DQ_STATES = Map.of("后备", "502978", "怀孕", "502979", "哺乳", "502980",
            "断奶", "502981", "空怀", "502982", "在场", "502986", "淘汰", "502983", "死亡", "502984");

    private static final Map<String, String> PIG_TYPES = Map.of("sow", "基础母猪", "breedingBoar", "种公猪",
            "reservePig", "后备猪", "sucklingPig", "哺乳仔猪", "conservationPig", "保育猪", "fatteningPig", "育肥猪");

    /**
     * The farm's pigs as the legacy jx screens name their fields (IndNumberBean, PigFiles):
     * z_one_no = individual number, z_overbit = ear number, z_zzda_id / id_key = the pig's id.
     * Filtered by key (part of either number), sex and pig type when given.
     */
    private List<JsonObject> jxPigs(Call c, String key, String sex, String pigType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.rows("pigs", inFarm(farmId(c)))) {
            String one = Store.text(p.get("individualNumber"));
            String ear = Store.text(p.get("earNumber"));
            if ((key != null && !(one != null && one.contains(key)) && !(ear != null && ear.contains(key)))
                    || (sex != null && !sex.equals(Store.text(p.get("sex"))))
                    || (pigType != null && !pigType.equals(Store.text(p.get("pigType"))))) {
                continue;
            }
            JsonObject house = store.find("houses", "id", Store.text(p.get("houseId")));
            JsonObject pen = store.find("pens", "id", Store.text(p.get("colId")));
            JsonObject j = new JsonObject();
            j.addProperty("id_key", Store.text(p.get("id")));
            j.addProperty("z_zzda_id", Store.text(p.get("id")));
            j.addProperty("z_one_no", one);
            j.addProperty("z_overbit", ear);
            j.add("z_sex", p.get("sex"));
            j.add("z_pig_type", p.get("pigType"));
            j.addProperty("z_pig_type_nm", Store.text(p.get("pigType")) == null ? null : PIG_TYPES.get(Store.text(p.get("pigType"))));
            j.add("z_dq_dorm", p.get("houseId"));
            j.add("z_dq_dorm_nm", house == null ? JsonNull.INSTANCE : house.get("name"));
            j.add("z_dorm_nm", house == null ? JsonNull.INSTANCE : house.get("name"));
            j.add("z_column_no", pen == null ? JsonNull.INSTANCE : pen.get("viewCode"));
            j.add("viewCode", pen == null ? JsonNull.INSTANCE : pen.get("viewCode"));
            j.add("z_arrive_date", p.get("entryDate"));
            j.add("z_dq_tc", p.get("parity"));
            j.addProperty("row_num", String.valueOf(out.size() + 1));
            breedingState(j, p, one);
            out.add(j);
        }
        return out;
    }

    /**
     * A sow's breeding state as the jx record screens read it from a picked pig, worked out from
     * its vouchers: its last mating (z_breed_id, z_yc_date), farrowing (z_birth_id, z_birth_num),
     * the day it last came free (weaning or arrival: z_date, z_days since), how its next mating
     * counts (z_breed_rem_nm: 初配 before any mating, 断配 after a weaning, else 返情), its estrus
     * count (z_dq_qq), age in days (z_birthday), back fat and weight ("0" when not measured), and
     * its current state (z_dq_status, z_dq_status_nm: the app's Storage.DICT_ZZ_DQ_STATE): a death
     * voucher's 死亡 or 淘汰, else its last mating 怀孕, check (怀孕, else 空怀), farrowing 哺乳 or
     * weaning 断奶, else 后备 for a reserve gilt and 在场 for the rest.
     */
    private void breedingState(JsonObject j, JsonObject pig, String one) {
        java.util.function.Function<String, JsonObject> last = table -> {
            JsonObject found = null;
            for (JsonObject r : store.rows(table, r -> one != null && one.equalsIgnoreCase(Store.text(r.get("z_one_no"))))) {
                if (found == null || String.valueOf(Store.text(r.get("date"))).compareTo(String.valueOf(Store.text(found.get("date")))) >= 0) {
                    found = r;
                }
            }
            return found;
        };
        JsonObject breed = last.apply("breeds");
        JsonObject birth = last.apply("births");
        JsonObject weaning = last.apply("ablactations");
        String free = weaning != null && Store.text(weaning.get("date")) != null ? Store.text(weaning.get("date")) : Store.text(pig.get("entryDate"));
        java.time.LocalDate today = java.time.LocalDate.now();
        j.addProperty("z_breed_id", breed == null ? "" : Store.text(breed.get("id_key")));
        j.addProperty("z_breed_date", breed == null || Store.text(breed.get("date")) == null ? "" : Store.text(breed.get("date")));
        j.addProperty("z_yc_date", breed == null ? "" : Store.text(breed.get("z_yc_date")));
        j.addProperty("z_birth_id", birth == null ? "" : Store.text(birth.get("id_key")));
        j.addProperty("z_birth_num", String.valueOf(store.rows("births", r -> one != null && one.equalsIgnoreCase(Store.text(r.get("z_one_no")))).size()));
        j.addProperty("z_breed_rem_nm", breed == null ? "初配" : weaning != null ? "断配" : "返情");
        j.addProperty("z_breed_rem", breed == null ? "1" : weaning != null ? "2" : "3");
        j.addProperty("z_date", free);
        j.addProperty("z_days", free == null ? "0" : String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(free.substring(0, 10)), today)));
        j.addProperty("z_dq_qq", String.valueOf(store.rows("oestrus", r -> one != null && one.equalsIgnoreCase(Store.text(r.get("z_one_no")))).size()));
        String entry = Store.text(pig.get("entryDate"));
        j.addProperty("z_birthday", entry == null ? "0" : String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(entry), today)));
        j.addProperty("z_backfat", pig.has("backFat") ? Store.text(pig.get("backFat")) : "0");
        j.addProperty("z_weight", pig.has("weight") ? Store.text(pig.get("weight")) : "0");
        j.add("z_breed_dorm", pig.get("houseId"));
        j.add("z_breed_dorm_nm", j.get("z_dq_dorm_nm"));
        j.add("z_dorm", pig.get("houseId"));
        j.add("z_dorm_zr", pig.get("houseId"));
        j.addProperty("z_strain_nm_z", pig.has("strain") ? Store.text(pig.get("strain")) : "");
        String state = "reservePig".equals(Store.text(pig.get("pigType"))) ? "后备" : "在场";
        String latest = null;
        for (String[] s : new String[][]{{"breeds", "怀孕"}, {"checks", "空怀"}, {"births", "哺乳"}, {"ablactations", "断奶"}}) {
            JsonObject r = last.apply(s[0]);
            String date = r == null ? null : String.valueOf(Store.text(r.get("date")));
            if (date != null && (latest == null || date.compareTo(latest) >= 0)) {
                latest = date;
                state = "500074".equals(Store.text(r.get("z_check_result"))) ? "怀孕" : s[1];
            }
        }
        // a breeding or reserve pig's death voucher names it by id in its pig rows (details)
        for (String t : new String[]{"boarDies", "backupDies"}) {
            for (JsonObject d : store.rows(t, r -> r.has("details") && r.get("details").isJsonArray())) {
                for (JsonElement e : d.getAsJsonArray("details")) {
                    if (Store.text(pig.get("id")).equals(Store.text(e.getAsJsonObject().get("z_one_no")))) {
                        state = "淘汰".equals(Store.text(name("dieTypes", d.get("z_die_type")))) ? "淘汰" : "死亡";
                    }
                }
            }
        }
        j.addProperty("z_dq_status", DQ_STATES.get(state));
        j.addProperty("z_dq_status_nm", state);
    }

    /** The farm's breeding females (sows and reserve gilts) as the sow pickers offer them, filtered by key. */
    private List<JsonObject> sows(Call c, String key) {
        return jxPigs(c, key, "2", null).stream().filter(p -> List.of("sow", "reservePig").contains(Store.text(p.get("z_pig_type"))))
                .collect(java.util.stream.Collectors.toList());
    }

    /** A picker's page as the JSON text of {info: [...]} (the app parses data itself). */
    private static String pickerPage(Call c, List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        JsonArray info = new JsonArray();
        page(c, rows).forEach(info::add);
        o.add("info", info);
        return o.toString();
    }

    /** A sow's archive (SowFiles): its basic record and its mating, check, farrowing and weaning vouchers. */
    private Object archives(Call c) throws Refused {
        String id = required(c, "zzda_id");
        List<JsonObject> pig = jxPigs(c, null, null, null).stream()
                .filter(p -> id.equals(Store.text(p.get("z_zzda_id")))).collect(java.util.stream.Collectors.toList());
        if (pig.isEmpty()) {
            throw new Refused(REFUSED, "档案不存在");
        }
        String one = Store.text(pig.get(0).get("z_one_no"));
        JsonObject out = new JsonObject();
        JsonArray basic = new JsonArray();
        basic.add(pig.get(0));
        out.add("archives", basic);
        String[][] parts = {{"breed", "breeds"}, {"check", "checks"}, {"birth", "births"}, {"weaning", "ablactations"}};
        for (String[] part : parts) {
            JsonArray a = new JsonArray();
            store.rows(part[1], r -> one != null && one.equalsIgnoreCase(Store.text(r.get("z_one_no")))).forEach(a::add);
            out.add(part[0], a);
        }
        List<JsonObject> list = new ArrayList<>();
        list.add(out);
        return list;
    }

    /** Puts the pig into the pen (and the pen's house). */
    private Object bind(String colId, String pigId) throws Refused {
        JsonObject pen = store.find("pens", "id", colId);
        JsonObject pig = store.find("pigs", "id", pigId);
        if (pen == null || pig == null) {
            throw new Refused(REFUSED, pen == null ? "栏位不存在" : "猪只不存在");
        }
        // a single pen holds one pig: the one in it before is replaced (moved out)
        if ("single".equals(Store.text(pen.get("type")))) {
            for (JsonObject before : store.rows("pigs", p -> colId.equals(Store.text(p.get("colId"))) && !pigId.equals(Store.text(p.get("id"))))) {
                before.add("colId", JsonNull.INSTANCE);
                store.save("pigs", "id", before);
            }
        }
        pig.add("colId", pen.get("id"));
        pig.add("houseId", pen.get("houseId"));
        store.save("pigs", "id", pig);
        return "绑定成功";
    }

    private JsonObject pigIn(String colId) throws Refused {
        List<JsonObject> pigs = store.rows("pigs", p -> colId.equals(Store.text(p.get("colId"))));
        if (pigs.isEmpty()) {
            throw new Refused(REFUSED, "该栏位没有猪只");
        }
        return pigs.get(0);
    }

    /**
     * The pen rows of a house (or, without a house, the rows where the user has chosen pens), each
     * with the ids of the pens the user chose in it for the request's columnOperateType.
     */
    private Object houseRows(Call c, String houseId) {
        String me = Store.text(c.employee.get("id"));
        String op = c.param("columnOperateType");
        List<JsonObject> chosen = store.rows("chosenPens", r -> me.equals(Store.text(r.get("employeeId")))
                && (op == null || op.equals(Store.text(r.get("operationType")))));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject pen : store.rows("pens", inFarm(farmId(c)))) {
            String row = Store.text(pen.get("row"));
            if (houseId != null && !houseId.equals(Store.text(pen.get("houseId")))) {
                continue;
            }
            JsonArray ids = new JsonArray();
            chosen.stream().filter(ch -> row.equals(Store.text(ch.get("row")))).forEach(ch -> ids.add(ch.get("colId")));
            if (houseId == null && ids.size() == 0) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.add("houseId", pen.get("houseId"));
            r.addProperty("row", row);
            r.add("columnIds", ids);
            rows.putIfAbsent(row, r);
        }
        return new ArrayList<>(rows.values());
    }

    /** Adds (or removes) the user's chosen pens of one row for one operation type. */
    private Object choose(Call c, boolean add) {
        JsonObject req = c.record();
        String me = Store.text(c.employee.get("id"));
        String op = Store.text(req.get("operationType"));
        String row = Store.text(req.get("row"));
        List<String> ids = ids(req.get("columnIds"));
        for (JsonObject ch : store.rows("chosenPens", r -> me.equals(Store.text(r.get("employeeId")))
                && java.util.Objects.equals(op, Store.text(r.get("operationType")))
                && java.util.Objects.equals(row, Store.text(r.get("row"))))) {
            if (add || ids.isEmpty() || ids.contains(Store.text(ch.get("colId")))) {
                store.delete("chosenPens", "id", Store.text(ch.get("id")));
            }
        }
        if (add) {
            for (String id : ids) {
                JsonObject ch = new JsonObject();
                ch.addProperty("employeeId", me);
                ch.addProperty("operationType", op);
                ch.add("houseId", req.get("houseId"));
                ch.addProperty("row", row);
                ch.addProperty("colId", (long) Store.number(Call.value(id)));
                store.save("chosenPens", "id", ch);
            }
        }
        return "保存成功";
    }

    /** Enters a new pig into the farm (and into the pen its field code names). */
    private Object entryPig(Call c) throws Refused {
        String ear = required(c, "earNumber");
        String farm = farmId(c);
        if (!store.rows("pigs", inFarm(farm).and(p -> ear.equals(Store.text(p.get("earNumber"))))).isEmpty()) {
            throw new Refused(REFUSED, "耳号已存在");
        }
        JsonObject pig = c.record();
        String fieldCode = c.param("fieldCode");
        JsonObject pen = fieldCode == null ? null : store.find("pens", "fieldCode", fieldCode);
        if (pen != null) {
            pig.add("colId", pen.get("id"));
            pig.add("houseId", pen.get("houseId"));
        }
        // the farm's next individual number in its pigs' form (QS2026001, then QS2026002)
        String last = "";
        for (JsonObject p : store.rows("pigs", inFarm(farm))) {
            String one = Store.text(p.get("individualNumber"));
            last = one != null && one.compareTo(last) > 0 ? one : last;
        }
        String digits = last.replaceAll("^\\D*", "");
        pig.addProperty("individualNumber", last.substring(0, last.length() - digits.length())
                + String.format("%0" + digits.length() + "d", Long.parseLong(digits) + 1));
        pig.addProperty("pigType", pigKind(store.find("houses", "id", Store.text(pig.get("houseId"))), Store.text(pig.get("sex"))));
        return store.save("pigs", "id", stamped(c, pig));
    }

    /** A pig's kind as its house and sex make it, as the seed's pigs are typed: a sex-2 pig of a 配怀 or 分娩 house is a sow. */
    private static String pigKind(JsonObject house, String sex) {
        switch (String.valueOf(house == null ? null : Store.text(house.get("type")))) {
            case "531179": // 配怀舍
                return "2".equals(sex) ? "sow" : "breedingBoar";
            case "500286": // 分娩舍
                return "2".equals(sex) ? "sow" : "sucklingPig";
            case "513419": // 公猪站
                return "breedingBoar";
            case "500289": // 后备舍
                return "reservePig";
            case "500287": // 保育舍, of which a 育肥 house holds fattening pigs (育肥一舍)
                return Store.text(house.get("name")).contains("育肥") ? "fatteningPig" : "conservationPig";
            default:
                return null;
        }
    }

    /** Binds a level sensor to a tower: the tower takes the device's number, and its network from the device's status (kept from the sensor's client events by TowerLevels). */
    private Object bindTower(Call c) throws Refused {
        JsonObject t = store.find("towers", "id", required(c, "towerId"));
        JsonObject byId = store.find("devices", "id", required(c, "deviceId"));
        JsonObject d = byId != null ? byId : store.find("devices", "deviceNo", c.param("deviceId"));
        if (t == null || d == null) {
            throw new Refused(REFUSED, t == null ? "料塔不存在" : "设备不存在");
        }
        for (JsonObject other : store.rows("towers", o -> Store.text(d.get("deviceNo")).equals(Store.text(o.get("deviceNo"))))) {
            other.add("deviceNo", JsonNull.INSTANCE);
            store.save("towers", "id", other);
        }
        t.add("deviceNo", d.get("deviceNo"));
        t.addProperty("network", Store.text(d.get("status")) == null || "离线".equals(Store.text(d.get("status"))) ? "离线" : "在线");
        d.add("towerId", t.get("id"));
        d.add("towerName", t.get("name"));
        store.save("devices", "id", d);
        return store.save("towers", "id", t);
    }

    /** The farm's feeding strategies, the common (recommended) ones first, each with its stage table. */
    private Object strategies(Call c) {
        String farm = c.param("pig-farm-id") != null ? c.param("pig-farm-id") : farmId(c);
        List<JsonObject> rows = store.rows("feedingStrategies", inFarm(farm));
        rows.sort((a, b) -> Boolean.compare(isTrue(b.get("common")), isTrue(a.get("common"))));
        String[][] stages = {{"3d", "3天"}, {"30d", "30天"}, {"30dFirst", "首30天"}, {"90d", "90天"},
                {"OnObstetricTable", "上产床"}, {"PerinatalPeriod", "围产期"}};
        String[] grades = {"one", "thin", "suitable", "fat", "five"};
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonArray details = new JsonArray();
            JsonObject head = new JsonObject();
            head.addProperty("stage", "阶段");
            for (int i = 0; i < grades.length; i++) {
                head.addProperty(grades[i], (i + 1) + "分");
            }
            details.add(head);
            for (String[] st : stages) {
                JsonObject row = new JsonObject();
                row.add("recordId", r.get("id"));
                row.addProperty("stage", st[1]);
                for (int i = 0; i < grades.length; i++) {
                    row.add(grades[i], r.get("stage" + st[0] + (i + 1)));
                }
                details.add(row);
            }
            JsonObject b = new JsonObject();
            b.add("id", r.get("id"));
            b.add("name", r.get("name"));
            b.add("userName", r.get("userName"));
            b.add("uploadTime", r.get("uploadTime"));
            b.add("details", details);
            out.add(b);
        }
        return out;
    }

    private Object addStrategy(Call c) throws Refused {
        if (Store.number(c.employee.get("strategyEditor")) != 1) {
            throw new Refused(REFUSED, "没有添加饲喂程序的权限");
        }
        JsonObject r = c.record();
        if (Store.text(r.get("name")) == null) {
            throw new Refused(REFUSED, "请输入名称");
        }
        r.add("userName", c.employee.get("name"));
        r.addProperty("uploadTime", now());
        store.save("feedingStrategies", "id", stamped(c, r));
        return "保存成功";
    }

    private static boolean isTrue(JsonElement e) {
        String t = Store.text(e);
        return "true".equals(t) || "1".equals(t);
    }

    private static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private Object saveDefaultFeedingAmount(Call c) throws Refused {
        String amount = c.param("amount");
        BigDecimal value;
        try {
            value = new BigDecimal(amount);
        } catch (RuntimeException e) {
            throw new Refused(REFUSED, "请重新设置默认投料量");
        }
        if (value.signum() <= 0 || value.compareTo(BigDecimal.valueOf(5000)) > 0) {
            throw new Refused(REFUSED, "默认投料量须大于0且不超过5000");
        }
        JsonObject d = new JsonObject();
        d.addProperty("farmId", farmId(c));
        d.addProperty("amount", amount);
        store.save("feedingDefaults", "farmId", d);
        return "保存成功";
    }

    // =============================================================================================
    // Report pages (.frm): a plain HTML page made from the store's data
    // =============================================================================================

    byte[] reportPage(Call c) {
        String name = c.path.substring(c.path.lastIndexOf('/') + 1);
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(name)).append("</title></head><body><h3>").append(esc(name)).append("</h3>");
        h.append("<p>");
        c.params.forEach((k, v) -> h.append(esc(k)).append('=').append(esc(v)).append(' '));
        h.append("</p><table border=\"1\"><tr><th>猪场</th><th>猪舍</th><th>存栏</th></tr>");
        int total = 0;
        // the pages name the farm(s) p_zc_ids, p_zc_id, z_zc_id (sales) or z_org_id (offspring archive)
        String only = null;
        for (String k : List.of("p_zc_ids", "p_zc_id", "z_zc_id", "z_org_id")) {
            only = only != null ? only : c.param(k);
        }
        // the material-line page (hmi.frm) names its house
        String houseId = c.param("houseId");
        for (JsonObject farm : store.rows("farms")) {
            String farmId = Store.text(farm.get("farmId"));
            if (only != null && !List.of(only.split(",")).contains(farmId)) {
                continue;
            }
            for (JsonObject house : store.rows("houses", inFarm(farmId).and(o -> houseId == null || houseId.equals(Store.text(o.get("id")))))) {
                int n = store.rows("pigs", p -> Store.text(house.get("id")).equals(Store.text(p.get("houseId")))).size();
                total += n;
                h.append("<tr><td>").append(esc(Store.text(farm.get("farmName")))).append("</td><td>")
                        .append(esc(Store.text(house.get("name")))).append("</td><td>").append(n).append("</td></tr>");
            }
        }
        h.append("<tr><td>合计</td><td></td><td>").append(total).append("</td></tr></table></body></html>");
        return h.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // =============================================================================================
    // Generic list / detail / save / delete
    // =============================================================================================

    /** A list route: rows of a table, filtered by the request's params, paged, in the user's farm. */
    final class ListRoute implements Handler {
        private final String table;
        private final List<String[]> equal = new ArrayList<>();
        private final List<String[]> like = new ArrayList<>();
        private final List<String[]> fixed = new ArrayList<>();
        private boolean allFarms;
        private Function<JsonObject, JsonObject> view = r -> r;

        ListRoute(String table) {
            this.table = table;
        }

        /** Rows whose field equals the param, when the request carries it. */
        ListRoute eq(String param, String field) {
            equal.add(new String[]{param, field});
            return this;
        }

        /** Rows one of whose fields contains the param, when the request carries it. */
        ListRoute like(String param, String... fields) {
            String[] p = new String[fields.length + 1];
            p[0] = param;
            System.arraycopy(fields, 0, p, 1, fields.length);
            like.add(p);
            return this;
        }

        /** Rows whose field holds this fixed value. */
        ListRoute where(String field, String value) {
            fixed.add(new String[]{field, value});
            return this;
        }

        /** Not limited to the user's farm. */
        ListRoute all() {
            allFarms = true;
            return this;
        }

        ListRoute view(Function<JsonObject, JsonObject> v) {
            view = v;
            return this;
        }

        @Override
        public Object handle(Call c) {
            Predicate<JsonObject> test = allFarms ? r -> true : inFarm(farmId(c));
            for (String[] f : fixed) {
                test = test.and(r -> f[1].equals(Store.text(r.get(f[0]))));
            }
            for (String[] e : equal) {
                String v = c.param(e[0]);
                if (v != null) {
                    test = test.and(r -> v.equals(Store.text(r.get(e[1]))));
                }
            }
            for (String[] l : like) {
                String v = c.param(l[0]);
                if (v != null) {
                    test = test.and(r -> {
                        for (int i = 1; i < l.length; i++) {
                            String s = Store.text(r.get(l[i]));
                            if (s != null && s.contains(v)) {
                                return true;
                            }
                        }
                        return false;
                    });
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : page(c, store.rows(table, test))) {
                rows.add(view.apply(r));
            }
            return rows;
        }
    }

    ListRoute list(String table) {
        return new ListRoute(table);
    }

    /** One row by the id the request carries, or a refusal. */
    Handler detail(String table, String param, String field) {
        return c -> {
            JsonObject r = store.find(table, field, required(c, param));
            if (r == null) {
                throw new Refused(REFUSED, "记录不存在");
            }
            return r;
        };
    }

    /** Insert or update the record the request sends; answers the saved row. */
    Handler saveRow(String table, String idField) {
        return c -> store.save(table, idField, stamped(c, c.record()));
    }

    /** Insert or update the record the request sends; answers a message (BaseResponse<String>). */
    Handler save(String table, String idField) {
        return c -> saved(store.save(table, idField, stamped(c, c.record())), "保存成功");
    }

    /** Write the request's other fields over the stored row it names (param = that row's field). */
    Handler update(String table, String param, String field) {
        return c -> {
            String id = required(c, param);
            if (store.find(table, field, id) == null) {
                throw new Refused(REFUSED, "记录不存在");
            }
            JsonObject r = c.record();
            r.remove(param);
            r.addProperty(field, id);
            store.save(table, field, r);
            return "修改成功";
        };
    }

    /** Delete the row the request names. */
    Handler delete(String table, String param, String field) {
        return c -> {
            if (store.delete(table, field, required(c, param)) == 0) {
                throw new Refused(REFUSED, "记录不存在");
            }
            return "删除成功";
        };
    }

    // =============================================================================================
    // Dispatch and helpers
    // =============================================================================================

    Answer answer(Call c) {
        for (Route r : routes) {
            if (!r.matches(c)) {
                continue;
            }
            if (!r.open && c.employee == null) {
                return new Answer(401, "当前登录已失效，请重新登录！", null);
            }
            r.pathParams(c);
            try {
                return new Answer(200, "操作成功", json(r.handler.handle(c)));
            } catch (Refused e) {
                return new Answer(e.code, e.getMessage(), null);
            }
        }
        return null;
    }

    private void route(String method, String path, Handler h) {
        routes.add(new Route(method, path, h, false));
    }

    private void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, h, true));
    }

    private void get(String path, Handler h) {
        route("GET", path, h);
    }

    private void post(String path, Handler h) {
        route("POST", path, h);
    }

    private static JsonElement json(Object o) {
        if (o == null) {
            return JsonNull.INSTANCE;
        }
        if (o instanceof JsonElement) {
            return (JsonElement) o;
        }
        if (o instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) o) {
                a.add(json(x));
            }
            return a;
        }
        if (o instanceof Number) {
            return new JsonPrimitive((Number) o);
        }
        if (o instanceof Boolean) {
            return new JsonPrimitive((Boolean) o);
        }
        return new JsonPrimitive(o.toString());
    }

    /** Passes a switch command on to the brake box over MQTT, when a broker is set (spf.mqtt). */
    private static void relay(String clientId, int code, int enable) throws Refused {
        String broker = System.getProperty("spf.mqtt");
        if (broker == null) {
            return;
        }
        try {
            org.eclipse.paho.client.mqttv3.MqttClient link = new org.eclipse.paho.client.mqttv3.MqttClient(broker,
                    "backend" + System.nanoTime(), new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
            link.connect();
            link.publish("/admin/" + clientId + "/RX", stubs.feeder.BrakeBox.command(code, enable), 1, false);
            link.disconnect();
            link.close();
        } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
            throw new Refused(REFUSED, "设备连接失败");
        }
    }

    private static String required(Call c, String name) throws Refused {
        String v = c.param(name);
        if (v == null) {
            throw new Refused(REFUSED, "缺少参数: " + name);
        }
        return v;
    }

    private static String farmId(Call c) {
        return c.employee == null ? null : Store.text(c.employee.get("farmId"));
    }

    /** Rows of the farm; rows that carry no farmId belong to every farm. */
    private static Predicate<JsonObject> inFarm(String farmId) {
        return r -> !r.has("farmId") || r.get("farmId").isJsonNull() || farmId == null
                || farmId.equals(Store.text(r.get("farmId")));
    }

    /** Marks a new record with the user's farm and the user as its maker. */
    private static JsonObject stamped(Call c, JsonObject r) {
        if (!r.has("farmId") || r.get("farmId").isJsonNull()) {
            r.addProperty("farmId", farmId(c));
        }
        if (!r.has("creatorId")) {
            r.add("creatorId", c.employee.get("id"));
        }
        return r;
    }

    private static String saved(JsonObject row, String message) {
        return message;
    }

    /** The page the request asks for: start (1-based row) + rcount, or page/pageNum (+ size). */
    private static List<JsonObject> page(Call c, List<JsonObject> rows) {
        int from;
        int count;
        if (c.param("rcount") != null) {
            from = Math.max(c.intParam("start", 1) - 1, 0);
            count = c.intParam("rcount", rows.size());
        } else if (c.param("page") != null || c.param("pageNum") != null) {
            count = c.intParam("size", c.intParam("pageSize", 10));
            from = (Math.max(c.intParam("page", c.intParam("pageNum", 1)), 1) - 1) * count;
        } else {
            return rows;
        }
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + count)));
    }

    private static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(Store.text(x)));
        }
        return out;
    }

    /** The menu entries (children of the menu groups) with the given ids, in menu order. */
    /** The menus of ids, in the order of ids (the order the user saved them in). */
    private Object menusOf(List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            for (JsonObject ch : allMenus()) {
                if (id.equals(Store.text(ch.get("id")))) {
                    out.add(ch);
                }
            }
        }
        return out;
    }

    /** Every menu entry (the children of the menu groups), each with its type: the list to pick from. */
    private List<JsonObject> allMenus() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.rows("menus")) {
            if (m.has("child")) {
                for (JsonElement ch : m.getAsJsonArray("child")) {
                    out.add(ch.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The employee as the app's User bean sees it (no password, no token). */
    private static JsonObject user(JsonObject e) {
        JsonObject u = e.deepCopy();
        u.remove("password");
        return u;
    }

    private String houseTypeName(String id) {
        JsonObject t = store.find("houseTypes", "id", id);
        return t == null ? id : Store.text(t.get("name"));
    }

    /** A stored feeding's date (yyyy-MM-dd) as epoch ms at the start of that day (local time). */
    private static long day(JsonObject feeding) {
        return java.time.LocalDate.parse(Store.text(feeding.get("date")))
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** [from, to) in epoch ms of the day/week/month/year that holds the given moment (local time). */
    private static long[] span(long millis, String type) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate d = java.time.Instant.ofEpochMilli(millis).atZone(zone).toLocalDate();
        java.time.LocalDate from;
        java.time.LocalDate to;
        if ("week".equals(type)) {
            from = d.minusDays(d.getDayOfWeek().getValue() - 1L);
            to = from.plusWeeks(1);
        } else if ("month".equals(type)) {
            from = d.withDayOfMonth(1);
            to = from.plusMonths(1);
        } else if ("year".equals(type)) {
            from = d.withDayOfYear(1);
            to = from.plusYears(1);
        } else {
            from = d;
            to = d.plusDays(1);
        }
        return new long[]{from.atStartOfDay(zone).toInstant().toEpochMilli(), to.atStartOfDay(zone).toInstant().toEpochMilli()};
    }
}
