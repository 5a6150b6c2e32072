package com.aldato.spf.tower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.tower.fragment.AddTowerDeviceFragment;
import com.aldato.spf.tower.fragment.PowerThroughNetworkFragment;
import com.aldato.spf.tower.fragment.TowerDeviceDetectionFragment;
import com.aldato.spf.v2.fragment.BinderTowerFragment;
import com.aldato.spf.v2.ui.tower.AddDeviceV2AllActivity;
import com.aldato.spf.v2.ui.tower.BindTowerSuccessActivity;
import com.aldato.spf.v2.ui.tower.TowerActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;
import stubs.tower.TowerSensor;

/** J37 add a tower and bind its level sensor: the wizard from the tower list's "+". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // the wizard's step page below its step marks shows the device list
public class TowerBindTest {

    private static TowerSensor sensor;

    @BeforeClass
    public static void start() throws Exception {
        Backend.start();
        Broker.start();
        sensor = new TowerSensor(Broker.uri(), "T0003").start();
    }

    @AfterClass
    public static void stop() throws Exception {
        sensor.stop();
        Broker.stop();
        Backend.stop();
    }

    static <F extends Fragment> F shown(Phone phone, Class<F> type) {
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

    /** Opens the wizard and fills in the first step (the tower) with the given name. */
    private static Phone newTower(String name) {
        Phone phone = TowerLevelTest.openTowers();
        ((TowerActivity) phone.top()).binding.ivRight.performClick();
        assertTrue(phone.waitFor(AddDeviceV2AllActivity.class));
        BinderTowerFragment tower = shown(phone, BinderTowerFragment.class);
        phone.run(300); // capacities and feed types
        tower.binding.etTowerName.setText(name);
        tower.binding.llCapacity.performClick();
        phone.step();
        phone.click("8000");
        tower.binding.llFeedName.performClick();
        phone.step();
        phone.click("哺乳料 - 620kg/m³");
        assertEquals("620", tower.binding.etFeedDensity.getText().toString());
        tower.binding.tvNextStep.performClick();
        return phone;
    }

    @Test
    public void theWizardCreatesTheTowerAndBindsTheSensorThatAnswersItsRadarCheck() throws Exception {
        Phone phone = newTower("3号料塔");

        AddTowerDeviceFragment device = shown(phone, AddTowerDeviceFragment.class);
        JsonObject created = Backend.store().find("towers", "name", "3号料塔");
        assertEquals("8000", Store.text(created.get("capacity")));
        assertEquals("哺乳料", Store.text(created.get("feedType")));
        assertEquals("620", Store.text(created.get("density")));

        device.binding.etDeviceNo.setText("T0003");
        assertTrue(phone.waitFor(() -> device.binding.rvList.getChildCount() > 0));
        device.binding.rvList.getChildAt(0).performClick();
        device.binding.tvNextStep.performClick();

        // power and network: the sensor's heartbeat shows it online
        PowerThroughNetworkFragment power = shown(phone, PowerThroughNetworkFragment.class);
        power.binding.tvNextStep.performClick();
        phone.step();
        assertTrue("offline: no next step", power.isVisible());
        phone.run(300);
        sensor.heartbeat(25, 1, 1, 60, 0);
        assertTrue(phone.waitFor(() -> "在线".equals(power.binding.tvStatus.getText().toString())));
        assertTrue(phone.waitFor(() -> sensor.getHeartbeatReplies() > 0));
        phone.run(1000); // the button takes one click a second
        power.binding.tvNextStep.performClick();

        // radar detection over MQTT, then bind
        TowerDeviceDetectionFragment detection = shown(phone, TowerDeviceDetectionFragment.class);
        assertTrue(phone.waitFor(() -> "雷达正常".equals(detection.binding.tvRadarStatus.getText().toString())));
        detection.binding.tvNextStep.performClick();
        assertTrue(phone.waitFor(BindTowerSuccessActivity.class));

        JsonObject bound = Backend.store().find("towers", "name", "3号料塔");
        assertEquals("T0003", Store.text(bound.get("deviceNo")));
        assertEquals(Store.text(bound.get("id")), Store.text(Backend.store().find("devices", "deviceNo", "T0003").get("towerId")));
    }

    @Test
    public void aTowerWithoutANameIsRefused() {
        long before = Backend.store().rows("towers").size();
        Phone phone = newTower("");
        phone.run(300);
        assertEquals("请输入料塔名称", Phone.toast());
        assertEquals(before, Backend.store().rows("towers").size());
        assertTrue(shown(phone, BinderTowerFragment.class).isVisible());
    }

    @Test
    public void aRadarThatDoesNotAnswerLeavesTheDeviceUnbound() throws Exception {
        sensor.setRadarWorks(false);
        try {
            Phone phone = newTower("4号料塔");
            AddTowerDeviceFragment device = shown(phone, AddTowerDeviceFragment.class);
            device.binding.etDeviceNo.setText("T0003");
            assertTrue(phone.waitFor(() -> device.binding.rvList.getChildCount() > 0));
            device.binding.rvList.getChildAt(0).performClick();
            device.binding.tvNextStep.performClick();
            PowerThroughNetworkFragment power = shown(phone, PowerThroughNetworkFragment.class);
            phone.run(300);
            sensor.heartbeat(25, 1, 1, 60, 0);
            assertTrue(phone.waitFor(() -> "在线".equals(power.binding.tvStatus.getText().toString())));
            power.binding.tvNextStep.performClick();
            TowerDeviceDetectionFragment detection = shown(phone, TowerDeviceDetectionFragment.class);
            assertTrue(phone.waitFor(sensor::isRadarOn));
            phone.run(500);
            assertEquals("检测中……", detection.binding.tvRadarStatus.getText().toString());
            detection.binding.tvNextStep.performClick();
            phone.run(300);
            assertTrue(phone.top() instanceof AddDeviceV2AllActivity);
            assertEquals(null, Backend.store().find("towers", "name", "4号料塔").get("deviceNo"));
        } finally {
            sensor.setRadarWorks(true);
        }
    }
}
