/*
 * Drives the tower screens of the app under Robolectric against a running Backend and an MQTT
 * Broker, with a TowerSensor joined to that broker under a sensor number sending heartbeats and
 * frames. Each test saves an employee with employ code 1, logs in through LoginTest and reaches an
 * inspection screen from a tower page. It then hands the scan screen's result back by hand and
 * checks either what the screen shows or which broker topics the app holds. The scan text travels
 * in a system property that both tests set and the class teardown clears, so the tests share it
 * along with the started servers.
 */
package com.aldato.spf.tower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.tower.QualityInspectionV2Activity;
import com.aldato.spf.v2.ui.tower.TowerActivity;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.tower.TowerSensor;

/** Assembly inspection of a tower sensor: scanned, its heartbeat and readings shown live over MQTT. */
@RunWith(RobolectricTestRunner.class)
public class QualityInspectionTest {

    /**
     * Both servers start once for the class and are shared by both tests, which each save the same
     * employee id 1001.
     */
    @BeforeClass
    public static void start() throws Exception {
        Backend.start();
        Broker.start();
    }

    @AfterClass
    public static void stop() {
        // Clearing the scan-text property keeps the last scanned code from reaching a later test
        // class; the servers then stop in the reverse of their start order.
        System.clearProperty(ScanUtil.SCAN_TEXT_PROPERTY);
        Broker.stop();
        Backend.stop();
    }

    @Test
    public void aScannedSensorShowsItsHeartbeatAndReadings() throws Exception {
        // The sensor starts before the login and is stopped in the finally block, so a failed
        // assertion still takes it off the broker.
        TowerSensor sensor = new TowerSensor(Broker.uri(), "T0009").start();
        try {
            // Presets the is_first_privacy preference and grants camera, phone-state and storage
            // permissions before any screen opens, so the screens find them already in place.
            SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // the inspection entry is for the installers' accounts (employ code 1)
            com.google.gson.JsonObject e = new com.google.gson.JsonObject();
            e.addProperty("id", "1001");
            e.addProperty("employCode", "1");
            Backend.store().save("employees", "id", e);
            Phone phone = LoginTest.logIn("1001", "123456");
            assertTrue(phone.waitFor(MainActivity.class));
            // the module page keeps the signed-in user (employ/info) that the tower page reads
            assertTrue(phone.waitFor(() -> phone.find("料塔") != null
                    && com.aldato.spf.app.SmartPigFamilyApplication.getInstance().getLoginUser().getFarmId() != null));
            phone.click("料塔");
            assertTrue(phone.waitFor(TowerActivity.class));
            TowerActivity towers = (TowerActivity) phone.top();
            // Checking the entry's visibility first makes a hidden entry fail here with a plain
            // cause rather than inside the click.
            assertEquals(android.view.View.VISIBLE, towers.binding.tvDetection.getVisibility());
            phone.click("检测");
            assertTrue(phone.waitFor(QualityInspectionV2Activity.class));
            QualityInspectionV2Activity inspection = (QualityInspectionV2Activity) phone.top();

            // the sensor's label: {"code": its number}
            System.setProperty(ScanUtil.SCAN_TEXT_PROPERTY, "{\"code\":\"T0009\"}");
            phone.click("扫描");
            assertTrue(phone.waitFor(() -> phone.history().stream().anyMatch(a -> a instanceof ScanKitActivity)));
            // Only one scan happens in this test, so the first ScanKitActivity in the history is
            // the one whose result is wanted.
            Activity scan = phone.history().stream().filter(a -> a instanceof ScanKitActivity).findFirst().get();
            // the scan screen's answer goes back to the screen that asked for it
            shadowOf(inspection).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
            phone.step();
            assertEquals("T0009", inspection.binding.etDeviceNo.getText().toString());
            // Right after the scan, with no heartbeat sent yet, the detection button must still be
            // disabled.
            assertFalse(inspection.binding.tvDetection.isEnabled());

            // its heartbeat: online, and the app answers it
            for (int i = 0; i < 20 && !inspection.binding.tvDetection.isEnabled(); i++) {
                sensor.heartbeat(24, 1, 1, 55, 0);
                phone.run(300);
            }
            assertTrue(inspection.binding.tvDetection.isEnabled());
            // Checks the other direction too: the sensor must have counted at least one reply from
            // the app.
            assertTrue(phone.waitFor(() -> sensor.getHeartbeatReplies() > 0));

            // its readings on TX: temperature and humidity; another frame is shown as it came
            sensor.send("TX", TowerSensor.frame("0301", "1A32330F01"));
            assertTrue(phone.waitFor(() -> "26℃".equals(inspection.binding.tvTemperature.getText().toString())));
            assertEquals("15", inspection.binding.tvHumidity.getText().toString());
            // A frame that is not a reading is expected back verbatim behind the prefix 02-.
            String radar = TowerSensor.frame("0201", "01");
            sensor.send("TX", radar);
            assertTrue(phone.waitFor(() -> ("02-" + radar).equals(inspection.binding.tvBackData.getText().toString())));
        } finally {
            sensor.stop();
        }
    }

