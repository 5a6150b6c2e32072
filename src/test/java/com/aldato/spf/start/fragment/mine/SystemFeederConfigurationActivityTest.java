package com.aldato.spf.start.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Poll.idle;

import com.aldato.spf.R;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * The default feeding amount (投料机系统配置): the screen shows the amount the backend holds
 * for the farm, a new amount saved there is what the backend returns next, and an empty amount,
 * 0 or more than 5000 is refused on the screen with its own message and never sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemFeederConfigurationActivityTest {

    private static final String FARM = "101";

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    /** Signs in as the seed's employee 1001 the way the start path does. */
    @Before
    public void login() {
        Session.login("1001", "123456");
    }

    @Test
    public void showsTheAmountTheServerHolds() {
        SystemFeederConfigurationActivity activity = open().get();

        await(() -> activity.binding.etFeedingAmount.getText().length() > 0);
        assertEquals(serverAmount(), activity.binding.etFeedingAmount.getText().toString());
    }

    @Test
    public void aSavedAmountIsWhatTheServerReturnsNext() {
        SystemFeederConfigurationActivity activity = open().get();
        await(() -> activity.binding.etFeedingAmount.getText().length() > 0);

        Phone.type(activity, "默认喂料量", "1234.5");
        Phone.click(activity, "确定");
        await(activity::isFinishing);

        assertEquals(activity.getString(R.string.text_operation_succeeded), ShadowToast.getTextOfLatestToast());
        assertEquals("1234.5", serverAmount());

        SystemFeederConfigurationActivity again = open().get();
        await(() -> again.binding.etFeedingAmount.getText().length() > 0);
        assertEquals("1234.5", again.binding.etFeedingAmount.getText().toString());
    }

    @Test
    public void emptyZeroAndOver5000AreRefusedAndNotSent() {
        refused("", R.string.text_set_default_feeding_amount_again);
        refused("0", R.string.text_default_feeding_must_be_than_0);
        refused("0.00", R.string.text_default_feeding_must_be_than_0);
        refused("5000.01", R.string.text_default_feeding_not_than_5000);
    }

    /** Types amount on a fresh screen, confirms, and checks the refusal: its toast, no request, no change. */
    private void refused(String amount, int message) {
        String before = serverAmount();
        SystemFeederConfigurationActivity activity = open().get();
        await(() -> activity.binding.etFeedingAmount.getText().length() > 0);
        ShadowDialog.reset();
        ShadowToast.reset();
        int calls = Backend.calls();

        Phone.type(activity, "默认喂料量", amount);
        Phone.click(activity, "确定");
        idle(300);

        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // the screen shows its loading dialog exactly when it sends the amount
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        assertEquals(calls, Backend.calls());
        assertEquals(before, serverAmount());
    }

    private static ActivityController<SystemFeederConfigurationActivity> open() {
        return Robolectric.buildActivity(SystemFeederConfigurationActivity.class).setup();
    }

    private static String serverAmount() {
        return Store.text(Backend.store().find("feedingDefaults", "farmId", FARM).get("amount"));
    }
}
