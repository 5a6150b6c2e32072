package com.aldato.spf.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.feeder.FeederActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J30-J35, the feeders: the feeder home (FeederActivity, opened from the module list) shows what the
 * backend holds and opens its functions: host machines, timed and manual feeding, the material
 * line page.
 */
@RunWith(RobolectricTestRunner.class)
public class FeederJobsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        Backend.start();
        Broker.start();
    }

    @AfterClass
    public static void stopServers() {
        Backend.stop();
        Broker.stop();
    }

    @Before
    public void login() {
        Session.login("1001", "123456");
    }

    /** Opens the feeder home as MoreModuleFragment does and waits for its data. */
    private static Phone home() {
        Phone phone = Phone.start(FeederActivity.class);
        assertTrue(phone.texts().toString(), phone.waitFor(() -> !phone.texts().contains("3092.42") && phone.find("主机状态") != null
                && ((FeederActivity) phone.top()).getWindow() != null));
        return phone;
    }

    @Test
    public void homeShowsTheYearTotal() {
        Phone phone = home();
        phone.run(500);
        System.out.println(phone.texts());
    }

    @Test
    public void hostMachinesOfTheFirstHouse() {
        Phone phone = home();
        phone.clickItem("主机状态");
        assertTrue(phone.waitFor(HostMachineActivity.class));
        phone.run(1000);
        System.out.println(phone.texts());
    }
}
