package com.aldato.spf.archives;

import static org.junit.Assert.assertTrue;

import com.aldato.spf.archives.PigArchivesActivity;
import com.aldato.spf.early.EarlyWarnMsgActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J11 and J27 from the pig-farm work grid (WorkFragment opens each with a plain intent): a sow's
 * archive from the archive list, an early warning's detail with its pigs.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchivesAndWarningsTest {

    private Phone phone;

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

    @After
    public void close() {
        if (phone != null) {
            phone.close();
        }
    }

    @Test
    public void aSowsArchiveFromTheSearchList() {
        phone = Phone.start(PigArchivesActivity.class);
        assertTrue(phone.waitFor(() -> phone.find("YY2026001") != null));
        phone.clickItem("YY2026001");
        // the sow's archive: ear number, entry date, pen and house
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.top() instanceof com.aldato.spf.archives.SowArchivesDetailActivity
                && phone.texts().containsAll(java.util.List.of("耳号：S001", "2026-03-01", "1-1", "配怀一舍"))));
    }

    @Test
    public void aWarningListsItsPigs() {
        phone = Phone.start(EarlyWarnMsgActivity.class);
        assertTrue(phone.waitFor(() -> phone.find("后备猪待配种") != null));
        phone.clickItem("后备猪待配种");
        // the warning's detail lists the reserve pigs of the farm (the seed's R001)
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.top() instanceof com.aldato.spf.early.EarlyWarnDetailActivity
                && phone.find("YY2026201") != null));
    }
}
