package com.aldato.spf.death;

import static org.junit.Assert.assertEquals;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInAlert;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.tap;
import static com.aldato.spf.testing.Screens.tapRow;

import android.widget.EditText;
import android.widget.TextView;

import com.aldato.spf.R;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;
import com.aldato.spf.widget.cus.CusEdView;

import assess.ebicom.com.model.batch.BatchItemBean;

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
 * J19, deaths of a production batch (批次死淘): pigs of a batch chosen on the batch search screen
 * die; the voucher is kept; more deaths than the batch holds are refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchPigDeathTest {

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
    public void aBatchsDeathIsKept() {
        BatchPigDeathActivity list = Screens.open(BatchPigDeathActivity.class);
        tap(list.binding.ivRightTwo);
        AddOrUpdateBatchPigDeathActivity add = follow(list, AddOrUpdateBatchPigDeathActivity.class);
        fill(add, "1");
        tap(add.findViewById(R.id.tv_save));
        await(add::isFinishing);

        JsonObject saved = Backend.store().rows("batchDies").get(0);
        assertEquals("981", saved.get("z_batch").getAsString());
        assertEquals("1", saved.get("z_number").getAsString());
    }

    @Test
    public void moreDeathsThanTheBatchHoldsAreRefused() {
        int before = Backend.store().rows("batchDies").size();
        AddOrUpdateBatchPigDeathActivity add = Screens.open(AddOrUpdateBatchPigDeathActivity.class);
        fill(add, "2");
        tap(add.findViewById(R.id.tv_save));
        assertEquals("死亡头数不能大于存栏数", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Backend.store().rows("batchDies").size());
    }

    /** Batch PC202612-01 (保育一舍, one pig), type, reason and handling, count, weight and numbers. */
    private static void fill(AddOrUpdateBatchPigDeathActivity add, String count) {
        tap(add.findViewById(R.id.rl_dead_batch));
        BatchSearchActivity batches = follow(add, BatchSearchActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) batches.binding.rvList.getAdapter();
        await(() -> rows.getData().size() > 0);
        int at = 0;
        while (!"PC202612-01".equals(((BatchItemBean) rows.getData().get(at)).getZ_pc_no())) {
            at++;
        }
        tapRow(batches.binding.rvList, at);
        assertEquals("1", ((TextView) add.findViewById(R.id.tv_total_stock)).getText().toString());
        tap(add.findViewById(R.id.rl_dead_type));
        chooseInAlert(0);
        tap(add.findViewById(R.id.rl_dead_reason));
        chooseInAlert(0);
        tap(add.findViewById(R.id.rl_dead_deal));
        chooseInAlert(0);
        ((EditText) add.findViewById(R.id.et_death_num)).setText(count);
        ((CusEdView) add.findViewById(R.id.et_death_weight)).getEditText().setText("8");
        ((EditText) add.findViewById(R.id.et_dead_policy_no)).setText("BX-PC1");
        ((EditText) add.findViewById(R.id.et_dead_ear_num)).setText("EB-PC1");
    }
}
