/*
 * Tests the pregnancy-check list and add screen against a test backend that also holds a mating
 * record for sow YY2026002, dated 30 days ago. A check saved for that sow must show 30 days, be
 * kept as 已提交 with its result code and transfer house, and be listed. The other tests cover a sow
 * with no mating being refused, save-and-add clearing the result before the next sow, and the week
 * row counting its results. Because the store is shared across the class, tests delete the checks
 * they leave behind.
 */
package com.aldato.spf.manager.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInAlert;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pickPig;
import static com.aldato.spf.testing.Screens.tapRow;

import android.view.View;


import com.aldato.spf.R;
import com.aldato.spf.common.IndividualNumberSearchActivity;
import com.aldato.spf.databinding.ItemRenJian1Binding;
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

import java.time.LocalDate;
import java.time.temporal.IsoFields;

/**
 * Pregnancy check (妊检记录): a mated sow picked by search is found pregnant, the check is
 * kept submitted with its days since mating and shows in the list; a sow without a mating is
 * refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PregnancyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
        // YY2026002 was mated 30 days ago (the mating job's record)
        JsonObject breed = new JsonObject();
        breed.addProperty("z_one_no", "YY2026002");
        breed.addProperty("z_zzda_id", "502");
        // The mating date and record date are both 30 days before today, which the add screen
        // shows as the sow's days since mating.
        breed.addProperty("z_breed_date", LocalDate.now().minusDays(30).toString());
        breed.addProperty("date", LocalDate.now().minusDays(30).toString());
        breed.addProperty("farmId", "101");
        breed.addProperty("audit_mark", 9);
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
    public void aCheckSavedIsSubmittedAndListed() {
        RenJianListActivity list = Screens.open(RenJianListActivity.class);
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);
        Phone.click(list, "新增");
        AddPregnancyActivity add = follow(list, AddPregnancyActivity.class);

        pickSow(add, "YY2026002");
        // 30 is today minus the seeded z_breed_date, in days.
        assertEquals("30", add.binding.tvDayOfAge.getText().toString());
        Phone.click(add, "请选择妊检结果");
        chooseInAlert("怀孕");
        Phone.click(add, "请选择转入栏舍");
        chooseInDialog(R.id.lv_list, 1);
        Phone.click(add, "保存");
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("checks", "z_one_no", "YY2026002");
        assertNotNull(saved);
        // The result is kept as the string form of the code Result.getCode gives for 怀孕, not as
        // the word.
        assertEquals(String.valueOf(com.aldato.spf.manager.pregnancy.status.Result.getCode("怀孕")), saved.get("z_check_result").getAsString());
        // Entry 1 of the transfer-house dialog is kept as z_dorm_zr 302.
        assertEquals("302", saved.get("z_dorm_zr").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());
        // The list shows the new check once its recycler is visible and holds one item.
        await(() -> list.binding.recycler.getVisibility() == View.VISIBLE
                && list.binding.recycler.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSowWithoutMatingIsRefused() {
        AddPregnancyActivity add = Screens.open(AddPregnancyActivity.class);
        pickSow(add, "YY2026001");
        Phone.click(add, "请选择妊检结果");
        chooseInAlert("空胎");
        Phone.click(add, "请选择转入栏舍");
        chooseInDialog(R.id.lv_list, 0);
        // Clearing toasts makes the assertion read only the toast raised by this save.
        ShadowToast.reset();
        Phone.click(add, "保存");

        assertEquals("该猪只未做配种记录", ShadowToast.getTextOfLatestToast());
        // The refusal happens on the screen, so no check reaches the store.
        assertNull(Backend.store().find("checks", "z_one_no", "YY2026001"));
    }

    /** Save-and-add clears the result with its text: the next sow is not kept with the last one's. */
    @Test
    public void saveAndAddAsksForTheNextSowsResult() {
        AddPregnancyActivity add = Screens.open(AddPregnancyActivity.class);
        pickSow(add, "YY2026002");
        Phone.click(add, "请选择妊检结果");
        chooseInAlert("怀孕");
        Phone.click(add, "请选择转入栏舍");
        chooseInDialog(R.id.lv_list, 1);
        Phone.click(add, "保存并新增");
        // A cleared sow number shows that save-and-add has finished and reset the form.
        await(() -> add.binding.tvIndividualNumber.getText().length() == 0);
        // The first save is deleted so that the final assertNull can only see a record from the
        // second attempt.
        Backend.store().delete("checks", "z_one_no", "YY2026002");

        pickSow(add, "YY2026002");
        // No result is chosen this time, so only the earlier one could fill it if save-and-add had
        // kept it.
        Phone.click(add, "请选择转入栏舍");
        chooseInDialog(R.id.lv_list, 1);
        ShadowToast.reset();
        Phone.click(add, "保存并新增");
        assertEquals("请选择妊检结果", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.store().find("checks", "z_one_no", "YY2026002"));
    }

    @Test
    public void theWeekRowCountsItsResults() {
        // Removes any check for YY2026002 left by earlier tests, so the week counts only the two
        // seeded here.
        Backend.store().delete("checks", "z_one_no", "YY2026002");
        check("YY2026002", "怀孕");
        check("YY2026001", "返情");
        RenJianListActivity list = Screens.open(RenJianListActivity.class);
        // Both checks are dated today, so they fall in one week and the list has a single row.
        await(() -> list.binding.recycler.getVisibility() == View.VISIBLE
                && list.binding.recycler.getAdapter().getItemCount() == 1);

        ItemRenJian1Binding week = ItemRenJian1Binding.bind(Screens.row(list.binding.recycler, 0));
        // The label is the ISO week of the week-based year with two digits, so week 7 reads 第07周.
        assertEquals(String.format("第%02d周", LocalDate.now().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)), week.tvWeek.getText().toString());
        // One 怀孕 and one 返情 check give 1 in each of the first two counters and 0 in the other two.
        assertEquals("1|1|0|0", week.tvHuaiYun.getText() + "|" + week.tvFanQing.getText() + "|"
                + week.tvLiuChan.getText() + "|" + week.tvKongHuai.getText());
        // Tapping the week row shows its checks, which are awaited by their result words.
        tapRow(list.binding.recycler, 0);
        await(() -> Screens.shows(list.binding.recycler, "怀孕") && Screens.shows(list.binding.recycler, "返情"));
        Backend.store().delete("checks", "z_one_no", "YY2026002");
        Backend.store().delete("checks", "z_one_no", "YY2026001");
    }

    /** Keeps a check of today with that result, as the check screen saves it. */
    private static void check(String number, String result) {
        // Builds a check of today with the same fields the check screen saves, the result stored
        // as its code string.
        JsonObject r = new JsonObject();
        r.addProperty("z_one_no", number);
        r.addProperty("z_check_result", String.valueOf(com.aldato.spf.manager.pregnancy.status.Result.getCode(result)));
        r.addProperty("date", LocalDate.now().toString());
        r.addProperty("farmId", "101");
        r.addProperty("audit_mark_nm", "已提交");
        Backend.store().save("checks", "id_key", r);
    }

    /** Picks the sow of that number on the search screen. */
    private static void pickSow(AddPregnancyActivity add, String number) {
        // pickPig finds the sow by number on the search screen and returns to the add screen,
        // where the number is then checked.
        Phone.click(add, "请选择个体号");
        pickPig(add, number);
        assertEquals(number, add.binding.tvIndividualNumber.getText().toString());
    }
}
