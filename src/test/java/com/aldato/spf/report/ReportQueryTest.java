package com.aldato.spf.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J29 view production reports: a menu gated by the user's resource ids; the reports are web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // the module page's work grid shows both its rows
public class ReportQueryTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /** Logs in and opens the report menu from the pig-farm work grid. */
    private static Phone openReports(String account, boolean moduleHome) {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn(account, "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        if (moduleHome) {
            assertTrue(phone.waitFor(() -> phone.find("猪场管理") != null));
            phone.click("猪场管理");
            assertTrue(phone.waitFor(PigFarmManagementActivity.class));
        } else {
            // the pig-farm module alone: its page is the home, the work grid is its second tab
            assertTrue(phone.waitFor(() -> phone.find("工作") != null));
            phone.click("工作");
        }
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("报表查询") != null));
        phone.click("报表查询");
        assertTrue(phone.waitFor(ReportQueryActivity.class));
        return phone;
    }

    @Test
    public void aBreedingReportOpensTheServersPageForTheFarmAndDatesPicked() throws IOException {
        Phone phone = openReports("1001", true);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(
                java.util.List.of("当前存栏", "配种统计", "分娩统计", "死淘统计", "胎龄结构", "后裔档案")));
        phone.click("配种统计");
        assertTrue(phone.waitFor(BreedingQueryActivity.class));
        BreedingQueryActivity query = (BreedingQueryActivity) phone.top();

        query.binding.llPigFarmName.performClick();
        assertTrue(phone.waitFor(ReportSelectFarmActivity.class));
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("青山猪场") != null));
        phone.click("青山猪场");
        assertTrue(phone.waitFor(BreedingQueryActivity.class));
        assertEquals("青山猪场", query.binding.tvPigFarmName.getText().toString());

        query.binding.tvSummaryReportQuery.performClick();
        assertTrue(phone.waitFor(ReportActivity.class));
        ReportActivity report = (ReportActivity) phone.top();
        String url = shadowOf(report.binding.pwv).getLastLoadedUrl();
        assertEquals(System.getProperty("spf.server") + "analyze/app/breed_total.frm&p_zc_ids=102"
                + "&p_begin_dt=" + StringUtil.getCurMonthFirstDay() + "&p_end_dt=" + StringUtil.getCurrentNYR()
                + "&cached=app&session=" + UserUtil.getAuthorization(), url);

        // the backend stand-in answers that page from its data: the farm picked, not the other
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("青山猪场") && page.contains("育肥一舍"));
        assertFalse(page, page.contains("阳光猪场"));
    }

    @Test
    public void aReportWithoutAFarmIsNotQueried() {
        Phone phone = openReports("1001", true);
        phone.click("配种统计");
        assertTrue(phone.waitFor(BreedingQueryActivity.class));
        ((BreedingQueryActivity) phone.top()).binding.tvMonthlyComparisonReportQuery.performClick();
        phone.run(300);
        assertEquals("请选择养殖场", Phone.toast());
        assertTrue(phone.top() instanceof BreedingQueryActivity);
    }

    @Test
    public void anEntryShowsOnlyWhenTheUserHoldsItsResourceId() {
        // 1003 (only the pig-farm module) loses 配种统计's resource 1433562 and 后裔档案's 30960789
        JsonObject e = Backend.store().find("employees", "code", "1003");
        JsonArray kept = new JsonArray();
        for (var r : e.getAsJsonArray("resInfo")) {
            long id = r.getAsJsonObject().get("resid").getAsLong();
            if (id != 1433562L && id != 30960789L) {
                kept.add(r);
            }
        }
        e.add("resInfo", kept);
        Backend.store().save("employees", "id", e);

        Phone phone = openReports("1003", false);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(java.util.List.of("分娩统计", "死淘统计", "胎龄结构")));
        assertFalse(phone.texts().toString(), phone.texts().contains("配种统计"));
        assertFalse(phone.texts().toString(), phone.texts().contains("后裔档案"));
    }
}
