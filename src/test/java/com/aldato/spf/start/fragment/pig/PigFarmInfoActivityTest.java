/*
 * Each test logs in as a seeded employee, opens the farm card from farm 101's current row in the
 * backend store, edits it through Phone's hint and text lookups, and polls until the screen
 * finishes or a toast appears before reading the stored farm back. The server runs once for the
 * whole class, so both tests share one store. For that reason the refusal test reads the phone
 * number before it acts instead of assuming the seeded one.
 */
package com.aldato.spf.start.fragment.pig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Poll.idle;

import android.content.Intent;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * The farm card (猪场信息): opened with the farm's fields as the Mine tab hands them
 * (IntentActivity.toPigFarmInfoActivity), the leader's new phone and address are stored for the
 * farm; the server's refusal for anyone else is shown and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class PigFarmInfoActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Test
    public void theLeaderSavesTheFarmCard() {
        Session.login("1001", "123456");
        PigFarmInfoActivity activity = open();
        assertEquals("阳光猪场", activity.binding.tvName.getText().toString());
        assertEquals("12300000001", activity.binding.etMobile.getText().toString());

        Phone.type(activity, "猪场电话", "12300000009");
        // The address is set straight on the view, not through a picker; the stored address
        // becomes this text, a space, then the farm name, as asserted below.
        activity.binding.tvSelectAddress.setText("崇州市");
        Phone.click(activity, "保存");
        // The screen finishing marks the save as answered, so the store is read only after that.
        await(activity::isFinishing);

        JsonObject farm = Backend.store().find("farms", "farmId", "101");
        assertEquals("12300000009", Store.text(farm.get("farmTel")));
        assertEquals("崇州市 阳光猪场", Store.text(farm.get("farmAddress")));
        assertEquals("阳光猪场", Store.text(farm.get("farmName")));

        // saved again with the address it opens with, the address stays as it is
        activity = open();
        Phone.click(activity, "保存");
        await(activity::isFinishing);
        farm = Backend.store().find("farms", "farmId", "101");
        assertEquals("崇州市 阳光猪场", Store.text(farm.get("farmAddress")));
    }

    @Test
    public void anotherEmployeeIsRefused() {
        Session.login("1002", "123456");
        String before = Store.text(Backend.store().find("farms", "farmId", "101").get("farmTel"));
        PigFarmInfoActivity activity = open();
        // Cleared after opening, so only a toast raised by this save counts.
        ShadowToast.reset();

        Phone.type(activity, "猪场电话", "12300000008");
        Phone.click(activity, "保存");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Lets pending main-thread work run a little longer, so the check below sees whether the
        // screen goes on to finish.
        idle(100);

        assertEquals("只有场长可以修改猪场名片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, Store.text(Backend.store().find("farms", "farmId", "101").get("farmTel")));
    }

    /** Opens the screen with the extras IntentActivity.toPigFarmInfoActivity puts, from the server's farm row. */
    private static PigFarmInfoActivity open() {
        JsonObject farm = Backend.store().find("farms", "farmId", "101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PigFarmInfoActivity.class);
        intent.putExtra("farmId", "101");
        intent.putExtra("farmName", Store.text(farm.get("farmName")));
        // A fixed stock count; nothing here asserts on it.
        intent.putExtra("livestockOnHand", "12");
        intent.putExtra("employName", Store.text(farm.get("leader")));
        intent.putExtra("farmTel", Store.text(farm.get("farmTel")));
        intent.putExtra("farmAddress", Store.text(farm.get("farmAddress")));
        // setup() runs create through resume, so the bound views are filled before the test reads
        // them.
        return Robolectric.buildActivity(PigFarmInfoActivity.class, intent).setup().get();
    }
}
