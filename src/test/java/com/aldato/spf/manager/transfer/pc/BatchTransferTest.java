/*
 * Drives the batch transfer screens under Robolectric against a backend started once for the
 * class, with each test logged in as 1001. fill chooses flow 分娩转保育, moves pigs from farrowing
 * batch PC202612-FM2, which holds one pig, to nursery batch PC202612-01, and types a count. A
 * count of 1 is saved and submitted, while 2 is refused before anything is stored. The paging test
 * seeds 45 rows, checks that scrolling lists each one once, and then deletes them by their z_rems
 * marker.
 */
package com.aldato.spf.manager.transfer.pc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInPopup;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pickBatch;
import static org.robolectric.Shadows.shadowOf;

import com.aldato.spf.manager.transfer.pc.bean.BatchGroup;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Production batches between houses (批次转舍): pigs of one batch go to another batch's house
 * along a flow; the voucher is kept submitted; more pigs than the batch holds are refused on the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchTransferTest {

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
    public void aBatchTransferSavedIsSubmitted() {
        BatchTransferListActivity list = Screens.open(BatchTransferListActivity.class);
        Phone.click(list, "新增");
        AddBatchTransferActivity add = follow(list, AddBatchTransferActivity.class);
        // One pig, equal to the batch's stock, so the count check passes.
        fill(add, "1");
        Phone.click(add, "确定");
        // The screen closes only after the save is answered, so the stored row exists once it
        // finishes.
        await(add::isFinishing);

        JsonObject saved = Backend.store().rows("batchGroups").get(0);
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());
        // The outgoing batch is stored by its id, 980, not by its number PC202612-FM2.
        assertEquals("980", saved.get("z_roll_batch").getAsString());
        assertEquals("1", saved.get("z_number").getAsString());
    }

    @Test
    public void scrollingThroughPagesListsEachTransferOnce() {
        // 45 rows marked paging, so they can be found and deleted after the check.
        for (int i = 0; i < 45; i++) {
            JsonObject transfer = new JsonObject();
            transfer.addProperty("farmId", "101");
            transfer.addProperty("date", LocalDate.now().toString());
            transfer.addProperty("z_zq_date", LocalDate.now().toString());
            transfer.addProperty("z_rems", "paging");
            transfer.addProperty("audit_mark", "0");
            Backend.store().save("batchGroups", "id_key", transfer);
        }
        BatchTransferListActivity list = Screens.open(BatchTransferListActivity.class);
        List<String> shown = new ArrayList<>();
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.recycler);
        BaseQuickAdapter<?, ?> days = (BaseQuickAdapter<?, ?>) list.binding.recycler.getAdapter();
        // Each day group holds its vouchers; collecting their ids keeps repeats so that duplicates
        // show up in the count.
        days.getData().forEach(day -> ((BatchGroup) day).getValue().forEach(t -> shown.add(t.getId_key())));
        assertTrue(shown.size() > 40);
        // Deleting before the last assert leaves no seeded rows, even if that assert fails.
        Backend.store().delete("batchGroups", "z_rems", "paging");
        // Equal counts mean no voucher was listed twice across pages.
        assertEquals(shown.stream().distinct().count(), shown.size());
    }

    @Test
    public void morePigsThanTheBatchHoldsAreRefused() {
        int before = Backend.store().rows("batchGroups").size();
        AddBatchTransferActivity add = Screens.open(AddBatchTransferActivity.class);
        // 2 is more than the batch's stock of 1 shown in tvNum, so the screen refuses it.
        fill(add, "2");
        Phone.click(add, "确定");
        assertEquals("转出头数不能大于存栏头数", ShadowToast.getTextOfLatestToast());
        // An unchanged row count shows nothing was sent.
        assertEquals(before, Backend.store().rows("batchGroups").size());
    }

    /** Flow 分娩转保育, from the farrowing batch PC202612-FM2 (one pig) to the nursery's PC202612-01, count pigs. */
    private static void fill(AddBatchTransferActivity add, String count) {
        Phone.click(add, "请选择转群流程");
        // The flow popup opens asynchronously; choosing before it exists would find no item.
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        chooseInPopup("分娩转保育");
        Phone.click(add, "请选择转出批次");
        pickBatch(add, "PC202612-FM2");
        // Picking the outgoing batch fills in its stock, 1, which caps the count typed.
        assertEquals("1", add.binding.tvNum.getText().toString());
        Phone.click(add, "请选择转入批次");
        pickBatch(add, "PC202612-01");
        Phone.type(add, "请输入转出头数", count);
    }
}
