/*
 * Each test signs in with Session.login and builds the list or configure screen directly with
 * Robolectric.buildActivity instead of launching the app. Network answers arrive asynchronously,
 * so the tests poll with await or idle before asserting. All tests share one backend store, read
 * through strategy and the row counts. Helpers read the group names from the list's adapter, fill
 * every quantity field through the binding's public fields, and check that a save tap is refused
 * with a given toast.
 */
package com.aldato.spf.start.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Poll.idle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;

import com.aldato.spf.R;
import com.aldato.spf.start.bean.FeedingProcedureBean;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * The farm's feeding strategies (饲喂程序): the list shows the farm's strategies; only an
 * employee on the server's permission list gets the add button; a strategy added on the
 * configure screen is stored and shows in the list when the screen closes; an incomplete form
 * is refused with its message and nothing is sent; a farm without strategies shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedingProcedureActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Test
    public void anEditorAddsAStrategyAndTheListShowsIt() throws Exception {
        Session.login("1001", "123456");
        FeedingProcedureActivity list = Robolectric.buildActivity(FeedingProcedureActivity.class).setup().get();
        // Waits for both the loaded list and the add button, because the button's visibility
        // depends on a separate permission answer.
        await(() -> names(list).size() == 1 && list.binding.ivAdd.getVisibility() == View.VISIBLE);
        assertEquals("标准饲喂程序", names(list).get(0));

        Phone.click(list, "新增");
        // Robolectric does not open the started screen, so the intent is taken from the shadow and
        // built into the configure screen by hand on the next line; its extras carry over that
        // way.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ConfigureFeedingProcedureActivity.class.getName(), next.getComponent().getClassName());

        ConfigureFeedingProcedureActivity add = Robolectric.buildActivity(ConfigureFeedingProcedureActivity.class, next).setup().get();
        Phone.type(add, "请输入名称", "保育程序");
        Phone.click(add, "是");
        Phone.click(add, "JX");
        fillQuantities(add, "2.5");
        Phone.click(add, "保存");
        await(add::isFinishing);

        JsonObject saved = strategy("保育程序");
        assertNotNull(saved);
        // The JX choice is stored as pigType "12".
        assertEquals("12", Store.text(saved.get("pigType")));
        assertEquals("2.5", Store.text(saved.get("stage90d3")));
        // The list picks up the new strategy only after the configure screen finishes, so this
        // polls rather than asserting at once.
        await(() -> names(list).contains("保育程序"));
    }

    @Test
    public void anEmployeeOffThePermissionListGetsNoAddButton() {
        Session.login("1002", "123456");
        FeedingProcedureActivity list = Robolectric.buildActivity(FeedingProcedureActivity.class).setup().get();
        await(() -> names(list).size() > 0);
        Backend.settle(); // the permission list is answered apart from the strategies
        assertEquals(View.GONE, list.binding.ivAdd.getVisibility());
    }

    @Test
    public void anIncompleteStrategyIsRefusedAndNotSent() throws Exception {
        Session.login("1001", "123456");
        ConfigureFeedingProcedureActivity add = Robolectric.buildActivity(ConfigureFeedingProcedureActivity.class).setup().get();
        int before = Backend.store().rows("feedingStrategies").size();

        // The steps follow the screen's order of checks: name, shared choice, pig type, then
        // quantities. Each step fills the field that was just refused, so the next refusal names
        // the next missing one.
        refused(add, add.getString(R.string.input_please_name));
        Phone.type(add, "请输入名称", "空白程序");
        refused(add, "请选择是否共用");
        Phone.click(add, "是");
        refused(add, "请选择" + add.getString(R.string.text_pig_type));
        Phone.click(add, "PIC");
        refused(add, add.getString(R.string.text_input_feeding_quantity));
        fillQuantities(add, "2");
        // A field holding only a space still counts as missing, so the quantity message comes
        // back.
        add.binding.etStage55Content.setText(" ");
        refused(add, add.getString(R.string.text_input_feeding_quantity));

        assertEquals(before, Backend.store().rows("feedingStrategies").size());
        assertNull(strategy("空白程序"));
    }

    @Test
    public void aFarmWithoutStrategiesShowsTheEmptyView() {
        // 1003 works on 青山猪场, which has no strategies
        Session.login("1003", "123456");
        FeedingProcedureActivity list = Robolectric.buildActivity(FeedingProcedureActivity.class).setup().get();
        // A farm with no strategies hides the list, and this polls until that answer has arrived.
        await(() -> list.binding.celv.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.binding.tvNoData.getVisibility());
        assertEquals(0, names(list).size());
    }

    private static void refused(ConfigureFeedingProcedureActivity add, String message) {
        // Clears earlier toasts so that the latest toast can only come from this save tap.
        ShadowToast.reset();
        Phone.click(add, "保存");
        idle(100);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** Types value into every quantity field of the form (etStage11Content … etStage65Content). */
    private static void fillQuantities(ConfigureFeedingProcedureActivity add, String value) throws Exception {
        // getFields returns only the binding's public fields; those named etStage… are the
        // quantity inputs, and each is cast to EditText.
        for (Field f : add.binding.getClass().getFields()) {
            if (f.getName().startsWith("etStage")) {
                ((EditText) f.get(add.binding)).setText(value);
            }
        }
    }

    private static List<String> names(FeedingProcedureActivity list) {
        List<String> names = new ArrayList<>();
        ExpandableListAdapter adapter = list.binding.celv.getExpandableListAdapter();
        // The adapter is null until the list has loaded, which gives an empty list instead of a
        // failure while polling.
        for (int i = 0; adapter != null && i < adapter.getGroupCount(); i++) {
            names.add(((FeedingProcedureBean) adapter.getGroup(i)).getName());
        }
        return names;
    }

    private static JsonObject strategy(String name) {
        return Backend.store().find("feedingStrategies", "name", name);
    }
}
