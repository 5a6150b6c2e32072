package com.aldato.spf.v2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import assess.ebicom.com.util.SPUtil;

import cn.jpush.android.api.JPushInterface;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

import com.aldato.spf.push.MZPushService;
import com.aldato.spf.start.LoginActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.tower.TowerActivity;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tapped push notification: the module home (v2 MainActivity) opened with the push's data
 * under JPush's extra key acts on its messageType. "Tower" opens the feed tower screen, unless that
 * screen is already open; other types open nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aTowerPushOpensTheTowerScreenOnce() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.put(app, "is_first_privacy", true);
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(LoginActivity.class));
        LoginActivity login = (LoginActivity) phone.top();
        Phone.type(login, "工号", "1001");
        Phone.type(login, "密码", "123456");
        phone.click("登录");
        assertTrue(phone.waitFor(MainActivity.class));
        Intent home = phone.top().getIntent();

        // a push of another type, or of none, opens nothing
        app.startActivity(opened(home, "{\"messageType\":\"Feeder\"}"));
        assertTrue(phone.waitFor(MainActivity.class));
        phone.run(1000);
        assertTrue(phone.top() instanceof MainActivity);
        app.startActivity(opened(home, "{}"));
        assertTrue(phone.waitFor(MainActivity.class));
        phone.run(1000);
        assertTrue(phone.top() instanceof MainActivity);

        app.startActivity(opened(home, "{\"messageType\":\"Tower\"}"));
        assertTrue(phone.waitFor(TowerActivity.class));

        // with the tower screen open, a second tower push does not open another one
        app.startActivity(opened(home, "{\"messageType\":\"Tower\"}"));
        assertTrue(phone.waitFor(() -> phone.top() instanceof MainActivity));
        phone.run(1000);
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals(1, phone.history().stream().filter(a -> a instanceof TowerActivity).count());
    }

    @Test
    public void aTappedTowerPushFromAColdStartOpensTheTowerScreenOnce() throws Exception {
        // a tower whose feed changed and whose density is not set
        com.google.gson.JsonObject tower = new com.google.gson.JsonObject();
        tower.addProperty("id", "701");
        tower.addProperty("residualVolume", 2);
        tower.add("density", com.google.gson.JsonNull.INSTANCE);
        tower.addProperty("change", true);
        Backend.store().save("towers", "id", tower);
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Session.login("1001", "123456");
        // the app is not running: the tap opens its start screen, which hands the data to the home
        tap("{\"messageType\":\"Tower\"}");
        Phone phone = Phone.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(phone.waitFor(TowerActivity.class));
        phone.run(1000);
        assertEquals(1, phone.history().stream().filter(a -> a instanceof TowerActivity).count());
        // its list shows that tower, and the tower opens
        assertTrue(phone.waitFor(() -> phone.find("1号料塔") != null));
        phone.clickItem("1号料塔");
        assertTrue(phone.waitFor(com.aldato.spf.tower.TowerDetailActivity.class));
    }

    @Test
    public void aTappedTowerPushOverTheRunningAppOpensTheTowerScreenOnce() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Session.login("1001", "123456");
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(MainActivity.class));

        // the start screen the tap opens over the running home closes and hands the data to it
        tap("{\"messageType\":\"Tower\"}");
        assertTrue(phone.waitFor(TowerActivity.class));
        phone.run(1000);
        assertEquals(1, phone.history().stream().filter(a -> a instanceof TowerActivity).count());
        assertEquals("the running home takes it, no second start", 1,
                phone.history().stream().filter(a -> a instanceof MainActivity).count());
    }

    /**
     * A push with the data arrives through the Meizu channel (the JPush stand-in posts its
     * notification), and the notification is tapped.
     */
    private static void tap(String extras) throws PendingIntent.CanceledException {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(MzPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED).setClass(app, MZPushService.class)
                .putExtra(MzPushMessageReceiver.EXTRA_TITLE, "料塔").putExtra(MzPushMessageReceiver.EXTRA_CONTENT, "料塔余料不足")
                .putExtra(MzPushMessageReceiver.EXTRA_SELF_DEFINE, extras));
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        posted.get(posted.size() - 1).contentIntent.send();
    }

    /** The module home as a tapped push opens it: its own extras plus the push's data. */
    private static Intent opened(Intent home, String extras) {
        return new Intent(home).putExtra(JPushInterface.EXTRA_EXTRA, extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
