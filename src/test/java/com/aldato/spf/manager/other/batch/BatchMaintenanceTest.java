/*
 * Tests the batch maintenance list and its add and edit screen against a test backend started once
 * per class, logged in as 1001 before each test. One test adds a batch, checks what the store
 * keeps and the list growing from three rows to four, then edits the batch's age from its row.
 * Another seeds 25 batches and scrolls to the end to check that no batch is listed twice. A third
 * saves an empty form and expects the batch-number toast.
 */
package com.aldato.spf.manager.other.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.tap;

import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.BatchMaintenanceBean;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Production batches (批次维护): a batch entered with its pig type, house and age is kept by
 * the backend and listed; edited from the list, its new age is kept; a batch without a number is
 * refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchMaintenanceTest {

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
    public void aBatchEnteredIsListedAndCanBeEdited() {
        BatchMaintenanceActivity list = Screens.open(BatchMaintenanceActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.binding.rvList.getAdapter();
        // The list is waited on until it holds its starting three rows, so the added batch can
        // later be seen as the fourth.
        await(() -> rows.getData().size() == 3);
        Phone.click(list, "新增");
        ConfigureBatchMaintenanceActivity add = follow(list, ConfigureBatchMaintenanceActivity.class);
        Phone.type(add, "请输入批次号", "PC202612-02");
        Phone.click(add, "猪只类型");
        // Entry 1 of the pig-type dialog is 保育猪, which the next line checks and the store keeps as
        // conservationPig.
        chooseInDialog(R.id.lv_list, 1);
        assertEquals("保育猪", add.binding.tvPigType.getText().toString());
        Phone.click(add, "舍栏");
        // The third house in the dialog is the one the store keeps as z_dorm 303.
        chooseInDialog(R.id.lv_list, 2);
        Phone.type(add, "请输入进栏日龄", "21");
        Phone.click(add, "保存");
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("batches", "z_pc_no", "PC202612-02");
        assertNotNull(saved);
        assertEquals("303", saved.get("z_dorm").getAsString());
        assertEquals("conservationPig", saved.get("z_pig_type").getAsString());
        await(() -> rows.getData().size() == 4);
        // A short idle lets the refreshed list settle before its row order is read.
        com.aldato.spf.testing.Poll.idle(200);

        // edit from the list: the screen loads the batch and saves the new age
        int at = ((BatchMaintenanceBean) rows.getData().get(0)).getZ_pc_no().equals("PC202612-02") ? 0 : 1;
        tap(Screens.row(list.binding.rvList, at).findViewById(R.id.tv_modify));
        ConfigureBatchMaintenanceActivity edit = follow(list, ConfigureBatchMaintenanceActivity.class);
        // The edit screen loads the batch before showing it, so the number is awaited before
        // typing would be overwritten.
        await(() -> edit.binding.etBatch.getText().length() > 0);
        assertEquals("PC202612-02", edit.binding.etBatch.getText().toString());
        Phone.type(edit, "请输入进栏日龄", "25");
        Phone.click(edit, "保存");
        await(edit::isFinishing);
        assertEquals("25", Backend.store().find("batches", "z_pc_no", "PC202612-02").get("z_age").getAsString());
    }

    @Test
    public void scrollingThroughPagesListsEachBatchOnce() {
        for (int i = 0; i < 25; i++) {
            JsonObject batch = new JsonObject();
            batch.addProperty("z_pc_no", "PC-PAGING" + i);
            batch.addProperty("farmId", "101");
            batch.addProperty("date", LocalDate.now().toString());
            // z_month takes the yyyy-MM prefix of today's ISO date.
            batch.addProperty("z_month", LocalDate.now().toString().substring(0, 7));
            batch.addProperty("z_rems", "paging");
            Backend.store().save("batches", "id_key", batch);
        }
        BatchMaintenanceActivity list = Screens.open(BatchMaintenanceActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.binding.rvList.getAdapter();
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.rvList);
        // More than 25 rows means all seeded batches were reached along with at least one other,
        // which only loading further pages makes possible.
        assertTrue(rows.getData().size() > 25);
        Backend.store().delete("batches", "z_rems", "paging");
        assertEquals(rows.getData().stream().map(r -> ((BatchMaintenanceBean) r).getId_key()).distinct().count(), rows.getData().size());
    }

    @Test
    public void aBatchWithoutNumberIsRefused() {
        ConfigureBatchMaintenanceActivity add = Screens.open(ConfigureBatchMaintenanceActivity.class);
        Phone.click(add, "保存");
        // The toast repeats the batch field's hint.
        assertEquals("请输入批次号", ShadowToast.getTextOfLatestToast());
    }
}
