/*
 * Drives the batch immunisation screens under Robolectric against a test backend that is started
 * once for the class. Each result is checked on the screen and again in the backend's store. The
 * first test points the image picker at a temporary photo, adds a vaccination, checks the dose
 * limit, reads back the saved record and file, edits it as its maker, and is then refused as
 * another user. The second seeds 45 records and scrolls the list to its end to prove no record is
 * listed twice. The third goes from a real login through the shortcut manager, makes a batch in
 * 批次维护 and a vaccination for it.
 */
package com.aldato.spf.manager.other.batch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Screens.chooseInDialog;
import static com.aldato.spf.testing.Screens.follow;
import static com.aldato.spf.testing.Screens.pick;
import static com.aldato.spf.testing.Screens.tapRow;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.R;
import com.aldato.spf.common.IndividualNumberSearchActivity;
import com.aldato.spf.common.bean.IndNumberBean;
import com.aldato.spf.manager.other.bean.BatchImmuneBean;
import com.aldato.spf.manager.other.bio.BioSafetyActivity;
import com.aldato.spf.start.LoginTest;
import com.aldato.spf.start.fragment.home.AddUsedMenuActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.MainActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * Batch immunisation (批次免疫): a batch's vaccination is saved with a photo, the backend
 * keeps both and the list shows it; a dose far above the theory is refused on the screen; only
 * the voucher's maker may change it.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchImmuneTest {

    /**
     * Runs once before any test, so every test in the class shares one backend and its store.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
        // System properties are JVM-wide, so the picker file set in the first test is cleared here
        // and cannot reach classes run later in the same JVM.
        System.clearProperty(ImagePicker.FILES_PROPERTY);
    }

    @Test
    public void aVaccinationIsKeptWithItsPhotoAndOnlyItsMakerMayChangeIt() throws Exception {
        Session.login("1001", "123456");
        // The permissions are granted on the shadow application before any screen opens, so
        // screens that check them find them already held instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION);
        // These bytes are later compared one for one with the file the backend stores, which
        // proves the upload kept the content unchanged.
        File photo = File.createTempFile("immune", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 9, 8, 7, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        // The picker opened further down gets its selection from this property, which is why its
        // callback can be empty and still yield this photo.
        System.setProperty(ImagePicker.FILES_PROPERTY, photo.getAbsolutePath());

        BatchImmuneActivity list = Screens.open(BatchImmuneActivity.class);
        // Waits for the first load to finish so that 新增 is clicked on a settled list.
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);
        Phone.click(list, "新增");
        AddOrUpdateBatchImmuneActivity add = follow(list, AddOrUpdateBatchImmuneActivity.class);

        Phone.click(add, "批次编号");
        // pick opens the search screen, runs the lambda on it and returns to the add screen; rows
        // are matched by batch number rather than position, and if no row matches, the
        // AssertionError fails the test rather than picking a wrong batch.
        pick(add, IndividualNumberSearchActivity.class, search -> {
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) search.binding.recycler.getAdapter();
            await(() -> rows.getData().size() > 0);
            for (int i = 0; i < rows.getData().size(); i++) {
                if ("PC202612-01".equals(((IndNumberBean) rows.getData().get(i)).getZ_batch_nm())) {
                    tapRow(search.binding.recycler, i);
                    return;
                }
            }
            throw new AssertionError("PC202612-01 is not listed");
        });
        // the batch's head count: the pigs its house holds
        assertEquals("1", add.binding.tvCurrentAmount.getText().toString());
        assertEquals("保育一舍", add.binding.tvColumnName.getText().toString());
        // the vaccines of the batch's pig type come with the pick (their answer is in)
        Backend.settle();
        Phone.click(add, "免疫项目");
        // Takes the first entry of the dialog's list; the two assertions below pin which vaccine
        // and theory dose that entry carries.
        chooseInDialog(R.id.lv_list, 0);
        assertEquals("颈部肌注 猪瘟疫苗", add.binding.tvProjectVaccine.getText().toString());
        assertEquals("1.0", add.binding.tvTheoryDosage.getText().toString());

        // more than a fifth above the theory is refused
        Phone.type(add, "请输入实际用量", "1.3");
        Phone.click(add, "保存");
        // With a theory dose of 1.0, an actual dose of 1.3 is 30% over and brings this toast; 0.9,
        // typed next, is below the theory and goes on to save.
        assertEquals("实际用量多于理论用量百分之二十，请核对数据是否正确！", ShadowToast.getTextOfLatestToast());
        Phone.type(add, "请输入实际用量", "0.9");

        Phone.click(add, "添加图片");
        pick(add, ImageGridActivity.class, picker -> { });
        Phone.click(add, "保存");
        // The screen only finishes once the save has gone through, so the store can be read
        // straight after.
        await(add::isFinishing);

        JsonObject saved = Backend.store().find("epidemics", "z_batch", "981");
        assertEquals("981", saved.get("z_batch").getAsString());
        assertEquals("0.9", saved.get("z_sjyl_cts").getAsString());
        assertEquals("V01", saved.get("z_vaccine").getAsString());
        // The photo's URL is the first entry of picurls; its last path segment is the name under
        // which the store keeps the uploaded bytes.
        String url = saved.getAsJsonArray("picurls").get(0).getAsJsonObject().get("picurl").getAsString();
        assertArrayEquals(bytes, Backend.store().file(url.substring(url.lastIndexOf('/') + 1)));

        // A new list screen is opened so that it loads the saved voucher from the backend rather
        // than reusing the first list.
        BatchImmuneActivity again = Screens.open(BatchImmuneActivity.class);
        await(() -> again.binding.rvList.getVisibility() == View.VISIBLE && again.binding.rvList.getAdapter().getItemCount() > 0);
        // List rows are grouped: each outer row holds an inner recycler of vouchers, so the first
        // voucher is row 0 of the first row's inner list.
        RecyclerView day = Screens.row(again.binding.rvList, 0).findViewById(R.id.recycler);
        List<String> row = new ArrayList<>();
        Phone.texts(Screens.row(day, 0), row);
        // The collected texts are the failure message, so a mismatch shows what the row actually
        // held.
        assertTrue(row.toString(), row.contains("批次编号：PC202612-01") && row.contains("保育一舍"));

        // its maker changes the dose: the voucher keeps its vaccine, batch and pig type
        Phone.click(again, "修改");
        AddOrUpdateBatchImmuneActivity edit = follow(again, AddOrUpdateBatchImmuneActivity.class);
        // Lets the edit screen's load of the voucher finish before the dose is overwritten; typing
        // earlier could be replaced by the loaded value.
        Backend.settle();
        Phone.type(edit, "请输入实际用量", "1.1");
        Phone.click(edit, "保存");
        await(edit::isFinishing);
        saved = Backend.store().find("epidemics", "z_batch", "981");
        // Joining the three values into one string makes a single assertion show all of them if
        // any one is wrong.
        assertEquals("1.1 V01 conservationPig", Store.text(saved.get("z_sjyl_cts")) + " "
                + Store.text(saved.get("z_vaccine")) + " " + Store.text(saved.get("z_pig_type")));

        // another employee may not change it
        Session.login("1002", "123456");
        BatchImmuneActivity other = Screens.open(BatchImmuneActivity.class);
        await(() -> other.binding.rvList.getVisibility() == View.VISIBLE && other.binding.rvList.getAdapter().getItemCount() > 0);
        RecyclerView otherDay = Screens.row(other.binding.rvList, 0).findViewById(R.id.recycler);
        Screens.row(otherDay, 0);
        Phone.click(other, "修改");
        // User 1002 is not the voucher's maker, so 修改 only brings this toast and no edit screen.
        assertEquals("该记录制单人非当前登录用户，不允许数据操作！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingThroughPagesListsEachVaccinationOnce() {
        Session.login("1001", "123456");
        // 45 vaccinations dated today on farm 101 are more than the first load takes, so the list
        // can only reach them all by fetching further pages while scrolling.
        for (int i = 0; i < 45; i++) {
            JsonObject vaccination = new JsonObject();
            vaccination.addProperty("farmId", "101");
            vaccination.addProperty("date", LocalDate.now().toString());
            vaccination.addProperty("z_fy_date", LocalDate.now().toString());
            vaccination.addProperty("z_rems", "paging");
            Backend.store().save("epidemics", "id_key", vaccination);
        }
        BatchImmuneActivity list = Screens.open(BatchImmuneActivity.class);
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.rvList);
        assertTrue(list.batchImmuneBeanList.size() > 40);
        // The seeded rows are removed from the store before the last check; the check works on the
        // list already loaded in memory and is unaffected.
        Backend.store().delete("epidemics", "z_rems", "paging");
        // The number of distinct id_key values equals the list size only if no page was appended
        // twice.
        assertEquals(list.batchImmuneBeanList.stream().map(BatchImmuneBean::getId_key).distinct().count(), list.batchImmuneBeanList.size());
    }

    /**
     * From the start as 1003: 批次维护, 批次免疫 and 生物安全 added in the shortcut manager; a 保育猪
     * batch made in 批次维护 is offered by the 批次免疫 list's new voucher with its pig type and the
     * 保育猪 vaccines, and the voucher keeps it; the 生物安全 tile opens its grid.
     */
    @Test
    public void theShortcutsOpenImmunisationAndBiosecurityAndTheVoucherKeepsTheBatchsPigType() {
        Backend.freshEventBus();
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        // logIn drives the real login screens and returns a Phone that follows whichever activity
        // is on top.
        Phone phone = LoginTest.logIn("1003", "123456");
        assertTrue(phone.waitFor(() -> phone.top() instanceof MainActivity && phone.find("更多") != null));
        phone.click("更多");
        assertTrue(phone.waitFor(() -> phone.top() instanceof AddUsedMenuActivity
                && ((AddUsedMenuActivity) phone.top()).binding.celv.getExpandableListAdapter() != null));
        phone.click("管理");
        // Each click presses the 添加 that belongs to the named menu entry, putting the three
        // entries in the user's shortcuts before 保存.
        Phone.click(phone.top(), "批次维护", "添加");
        Phone.click(phone.top(), "批次免疫", "添加");
        Phone.click(phone.top(), "生物安全", "添加");
        phone.click("保存");
        // The tile 批次免疫 on the main screen shows that the shortcut manager's save took effect.
        assertTrue(phone.waitFor(() -> phone.top() instanceof MainActivity && phone.find("批次免疫") != null));

        // the grid drops a tap within a second of its last one (更多)
        phone.run(1000);
        phone.click("批次维护");
        assertTrue(phone.waitFor(BatchMaintenanceActivity.class));
        phone.click("新增");
        assertTrue(phone.waitFor(ConfigureBatchMaintenanceActivity.class));
        Phone.type(phone.top(), "请输入批次号", "PC202612-QS");
        phone.click("猪只类型");
        phone.clickItem("保育猪");
        phone.click("舍栏");
        assertTrue(phone.waitFor(() -> phone.find("育肥一舍") != null)); // the houses come from the backend
        phone.clickItem("育肥一舍");
        Phone.type(phone.top(), "请输入进栏日龄", "21");
        phone.click("保存");
        assertTrue(phone.waitFor(BatchMaintenanceActivity.class));
        // The new batch's id_key is read from the store so that the vaccination can be found by
        // z_batch later.
        String batch = Store.text(Backend.store().find("batches", "z_pc_no", "PC202612-QS").get("id_key"));
        // Finishing the list returns to MainActivity, where the next tile is tapped.
        phone.top().finish();
        assertTrue(phone.waitFor(MainActivity.class));

        // The pause is repeated before each tile tap so that the grid does not drop the tap.
        phone.run(1000);
        phone.click("批次免疫");
        assertTrue(phone.waitFor(BatchImmuneActivity.class));
        phone.click("新增");
        assertTrue(phone.waitFor(AddOrUpdateBatchImmuneActivity.class));
        phone.click("批次编号");
        assertTrue(phone.waitFor(() -> phone.top() instanceof IndividualNumberSearchActivity && phone.find("PC202612-QS") != null));
        phone.clickItem("PC202612-QS");
        // Back on the add screen, 保育猪 shows that the pig type came with the picked batch.
        assertTrue(phone.waitFor(() -> phone.top() instanceof AddOrUpdateBatchImmuneActivity && phone.find("保育猪") != null));
        // the vaccines of the batch's pig type come with the pick
        Backend.settle();
        phone.click("免疫项目");
        chooseInDialog(R.id.lv_list, 0);
        Phone.type(phone.top(), "请输入实际用量", "1.0");
        phone.click("保存");
        assertTrue(phone.waitFor(() -> phone.top() instanceof BatchImmuneActivity));
        JsonObject saved = Backend.store().find("epidemics", "z_batch", batch);
        // The voucher keeps both the pig type's code and its name from the batch made in 批次维护.
        assertEquals("conservationPig", Store.text(saved.get("z_pig_type")));
        assertEquals("保育猪", Store.text(saved.get("z_pig_type_nm")));

        phone.top().finish();
        assertTrue(phone.waitFor(MainActivity.class));
        phone.run(1000);
        phone.click("生物安全");
        // The screen's texts are the failure message, so a missing 车辆信息维护 shows what was on screen
        // instead.
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.top() instanceof BioSafetyActivity && phone.find("车辆信息维护") != null));
    }
}
