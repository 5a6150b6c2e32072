package com.aldato.spf.backfat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldato.spf.manager.other.backfat.BackFatRecordListActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;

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
 * Back fat: the pig-farm home's "背膘测定" entry chooses a measuring mode; a single pen is
 * scanned, its pig graded and the grade saved; the back-fat records list shows it, and only what
 * its search names.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
public class BackFatTest {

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

    /** Opens the measuring modes from the pig-farm home (opened as MoreModuleFragment does). */
    private static Phone modes() {
        Phone phone = Phone.start(PigFarmManagementActivity.class);
        assertTrue(phone.waitFor(() -> phone.find("背膘测定") != null));
        phone.clickItem("背膘测定");
        assertTrue(phone.waitFor(MeasurementMethodActivity.class));
        return phone;
    }

    @Test
    public void aScannedPensPigIsGraded() {
        Phone phone = modes();
        System.setProperty("hms.scan.result", "PEN-401");
        phone.click("单个");
        phone.click("确认");
        assertTrue(phone.waitFor(() -> phone.top() instanceof BackFatActivity && phone.find("S001") != null));
        BackFatActivity screen = (BackFatActivity) phone.top();
        // a grade with no stage yet asks for the stage
        phone.click("背膘3");
        assertTrue(phone.waitFor(() -> phone.find("妊娠期") != null));
        phone.clickItem("妊娠期");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> "3".equals(Store.text(Backend.store().find("pigs", "id", "501").get("backFat")))));
        assertEquals("4", Store.text(Backend.store().find("pigs", "id", "501").get("backFatStage")));
        assertTrue(phone.waitFor(MeasurementMethodActivity.class));

        // the records list ("其他" → 测膘记录) counts it in this week; the week lists it
        Phone records = Phone.start(PigFarmManagementActivity.class);
        assertTrue(records.waitFor(() -> records.find("测膘记录") != null));
        records.clickItem("测膘记录");
        assertTrue(records.waitFor(() -> records.top() instanceof BackFatRecordListActivity && records.find("1") != null));
        records.clickItem("1");
        assertTrue(records.waitFor(() -> records.find("个体号：YY2026001") != null));
        assertTrue(records.texts().toString(), records.texts().containsAll(List.of("3", "妊娠期", "张三", "配怀一舍")));

        // searched for a pig never measured, the list is empty; a tap on the empty list shows the week again, unfiltered
        BackFatRecordListActivity list = (BackFatRecordListActivity) records.top();
        records.click("搜索");
        com.aldato.spf.common.dialog.SearchDialog search = (com.aldato.spf.common.dialog.SearchDialog) Phone.dialog();
        Phone.type(records.top(), "耳号", "YY2026003");
        records.click("确定");
        assertTrue(records.waitFor(() -> list.binding.tvNoData.getVisibility() == android.view.View.VISIBLE
                && list.binding.recycler.getVisibility() == android.view.View.GONE));
        records.click("暂无数据");
        assertTrue(records.waitFor(() -> list.binding.recycler.getVisibility() == android.view.View.VISIBLE && records.find("1") != null));

        // measured again, the pig shows its stage: a grade and 确定 save it
        System.setProperty("hms.scan.result", "PEN-401");
        phone.click("单个");
        phone.click("确认");
        assertTrue(phone.waitFor(() -> phone.top() instanceof BackFatActivity && phone.find("妊娠期") != null));
        phone.click("背膘2");
        assertTrue(((BackFatActivity) phone.top()).binding.layout.btnConfirm.isEnabled());
        phone.click("确定");
        assertTrue(phone.waitFor(() -> "2".equals(Store.text(Backend.store().find("pigs", "id", "501").get("backFat")))));
    }

    /** Confirming before a mode is chosen only asks for one. */
    @Test
    public void aModeMustBeChosen() {
        Phone phone = modes();
        phone.click("确认");
        phone.step();
        assertEquals("请选择测量模式", Phone.toast());
        assertTrue(phone.top() instanceof MeasurementMethodActivity);
    }

    /** A stage without a grade is not saved. */
    @Test
    public void aGradeMustBeChosen() {
        Phone phone = modes();
        System.setProperty("hms.scan.result", "PEN-404");
        phone.click("单个");
        phone.click("确认");
        assertTrue(phone.waitFor(() -> phone.top() instanceof BackFatActivity && phone.find("S003") != null));
        phone.click("确定");
        assertTrue(phone.waitFor(() -> phone.find("哺乳期") != null));
        phone.clickItem("哺乳期");
        phone.run(1100);
        phone.click("确定");
        assertEquals("请选择背膘", Phone.toast());
        assertEquals("18", Store.text(Backend.store().find("pigs", "id", "503").get("backFat")));
    }

    /** Custom measuring: a scanned pen to a typed position of its row, each pen graded in turn, then the report. */
    @Test
    public void aRowsPensAreGradedInTurn() {
        Phone phone = modes();
        phone.click("自定义测量");
        phone.click("确认");
        assertTrue(phone.waitFor(FieldSelectionActivity.class));
        FieldSelectionActivity pens = (FieldSelectionActivity) phone.top();
        System.setProperty("hms.scan.result", "PEN-401");
        phone.click("扫码");
        assertTrue(phone.waitFor(() -> phone.top() == pens && phone.find("301-1-01") != null));
        Phone.type(pens, "位置", "2");
        phone.click("背膘阶段");
        assertTrue(phone.waitFor(() -> phone.find("妊娠期") != null));
        phone.clickItem("妊娠期");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> phone.top() instanceof SelectBackFatActivity && phone.find("S002") != null));

        List<com.aldato.spf.backfat.fragment.SelectBackFatFragment> pages = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : ((SelectBackFatActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.aldato.spf.backfat.fragment.SelectBackFatFragment) {
                pages.add((com.aldato.spf.backfat.fragment.SelectBackFatFragment) f);
            }
        }
        assertEquals(2, pages.size());
        pages.get(0).binding.layout.ivBackfat4.performClick();
        pages.get(0).binding.layout.btnConfirm.performClick();
        assertTrue(phone.waitFor(() -> "4".equals(Store.text(Backend.store().find("pigs", "id", "501").get("backFat")))));
        assertTrue(phone.waitFor(() -> Phone.dialog() == null)); // the reply is in: the loading dialog is gone
        pages.get(1).binding.layout.ivBackfat2.performClick();
        pages.get(1).binding.layout.btnConfirm.performClick();
        assertTrue(phone.waitFor(() -> "2".equals(Store.text(Backend.store().find("pigs", "id", "502").get("backFat")))));
        assertEquals("4", Store.text(Backend.store().find("pigs", "id", "502").get("backFatStage")));
        // past the last pen, the task's report
        assertTrue(phone.waitFor(() -> phone.top() instanceof MeasurementReportActivity && phone.find("个数：2头") != null));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("4", "S001", "2", "S002", "测量员：张三")));
    }
}
