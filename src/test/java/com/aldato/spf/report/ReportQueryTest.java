/*
 * Opens the app's report screens under Robolectric, logged in through the real login screen
 * against a backend started once for the class. openReports and pigFarmHome reach the report menu
 * for account 1001, which uses the module home, or 1003, which sees only the pig-farm module. Each
 * report test opens an entry with open, picks a farm with pickFarm, and may set dates or spinners.
 * report then taps a button, records the URL loaded into the ReportActivity web view, and returns
 * to the screen. page builds the expected URL from the spf.server system property and the current
 * session token. Some tests fetch the URL with read and check that the page names only the farm
 * picked.
 */
package com.aldato.spf.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.archives.BoarArchivesDetailActivity;
import com.aldato.spf.archives.PigArchivesActivity;
import com.aldato.spf.archives.SowArchivesDetailActivity;
import com.aldato.spf.report.analyze.CurrentLivestockActivity;
import com.aldato.spf.report.analyze.ProductionSummaryActivity;
import com.aldato.spf.report.analyze.SalesSummaryActivity;
import com.aldato.spf.report.analyze.TrapezoidalFormReportActivity;
import com.aldato.spf.report.produce.BoarProductionActivity;
import com.aldato.spf.report.produce.MatingDeliveryRateActivity;
import com.aldato.spf.report.produce.PigLivingReportActivity;
import com.aldato.spf.report.produce.ProductionMonthReportActivity;
import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * View production reports: a menu gated by the user's resource ids; each entry's screen picks the
 * farm(s), dates and items and opens its web page with them; an archive opens its production page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // the module page's work grid shows both its rows
