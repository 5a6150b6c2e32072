/*
 * Drives the feed-tower screens end to end against a test backend and an MQTT-style broker, with
 * simulated tower sensors publishing levels. One sensor for tower 701 (T0001) is shared by all
 * tests and started once after the backend, the broker and the level listener. Each test first
 * sets its own level and waits for the backend to store it, so no test depends on another's
 * readings. The helpers open the tower list as user 1001, read a list row's texts and read a home
 * figure through its label.
 */
package com.aldato.spf.tower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Poll;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.tower.TowerActivity;
import com.aldato.spf.v2.ui.tower.TowerReportV2Activity;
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

/** View feed-tower levels: the tower list shows each tower's remaining feed as its sensor measures it. */
@RunWith(RobolectricTestRunner.class)
public class TowerLevelTest {

    /** The scale table of tower 701's sensor: height in cm, volume in m3. */
    private static final double[][] SCALE = {{100, 4}, {300, 16}};

    /**
     * Started in start() and stopped in stop(), so every test publishes through the same connected
     * T0001 sensor.
     */
    private static TowerSensor sensor;

    @BeforeClass
    public static void start() throws Exception {
        // Start order matters: the broker must be up before the level listener and the sensor
        // connect to its URI; stop() tears down in reverse.
        Backend.start();
        Broker.start();
        TowerLevels.listen(Broker.uri());
        sensor = new TowerSensor(Broker.uri(), "T0001").start();
    }

    @AfterClass
    public static void stop() throws Exception {
        sensor.stop();
        TowerLevels.close();
        Broker.stop();
        Backend.stop();
    }

    /** Logs in as 1001 and opens the tower module from the module home. */
    static Phone openTowers() {
        // Stores the is_first_privacy flag before logging in, as the other launcher-driven tests
        // do.
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1001", "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        // The module home fills its tiles after loading, so the test waits for the 料塔 text before
        // clicking it.
        assertTrue(phone.waitFor(() -> phone.find("料塔") != null));
        phone.click("料塔");
        assertTrue(phone.waitFor(TowerActivity.class));
        return phone;
    }

