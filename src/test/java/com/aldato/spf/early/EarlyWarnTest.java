package com.aldato.spf.early;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aldato.spf.R;
import com.aldato.spf.common.IndividualNumberSearchActivity;
import com.aldato.spf.manager.pregnancy.AddPregnancyActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Early warnings: the pig-farm home's "预警信息" entry (shown for the right 22273108) lists the
 * farm's warnings; a warning's detail lists the pigs it names. A tall screen, so the whole work grid shows.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
public class EarlyWarnTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
        // the three sows were mated 30 days ago (the mating job's records), none checked since
        for (String[] sow : new String[][]{{"YY2026001", "501"}, {"YY2026002", "502"}, {"YY2026003", "503"}}) {
            JsonObject breed = new JsonObject();
            breed.addProperty("z_one_no", sow[0]);
            breed.addProperty("z_zzda_id", sow[1]);
            breed.addProperty("z_breed_date", LocalDate.now().minusDays(30).toString());
            breed.addProperty("date", LocalDate.now().minusDays(30).toString());
            breed.addProperty("farmId", "101");
            breed.addProperty("audit_mark", 9);
            Backend.store().save("breeds", "id_key", breed);
        }
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Before
    public void login() {
        Session.login("1001", "123456");
    }

    /** Opens the pig-farm home as MoreModuleFragment does (IntentActivity.toPigFarmManagementActivity). */
    private static Phone home() {
        Phone phone = Phone.start(PigFarmManagementActivity.class);
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("扫一扫") != null));
        return phone;
    }

    /** Opens the detail of the warning 母猪待妊检 from the home's "预警信息" entry. */
    private static Phone sowsToCheck() {
        Phone phone = home();
        phone.clickItem("预警信息");
        assertTrue(phone.waitFor(() -> phone.top() instanceof EarlyWarnMsgActivity && phone.find("母猪待妊检") != null));
        phone.clickItem("母猪待妊检");
        assertTrue(phone.waitFor(() -> phone.top() instanceof EarlyWarnDetailActivity && phone.find("YY2026001") != null));
        return phone;
    }

    /**
     * A warning's detail lists the pigs it names: the sows mated 28 days ago or more with no
     * check since; a sow checked through the home's "妊检" entry leaves it.
     */
    @Test
    public void aWarningsDetailListsItsPigsUntilTheyAreSeenTo() {
        Phone phone = sowsToCheck();
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("YY2026002", "YY2026003")));
        // the boar and the reserve pig are not sows
        assertFalse(phone.texts().contains("YY2026101"));
        assertFalse(phone.texts().contains("YY2026201"));

        Phone check = home();
        check.clickItem("妊检");
        assertTrue(check.waitFor(() -> check.find("新增") != null));
        check.click("新增");
        assertTrue(check.waitFor(AddPregnancyActivity.class));
        check.click("请选择个体号");
        assertTrue(check.waitFor(() -> check.top() instanceof IndividualNumberSearchActivity && check.find("YY2026002") != null));
        check.clickItem("YY2026002");
        assertTrue(check.waitFor(() -> check.top() instanceof AddPregnancyActivity && check.find("YY2026002") != null));
        check.click("请选择妊检结果");
        Screens.chooseInAlert("怀孕");
        check.click("请选择转入栏舍");
        Screens.chooseInDialog(R.id.lv_list, 1);
        check.click("保存");
        assertTrue(check.waitFor(() -> !(check.top() instanceof AddPregnancyActivity)));

        Phone again = sowsToCheck();
        assertTrue(again.texts().toString(), again.texts().contains("YY2026003") && !again.texts().contains("YY2026002"));
    }

    /** The warnings left before their lists answer: the lists failing afterwards do not crash the app. */
    @Test
    public void warningListsFailingAfterTheScreenIsLeftAreDropped() throws Exception {
        Phone phone = home();
        List<Throwable> crashes = Phone.crashes(() -> {
            try (AutoCloseable deadNetwork = Backend.unanswered()) {
                phone.clickItem("预警信息");
                assertTrue(phone.waitFor(EarlyWarnMsgActivity.class));
                phone.close();
            }
            phone.run(500);
        });
        assertEquals("[]", crashes.toString());
    }
}
