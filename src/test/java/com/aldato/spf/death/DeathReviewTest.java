package com.aldato.spf.death;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.tap;

import android.view.View;

import com.aldato.spf.R;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J20, the farm leader's death audit (死淘审核): a submitted death voucher is passed from the
 * audit list and the list shows it audited; the leader who passed it can cancel the audit; a
 * voucher not yet submitted is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DeathReviewTest {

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

    /** A breeding pig's death voucher as the death screen saves it, made by employee 1002. */
    private static String death(String id, int auditMark) {
        JsonObject pig = new JsonObject();
        pig.addProperty("z_one_no", "502");
        pig.addProperty("policy_no", "BX-" + id);
        pig.addProperty("ear_label_no", "EB-" + id);
        pig.addProperty("z_weight_l", "150");
        JsonArray details = new JsonArray();
        details.add(pig);
        JsonObject r = new JsonObject();
        r.addProperty("id_key", id);
        r.addProperty("vou_id", id);
        r.addProperty("z_die_type", "2");
        r.addProperty("z_die_reason", "500025");
        r.addProperty("z_die_mode", "1");
        r.addProperty("z_dorm", "301");
        r.addProperty("z_pig_type", "sow");
        r.addProperty("z_die_date", LocalDate.now().toString());
        r.addProperty("date", LocalDate.now().toString());
        r.addProperty("z_lead_audits", "0");
        r.addProperty("audit_mark", auditMark);
        r.addProperty("creatorId", "1002");
        r.addProperty("farmId", "101");
        r.add("details", details);
        Backend.store().save("boarDies", "id_key", r);
        return id;
    }

    private static List<String> row(DeathReviewActivity list, int position) {
        List<String> out = new ArrayList<>();
        Phone.texts(Screens.row(list.binding.rvList, position), out);
        return out;
    }

    @Test
    public void aSubmittedDeathIsPassedAndItsAuditCancelled() {
        String id = death("7001", 9);
        DeathReviewActivity list = Screens.open(DeathReviewActivity.class);
        await(() -> list.binding.rvList.getVisibility() == View.VISIBLE && list.binding.rvList.getAdapter().getItemCount() > 0);
        List<String> before = row(list, 0);
        assertTrue(before.toString(), before.contains("个体号：YY2026002") && before.contains("未审核") && before.contains("审核"));

        tap(Screens.row(list.binding.rvList, 0).findViewById(R.id.tv_review));
        await(() -> "1".equals(Backend.store().find("boarDies", "id_key", id).get("z_lead_audits").getAsString()));
        assertEquals("1001", Backend.store().find("boarDies", "id_key", id).get("z_approve_staff").getAsString());
        await(() -> row(list, 0).contains("已审核") && row(list, 0).contains("消单"));

        // the leader who passed it cancels the audit
        tap(Screens.row(list.binding.rvList, 0).findViewById(R.id.tv_review));
        await(() -> "0".equals(Backend.store().find("boarDies", "id_key", id).get("z_lead_audits").getAsString()));
        await(() -> row(list, 0).contains("未审核"));
        Backend.store().delete("boarDies", "id_key", id);
    }

    @Test
    public void theDetailShowsTheDeathWithItsPhotoAndKeepsTheLeadersRemark() {
        String id = death("7003", 9);
        JsonObject voucher = Backend.store().find("boarDies", "id_key", id);
        JsonObject pic = new JsonObject();
        pic.addProperty("pic_id", "8001");
        pic.addProperty("picurl", "htatt/files/" + Backend.store().putFile("dead.jpg", new byte[]{1, 2, 3}));
        JsonArray pics = new JsonArray();
        pics.add(pic);
        voucher.add("picurls", pics);
        Backend.store().save("boarDies", "id_key", voucher);

        DeathReviewActivity list = Screens.open(DeathReviewActivity.class);
        await(() -> list.binding.rvList.getVisibility() == View.VISIBLE && list.binding.rvList.getAdapter().getItemCount() > 0);
        Screens.tapRow(list.binding.rvList, 0);
        ZZDeathRecordAuditDetailActivity detail = Screens.follow(list, ZZDeathRecordAuditDetailActivity.class);
        assertEquals("YY2026002", detail.binding.tvDeadIndNum.getText().toString());
        assertEquals("淘汰", detail.binding.tvDeadType.getText().toString());
        assertEquals("外伤", detail.binding.tvDeadReason.getText().toString());
        assertEquals("无害化处理", detail.binding.tvDeadDeal.getText().toString());
        assertEquals("BX-7003", detail.binding.tvDeadPolicyNo.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.llPic.getVisibility());
        assertEquals(1, detail.binding.gvList.getAdapter().getCount());

        detail.binding.etInput.setText("复核无误");
        tap(detail.binding.tvSave);
        await(detail::isFinishing);
        assertEquals("复核无误", Backend.store().find("boarDies", "id_key", id).get("audit_remark").getAsString());
        Backend.store().delete("boarDies", "id_key", id);
    }

    @Test
    public void aDeathNotSubmittedIsRefused() {
        String id = death("7002", 0);
        DeathReviewActivity list = Screens.open(DeathReviewActivity.class);
        await(() -> list.binding.rvList.getVisibility() == View.VISIBLE && list.binding.rvList.getAdapter().getItemCount() > 0);
        int calls = Backend.calls();
        tap(Screens.row(list.binding.rvList, 0).findViewById(R.id.tv_review));
        assertEquals("请选择本人的记录，或选中的记录已审核，或还未提交！", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, Backend.calls());
        assertEquals("0", Backend.store().find("boarDies", "id_key", id).get("z_lead_audits").getAsString());
        Backend.store().delete("boarDies", "id_key", id);
    }
}
