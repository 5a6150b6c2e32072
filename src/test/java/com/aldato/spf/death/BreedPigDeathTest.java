/*
 * Drives the breeding-pig death screens under Robolectric against a backend started once for the
 * class, then checks what reached the store's boarDies table. Before each test, user 1001 logs in
 * and a new temporary photo file is made. Its path is handed to the image picker through a system
 * property, so the add screen's photo step returns that file. After each test the file and the
 * property are dropped. The shared fill helper enters one sow and every field the form asks for.
 * Only the policy number varies, so one test can save and another can be refused. The paging test
 * seeds 45 rows, scrolls the list to its end and checks that no id appears twice.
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
import static com.aldato.spf.testing.Screens.pickPig;

import android.Manifest;

import com.aldato.spf.death.bean.Death;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

/**
 * A breeding pig's death (种猪死淘) with a photo: the sow picked by search, her policy and
 * ear-tag numbers, weight, type, reason and handling and a photo from the picker are kept; the
 * photo is uploaded (Https2Upload) to the voucher, served back from the path the voucher holds,
 * and the list shows the voucher; a death without its policy number is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BreedPigDeathTest {

    /**
     * The bytes written as the photo; the first test reads the uploaded file back over HTTP and
     * compares it to this array byte for byte.
     */
    private static final byte[] PHOTO = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    /**
     * Temp file holding PHOTO, made again before each test and deleted after it.
     */
    private Path photo;

    /**
     * The backend lives for the whole class, so rows saved by one test stay visible to the others.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Before
    public void login() throws Exception {
        Session.login("1001", "123456");
        // The file and the property are set before any screen opens, so the picker already has the
        // path when it is reached.
        photo = Files.createTempFile("death", ".png");
        Files.write(photo, PHOTO);
        System.setProperty(ImagePicker.FILES_PROPERTY, photo.toString());
        // Camera and storage permissions are granted on the shadowed application up front, so the
        // photo step runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    @After
    public void dropPhoto() throws Exception {
        // Clearing the property keeps later tests from inheriting this path; deleteIfExists also
        // copes with a file already gone.
        System.clearProperty(ImagePicker.FILES_PROPERTY);
        Files.deleteIfExists(photo);
    }

    @Test
    public void aDeathWithAPhotoIsKeptAndListed() throws Exception {
        BreedPigDeathActivity list = Screens.open(BreedPigDeathActivity.class);
        Phone.click(list, "新增");
        AddOrUpdateBreedPigDeathActivity add = follow(list, AddOrUpdateBreedPigDeathActivity.class);
        fill(add, "BX-001");
        Phone.click(add, "添加图片");
        // pick gets an empty action, so nothing is done on the grid screen beyond what pick itself
        // does.
        pick(add, ImageGridActivity.class, picker -> { });
        Phone.click(add, "保存");
        // Saving is asynchronous; the store is read only after the add screen has finished.
        await(add::isFinishing);

        // The picked sow is the first entry of the saved voucher's details array.
        JsonObject saved = Backend.store().rows("boarDies").get(0);
        JsonObject pig = saved.getAsJsonArray("details").get(0).getAsJsonObject();
        // The store keeps the number 501 for the sow picked on screen as YY2026001.
        assertEquals("501", pig.get("z_one_no").getAsString());
        assertEquals("BX-001", pig.get("policy_no").getAsString());
        // picurl holds a path relative to AppConfig.uploadUrl; joining the two and reading the
        // stream shows the photo was uploaded and is served back unchanged.
        String picture = saved.getAsJsonArray("picurls").get(0).getAsJsonObject().get("picurl").getAsString();
        try (InputStream in = new URL(app.config.AppConfig.uploadUrl + picture).openStream()) {
            assertArrayEquals(PHOTO, in.readAllBytes());
        }
        // Polls until the list screen shows the sow's number, which happens only after it reloads.
        await(() -> Screens.shows(list.binding.rvList, "YY2026001"));
    }

    @Test
    public void aDeathWithoutPolicyNumberIsRefused() {
        // Counted first because rows from the class's other tests may already be in the table.
        int before = Backend.store().rows("boarDies").size();
        AddOrUpdateBreedPigDeathActivity add = Screens.open(AddOrUpdateBreedPigDeathActivity.class);
        fill(add, "");
        Phone.click(add, "保存");
        // The unchanged row count below shows that the refusal happened before anything was sent.
        assertEquals("请填写保险单号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, Backend.store().rows("boarDies").size());
    }

    @Test
    public void scrollingThroughPagesListsEachDeathOnce() {
        // Each seeded row gets its own pig number and the z_rems tag "paging", so the cleanup
        // below removes exactly these rows.
        for (int i = 0; i < 45; i++) {
            JsonObject death = new JsonObject();
            death.addProperty("farmId", "101");
            death.addProperty("date", LocalDate.now().toString());
            death.addProperty("z_die_date", LocalDate.now().toString());
            death.addProperty("z_rems", "paging");
            death.add("details", JsonParser.parseString("[{\"z_one_no\": \"ZS" + i + "\"}]"));
            Backend.store().save("boarDies", "id_key", death);
        }
        BreedPigDeathActivity list = Screens.open(BreedPigDeathActivity.class);
        // the user keeps scrolling to the end of the list until no page is left
        Screens.scrollToEnd(list.binding.rvList);
        assertTrue(list.deathList.size() > 40);
        // Removed before the last assertion, so the seeded rows are gone even if that assertion
        // fails.
        Backend.store().delete("boarDies", "z_rems", "paging");
        // Equal counts mean no page was appended twice.
        assertEquals(list.deathList.stream().map(Death::getId).distinct().count(), list.deathList.size());
    }

    /**
     * Picks sow YY2026001 and types ear tag EB-001 and weight 180. It takes the first option in
     * each of the three choice dialogs. An empty policy leaves that field blank.
     */
    private static void fill(AddOrUpdateBreedPigDeathActivity add, String policy) {
        Phone.click(add, "个体号");
        pickPig(add, "YY2026001");
        Phone.type(add, "请填写保险单号", policy);
        Phone.type(add, "请填写防疫耳标号", "EB-001");
        Phone.type(add, "请填写死亡重量", "180");
        Phone.click(add, "死亡类型");
        chooseInAlert(0);
        Phone.click(add, "死亡原因");
        chooseInAlert(0);
        Phone.click(add, "处理方式");
        chooseInAlert(0);
    }
}
