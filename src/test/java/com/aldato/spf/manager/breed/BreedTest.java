/*
 * Drives the mating list, add and update screens under Robolectric against a local backend started
 * once for the class, logging in as 1001 before each test. Sows and boars come from the
 * individual-number search screen, either by number through pickPig or as the first listed row
 * through pickFirst, and pens from a dialog list. The first two tests check the breeds collection
 * after 保存 or 保存并新增 and the toast the form raises for each missing choice. The third seeds its own
 * unsubmitted record and removes the farm's pregnantDays row for the duration, so the update
 * screen falls back to 114 days; finally puts both back.
 */
package com.aldato.spf.manager.breed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pick;
import static com.aldato.spf.testing.Screens.tapRow;

import android.view.View;

import com.aldato.spf.R;
import com.aldato.spf.common.IndividualNumberSearchActivity;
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

/**
 * Mating (配种记录): a sow picked by search is mated to a boar, the record is kept by the
 * backend submitted and its week shows in the list; a mating without a boar is refused on the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BreedTest {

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
    public void aMatingSavedIsSubmittedAndListed() {
        BreedListActivity list = Screens.open(BreedListActivity.class);
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);
        Phone.click(list, "新增");
        AddBreedActivity add = follow(list, AddBreedActivity.class);
        // Waits until the breeder spinner has its adapter, so the screen's opening data is in
        // before anything is picked.
        await(() -> add.binding.spinnerBreeder.getAdapter() != null);

        Phone.click(add, "请选择个体号");
        // The first pig the search lists here is YY2026001; picking it fills number, description
        // and back fat, checked below.
        pickFirst(add);
        assertEquals("YY2026001", add.binding.tvIndividualNumber.getText().toString());
        assertEquals("初配", add.binding.tvDesc.getText().toString());
        assertEquals("16", add.binding.tvBackFat.getText().toString());

        Phone.click(add, "请选择转入栏舍");
        // Index 1 of the pen dialog is 分娩一舍, as the next assertion shows.
        chooseInDialog(R.id.lv_list, 1);
        assertEquals("分娩一舍", add.binding.tvHouseName2.getText().toString());

        // without the boar the screen refuses
        Phone.click(add, "保存");
        // Sow and pen are set but no boar, so 保存 stops with that toast and stores nothing.
        assertEquals("请选择首配公猪", ShadowToast.getTextOfLatestToast());

        Phone.click(add, "请选择首配公猪");
        // The same search screen, opened from the boar field, lists YY2026101 first.
        pickFirst(add);
        assertEquals("YY2026101", add.binding.tvShouPeiGongZhu.getText().toString());
        Phone.click(add, "保存");
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("breeds", "z_one_no", "YY2026001");
        assertNotNull(saved);
        assertEquals("302", saved.get("z_breed_dorm_r").getAsString());
        assertEquals("504", saved.get("z_breed_gz").getAsString());
        // a first mating is dated by the backend's answer for the sow (no estrus kept: today)
        assertEquals(java.time.LocalDate.now().toString(), saved.get("z_breed_date").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());
        // The list reloads after the save and is expected to show exactly one row.
        await(() -> list.binding.recycler.getVisibility() == View.VISIBLE
                && list.binding.recycler.getAdapter().getItemCount() == 1);
    }

    /** After 保存并新增 the cleared form keeps no sow, pen or boar of the mating saved before. */
    @Test
    public void aMatingSavedAndAddedLeavesTheNextOneToPickItsOwnSowPenAndBoar() {
        BreedListActivity list = Screens.open(BreedListActivity.class);
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);
        Phone.click(list, "新增");
        AddBreedActivity add = follow(list, AddBreedActivity.class);
        await(() -> add.binding.spinnerBreeder.getAdapter() != null);
        Phone.click(add, "请选择个体号");
        Screens.pickPig(add, "YY2026003");
        Phone.click(add, "请选择转入栏舍");
        chooseInDialog(R.id.lv_list, 1);
        Phone.click(add, "请选择首配公猪");
        pickFirst(add);
        // Counting rows first lets the wait below spot exactly one new row, whatever other tests
        // left in breeds.
        int before = Backend.store().rows("breeds").size();
        Phone.click(add, "保存并新增");
        // Both must hold: one more row stored, and the sow number emptied, which shows the form
        // was reset for the next mating.
        await(() -> Backend.store().rows("breeds").size() == before + 1
                && add.binding.tvIndividualNumber.getText().length() == 0);

        Phone.click(add, "保存");
        // With the form empty, the sow is the first missing choice reported.
        assertEquals("请选择个体号", ShadowToast.getTextOfLatestToast());
        Phone.click(add, "请选择个体号");
        Screens.pickPig(add, "YY2026002");
        Phone.click(add, "保存");
        // After a new sow alone the pen is asked for, so the pen picked before was cleared as
        // well.
        assertEquals("请选择转入栏舍", ShadowToast.getTextOfLatestToast());
        // Neither refused save added a row.
        assertEquals(before + 1, Backend.store().rows("breeds").size());
    }

    /** A farm that keeps no pregnancy days gets an empty list: the edit screen dates farrowing 114 days on. */
    @Test
    public void aMatingEditedWhereTheFarmKeepsNoPregnancyDaysIsDueIn114Days() {
        // The first pregnantDays row is held so finally can save it back under its day key.
        JsonObject days = Backend.store().rows("pregnantDays").get(0);
        Backend.store().delete("pregnantDays", "day", "114");
        JsonObject r = new JsonObject();
        r.addProperty("farmId", "101");
        r.addProperty("z_one_no", "YY2026002");
        r.addProperty("date", java.time.LocalDate.now().toString());
        r.addProperty("z_breed_date", java.time.LocalDate.now().toString());
        // audit_mark 0 leaves the record unsubmitted, so 修改 is offered without withdrawing; the
        // maker 1001 is the logged-in user.
        r.addProperty("z_breed_rem", "1");
        r.addProperty("z_entering_staff", "1001");
        r.addProperty("audit_mark", 0);
        r.addProperty("audit_mark_nm", "未提交");
        try {
            Backend.store().save("breeds", "id_key", r);
            BreedListActivity list = Screens.open(BreedListActivity.class);
            await(() -> list.binding.recycler.getVisibility() == View.VISIBLE
                    && list.binding.recycler.getAdapter().getItemCount() > 0);
            tapRow(list.binding.recycler, 0);
            // Lets the backend's pending answers arrive before 修改 is looked up in the opened week.
            Backend.settle();
            Phone.click(list, "修改");
            UpdateBreedActivity update = follow(list, UpdateBreedActivity.class);
            Backend.settle();
            // With no pregnancy days kept, the due date is today plus 114; a record dated today is
            // due 114 days from now.
            assertEquals(java.time.LocalDate.now().plusDays(114).toString(), update.binding.tvEdc.getText().toString());
        } finally {
            Backend.store().delete("breeds", "z_one_no", "YY2026002");
            Backend.store().save("pregnantDays", "day", days);
        }
    }

    /** Picks the first pig that the search screen lists. */
    private static void pickFirst(AddBreedActivity add) {
        // pick opens the search screen from the field clicked before and runs the lambda on it;
        // the wait stops the tap from landing on an empty list.
        pick(add, IndividualNumberSearchActivity.class, search -> {
            await(() -> ((BaseQuickAdapter<?, ?>) search.binding.recycler.getAdapter()).getData().size() > 0);
            tapRow(search.binding.recycler, 0);
        });
    }
}
