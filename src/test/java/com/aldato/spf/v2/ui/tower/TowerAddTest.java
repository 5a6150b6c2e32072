/*
 * Drives the add-tower wizard from the tower list's "+" in Robolectric, against the local Backend
 * and a message Broker. A test logs in, fills the tower step, finds a device by number, and then
 * waits on the power step for a simulated level sensor's heartbeat. On the detection step it waits
 * for the sensor's radar to answer. Class setup starts the Broker before anything that needs its
 * address, and teardown closes the same pieces in reverse. Each test then reads Backend.store(): a
 * bound tower holds the device number and the device holds the tower id, while a silent radar
 * leaves both unbound.
 */
package com.aldato.spf.v2.ui.tower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Tap;
import com.aldato.spf.tower.TowerLevelTest;
import com.aldato.spf.tower.fragment.AddTowerDeviceFragment;
import com.aldato.spf.tower.fragment.PowerThroughNetworkFragment;
import com.aldato.spf.tower.fragment.TowerDeviceDetectionFragment;
import com.aldato.spf.v2.fragment.BinderTowerFragment;
import com.aldato.spf.v2.ui.MainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.TowerLevels;
import stubs.tower.TowerSensor;

/** Add a tower and bind its level sensor: the wizard from the tower home's "+". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // the wizard's search results get room below its fields
public class TowerAddTest {

    /**
     * The Broker comes first because TowerLevels is pointed at Broker.uri(), which needs a running
     * broker.
     */
    @BeforeClass
    public static void start() throws Exception {
        Broker.start();
        Backend.start();
        TowerLevels.listen(Broker.uri());
    }

    @AfterClass
    public static void stop() throws Exception {
        // Closes in the reverse order of start, so TowerLevels lets go of the broker before the
        // broker stops.
        TowerLevels.close();
        Backend.stop();
        Broker.stop();
    }

    /**
     * Waits until the wizard shows a visible fragment of the given type, then returns it. The cast
     * of phone.top() to AddDeviceV2AllActivity means this only works while the wizard is the top
     * screen.
     */
    private static <F extends Fragment> F fragment(Phone phone, Class<F> type) {
        // A one-element array lets the lambda hand its result out, since it can only capture
        // effectively final locals.
        Object[] found = new Object[1];
        assertTrue(phone.waitFor(() -> {
            for (Fragment f : ((AddDeviceV2AllActivity) phone.top()).getSupportFragmentManager().getFragments()) {
                // Earlier wizard steps stay in the fragment manager while hidden, so only the
                // visible one counts; when several match, the last visible one wins.
                if (type.isInstance(f) && f.isVisible()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    /** From the tower home's "+" through the tower step and the device step (a new device). */
    private static Phone toPowerStep(String deviceNo, String towerName) {
        // Seeds a tower device for farm 101 in the store, so the device step's search by number
        // has exactly one row to return.
        JsonObject device = new JsonObject();
        device.addProperty("kind", "towerDevice");
        device.addProperty("deviceNo", deviceNo);
        device.addProperty("name", "料位仪3");
        device.addProperty("farmId", "101");
        Backend.store().save("devices", "id", device);
        Phone phone = toTowerStep();

        // the tower
        fragment(phone, BinderTowerFragment.class);
        Phone.type(phone.top(), "请输入料塔名称", towerName);
        pick(phone, "总容量（t）", "12");
        pick(phone, "饲料品类", "哺乳料 - 620kg/m³");
        Phone.type(phone.top(), "请输入饲料密度", "620");
        phone.click("下一步");

        // its device, found by number
        AddTowerDeviceFragment add = fragment(phone, AddTowerDeviceFragment.class);
        // The tower row already exists once the tower step is left, before any device is chosen;
        // exactly one row with the name is required.
        assertTrue(Backend.store().rows("towers", t -> towerName.equals(t.get("name").getAsString())).size() == 1);
        Phone.type(phone.top(), "请选择或扫描设备编号", deviceNo);
        RecyclerView results = add.binding.rvList;
        // Both counts are needed: the adapter may hold the row before it is laid out, and
        // getChildAt(0) needs a laid-out child.
        assertTrue(phone.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1));
        results.getChildAt(0).performClick();
        // a number edited after the pick is not the picked device: no next step with its id
        Phone.type(phone.top(), "请选择或扫描设备编号", deviceNo + "1");
        assertFalse(add.binding.tvNextStep.isEnabled());
        phone.click("下一步");
        // The disabled button does not move on; the list empties because the edited number finds
        // nothing.
        assertTrue(phone.waitFor(() -> results.getAdapter().getItemCount() == 0));
        assertTrue(add.isVisible());
        Phone.type(phone.top(), "请选择或扫描设备编号", deviceNo);
        assertTrue(phone.waitFor(() -> results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1));
        Tap.tap(results.getChildAt(0));
        // Waits past the one-second window in which a second tap is dropped as a double tap.
        phone.run(1100);
        phone.click("下一步");
        fragment(phone, PowerThroughNetworkFragment.class);
        return phone;
    }

    /** Logs in and opens the wizard from the tower home's "+". */
    private static Phone toTowerStep() {
        // Marks the privacy prompt as accepted in shared preferences, so login proceeds straight
        // from the launcher.
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1001", "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        assertTrue(phone.waitFor(() -> phone.find("料塔") != null));
        phone.click("料塔");
        assertTrue(phone.waitFor(TowerActivity.class));
        // Waits for the first tower's row, so the list has loaded before "添加料塔设备" is tapped.
        assertTrue(phone.waitFor(() -> phone.find("1号料塔") != null));
        phone.click("添加料塔设备");
        assertTrue(phone.waitFor(AddDeviceV2AllActivity.class));
        return phone;
    }

    /** A feed type whose own name holds " - " is taken whole, with its density. */
    @Test
    public void aFeedTypeWithADashInItsNameKeepsItsNameAndDensity() {
        // A feed type whose name itself holds " - ". The picker lists it as name, " - ", then
        // density, giving "玉米 - 高能 - 680kg/m³". The stored tower must keep "玉米 - 高能" as its feed
        // type and 680 as its density.
        JsonObject feed = new JsonObject();
        feed.addProperty("name", "玉米 - 高能");
        feed.addProperty("density", 680);
        feed.addProperty("densityString", 680);
        Backend.store().save("feedTypes", "name", feed);
        Phone phone = toTowerStep();
        fragment(phone, BinderTowerFragment.class);
        Phone.type(phone.top(), "请输入料塔名称", "6号料塔");
        pick(phone, "总容量（t）", "12");
        pick(phone, "饲料品类", "玉米 - 高能 - 680kg/m³");
        phone.click("下一步");
        fragment(phone, AddTowerDeviceFragment.class);
        JsonObject tower = Backend.store().rows("towers", t -> "6号料塔".equals(t.get("name").getAsString())).get(0);
        assertEquals("玉米 - 高能", tower.get("feedType").getAsString());
        assertEquals("680", tower.get("density").getAsString());
    }

    @Test
    public void aNewTowerIsBoundToItsSensorOnceItsOnlineAndItsRadarAnswers() throws Exception {
        // Creates device T0003 and tower 3号料塔 and stops on the power step; the sensor is only
        // started after that.
        Phone phone = toPowerStep("T0003", "3号料塔");
        TowerSensor sensor = new TowerSensor(Broker.uri(), "T0003").start();
        try {
            TowerDeviceDetectionFragment detection = toDetectionStep(phone, sensor);
            assertTrue(phone.waitFor(() -> "雷达正常".equals(detection.binding.tvRadarStatus.getText().toString())));
            // After answering, the radar is switched off again, and the sensor reports nothing
            // dropped.
            assertTrue(phone.waitFor(() -> !sensor.isRadarOn()));  // and stopped again
            assertTrue(sensor.getDropped().isEmpty());
            phone.run(1100);
            phone.click("下一步");
            assertTrue(phone.waitFor(BindTowerSuccessActivity.class));
            // the list shows the new tower online, its sensor having connected before the bind
            phone.click("知道了");
            assertTrue(phone.waitFor(TowerActivity.class));
            // The new tower's row in the list reads 在线.
            assertTrue(phone.waitFor(() -> TowerLevelTest.row(phone, "3号料塔").contains("在线")));
        } finally {
            sensor.stop();
        }
        // The bind is stored both ways: the tower holds the device number, and the device holds
        // that tower's id.
        JsonObject tower = Backend.store().rows("towers", t -> "3号料塔".equals(t.get("name").getAsString())).get(0);
        assertEquals("T0003", tower.get("deviceNo").getAsString());
        assertEquals(tower.get("id").getAsString(), Backend.store().find("devices", "deviceNo", "T0003").get("towerId").getAsString());
    }

    @Test
    public void aSensorWhoseRadarStaysSilentIsNotBound() throws Exception {
        Phone phone = toPowerStep("T0004", "4号料塔");
        TowerSensor sensor = new TowerSensor(Broker.uri(), "T0004").start();
        // With the radar silent, detection must stay pending.
        sensor.setRadarWorks(false);
        try {
            TowerDeviceDetectionFragment detection = toDetectionStep(phone, sensor);
            // Waits until detection has turned the radar on, then gives it 1.5 s to show that no
            // answer comes.
            assertTrue(phone.waitFor(sensor::isRadarOn));
            phone.run(1500);
            assertEquals("检测中……", detection.binding.tvRadarStatus.getText().toString());
            assertFalse(detection.binding.tvNextStep.isEnabled());
            phone.click("下一步");
            phone.run(500);
            // The tap on the disabled next button leaves the wizard on top.
            assertTrue(phone.top() instanceof AddDeviceV2AllActivity);
        } finally {
            sensor.stop();
        }
        JsonObject tower = Backend.store().rows("towers", t -> "4号料塔".equals(t.get("name").getAsString())).get(0);
        // Passes when deviceNo is either absent or JSON null.
        assertFalse(tower.has("deviceNo") && !tower.get("deviceNo").isJsonNull());
        assertFalse(Backend.store().find("devices", "deviceNo", "T0004").has("towerId"));
    }

    /** Back from a detected device to another one: the other one is detected before it is bound. */
    @Test
    public void anotherDeviceChosenAfterADetectionIsDetectedAgain() throws Exception {
        // A second device on the same farm, to be chosen after the first one has been detected.
        JsonObject other = new JsonObject();
        other.addProperty("kind", "towerDevice");
        other.addProperty("deviceNo", "T0008");
        other.addProperty("farmId", "101");
        Backend.store().save("devices", "id", other);
        Phone phone = toPowerStep("T0007", "7号料塔");
        TowerSensor first = new TowerSensor(Broker.uri(), "T0007").start();
        // Both sensors run at once; only the second one's radar is silenced.
        TowerSensor silent = new TowerSensor(Broker.uri(), "T0008").start();
        silent.setRadarWorks(false);
        try {
            TowerDeviceDetectionFragment detection = toDetectionStep(phone, first);
            assertTrue(phone.waitFor(() -> "雷达正常".equals(detection.binding.tvRadarStatus.getText().toString())));
            // Goes back twice, through the power step, to the device step.
            phone.click("上一步");
            fragment(phone, PowerThroughNetworkFragment.class);
            phone.click("上一步");
            AddTowerDeviceFragment add = fragment(phone, AddTowerDeviceFragment.class);
            Phone.type(phone.top(), "请选择或扫描设备编号", "T0008");
            RecyclerView results = add.binding.rvList;
            assertTrue(phone.waitFor(() -> results.getChildCount() == 1 && Phone.find(results, "T0008") != null));
            results.getChildAt(0).performClick();
            phone.click("下一步");

            // its heartbeat is answered (the power step may still show the first one online)
            assertTrue(phone.waitFor(() -> {
                try {
                    silent.heartbeat(25, 1, 1, 60, 0);
                } catch (Exception e) {
                    // The heartbeat can throw a checked exception, which a lambda cannot pass on,
                    // so it is rethrown as a test failure.
                    throw new AssertionError(e);
                }
                phone.run(100);
                return silent.getHeartbeatReplies() > 0;
            }));
            fragment(phone, PowerThroughNetworkFragment.class);
            phone.click("下一步");
            fragment(phone, TowerDeviceDetectionFragment.class);
            assertTrue(phone.waitFor(silent::isRadarOn));
            // The detection status for the new device starts over at 检测中……, so the first device's
            // 雷达正常 does not carry over, and next stays disabled.
            assertEquals("检测中……", detection.binding.tvRadarStatus.getText().toString());
            assertFalse(detection.binding.tvNextStep.isEnabled());
            phone.click("下一步");
            phone.run(500);
            assertTrue(phone.top() instanceof AddDeviceV2AllActivity);
        } finally {
            first.stop();
            silent.stop();
        }
        JsonObject tower = Backend.store().rows("towers", t -> "7号料塔".equals(t.get("name").getAsString())).get(0);
        // Because the new device was never detected, the tower ends with no device number.
        assertFalse(tower.has("deviceNo") && !tower.get("deviceNo").isJsonNull());
    }

    /** Taps the picker row and, once the screen has its options, the option in the dialog it opens. */
    private static void pick(Phone phone, String row, String option) {
        // The options load asynchronously, so the row is tapped again on each poll until a dialog
        // is open that shows the option.
        assertTrue(row, phone.waitFor(() -> {
            phone.click(row);
            return Phone.dialog() != null && phone.find(option) != null;
        }));
        phone.clickItem(option);
    }

    /** The power step: the sensor's heartbeat shows it online (and is answered); then on to detection. */
    private static TowerDeviceDetectionFragment toDetectionStep(Phone phone, TowerSensor sensor) {
        // Send heartbeats from this power step until it shows the sensor as online.
        PowerThroughNetworkFragment power = fragment(phone, PowerThroughNetworkFragment.class);
        // powered and on the network: its heartbeat shows it online and is answered
        assertTrue(phone.waitFor(() -> {
            try {
                sensor.heartbeat(25, 1, 1, 60, 0);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            phone.run(100);
            return "在线".equals(power.binding.tvStatus.getText().toString());
        }));
        // Online alone is not enough: the sensor must also have received a reply to its heartbeat.
        assertTrue(phone.waitFor(() -> sensor.getHeartbeatReplies() > 0));
        // Waits past the double-tap window before tapping next.
        phone.run(1100);
        phone.click("下一步");
        return fragment(phone, TowerDeviceDetectionFragment.class);
    }
}
