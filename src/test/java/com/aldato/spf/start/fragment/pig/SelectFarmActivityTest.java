package com.aldato.spf.start.fragment.pig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static com.aldato.spf.testing.Poll.await;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.user.bean.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

/**
 * Switching the current farm (选择养殖场): the list shows the farms the employee manages; a
 * tapped farm becomes the current one on the server and in the app, so the next request is
 * answered for that farm; a search narrows the list, and finding nothing shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectFarmActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Test
    public void aTappedFarmBecomesTheCurrentFarm() {
        Session.login("1001", "123456");
        SelectFarmActivity activity = Robolectric.buildActivity(SelectFarmActivity.class).setup().visible().get();
        await(() -> shownFarms(activity).size() == 2);
        assertEquals(List.of("阳光猪场", "青山猪场"), shownFarms(activity));

        RecyclerView.ViewHolder holder = activity.binding.recycler.findViewHolderForAdapterPosition(1);
        assertNotNull(holder);
        holder.itemView.performClick();
        await(activity::isFinishing);

        assertEquals("102", UserUtil.getZ_zc_id());
        assertEquals("102", Store.text(Backend.store().find("employees", "id", 1001).get("farmId")));
        // the module home reloads the user after the switch (postSync): it now carries farm 102
        User user = Session.login("1001", "123456");
        assertEquals("102", user.getFarmId());
    }

    @Test
    public void aSearchNarrowsTheFarms() {
        Session.login("1001", "123456");
        SelectFarmActivity activity = Robolectric.buildActivity(SelectFarmActivity.class).setup().visible().get();
        await(() -> shownFarms(activity).size() == 2);

        Phone.type(activity, "养殖场搜索", "青山");
        activity.binding.etDelete.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> shownFarms(activity).equals(List.of("青山猪场")));

        Phone.type(activity, "养殖场搜索", "没有这个场");
        activity.binding.etDelete.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> activity.binding.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.recycler.getVisibility());
    }

    /** The farm names the list shows, in order. */
    private static List<String> shownFarms(SelectFarmActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView recycler = activity.binding.recycler;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View name = recycler.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(((TextView) name).getText().toString());
            }
        }
        assertTrue(names.size() <= 2);
        return names;
    }
}
