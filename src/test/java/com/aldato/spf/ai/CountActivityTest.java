package com.aldato.spf.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Poll.idle;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

import com.aldato.spf.R;
import com.aldato.spf.ai.fragment.PassagewayDataFragment;
import com.aldato.spf.ai.fragment.PassagewayVideoFragment;
import com.aldato.spf.ai.fragment.PigpenFragment;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * AI pig counting and pen cameras (CountActivity, which nothing in the app starts: opened
 * here with its plain Intent). Farm 101 (employee 1001) has a passageway counter: its live counts
 * come over the counter's WebSocket (a MockWebServer socket stands in for it), the first message
 * opens the cameras' streams at the stream host, later ones update the total; its records can be
 * summarised. Farm 102 (employee 1003) has a pen counter: its pens per house, a pen's cameras and
 * its history.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's height: the pages stack the list under the screens' headers
@Config(qualifiers = "w360dp-h800dp")
public class CountActivityTest {

    private static MockWebServer counter;
    private static final AtomicReference<WebSocket> socket = new AtomicReference<>();

    @BeforeClass
    public static void startServers() throws Exception {
        Backend.start();
        counter = new MockWebServer();
        counter.start();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        Backend.stop();
        counter.shutdown();
    }

    /** The counter's socket lives on this machine: wsUrl names it (the app appends the farm id). */
    @Before
    public void pointAtCounter() {
        AppConfig.wsUrl = counter.url("/ws/").toString().replaceFirst("^http", "ws");
        socket.set(null);
        counter.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                socket.set(webSocket);
            }
        }));
    }

    @Test
    public void passagewayCountsArriveOverTheSocketAndUpdateTheTotal() throws Exception {
        Session.login("1001", "123456");
        CountActivity activity = Robolectric.buildActivity(CountActivity.class).setup().get();
        // both sections show until the farm's answer (the layout's default): wait for its pages
        await(() -> activity.binding.llPassageway.getVisibility() == View.VISIBLE && activity.binding.viewPager21.getAdapter() != null);
        assertEquals(View.GONE, activity.binding.llPigpen.getVisibility());

        PassagewayVideoFragment video = fragment(activity, PassagewayVideoFragment.class);
        RecordedRequest open = counter.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(open);
        assertEquals("/ws/101", open.getPath());
        await(() -> socket.get() != null);

        socket.get().send("[{\"type\":\"PASSAGEWAY\",\"now_count\":3,\"all_count\":\"37\",\"position\":\"A\","
                + "\"webrtc\":[\"webrtc://127.0.0.1/live/A-1\",\"webrtc://127.0.0.1/live/A-2\"]}]");
        await(() -> "37".contentEquals(video.binding.tvTotalCount.getText()));
        // the first message opens its cameras' streams at the stream host and lists them
        await(() -> Backend.store().find("videoStreams", "id", "A-2") != null);
        assertNotNull(Backend.store().find("videoStreams", "id", "A-1"));
        // the socket thread fills the list the adapter reads; the stream host's answer then shows it
        await(() -> video.binding.rvList.getAdapter().getItemCount() == 2 && video.binding.tvNoData.getVisibility() == View.GONE);

        // a later count updates the total; other element types are not counts
        socket.get().send("[{\"type\":\"PEN\",\"all_count\":\"99\"},{\"type\":\"PASSAGEWAY\",\"now_count\":4,"
                + "\"all_count\":\"38\",\"position\":\"A\",\"webrtc\":[]}]");
        await(() -> "38".contentEquals(video.binding.tvTotalCount.getText()));
        assertEquals(2, video.binding.rvList.getAdapter().getItemCount());
        activity.finish();
    }

    @Test
    public void checkedPassagewayRecordsAreSummarised() {
        Session.login("1001", "123456");
        CountActivity activity = Robolectric.buildActivity(CountActivity.class).setup().get();
        await(() -> activity.binding.viewPager21.getAdapter() != null);
        activity.binding.viewPager21.setCurrentItem(1, false);
        PassagewayDataFragment data = fragment(activity, PassagewayDataFragment.class);
        RecyclerView records = data.binding.recycler;
        await(() -> records.getAdapter().getItemCount() == 2 && records.getChildCount() > 0);

        // nothing checked: nothing to send
        Phone.click(activity, "数据汇总");
        assertEquals("请勾选汇总记录", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        records.findViewHolderForAdapterPosition(0).itemView.performClick();
        Phone.click(activity, "数据汇总");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.text_operation_succeeded), ShadowToast.getTextOfLatestToast());
        activity.finish();
    }

    @Test
    public void aFeedInRecordShowsTheFeedInTitle() {
        JsonObject in = Backend.store().find("aiCounts", "id", "1206");
        in.addProperty("code", "IN");
        Backend.store().save("aiCounts", "id", in);
        Session.login("1001", "123456");
        CountActivity activity = Robolectric.buildActivity(CountActivity.class).setup().get();
        await(() -> activity.binding.viewPager21.getAdapter() != null);
        activity.binding.viewPager21.setCurrentItem(1, false);
        RecyclerView records = fragment(activity, PassagewayDataFragment.class).binding.recycler;
        await(() -> records.getAdapter().getItemCount() == 2);

        List<String> out = new ArrayList<>(), feedIn = new ArrayList<>();
        Phone.texts(Screens.row(records, 0), out);
        Phone.texts(Screens.row(records, 1), feedIn);
        assertTrue(out.toString(), out.contains("猪只总重"));
        assertTrue(feedIn.toString(), feedIn.contains("饲喂猪只总重"));
        activity.finish();
    }

    @Test
    public void penCamerasAndHistory() {
        Session.login("1003", "123456");
        CountActivity activity = Robolectric.buildActivity(CountActivity.class).setup().get();
        // both sections show until the farm's answer (the layout's default): wait for its title
        await(() -> activity.binding.llPigpen.getVisibility() == View.VISIBLE && "栋舍".contentEquals(activity.binding.tv.getText()));
        assertEquals(View.GONE, activity.binding.llPassageway.getVisibility());
        await(() -> activity.binding.tabLayout2.getTabCount() == 1);
        assertEquals("育肥一舍", activity.binding.tabLayout2.getTabAt(0).getText().toString());

        PigpenFragment pens = fragment(activity, PigpenFragment.class);
        RecyclerView rows = pens.binding.recycler;
        await(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() > 0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent cameras = shadowOf(activity).getNextStartedActivity();
        assertEquals(PigpenActivity.class.getName(), cameras.getComponent().getClassName());
        PigpenActivity pen = Robolectric.buildActivity(PigpenActivity.class, cameras).setup().get();
        assertEquals("育肥一舍1栏", pen.binding.tvTitle.getText().toString());
        // the pen's streams are opened at the stream host, then its ceiling and feeder cameras show
        await(() -> pen.binding.rvListDp.getAdapter().getItemCount() == 1);
        assertEquals(1, pen.binding.rvList.getAdapter().getItemCount());
        assertNotNull(Backend.store().find("videoStreams", "id", "F1-1"));
        assertNotNull(Backend.store().find("videoStreams", "id", "F1-2"));

        Phone.click(pen, "历史记录");
        Intent history = shadowOf(pen).getNextStartedActivity();
        HistoryActivity past = Robolectric.buildActivity(HistoryActivity.class, history).setup().get();
        await(() -> past.binding.recycler.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, past.binding.recycler.getVisibility());
    }

    /** Runs the looper until the screen holds a fragment of that type with its view. */
    private static <T extends Fragment> T fragment(CountActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> {
            idle(10);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
