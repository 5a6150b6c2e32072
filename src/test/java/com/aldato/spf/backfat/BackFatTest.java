package com.aldato.spf.backfat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;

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

import com.google.gson.JsonObject;

import stubs.server.Store;

/**
 * J21, back fat (背膘测定, opened from the pig-farm work grid): a pen measured one by one (its QR
 * code scanned) is saved with its grade and stage on the pig; no mode and no grade are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BackFatTest {

    private Phone phone;

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
        System.clearProperty(ScanUtil.SCAN_TEXT_PROPERTY);
    }

    @Before
    public void login() {
        Session.login("1001", "123456");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void close() {
        if (phone != null) {
            phone.close();
        }
    }

    @Test
    public void aScannedPenIsMeasuredAndSavedOnItsPig() {
        System.setProperty(ScanUtil.SCAN_TEXT_PROPERTY, "PEN-402");
        phone = Phone.start(MeasurementMethodActivity.class);
        MeasurementMethodActivity method = (MeasurementMethodActivity) phone.top();

        // no mode chosen
        method.binding.btnConfirm.performClick();
        phone.step();
        assertEquals("请选择测量模式", Phone.toast());

        method.binding.tvSingle.performClick();
        phone.run(1100);
        method.binding.btnConfirm.performClick();
        assertTrue(phone.waitFor(() -> phone.top() instanceof BackFatActivity && phone.find("S002") != null));
        BackFatActivity backFat = (BackFatActivity) phone.top();

        // a stage but no grade
        backFat.binding.layout.rlSelect.performClick();
        phone.step();
        phone.clickItem("妊娠期");
        phone.run(1100);
        backFat.binding.layout.btnConfirm.performClick();
        phone.step();
        assertEquals("请选择背膘", Phone.toast());

        backFat.binding.layout.ivBackfat3.performClick();
        phone.run(1100);
        backFat.binding.layout.btnConfirm.performClick();
        assertTrue(phone.waitFor(() -> backFat.isFinishing() && "操作成功".equals(Phone.toast())));
        JsonObject pig = Backend.store().find("pigs", "id", "502");
        assertEquals("3", Store.text(pig.get("backFat")));
        assertEquals("4", Store.text(pig.get("backFatStage")));
    }
}
