package com.aldato.spf.archives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.aldato.spf.early.EarlyWarnMsgActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.server.Store;

/**
 * J11 and J27 from the pig-farm work grid (WorkFragment opens each with a plain intent): a sow's
 * archive from the archive list, a pig entered into a scanned pen (no ear number refused), an
 * early warning's detail with its pigs.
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

    @Test
    public void aPigEnteredIntoAScannedPenIsSavedThere() {
        System.setProperty(ScanUtil.SCAN_TEXT_PROPERTY, "PEN-403");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        try {
            phone = Phone.start(PigArchivesActivity.class);
            ((PigArchivesActivity) phone.top()).binding.ivFeedPig.performClick();
            assertTrue(phone.waitFor(FeedPigActivity.class));
            FeedPigActivity entry = (FeedPigActivity) phone.top();
            phone.run(300);

            entry.binding.tvFeedPigDate.performClick();
            phone.step();
            phone.click("确定");
            String date = entry.binding.tvFeedPigDate.getText().toString();
            assertTrue(date, date.length() >= 10);

            // no ear number yet
            phone.run(1100);
            entry.binding.tvSave.performClick();
            phone.step();
            assertEquals("请输入耳号", Phone.toast());

            entry.binding.etEarNumber.setText("S009");
            phone.run(1100);
            entry.binding.tvSelectFenceHouse.performClick();
            assertTrue(phone.waitFor(() -> Phone.dialog() != null && phone.find("配怀一舍") != null));
            phone.clickItem("配怀一舍");
            phone.run(1100);
            entry.binding.ivScan.performClick();
            assertTrue(phone.waitFor(() -> "PEN-403".equals(entry.binding.tvScanFiledNumber.getText().toString())));
            phone.run(1100);
            entry.binding.tvSave.performClick();
            assertTrue(phone.waitFor(entry::isFinishing));

            JsonObject pig = Backend.store().find("pigs", "earNumber", "S009");
            assertEquals("403", Store.text(pig.get("colId")));
            assertEquals("301", Store.text(pig.get("houseId")));
            assertEquals(date, Store.text(pig.get("entryDate")));
        } finally {
            System.clearProperty(ScanUtil.SCAN_TEXT_PROPERTY);
        }
    }
}
