package com.aldato.spf.manager.ejaculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pick;
import static com.aldato.spf.testing.Screens.tapRow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldato.spf.databinding.ItemCaiJing2Binding;

import com.aldato.spf.common.IndividualNumberSearchActivity;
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

/**
 * Semen collection (采精记录): a boar picked by search, its collection entered and saved is
 * submitted at once, kept by the backend and shown in the week's list. The rules that every
 * voucher list of the legacy jx screens holds (CaiJing2Adapter and its siblings: a submitted record
 * can only be withdrawn; a withdrawn one can be edited, submitted again or deleted; only its maker
 * may do any of that) are tested here once.
 */
@RunWith(RobolectricTestRunner.class)
public class SemenCollectionTest {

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
    public void aCollectionSavedIsSubmittedAndListed() {
        SemenCollectionListActivity list = Screens.open(SemenCollectionListActivity.class);
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);

        Phone.click(list, "新增");
        AddSemenCollectionActivity add = follow(list, AddSemenCollectionActivity.class);
        await(() -> add.binding.spinnerSpermCollector.getAdapter() != null);

        Phone.click(add, "请选择个体号");
        pick(add, IndividualNumberSearchActivity.class, search -> {
            await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) search.binding.recycler.getAdapter()).getData().size() > 0);
            tapRow(search.binding.recycler, 0);
        });
        assertEquals("YY2026101", add.binding.tvIndividualNumber.getText().toString());
        assertEquals("公猪站", add.binding.tvHouseName.getText().toString());

        Phone.type(add, "请输入采精量", "200");
        Phone.type(add, "请输入稀释液", "100");
        Phone.type(add, "请输入精子密度", "3");
        Phone.type(add, "请输入精子活力", "0.8");
        add.binding.asvCount.getEditText().setText("6");
        Phone.click(add, "保存");
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("gathers", "z_one_no", "YY2026101");
        assertNotNull(saved);
        assertEquals("200", saved.get("z_bulk").getAsString());
        assertEquals("50.00", saved.get("z_mp_bulk").getAsString());
        assertEquals("已提交", saved.get("audit_mark_nm").getAsString());

        // the list reloads on the saved message and shows the week and, opened, the record
        await(() -> list.binding.recycler.getVisibility() == View.VISIBLE
                && list.binding.recycler.getAdapter().getItemCount() == 1);
        Backend.store().delete("gathers", "z_one_no", "YY2026101");
    }

    @Test
    public void aWithdrawnRecordCanBeEditedSubmittedOrDeleted() {
        String id = storedCollection("1001");
        SemenCollectionListActivity list = Screens.open(SemenCollectionListActivity.class);
        ItemCaiJing2Binding row = record(list);
        // submitted: only withdrawing is offered
        assertEquals(View.VISIBLE, row.button.ivAntiSubmit.getVisibility());
        assertEquals(View.GONE, row.button.btnUpdate.getVisibility());

        Phone.click(list, "反提交");
        await(() -> "0".equals(mark(id)));
        await(() -> row.button.btnUpdate.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row.button.btnSubmit.getVisibility());
        assertEquals(View.VISIBLE, row.button.btnDelete.getVisibility());

        // edit: the update screen saves the new amount and submits the record again
        Phone.click(list, "修改");
        UpdateSemenCollectionActivity update = follow(list, UpdateSemenCollectionActivity.class);
        await(() -> update.binding.spinnerSpermCollector.getAdapter() != null);
        Phone.type(update, "请输入采精量", "260");
        Phone.click(update, "保存");
        await(update::isFinishing);
        JsonObject saved = Backend.store().find("gathers", "id_key", id);
        assertEquals("260", saved.get("z_bulk").getAsString());
        assertEquals("9", mark(id));

        // withdrawn again and deleted: gone from the backend and from the list
        SemenCollectionListActivity againList = Screens.open(SemenCollectionListActivity.class);
        ItemCaiJing2Binding again = record(againList);
        Phone.click(againList, "反提交");
        await(() -> again.button.btnDelete.getVisibility() == View.VISIBLE);
        Phone.click(againList, "删除");
        Phone.click(againList, "确定");
        await(() -> Backend.store().find("gathers", "id_key", id) == null);
    }

    @Test
    public void onlyItsMakerMayWithdrawOrChangeARecord() {
        String id = storedCollection("1002");
        SemenCollectionListActivity list = Screens.open(SemenCollectionListActivity.class);
        record(list);

        Phone.click(list, "反提交");
        assertEquals("该记录制单人非当前登录用户，不允许数据操作！", ShadowToast.getTextOfLatestToast());
        assertEquals("9", mark(id));
        Backend.store().delete("gathers", "id_key", id);
    }

    /** A submitted collection of today by the given employee, as the backend keeps it; its id. */
    private static String storedCollection(String maker) {
        JsonObject r = new JsonObject();
        r.addProperty("z_org_id", "101");
        r.addProperty("farmId", "101");
        r.addProperty("z_one_no", "YY2026101");
        r.addProperty("z_zzda_id", "504");
        r.addProperty("z_dorm", "304");
        r.addProperty("z_dorm_nm", "公猪站");
        r.addProperty("z_gather_date", LocalDate.now().toString());
        r.addProperty("date", LocalDate.now().toString());
        r.addProperty("z_bulk", "200");
        r.addProperty("z_diluent", "100");
        r.addProperty("z_density", "3");
        r.addProperty("z_activity", "0.8");
        r.addProperty("z_fzps", "6");
        r.addProperty("z_qualified", "1");
        r.addProperty("z_is_used", "1");
        r.addProperty("z_smell", "1");
        r.addProperty("z_color", "1");
        r.addProperty("z_entering_staff", maker);
        r.addProperty("creatorId", maker);
        r.addProperty("audit_mark", 9);
        r.addProperty("audit_mark_nm", "已提交");
        r.addProperty("z_jz", "0");
        JsonObject saved = Backend.store().save("gathers", "id_key", r);
        String id = saved.get("id_key").getAsString();
        r.addProperty("id_key", id);
        r.addProperty("vou_id", id);
        Backend.store().save("gathers", "id_key", r);
        return id;
    }

    /** Opens the list's only week and returns the row of its first record. */
    private static ItemCaiJing2Binding record(SemenCollectionListActivity list) {
        await(() -> list.binding.recycler.getVisibility() == View.VISIBLE
                && list.binding.recycler.getAdapter().getItemCount() > 0);
        tapRow(list.binding.recycler, 0);
        RecyclerView records = Screens.row(list.binding.recycler, 0).findViewById(com.aldato.spf.R.id.recycler);
        return ItemCaiJing2Binding.bind(Screens.row(records, 0));
    }

    private static String mark(String id) {
        return Backend.store().find("gathers", "id_key", id).get("audit_mark").getAsString();
    }
}
