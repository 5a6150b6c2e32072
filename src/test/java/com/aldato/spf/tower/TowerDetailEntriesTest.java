/*
 * Exercises the entries of a tower's detail screen under Robolectric: timed measurement tasks, the
 * capacity percentage, binding a sensor to a tower that has none, closing screens while a level
 * refresh arrives, and a device reboot. The Backend, the Broker and a TowerLevels listener on that
 * broker start once for the class and are shared by all tests. Each test reaches the screen
 * through detail(), which opens the tower list via TowerLevelTest.openTowers, taps the named tower
 * and waits for its title. Tests set up towers and devices by writing straight into the Backend
 * store, and they check what the app saved by reading it back.
 */
package com.aldato.spf.tower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.v2.ui.tower.AddDeviceV2Activity;
import com.aldato.spf.v2.ui.tower.BindDeviceV2Activity;
import com.aldato.spf.v2.ui.tower.BindTowerSuccessActivity;
import com.aldato.spf.v2.ui.tower.DeviceInfoV2Activity;
import com.aldato.spf.v2.ui.tower.TowerTimingMeasurementV2Activity;
import com.aldato.spf.v2.ui.tower.bind.BindDeviceFragment;
import com.aldato.spf.v2.ui.tower.bind.DeviceDetectionFragment;
import com.aldato.spf.v2.ui.tower.bind.PowerThroughNetworkFragment;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;
import stubs.server.TowerLevels;
import stubs.tower.TowerSensor;

