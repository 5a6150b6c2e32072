package com.aldato.spf.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.aldato.spf.archives.bean.PigFiles;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

/**
 * Pig archives: the pig-farm home's "猪只档案" entry (shown for the right 30960787) lists the
 * farm's pigs; a sow's archive opens from the list; a new pig is entered into a scanned pen and
 * found by its individual number.
 */
@RunWith(RobolectricTestRunner.class)
public class PigArchivesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Before
    public void login() {
        Session.login("1001", "123456");
        Phone.allowCamera();
    }

    @After
    public void noScan() {
        System.clearProperty("hms.scan.result");
    }

    /** Opens the archives from the pig-farm home (opened as MoreModuleFragment does). */
    private static Phone archives() {
        Phone phone = Phone.start(PigFarmManagementActivity.class);
        // the work tab's entry, not the data tab's shortcut of the same name
        assertTrue(phone.waitFor(() -> Screens.workEntry(phone.top(), "猪只档案") != null));
        Screens.workEntry(phone.top(), "猪只档案").performClick();
        assertTrue(phone.waitFor(() -> phone.top() instanceof PigArchivesActivity && phone.find("YY2026001") != null));
        return phone;
    }

    @Test
    public void aSowsArchiveOpensFromTheList() {
        Phone phone = archives();
        phone.clickItem("YY2026001");
        assertTrue(phone.waitFor(() -> phone.top() instanceof SowArchivesDetailActivity && phone.find("耳号：S001") != null));
        // its entry day (the seed's 2026-03-01, moved with the seed's day)
        String entered = Store.text(Backend.store().find("pigs", "individualNumber", "YY2026001").get("entryDate"));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("YY2026001", "配怀一舍", entered, "在场")));
    }

    /** 栏舍过滤 picks a house (舍栏切换), 状态筛选 one state: only that house's pigs in that state stay. */
    @Test
    public void aHouseAndAStateArePicked() {
        // YY2026002 (配怀一舍) and YY2026003 (分娩一舍) were mated today (the mating job's records), YY2026001 not
        for (String number : new String[]{"YY2026002", "YY2026003"}) {
            JsonObject breed = new JsonObject();
            breed.addProperty("z_one_no", number);
            breed.addProperty("date", java.time.LocalDate.now().toString());
            breed.addProperty("farmId", "101");
            Backend.store().save("breeds", "id_key", breed);
        }
        Phone phone = archives();
        phone.click("栏舍过滤");
        assertTrue(phone.waitFor(() -> phone.find("舍栏切换") != null && phone.find("配怀一舍") != null));
        phone.clickItem("配怀一舍");
        phone.click("状态筛选");
        // 全选 ticks all, again none; then only 怀孕
        phone.click("全选");
        phone.click("全选");
        phone.click("怀孕");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> phone.find("YY2026002") != null && phone.find("YY2026001") == null));
        assertTrue(phone.texts().toString(), phone.find("(怀孕)") != null && phone.find("YY2026003") == null);
    }

    @Test
    public void scrollingThroughPagesListsEachPigOnce() {
        for (int i = 0; i < 25; i++) {
            JsonObject pig = new JsonObject();
            pig.addProperty("individualNumber", "PG" + i);
            pig.addProperty("sex", "2");
            pig.addProperty("pigType", "sow");
            pig.addProperty("houseId", "301");
            pig.addProperty("farmId", "101");
            pig.addProperty("z_rems", "paging");
            Backend.store().save("pigs", "id", pig);
        }
        PigArchivesActivity list = Screens.open(PigArchivesActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.binding.recycler.getAdapter();
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.recycler);
        assertTrue(rows.getData().size() > 25);
        Backend.store().delete("pigs", "z_rems", "paging");
        assertEquals(rows.getData().stream().map(p -> ((PigFiles) p).getId_key()).distinct().count(), rows.getData().size());
    }

    /** 全部 opens its menu; a pick shows its word and loads the list again. */
    @Test
    public void aTypeIsPickedFromTheChoice() {
        Phone phone = archives();
        PigArchivesActivity screen = (PigArchivesActivity) phone.top();
        phone.click("全部");
        Screens.chooseInPopup("母猪");
        assertTrue(phone.waitFor(() -> "母猪".equals(screen.binding.tvType.getText().toString())
                && screen.binding.progressBar.getVisibility() != android.view.View.VISIBLE && phone.find("YY2026001") != null));
    }

    @Test
    public void aNewPigIsEnteredIntoAScannedPen() {
        Phone phone = archives();
        phone.click("饲喂猪只");
        assertTrue(phone.waitFor(FeedPigActivity.class));
        FeedPigActivity form = (FeedPigActivity) phone.top();
        phone.run(1100);
        phone.click("请选择栏舍");
        assertTrue(phone.waitFor(() -> phone.find("分娩一舍") != null));
        phone.clickItem("分娩一舍");
        Phone.type(form, "请输入耳号", "S009");
        // what the date picker puts in the field on confirm
        form.binding.tvFeedPigDate.setText("2026-12-01");
        Phone.type(form, "临时饲喂量", "2.8");
        System.setProperty("hms.scan.result", "PEN-405");
        // the form's taps share one debounce second (all check ivBack)
        phone.run(1100);
        phone.click("扫一扫");
        assertTrue(phone.waitFor(() -> phone.top() == form && "PEN-405".equals(form.binding.tvScanFiledNumber.getText().toString())));
        phone.run(1100);
        phone.click("保存");
        assertTrue(phone.waitFor(PigArchivesActivity.class));
        JsonObject pig = Backend.store().find("pigs", "earNumber", "S009");
        assertNotNull(pig);
        assertEquals("405", Store.text(pig.get("colId")));
        assertEquals("2026-12-01", Store.text(pig.get("entryDate")));
        assertEquals("2", Store.text(pig.get("sex")));
        // a sow of 分娩一舍, numbered after the farm's last pig (YY2026301)
        assertEquals("sow", Store.text(pig.get("pigType")));

        // 调栏 finds it by its ear number and offers its individual number for the farm's waiting pen (2-1)
        Phone pens = Phone.start(PigFarmManagementActivity.class);
        assertTrue(pens.waitFor(() -> pens.find("栏位管理") != null));
        pens.clickItem("栏位管理");
        assertTrue(pens.waitFor(() -> pens.find("调栏") != null));
        pens.click("调栏");
        assertTrue(pens.waitFor(() -> pens.find("2-1") != null && pens.find("请输入要绑定的耳号") != null));
        android.widget.EditText ear = (android.widget.EditText) pens.find("请输入要绑定的耳号");
        ear.setText("S009");
        ear.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(pens.waitFor(() -> pens.find("YY2026302") != null));
        pens.click("YY2026302");
        pens.run(1100);
        pens.click("保存");
        assertTrue(pens.waitFor(() -> "403".equals(Store.text(Backend.store().find("pigs", "earNumber", "S009").get("colId")))));
    }

    /** The form names what is missing: here the house. */
    @Test
    public void aPigWithoutAHouseIsNotSaved() {
        Phone phone = archives();
        phone.click("饲喂猪只");
        assertTrue(phone.waitFor(FeedPigActivity.class));
        FeedPigActivity form = (FeedPigActivity) phone.top();
        Phone.type(form, "请输入耳号", "S010");
        form.binding.tvFeedPigDate.setText("2026-12-01");
        phone.run(1100);
        phone.click("保存");
        assertEquals("请选择栏舍", Phone.toast());
        phone.run(300);
        assertTrue(phone.top() == form);
        assertEquals(null, Backend.store().find("pigs", "earNumber", "S010"));
    }
}
