/*
 * Exercises the review screen for breeding-pig death vouchers against a backend started once for
 * the class. Setup seeds two vouchers: one with audit mark 9, used as submitted, and one with mark
 * 0, used as a draft. Tests log in as 1001 or 1002 and open DeathReviewActivity. row finds a
 * voucher's bean in the adapter by id_key, tapReview taps that row's review button, and audits
 * reads the outcome from the store's z_lead_audits field. The seeded vouchers are shared, so a
 * test that changes one puts it back. Other tests cover the detail screen with its photo and
 * remark, and paging without duplicates.
 */
package com.aldato.spf.death;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.tap;

import com.aldato.spf.R;
import com.aldato.spf.death.bean.DeathReviewBean;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The leader's review of death vouchers (死亡审核): a submitted voucher is passed and the
 * list shows it passed; its reviewer may take the pass back, another may not; a voucher not yet
 * submitted is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DeathReviewTest {

    /**
     * One toast text serves every refusal here: a draft, a voucher another reviewer passed, or one
     * not one's own.
     */
    private static final String REFUSED = "请选择本人的记录，或选中的记录已审核，或还未提交！";
    /**
     * Ids of the two vouchers seeded in startServer; static because the backend and its rows last
     * for the whole class.
     */
    private static String submitted;
    private static String draft;

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
        // This class treats audit mark 9 as submitted and 0 as not yet submitted.
        submitted = death(9);
        draft = death(0);
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Test
    public void aSubmittedDeathIsPassedAndItsReviewerMayTakeItBack() {
        Session.login("1001", "123456");
        DeathReviewActivity review = Screens.open(DeathReviewActivity.class);
        tapReview(review, submitted);
        // The first tap by 1001 sets z_lead_audits to "1" and records 1001 as z_approve_staff.
        await(() -> "1".equals(audits(submitted)));
        assertEquals("1001", Backend.store().find("boarDies", "id_key", submitted).get("z_approve_staff").getAsString());
        // Waits until the reloaded row bean carries the pass, not just the store.
        await(() -> row(review, submitted) != null && row(review, submitted).getZ_lead_audits() == 1);

        // A second tap by the same reviewer takes the pass back, so the field returns to "0".
        tapReview(review, submitted);
        await(() -> "0".equals(audits(submitted)));
    }

    @Test
    public void aDraftOrAnotherReviewersPassIsRefused() {
        Session.login("1001", "123456");
        DeathReviewActivity review = Screens.open(DeathReviewActivity.class);
        tapReview(review, draft);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        // The draft stays at "0": the refusal sent nothing.
        assertEquals("0", audits(draft));

        // The submitted voucher is marked as passed by 1001 directly in the store, so that 1002,
        // who logs in next, is not its reviewer.
        JsonObject passed = Backend.store().find("boarDies", "id_key", submitted);
        passed.addProperty("z_lead_audits", 1);
        passed.addProperty("z_approve_staff", "1001");
        Backend.store().save("boarDies", "id_key", passed);
        Session.login("1002", "123456");
        DeathReviewActivity other = Screens.open(DeathReviewActivity.class);
        tapReview(other, submitted);
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
        assertEquals("1", audits(submitted));
        // Resetting to 0 lets the first test pass this voucher again, whichever order the tests
        // run in.
        passed.addProperty("z_lead_audits", 0);
        Backend.store().save("boarDies", "id_key", passed);
    }

    @Test
    public void theDetailShowsTheDeathWithItsPhotoAndKeepsTheLeadersRemark() {
        Session.login("1001", "123456");
        // a submitted death as the death screen saves it: its pig row, codes and a kept photo
        JsonObject pig = new JsonObject();
        pig.addProperty("z_one_no", "502");
        pig.addProperty("policy_no", "BX-7003");
        pig.addProperty("ear_label_no", "EB-7003");
        pig.addProperty("z_weight_l", "150");
        com.google.gson.JsonArray details = new com.google.gson.JsonArray();
        details.add(pig);
        JsonObject picture = new JsonObject();
        picture.addProperty("pic_id", "8001");
        // putFile stores three bytes; the name it returns becomes part of the picurl.
        picture.addProperty("picurl", "htatt/files/" + Backend.store().putFile("dead.jpg", new byte[]{1, 2, 3}));
        com.google.gson.JsonArray pictures = new com.google.gson.JsonArray();
        pictures.add(picture);
        // A fresh submitted voucher from death(9) is extended, so the shared vouchers stay
        // untouched.
        JsonObject r = Backend.store().find("boarDies", "id_key", death(9));
        // The detail is asserted to show these codes as labels below: type 2 as 淘汰, reason 500025
        // as 外伤, mode 1 as 无害化处理.
        r.addProperty("z_die_type", "2");
        r.addProperty("z_die_reason", "500025");
        r.addProperty("z_die_mode", "1");
        r.add("details", details);
        r.add("picurls", pictures);
        String id = Backend.store().save("boarDies", "id_key", r).get("id_key").getAsString();

        DeathReviewActivity review = Screens.open(DeathReviewActivity.class);
        await(() -> review.binding.rvList.getAdapter() != null && row(review, id) != null);
        // indexOf finds the same bean that row returned, giving the adapter position to tap.
        int at = ((BaseQuickAdapter<?, ?>) review.binding.rvList.getAdapter()).getData().indexOf(row(review, id));
        Screens.tapRow(review.binding.rvList, at);
        ZZDeathRecordAuditDetailActivity detail = Screens.follow(review, ZZDeathRecordAuditDetailActivity.class);
        // The pig stored as 502 is shown as YY2026002.
        assertEquals("YY2026002", detail.binding.tvDeadIndNum.getText().toString());
        assertEquals("淘汰", detail.binding.tvDeadType.getText().toString());
        assertEquals("外伤", detail.binding.tvDeadReason.getText().toString());
        assertEquals("无害化处理", detail.binding.tvDeadDeal.getText().toString());
        assertEquals("BX-7003", detail.binding.tvDeadPolicyNo.getText().toString());
        assertEquals("150", detail.binding.tvDeadWeight.getText().toString());
        // One entry in picurls gives one cell in the photo grid.
        assertEquals(1, detail.binding.gvList.getAdapter().getCount());

        Phone.type(detail, "备注", "复核无误");
        Phone.click(detail, "保存");
        await(detail::isFinishing);
        // the review list reloads on the detail's message; its answer comes within this test
        Backend.settle();
        // The remark typed on the detail is stored as audit_remark; the voucher is then deleted so
        // the other tests never see it.
        assertEquals("复核无误", Backend.store().find("boarDies", "id_key", id).get("audit_remark").getAsString());
        Backend.store().delete("boarDies", "id_key", id);
    }

    @Test
    public void scrollingThroughPagesListsEachDeathOnce() {
        Session.login("1001", "123456");
        List<String> added = new ArrayList<>();
        // 25 more submitted vouchers. Together with the seeded ones, the list must hold more than
        // 25 rows once scrolling reaches the end.
        for (int i = 0; i < 25; i++) {
            added.add(death(9));
        }
        DeathReviewActivity review = Screens.open(DeathReviewActivity.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) review.binding.rvList.getAdapter();
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(review.binding.rvList);
        assertTrue(rows.getData().size() > 25);
        // Removed before the last assertion, so they are gone even if it fails.
        added.forEach(id -> Backend.store().delete("boarDies", "id_key", id));
        // Equal counts of distinct id_key values and rows mean no page was appended twice.
        assertEquals(rows.getData().stream().map(r -> ((DeathReviewBean) r).getId_key()).distinct().count(), rows.getData().size());
    }

    /** A breeding-pig death of today by employee 1002 with the audit mark; its id. */
    private static String death(int auditMark) {
        // Both dates are today, the dorm is 301, the voucher is not yet passed, and 1002 is its
        // creator and executor, so 1001 reviews someone else's voucher.
        JsonObject r = new JsonObject();
        r.addProperty("z_die_date", LocalDate.now().toString());
        r.addProperty("date", LocalDate.now().toString());
        r.addProperty("z_dorm", "301");
        r.addProperty("z_lead_audits", 0);
        r.addProperty("audit_mark", auditMark);
        r.addProperty("creatorId", "1002");
        r.addProperty("z_zxr", "1002");
        r.addProperty("farmId", "101");
        // save assigns the id_key, which is returned as the voucher's id.
        JsonObject saved = Backend.store().save("boarDies", "id_key", r);
        return saved.get("id_key").getAsString();
    }

    private static DeathReviewBean row(DeathReviewActivity review, String id) {
        // A linear scan of the adapter's data. It returns null while the row is not loaded, which
        // await conditions treat as "keep polling".
        for (Object o : ((BaseQuickAdapter<?, ?>) review.binding.rvList.getAdapter()).getData()) {
            if (id.equals(((DeathReviewBean) o).getId_key())) {
                return (DeathReviewBean) o;
            }
        }
        return null;
    }

    /** Taps the review button of the voucher's row. */
    private static void tapReview(DeathReviewActivity review, String id) {
        // Waits until the row is present, then taps the tv_review view inside the bound row view
        // at that row's adapter position.
        await(() -> review.binding.rvList.getAdapter() != null && row(review, id) != null);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) review.binding.rvList.getAdapter();
        int at = rows.getData().indexOf(row(review, id));
        tap(Screens.row(review.binding.rvList, at).findViewById(R.id.tv_review));
    }

    private static String audits(String id) {
        // Read as a string, so callers compare against "0" or "1".
        return Backend.store().find("boarDies", "id_key", id).get("z_lead_audits").getAsString();
    }
}
