package assess.ebicom.com.apk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.aldato.spf.testing.Poll.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.R;
import com.aldato.spf.start.StartActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app update offered at the start: when the server names a newer version, the start screen's
 * update dialog downloads the apk the server keeps and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateFragmentTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theNewerApkIsDownloadedAndOpenedForInstall() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        SPUtil.put(app, "is_first_privacy", true);
        byte[] apk = "PK-spf-1.0.2".getBytes(StandardCharsets.UTF_8);
        String name = Backend.store().putFile("spf-1.0.2.apk", apk);
        JsonObject v = new JsonObject();
        v.addProperty("code", 2);
        v.addProperty("versionName", "1.0.2");
        v.addProperty("tips", "修复了已知问题");
        v.addProperty("updateType", 0);
        v.addProperty("download", "files/" + name);
        Backend.store().setSetting("version", v);

        // the system runs FileDownloader's download service for the app when it binds it
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));

        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(() -> phone.dialogFragment("UpdateFragment") != null
                && phone.dialogFragment("UpdateFragment").getDialog() != null));
        AlertDialog dialog = (AlertDialog) phone.dialogFragment("UpdateFragment").getDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // the download runs on the downloader's threads and reports on the main looper, some of
        // it delayed: the app's clock runs with the wall clock
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("the downloaded apk goes to the installer", Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the installer gets the saved apk through the app's file provider
        File saved = new File(app.getExternalFilesDir(null), "apk/down/" + app.getString(R.string.app_name) + ".apk");
        assertEquals("com.aldato.spf.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("apk/down/" + saved.getName()));
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertTrue(phone.top() instanceof StartActivity);
    }

    @Test
    public void aForcedUpdateStaysForcedWhenThePhoneIsTurned() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        JsonObject v = new JsonObject();
        v.addProperty("code", 2);
        v.addProperty("versionName", "1.0.2");
        v.addProperty("tips", "必须更新到新版本");
        v.addProperty("updateType", 1);
        v.addProperty("download", "files/spf-1.0.2.apk");
        Backend.store().setSetting("version", v);

        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(() -> phone.dialogFragment("UpdateFragment") != null));
        phone.turn();
        // the system brings back the dialog shown before the turn (the start screen may ask again and add one)
        int shown = 0;
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateFragment) {
                List<String> texts = new ArrayList<>();
                Phone.texts(((UpdateFragment) f).requireDialog().getWindow().getDecorView(), texts);
                assertTrue(texts.toString(), texts.contains("必须更新到新版本") && !texts.contains("以后再说"));
                shown++;
            }
        }
        assertTrue(shown > 0);
    }
}