    /**
     * Returns the texts of the last attached row that contains the name, or an empty list if none
     * does. Only children currently laid out are searched, so a row scrolled out of view is not
     * found.
     */
    public static List<String> row(Phone phone, String name) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = ((TowerActivity) phone.top()).binding.rvTower;
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            Phone.texts(rv.getChildAt(i), texts);
            if (texts.contains(name)) {
                out = texts;
            }
        }
        return out;
    }

    /** The figure of the tower home that its word names. */
    private static String figure(Phone phone, String word) {
        // Finds the label view by its text and follows its labelFor id to the TextView that holds
        // the number.
        return ((TextView) phone.top().findViewById(phone.find(word).getLabelFor())).getText().toString();
    }

    @Test
    public void aLevelTheSensorMeasuresShowsAsTheTowersRemainingFeed() throws Exception {
        // 200 cm of feed: 10 m3 at 650 kg/m3
        assertEquals(6500, sensor.level(200, SCALE, 650));
        // Waits until the backend has stored 6500 kg as 6.5 t, so the list never opens on an older
        // weight.
        Poll.await(() -> Backend.store().find("towers", "id", "701").get("residualWeight").getAsDouble() == 6.5);
        // Clears tower 701's readings after the level is stored, so today's use and additions
        // start empty and both figures show 暂无数据.
        Backend.store().delete("towerReadings", "towerId", "701");
        Phone phone = openTowers();
        assertTrue(phone.texts().toString(), phone.waitFor(() -> row(phone, "1号料塔").contains("65%")));
        // The next level is sent only after the list has subscribed to the status topic; a message
        // published earlier could reach no subscriber and be missed.
        assertTrue(phone.waitFor(() -> Broker.subscribed("/tower/T0001/STATUS"))); // the list's topics are subscribed
        // the home's figures: the two towers' remaining 6.5 t + 1.2 t, nothing used or added yet
        assertTrue(phone.texts().toString(), phone.waitFor(() -> "7.7".equals(figure(phone, "料仓剩余料量"))));
        assertEquals("暂无数据", figure(phone, "今日耗用"));
        assertEquals("暂无数据", figure(phone, "今日加料"));

        // 50 cm: 2 m3
        assertEquals(1300, sensor.level(50, SCALE, 650));
        // The row updates live while the list stays open. The percentages follow the kilograms:
        // 6500 shows as 65%, 1300 as 13% and 2600 as 26%.
        assertTrue(row(phone, "1号料塔").toString(), phone.waitFor(() -> row(phone, "1号料塔").contains("13%")));
        assertTrue(row(phone, "1号料塔").toString(), row(phone, "1号料塔").contains("1.3T"));
        JsonObject tower = Backend.store().find("towers", "id", "701");
        assertEquals(1.3, tower.get("residualWeight").getAsDouble(), 0.0001);

        // 100 cm: 4 m3, 1.3 t added; reopened, the home shows the 5.2 t used and the 1.3 t added
        assertEquals(2600, sensor.level(100, SCALE, 650));
        assertTrue(row(phone, "1号料塔").toString(), phone.waitFor(() -> row(phone, "1号料塔").contains("26%")));
        // Going back and reopening makes the home load its figures again. The expected values are
        // 6.5 − 1.3 = 5.2 t used, 2.6 − 1.3 = 1.3 t added, and 2.6 + 1.2 = 3.8 t remaining.
        phone.click("返回");
        assertTrue(phone.waitFor(MainActivity.class));
        phone.click("料塔");
        assertTrue(phone.waitFor(TowerActivity.class));
        assertTrue(phone.texts().toString(), phone.waitFor(() -> "5.2".equals(figure(phone, "今日耗用"))));
        assertEquals("5.2", figure(phone, "本月耗用"));
        assertEquals("5.2", figure(phone, "本年耗用"));
        assertEquals("1.3", figure(phone, "今日加料"));
        assertEquals("1.3", figure(phone, "本月加料"));
        assertEquals("3.8", figure(phone, "料仓剩余料量"));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("21%", "补料1次")));
        // the month's chart: today's use at today's day
        TowerActivity home = (TowerActivity) phone.top();
        assertEquals(View.VISIBLE, home.binding.chart.getVisibility());
        // The month's chart holds one entry per day starting at index 0, so on the 15th the entry
        // at index 14 has x = 15.
        com.github.mikephil.charting.data.Entry last = home.binding.chart.getData().getDataSetByIndex(0)
                .getEntryForIndex(java.time.LocalDate.now().getDayOfMonth() - 1);
        assertEquals(java.time.LocalDate.now().getDayOfMonth(), last.getX(), 0f);
        assertEquals(5.2f, last.getY(), 0.001f);
    }

    @Test
    public void todaysMeasuredUseShowsInTheCalendarReportOfTheTowersDetail() throws Exception {
        // The sensor returns kilograms while the backend stores tonnes, hence the ×1000 when
        // comparing the two.
        int kg = sensor.level(200, SCALE, 650); // 6500 kg
        Poll.await(() -> Backend.store().find("towers", "id", "701").get("residualWeight").getAsDouble() * 1000 == kg);
        Backend.store().delete("towerReadings", "towerId", "701");
        // Going from 6500 kg to 4550 kg means 6.5 − 4.55 = 1.95 t used, which the report shows
        // further down.
        sensor.level(150, SCALE, 650); // 10 m3 - 3 m3 = 7 m3: 4.55 t, 1.95 t used
        Phone phone = openTowers();
        assertTrue(phone.waitFor(() -> row(phone, "1号料塔").contains("4.55T")));
        phone.click("1号料塔");
        assertTrue(phone.waitFor(TowerDetailActivity.class));
        TowerDetailActivity detail = (TowerDetailActivity) phone.top();
        // The detail screen shows the same remaining weight as the list row.
        assertTrue(phone.waitFor(() -> "4.55T".equals(detail.binding.tvYll.getText().toString())));
        phone.click("报表查询");
        assertTrue(phone.waitFor(TowerReportV2Activity.class));
        TowerReportV2Activity report = (TowerReportV2Activity) phone.top();
        // The report loads asynchronously, so the test waits for a non-empty total before reading
        // the fields.
        assertTrue(phone.texts().toString(), phone.waitFor(() -> report.binding.tvUseTotal.length() > 0));
        assertEquals(View.VISIBLE, report.binding.llUse.getVisibility());
        assertEquals("重量（吨）：1.95", report.binding.tvUseTotal.getText().toString());
        assertEquals("饲料名称：妊娠料", report.binding.tvUseFeedName.getText().toString());
        // The level only fell today, so the report has no addition to show and hides that block.
        assertEquals(View.GONE, report.binding.llAdd.getVisibility());
    }

    @Test
    public void aHeartbeatWhoseCrcDoesNotMatchIsDroppedAGoodOneShowsTheTowerOnline() throws Exception {
        JsonObject t = Backend.store().find("towers", "id", "702");
        t.addProperty("network", "离线");
        Backend.store().save("towers", "id", t);
        TowerSensor second = new TowerSensor(Broker.uri(), "T0002").start();
        // its connect marks the tower 在线; it is recorded 离线 again, as when that event was missed
        Poll.await(() -> "在线".equals(Backend.store().find("towers", "id", "702").get("network").getAsString()));
        Backend.store().save("towers", "id", t);
        try {
            Phone phone = openTowers();
            assertTrue(phone.waitFor(() -> row(phone, "2号料塔").contains("离线")));
            assertTrue(phone.waitFor(() -> Broker.subscribed("/tower/T0002/STATUS"))); // the list's topics are subscribed
            String good = TowerSensor.frame("0301", "1A32330F01");
            // Replacing the last four hex digits of a valid frame with 0000 makes the CRC fail.
            // After 500 ms the row must still read 离线.
            second.send("STATUS", good.substring(0, good.length() - 4) + "0000");
            phone.run(500);
            assertTrue(row(phone, "2号料塔").contains("离线"));
            // A heartbeat with a correct CRC is the only message that can bring the row to 在线.
            second.heartbeat(26, 50, 51, 15, 1);
            assertTrue(phone.waitFor(() -> row(phone, "2号料塔").contains("在线")));
        } finally {
            // Runs even if an assertion fails, so the second sensor does not stay connected into
            // later tests.
            second.stop();
        }
    }
}
