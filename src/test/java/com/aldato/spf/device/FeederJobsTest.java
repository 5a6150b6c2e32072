package com.aldato.spf.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.feeder.FeederActivity;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import stubs.server.Store;

/**
 * The feeders: the feeder home (FeederActivity, opened from the module list) shows what the
 * backend holds and opens its functions: host machines and their slave feeders and, for employ code
 * "1", the feeders' assembly check, manual
 * feeding of chosen pens with its refusals and history and the material-line page.
 * Timed feeding is TimedFeedingTest.
 */
@RunWith(RobolectricTestRunner.class)
public class FeederJobsTest {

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
    }

    private Phone phone;

    @After
    public void close() {
        phone.close();
    }

    /** Opens the feeder home as MoreModuleFragment does and waits for its data. */
    private Phone home() {
        Phone phone = Phone.start(FeederActivity.class);
        this.phone = phone;
        // the year's total from the backend (the seed's feedings of this year; near New Year some lie in the last)
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find(sum("feedings")) != null));
        return phone;
    }

    private static String sum(String table) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        String year = java.time.LocalDate.now().getYear() + "-";
        for (JsonObject r : Backend.store().rows(table, x -> "101".equals(Store.text(x.get("farmId")))
                && Store.text(x.get("date")).startsWith(year))) {
            total = total.add(new java.math.BigDecimal(Store.text(r.get("amount"))));
        }
        return total.stripTrailingZeros().toPlainString();
    }

    @Test
    public void homeShowsTheYearTotalAndTheFunctions() {
        Phone phone = home();
        assertNotNull(phone.find("主机状态"));
        assertNotNull(phone.find("定时下料"));
        assertNotNull(phone.find("手动下料"));
        assertNotNull(phone.find("料线"));
        // the assembly check is offered only to employ code "1" (1001 has "2")
        assertNull(phone.find("装配检测"));
    }

    @Test
    public void theAssemblyCheckCutsFeedersAndShowsTheirResult() {
        Session.login("1003", "123456");
        Phone phone = Phone.start(FeederActivity.class);
        this.phone = phone;
        assertTrue(phone.waitFor(() -> phone.find("装配检测") != null));
        phone.clickItem("装配检测");
        assertTrue(phone.waitFor(AssemblyActivity.class));
        AssemblyActivity assembly = (AssemblyActivity) phone.top();

        // what the screen refuses: a cut needs host, feeders and weight; a refresh host and feeders
        Phone.type(assembly, "请输入主机号", "C01");
        Phone.type(assembly, "请输入进料重量", "500");
        phone.click("确定");
        phone.step();
        assertEquals("请输入主机号或饲喂器编号或进料重量", Phone.toast());
        phone.click("刷新");
        phone.step();
        assertEquals("请输入主机号或饲喂器编号", Phone.toast());
        assertTrue(Backend.store().rows("assemblies", r -> true).isEmpty());

        Phone.type(assembly, "请输入饲喂器编号", "F401,F402");
        phone.run(1100);
        phone.click("确定");
        assertTrue(phone.waitFor(() -> "操作成功".equals(Phone.toast())));
        assertEquals(2, Backend.store().rows("assemblies", r -> "C01".equals(Store.text(r.get("clientId")))).size());
        // the result of both feeders follows without a refresh
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("F401") != null && phone.find("F402") != null));
        assertEquals(2, phone.texts().stream().filter("下料500g"::equals).count());

        // a refresh asks for the feeders typed now
        Phone.type(assembly, "请输入饲喂器编号", "F402");
        phone.run(1100);
        phone.click("刷新");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("F401") == null && phone.find("F402") != null));
    }

    @Test
    public void hostMachinesOfAHouseAndTheirSlaveFeeders() {
        Phone phone = home();
        phone.clickItem("主机状态");
        assertTrue(phone.waitFor(() -> phone.find("饲喂器个数：3") != null));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("配怀一舍", "1号料线", "C01", "启用：3", "未启用：0")));

        // the host's slave feeders, as the backend last heard from them
        phone.click("C01");
        assertTrue(phone.waitFor(() -> phone.top() instanceof SlaveStatusActivity && phone.find("(F402)") != null));
        phone.top().finish();
        assertTrue(phone.waitFor(HostMachineActivity.class));

        // another house: its line, its host, one of two feeders not enabled
        phone.click("配怀一舍");
        phone.clickItem("分娩一舍");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("C02") != null && phone.find("未启用：1") != null));
        assertTrue(phone.texts().contains("2号料线"));

        // a host no feeder has reported to yet: no data; a tap on it asks again and shows what came in since
        phone.click("C02");
        assertTrue(phone.waitFor(SlaveStatusActivity.class));
        SlaveStatusActivity slaves = (SlaveStatusActivity) phone.top();
        assertTrue(phone.waitFor(() -> slaves.binding.tvNoData.getVisibility() == android.view.View.VISIBLE));
        JsonObject heard = new JsonObject();
        heard.addProperty("clientId", "C02");
        heard.addProperty("position", "1-1");
        heard.addProperty("feeder", "F501");
        heard.addProperty("info", "正常");
        Backend.store().save("slaveStatus", "id", heard);
        phone.click("暂无数据");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("(F501)") != null
                && slaves.binding.tvNoData.getVisibility() == android.view.View.GONE));
        slaves.finish();
        assertTrue(phone.waitFor(HostMachineActivity.class));

        // a house without a material line has no host
        phone.run(1100);
        phone.click("分娩一舍");
        phone.clickItem("保育一舍");
        HostMachineActivity hosts = (HostMachineActivity) phone.top();
        assertTrue(phone.waitFor(() -> hosts.binding.tvNoData.getVisibility() == android.view.View.VISIBLE));
        assertNull(phone.find("C02"));
    }

    @Test
    public void manualFeedingOfChosenPensIsSentAndRecorded() {
        Phone phone = home();
        FeederActivity feeder = (FeederActivity) phone.top();
        String today = feeder.binding.tvTodayFeeding.getText().toString();
        phone.clickItem("手动下料");
        assertTrue(phone.waitFor(ManualBlankingActivity.class));
        ManualBlankingActivity manual = (ManualBlankingActivity) phone.top();
        phone.run(300);

        // nothing chosen yet
        Phone.type(manual, "请输入喂料量", "3");
        phone.click("确定");
        phone.run(100);
        assertEquals("请选择栏位", Phone.toast());

        phone.click("栏位选择");
        assertTrue(phone.waitFor(FieldSelectActivity.class));
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("301-1") != null));
        phone.clickItem("301-1");
        assertTrue(phone.waitFor(FieldSelectDragActivity.class));
        FieldSelectDragActivity drag = (FieldSelectDragActivity) phone.top();
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("02") != null));
        phone.click("全选");
        phone.click("确定");
        assertTrue(phone.waitFor(FieldSelectActivity.class));
        assertEquals(2, Backend.store().rows("chosenPens", r -> "manualFeedingFields".equals(Store.text(r.get("operationType")))).size());
        phone.click("确定");
        assertTrue(phone.waitFor(ManualBlankingActivity.class));
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("301-1") != null));

        // amounts the screen refuses
        String[][] refused = {{"", "请输入喂料量"}, {".", "请输入喂料量"}, {"0.00", "喂料量必须大于0"}, {"5000.01", "喂料量不能大于5000"}};
        for (String[] r : refused) {
            Phone.type(manual, "请输入喂料量", r[0]);
            phone.run(1100);
            phone.click("确定");
            phone.step();
            assertEquals(r[1], Phone.toast());
        }
        assertTrue(Backend.store().rows("manualFeedings", r -> true).isEmpty());

        Phone.type(manual, "请输入喂料量", "5000");
        phone.run(1100);
        phone.click("确定");
        assertTrue(phone.waitFor(() -> "操作成功".equals(Phone.toast())));
        JsonObject fed = Backend.store().rows("manualFeedings", r -> true).get(0);
        assertEquals("5000", Store.text(fed.get("amount")));
        assertEquals("2", Store.text(fed.get("number")));

        // the history lists it (the amount is in grams, the history shows kg)
        phone.click("历史记录");
        assertTrue(phone.waitFor(ManualBlankingHistoryActivity.class));
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.texts().stream().anyMatch(t -> t.endsWith("张三  2个  5kg"))));

        // back on the feeder home, a pull to refresh counts it in today's feeding: 2 pens of 5kg
        phone.click("返回");
        phone.run(1100);
        phone.click("返回");
        assertTrue(phone.waitFor(FeederActivity.class));
        feeder.onRefresh();
        String fed10 = (today.matches("[\\d.]+") ? new java.math.BigDecimal(today) : java.math.BigDecimal.ZERO)
                .add(java.math.BigDecimal.TEN).stripTrailingZeros().toPlainString();
        assertTrue(phone.texts().toString(), phone.waitFor(() -> fed10.equals(feeder.binding.tvTodayFeeding.getText().toString())));
    }

    @Test
    public void theMaterialLinePageOfAHouseIsTheOneTheServerNames() {
        Phone phone = home();
        phone.clickItem("料线");
        assertTrue(phone.waitFor(() -> phone.find("配怀一舍") != null));
        phone.clickItem("配怀一舍");
        assertTrue(phone.waitFor(DeviceWebActivity.class));
        android.webkit.WebView web = phone.top().findViewById(com.aldato.spf.R.id.wv);
        assertTrue(phone.waitFor(() -> org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl() != null));
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl(), org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().endsWith("hmi.frm?houseId=301"));
    }
}
