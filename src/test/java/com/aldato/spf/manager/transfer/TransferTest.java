package com.aldato.spf.manager.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInPopup;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pick;
import static com.aldato.spf.testing.Screens.tap;
import static com.aldato.spf.testing.Screens.tapRow;

import android.view.View;

import com.aldato.spf.common.PiCiActivity;
import com.aldato.spf.common.bean.PiCi;
import com.aldato.spf.manager.transfer.pc.AddBatchTransferActivity;
import com.aldato.spf.manager.transfer.pc.BatchTransferListActivity;
import com.aldato.spf.testing.Backend;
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

/**
 * J18, transfers (转群): a production batch's pigs are moved to another batch and house; the
 * voucher is kept submitted and listed; more pigs than the batch holds are refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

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
        // a farrowing house's batch of 30 piglets (the seed's batch 981 is in the nursery)
        JsonObject batch = new JsonObject();
        batch.addProperty("id_key", "980");
        batch.addProperty("z_pc_no", "PC202611-01");
        batch.addProperty("z_pig_type", "sucklingPig");
        batch.addProperty("z_dorm", "302");
        batch.addProperty("z_dorm_nm", "分娩一舍");
        batch.addProperty("curr_age", "28");
        batch.addProperty("z_qm_zz", "30");
        batch.addProperty("farmId", "101");
        batch.addProperty("date", "2026-11-20");
        Backend.store().save("batches", "id_key", batch);
    }

    @Test
    public void aBatchTransferIsSubmittedAndListed() {
        BatchTransferListActivity list = Screens.open(BatchTransferListActivity.class);
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);
        tap(list.binding.ivRightTwo);
        AddBatchTransferActivity add = follow(list, AddBatchTransferActivity.class);

        tap(add.binding.tvFlow);
        await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        chooseInPopup("分娩转保育");
        tap(add.binding.tvPiCiZc);
        pickBatch(add, "PC202611-01");
        assertEquals("分娩一舍", add.binding.tvHouseNameZc.getText().toString());
        assertEquals("30", add.binding.tvNum.getText().toString());
        tap(add.binding.tvPiCiZr);
        pickBatch(add, "PC202612-01");
        assertEquals("保育一舍", add.binding.tvHouseNameZr.getText().toString());

        // more than the batch holds is refused
        add.binding.etCount.getEditText().setText("31");
        tap(add.binding.tvConfirm);
        assertEquals("转出头数不能大于存栏头数", ShadowToast.getTextOfLatestToast());

        add.binding.etCount.getEditText().setText("12");
        add.binding.etWeight.getEditText().setText("96");
        tap(add.binding.tvConfirm);
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("batchGroups", "z_roll_batch", "980");
        assertNotNull(saved);
        assertEquals("981", saved.get("z_rill_batch").getAsString());
        assertEquals("303", saved.get("z_dorm_zr").getAsString());
        assertEquals("12", saved.get("z_number").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());

        BatchTransferListActivity again = Screens.open(BatchTransferListActivity.class);
        BaseQuickAdapter<?, ?> days = (BaseQuickAdapter<?, ?>) again.binding.recycler.getAdapter();
        await(() -> days.getData().size() == 1);
        assertEquals(1, ((com.aldato.spf.manager.transfer.pc.bean.BatchGroup) days.getData().get(0)).getValue().size());
    }

    private static void pickBatch(AddBatchTransferActivity add, String number) {
        pick(add, PiCiActivity.class, picker -> {
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) picker.binding.recycler.getAdapter();
            await(() -> rows.getData().size() > 1);
            for (int i = 0; i < rows.getData().size(); i++) {
                if (number.equals(((PiCi) rows.getData().get(i)).getZ_pc_no())) {
                    tapRow(picker.binding.recycler, i);
                    return;
                }
            }
            throw new AssertionError(number + " is not listed");
        });
    }
}