public class ReportQueryTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        // Started once for the class; each test then logs in on its own.
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /** Logs in and opens the report menu from the pig-farm work grid. */
    private static Phone openReports(String account, boolean moduleHome) {
        // pigFarmHome ends on the pig-farm page when moduleHome is true, and on the main screen
        // otherwise.
        Phone phone = pigFarmHome(account, moduleHome);
        if (!moduleHome) {
            // the pig-farm module alone: its page is the home, the work grid is its second tab
            assertTrue(phone.waitFor(() -> phone.find("工作") != null));
            phone.click("工作");
        }
        // The screen's texts serve as the failure message, showing what was on screen when the
        // entry was missing.
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("报表查询") != null));
        phone.click("报表查询");
        assertTrue(phone.waitFor(ReportQueryActivity.class));
        return phone;
    }

    /** Logs in and opens the pig-farm page (from the module home when the user has several modules). */
    private static Phone pigFarmHome(String account, boolean moduleHome) {
        // Stored before login under is_first_privacy, as the login flow for these tests expects.
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn(account, "123456");
        // Login must land on MainActivity before anything on it can be clicked.
        assertTrue(phone.waitFor(MainActivity.class));
        if (moduleHome) {
            assertTrue(phone.waitFor(() -> phone.find("猪场管理") != null));
            // Opens the pig-farm module from the module home; 1001 has several modules and starts
            // there.
            phone.click("猪场管理");
            assertTrue(phone.waitFor(PigFarmManagementActivity.class));
        }
        return phone;
    }

    @Test
    public void aBreedingReportOpensTheServersPageForTheFarmAndDatesPicked() throws IOException {
        Phone phone = openReports("1001", true);
        // All six entries show for 1001, who holds every report resource.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(
                java.util.List.of("当前存栏", "配种统计", "分娩统计", "死淘统计", "胎龄结构", "后裔档案")));
        phone.click("配种统计");
        assertTrue(phone.waitFor(BreedingQueryActivity.class));
        BreedingQueryActivity query = (BreedingQueryActivity) phone.top();

        phone.click("养殖场");
        assertTrue(phone.waitFor(ReportSelectFarmActivity.class));
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("青山猪场") != null));
        // 青山猪场 is farm 102, which appears as p_zc_ids=102 in the URL below.
        phone.click("青山猪场");
        assertTrue(phone.waitFor(BreedingQueryActivity.class));
        assertEquals("青山猪场", query.binding.tvPigFarmName.getText().toString());

        phone.click("汇总报表");
        assertTrue(phone.waitFor(ReportActivity.class));
        ReportActivity report = (ReportActivity) phone.top();
        String url = shadowOf(report.binding.pwv).getLastLoadedUrl();
        // With no dates changed, the screen sends the first of this month through today, plus
        // cached=app and the session token.
        assertEquals(System.getProperty("spf.server") + "analyze/app/breed_total.frm&p_zc_ids=102"
                + "&p_begin_dt=" + StringUtil.getCurMonthFirstDay() + "&p_end_dt=" + StringUtil.getCurrentNYR()
                + "&cached=app&session=" + UserUtil.getAuthorization(), url);

        // the backend stand-in answers that page from its data: the farm picked, not the other
        String page;
        // Fetches the page over HTTP so its content can be checked.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the farm picked appears: 青山猪场 with its house 育肥一舍, and not 阳光猪场.
        assertTrue(page, page.contains("青山猪场") && page.contains("育肥一舍"));
        assertFalse(page, page.contains("阳光猪场"));
    }

    @Test
    public void aReportWithoutAFarmIsNotQueried() {
        Phone phone = openReports("1001", true);
        phone.click("配种统计");
        assertTrue(phone.waitFor(BreedingQueryActivity.class));
        phone.click("月度对比报表");
        // Lets 300 ms of the main looper run so the toast is posted.
        phone.run(300);
        assertEquals("请选择养殖场", Phone.toast());
        // The query is refused on the screen, so no report page opens.
        assertTrue(phone.top() instanceof BreedingQueryActivity);
    }

    @Test
    public void anEntryShowsOnlyWhenTheUserHoldsItsResourceId() {
        // 1003 (only the pig-farm module) loses 配种统计's resource 1433562 and 后裔档案's 30960789
        JsonObject e = Backend.store().find("employees", "code", "1003");
        JsonArray kept = new JsonArray();
        for (var r : e.getAsJsonArray("resInfo")) {
            long id = r.getAsJsonObject().get("resid").getAsLong();
            // Keeps every resource except the two that gate 配种统计 and 后裔档案.
            if (id != 1433562L && id != 30960789L) {
                kept.add(r);
            }
        }
        e.add("resInfo", kept);
        // Saved back under the key id, so the next login of 1003 receives the shortened list.
        Backend.store().save("employees", "id", e);

        // 1003 has only the pig-farm module, so there is no module home and the work grid is
        // reached by tab.
        Phone phone = openReports("1003", false);
        // Entries whose resource ids remain still show.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(java.util.List.of("分娩统计", "死淘统计", "胎龄结构")));
        assertFalse(phone.texts().toString(), phone.texts().contains("配种统计"));
        assertFalse(phone.texts().toString(), phone.texts().contains("后裔档案"));
    }

    @Test
    public void aUserWithoutReportRightsSeesTheNoDataView() {
        // 1003 keeps the work grid's rights but none of the reports' (14335xx, 30960789)
        JsonObject e = Backend.store().find("employees", "code", "1003");
        // The full list is deep-copied first, so the finally block can put it back whatever the
        // asserts do.
        JsonArray all = e.getAsJsonArray("resInfo").deepCopy();
        JsonArray kept = new JsonArray();
        for (var r : all) {
            long id = r.getAsJsonObject().get("resid").getAsLong();
            // Drops every id from 1433534 to 1433565 inclusive, and 30960789; for example 1433562
            // is dropped while 1433533 is kept.
            if ((id < 1433534L || id > 1433565L) && id != 30960789L) {
                kept.add(r);
            }
        }
        e.add("resInfo", kept);
        Backend.store().save("employees", "id", e);
        try {
            Phone phone = openReports("1003", false);
            ReportQueryActivity menu = (ReportQueryActivity) phone.top();
            // With no report right left, the no-data view shows and the scroll view and all three
            // sections are hidden.
            assertEquals(View.VISIBLE, menu.binding.tvNoData.getVisibility());
            assertEquals(View.GONE, menu.binding.sv.getVisibility());
            assertEquals(View.GONE, menu.binding.ll1.getVisibility());
            assertEquals(View.GONE, menu.binding.ll2.getVisibility());
            assertEquals(View.GONE, menu.binding.ll3.getVisibility());
        } finally {
            // Restores the full list, so later tests that log in as 1003 see every entry again.
            e.add("resInfo", all);
            Backend.store().save("employees", "id", e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // The report screens the menu opens: each picks a farm (and dates or items) and opens its page
    // ---------------------------------------------------------------------------------------------

    /** Opens the menu entry and returns its screen. */
    private static <A extends Activity> A open(Phone phone, String entry, Class<A> screen) {
        phone.click(entry);
        // The failure message names the top screen and its texts; the cast is checked against the
        // class waited for.
        assertTrue(phone.top() + " " + phone.texts(), phone.waitFor(screen));
        return screen.cast(phone.top());
    }

    /** Picks farm in the one-farm picker that the row labelled row opens; the screen then shows the farm's name. */
    private static void pickFarm(Phone phone, String row, String farm) {
        // The report screen is remembered, so the return to this same instance can be awaited.
        Activity screen = phone.top();
        phone.click(row);
        assertTrue(phone.waitFor(ReportSelectFarmActivity.class));
        // The farm list loads asynchronously; the farm's row must exist before it can be clicked.
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find(farm) != null));
        phone.click(farm);
        // The picker closes back to the screen it was opened from.
        assertTrue(phone.waitFor(() -> phone.top() == screen));
        // The chosen farm's name now shows on the screen.
        assertTrue(phone.texts().toString(), phone.texts().contains(farm));
    }

    /** Taps the query button that reads button: the report page opens under title; returns the URL it loaded and goes back. */
    private static String report(Phone phone, String button, String title) {
        // The simple case of a single button click; the Runnable overload serves other kinds of
        // tap.
        return report(phone, () -> phone.click(button), title);
    }

    private static String report(Phone phone, Runnable tap, String title) {
        // Remembered so the test can wait for the return to this screen after the report closes.
        Activity screen = phone.top();
        phone.run(1100); // as a person pauses between taps: each button ignores a second tap within a second
        tap.run();
        assertTrue(phone.waitFor(ReportActivity.class));
        ReportActivity report = (ReportActivity) phone.top();
        assertEquals(title, report.binding.tvTitle.getText().toString());
        // The URL the report's web view last loaded, as recorded by Robolectric's shadow.
        String url = shadowOf(report.binding.pwv).getLastLoadedUrl();
        // Closing the report and waiting for the screen to return lets the next call start from
        // that screen.
        report.finish();
        assertTrue(phone.waitFor(() -> phone.top() == screen));
        return url;
    }

    /** The URL of a report page with the parameters the screen adds. */
    private static String page(String pathAndParams) {
        // Example: page("boar_total.frm&p_zc_ids=101") gives the spf.server value +
        // "analyze/app/boar_total.frm&p_zc_ids=101&cached=app&session=" + the current token.
        return System.getProperty("spf.server") + "analyze/app/" + pathAndParams
                + "&cached=app&session=" + UserUtil.getAuthorization();
    }

    private static String read(String url) throws IOException {
        // Reads the whole response as UTF-8 text, closing the stream afterwards.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Picks date in the date picker that the row labelled row opens. */
    private static void pickDate(Phone phone, String row, LocalDate date) {
        // Waits 1100 ms, as each date row ignores a second tap within a second.
        phone.run(1100);
        phone.click(row);
        // Chooses the date in the picker the row opened.
        Screens.pickDate(date);
    }

    @Test
    public void aStartDateAfterTodayIsRefusedAndAnEarlierOneIsQueried() {
        Phone phone = openReports("1001", true);
        BreedingQueryActivity s = open(phone, "配种统计", BreedingQueryActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        LocalDate today = LocalDate.now();
        // A start date a year ahead is refused, and the start date keeps its default, the first of
        // this month.
        pickDate(phone, "开始日期", today.plusYears(1));
        assertEquals("选择日期不能超过今天", Phone.toast());
        assertEquals(StringUtil.getCurMonthFirstDay(), s.binding.tvStartDate.getText().toString());

        // 5 March of last year, a date before today that the screen accepts.
        LocalDate earlier = LocalDate.of(today.getYear() - 1, 3, 5);
        pickDate(phone, "开始日期", earlier);
        assertEquals(earlier.toString(), s.binding.tvStartDate.getText().toString());
        // an end date moved back can be moved forward again, up to today
        pickDate(phone, "结束日期", earlier.plusDays(1));
        pickDate(phone, "结束日期", today);
        assertEquals(today.toString(), s.binding.tvEndDate.getText().toString());
        // The end date in the URL is today's, set by the second end-date pick.
        assertEquals(page("breed_months.frm&p_zc_ids=102&p_begin_dt=" + earlier + "&p_end_dt=" + StringUtil.getCurrentNYR()),
                report(phone, "月度对比报表", "配种查询"));
    }

    @Test
    public void currentStockOpensItsFourPagesForTheFarm() {
        Phone phone = openReports("1001", true);
        CurrentLivestockActivity s = open(phone, "当前存栏", CurrentLivestockActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        // Each of the four buttons opens its own page for the same farm, under its own title.
        assertEquals(page("current_amount_total_n.frm&p_zc_ids=102"), report(phone, "总存栏报表", "总存栏"));
        assertEquals(page("current_amount_total_mz.frm&p_zc_ids=102"), report(phone, "母猪报表", "母猪存栏"));
        assertEquals(page("current_amount_total_gz.frm&p_zc_ids=102"), report(phone, "公猪报表", "公猪存栏"));
        assertEquals(page("current_amount_total_rz.frm&p_zc_ids=102"), report(phone, "肥猪报表", "肥猪存栏"));
    }

    @Test
    public void salesSummaryOpensTheFarmsSalesPage() throws IOException {
        Phone phone = openReports("1001", true);
        SalesSummaryActivity s = open(phone, "销售汇总", SalesSummaryActivity.class);
        // Querying before a farm is picked is refused, and the screen stays open.
        phone.click("查看报表");
        assertEquals("请选择养殖场", Phone.toast());
        assertTrue(phone.top() == s);
        pickFarm(phone, "养殖场", "阳光猪场");
        String url = report(phone, "查看报表", "销售汇总");
        // This page takes the farm as z_zc_id and the dates as begin_dt and end_dt, without the p_
        // prefixes the other pages use; 阳光猪场 is farm 101.
        assertEquals(page("Pig_sale.frm&z_zc_id=101&begin_dt=" + StringUtil.getCurMonthFirstDay()
                + "&end_dt=" + StringUtil.getCurrentNYR()), url);
        String html = read(url);
        // The sales page names only the farm picked.
        assertTrue(html, html.contains("阳光猪场") && !html.contains("青山猪场"));
    }

    @Test
    public void productionSummaryOpensTheMonthsMatingFarrowingAndWeaningPages() {
        Phone phone = openReports("1001", true);
        ProductionSummaryActivity s = open(phone, "生产汇总", ProductionSummaryActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        String month = s.binding.tvCurrentMonth.getText().toString();
        // The month defaults to this month, the yyyy-MM start of today's date.
        assertEquals(StringUtil.getCurrentNYR().substring(0, 7), month);
        assertEquals(page("produce_breed_total.frm&p_zc_ids=102&p_month=" + month), report(phone, "配种报表", "配种汇总"));
        assertEquals(page("produce_birth_total.frm&p_zc_ids=102&p_month=" + month), report(phone, "分娩报表", "分娩汇总"));
        assertEquals(page("produce_ablca_total.frm&p_zc_ids=102&p_month=" + month), report(phone, "断奶报表", "断奶汇总"));
    }

    @Test
    public void matingToFarrowingRateTakesSeveralFarmsAndTheItemPicked() throws IOException {
        Phone phone = openReports("1001", true);
        MatingDeliveryRateActivity s = open(phone, "配种分娩率", MatingDeliveryRateActivity.class);
        phone.click("查看报表");
        // This screen's toast for a missing farm differs from 请选择养殖场 on the single-farm screens.
        assertEquals("请选择猪场", Phone.toast());

        phone.click("猪场");
        assertTrue(phone.waitFor(MultipleChoiceFarmActivity.class));
        // Both farms are ticked in the multi-farm picker.
        phone.clickItem("阳光猪场");
        phone.clickItem("青山猪场");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> phone.top() == s));
        // The picked names are joined with a comma, and their ids go to the URL as 101,102.
        assertEquals("阳光猪场,青山猪场", s.binding.tvFarm.getText().toString());

        // Item 1 (配种月份) sends p_small_item=z_month and orders by z_org_id,z_month.
        s.binding.spinnerAboutBreed.setSelection(1); // 配种月份
        String url = report(phone, "查看报表", "配种分娩率");
        assertEquals(page("breed_birth_rate_total.frm&p_zc_ids=101,102&p_begin_dt=" + s.binding.tvStartDate.getText()
                + "&p_end_dt=" + s.binding.tvEndDate.getText() + "&p_small_item=z_month&p_order_cd=z_org_id,z_month"), url);
        String html = read(url);
        assertTrue(html, html.contains("阳光猪场") && html.contains("青山猪场"));
    }

    @Test
    public void theFarmListIsSearchedAndAllOfItPicked() {
        Phone phone = openReports("1001", true);
        MatingDeliveryRateActivity s = open(phone, "配种分娩率", MatingDeliveryRateActivity.class);
        phone.click("猪场");
        assertTrue(phone.waitFor(MultipleChoiceFarmActivity.class));
        MultipleChoiceFarmActivity picker = (MultipleChoiceFarmActivity) phone.top();
        phone.click("确定");
        // Confirming with no farm ticked is refused, and the picker stays open.
        assertEquals("请选择猪场", Phone.toast());
        assertTrue(phone.top() == picker);

        Phone.type(picker, "猪场名称", "青山");
        // Lets the typed filter take effect, so 阳光猪场 drops out of the list.
        phone.step();
        assertFalse(phone.texts().toString(), phone.texts().contains("阳光猪场"));
        // Select all ticks only the farms that survive the filter, here 青山猪场.
        phone.click("全选");
        // Pauses past the one-second tap guard before confirming.
        phone.run(1100);
        phone.click("确定");
        assertTrue(phone.waitFor(() -> phone.top() == s));
        assertEquals("青山猪场", s.binding.tvFarm.getText().toString());
    }

    @Test
    public void weaningToMatingRateSumsByTheItemsPicked() {
        Phone phone = openReports("1001", true);
        // One screen class serves both weaning entries; its title comes from the entry opened.
        SowAblactationActivity s = open(phone, "断奶配种率", SowAblactationActivity.class);
        assertEquals("断奶配种率", s.binding.tvTitle.getText().toString());
        pickFarm(phone, "养殖场", "青山猪场");
        // The defaults sum by farm (three farm columns) as the big item and by parity
        // (z_birth_num) as the small item.
        assertEquals(page("ablac_breed_rate.frm&p_zc_ids=102&p_begin_dt=" + StringUtil.getCurMonthFirstDay()
                        + "&p_end_dt=" + StringUtil.getCurrentNYR() + "&p_big_item=z_org_order_cd,z_org_id,z_org_nm"
                        + "&p_small_item=z_birth_num&p_order_cd=z_org_order_cd,z_org_id,z_org_nm,z_birth_num"),
                report(phone, "查看报表", "断奶配种率"));

        // the same item on both sides is refused
        s.binding.spinnerMajorTerm.setSelection(5); // 胎次
        phone.run(1100);
        phone.click("查看报表");
        assertEquals("汇总大项与汇总小项不能相同,请修改其中一项", Phone.toast());
        assertTrue(phone.top() == s);

        // so is 猪场 on both sides, though the two send different columns
        s.binding.spinnerMajorTerm.setSelection(0);
        // Index 0 is 猪场 on both spinners; the check compares the items chosen, not the columns
        // they send.
        s.binding.spinnerSubItem.setSelection(0);
        // Clears the earlier toast of the same text, so the assert reads a toast raised by this
        // second tap.
        org.robolectric.shadows.ShadowToast.reset();
        phone.run(1100);
        phone.click("查看报表");
        assertEquals("汇总大项与汇总小项不能相同,请修改其中一项", Phone.toast());
    }

    @Test
    public void emptyDaysAfterWeaningSumByTheFarmAndHouseItems() {
        Phone phone = openReports("1001", true);
        SowAblactationActivity s = open(phone, "断奶空怀天数", SowAblactationActivity.class);
        assertEquals("断奶空怀天数", s.binding.tvTitle.getText().toString());
        pickFarm(phone, "养殖场", "青山猪场");
        // Index 1 (舍栏) sends z_dorm,z_dorm_nm as the big item, and the order is that followed by
        // the small item.
        s.binding.spinnerMajorTerm.setSelection(1); // 舍栏
        assertEquals(page("ablac_breed_days.frm&p_zc_ids=102&p_begin_dt=" + StringUtil.getCurMonthFirstDay()
                        + "&p_end_dt=" + StringUtil.getCurrentNYR() + "&p_big_item=z_dorm,z_dorm_nm"
                        + "&p_small_item=z_birth_num&p_order_cd=z_dorm,z_dorm_nm,z_birth_num"),
                report(phone, "查看报表", "断奶空怀天数"));
    }

    @Test
    public void boarSummaryOpensTheFarmsBoarPage() {
        Phone phone = openReports("1001", true);
        BoarProductionActivity s = open(phone, "公猪汇总", BoarProductionActivity.class);
        pickFarm(phone, "养殖场", "阳光猪场");
        assertEquals(page("boar_total.frm&p_zc_ids=101&p_begin_dt=" + StringUtil.getCurMonthFirstDay()
                + "&p_end_dt=" + StringUtil.getCurrentNYR()), report(phone, "查看报表", "公猪汇总"));
    }

    @Test
    public void sowDailyReportAndFattenerStockShowTheirOwnButtons() throws IOException {
        Phone phone = openReports("1001", true);
        PigLivingReportActivity daily = open(phone, "母猪生产日报", PigLivingReportActivity.class);
        // The daily screen hides the stock screen's button, showing only its own.
        assertEquals(View.GONE, daily.binding.tvViewReport1.getVisibility());
        pickFarm(phone, "养殖场", "青山猪场");
        String dates = "&p_begin_dt=" + StringUtil.getCurMonthFirstDay() + "&p_end_dt=" + StringUtil.getCurrentNYR();
        String url = report(phone, "查看报表", "母猪生产日报");
        // This page takes a single farm as p_zc_id.
        assertEquals(page("zlv_pig_produce_day_total.frm&p_zc_id=102" + dates), url);
        String html = read(url);
        assertTrue(html, html.contains("青山猪场") && !html.contains("阳光猪场"));
        // Closing the screen returns to the menu for the next entry.
        daily.finish();
        assertTrue(phone.waitFor(ReportQueryActivity.class));

        PigLivingReportActivity stock = open(phone, "肥猪存栏", PigLivingReportActivity.class);
        // The stock screen hides the daily report's button, keeping its two stock buttons.
        assertEquals(View.GONE, stock.binding.tvViewReport0.getVisibility());
        pickFarm(phone, "养殖场", "青山猪场");
        assertEquals(page("poker_herds_total_app.frm&p_zc_id=102" + dates), report(phone, "肥猪存栏（批次）", "肥猪存栏（批次）"));
        assertEquals(page("poker_herds_total_px_app.frm&p_zc_id=102" + dates),
                report(phone, "肥猪存栏（批次/后代品系）", "肥猪存栏（批次/后代品系）"));
    }

    @Test
    public void trapezoidTableOpensTheFarmsYear() {
        Phone phone = openReports("1001", true);
        TrapezoidalFormReportActivity s = open(phone, "梯形表格", TrapezoidalFormReportActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        // The trapezoid page also takes the farm's name, and the year as the first four characters
        // of today's date.
        assertEquals(page("trapezoid_total.frm&p_zc_id=102&p_zc_nm=青山猪场&p_year=" + StringUtil.getCurrentNYR().substring(0, 4)),
                report(phone, "报表查询", "梯形表格"));
    }

    @Test
    public void productionStatisticsOpenTheMonthsFromTo() {
        Phone phone = openReports("1001", true);
        ProductionMonthReportActivity s = open(phone, "生产情况统计", ProductionMonthReportActivity.class);
        pickFarm(phone, "养殖场", "阳光猪场");
        // The month range is read from the screen's own default fields.
        assertEquals(page("scqk_birth_zz_status_db.frm&p_zc_ids=101&p_begin_month=" + s.binding.tvStartDate.getText()
                + "&p_end_month=" + s.binding.tvEndDate.getText()), report(phone, "查看报表", "生产情况统计"));
    }

    @Test
    public void sowsDueToFarrowAndToWeanOpenTheirLists() {
        Phone phone = openReports("1001", true);
        PredeliverySowActivity due = open(phone, "待产母猪", PredeliverySowActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        // this page is asked for without the session the other pages carry
        assertEquals(System.getProperty("spf.server") + "analyze/app/wait_birth_detail.frm&p_zc_ids=102",
                report(phone, "报表查询", "待产母猪"));
        // Both entries open the same screen class, so the first screen is closed and the menu
        // awaited before the second is opened.
        due.finish();
        assertTrue(phone.waitFor(ReportQueryActivity.class));

        PredeliverySowActivity wean = open(phone, "待断奶母猪", PredeliverySowActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        assertEquals(System.getProperty("spf.server") + "analyze/app/wait_ablac_detail.frm&p_zc_ids=102",
                report(phone, "报表查询", "待断奶母猪"));
    }

    @Test
    public void sowsWaitingToMateOpenForTheKindPicked() {
        Phone phone = openReports("1001", true);
        StayWithSowReportActivity s = open(phone, "待配母猪", StayWithSowReportActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        // With the default kind, p_type lists 1,2,3; index 2 (断奶) narrows it to 2.
        assertEquals(page("wait_breed_detail.frm&p_zc_ids=102&p_type=1,2,3"), report(phone, "查看报表", "带仔母猪查询"));
        s.binding.spinnerAboutDelivery.setSelection(2); // 断奶
        assertEquals(page("wait_breed_detail.frm&p_zc_ids=102&p_type=2"), report(phone, "查看报表", "带仔母猪查询"));
    }

    @Test
    public void farrowingReportSumsByTheItemPicked() {
        Phone phone = openReports("1001", true);
        DeliveryQueryActivity s = open(phone, "分娩统计", DeliveryQueryActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        // Index 2 sends z_birth_num as the small item, ordered after z_org_id.
        s.binding.spinnerAboutDelivery.setSelection(2); // 分娩胎次
        assertEquals(page("birth_total.frm&p_zc_ids=102&p_begin_dt=" + StringUtil.getCurMonthFirstDay() + "&p_end_dt="
                        + StringUtil.getCurrentNYR() + "&p_small_item=z_birth_num&p_order_cd=z_org_id,z_birth_num"),
                report(phone, "查看报表", "分娩查询"));
    }

    @Test
    public void deathAndCullReportOpensForBreedersAndFatteners() {
        Phone phone = openReports("1001", true);
        DeathEliminationQueryActivity s = open(phone, "死淘统计", DeathEliminationQueryActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        // Both pages share the farm and default dates and differ only in their page name.
        String tail = "&p_zc_ids=102&p_begin_dt=" + StringUtil.getCurMonthFirstDay() + "&p_end_dt=" + StringUtil.getCurrentNYR();
        assertEquals(page("disuse_die_zz_total.frm" + tail), report(phone, "种猪死淘", "种猪死淘"));
        assertEquals(page("disuse_die_fz_total.frm" + tail), report(phone, "肥猪死淘", "肥猪死淘"));
    }

    @Test
    public void parityStructureOpensTheMonth() {
        Phone phone = openReports("1001", true);
        GestationalAgeActivity s = open(phone, "胎龄结构", GestationalAgeActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        // The month text is trimmed before it goes into the URL.
        assertEquals(page("pig_tnjg_total.frm&p_zc_ids=102&p_month=" + s.binding.tvCurrentMonth.getText().toString().trim()),
                report(phone, "查看报表", "胎龄"));
    }

    @Test
    public void mismatchStatisticsOpenTheSummaryAndTheMonths() {
        Phone phone = openReports("1001", true);
        MismatchStatisticalReportActivity s = open(phone, "失配统计", MismatchStatisticalReportActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        String tail = "&p_zc_ids=102&p_begin_dt=" + StringUtil.getCurMonthFirstDay() + "&p_end_dt=" + StringUtil.getCurrentNYR();
        // Both buttons open under the same title and differ in their page.
        assertEquals(page("abnormal_total.frm" + tail), report(phone, "汇总报表", "失配统计查询"));
        assertEquals(page("abnormal_months.frm" + tail), report(phone, "月度对比报表", "失配统计查询"));
    }

    @Test
    public void offspringArchiveCarriesTheFiltersTyped() throws IOException {
        Phone phone = openReports("1001", true);
        DescendantFileActivity s = open(phone, "后裔档案", DescendantFileActivity.class);
        pickFarm(phone, "养殖场", "青山猪场");
        // The batch and ear numbers typed go to the URL as z_batch_nm and z_overbit.
        Phone.type(s, "批次号", "PC01");
        Phone.type(s, "耳号", "S001");
        String url = report(phone, "查看报表", "后裔档案");
        // no status picked: all five
        assertEquals(page("zlv_offspring_archives_app.frm&z_org_id=102&z_begin_dt=2017-01-01&z_end_dt=" + StringUtil.getCurrentNYR()
                + "&z_batch_nm=PC01&z_one_no=&z_overbit=S001&z_dq_dorm_nm=&z_dq_status=502986,502985,502983,502984,502987"), url);
        String html = read(url);
        assertTrue(html, html.contains("青山猪场") && !html.contains("阳光猪场"));
    }

    @Test
    public void anArchivesProductionInformationOpensItsPage() {
        // Stops on the pig-farm page rather than the report menu, since the archive entry is in
        // the work grid.
        Phone phone = pigFarmHome("1001", true);
        assertTrue(phone.waitFor(() -> Screens.workEntry(phone.top(), "猪只档案") != null));
        Screens.workEntry(phone.top(), "猪只档案").performClick();
        // The archive list loads asynchronously; the sow's row must appear before it can be
        // clicked.
        assertTrue(phone.waitFor(() -> phone.top() instanceof PigArchivesActivity && phone.find("YY2026001") != null));
        phone.clickItem("YY2026001");
        assertTrue(phone.waitFor(() -> phone.top() instanceof SowArchivesDetailActivity && phone.find("耳号：S001") != null));
        SowArchivesDetailActivity sow = (SowArchivesDetailActivity) phone.top();
        // The sow's production page takes her archive id, 501.
        assertEquals(page("zzda_sow_fzgc8.frm&zzda_id=501"), report(phone, "生产信息", "生产信息"));

        // a boar's archive opens the same page for the boar
        sow.finish();
        assertTrue(phone.waitFor(PigArchivesActivity.class));
        // Switches the archive list to boars.
        phone.click("公猪");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("YY2026101") != null));
        phone.clickItem("YY2026101");
        assertTrue(phone.waitFor(BoarArchivesDetailActivity.class));
        // Boar YY2026101 opens the same page with its own id, 504.
        assertEquals(page("zzda_sow_fzgc8.frm&zzda_id=504"), report(phone, "生产信息", "生产信息"));
    }
}
