package com.aldato.spf.death;

import static org.junit.Assert.assertEquals;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInAlert;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pickPig;
import static com.aldato.spf.testing.Screens.tap;
import static com.aldato.spf.testing.Screens.tapRow;

import android.widget.EditText;
import android.widget.TextView;

import com.aldato.spf.R;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;
import com.aldato.spf.widget.cus.CusEdView;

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
 * J19, a reserve pig's death (后备猪死淘): a gilt of a reserve batch (chosen on the batch search
 * screen) dies; the voucher is kept; a gilt cannot be picked before her batch.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservePigDeathTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
        Backend.saveBatch("PC202612-HB", "305", "后备一舍");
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
    public void aReservePigsDeathIsKept() {
        ReservePigDeathActivity list = Screens.open(ReservePigDeathActivity.class);
        tap(list.binding.ivRightTwo);
        AddOrUpdateReservePigDeathActivity add = follow(list, AddOrUpdateReservePigDeathActivity.class);

        // the gilt comes from the batch: none can be picked before it
        tap(add.findViewById(R.id.rl_dead_ind_num));
        assertEquals("请先选择死亡批次", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.rl_dead_batch));
        BatchSearchActivity batches = follow(add, BatchSearchActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) batches.binding.rvList.getAdapter();
        await(() -> rows.getData().size() > 0);
        int at = 0;
        while (!"PC202612-HB".equals(((assess.ebicom.com.model.batch.BatchItemBean) rows.getData().get(at)).getZ_batch_nm())) {
            at++;
        }
        tapRow(batches.binding.rvList, at);
        assertEquals("后备一舍", ((TextView) add.findViewById(R.id.tv_dead_fence)).getText().toString());

        // this row's taps are debounced on the date row's clock: a user's next tap is a second later
        add.findViewById(R.id.rl_dead_date).setTag(assess.ebicom.com.R.id.last_click_time, null);
        tap(add.findViewById(R.id.rl_dead_ind_num));
        pickPig(add, "YY2026201");
        ((EditText) add.findViewById(R.id.et_dead_policy_no)).setText("BX-HB1");
        ((EditText) add.findViewById(R.id.et_dead_ear_num)).setText("EB-HB1");
        ((CusEdView) add.findViewById(R.id.et_ind_weight)).getEditText().setText("60");
        tap(add.findViewById(R.id.rl_dead_type));
        chooseInAlert(0);
        tap(add.findViewById(R.id.rl_dead_deal));
        chooseInAlert(0);
        tap(add.findViewById(R.id.tv_save));
        await(add::isFinishing);

        JsonObject saved = Backend.store().rows("backupDies").get(0);
        assertEquals("305", saved.get("z_dorm").getAsString());
        assertEquals("BX-HB1", saved.getAsJsonArray("details").get(0).getAsJsonObject().get("policy_no").getAsString());
    }
}
