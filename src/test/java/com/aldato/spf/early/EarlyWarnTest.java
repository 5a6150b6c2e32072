package com.aldato.spf.early;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.farm.PigFarmManagementActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J27, early warnings: the pig-farm home's "预警信息" entry (shown for the right 22273108) lists the
 * farm's warnings; a warning's detail lists the pigs it names. A tall screen, so the whole work grid shows.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
public class EarlyWarnTest {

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

    /** Opens the pig-farm home as MoreModuleFragment does (IntentActivity.toPigFarmManagementActivity). */
    private static Phone home() {
        Phone phone = Phone.start(PigFarmManagementActivity.class);
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("扫一扫") != null));
        return phone;
    }

    /** J27: the farm's warnings with their counts; a warning's detail lists the pigs it names, with their houses. */
    @Test
    public void aWarningsDetailListsItsPigs() {
        Phone phone = home();
        phone.clickItem("预警信息");
        assertTrue(phone.waitFor(() -> phone.top() instanceof EarlyWarnMsgActivity && phone.find("母猪待妊检") != null));
        phone.clickItem("母猪待妊检");
        assertTrue(phone.waitFor(() -> phone.top() instanceof EarlyWarnDetailActivity && phone.find("YY2026003") != null));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("YY2026001", "YY2026002")));
        // the boar and the reserve pig are not sows
        assertFalse(phone.texts().contains("YY2026101"));
        assertFalse(phone.texts().contains("YY2026201"));
    }
}
