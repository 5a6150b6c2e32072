package com.aldato.spf.start.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static com.aldato.spf.testing.Poll.await;

import android.widget.ExpandableListAdapter;
import android.widget.ListAdapter;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.R;
import com.aldato.spf.start.LoginTest;
import com.aldato.spf.start.bean.MenuBean;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;
import com.aldato.spf.tower.TowerActivity;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

/**
 * The home shortcuts (常用菜单): the screen shows the user's shortcuts and the menus that can
 * be added, grouped by kind; a menu added in edit mode is saved, in order, when edit mode ends and
 * is among the shortcuts the next time; menus the user has no resource right for are not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class AddUsedMenuActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Test
    public void anAddedMenuIsSavedAsAShortcut() {
        Session.login("1001", "123456");
        AddUsedMenuActivity activity = open();
        assertEquals(List.of("料塔", "猪只档案"), shortcuts(activity));

        Phone.click(activity, "管理");
        assertEquals(activity.getString(R.string.text_save), activity.binding.tvRight.getText().toString());
        Phone.click(activity, "背膘测定", "添加");
        assertEquals(List.of("料塔", "猪只档案", "背膘测定"), shortcuts(activity));
        Phone.click(activity, "保存");
        await(activity::isFinishing);

        List<String> saved = new ArrayList<>();
        for (JsonElement id : Backend.store().find("employees", "id", 1001).getAsJsonArray("usedMenus")) {
            saved.add(Store.text(id));
        }
        assertEquals(List.of("m1", "m3", "m4"), saved);
        assertEquals(List.of("料塔", "猪只档案", "背膘测定"), shortcuts(open()));
    }

    /** From the start as 1003: the dashboard's add tile opens the screen, and the menu saved there shows in the grid. */
    @Test
    public void theDashboardsAddTileOpensTheScreenAndTheSavedMenuShowsInTheGrid() {
        Backend.freshEventBus();
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1003", "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        // 1003 has no shortcuts yet: the grid holds the add tile alone
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("更多") != null));
        assertNull(phone.find("电闸"));

        addBrakeShortcut(phone);
        assertTrue(phone.waitFor(MainActivity.class));
        assertEquals("m9", Store.text(Backend.store().find("employees", "id", 1003).getAsJsonArray("usedMenus").get(0)));
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("电闸") != null));
    }

    /** From the start as 1001 (several modules): the 猪场管理 dashboard's 更多 adds a shortcut that shows, and a shortcut opens its screen. */
    @Test
    public void aShortcutOfTheMultiModuleDashboardOpensItsScreen() {
        Backend.freshEventBus();
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        // the other 1001 test starts from the seed's shortcuts: they are put back at the end
        JsonObject employee = new JsonObject();
        employee.addProperty("id", 1001);
        employee.add("usedMenus", Backend.store().find("employees", "id", 1001).get("usedMenus"));
        Phone phone = LoginTest.logIn("1001", "123456");
        assertTrue(phone.waitFor(() -> phone.top() instanceof MainActivity && phone.find("猪场管理") != null));
        phone.click("猪场管理");
        assertTrue(phone.waitFor(() -> phone.top() instanceof PigFarmManagementActivity && phone.find("更多") != null));
        assertNull(phone.find("电闸"));
        addBrakeShortcut(phone);
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.top() instanceof PigFarmManagementActivity && phone.find("电闸") != null));
        // the grid drops a tap within a second of its last one (更多)
        phone.run(1000);
        phone.click("料塔");
        assertTrue(phone.waitFor(TowerActivity.class));
        Backend.store().save("employees", "id", employee);
    }

    @Test
    public void menusWithoutTheResourceRightAreNotOffered() {
        Session.login("1002", "123456");
        AddUsedMenuActivity activity = open();
        List<String> offered = offered(activity);
        assertTrue(offered.contains("猪只档案"));
        assertFalse(offered.contains("种猪转群"));
        assertFalse(offered.contains("批次转群"));
        assertFalse(offered.contains("种猪死淘"));
    }

    private static AddUsedMenuActivity open() {
        AddUsedMenuActivity activity = Robolectric.buildActivity(AddUsedMenuActivity.class).setup().get();
        await(() -> activity.binding.celv.getExpandableListAdapter() != null);
        return activity;
    }

    private static List<String> shortcuts(AddUsedMenuActivity activity) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = activity.binding.dgv.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((MenuBean) adapter.getItem(i)).getName());
        }
        return names;
    }

    private static List<String> offered(AddUsedMenuActivity activity) {
        List<String> names = new ArrayList<>();
        ExpandableListAdapter groups = activity.binding.celv.getExpandableListAdapter();
        for (int g = 0; g < groups.getGroupCount(); g++) {
            for (MenuBean child : ((MenuBean) groups.getGroup(g)).getChild()) {
                names.add(child.getName());
            }
        }
        return names;
    }

    /** 更多 → 管理 → 添加 in the 电闸 row → 保存. */
    private static void addBrakeShortcut(Phone phone) {
        phone.click("更多");
        assertTrue(phone.waitFor(() -> phone.top() instanceof AddUsedMenuActivity
                && ((AddUsedMenuActivity) phone.top()).binding.celv.getExpandableListAdapter() != null));
        phone.click("管理");
        Phone.click(phone.top(), "电闸", "添加");
        phone.click("保存");
    }
}
