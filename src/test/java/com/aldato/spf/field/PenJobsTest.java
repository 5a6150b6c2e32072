package com.aldato.spf.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.common.PigListActivity;
import com.aldato.spf.house.ScanFieldPigActivity;
import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Store;

/**
 * The pens: a pen's QR code scanned from the pig-farm home's work grid (as the HMS
 * scanner hands it back) opens the pen with its pig; pen management from the same grid.
 */
// the tests share one server's pens: in name order, the waiting-pens test runs last
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class PenJobsTest {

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

    /** Opens the pig-farm home as MoreModuleFragment does (IntentActivity.toPigFarmManagementActivity). */
    private static Phone home() {
        Phone phone = Phone.start(PigFarmManagementActivity.class);
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("扫一扫") != null));
        return phone;
    }

    /** Scans a code with the work grid's "扫一扫" (the HMS scanner reads the given text). */
    private static Phone scan(String code) {
        Phone phone = home();
        System.setProperty("hms.scan.result", code);
        phone.clickItem("扫一扫");
        return phone;
    }

    private static JsonObject pig(String id) {
        return Backend.store().find("pigs", "id", id);
    }

    /** The scanned pen's pig shows; a corrected amount is saved; the pig is moved out. */
    @Test
    public void scanningAPenShowsItsPigSavesTheAmountAndMovesThePigOut() {
        Phone phone = scan("PEN-401");
        assertTrue(phone.waitFor(() -> phone.top() instanceof ScanFieldPigActivity && phone.find("S001") != null));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("配怀一舍", "PEN-401", "YY2026001")));

        ScanFieldPigActivity screen = (ScanFieldPigActivity) phone.top();
        screen.binding.etCorrectFeedingAmount.setText("3.5");
        phone.click("保存");
        assertTrue(phone.waitFor(() -> "3.5".equals(Store.text(Backend.store().find("pens", "id", "401").get("feedingAmount")))));

        phone.click("单个移除");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> pig("501").get("colId").isJsonNull()));
        assertTrue(phone.waitFor(() -> phone.find("S001") == null));
    }

    /** From the start as 1003 (farm 102), whose home is the pig-farm page: farm 101's pen answers as an unknown one. */
    @Test
    public void scanningAnotherFarmsPenFromTheWorkTabAnswersAsAnUnknownPen() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        UserUtil.setAuthorization("");
        Phone phone = LoginTest.logIn("1003", "123456");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("工作") != null));
        phone.click("工作");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("扫一扫") != null));
        System.setProperty("hms.scan.result", "PEN-402");
        phone.clickItem("扫一扫");
        assertTrue(phone.waitFor(() -> "未找到该栏位".equals(Phone.toast())));
        assertFalse(phone.top() instanceof ScanFieldPigActivity);
    }

    /** A code that names no pen: the server's message shows and no pen screen opens. */
    @Test
    public void aCodeOfNoPenShowsTheMessage() {
        Phone phone = scan("PEN-999");
        assertTrue(phone.waitFor(() -> "未找到该栏位".equals(Phone.toast())));
        assertFalse(phone.top() instanceof ScanFieldPigActivity);
    }

    /** The corrected amount must lie above 0 and at most 5000. */
    @Test
    public void aCorrectedAmountOver5000IsRefused() {
        Phone phone = scan("PEN-402");
        assertTrue(phone.waitFor(() -> phone.find("S002") != null));
        Phone.type(phone.top(), "请输入修正喂料量", "5000.01");
        phone.click("保存");
        assertEquals(phone.top().getString(com.aldato.spf.R.string.text_corrected_feeding_not_than_5000), Phone.toast());
        assertEquals("2.5", Store.text(Backend.store().find("pens", "id", "402").get("feedingAmount")));
    }

    /** The pen's back fat: a grade and a stage picked in the back-fat dialog are saved on its pig. */
    @Test
    public void aPensPigGetsItsBackFat() {
        Phone phone = scan("PEN-402");
        assertTrue(phone.waitFor(() -> phone.top() instanceof ScanFieldPigActivity && phone.find("S002") != null));
        phone.click("背膘");
        android.app.Dialog dialog = Phone.dialog();
        assertTrue(dialog instanceof com.aldato.spf.early.dialog.BackFatDialog);
        phone.click("背膘4");
        phone.click("确定");
        // no stage yet
        assertEquals("请选择阶段", Phone.toast());
        phone.click("哺乳期");
        phone.run(1100);
        phone.click("确定");
        assertTrue(phone.waitFor(() -> "4".equals(Store.text(pig("502").get("backFat")))));
        assertEquals("5", Store.text(pig("502").get("backFatStage")));
        assertTrue(phone.waitFor(() -> phone.find("4") != null));
    }

    /** The pen's pig replaced by one picked from the pig list, after a confirmation. */
    @Test
    public void aPensPigIsReplaced() {
        Phone phone = scan("PEN-404");
        assertTrue(phone.waitFor(() -> phone.top() instanceof ScanFieldPigActivity && phone.find("S003") != null));
        phone.click("替换猪只");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> phone.top() instanceof PigListActivity && phone.find("S001") != null));
        PigListActivity pigs = (PigListActivity) phone.top();
        pigs.binding.etDelete.setText("B001");
        pigs.binding.etDelete.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(phone.waitFor(() -> phone.find("YY2026101") != null && phone.find("S001") == null));
        phone.clickItem("YY2026101");
        assertTrue(phone.waitFor(() -> "404".equals(Store.text(pig("504").get("colId")))));
        // the sow that was in it has left the pen
        assertTrue(pig("503").get("colId").isJsonNull());
        assertTrue(phone.waitFor(() -> phone.top() instanceof ScanFieldPigActivity && phone.find("B001") != null));
    }

    /** A house's rows, a row's pens; an empty pen gets a pig picked from the pig list. */
    @Test
    public void aRowsEmptyPenIsBoundToAPickedPig() {
        Phone phone = home();
        phone.clickItem("栏位管理");
        assertTrue(phone.waitFor(() -> phone.top() instanceof FieldManagementActivity && phone.find("301-2") != null));
        phone.clickItem("301-2");
        assertTrue(phone.waitFor(() -> phone.top() instanceof FieldBingActivity && phone.find("01") != null));
        phone.clickItem("01");
        assertTrue(phone.waitFor(() -> phone.top() instanceof ScanFieldPigActivity && phone.find("PEN-403") != null));
        // the empty ear-number field opens the pig list
        phone.click("请选择耳号");
        assertTrue(phone.waitFor(() -> phone.top() instanceof PigListActivity && phone.find("S001") != null));
        // the pig is looked up by its ear number
        PigListActivity pigs = (PigListActivity) phone.top();
        pigs.binding.etDelete.setText("P001");
        pigs.binding.etDelete.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(phone.waitFor(() -> phone.find("YY2026301") != null && phone.find("S001") == null));
        phone.clickItem("YY2026301");
        assertTrue(phone.waitFor(() -> "403".equals(Store.text(pig("506").get("colId")))));
        assertTrue(phone.waitFor(() -> phone.top() instanceof ScanFieldPigActivity && phone.find("P001") != null));
    }

    /** Pen management left while another house's rows load: their failing afterwards does not crash the app. */
    @Test
    public void aHousesRowsFailingAfterLeavingAreDropped() throws Exception {
        Phone phone = home();
        phone.clickItem("栏位管理");
        assertTrue(phone.waitFor(() -> phone.top() instanceof FieldManagementActivity && phone.find("301-2") != null));
        phone.click("配怀一舍");
        assertTrue(phone.waitFor(() -> phone.find("分娩一舍") != null));
        List<Throwable> crashes = Phone.crashes(() -> {
            try (AutoCloseable deadNetwork = Backend.unanswered()) {
                phone.clickItem("分娩一舍");
                phone.close();
            }
            phone.run(500);
        });
        assertEquals("[]", crashes.toString());
    }

    /** Types an ear number into the waiting pen's row and takes the pig the search offers. */
    private static void bindInRow(Phone phone, String pen, String ear, String individual) {
        android.view.View row = phone.find(pen);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        android.widget.EditText input = row.findViewById(com.aldato.spf.R.id.et_ear_number);
        input.setText(ear);
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(phone.waitFor(() -> phone.find(individual) != null));
        phone.click(individual);
    }

    /** Pens waiting for a pig ("调栏"): each gets the pig found by its ear number; one left empty is named. */
    @Test
    public void waitingPensAreBoundTogether() {
        // farm 101's pens with no pig now (other tests of this class may have filled or emptied some)
        List<JsonObject> waiting = Backend.store().rows("pens", pen -> "101".equals(Store.text(pen.get("farmId")))
                && Backend.store().rows("pigs", p -> Store.text(pen.get("id")).equals(Store.text(p.get("colId")))).isEmpty());
        // free now: the reserve pig, and the sow a replacement moved out
        String[][] pigs = {{"R001", "YY2026201", "505"}, {"S003", "YY2026003", "503"}};
        assertEquals(2, waiting.size());
        Phone phone = home();
        phone.clickItem("栏位管理");
        assertTrue(phone.waitFor(() -> phone.top() instanceof FieldManagementActivity && phone.find("调栏") != null));
        phone.click("调栏");
        assertTrue(phone.waitFor(() -> phone.find("共：" + waiting.size() + "个") != null));
        bindInRow(phone, Store.text(waiting.get(0).get("viewCode")), pigs[0][0], pigs[0][1]);
        phone.click("保存");
        assertEquals("请输入" + Store.text(waiting.get(1).get("viewCode")) + "要绑定的耳号！", Phone.toast());
        for (int i = 1; i < waiting.size(); i++) {
            bindInRow(phone, Store.text(waiting.get(i).get("viewCode")), pigs[i][0], pigs[i][1]);
        }
        phone.run(1100);
        phone.click("保存");
        for (int i = 0; i < waiting.size(); i++) {
            String pen = Store.text(waiting.get(i).get("id"));
            String pig = pigs[i][2];
            assertTrue(phone.waitFor(() -> pen.equals(Store.text(pig(pig).get("colId")))));
        }
        assertTrue(phone.waitFor(() -> phone.find("共：" + waiting.size() + "个") == null));
    }
}
