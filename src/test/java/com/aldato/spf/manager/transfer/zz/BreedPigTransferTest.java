/*
 * Drives the breeding-pig transfer screens under Robolectric against a backend started once for
 * the class, with each test logged in as 1001. pickSow chooses flow 配怀转分娩 and picks sow YY2026001,
 * whose house (301) becomes the outgoing one; the tests then choose the incoming house at index 1
 * (302). The tests check the stored voucher, its document code, paging without duplicates, and
 * that a list searched to an earlier date range is reloaded with that range after a save. Picking
 * the same sow twice is refused on the screen.
 */
package com.aldato.spf.manager.transfer.zz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.chooseInPopup;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pickPig;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.aldato.spf.R;
import com.aldato.spf.common.dialog.SearchDialog;
import com.aldato.spf.manager.transfer.zz.bean.ZhongZhu;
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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/**
 * Breeding pigs between houses (种猪转舍): a sow picked by search along a transfer flow goes
 * from her house to another; the voucher is kept submitted and listed; the same sow picked twice
 * is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BreedPigTransferTest {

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
    public void aTransferSavedIsSubmittedAndListed() {
        BreedPigTransferListActivity list = Screens.open(BreedPigTransferListActivity.class);
        Phone.click(list, "新增");
        AddBreedPigTransferActivity add = follow(list, AddBreedPigTransferActivity.class);
        pickSow(add);
        // Picking the sow fills in her current house.
        assertEquals("配怀一舍", add.binding.tvHouseNameZc.getText().toString());
        Phone.click(add, "请选择转入栏舍");
        // Index 1 of the house dialog's list, stored as house 302.
        chooseInDialog(R.id.lv_list, 1);
        Phone.click(add, "确定");
        await(add::isFinishing);

        // The voucher is looked up by its incoming house, since other tests also add rows to
        // boarGroups.
        JsonObject saved = Backend.store().find("boarGroups", "z_dorm_zr", "302");
        assertNotNull(saved);
        assertEquals("301", saved.get("z_dorm_zc").getAsString());
        // The detail stores the sow by her id, 501, not by her number YY2026001.
        assertEquals("501", saved.getAsJsonArray("details").get(0).getAsJsonObject().get("z_one_no").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());
        // The list reloads after the save and shows the sow's number.
        await(() -> Screens.shows(list.binding.recycler, "YY2026001"));
    }

    @Test
    public void aTransferKeepsItsDocumentCode() {
        AddBreedPigTransferActivity add = Screens.open(AddBreedPigTransferActivity.class);
        pickSow(add);
        Phone.click(add, "请选择转入栏舍");
        chooseInDialog(R.id.lv_list, 1);
        Phone.click(add, "确定");
        await(add::isFinishing);

        List<JsonObject> saved = Backend.store().rows("boarGroups");
        // The newest row is last; its document code must be SCJX.
        assertEquals("SCJX", saved.get(saved.size() - 1).get("z_dj_jc").getAsString());
    }

    @Test
    public void scrollingThroughPagesListsEachTransferOnce() {
        for (int i = 0; i < 45; i++) {
            JsonObject transfer = new JsonObject();
            transfer.addProperty("farmId", "101");
            transfer.addProperty("date", LocalDate.now().toString());
            transfer.addProperty("z_zq_date", LocalDate.now().toString());
            // Each seeded row carries one pig, ZZ0 to ZZ44; no marker is set and they are not
            // deleted.
            transfer.add("details", com.google.gson.JsonParser.parseString("[{\"z_one_no\": \"ZZ" + i + "\"}]"));
            Backend.store().save("boarGroups", "id_key", transfer);
        }
        BreedPigTransferListActivity list = Screens.open(BreedPigTransferListActivity.class);
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.recycler);
        // breedList collects every loaded voucher; more than 40 of the 45 means scrolling went on
        // loading pages.
        assertTrue(list.breedList.size() > 40);
        // Equal counts mean no voucher id appears twice.
        assertEquals(list.breedList.stream().map(ZhongZhu::getId_key).distinct().count(), list.breedList.size());
    }

    @Test
    public void aTransferSavedAfterASearchReloadsTheSearchedDates() {
        // The first day of last month falls outside the current month, so the list does not show
        // this row until the dates are searched.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        JsonObject old = new JsonObject();
        old.addProperty("farmId", "101");
        old.addProperty("date", lastMonth.toString());
        old.addProperty("z_zq_date", lastMonth.toString());
        old.add("details", com.google.gson.JsonParser.parseString("[{\"z_one_no\": \"ZZ-OLD\"}]"));
        Backend.store().save("boarGroups", "id_key", old);
        BreedPigTransferListActivity list = Screens.open(BreedPigTransferListActivity.class);

        // searched from the first of last month, the list holds last month's transfer
        Phone.click(list, "搜索");
        SearchDialog search = (SearchDialog) Phone.dialog();
        // Tapping the start date's text opens the calendar dialog.
        Phone.click(list, search.start_time.getText().toString());
        ListView months = Phone.dialog().findViewById(R.id.calendarList);
        // The second-to-last month in the calendar list gets day 1, and the last month gets today,
        // matching the range named above.
        tapDay(months, months.getCount() - 2, "1");
        tapDay(months, months.getCount() - 1, String.valueOf(LocalDate.now().getDayOfMonth()));
        Phone.click(list, "完成");
        // The search is sent with the chosen range; the list then includes ZZ-OLD.
        Screens.tap(search.sure_btn);
        await(() -> list.breedList.stream().anyMatch(t -> "ZZ-OLD".equals(t.getZ_one_no_nm())));

        // a transfer saved then reloads the list with the searched dates
        Phone.click(list, "新增");
        AddBreedPigTransferActivity add = follow(list, AddBreedPigTransferActivity.class);
        pickSow(add);
        Phone.click(add, "请选择转入栏舍");
        chooseInDialog(R.id.lv_list, 1);
        Phone.click(add, "确定");
        await(add::isFinishing);
        List<JsonObject> saved = Backend.store().rows("boarGroups");
        String id = saved.get(saved.size() - 1).get("id_key").getAsString();
        // Waits until the new voucher appears, showing that the list reloaded after the save.
        await(() -> list.breedList.stream().anyMatch(t -> id.equals(t.getId_key())));
        // ZZ-OLD still listed means the reload used the searched range rather than a default one.
        assertTrue(list.breedList.stream().anyMatch(t -> "ZZ-OLD".equals(t.getZ_one_no_nm())));
    }

    /** Taps the day in the month at that place of the calendar's list. */
    private static void tapDay(ListView months, int month, String day) {
        // The month's view is built from the adapter, and the cell showing the day text is tapped.
        Screens.tap(Phone.find(months.getAdapter().getView(month, null, months), day));
    }

    @Test
    public void theSameSowPickedTwiceIsRefused() {
        AddBreedPigTransferActivity add = Screens.open(AddBreedPigTransferActivity.class);
        pickSow(add);
        Phone.click(add, "个体号");
        pickPig(add, "YY2026001");
        // The second pick of YY2026001 is refused with this toast.
        assertEquals("个体号已扫描或已选择！", ShadowToast.getTextOfLatestToast());
        // The sow list still holds the single first pick.
        assertEquals(1, add.binding.rvList.getAdapter().getItemCount());
    }

    /** Chooses the flow 配怀转分娩 and picks YY2026001. */
    private static void pickSow(AddBreedPigTransferActivity add) {
        // The click is repeated on each poll until a popup window exists, rather than made once
        // before waiting.
        await(() -> {
            Phone.click(add, "请选择转群流程");
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        chooseInPopup("配怀转分娩");
        Phone.click(add, "个体号");
        pickPig(add, "YY2026001");
    }
}
