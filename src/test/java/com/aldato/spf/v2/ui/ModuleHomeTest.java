package com.aldato.spf.v2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.start.LoginActivity;
import com.aldato.spf.R;
import com.aldato.spf.start.bean.MenuBean;
import com.aldato.spf.start.bean.Stock;
import com.aldato.spf.start.fragment.UserFragment;
import com.aldato.spf.start.fragment.mine.SystemConfigurationActivity;
import com.aldato.spf.start.fragment.mine.SystemModuleConfigurationActivity;
import com.aldato.spf.start.fragment.home.FeedingSummaryFragment;
import com.aldato.spf.start.fragment.home.NoticeInformationActivity;
import com.aldato.spf.start.fragment.pig.SelectFarmActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.v2.fragment.DataSummaryFragment;
import com.aldato.spf.v2.fragment.MoreModuleFragment;
import com.aldato.spf.v2.fragment.PigFarmManagementFragment;
import com.aldato.spf.v2.fragment.activity.ADataSummaryFragment;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The module home and switching the farm, from the launcher: an account with one module
 * gets that module's home, with the farm card and the livestock the server holds; an account with
 * several modules gets the module grid, whose 猪场管理 opens the farm dashboard with the user's
 * shortcuts; the farm icon switches the farm, and the home then shows the new farm and its
 * livestock; the daily feeding
 * chart shows the server's feedings of the day; the bell opens the notices; modules changed in
 * Mine (at least one stays) are stored and the home is rebuilt for them; a feeder-only account gets
 * the feeder home on its first login.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleHomeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Before
    public void privacyAccepted() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        // the screens of the test before stay open: they no longer hear this test's events
        Backend.freshEventBus();
    }

    @Test
    public void oneModuleOpensItsDashboardWithTheServersFarmAndLivestock() {
        // 1003 (employ code 1) has the pig-farm module only, on 青山猪场 with one fattening pig
        Phone phone = home("1003");
        assertTrue(phone.waitFor(() -> fragment(phone.top(), PigFarmManagementFragment.class) != null
                && phone.texts().containsAll(List.of("青山猪场", "青山村二号", "（育肥场）", "数据汇总", "工作"))));
        PigFarmManagementFragment home = fragment(phone.top(), PigFarmManagementFragment.class);
        assertEquals("the farm switch is hidden for employ code 1", View.GONE, home.binding.ivRightOne.getVisibility());

        assertTrue(phone.waitFor(() -> stock(fragment(phone.top(), DataSummaryFragment.class).binding.rvStock).size() == 6));
        assertEquals("1", stock(fragment(phone.top(), DataSummaryFragment.class).binding.rvStock).get("育肥猪"));
        assertEquals("0", stock(fragment(phone.top(), DataSummaryFragment.class).binding.rvStock).get("种母猪"));

        // the bell opens the notices
        phone.click("通知信息");
        assertTrue(phone.waitFor(NoticeInformationActivity.class));
        assertTrue(phone.waitFor(() -> phone.texts().containsAll(List.of("通知信息", "提交的死亡记录", "提交的发情记录"))));
    }

    @Test
    public void aFeederOnlyAccountGetsTheFeederHomeOnAFreshInstall() {
        // 1002 has chosen the feeder module alone (as 模块配置 stores it); the app has no user cached
        JsonObject modules = new JsonObject();
        modules.addProperty("id", 1002);
        com.google.gson.JsonArray chosen = new com.google.gson.JsonArray();
        chosen.add(2);
        modules.add("subMenus", chosen);
        Backend.store().save("employees", "id", modules);
        Phone phone = home("1002");
        assertTrue(phone.waitFor(() -> phone.texts().containsAll(List.of("主机状态", "定时下料", "手动下料", "料线"))));
    }

    @Test
    public void aFourGOnlyAccountGetsTheModuleGridAndItsMineTab() {
        // 1002 has chosen the 4G module alone (模块配置 offers it), which has no home of its own
        JsonObject modules = new JsonObject();
        modules.addProperty("id", 1002);
        com.google.gson.JsonArray chosen = new com.google.gson.JsonArray();
        chosen.add(4);
        modules.add("subMenus", chosen);
        Backend.store().save("employees", "id", modules);
        Phone phone = home("1002");
        assertTrue(phone.waitFor(() -> fragment(phone.top(), MoreModuleFragment.class) != null
                && phone.texts().contains("4G")));
        tapText(phone, "我的");
        assertTrue(phone.waitFor(() -> fragment(phone.top(), UserFragment.class) != null
                && fragment(phone.top(), UserFragment.class).isVisible()));
    }

    @Test
    public void severalModulesGiveTheGridAndTheFarmSwitchChangesTheFarmShown() {
        // 1001 has the tower, feeder and pig-farm modules and manages 阳光猪场 and 青山猪场
        Phone phone = home("1001");
        assertTrue(phone.waitFor(() -> fragment(phone.top(), MoreModuleFragment.class) != null
                && phone.texts().containsAll(List.of("料塔", "饲喂器", "猪场管理"))));

        open(phone, "猪场管理", PigFarmManagementActivity.class);
        assertTrue(phone.waitFor(() -> stock(fragment(phone.top(), ADataSummaryFragment.class).binding.rvStock).size() == 6));
        Map<String, String> stock = stock(fragment(phone.top(), ADataSummaryFragment.class).binding.rvStock);
        assertEquals("3", stock.get("种母猪"));
        assertEquals("1", stock.get("种公猪"));
        assertEquals("1", stock.get("后备猪"));
        assertEquals("1", stock.get("保育猪"));
        // 1001's shortcuts on the server, then the add entry
        assertTrue(phone.waitFor(() -> shortcuts(fragment(phone.top(), ADataSummaryFragment.class).binding.rvCommonFunctions).size() == 3));
        assertEquals(List.of("料塔", "猪只档案", "更多"), shortcuts(fragment(phone.top(), ADataSummaryFragment.class).binding.rvCommonFunctions));
        phone.top().finish();
        assertTrue(phone.waitFor(MainActivity.class));

        MoreModuleFragment grid = fragment(phone.top(), MoreModuleFragment.class);
        assertEquals(View.VISIBLE, grid.binding.ivRightOne.getVisibility());
        phone.click("选择养殖场");
        assertTrue(phone.waitFor(SelectFarmActivity.class));
        RecyclerView farms = ((SelectFarmActivity) phone.top()).binding.recycler;
        assertTrue(phone.waitFor(() -> farms.findViewHolderForAdapterPosition(1) != null));
        farms.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(phone.waitFor(MainActivity.class));

        assertEquals("102", UserUtil.getZ_zc_id());
        assertTrue(phone.waitFor(() -> SmartPigFamilyApplication.getInstance().getFarm() != null
                && "青山猪场".equals(SmartPigFamilyApplication.getInstance().getFarm().getFarmName())));
        assertTrue(phone.waitFor(() -> phone.texts().contains("青山猪场")));

        // the dashboard now answers for 青山猪场
        open(phone, "猪场管理", PigFarmManagementActivity.class);
        assertTrue(phone.waitFor(() -> "1".equals(stock(fragment(phone.top(), ADataSummaryFragment.class).binding.rvStock).get("育肥猪"))));
        assertEquals("0", stock(fragment(phone.top(), ADataSummaryFragment.class).binding.rvStock).get("种母猪"));
        JsonObject employee = Backend.store().find("employees", "id", 1001);
        assertEquals("102", employee.get("farmId").getAsString());
    }

    /** The names the shortcut grid holds; empty until it is filled. */
    @SuppressWarnings("unchecked")
    private static List<String> shortcuts(RecyclerView grid) {
        List<String> names = new java.util.ArrayList<>();
        if (grid.getAdapter() instanceof BaseQuickAdapter) {
            for (MenuBean m : ((BaseQuickAdapter<MenuBean, ?>) grid.getAdapter()).getData()) {
                names.add(m.getName());
            }
        }
        return names;
    }

    @Test
    public void theDashboardShowsTodaysFeedingFromTheServer() {
        // a feeding on 青山猪场 today (what the feeders report): 2500 kg in a gestation house
        JsonObject feeding = new JsonObject();
        feeding.addProperty("houseType", 531179);
        feeding.addProperty("houseId", "311");
        feeding.addProperty("date", java.time.LocalDate.now().toString());
        feeding.addProperty("amount", "2500");
        feeding.addProperty("farmId", "102");
        Backend.store().save("feedings", "id", feeding);

        Phone phone = home("1003");
        assertTrue(phone.waitFor(() -> dayChart(phone.top()) != null && dayChart(phone.top()).getData() != null));
        // bar 1 is the gestation houses (配怀舍), in tonnes
        assertEquals(2.5f, dayChart(phone.top()).getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.0001f);
        assertEquals(0f, dayChart(phone.top()).getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.0001f);
    }

    /** The bar chart of the dashboard's daily feeding page. */
    private static BarChart dayChart(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (FeedingSummaryFragment page : all(((FragmentActivity) activity).getSupportFragmentManager().getFragments(),
                FeedingSummaryFragment.class)) {
            if ("day".equals(page.getArguments().getString("selectType")) && page.binding != null) {
                return page.binding.chartFeedingSummary;
            }
        }
        return null;
    }

    private static <T extends Fragment> List<T> all(List<Fragment> fragments, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                out.add(type.cast(f));
            }
            out.addAll(all(f.getChildFragmentManager().getFragments(), type));
        }
        return out;
    }

    @Test
    public void modulesChangedInMineRebuildTheHome() {
        Phone phone = home("1001");
        assertTrue(phone.waitFor(() -> fragment(phone.top(), MoreModuleFragment.class) != null
                && SmartPigFamilyApplication.getInstance().getUser_2().getFarmId() != null));
        tapText(phone, "我的");
        assertTrue(phone.waitFor(() -> fragment(phone.top(), UserFragment.class) != null
                && fragment(phone.top(), UserFragment.class).isVisible()));
        phone.click("系统配置");
        assertTrue(phone.waitFor(SystemConfigurationActivity.class));
        phone.click("模块配置");
        assertTrue(phone.waitFor(SystemModuleConfigurationActivity.class));
        SystemModuleConfigurationActivity modules = (SystemModuleConfigurationActivity) phone.top();
        ListView rows = modules.binding.lvList;
        assertTrue(phone.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4));

        // a change the server refuses (it knows 猪场管理 no longer) is undone on the screen, so
        // the next tap on 料塔 unticks it again
        JsonObject farm = new JsonObject();
        farm.addProperty("menuTypeName", "猪场管理");
        farm.addProperty("id", 9);
        Backend.store().save("modules", "menuTypeName", farm);
        tapRow(phone, rows, 0);
        assertTrue(phone.waitFor(() -> Phone.dialog() == null));
        assertEquals(List.of("1", "2", "3"), subMenus("1001"));
        farm.addProperty("id", 3);
        Backend.store().save("modules", "menuTypeName", farm);

        // untick 料塔, then 饲喂器: each change is stored at once (and answered, the loading
        // dialog gone, before the next tap)
        tapRow(phone, rows, 0);
        assertTrue(phone.waitFor(() -> Phone.dialog() == null && subMenus("1001").equals(List.of("2", "3"))));
        tapRow(phone, rows, 1);
        assertTrue(phone.waitFor(() -> Phone.dialog() == null && subMenus("1001").equals(List.of("3"))));
        // the last one stays: at least one module is needed, and nothing is sent
        tapRow(phone, rows, 2);
        phone.run(300);
        assertTrue(phone.texts().contains(modules.getString(R.string.text_please_least_select_module)));
        assertEquals(List.of("3"), subMenus("1001"));

        // back on the home: one module left, so its own home instead of the grid
        Phone.dialog().dismiss();
        phone.top().finish();
        assertTrue(phone.waitFor(SystemConfigurationActivity.class));
        phone.top().finish();
        assertTrue(phone.waitFor(MainActivity.class));
        assertTrue(phone.waitFor(() -> fragment(phone.top(), PigFarmManagementFragment.class) != null
                && fragment(phone.top(), PigFarmManagementFragment.class).isVisible()
                && !fragment(phone.top(), MoreModuleFragment.class).isVisible()
                && phone.texts().containsAll(List.of("数据汇总", "工作"))));
        // the module grid's 饲喂器 is gone (料塔 stays: 1001 has it among the dashboard's shortcuts)
        assertTrue(!phone.texts().contains("饲喂器"));
    }

    private static List<String> subMenus(String employee) {
        List<String> ids = new java.util.ArrayList<>();
        Backend.store().find("employees", "id", Integer.parseInt(employee)).getAsJsonArray("subMenus")
                .forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    /** Taps row position of a list view the way a finger does (its item click, with the row's view). */
    private static void tapRow(Phone phone, ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        row.setTag(R.id.last_click_time, null);
        list.performItemClick(row, position, position);
        phone.step();
    }

    /**
     * Taps the tile that shows text until screen opens: a grid that is being reloaded (its rows
     * changed and not yet laid out again) lets a tap go by, as a finger would tap again.
     */
    private static void open(Phone phone, String text, Class<? extends Activity> screen) {
        for (int i = 0; i < 5 && !screen.isInstance(phone.top()); i++) {
            phone.run(500);
            tapText(phone, text);
            phone.run(1000);
        }
        assertTrue(phone.waitFor(screen));
    }

    /** Taps the row or tile that shows text (the view that takes the tap: its label's clickable parent). */
    private static void tapText(Phone phone, String text) {
        View v = phone.find(text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        phone.step();
    }

    /** Logs in from the launcher as account (password 123456) and waits for the module home. */
    private static Phone home(String account) {
        UserUtil.setAuthorization("");
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(LoginActivity.class));
        LoginActivity login = (LoginActivity) phone.top();
        Phone.type(login, "工号", account);
        Phone.type(login, "密码", "123456");
        phone.click("登录");
        assertTrue(phone.waitFor(MainActivity.class));
        return phone;
    }

    /** The stock rows (name → head count) the livestock list shows; empty until it is filled. */
    @SuppressWarnings("unchecked")
    private static Map<String, String> stock(RecyclerView list) {
        Map<String, String> rows = new LinkedHashMap<>();
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            for (Stock s : ((BaseQuickAdapter<Stock, ?>) list.getAdapter()).getData()) {
                rows.put(s.getName(), s.getNumber());
            }
        }
        return rows;
    }

    /** The first fragment of type in the activity, searched through child fragments too. */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return activity instanceof FragmentActivity
                ? find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type) : null;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
