package com.aldato.spf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.aldato.spf.start.LoginActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.v2.ui.MainActivity;
import com.aldato.spf.v2.ui.SelectModuleActivity;

import app.dialog.PrivacyDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite: its name does not match Surefire's test
 * patterns). It starts the backend stand-in and the MQTT broker, then the app at its launcher activity as a phone does,
 * and for each step prints the screen's visible texts and saves a screenshot under
 * target/start-app/. The privacy dialog is accepted; with the settings spf.account and spf.password
 * it logs in and goes on to the module home.
 *
 * <pre>
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dspf.account=1001 -Dspf.password=123456
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final File dir = new File("target/start-app");
    private int step;

    /** Before the app starts: it reads their addresses (spf.server, spf.mqtt). */
    @BeforeClass
    public static void startHosts() throws IOException {
        System.out.println("backend stand-in at " + Backend.start());
        System.out.println("MQTT broker at " + Broker.start());
    }

    @AfterClass
    public static void stopHosts() {
        Broker.stop();
        Backend.stop();
    }

    @Test
    public void start() throws IOException {
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }

        Phone phone = Phone.launch();
        phone.waitFor(() -> Phone.dialog() != null || !(phone.top() instanceof com.aldato.spf.start.StartActivity));
        show(phone, "start");
        if (Phone.dialog() instanceof PrivacyDialog) {
            phone.click("确定");
        }
        if (!phone.waitFor(LoginActivity.class)) {
            show(phone, "no-login");
            return;
        }
        show(phone, "login");

        String account = System.getProperty("spf.account");
        String password = System.getProperty("spf.password");
        if (account == null || password == null) {
            System.out.println("(no -Dspf.account / -Dspf.password: stays on the login screen)");
            return;
        }
        LoginActivity login = (LoginActivity) phone.top();
        Phone.type(login, "工号", account);
        Phone.type(login, "密码", password);
        show(phone, "login-filled");
        phone.click("登录");
        boolean on = phone.waitFor(() -> phone.top() instanceof MainActivity || phone.top() instanceof SelectModuleActivity);
        phone.run(1500);
        show(phone, !on ? "login-refused" : phone.top() instanceof MainActivity ? "home" : "choose-modules");
        if (phone.top() instanceof MainActivity) {
            phone.click("我的");
            phone.run(1000);
            show(phone, "mine");
        }
    }

    /** Prints the screen's visible texts and saves its screenshot. */
    private void show(Phone phone, String name) throws IOException {
        step++;
        Activity top = phone.top();
        File png = new File(dir, String.format("%02d-%s.png", step, name));
        System.out.println();
        System.out.println("== step " + step + ": " + (top == null ? "(app closed)" : top.getClass().getSimpleName())
                + (Phone.dialog() != null ? " + " + Phone.dialog().getClass().getSimpleName() : ""));
        for (String text : phone.texts()) {
            System.out.println("   " + text.replace("\n", " / "));
        }
        String toast = Phone.toast();
        if (toast != null) {
            System.out.println("   (toast) " + toast);
        }
        if (top == null) {
            return;
        }
        View root = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = Phone.dialog();
        if (dialog != null && dialog.getWindow() != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }
}
