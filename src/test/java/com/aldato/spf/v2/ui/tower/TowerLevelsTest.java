package com.aldato.spf.v2.ui.tower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.v2.ui.MainActivity;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.tower.TowerSensor;

/** J36 view feed-tower levels: the tower list with each tower's remaining feed and live state. */
@RunWith(RobolectricTestRunner.class)
public class TowerLevelsTest {

    @BeforeClass
    public static void start() throws IOException {
        Broker.start();
        Backend.start();
    }

    @AfterClass
    public static void stop() {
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
        assertTrue(card(phone, "1号料塔").toString(), card(phone, "1号料塔").containsAll(List.of("65%", "6500T", "在线")));
        assertTrue(card(phone, "2号料塔").toString(), card(phone, "2号料塔").containsAll(List.of("15%", "1200T")));

        // the sensor of tower 2 connects and leaves: the card follows the broker's client events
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
        again.stop();
    }
}
