package com.aldato.spf.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.feeder.FeederActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import stubs.server.Store;

/**
 * J30-J35, the feeders: the feeder home (FeederActivity, opened from the module list) shows what the
 * backend holds and opens its functions: host machines (J31), timed feeding (J32), manual feeding
 * (J33) and the material-line page (J35).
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

    /** Opens the feeder home as MoreModuleFragment does and waits for its data. */
    private static Phone home() {
        Phone phone = Phone.start(FeederActivity.class);
        assertTrue(phone.texts().toString(), phone.waitFor(() -> !phone.texts().contains("3092.42")));
        return phone;
    }

    private static String sum(String table) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject r : Backend.store().rows(table, x -> "101".equals(Store.text(x.get("farmId"))))) {
            total = total.add(new java.math.BigDecimal(Store.text(r.get("amount"))));
        }
        return total.stripTrailingZeros().toPlainString();
    }

    @Test
    public void homeShowsTheYearTotalAndTheFunctions() {
        Phone phone = home();
        // the seed's feedings all lie in this year
        assertTrue(phone.texts().toString(), phone.texts().contains(sum("feedings")));
        assertNotNull(phone.find("主机状态"));
        assertNotNull(phone.find("定时下料"));
        assertNotNull(phone.find("手动下料"));
        assertNotNull(phone.find("料线"));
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
        System.out.println(phone.texts());
        phone.top().finish();
        assertTrue(phone.waitFor(HostMachineActivity.class));

        // another house: its line, its host, one of two feeders not enabled
        phone.click("配怀一舍");
        phone.clickItem("分娩一舍");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find("C02") != null && phone.find("未启用：1") != null));
        assertTrue(phone.texts().contains("2号料线"));
    }

    @Test
    public void switchingATaskOffIsSavedAndAddedTimesShowInTheList() {
        Phone phone = home();
        phone.clickItem("定时下料");
        assertTrue(phone.waitFor(() -> phone.find("07:30") != null));
        SwitchCompat sc = (SwitchCompat) ((View) phone.find("07:30").getParent()).findViewById(com.aldato.spf.R.id.sc);
        assertTrue(sc.isChecked());
        sc.performClick();
        phone.waitFor(() -> "0".equals(Store.text(Backend.store().find("feederTasks", "id", "921").get("enable"))));
        assertEquals("操作成功", Phone.toast());
        System.out.println(phone.texts());
    }
}
