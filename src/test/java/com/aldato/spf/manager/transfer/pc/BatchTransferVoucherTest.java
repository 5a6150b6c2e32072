/*
 * Walks one stored batch transfer through its life in the list under Robolectric, with the backend
 * started once for the class and the user logged in as 1001. The seeded voucher is submitted
 * (audit_mark 9) and made by 1001, so that user may withdraw it. The test then withdraws it, edits
 * its weight (the edit submits it again), withdraws it again and deletes it, checking the store
 * after each step. The row helper waits for the list and returns the first voucher of the first
 * day group.
 */
package com.aldato.spf.manager.transfer.pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldato.spf.R;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A batch transfer voucher after it is made (转群单据): the list names its batches; its maker
 * withdraws it, edits it (the edit resubmits it), withdraws it again and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchTransferVoucherTest {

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
    public void itsMakerWithdrawsEditsAndDeletesIt() {
        // a submitted transfer of one of the seed's farrowing batch's pigs (980, 分娩一舍) to the
        // nursery batch as the add screen saves it (batches by id)
        JsonObject t = new JsonObject();
        // The same value serves as the row key and the voucher id, so find("batchGroups",
        // "id_key", "7201") reaches it throughout.
        t.addProperty("id_key", "7201");
        t.addProperty("vou_id", "7201");
        t.addProperty("z_zq_date", LocalDate.now().toString());
        t.addProperty("date", LocalDate.now().toString());
        t.addProperty("z_group_flow", "992");
        t.addProperty("z_group_flow_nm", "分娩转保育");
        // Batches are stored by id (980 for PC202612-FM2, 981 for PC202612-01), and the list and
        // edit screen must turn them back into numbers.
        t.addProperty("z_roll_batch", "980");
        t.addProperty("z_rill_batch", "981");
        t.addProperty("z_dorm_zc", "302");
        t.addProperty("z_dorm_zc_nm", "分娩一舍");
        t.addProperty("z_dorm_zr", "303");
        t.addProperty("z_dorm_zr_nm", "保育一舍");
        t.addProperty("z_number", "1");
        t.addProperty("z_stock_num", "1");
        // creatorId 1001 matches the logged-in user, which lets that user withdraw and delete the
        // voucher.
        t.addProperty("z_zxr", "1001");
        t.addProperty("creatorId", "1001");
        // 9 is the submitted state; withdrawing sets it to 0.
        t.addProperty("audit_mark", 9);
        t.addProperty("farmId", "101");
        Backend.store().save("batchGroups", "id_key", t);

        BatchTransferListActivity list = Screens.open(BatchTransferListActivity.class);
        row(list);
        // Waits until both batch numbers appear, resolved from the stored ids.
        await(() -> Screens.shows(list.binding.recycler, "PC202612-FM2") && Screens.shows(list.binding.recycler, "PC202612-01"));

        Phone.click(list, "反提交");
        await(() -> Backend.store().find("batchGroups", "id_key", "7201").get("audit_mark").getAsInt() == 0);
        // The edit button appears only after the row reloads as withdrawn.
        await(() -> row(list).findViewById(R.id.btn_update).getVisibility() == View.VISIBLE);

        Phone.click(list, "修改");
        UpdateBatchTransferActivity edit = follow(list, UpdateBatchTransferActivity.class);
        // The edit screen shows the batch numbers rather than the stored ids 980 and 981.
        assertEquals("PC202612-FM2", edit.binding.tvPiCiZc.getText().toString());
        assertEquals("PC202612-01", edit.binding.tvPiCiZr.getText().toString());
        Phone.type(edit, "请输入转出重量", "7.5");
        Phone.click(edit, "确定");
        await(edit::isFinishing);
        JsonObject saved = Backend.store().find("batchGroups", "id_key", "7201");
        assertEquals("7.5", saved.get("z_weight").getAsString());
        // Saving an edit submits the voucher again, so audit_mark is back at 9.
        assertEquals(9, saved.get("audit_mark").getAsInt());

        // A new list screen is opened and loads the resubmitted voucher.
        BatchTransferListActivity again = Screens.open(BatchTransferListActivity.class);
        row(again);
        Phone.click(again, "反提交");
        await(() -> Backend.store().find("batchGroups", "id_key", "7201").get("audit_mark").getAsInt() == 0);
        // Delete is offered only for a withdrawn voucher, once the row has reloaded.
        await(() -> row(again).findViewById(R.id.btn_delete).getVisibility() == View.VISIBLE);
        Phone.click(again, "删除");
        // 确定 confirms the delete prompt.
        Phone.click(again, "确定");
        // find returns null once the row is gone from the store.
        await(() -> Backend.store().find("batchGroups", "id_key", "7201") == null);
        assertNull(Backend.store().find("batchGroups", "id_key", "7201"));
    }

    /** The voucher's row in the list's day group. */
    private static View row(BatchTransferListActivity list) {
        // The list loads asynchronously; reading row 0 before the adapter has items would fail.
        await(() -> list.binding.recycler.getAdapter() != null && list.binding.recycler.getAdapter().getItemCount() > 0);
        RecyclerView day = Screens.row(list.binding.recycler, 0).findViewById(R.id.recycler);
        return Screens.row(day, 0);
    }
}
