package com.aldato.spf.manager.other.feeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.tapRow;

import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.FeedingRecordsBean;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Feed-line feeding (物联记录): the feed of a line, of a variety in stock, is shared over the
 * batches its houses hold and kept as one record with a row per batch, which the list then
 * shows; more feed than the variety's stock is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedingRecordsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
        // a batch in 配怀一舍, a house of line 1号料线
        JsonObject batch = new JsonObject();
        batch.addProperty("z_pc_no", "PC202612-PH");
        batch.addProperty("z_dorm", "301");
        batch.addProperty("z_dorm_nm", "配怀一舍");
        // curr_age gives the seeded batch a current age, as stored batches carry.
        batch.addProperty("curr_age", 120);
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
    public void aLinesFeedingIsSharedKeptAndListed() {
        FeedingRecordsActivity list = Screens.open(FeedingRecordsActivity.class);
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) list.binding.rvList.getAdapter();
        Phone.click(list, "新增");
        ConfigureFeedingRecordsActivity add = follow(list, ConfigureFeedingRecordsActivity.class);
        fill(add, "100");
        Phone.click(add, "获取存栏");
        // 获取存栏 fetches the line's stock from the backend; the head count is awaited before
        // selecting, because 全选 acts only on rows already loaded.
        await(() -> "2".equals(add.binding.tvTotalNumber.getText().toString()));
        Phone.click(add, "全选");
        // The automatic ratio shares the 100 typed in fill over the selected batches.
        Phone.click(add, "自动分配比例");
        Phone.click(add, "保存");
        await(add::isFinishing);

        // The record is read as the first row of stockLineRecords, so the check assumes this is
        // the only record saved at that point.
        JsonObject saved = Backend.store().rows("stockLineRecords").get(0);
        assertEquals("961", saved.get("z_stockline_id").getAsString());
        JsonArray rows = saved.getAsJsonArray("details");
        // A single detail row holding the whole 100 shows that only one batch shared the feed.
        assertEquals(1, rows.size());
        assertEquals(100, rows.get(0).getAsJsonObject().get("z_forage_number").getAsDouble(), 0.001);
        await(() -> records.getData().size() == 1);
    }

    @Test
    public void moreFeedThanInStockIsRefused() {
        ConfigureFeedingRecordsActivity add = Screens.open(ConfigureFeedingRecordsActivity.class);
        // 1300 is above the variety's 1200 in stock, so 获取存栏 refuses at once, before any batch is
        // listed or saved.
        fill(add, "1300");
        Phone.click(add, "获取存栏");
        assertEquals("总喂养量不能大于库存量", ShadowToast.getTextOfLatestToast());
    }

    /** The batches follow the feed object: a 保育猪 batch of 分娩一舍 (line 1号料线) is a 肥猪 row, not a 种猪 one. */
    @Test
    public void theBatchesFollowTheFeedObject() {
        JsonObject batch = new JsonObject();
        batch.addProperty("z_pc_no", "PC202612-BY");
        batch.addProperty("z_pig_type", "conservationPig");
        batch.addProperty("z_dorm", "302");
        batch.addProperty("farmId", "101");
        // PC202612-BY is a conservationPig batch in house 302, unlike the seeded PC202612-PH.
        Backend.store().save("batches", "id_key", batch);
        ConfigureFeedingRecordsActivity add = Screens.open(ConfigureFeedingRecordsActivity.class);
        fill(add, "100");
        Phone.click(add, "获取存栏");
        await(() -> Screens.shows(add.binding.rvList, "PC202612-PH"));
        // With feed object 0 from fill, only the seeded batch is listed.
        assertFalse(Screens.shows(add.binding.rvList, "PC202612-BY"));
        Phone.click(add, "喂料对象");
        chooseInDialog(R.id.lv_list, 1);
        Phone.click(add, "获取存栏");
        // After switching to entry 1 of the feed-object dialog and fetching again, the list holds
        // PC202612-BY and no longer PC202612-PH.
        await(() -> Screens.shows(add.binding.rvList, "PC202612-BY"));
        assertFalse(Screens.shows(add.binding.rvList, "PC202612-PH"));
    }

    @Test
    public void scrollingThroughPagesListsEachRecordOnce() {
        // 45 records of today are more than one page, so they only all show up by scrolling
        // through further pages.
        for (int i = 0; i < 45; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("farmId", "101");
            record.addProperty("date", LocalDate.now().toString());
            record.addProperty("z_rems", "paging");
            Backend.store().save("stockLineRecords", "id_key", record);
        }
        FeedingRecordsActivity list = Screens.open(FeedingRecordsActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.binding.rvList.getAdapter();
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.rvList);
        assertTrue(rows.getData().size() > 40);
        Backend.store().delete("stockLineRecords", "z_rems", "paging");
        // The distinct id_key count equals the list size only if no page was appended twice.
        assertEquals(rows.getData().stream().map(r -> ((FeedingRecordsBean) r).getId_key()).distinct().count(), rows.getData().size());
    }

    /** Feeds breeding pigs from line 1号料线 with its first variety (1200 in stock): amount kg. */
    private static void fill(ConfigureFeedingRecordsActivity add, String amount) {
        Phone.click(add, "喂料对象");
        chooseInDialog(R.id.lv_list, 0);
        // Each poll clicks 料线名称 again until its list dialog is showing; a latest toast of 暂无料线信息
        // counts as not ready yet.
        await(() -> {
            Phone.click(add, "料线名称");
            return "暂无料线信息".equals(ShadowToast.getTextOfLatestToast()) ? false
                    : org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing();
        });
        chooseInDialog(R.id.lv_list, 0);
        assertEquals("1号料线", add.binding.tvMaterialLineName.getText().toString());
        Phone.click(add, "饲料品种");
        FeedVarietiesActivity varieties = follow(add, FeedVarietiesActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) varieties.binding.rvList.getAdapter();
        await(() -> rows.getData().size() > 0);
        tapRow(varieties.binding.rvList, 0);
        // The first row of the variety screen is 妊娠料, the variety whose stock the next assertion
        // reads.
        assertEquals("妊娠料", add.binding.tvFeedVarieties.getText().toString());
        java.util.List<String> stock = new java.util.ArrayList<>();
        Phone.texts(add.binding.tvInventory, stock);
        // The inventory view's texts are collected in order, giving its label followed by the
        // stock of 1200.
        assertEquals("[库存量, 1200]", stock.toString());
        Phone.type(add, "请输入喂料总量", amount);
    }
}