/**
 * The tower detail's entries: its timed measurements, a tower without a sensor getting
 * one (the bind pre-step, then device, power and network, radar detection), a sensor's reboot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // the bind wizard's step page below its step marks shows the device list
public class TowerDetailEntriesTest {

    @BeforeClass
    public static void start() throws Exception {
        Backend.start();
        Broker.start();
        // TowerLevels joins the broker only after the broker is up, and it is closed before the
        // broker stops.
        TowerLevels.listen(Broker.uri());
    }

    @AfterClass
    public static void stop() throws Exception {
        TowerLevels.close();
        Broker.stop();
        Backend.stop();
    }

    /**
     * Waits for a fragment of the given type on the top screen that is resumed, not hidden and has
     * a view; if several match, the last one in the manager's list wins, because the loop keeps
     * overwriting found. The type's simple name is the failure message, so a timeout names the
     * step that never appeared.
     */
    private static <F extends Fragment> F shown(Phone phone, Class<F> type) {
        // A one-slot array lets the lambda hand the fragment back out.
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), phone.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed() && !f.isHidden() && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    /** Logs in, opens the tower list and the detail of the named tower (loaded). */
    private static Phone detail(String name) {
        Phone phone = TowerLevelTest.openTowers();
        assertTrue(phone.waitFor(() -> phone.find(name) != null));
        phone.click(name);
        assertTrue(phone.waitFor(TowerDetailActivity.class));
        TowerDetailActivity detail = (TowerDetailActivity) phone.top();
        assertTrue(phone.waitFor(() -> name.equals(detail.binding.tvTitle.getText().toString())));
        phone.run(1100); // the entries take one tap a second
        return phone;
    }

    @Test
    public void aTimedMeasurementGetsANewTime() {
        // Tower 1号料塔 is expected to hold two tasks, ids 931 at 06:00 and 932 at 18:00.
        Phone phone = detail("1号料塔");
        phone.click("定时任务");
        assertTrue(phone.waitFor(TowerTimingMeasurementV2Activity.class));
        // The screen's texts are the failure message, so a timeout shows what was on screen.
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("06:00") != null && phone.find("18:00") != null));
        assertTrue(phone.find("时间点1：") != null);

        // The test confirms whatever the time dialog offers without setting a value, so it
        // requires only that task 931's triggerTime is no longer 06:00.
        phone.click("06:00");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> !"06:00".equals(Store.text(Backend.store().find("towerTasks", "id", "931").get("triggerTime")))));
        String chosen = Store.text(Backend.store().find("towerTasks", "id", "931").get("triggerTime"));
        // The new time is checked only for its five-character HH:mm shape, for example 07:30.
        assertEquals(5, chosen.length());
        assertTrue(phone.waitFor(() -> "操作成功".equals(Phone.toast())));
        assertTrue(phone.texts().toString(), phone.find(chosen) != null);
        // Task 932 must still read 18:00, so only the tapped task was saved.
        assertEquals("18:00", Store.text(Backend.store().find("towerTasks", "id", "932").get("triggerTime")));
    }

    /** After the capacity changes, the detail's percentage is that of the new capacity, as the list's is. */
    @Test
    public void theDetailsPercentageIsOfTheCurrentCapacity() {
        JsonObject t = Backend.store().find("towers", "id", "702");
        t.addProperty("capacity", 12); // 1.2 t of 12 t
        Backend.store().save("towers", "id", t);
        Phone phone = detail("2号料塔");
        // 1.2 t of the new 12 t capacity gives 1.2 / 12 = 0.1, shown as 10%.
        assertEquals("10%", ((TowerDetailActivity) phone.top()).binding.tvPercentage.getText().toString());
    }

    @Test
    public void aTowerWithoutASensorGetsOneFromItsDetail() throws Exception {
        JsonObject t = new JsonObject();
        t.addProperty("name", "5号料塔");
        t.addProperty("farmId", "101");
        t.addProperty("capacity", 8);
        t.addProperty("density", 650);
        t.addProperty("dataStatus", 1);
        // The tower is saved without a deviceNo, and its id is read back from the saved object so
        // the binding can be checked later.
        String towerId = Store.text(Backend.store().save("towers", "id", t).get("id"));
        JsonObject d = new JsonObject();
        d.addProperty("kind", "towerDevice");
        d.addProperty("deviceNo", "T0005");
        d.addProperty("name", "料位仪5");
        d.addProperty("farmId", "101");
        // The device row sits in the same farm, 101, as the new tower.
        Backend.store().save("devices", "id", d);
        TowerSensor sensor = new TowerSensor(Broker.uri(), "T0005").start();
        try {
            Phone phone = detail("5号料塔");
            // no sensor: the device entry opens the bind pre-step
            phone.click("设备信息");
            assertTrue(phone.waitFor(BindDeviceV2Activity.class));
            phone.click("绑定设备");
            assertTrue(phone.waitFor(AddDeviceV2Activity.class));

            BindDeviceFragment device = shown(phone, BindDeviceFragment.class);
            Phone.type(phone.top(), "请选择或扫描设备编号", "T0005");
            // Typing the number filters the device list down to exactly one row, which is then
            // tapped.
            assertTrue(phone.waitFor(() -> device.binding.rvList.getChildCount() == 1));
            device.binding.rvList.getChildAt(0).performClick();
            // a number typed over the chosen one is not taken for the chosen device
            Phone.type(phone.top(), "请选择或扫描设备编号", "T0009");
            phone.click("下一步");
            // The toast repeats the field's hint, and the wizard does not move on.
            assertEquals("请选择或扫描设备编号", Phone.toast());
            Phone.type(phone.top(), "请选择或扫描设备编号", "T0005");
            assertTrue(phone.waitFor(() -> Phone.find(device.binding.rvList, "T0005") != null));
            // The gap of 1100 ms, just over a second, keeps the second tap on the row from being
            // dropped.
            phone.run(1100);
            device.binding.rvList.getChildAt(0).performClick();
            phone.click("下一步");

            PowerThroughNetworkFragment power = shown(phone, PowerThroughNetworkFragment.class);
            // the sensor beats every half second until the step shows it online
            for (int i = 0; i < 20 && !"在线".equals(power.binding.tvStatus.getText().toString()); i++) {
                sensor.heartbeat(24, 1, 1, 55, 0);
                phone.run(500);
            }
            assertEquals("在线", power.binding.tvStatus.getText().toString());
            phone.click("下一步");

            DeviceDetectionFragment detection = shown(phone, DeviceDetectionFragment.class);
            // The radar status must read 雷达正常 before the last 下一步, with a pause of just over a
            // second between taps.
            assertTrue(phone.waitFor(() -> "雷达正常".equals(detection.binding.tvRadarStatus.getText().toString())));
            phone.run(1100);
            phone.click("下一步");
            assertTrue(phone.waitFor(BindTowerSuccessActivity.class));
            // The binding is checked both ways: the tower carries deviceNo T0005, and the device
            // carries the tower's id.
            assertEquals("T0005", Store.text(Backend.store().find("towers", "id", towerId).get("deviceNo")));
            assertEquals(towerId, Store.text(Backend.store().find("devices", "deviceNo", "T0005").get("towerId")));
        } finally {
            sensor.stop();
        }
    }

    /** A closed detail takes no more of its tower's level changes. */
    @Test
    public void aLevelChangeAfterTheDetailClosedIsNotTakenByIt() throws Exception {
        TowerSensor sensor = new TowerSensor(Broker.uri(), "T0001").start();
        try {
            Phone phone = detail("1号料塔");
            // Waiting for the REFRESH subscription makes sure the screen was listening before it
            // closes, so the later refresh arrives after a real subscription.
            assertTrue(phone.waitFor(() -> Broker.subscribed("/tower/T0001/REFRESH")));
            phone.close();
            sensor.refresh();
            // No assertion follows: the test passes if running the looper for 1000 ms after the
            // refresh raises nothing from the closed screen.
            phone.run(1000);
        } finally {
            sensor.stop();
        }
    }

    /** Nor does a closed measurement screen. */
    @Test
    public void aLevelChangeAfterTheMeasurementClosedIsNotTakenByIt() throws Exception {
        TowerSensor sensor = new TowerSensor(Broker.uri(), "T0001").start();
        try {
            Phone phone = detail("1号料塔");
            assertTrue(phone.waitFor(() -> Broker.subscribed("/tower/T0001/REFRESH")));
            phone.click("余料检测");
            assertTrue(phone.waitFor(TowerDetectionActivity.class));
            TowerDetectionActivity measure = (TowerDetectionActivity) phone.top();
            // The measurement screen must reach its 检测 state before it is closed.
            assertTrue(phone.waitFor(() -> "检测".equals(measure.binding.tvDetectionStatus.getText().toString())));
            phone.close();
            sensor.refresh();
            phone.run(1000);
        } finally {
            sensor.stop();
        }
    }

    @Test
    public void aRebootReachesTheSensorWhichGoesOfflineAndComesBack() throws Exception {
        TowerSensor sensor = new TowerSensor(Broker.uri(), "T0001").start();
        try {
            Phone phone = detail("1号料塔");
            phone.click("设备信息");
            assertTrue(phone.waitFor(DeviceInfoV2Activity.class));
            DeviceInfoV2Activity device = (DeviceInfoV2Activity) phone.top();
            assertTrue(phone.waitFor(() -> "T0001".equals(device.binding.tvDeviceNo.getText().toString())));
            assertEquals("在线", device.binding.tvDeviceStatus.getText().toString());

            // Just over a second passes before the reboot tap, then 确定 confirms the dialog.
            phone.run(1100);
            phone.click("重启设备");
            phone.click("确定");
            // Exactly one reboot must reach the sensor.
            assertTrue(phone.waitFor(() -> sensor.getReboots() == 1));
            // The two waits run in order, so the status must first turn 离线 and only afterwards
            // return to 在线.
            assertTrue(phone.waitFor(() -> "离线".equals(device.binding.tvDeviceStatus.getText().toString())));
            assertTrue(phone.waitFor(() -> "在线".equals(device.binding.tvDeviceStatus.getText().toString())));
        } finally {
            sensor.stop();
        }
    }
}
