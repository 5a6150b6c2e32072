package com.aldato.spf.manager.ejaculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pick;
import static com.aldato.spf.testing.Screens.tap;
import static com.aldato.spf.testing.Screens.tapRow;

import android.view.View;

import com.aldato.spf.common.IndividualNumberSearchActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J12, semen collection (采精记录): a boar picked by search, its collection entered and saved is
 * submitted at once, kept by the backend and shown in the week's list.
 */
@RunWith(RobolectricTestRunner.class)
public class SemenCollectionTest {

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

    @Test
    public void aCollectionSavedIsSubmittedAndListed() {
        SemenCollectionListActivity list = Screens.open(SemenCollectionListActivity.class);
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);

        tap(list.binding.ivRightTwo);
        AddSemenCollectionActivity add = follow(list, AddSemenCollectionActivity.class);
        await(() -> add.binding.spinnerSpermCollector.getAdapter() != null);

        tap(add.binding.tvIndividualNumber);
        pick(add, IndividualNumberSearchActivity.class, search -> {
            await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) search.binding.recycler.getAdapter()).getData().size() > 0);
            tapRow(search.binding.recycler, 0);
        });
        assertEquals("YY2026101", add.binding.tvIndividualNumber.getText().toString());
        assertEquals("公猪站", add.binding.tvHouseName.getText().toString());

        add.binding.etCaiJingLiang.getEditText().setText("200");
        add.binding.etXiShiYe.getEditText().setText("100");
        add.binding.etJingZiMiDu.getEditText().setText("3");
        add.binding.etJingZiHuoLi.getEditText().setText("0.8");
        add.binding.asvCount.getEditText().setText("6");
        tap(add.binding.tvSave);
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("gathers", "z_one_no", "YY2026101");
        assertNotNull(saved);
        assertEquals("200", saved.get("z_bulk").getAsString());
        assertEquals("50.00", saved.get("z_mp_bulk").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());

        // the list reloads on the saved message and shows the week and, opened, the record
        await(() -> list.binding.recycler.getVisibility() == View.VISIBLE
                && list.binding.recycler.getAdapter().getItemCount() == 1);
    }
}
