package com.aldato.spf.manager.childbirth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pickPig;
import static com.aldato.spf.testing.Screens.tapRow;

import android.view.View;

import com.aldato.spf.R;
import com.aldato.spf.common.IndividualNumberSearchActivity;
import com.aldato.spf.common.bean.IndNumberBean;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Farrowing (分娩记录): a mated sow in the farrowing house, picked by search, farrows into a
 * batch of that house; the record is kept submitted with its litter and shows in the list; a
 * litter of 100 or more is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildbirthTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
        // YY2026003 (分娩一舍) was mated 114 days ago, due today; the house's batch is the seed's
        JsonObject breed = new JsonObject();
        breed.addProperty("z_one_no", "YY2026003");
        breed.addProperty("date", LocalDate.now().minusDays(114).toString());
        breed.addProperty("z_yc_date", LocalDate.now().toString());
        breed.addProperty("farmId", "101");
        Backend.store().save("breeds", "id_key", breed);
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
    public void aFarrowingSavedIsSubmittedAndListed() {
        ChildbirthListActivity list = Screens.open(ChildbirthListActivity.class);
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);
        Phone.click(list, "新增");
        AddOrEditChildbirthActivity add = follow(list, AddOrEditChildbirthActivity.class);
        pickSow(add);
        assertEquals("正常", add.binding.tvCondition.getText().toString());

        Phone.type(add, "健仔数", "11");
        Phone.type(add, "请输入出生窝重", "16.5");
        assertEquals("11", add.binding.tvPigNum2.getText().toString());
        Phone.click(add, "保存");
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("births", "z_one_no", "YY2026003");
        assertNotNull(saved);
        assertEquals("PC202612-FM2", saved.get("z_batch_nm").getAsString());
        assertEquals("11", saved.get("z_sum_zz").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());
        await(() -> list.binding.recycler.getVisibility() == View.VISIBLE
                && list.binding.recycler.getAdapter().getItemCount() == 1);

        // withdrawn and edited with only its weight changed, the record keeps its live litter
        tapRow(list.binding.recycler, 0);
        Screens.row(Screens.row(list.binding.recycler, 0).findViewById(R.id.recycler), 0);
        Phone.click(list, "反提交");
        await(() -> Phone.find(list.getWindow().getDecorView(), "修改") != null);
        Phone.click(list, "修改");
        AddOrEditChildbirthActivity edit = follow(list, AddOrEditChildbirthActivity.class);
        Phone.type(edit, "请输入出生窝重", "17");
        Phone.click(edit, "保存");
        await(edit::isFinishing);
        assertEquals("11", Backend.store().find("births", "z_one_no", "YY2026003").get("z_live_zz").getAsString());
        Backend.store().delete("births", "z_one_no", "YY2026003");
    }

    @Test
    public void aLitterOfAHundredIsRefused() {
        AddOrEditChildbirthActivity add = Screens.open(AddOrEditChildbirthActivity.class);
        pickSow(add);
        Phone.type(add, "健仔数", "100");
        Phone.type(add, "请输入出生窝重", "16.5");
        Phone.click(add, "保存");

        assertEquals("总产仔数不能超过两位数", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.store().find("births", "z_one_no", "YY2026003"));
    }

    /** Picks YY2026003 on the search screen and the farrowing house's batch. */
    private static void pickSow(AddOrEditChildbirthActivity add) {
        Phone.click(add, "请选择个体号");
        pickPig(add, "YY2026003");
        assertEquals("分娩一舍", add.binding.tvHouseName.getText().toString());
        // the house's batches load after the pick; the batch list opens once they are there
        await(() -> {
            Phone.click(add, "请选择分娩批次");
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null;
        });
        chooseInDialog(R.id.lv_list, 0);
        assertEquals("PC202612-FM2", add.binding.tvPiCi.getText().toString());
    }
}
