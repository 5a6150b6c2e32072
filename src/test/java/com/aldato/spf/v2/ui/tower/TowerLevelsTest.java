package com.aldato.spf.v2.ui.tower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.v2.ui.MainActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.TowerLevels;
import stubs.tower.TowerSensor;

/** View feed-tower levels: the tower list with each tower's remaining feed and live state. */
@RunWith(RobolectricTestRunner.class)
public class TowerLevelsTest {

    @BeforeClass
    public static void start() throws Exception {
        Broker.start();
        Backend.start();
        TowerLevels.listen(Broker.uri());
    }

    @AfterClass
    public static void stop() throws Exception {
        TowerLevels.close();
        Backend.stop();
        Broker.stop();
    }

    /** Logs in as 1001 (three modules) and opens 料塔 from the module page. */
    private static Phone openTowers() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1001", "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        assertTrue(phone.waitFor(() -> phone.find("料塔") != null));
        phone.click("料塔");
        assertTrue(phone.waitFor(TowerActivity.class));
        return phone;
    }

    /** The visible texts of the tower card whose name is name. */
    private static List<String> card(Phone phone, String name) {
        View v = phone.find(name);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        List<String> out = new ArrayList<>();
        Phone.texts(v, out);
        return out;
    }

    @Test
    public void theListShowsEachTowersRemainingFeedAndTheSensorsStateAndRefresh() throws Exception {
        Phone phone = openTowers();
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("2号料塔") != null));
        assertTrue(card(phone, "1号料塔").toString(), card(phone, "1号料塔").containsAll(List.of("65%", "6.5T", "在线")));
        assertTrue(card(phone, "2号料塔").toString(), card(phone, "2号料塔").containsAll(List.of("15%", "1.2T")));

        // the sensor of tower 2 connects and leaves: the card follows the broker's client events
        assertTrue(phone.waitFor(() -> Broker.subscribed("$SYS/brokers/emqx@127.0.0.1/clients/T0002/disconnected")));
        TowerSensor sensor = new TowerSensor(Broker.uri(), "T0002").start();
        sensor.stop();
        assertTrue(card(phone, "2号料塔").toString(), phone.waitFor(() -> card(phone, "2号料塔").contains("离线")));
        // it connects again and beats: online again
        TowerSensor again = new TowerSensor(Broker.uri(), "T0002").start();
        again.heartbeat(25, 1, 1, 60, 0);
        assertTrue(card(phone, "2号料塔").toString(), phone.waitFor(() -> card(phone, "2号料塔").contains("在线")));

        // the tower is emptied; the sensor's REFRESH makes the list reload it
        JsonObject t = Backend.store().find("towers", "id", "702");
        t.addProperty("residualWeight", 0);
        t.addProperty("residualPercentage", 0);
        Backend.store().save("towers", "id", t);
        again.refresh();
        assertTrue(card(phone, "2号料塔").toString(), phone.waitFor(() -> card(phone, "2号料塔").contains("空塔")));
        assertTrue(card(phone, "2号料塔").contains("0T"));
        // filled above its capacity (8.4 t in 8 t) it shows full, not empty
        t.addProperty("residualWeight", 8.4);
        t.addProperty("residualPercentage", 105);
        Backend.store().save("towers", "id", t);
        again.refresh();
        assertTrue(card(phone, "2号料塔").toString(), phone.waitFor(() -> card(phone, "2号料塔").contains("105%")));
        assertFalse(card(phone, "2号料塔").toString(), card(phone, "2号料塔").contains("空塔"));
        // the list is left: the sensor leaving the broker now reaches no closed list, and home stays
        phone.click("返回");
        assertTrue(phone.waitFor(MainActivity.class));
        again.stop();
        phone.run(1000);
        assertTrue(phone.texts().toString(), phone.find("料塔") != null);
        // reopened, the list reads the sensor's leaving from the backend
        phone.click("料塔");
        assertTrue(phone.waitFor(TowerActivity.class));
        assertTrue(phone.waitFor(() -> card(phone, "2号料塔").contains("离线")));
    }

    @Test
    public void aTowerOnlyHomeListsTheTowersAndOnceLoggedOutTheSensorsEventsReachNoClosedList() throws Exception {
        // 1002 has chosen the tower module alone: its home is the tower page itself
        JsonObject e = new JsonObject();
        e.addProperty("id", 1002);
        com.google.gson.JsonArray chosen = new com.google.gson.JsonArray();
        chosen.add(1);
        e.add("subMenus", chosen);
        Backend.store().save("employees", "id", e);
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1002", "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("2号料塔") != null));
        assertTrue(phone.waitFor(() -> Broker.subscribed("$SYS/brokers/emqx@127.0.0.1/clients/T0002/disconnected")));

        // logged out, the home is closed: the sensor leaving the broker reaches no closed list
        phone.click("我的");
        phone.click("退出登录");
        phone.click("确定");
        assertTrue(phone.waitFor(com.aldato.spf.start.LoginActivity.class));
        TowerSensor sensor = new TowerSensor(Broker.uri(), "T0002").start();
        sensor.stop();
        phone.run(1000);
        assertTrue(phone.top() instanceof com.aldato.spf.start.LoginActivity);
    }

    private static void reading(String towerId, java.time.LocalDate day, String time, String kind, String weight, String surplus) {
        JsonObject r = new JsonObject();
        r.addProperty("towerId", towerId);
        r.addProperty("day", day.toString());
        r.addProperty("time", time);
        r.addProperty("kind", kind);
        r.addProperty("weight", weight);
        r.addProperty("surplus", surplus);
        Backend.store().save("towerReadings", "id", r);
    }

    @Test
    public void theDetailShowsTheTowersRemainingFeedAndItsWeekFromTheReadings() {
        java.time.LocalDate today = java.time.LocalDate.now();
        Backend.store().delete("towerReadings", "towerId", "701");
        reading("701", today.minusDays(1), "06:00", "use", "0.4", "6");
        reading("701", today, "06:00", "use", "0.3", "5.7");
        reading("701", today, "09:00", "add", "1", "6.7");
        reading("701", today, "18:00", "use", "0.2", "6.5");
        reading("701", today.minusDays(8), "06:00", "use", "0.9", "7"); // outside the week

        Phone phone = openTowers();
        assertTrue(phone.waitFor(() -> phone.find("1号料塔") != null));
        phone.click("1号料塔");
        assertTrue(phone.waitFor(com.aldato.spf.tower.TowerDetailActivity.class));
        com.aldato.spf.tower.TowerDetailActivity detail = (com.aldato.spf.tower.TowerDetailActivity) phone.top();
        assertTrue(phone.waitFor(() -> "6.5T".equals(detail.binding.tvYll.getText().toString())));
        assertEquals("65%", detail.binding.tvPercentage.getText().toString());
        assertEquals("配怀一舍", detail.binding.tvPigpenName.getText().toString());

        assertTrue(phone.waitFor(() -> detail.binding.chart.getData() != null));
        List<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = detail.binding.chart.getData().getDataSets();
        // one bar pair per day, oldest first (grouping moves their x, not their order)
        List<com.github.mikephil.charting.data.BarEntry> usedBars = ((com.github.mikephil.charting.data.BarDataSet) sets.get(0)).getEntries();
        List<com.github.mikephil.charting.data.BarEntry> addedBars = ((com.github.mikephil.charting.data.BarDataSet) sets.get(1)).getEntries();
        assertEquals(7, usedBars.size());
        float[] used = new float[8];
        float[] added = new float[8];
        for (int i = 0; i < 7; i++) {
            used[i + 1] = usedBars.get(i).getY();
            added[i + 1] = addedBars.get(i).getY();
        }
        float usedWeek = 0;
        for (float u : used) {
            usedWeek += u;
        }
        assertEquals(0.5f, used[7], 0.001f);   // today: 0.3 + 0.2 t used
        assertEquals(1f, added[7], 0.001f);    // today: 1 t added
        assertEquals(0.4f, used[6], 0.001f);   // yesterday
        assertEquals(0.9f, usedWeek, 0.001f);  // the reading of eight days ago is not in the week

        // the calendar report opens on today: what was added and used today
        phone.run(1100);
        phone.click("报表查询");
        assertTrue(phone.waitFor(TowerReportV2Activity.class));
        TowerReportV2Activity report = (TowerReportV2Activity) phone.top();
        assertTrue(phone.texts().toString(), phone.waitFor(() -> "重量（吨）：1".equals(report.binding.tvAddTotal.getText().toString())));
        assertEquals("重量（吨）：0.5", report.binding.tvUseTotal.getText().toString());
    }
}
