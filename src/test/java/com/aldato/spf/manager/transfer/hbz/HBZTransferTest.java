package com.aldato.spf.manager.transfer.hbz;

import static org.junit.Assert.assertEquals;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.chooseInPopup;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pick;
import static com.aldato.spf.testing.Screens.pickPig;
import static com.aldato.spf.testing.Screens.tap;
import static com.aldato.spf.testing.Screens.tapRow;

import com.aldato.spf.R;
import com.aldato.spf.common.PiCiActivity;
import com.aldato.spf.common.bean.PiCi;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * J18, reserve pigs between houses (后备猪转舍): a gilt of a reserve batch goes along a flow to
 * another house; the voucher is kept submitted; for a mating flow the house must stay the same,
 * another house is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HBZTransferTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
        JsonObject batch = new JsonObject();
        batch.addProperty("z_pc_no", "PC202612-HB");
        batch.addProperty("z_dorm", "305");
        batch.addProperty("z_dorm_nm", "后备一舍");
        batch.addProperty("farmId", "101");
        batch.addProperty("date", LocalDate.now().toString());
        Backend.store().save("batches", "id_key", batch);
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
    public void aReservePigTransferSavedIsSubmitted() {
        HBZTransferListActivity list = Screens.open(HBZTransferListActivity.class);
        tap(list.binding.ivRightTwo);
        AddHBZTransferActivity add = follow(list, AddHBZTransferActivity.class);
        fill(add, "后备转配怀");
        tap(add.binding.tvConfirm);
        await(add::isFinishing);

        JsonObject saved = Backend.store().rows("backupGroups").get(0);
        assertEquals("301", saved.get("z_dorm_zr").getAsString());
        assertEquals("305", saved.get("z_dorm_zc").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());
    }

    @Test
    public void aMatingFlowToAnotherHouseIsRefused() {
        int before = Backend.store().rows("backupGroups").size();
        AddHBZTransferActivity add = Screens.open(AddHBZTransferActivity.class);
        fill(add, "后备猪配种");
        tap(add.binding.tvConfirm);
        assertEquals("转入流程为配种或者采精时转入舍栏必须等于转出舍栏", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Backend.store().rows("backupGroups").size());
    }

    /** The flow, batch PC202612-HB (后备一舍), to 配怀一舍, gilt YY2026201 of 95 kg. */
    private static void fill(AddHBZTransferActivity add, String flow) {
        tap(add.binding.llFlow);
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        chooseInPopup(flow);
        tap(add.binding.llPiCiZc);
        pick(add, PiCiActivity.class, batches -> {
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) batches.binding.recycler.getAdapter();
            await(() -> rows.getData().size() > 0);
            for (int i = 0; i < rows.getData().size(); i++) {
                if ("PC202612-HB".equals(((PiCi) rows.getData().get(i)).getZ_pc_no())) {
                    tapRow(batches.binding.recycler, i);
                    return;
                }
            }
            throw new AssertionError("PC202612-HB is not listed");
        });
        assertEquals("后备一舍", add.binding.tvHouseNameZc.getText().toString());
        tap(add.binding.llHouseNameZr);
        chooseInDialog(R.id.lv_list, 0);
        tap(add.binding.llIndividualNumber);
        pickPig(add, "YY2026201");
        add.binding.etWeight.getEditText().setText("95");
    }
}
