/*
 * Drives the reserve-pig transfer screens under Robolectric against a backend started once for the
 * class, with reserve batch PC202612-HB saved in house 305. Each test first logs in as 1001, and
 * afterwards Backend.settle lets pending answers finish. The main test adds a voucher through
 * fill, then withdraws and edits it twice. It reads the stored rows from Backend.store() and polls
 * with await while audit_mark moves between 9 (submitted) and 0 (withdrawn). Rows persist across
 * tests in the class, so the paging test deletes the rows it seeded by their z_rems marker.
 */
package com.aldato.spf.manager.transfer.hbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.chooseInPopup;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pickBatch;
import static com.aldato.spf.testing.Screens.pickPig;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldato.spf.R;
import com.aldato.spf.common.PiCiActivity;
import com.aldato.spf.common.bean.PiCi;
import com.aldato.spf.manager.transfer.hbz.bean.ReserveGroup;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Reserve pigs between houses (后备猪转舍): a gilt of a reserve batch goes along a flow to
 * another house; the voucher is kept submitted, and withdrawn it is edited without picking the
 * gilt again; for a mating flow the house must stay the same, another house is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HBZTransferTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The backend must be running before saveBatch can store the reserve batch (house 305,
        // 后备一舍) that fill picks.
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

    /** A screen's answers still in flight would reach the next test's fresh application. */
    @After
    public void settle() {
        Backend.settle();
    }

    @Test
    public void aReservePigTransferSavedIsSubmittedListedAndEdited() {
        HBZTransferListActivity list = Screens.open(HBZTransferListActivity.class);
        Phone.click(list, "新增");
        AddHBZTransferActivity add = follow(list, AddHBZTransferActivity.class);
        // Flow 后备转配怀 permits a different incoming house, so the first house in the dialog (301) is
        // accepted here, unlike the mating flow in aMatingFlowToAnotherHouseIsRefused.
        fill(add, "后备转配怀");
        Phone.click(add, "确定");
        // The add screen closes only after the save is answered; reading the store before that
        // could find no row.
        await(add::isFinishing);

        JsonObject saved = Backend.store().rows("backupGroups").get(0);
        // 301 is the house chosen at index 0 in the dialog, and 305 comes from the batch picked;
        // 已提交 shows that saving also submits.
        assertEquals("301", saved.get("z_dorm_zr").getAsString());
        assertEquals("305", saved.get("z_dorm_zc").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());
        // the open list reloads: the row names the outgoing batch the pick filled in
        await(() -> Screens.shows(list.binding.recycler, "转出批次：PC202612-HB"));

        // withdrawn, it opens for editing with its gilt and saves without picking it again
        String pig = Store.text(saved.getAsJsonArray("details").get(0).getAsJsonObject().get("z_one_no"));
        Phone.click(list, "反提交");
        // audit_mark drops from 9 to 0 once the withdrawal is stored.
        await(() -> Backend.store().rows("backupGroups").get(0).get("audit_mark").getAsInt() == 0);
        // Each list row is a day group holding its own nested recycler of vouchers, so the
        // voucher's row is row 0 inside row 0.
        RecyclerView day = Screens.row(list.binding.recycler, 0).findViewById(R.id.recycler);
        // The edit button shows only after the list reloads the row as withdrawn; clicking 修改
        // earlier would find nothing to tap.
        await(() -> Screens.row(day, 0).findViewById(R.id.btn_update).getVisibility() == View.VISIBLE);
        Phone.click(list, "修改");
        UpdateHBZTransferActivity edit = follow(list, UpdateHBZTransferActivity.class);
        // The edit screen fills the gilt from the stored voucher, so it need not be picked again.
        assertEquals("YY2026201", edit.binding.tvIndividualNumber.getText().toString());
        Phone.type(edit, "请输入体重", "97");
        Phone.click(edit, "确定");
        await(edit::isFinishing);
        saved = Backend.store().rows("backupGroups").get(0);
        // Only the weight changed (95 to 97); the detail's gilt must be the same one read before
        // the edit.
        assertEquals("97", saved.get("z_weight_l").getAsString());
        assertEquals(pig, Store.text(saved.getAsJsonArray("details").get(0).getAsJsonObject().get("z_one_no")));

        // edited with its batch picked again (in 10 days ago at 30 days), it keeps the gilt's age
        JsonObject batch = Backend.store().find("batches", "z_pc_no", "PC202612-HB");
        // Worked number: the batch entered 10 days ago at 30 days old, so a gilt of it is 30 + 10
        // = 40 days old today, the z_ril asserted at the end.
        batch.addProperty("z_in_date", LocalDate.now().minusDays(10).toString());
        batch.addProperty("z_age", "30");
        Backend.store().save("batches", "id_key", batch);
        // The edit just made put the voucher back to submitted (9), so it has to be withdrawn
        // again before it can be edited.
        await(() -> Backend.store().rows("backupGroups").get(0).get("audit_mark").getAsInt() == 9);
        RecyclerView resubmitted = Screens.row(list.binding.recycler, 0).findViewById(R.id.recycler);
        // The withdraw icon shows only once the reloaded row is submitted again.
        await(() -> Screens.row(resubmitted, 0).findViewById(R.id.iv_anti_submit).getVisibility() == View.VISIBLE);
        Phone.click(list, "反提交");
        await(() -> Backend.store().rows("backupGroups").get(0).get("audit_mark").getAsInt() == 0);
        RecyclerView withdrawn = Screens.row(list.binding.recycler, 0).findViewById(R.id.recycler);
        await(() -> Screens.row(withdrawn, 0).findViewById(R.id.btn_update).getVisibility() == View.VISIBLE);
        Phone.click(list, "修改");
        UpdateHBZTransferActivity again = follow(list, UpdateHBZTransferActivity.class);
        // Picking the batch again makes the screen take the batch's changed entry date and age,
        // and the gilt is then picked again from it.
        Phone.click(again, "转出批次");
        pickBatch(again, "PC202612-HB");
        Phone.click(again, "个体号");
        pickPig(again, "YY2026201");
        Phone.click(again, "确定");
        await(again::isFinishing);
        assertEquals("40", Store.text(Backend.store().rows("backupGroups").get(0).get("z_ril")));
    }

    @Test
    public void scrollingThroughPagesListsEachTransferOnce() {
        // 45 rows dated today, each with one gilt HB0 to HB44 and marked paging so they can be
        // deleted afterwards.
        for (int i = 0; i < 45; i++) {
            JsonObject transfer = new JsonObject();
            transfer.addProperty("farmId", "101");
            transfer.addProperty("date", LocalDate.now().toString());
            transfer.addProperty("z_zq_date", LocalDate.now().toString());
            transfer.addProperty("z_rems", "paging");
            transfer.addProperty("audit_mark", "0");
            transfer.add("details", JsonParser.parseString("[{\"z_one_no\": \"HB" + i + "\"}]"));
            Backend.store().save("backupGroups", "id_key", transfer);
        }
        HBZTransferListActivity list = Screens.open(HBZTransferListActivity.class);
        List<String> shown = new ArrayList<>();
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.recycler);
        BaseQuickAdapter<?, ?> days = (BaseQuickAdapter<?, ?>) list.binding.recycler.getAdapter();
        // Flattens the day groups into voucher ids, keeping repeats so that duplicates can be
        // counted.
        days.getData().forEach(day -> ((ReserveGroup) day).getValue().forEach(t -> shown.add(t.getId_key())));
        // Over 40 of the 45 shown proves that scrolling kept loading further pages.
        assertTrue(shown.size() > 40);
        // Deleting before the last assert leaves no seeded rows behind, even if that assert fails.
        Backend.store().delete("backupGroups", "z_rems", "paging");
        // Equal counts mean no voucher was listed twice across the pages.
        assertEquals(shown.stream().distinct().count(), shown.size());
    }

    @Test
    public void aMatingFlowToAnotherHouseIsRefused() {
        int before = Backend.store().rows("backupGroups").size();
        AddHBZTransferActivity add = Screens.open(AddHBZTransferActivity.class);
        fill(add, "后备猪配种");
        Phone.click(add, "确定");
        // fill sends house 301 while the batch's house is 305, so the mating flow's same-house
        // rule refuses the save.
        assertEquals("转入流程为配种或者采精时转入舍栏必须等于转出舍栏", ShadowToast.getTextOfLatestToast());
        // An unchanged row count shows nothing reached the backend.
        assertEquals(before, Backend.store().rows("backupGroups").size());
    }

    /** The out-batch picker sends the reserve house type: 保育一舍's batch PC202612-01 is not offered. */
    @Test
    public void theOutBatchPickerOffersTheReserveHousesBatches() {
        AddHBZTransferActivity add = Screens.open(AddHBZTransferActivity.class);
        Phone.click(add, "转出批次");
        // Screens.pick opens the batch picker and runs the checks on it; the list loads
        // asynchronously, so the test waits for at least one row.
        Screens.pick(add, PiCiActivity.class, batches -> {
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) batches.binding.recycler.getAdapter();
            await(() -> rows.getData().size() > 0);
            assertEquals("PC202612-HB", ((PiCi) rows.getData().get(0)).getZ_pc_no());
            // Exactly one row: the reserve batch, without the nursery batch.
            assertEquals(1, rows.getData().size());
        });
    }

    /** The flow, batch PC202612-HB (后备一舍), to 配怀一舍, gilt YY2026201 of 95 kg. */
    private static void fill(AddHBZTransferActivity add, String flow) {
        Phone.click(add, "转群流程");
        // The flow popup opens asynchronously, so chooseInPopup waits until a popup window exists.
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        chooseInPopup(flow);
        Phone.click(add, "转出批次");
        pickBatch(add, "PC202612-HB");
        // Picking the batch fills in its outgoing house, 后备一舍.
        assertEquals("后备一舍", add.binding.tvHouseNameZc.getText().toString());
        Phone.click(add, "转入栏舍");
        // Index 0 of the house dialog's list; the add test expects this house to be stored as 301.
        chooseInDialog(R.id.lv_list, 0);
        Phone.click(add, "个体号");
        pickPig(add, "YY2026201");
        Phone.type(add, "请输入体重", "95");
    }
}