    @Test
    public void theAssemblyInspectionFollowsOnlyTheLastScannedSensor() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        com.google.gson.JsonObject e = new com.google.gson.JsonObject();
        e.addProperty("id", "1001");
        e.addProperty("employCode", "1");
        Backend.store().save("employees", "id", e);
        Phone phone = LoginTest.logIn("1001", "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        // Readiness here is the saved user's employ code rather than a visible entry, because the
        // tower screen is reached by a push Intent and not by a tap.
        assertTrue(phone.waitFor(() -> "1".equals(com.aldato.spf.app.SmartPigFamilyApplication.getInstance().getUser_2().getEmployCode())));
        // a tapped tower push opens the tower screen with its assembly inspection entry
        RuntimeEnvironment.getApplication().startActivity(new android.content.Intent(phone.top().getIntent())
                .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, "{\"messageType\":\"Tower\"}")
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        // This TowerActivity is the one in this test's own package, not the v2.ui.tower class
        // waited for in the first test.
        assertTrue(phone.waitFor(com.aldato.spf.tower.TowerActivity.class));
        phone.click("装配检测");
        assertTrue(phone.waitFor(DeviceAssemblyInspectionActivity.class));
        DeviceAssemblyInspectionActivity inspection = (DeviceAssemblyInspectionActivity) phone.top();

        // Scans T0010 and then T0011 on the same screen.
        for (String no : new String[]{"T0010", "T0011"}) {
            System.setProperty(ScanUtil.SCAN_TEXT_PROPERTY, "{\"code\":\"" + no + "\"}");
            // Counting the scan screens before the click lets the wait see the new one, and
            // reduce((a, b) -> b) then takes the latest rather than the first.
            long scans = phone.history().stream().filter(a -> a instanceof ScanKitActivity).count();
            phone.click("扫描");
            assertTrue(phone.waitFor(() -> phone.history().stream().filter(a -> a instanceof ScanKitActivity).count() > scans));
            Activity scan = phone.history().stream().filter(a -> a instanceof ScanKitActivity).reduce((a, b) -> b).get();
            shadowOf(inspection).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
            // Each scan must lead to a STATUS subscription for that number before the next scan
            // starts.
            assertTrue(phone.waitFor(() -> Broker.subscribed("/tower/" + no + "/STATUS")));
        }
        // the first sensor's topics are let go once the second is scanned
        assertTrue(phone.waitFor(() -> !Broker.subscribed("/tower/T0010/STATUS") && !Broker.subscribed("/tower/T0010/TX")
                && !Broker.subscribed("$SYS/brokers/emqx@127.0.0.1/clients/T0010/disconnected")));
        // The second sensor's TX topic must still be held after the first one's topics are
        // dropped.
        assertTrue(Broker.subscribed("/tower/T0011/TX"));
    }
}
