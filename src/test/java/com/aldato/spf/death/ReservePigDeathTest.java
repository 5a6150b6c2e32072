/*
 * Drives the reserve-pig death screens under Robolectric against a backend started once for the
 * class. Setup seeds batch PC202612-HB in dorm 305, named 后备一舍, and results are read from the
 * store's backupDies table. enterADeath is the shared path. It checks that the pig field refuses
 * before a batch is chosen, picks the batch on BatchSearchActivity, clears the pig row's debounce
 * tag, then fills the form and saves. Other tests edit a saved death and check its breed survives,
 * page through 45 seeded deaths, and check that the batch search lists no batch twice.
 */
package com.aldato.spf.death;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInAlert;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pickPig;
import static com.aldato.spf.testing.Screens.tapRow;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldato.spf.R;
import com.aldato.spf.death.bean.Death;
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

import java.time.Duration;
import java.time.LocalDate;

/**
 * A reserve pig's death (后备猪死淘): a gilt of a reserve batch (chosen on the batch search
 * screen) dies; the voucher is kept; a gilt cannot be picked before her batch.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservePigDeathTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
        // Batch name, dorm id and dorm name that the tests later expect on screen and in the
        // store.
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
        enterADeath(list);

        JsonObject saved = Backend.store().rows("backupDies").get(0);
        // z_dorm is never typed; it comes from the batch picked in enterADeath.
        assertEquals("305", saved.get("z_dorm").getAsString());
        assertEquals("BX-HB1", saved.getAsJsonArray("details").get(0).getAsJsonObject().get("policy_no").getAsString());
    }

    @Test
    public void anEditedDeathKeepsItsBreed() {
        enterADeath(Screens.open(ReservePigDeathActivity.class));
        // The breed is set on every row directly in the store, so the save from the edit screen is
        // checked to keep it.
        for (JsonObject row : Backend.store().rows("backupDies")) {
            row.addProperty("z_breed", "LY");
            row.addProperty("z_breed_nm", "长白");
            Backend.store().save("backupDies", "id_key", row);
        }
        ReservePigDeathActivity list = Screens.open(ReservePigDeathActivity.class);
        // Each list row nests a RecyclerView of deaths; the first of its entries holds the edit
        // button.
        RecyclerView day = Screens.row(list.binding.rvList, 0).findViewById(R.id.recycler);
        // Polls until the edit button is shown, meaning the nested row is bound.
        await(() -> Screens.row(day, 0).findViewById(R.id.btn_update).getVisibility() == View.VISIBLE);
        Phone.click(list, "编辑");
        AddOrUpdateReservePigDeathActivity edit = follow(list, AddOrUpdateReservePigDeathActivity.class);
        Phone.click(edit, "保存");
        await(edit::isFinishing);

        // Every row must still hold the breed after the edit is saved.
        for (JsonObject row : Backend.store().rows("backupDies")) {
            assertEquals("LY", row.get("z_breed").getAsString());
            assertEquals("长白", row.get("z_breed_nm").getAsString());
        }
    }

    @Test
    public void scrollingThroughPagesListsEachDeathOnce() {
        // Rows tagged z_rems "paging" so the cleanup below removes exactly these.
        for (int i = 0; i < 45; i++) {
            JsonObject death = new JsonObject();
            death.addProperty("farmId", "101");
            death.addProperty("date", LocalDate.now().toString());
            death.addProperty("z_die_date", LocalDate.now().toString());
            death.addProperty("z_rems", "paging");
            Backend.store().save("backupDies", "id_key", death);
        }
        ReservePigDeathActivity list = Screens.open(ReservePigDeathActivity.class);
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.rvList);
        assertTrue(list.deathList.size() > 40);
        // Removed before the last assertion, so they are gone even if it fails.
        Backend.store().delete("backupDies", "z_rems", "paging");
        // Equal counts mean no page was appended twice.
        assertEquals(list.deathList.stream().map(Death::getId).distinct().count(), list.deathList.size());
    }

    /** Enters gilt YY2026201 of batch PC202612-HB as dead and saves it. */
    private static void enterADeath(ReservePigDeathActivity list) {
        Phone.click(list, "新增");
        AddOrUpdateReservePigDeathActivity add = follow(list, AddOrUpdateReservePigDeathActivity.class);

        // the gilt comes from the batch: none can be picked before it
        Phone.click(add, "个体号");
        // Without a batch, the tap only raises this toast and opens no picker.
        assertEquals("请先选择死亡批次", ShadowToast.getTextOfLatestToast());

        Phone.click(add, "批次");
        BatchSearchActivity batches = follow(add, BatchSearchActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) batches.binding.rvList.getAdapter();
        await(() -> rows.getData().size() > 0);
        // Scans the loaded batches for PC202612-HB. The batch seeded in startServer must be among
        // them, or get(at) runs past the end and throws.
        int at = 0;
        while (!"PC202612-HB".equals(((assess.ebicom.com.model.batch.BatchItemBean) rows.getData().get(at)).getZ_batch_nm())) {
            at++;
        }
        tapRow(batches.binding.rvList, at);
        // Picking a batch returns to the add screen and fills in its dorm name.
        assertEquals("后备一舍", ((TextView) add.findViewById(R.id.tv_dead_fence)).getText().toString());

        // this row's taps are debounced: a user's next tap is a second later
        add.findViewById(R.id.rl_dead_ind_num).setTag(assess.ebicom.com.R.id.last_click_time, null);
        Phone.click(add, "个体号");
        pickPig(add, "YY2026201");
        Phone.type(add, "请填写保险单号", "BX-HB1");
        Phone.type(add, "请填写防疫耳标号", "EB-HB1");
        // This screen's weight field has a different hint from the breeding-pig one.
        Phone.type(add, "请填写个体重量", "60");
        Phone.click(add, "死亡类型");
        chooseInAlert(0);
        Phone.click(add, "死亡原因");
        chooseInAlert(0);
        Phone.click(add, "处理方式");
        chooseInAlert(0);
        Phone.click(add, "保存");
        await(add::isFinishing);
    }

    @Test
    public void theBatchSearchListsEachReserveBatchOnce() {
        // Twenty more batches in the same dorm, so the list must grow past 20 before the check.
        for (int i = 0; i < 20; i++) {
            Backend.saveBatch("PC202612-HB" + i, "305", "后备一舍");
        }
        ReservePigDeathActivity list = Screens.open(ReservePigDeathActivity.class);
        Phone.click(list, "新增");
        AddOrUpdateReservePigDeathActivity add = follow(list, AddOrUpdateReservePigDeathActivity.class);
        Phone.click(add, "批次");
        BatchSearchActivity batches = follow(add, BatchSearchActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) batches.binding.rvList.getAdapter();
        await(() -> rows.getData().size() > 20);
        // a second later the user scrolls to the end of the list, which holds every batch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        batches.binding.rvList.scrollToPosition(rows.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.settle();
        // Equal counts of batch names and rows mean no batch was listed twice.
        assertEquals(rows.getData().size(), rows.getData().stream()
                .map(b -> ((assess.ebicom.com.model.batch.BatchItemBean) b).getZ_batch_nm()).distinct().count());
    }
}
