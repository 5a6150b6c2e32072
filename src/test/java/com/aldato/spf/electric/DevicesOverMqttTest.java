/*
 * Each test drives a screen through Phone and checks both the views and the rows the Backend store
 * holds, while stub devices (FeederHost, BrakeBox) connect to the in-process Broker under a client
 * id. The backend and broker start once for the whole class, and each test begins logged in as
 * 1001. A test stores the screen it opens in the phone field so the @After step can close it, and
 * stops its stub device in a finally block. Before acting on a device, a test waits until the
 * broker reports the app subscribed to that device's topic, so the device's next message reaches
 * the screen.
 */
package com.aldato.spf.electric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.device.HostMachineActivity;
import com.aldato.spf.helper.MQTTHelper;
import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Poll;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.feeder.BrakeBox;
import stubs.feeder.FeederHost;
import stubs.server.Store;
import stubs.server.TowerLevels;

/**
 * The devices that answer over MQTT (a real broker, in-process): a feeder host machine that goes
 * offline shows so in the host list, and online again when it comes back, and an electric
 * brake switched on shows the route states its box reports back, and a brake configured for
 * a house is saved and listed. The app connects to the broker as the v2 home does at its start. A
 * tall screen shows every brake row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class DevicesOverMqttTest {

    /**
     * Set by each test to the screen it opened; stays null when a test fails before opening one.
     */
    private Phone phone;

    @BeforeClass
    public static void startServers() throws Exception {
        Backend.start();
        Broker.start();
    }

    @AfterClass
    public static void stopServers() {
        Backend.stop();
        Broker.stop();
    }

    @Before
    public void login() {
        // The dashboard test replaces this session by logging in again as 1003.
        Session.login("1001", "123456");
    }

    @After
    public void close() {
        // Guards against a test that failed before starting any screen.
        if (phone != null) {
            phone.close();
        }
    }

    @Test
    public void aHostThatGoesOfflineShowsItsOfflineTimeAndOnlineWhenItComesBack() throws Exception {
        // The stub host connects before the list opens, so its C01 row is there to find.
        FeederHost host = new FeederHost(Broker.uri(), "C01").start();
        phone = Phone.start(HostMachineActivity.class);
        // The host list is started directly, so the app connects to the broker here as the v2 home
        // would.
        MQTTHelper.connect(phone.top());
        assertTrue(phone.waitFor(() -> phone.find("C01") != null && MQTTHelper.mqttAndroidClient.isConnected()));
        // Stopping the host before this subscription exists could publish the disconnect event
        // before the app listens, and the offline state would then never show.
        assertTrue(phone.waitFor(() -> Broker.subscribed("$SYS/brokers/emqx@127.0.0.1/clients/C01/disconnected")));

        host.stop(1765929600000L);
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.texts().stream().anyMatch(t -> t.startsWith("离线时间："))));
        assertEquals(R.mipmap.ic_host_offline, hostImage("C01"));

        // the list stays open while the host connects again
        assertTrue(phone.waitFor(() -> Broker.subscribed("$SYS/brokers/emqx@127.0.0.1/clients/C01/connected")));
        // A fresh stub under the same client id C01; the waits below check the row turns online
        // again without reopening the list.
        host = new FeederHost(Broker.uri(), "C01").start();
        try {
            assertTrue(phone.waitFor(() -> hostImage("C01") == R.mipmap.ic_host_online));
            assertTrue(phone.texts().stream().noneMatch(t -> t.startsWith("离线时间：")));
        } finally {
            // Stopped even on failure so no stray C01 client stays on the broker for later tests.
            host.stop(System.currentTimeMillis());
        }
    }

    @Test
    public void aConnectedHostShowsOnlineAndOneThatStoppedOffline() throws Exception {
        // The app never calls MQTTHelper.connect in this test, so the row's image can follow only
        // the status the backend stores, which the Poll.await calls wait for.
        TowerLevels.listen(Broker.uri());
        try {
            FeederHost host = new FeederHost(Broker.uri(), "C01").start();
            Poll.await(() -> "在线".equals(Store.text(Backend.store().find("devices", "clientId", "C01").get("status"))));
            phone = Phone.start(HostMachineActivity.class);
            assertTrue(phone.waitFor(() -> phone.find("C01") != null));
            assertEquals(R.mipmap.ic_host_online, hostImage("C01"));

            host.stop(1765929600000L);
            Poll.await(() -> "离线".equals(Store.text(Backend.store().find("devices", "clientId", "C01").get("status"))));
            // Started afresh so the second check reads the status the backend holds after the host
            // stopped.
            phone.close();
            phone = Phone.start(HostMachineActivity.class);
            assertTrue(phone.waitFor(() -> phone.find("C01") != null));
            assertEquals(R.mipmap.ic_host_offline, hostImage("C01"));
        } finally {
            // Closed in finally so the listener does not outlive this test.
            TowerLevels.close();
        }
    }

    /** The image a host's row shows (online / offline). */
    private int hostImage(String clientId) {
        // Climbs exactly two parents from the client id's text view to the row; a deeper or
        // shallower row layout breaks this lookup.
        android.view.View row = (android.view.View) phone.find(clientId).getParent().getParent();
        // getCreatedFromResId returns the resource id the drawable was loaded from, which is why
        // it can be compared with the R.mipmap ids.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aBrakeSwitchedOnShowsTheStateItsBoxReports() throws Exception {
        BrakeBox box = new BrakeBox(Broker.uri(), "C01").start();
        try {
            phone = Phone.start(ElectricBrakeActivity.class);
            ElectricBrakeActivity brakes = (ElectricBrakeActivity) phone.top();
            MQTTHelper.connect(brakes);
            assertTrue(phone.texts() + " " + MQTTHelper.mqttAndroidClient.isConnected(), phone.waitFor(() -> phone.find("1号电闸") != null && MQTTHelper.mqttAndroidClient.isConnected()));
            // The box's route reports reach the list only after this subscription exists, so the
            // click waits for it.
            assertTrue(phone.waitFor(() -> Broker.subscribed("/admin/C01/TX")));
            // Route 1 starts off, so the later check for status 1 shows a real change.
            assertEquals(0, (int) brakes.list.get(0).getRoutes().get(0).getStatus());

            // Taps the 通电 control inside the row whose name is 1号电闸.
            Phone.click(phone.top(), "1号电闸", "通电");
            // the backend passes the command on to the box, the box reports its four routes on
            assertTrue(phone.waitFor(() -> box.route(1) == 1 && box.route(4) == 1));
            // Every route must report 1, not only the first, since the box turns all four on.
            assertTrue(phone.waitFor(() -> brakes.list.get(0).getRoutes().stream().allMatch(r -> r.getStatus() == 1)));
            JsonObject saved = Backend.store().find("switchers", "clientId", "C01");
            // The backend keeps a states object keyed by route number; route "1" reads "1" once
            // switched on.
            assertEquals("1", Store.text(saved.getAsJsonObject("states").get("1")));
        } finally {
            box.stop();
        }
    }

    /**
     * From the start as 1003: the dashboard's 电闸 shortcut opens the brakes of the user's farm; one
     * switched on is saved, and shows on when the list is opened again.
     */
    @Test
    public void theDashboardsBrakeShortcutOpensTheFarmsBrakes() throws Exception {
        // 1003 has added 电闸 to the shortcuts; a box in farm 102's 育肥一舍
        JsonObject employee = Backend.store().find("employees", "id", 1003);
        JsonArray menus = new JsonArray();
        menus.add("m9");
        employee.add("usedMenus", menus);
        Backend.store().save("employees", "id", employee);
        JsonObject brake = new JsonObject();
        brake.addProperty("houseId", "311");
        brake.addProperty("houseName", "育肥一舍");
        brake.addProperty("clientId", "C02");
        brake.addProperty("switcherName", "育肥电闸");
        brake.addProperty("farmId", "102");
        // A brake in farm 102 under client C02, distinct from farm 101's 1号电闸, so the list can be
        // shown to hold only the user's farm.
        Backend.store().save("switchers", "id", brake);
        BrakeBox box = new BrakeBox(Broker.uri(), "C02").start();
        try {
            SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
            // Clearing the authorization drops the 1001 session set up in login(), so logIn starts
            // from the login screen as 1003.
            UserUtil.setAuthorization("");
            phone = LoginTest.logIn("1003", "123456");
            assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("电闸") != null));
            phone.click("电闸");
            assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.top() instanceof ElectricBrakeActivity
                    && phone.find("育肥电闸") != null && MQTTHelper.mqttAndroidClient.isConnected()));
            // Farm 101's brake must be absent, proving the list is limited to the user's farm.
            assertNull("farm 101's brake is not listed", phone.find("1号电闸"));
            assertTrue(phone.waitFor(() -> Broker.subscribed("/admin/C02/TX")));

            Phone.click(phone.top(), "育肥电闸", "通电");
            assertTrue(phone.waitFor(() -> box.route(1) == 1 && box.route(4) == 1));
            JsonObject saved = Backend.store().find("switchers", "clientId", "C02");
            assertEquals("1", Store.text(saved.getAsJsonObject("states").get("1")));

            // left and opened again, the list shows the state the box reports
            phone.click("返回");
            assertTrue(phone.waitFor(() -> !(phone.top() instanceof ElectricBrakeActivity) && phone.find("电闸") != null));
            phone.run(1100); // the shortcuts take one tap a second
            phone.click("电闸");
            assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.top() instanceof ElectricBrakeActivity
                    && phone.find("育肥电闸") != null && brakeSwitch("育肥电闸").isChecked()));
        } finally {
            box.stop();
        }
    }

    /** The 通电 switch of a brake's row. */
    private SwitchCompat brakeSwitch(String name) {
        android.view.View row = phone.find(name);
        // Climbs until the parent is the RecyclerView, so row ends as the item view whatever the
        // nesting depth, then looks up its sc switch.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        return row.findViewById(R.id.sc);
    }

    @Test
    public void aConfiguredBrakeIsSavedAndListedAndAZeroDeviceNumberIsRefused() {
        phone = Phone.start(ElectricBrakeActivity.class);
        ElectricBrakeActivity brakes = (ElectricBrakeActivity) phone.top();
        assertTrue(phone.waitFor(() -> phone.find("1号电闸") != null));
        phone.click("配置");
        assertTrue(phone.waitFor(ConfigureElectricBrakeActivity.class));
        ConfigureElectricBrakeActivity configure = (ConfigureElectricBrakeActivity) phone.top();
        // Lets the configure screen finish loading before typing.
        phone.run(300);

        // A device number of 0 is typed first to check it is refused with a toast and no switchers
        // row named 2号电闸 is saved.
        Phone.type(configure, "请输入设备号", "0");
        phone.click("栋舍");
        assertTrue(phone.waitFor(() -> Phone.dialog() != null && phone.find("分娩一舍") != null));
        phone.clickItem("分娩一舍");
        Phone.type(configure, "请输入控制范围", "2号电闸");
        phone.click("确定");
        phone.step();
        assertEquals("请输入正确的设备号", Phone.toast());
        assertTrue(Backend.store().rows("switchers", r -> "2号电闸".equals(Store.text(r.get("switcherName")))).isEmpty());

        Phone.type(configure, "请输入设备号", "12");
        // Waits over a second after the refused 确定 tap before tapping it again.
        phone.run(1100);
        phone.click("确定");
        // The same brakes instance returns to the top, so the configure screen closed rather than
        // opening a new list.
        assertTrue(phone.waitFor(() -> phone.top() == brakes));
        JsonObject saved = Backend.store().find("switchers", "switcherName", "2号电闸");
        assertEquals("12", Store.text(saved.get("clientId")));
        // 302 is the house id stored for 分娩一舍, the house picked in the dialog.
        assertEquals("302", Store.text(saved.get("houseId")));
        // the box's four routes are saved with it
        assertEquals(4, saved.getAsJsonArray("routes").size());
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("2号电闸") != null));
    }
}
