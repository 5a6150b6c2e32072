/*
 * Drives the estrus list and its add-or-edit screen under Robolectric against a local backend,
 * logging in as 1001 before each test. The gilt tests go through openAdd, which moves the list's
 * pager to its second tab before pressing 新增, and fill, which picks YY2026201, types the weight
 * and chooses 上午. They then check the oestrus collection and delete YY2026201's record. The sows'
 * test stays on the first tab, adds two sows to one form with a weight on each row and checks one
 * stored record per sow. The refusal test checks the toast and that nothing was stored.
 */
package com.aldato.spf.manager.estrus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInPopup;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pickPig;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Poll;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Estrus (发情记录): on the sows' tab several sows picked by search are entered at once, each
 * with her weight, and each is kept as a submitted record; on the gilts' tab a gilt is recorded
 * with her weight and the time of day, and once withdrawn, edited from her tab's list and saved; a
 * weight of more than four digits is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EstrusTest {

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
    public void aGiltsEstrusSavedIsSubmitted() {
        AddOrEditEstrusActivity add = openAdd();
        fill(add, "85");
        Phone.click(add, "保存");
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("oestrus", "z_one_no", "YY2026201");
        assertNotNull(saved);
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());
        // The weight typed in fill is stored as given.
        assertEquals("85", saved.get("z_weight").getAsString());
        Backend.store().delete("oestrus", "z_one_no", "YY2026201");
    }

    @Test
    public void aGiltsRecordWithdrawnIsEditedAndSaved() {
        AddOrEditEstrusActivity add = openAdd();
        fill(add, "85");
        Phone.click(add, "保存");
        await(add::isFinishing);

        EstrusListActivity list = Screens.open(EstrusListActivity.class);
        // Tab index 1 is the gilts' tab, where the record just saved is listed.
        list.binding.viewPager.setCurrentItem(1);
        // The week list belongs to the gilts' fragment, reached as item 1 of the pager's adapter.
        androidx.recyclerview.widget.RecyclerView weeks = ((com.aldato.spf.manager.estrus.fragment.PigFragment)
                ((androidx.fragment.app.FragmentPagerAdapter) list.binding.viewPager.getAdapter()).getItem(1)).binding.recycler;
        // Exactly one week is expected: the record saved above.
        await(() -> weeks.getAdapter().getItemCount() == 1);
        Screens.tapRow(weeks, 0);
        Screens.row(Screens.row(weeks, 0).findViewById(com.aldato.spf.R.id.recycler), 0);
        Phone.click(list, "反提交");
        // Withdrawing sets the stored audit_mark back to "0".
        await(() -> "0".equals(Backend.store().find("oestrus", "z_one_no", "YY2026201").get("audit_mark").getAsString()));
        // the row offers 修改 once the app has the answer, not when the server has stored it
        await(() -> Phone.find(list.getWindow().getDecorView(), "修改") != null);
        Phone.click(list, "修改");
        AddOrEditEstrusActivity edit = follow(list, AddOrEditEstrusActivity.class);
        // fill never sets the inspection result, so the edit screen shows what the first save
        // stored.
        assertEquals("呆立", edit.binding.tvInspectionResult.getText().toString());
        Phone.type(edit, "请输入体重", "90");
        Phone.click(edit, "保存");
        await(edit::isFinishing);

        // The weight changed from 85 to 90, so the edit replaced the stored record's value.
        assertEquals("90", Backend.store().find("oestrus", "z_one_no", "YY2026201").get("z_weight").getAsString());
        Backend.store().delete("oestrus", "z_one_no", "YY2026201");
    }

    @Test
    public void sowsPickedTogetherAreEachKept() {
        EstrusListActivity list = Screens.open(EstrusListActivity.class);
        Phone.click(list, "新增");
        AddOrEditEstrusActivity add = follow(list, AddOrEditEstrusActivity.class);
        // Each pick adds a row to the form rather than replacing the sow picked before.
        for (String sow : new String[]{"YY2026001", "YY2026002"}) {
            Phone.click(add, "个体号");
            pickPig(add, sow);
        }
        assertEquals(2, add.binding.rvList.getAdapter().getItemCount());
        // Row i gets "2" + i + "0": row 0 weighs 200 and row 1 weighs 210, checked per sow below.
        for (int i = 0; i < 2; i++) {
            ((android.widget.EditText) Screens.row(add.binding.rvList, i).findViewById(com.aldato.spf.R.id.et_weight)).setText("2" + i + "0");
        }
        Phone.click(add, "请选择");
        // One time of day, 下午, applies to the whole form.
        chooseInPopup("下午");
        Phone.click(add, "保存");
        await(add::isFinishing);

        assertEquals("200", Backend.store().find("oestrus", "z_one_no", "YY2026001").get("z_weight").getAsString());
        assertEquals("210", Backend.store().find("oestrus", "z_one_no", "YY2026002").get("z_weight").getAsString());
        // each record is linked to its own sow's archive, not to the sow picked last
        assertEquals("501", Backend.store().find("oestrus", "z_one_no", "YY2026001").get("z_zzda_id").getAsString());
        assertEquals("已提交", Backend.store().find("oestrus", "z_one_no", "YY2026002").get("audit_mark_nm").getAsString());
    }

    @Test
    public void aWeightOfFiveDigitsIsRefused() {
        AddOrEditEstrusActivity add = openAdd();
        // 10000 has five integer digits, one more than the toast allows.
        fill(add, "10000");
        // Clears earlier toasts, so the one read next comes from this save.
        ShadowToast.reset();
        Phone.click(add, "保存");

        assertEquals("数字格式错误，或最多四位整数", ShadowToast.getTextOfLatestToast());
        // The refused save stored nothing for the gilt.
        assertNull(Backend.store().find("oestrus", "z_one_no", "YY2026201"));
    }

    /** The list on its gilts' tab, then its add button. */
    private static AddOrEditEstrusActivity openAdd() {
        EstrusListActivity list = Screens.open(EstrusListActivity.class);
        list.binding.viewPager.setCurrentItem(1);
        // Lets the tab switch settle, so the 新增 clicked next is the gilts' tab's.
        Poll.idle(50);
        Phone.click(list, "新增");
        return follow(list, AddOrEditEstrusActivity.class);
    }

    private static void fill(AddOrEditEstrusActivity add, String weight) {
        Phone.click(add, "个体号");
        pickPig(add, "YY2026201");
        assertEquals("YY2026201", add.binding.tvIndividualNumber.getText().toString());
        Phone.type(add, "请输入体重", weight);
        Phone.click(add, "请选择");
        chooseInPopup("上午");
        // The popup choice is written to tvTime, which the save reads.
        assertEquals("上午", add.binding.tvTime.getText().toString());
    }
}
