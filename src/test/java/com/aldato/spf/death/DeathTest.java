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
import static com.aldato.spf.testing.Screens.tap;

import android.Manifest;
import android.view.View;
import android.widget.GridView;

import com.aldato.spf.R;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.testing.Session;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J19, deaths and culls (死淘): a breeding pig's death is saved with a photo, the backend keeps the
 * voucher and the photo, and the list shows it; a death without a reason is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeathTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
        System.clearProperty(ImagePicker.FILES_PROPERTY);
    }

    @Before
    public void login() {
        Session.login("1001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    @Test
    public void aBreedingPigsDeathIsKeptWithItsPhoto() throws Exception {
        File photo = File.createTempFile("death", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        System.setProperty(ImagePicker.FILES_PROPERTY, photo.getAbsolutePath());

        BreedPigDeathActivity list = Screens.open(BreedPigDeathActivity.class);
        await(() -> list.binding.progressBar.getVisibility() != View.VISIBLE);
        tap(list.binding.ivRightTwo);
        AddOrUpdateBreedPigDeathActivity add = follow(list, AddOrUpdateBreedPigDeathActivity.class);

        tap(add.binding.rlDeadIndNum);
        pickPig(add, "YY2026001");
        add.binding.etDeadPolicyNo.setText("BX-01");
        add.binding.etDeadEarNum.setText("EB-01");
        add.binding.etDeadWeight.getEditText().setText("180");
        tap(add.binding.rlDeadType);
        chooseInAlert(firstLabel(add, R.array.death_type));

        // without a reason the screen refuses
        tap(add.binding.tvSave);
        assertEquals("请选择死亡原因", ShadowToast.getTextOfLatestToast());
        tap(add.binding.rlDeadReason);
        chooseInAlert(com.aldato.spf.death.status.Reason.getItems().get(0));
        tap(add.binding.rlDeadDeal);
        chooseInAlert(firstLabel(add, R.array.death_deal));

        // the photo tile opens the picker, whose photo joins the voucher
        GridView photos = add.findViewById(R.id.gv_list);
        View tile = photos.getAdapter().getView(0, null, photos);
        tap(tile.findViewById(R.id.item_heath_image_view));
        pick(add, ImageGridActivity.class, picker -> { });
        assertEquals(2, photos.getAdapter().getCount());

        tap(add.binding.tvSave);
        await(add::isFinishing);

        JsonObject saved = Backend.store().rows("boarDies", r -> true).get(0);
        JsonObject pig = saved.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("BX-01", pig.get("policy_no").getAsString());
        assertEquals("EB-01", pig.get("ear_label_no").getAsString());
        assertEquals(1, saved.getAsJsonArray("picurls").size());
        String url = saved.getAsJsonArray("picurls").get(0).getAsJsonObject().get("picurl").getAsString();
        assertArrayEquals(bytes, Backend.store().file(url.substring(url.lastIndexOf('/') + 1)));

        BreedPigDeathActivity again = Screens.open(BreedPigDeathActivity.class);
        await(() -> again.binding.rvList.getVisibility() == View.VISIBLE
                && again.binding.rvList.getAdapter().getItemCount() > 0);
        java.util.List<String> row = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView day = Screens.row(again.binding.rvList, 0).findViewById(R.id.recycler);
        com.aldato.spf.testing.Phone.texts(Screens.row(day, 0), row);
        assertTrue(row.toString(), row.contains("个体号：YY2026001") && row.contains("配怀一舍") && row.contains("死亡"));
    }

    private static String firstLabel(android.app.Activity screen, int array) {
        return screen.getResources().getStringArray(array)[0].split(",")[1];
    }
}
