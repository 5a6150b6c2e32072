/*
 * Robolectric tests drive the app's launch against a stub backend that runs once for the whole
 * class. Before each launch, serverVersion stores the version record the start screen checks, and
 * privacyAccepted reads the stored privacy flag. The first test declines the privacy dialog and
 * then accepts it on a second launch. The other two tests set the flag ahead so the dialog is
 * skipped. With that set, a server code of 2 shows the update with its tips and holds the start,
 * code 1 goes straight on to the login, and the update's 以后再说 also goes on.
 */
package com.aldato.spf.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dialog.PrivacyDialog;

import assess.ebicom.com.apk.UpdateFragment;
import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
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

/** Start the app: the privacy dialog on the first start, then the version check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /**
     * Builds the version record and stores it as the backend's "version" setting, so it must run
     * before Phone.launch; code 2 gives versionName "1.0.2".
     */
    private static void serverVersion(int code, String tips) {
        JsonObject v = new JsonObject();
        v.addProperty("code", code);
        v.addProperty("versionName", "1.0." + code);
        v.addProperty("tips", tips);
        v.addProperty("updateType", 0);
        v.addProperty("download", "files/app.apk");
        Backend.store().setSetting("version", v);
    }

    private static boolean privacyAccepted() {
        // Reads "is_first_privacy" with false as the default, so a fresh install counts as not
        // accepted until 确定 stores true.
        return (boolean) SPUtil.get(RuntimeEnvironment.getApplication(), "is_first_privacy", false);
    }

    @Test
    public void firstStartAsksForPrivacyDecliningClosesAcceptingGoesOn() {
        serverVersion(1, "");
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(() -> Phone.dialog() instanceof PrivacyDialog));

        phone.click("取消");
        assertTrue("declining closes the app", phone.waitFor(() -> phone.top() == null));
        assertFalse(privacyAccepted());
        // Declining leaves a single screen in this launch's history: the start never moved on.
        assertEquals(1, phone.history().size());

        // next start asks again; accepting goes on to the version check and the login
        Phone again = Phone.launch();
        assertTrue(again.waitFor(() -> Phone.dialog() instanceof PrivacyDialog));
        again.click("确定");
        assertTrue(privacyAccepted());
        assertTrue(again.waitFor(LoginActivity.class));
    }

    @Test
    public void newerServerVersionShowsTheUpdateAnEqualOneGoesOn() {
        // Storing the flag ahead makes this launch skip the privacy dialog.
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        serverVersion(2, "修复了已知问题");
        Phone phone = Phone.launch();
        assertFalse("the privacy dialog shows only until it is accepted", Phone.dialog() instanceof PrivacyDialog);
        assertTrue(phone.waitFor(() -> phone.dialogFragment("UpdateFragment") != null));
        List<String> shown = new ArrayList<>();
        Phone.texts(phone.dialogFragment("UpdateFragment").getDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("修复了已知问题"));
        // Lets 1.5 seconds pass so a start that ignored the update would have left the start
        // screen by now.
        phone.run(1500);
        assertTrue("the update holds the start", phone.top() instanceof StartActivity);

        serverVersion(1, "");
        Phone equal = Phone.launch();
        assertTrue(equal.waitFor(LoginActivity.class));
        // The first screen of this launch is the start screen; with an equal code it never added
        // the update fragment.
        assertNull(((StartActivity) equal.history().get(0)).getSupportFragmentManager()
                .findFragmentByTag("UpdateFragment"));
    }

    @Test
    public void laterOnAnOptionalUpdateGoesOnToTheLogin() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        serverVersion(2, "修复了已知问题");
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(() -> phone.dialogFragment("UpdateFragment") != null));
        phone.click("以后再说");
        assertTrue(phone.waitFor(LoginActivity.class));
    }
}
