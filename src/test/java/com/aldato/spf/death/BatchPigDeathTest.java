/*
 * Drives the batch-death screens against the test backend, started once per class, with a login
 * and granted camera and storage permissions before each test. Each test acts through the Phone
 * and Screens helpers as a user would, then checks the rows the backend's store holds or the
 * activity's in-memory lists. Rows a test needs are saved into the store first and deleted
 * afterwards, because the store outlives a single test. Toasts and the backend's call count show
 * where the screen refuses an action itself.
 */
package com.aldato.spf.death;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInAlert;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pick;
import static com.aldato.spf.testing.Screens.tap;
import static com.aldato.spf.testing.Screens.tapRow;

import android.Manifest;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.model.batch.BatchItemBean;

import com.aldato.spf.R;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A batch's deaths (批次死淘) with a photo: the batch is picked from the batch search, the
 * deaths are kept with the photo and the list shows the batch; a death without a reason, or of
 * more pigs than the batch holds, is refused on the screen. (The breeding pig's kind:
 * BreedPigDeathTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class BatchPigDeathTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
        // The photo test sets this property; clearing it once the class ends keeps the file path
        // from reaching later classes in the same JVM.
        System.clearProperty(ImagePicker.FILES_PROPERTY);
    }

    @Before
    public void login() {
        Session.login("1001", "123456");
        // Granted up front, so a permission check on these screens finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    @Test
    public void aBatchsDeathsAreKeptWithTheirPhoto() throws Exception {
        // Known bytes are written so that the upload can be compared byte for byte with the stored
        // file further down.
        File photo = File.createTempFile("death", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        System.setProperty(ImagePicker.FILES_PROPERTY, photo.getAbsolutePath());

        BatchPigDeathActivity list = Screens.open(BatchPigDeathActivity.class);
        // Waiting for the progress bar to hide lets the list's first load finish before the add
        // screen is opened.
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);
        Phone.click(list, "新增");
        AddOrUpdateBatchPigDeathActivity add = follow(list, AddOrUpdateBatchPigDeathActivity.class);

        // the batch comes back from the batch search
        Phone.click(add, "批次");
        BatchSearchActivity search = follow(add, BatchSearchActivity.class);
        // The adapter's data rows are read directly to check what the search returned before a row
        // is tapped.
        BaseQuickAdapter<?, ?> batches = (BaseQuickAdapter<?, ?>) search.binding.rvList.getAdapter();
        await(() -> batches.getData().size() > 0);
        assertEquals("PC202612-01", ((BatchItemBean) batches.getData().get(0)).getZ_pc_no());
        tapRow(search.binding.rvList, 0);
        // Tapping a batch ends the search screen and its result fills the add screen's batch
        // field.
        assertEquals("PC202612-01", text(add, R.id.tv_dead_batch));
        // the batch's head count: the pigs its house (保育一舍) holds
        assertEquals("1", text(add, R.id.tv_total_stock));

        Phone.click(add, "死亡类型");
        // chooseInAlert(0) picks the first entry of the list dialog the click opened.
        chooseInAlert(0);
        // without a reason the screen refuses
        Phone.click(add, "保存");
        assertEquals("请选择死亡原因", ShadowToast.getTextOfLatestToast());
        Phone.click(add, "死亡原因");
        chooseInAlert(0);
        Phone.click(add, "处理方式");
        chooseInAlert(0);
        Phone.type(add, "请填写死亡重量", "36");
        Phone.type(add, "请填写保险单号", "BX-P1");
        Phone.type(add, "请填写防疫耳标号", "EB-P1");

        // more than the batch holds is refused
        Phone.type(add, "死亡头数", "2");
        // The stock shown is 1, so 2 deaths exceed it; the retry with 1 equals the stock and is
        // accepted.
        Phone.click(add, "保存");
        assertEquals("死亡头数不能大于存栏数", ShadowToast.getTextOfLatestToast());
        Phone.type(add, "死亡头数", "1");

        GridView photos = add.findViewById(R.id.gv_list);
        Phone.click(add, "添加图片");
        pick(add, ImageGridActivity.class, picker -> { });
        // One picked photo brings the grid's count to 2, the same count the edit screen shows for
        // one kept photo.
        assertEquals(2, photos.getAdapter().getCount());
        Phone.click(add, "保存");
        // Saving completes asynchronously; the screen finishes only after the save succeeds.
        await(add::isFinishing);

        // The store assigns id_key, so the new row is found by its unique policy number.
        JsonObject saved = Backend.store().rows("batchDies", d -> "BX-P1".equals(d.getAsJsonArray("details")
                .get(0).getAsJsonObject().get("policy_no").getAsString())).get(0);
        // z_batch holds the batch's id, 981, not its number PC202612-01.
        assertEquals("981", saved.get("z_batch").getAsString());
        assertEquals("1", saved.get("z_number").getAsString());
        assertEquals("BX-P1", saved.getAsJsonArray("details").get(0).getAsJsonObject().get("policy_no").getAsString());
        String url = saved.getAsJsonArray("picurls").get(0).getAsJsonObject().get("picurl").getAsString();
        // The stored file is named by the last path segment of picurl; its bytes must equal those
        // written to the temp file.
        assertArrayEquals(bytes, Backend.store().file(url.substring(url.lastIndexOf('/') + 1)));

        BatchPigDeathActivity again = Screens.open(BatchPigDeathActivity.class);
        await(() -> again.binding.rvList.getVisibility() == View.VISIBLE && again.binding.rvList.getAdapter().getItemCount() > 0);
        // The list groups vouchers by day in a nested list; today's group is the first row.
        RecyclerView day = Screens.row(again.binding.rvList, 0).findViewById(R.id.recycler);
        await(() -> Screens.shows(day, "批次：PC202612-01") && Screens.shows(day, "保育一舍"));
    }

    @Test
    public void itsMakerEditsAndSubmitsItAndOnceAuditedItCannotBeWithdrawn() {
        // a batch death as the screen saves it, not yet submitted, with a kept photo
        JsonObject pig = new JsonObject();
        pig.addProperty("z_number", "1");
        pig.addProperty("z_xb_weight", "30");
        pig.addProperty("z_stock_num", "1");
        pig.addProperty("policy_no", "BX-E1");
        pig.addProperty("ear_label_no", "EB-E1");
        com.google.gson.JsonArray details = new com.google.gson.JsonArray();
        details.add(pig);
        JsonObject picture = new JsonObject();
        picture.addProperty("pic_id", "8101");
        // picurl is a path ending in the stored file's name, the form the first test splits at its
        // last slash.
        picture.addProperty("picurl", "htatt/files/" + Backend.store().putFile("dead.jpg", new byte[]{4, 5, 6}));
        com.google.gson.JsonArray pictures = new com.google.gson.JsonArray();
        pictures.add(picture);
        JsonObject r = new JsonObject();
        r.addProperty("id_key", "7101");
        r.addProperty("vou_id", "7101");
        r.addProperty("z_batch", "981");
        r.addProperty("z_batch_nm", "PC202612-EDIT");
        r.addProperty("z_dorm", "303");
        r.addProperty("z_die_type", "1");
        r.addProperty("z_die_reason", "500025");
        r.addProperty("z_die_mode", "1");
        r.addProperty("z_number", "1");
        r.addProperty("z_die_date", java.time.LocalDate.now().toString());
        r.addProperty("date", java.time.LocalDate.now().toString());
        r.addProperty("z_record_num", "");
        r.addProperty("z_zxr", "1001");
        r.addProperty("creatorId", "1001");
        // 0 is the unsubmitted state; submitting turns it into 9, as the wait below checks.
        r.addProperty("audit_mark", 0);
        r.addProperty("z_lead_audits", 0);
        r.addProperty("farmId", "101");
        r.add("details", details);
        r.add("picurls", pictures);
        // The save returns the stored row, whose id_key locates it in later lookups.
        String id = Backend.store().save("batchDies", "id_key", r).get("id_key").getAsString();

        BatchPigDeathActivity list = Screens.open(BatchPigDeathActivity.class);
        View row = voucherRow(list, "PC202612-EDIT");
        tap(row.findViewById(R.id.btn_update));
        AddOrUpdateBatchPigDeathActivity edit = follow(list, AddOrUpdateBatchPigDeathActivity.class);
        assertEquals("PC202612-EDIT", text(edit, R.id.tv_dead_batch));
        // The edit screen shows the reason's name, resolved from the stored id 500025.
        assertEquals("外伤", text(edit, R.id.tv_dead_reason));
        assertEquals("BX-E1", text(edit, R.id.et_dead_policy_no));
        GridView photos = edit.findViewById(R.id.gv_list);
        assertEquals(2, photos.getAdapter().getCount());
        Phone.type(edit, "请填写保险单号", "BX-E2");
        Phone.click(edit, "保存");
        await(edit::isFinishing);
        JsonObject saved = Backend.store().find("batchDies", "id_key", id);
        assertEquals("BX-E2", saved.getAsJsonArray("details").get(0).getAsJsonObject().get("policy_no").getAsString());
        // The kept photo is saved back once: neither duplicated nor dropped by the edit.
        assertEquals(1, saved.getAsJsonArray("picurls").size());

        BatchPigDeathActivity again = Screens.open(BatchPigDeathActivity.class);
        tap(voucherRow(again, "PC202612-EDIT").findViewById(R.id.btn_submit));
        await(() -> Backend.store().find("batchDies", "id_key", id).get("audit_mark").getAsInt() == 9);

        // once the leader has passed it, its maker cannot withdraw it
        JsonObject audited = Backend.store().find("batchDies", "id_key", id);
        // The leader's audit is set directly in the store, without any screen.
        audited.addProperty("z_lead_audits", 1);
        Backend.store().save("batchDies", "id_key", audited);
        BatchPigDeathActivity later = Screens.open(BatchPigDeathActivity.class);
        View laterRow = voucherRow(later, "PC202612-EDIT");
        // the list's own requests have all been answered before counting
        Backend.settle();
        int calls = Backend.calls();
        tap(laterRow.findViewById(R.id.iv_anti_submit));
        assertEquals("操作失败，单据已被领导审核，请先去消审！", ShadowToast.getTextOfLatestToast());
        // An unchanged count proves the withdraw tap sent no request: the refusal comes from the
        // row's own data.
        assertEquals(calls, Backend.calls());
        Backend.store().delete("batchDies", "id_key", id);
    }

    @Test
    public void scrollingThroughPagesListsEachDeathOnce() {
        // 45 rows span several pages, so scrolling must load more than one page.
        for (int i = 0; i < 45; i++) {
            JsonObject death = new JsonObject();
            death.addProperty("farmId", "101");
            death.addProperty("date", LocalDate.now().toString());
            death.addProperty("z_die_date", LocalDate.now().toString());
            death.addProperty("z_batch_nm", "PC-PAGING");
            death.addProperty("z_rems", "paging");
            Backend.store().save("batchDies", "id_key", death);
        }
        BatchPigDeathActivity list = Screens.open(BatchPigDeathActivity.class);
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.rvList);
        // More than 40 rows shows that later pages were appended.
        assertTrue(list.deathList.size() > 40);
        // Rows are deleted before the check; the activity's list in memory is unaffected.
        Backend.store().delete("batchDies", "z_rems", "paging");
        // Equal distinct and total counts mean no death appears twice across pages.
        assertEquals(list.deathList.stream().map(Death::getId).distinct().count(), list.deathList.size());
    }

    @Test
    public void aSearchWithTheBatchEmptiedListsEveryBatchOnTheNextPage() {
        // One row matches PC-KW and the other 25 do not.
        for (int i = 0; i < 26; i++) {
            JsonObject death = new JsonObject();
            death.addProperty("farmId", "101");
            death.addProperty("date", LocalDate.now().toString());
            death.addProperty("z_die_date", LocalDate.now().toString());
            death.addProperty("z_batch_nm", i == 0 ? "PC-KW" : "PC-NOT");
            death.addProperty("z_rems", "keyword");
            Backend.store().save("batchDies", "id_key", death);
        }
        BatchPigDeathActivity list = Screens.open(BatchPigDeathActivity.class);
        try {
            Phone.click(list, "搜索");
            Phone.type(list, "耳号", "PC-KW");
            Phone.click(list, "确定");
            // Only the single PC-KW row passes the first search.
            await(() -> list.deathList.size() == 1);
            // searched again with the batch field left empty, every batch is listed, page after page
            Phone.click(list, "搜索");
            Phone.click(list, "确定");
            await(() -> list.deathList.size() > 1);
            Screens.scrollToEnd(list.binding.rvList);
        } finally {
            Backend.store().delete("batchDies", "z_rems", "keyword");
        }
        // Exactly 25 PC-NOT rows across all day groups means each non-matching row was loaded once
        // after the search was reset.
        assertEquals(25, list.list.stream().flatMap(g -> g.getValue().stream())
                .filter(d -> "PC-NOT".equals(d.getZ_batch_nm())).count());
    }

    /** The row of the batch's voucher in the list's day groups. */
    private static View voucherRow(BatchPigDeathActivity list, String batch) {
        // The first day group must exist before its nested list can be searched.
        await(() -> list.binding.rvList.getVisibility() == View.VISIBLE && list.binding.rvList.getAdapter().getItemCount() > 0);
        RecyclerView day = Screens.row(list.binding.rvList, 0).findViewById(R.id.recycler);
        await(() -> Screens.shows(day, "批次：" + batch));
        // Only the group's laid-out children are scanned; the first whose texts include the batch
        // label is returned.
        for (int i = 0; i < day.getChildCount(); i++) {
            java.util.List<String> texts = new java.util.ArrayList<>();
            com.aldato.spf.testing.Phone.texts(day.getChildAt(i), texts);
            if (texts.contains("批次：" + batch)) {
                return day.getChildAt(i);
            }
        }
        throw new AssertionError(batch + " is not listed");
    }

    private static String text(android.app.Activity screen, int id) {
        // The view found by id is cast to TextView, so a missing view or one of another type fails
        // here.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
