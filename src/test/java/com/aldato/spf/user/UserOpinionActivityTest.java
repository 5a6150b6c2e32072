/*
 * Submits feedback through the opinion screen against a test backend. One test feeds the image
 * picker's result straight into onActivityResult, types padded text and submits. It then expects a
 * success toast, the activity finishing and a stored advise with trimmed content and the picture's
 * path. The other test shows that empty and blank text only raise a toast and store nothing.
 */
package com.aldato.spf.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Poll.idle;

import android.content.Intent;

import com.aldato.spf.R;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * Feedback (意见反馈): the text and the pictures picked in the image picker reach the server;
 * an empty or blank text is refused on the screen and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class UserOpinionActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @Before
    public void login() {
        // Logs in before every test, so each activity is built with a session in place.
        Session.login("1001", "123456");
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Test
    public void feedbackWithAPictureIsSent() {
        UserOpinionActivity activity = Robolectric.buildActivity(UserOpinionActivity.class).setup().get();
        ImageItem picture = new ImageItem();
        picture.path = "/sdcard/DCIM/feeder.jpg";
        // Copied into an ArrayList because the picker result extra is read as an ArrayList, and
        // List.of returns an immutable list that is not one.
        ArrayList<ImageItem> picked = new ArrayList<>(List.of(picture));
        // the image picker's answer (ImageGridActivity, result 1004 to request 10001)
        activity.onActivityResult(10001, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra("extra_result_items", picked));

        Phone.type(activity, "请输入您要反馈的问题", "  料线三号下料不均匀  ");
        Phone.click(activity, "提交");
        // Submission is asynchronous, and the activity finishes once the server accepts it, so the
        // test waits for that before checking the store.
        await(activity::isFinishing);

        assertEquals(activity.getString(R.string.text_operation_succeeded), ShadowToast.getTextOfLatestToast());
        // The advise is found by its trimmed text, so the leading and trailing spaces typed above
        // must have been stripped before sending.
        JsonObject advise = Backend.store().find("advises", "content", "料线三号下料不均匀");
        JsonArray files = advise.getAsJsonArray("files");
        assertEquals(1, files.size());
        assertEquals("/sdcard/DCIM/feeder.jpg", Store.text(files.get(0).getAsJsonObject().get("path")));
    }

    @Test
    public void anEmptyTextIsRefused() {
        UserOpinionActivity activity = Robolectric.buildActivity(UserOpinionActivity.class).setup().get();
        for (String text : new String[]{"", "   "}) {
            // The toast is reset each round so the assertion reads this round's toast and not the
            // previous one.
            ShadowToast.reset();
            Phone.type(activity, "请输入您要反馈的问题", text);
            Phone.click(activity, "提交");
            // Gives the click time to be handled before the toast is read.
            idle(200);
            assertEquals("请输入您要反馈的问题", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
        // Neither refused attempt may have reached the server.
        assertEquals(0, Backend.store().rows("advises").size());
    }
}
