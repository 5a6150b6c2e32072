/*
 * Drives the weaning list and add screens under Robolectric against a local backend, which before
 * any test runs holds one farrowing record for YY2026003. Each test logs in as 1001, fills the add
 * screen through fill and clicks 保存. The first test then reads the ablactations collection for
 * what was stored and waits for the list to show one row. The second checks the refusal toast and
 * that nothing was stored. The first test deletes its record, so the second test's empty check
 * holds whichever order JUnit runs them in.
 */
package com.aldato.spf.manager.ablactation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInAlert;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pickPig;

import android.view.View;

import com.aldato.spf.R;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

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
 * Weaning (断奶记录): a sow that farrowed, picked by search, is weaned with her litter into
 * another house; the record is kept submitted and shows in the list; a litter weighing 1000 kg or
 * more is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WeaningTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
        // YY2026003 farrowed 21 days ago (the farrowing job's record)
        JsonObject birth = new JsonObject();
        birth.addProperty("z_one_no", "YY2026003");
        birth.addProperty("date", LocalDate.now().minusDays(21).toString());
        birth.addProperty("farmId", "101");
        // Saved once for the whole class and never deleted by these tests.
        Backend.store().save("births", "id_key", birth);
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
    public void aWeaningSavedIsSubmittedAndListed() {
        WeaningListActivity list = Screens.open(WeaningListActivity.class);
        // Waits until the list's first load has ended, so 新增 is clicked and the later row count is
        // read against loaded data.
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);
        Phone.click(list, "新增");
        AddWeaningActivity add = follow(list, AddWeaningActivity.class);
        fill(add, "10", "6.5");
        // The screen derives litter weight from the two fields: 10 piglets × 6.5 average gives
        // 65.0.
        assertEquals("65.0", add.binding.tvWeight.getText().toString());
        Phone.click(add, "保存");
        // The store is read only after the add screen has finished, which orders the lookup after
        // the save.
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("ablactations", "z_one_no", "YY2026003");
        assertNotNull(saved);
        assertEquals("10", saved.get("z_dn_sum").getAsString());
        assertEquals("301", saved.get("z_dorm_r").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());
        // The list reloads after the save and is expected to hold exactly one row.
        await(() -> list.binding.recycler.getVisibility() == View.VISIBLE
                && list.binding.recycler.getAdapter().getItemCount() == 1);
        // Removes the record so the refusal test's assertNull still holds for this sow.
        Backend.store().delete("ablactations", "z_one_no", "YY2026003");
    }

    @Test
    public void aLitterOf1000KgIsRefused() {
        AddWeaningActivity add = Screens.open(AddWeaningActivity.class);
        // 100 piglets × 12 average gives a litter of 1200, beyond the 0–1000 range the toast
        // names.
        fill(add, "100", "12");
        // Clears earlier toasts, so the one read next comes from this save.
        ShadowToast.reset();
        Phone.click(add, "保存");

        assertEquals("请输入0-1000之间的整数或小数", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.store().find("ablactations", "z_one_no", "YY2026003"));
    }

    /** Picks YY2026003, the house it goes to, the way, its back fat, the piglets and their weight. */
    private static void fill(AddWeaningActivity add, String piglets, String averageWeight) {
        Phone.click(add, "请选择个体号");
        pickPig(add, "YY2026003");
        // The sow pick also fills tvBirthNum, expected to be 1 before the form goes on.
        assertEquals("1", add.binding.tvBirthNum.getText().toString());
        Phone.click(add, "请选择转入栏舍");
        // Takes the first house the dialog lists.
        chooseInDialog(R.id.lv_list, 0);
        Phone.click(add, "请选择断奶方式");
        chooseInAlert("母仔同时断奶");
        Phone.click(add, "请选择体况评分");
        // The body-score picker is confirmed without a choice, so the value it opens on is used.
        Phone.click(add, "确定");
        Phone.type(add, "断奶仔猪数", piglets);
        Phone.type(add, "请输入平均断奶窝重", averageWeight);
    }
}
