package com.aldato.spf.start.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import com.aldato.spf.start.fragment.mine.ApkQrCodeActivity;
import com.aldato.spf.start.fragment.mine.FeedingProcedureActivity;
import com.aldato.spf.start.fragment.mine.PrivateActivity;
import com.aldato.spf.start.fragment.mine.SystemConfigurationActivity;
import com.aldato.spf.start.fragment.mine.SystemFeederConfigurationActivity;
import com.aldato.spf.user.OperationGuidanceActivity;
import com.aldato.spf.user.OperationGuidanceListActivity;
import com.aldato.spf.user.UserCustomerServiceActivity;
import com.aldato.spf.user.UserOpinionActivity;

import android.view.View;

import androidx.fragment.app.Fragment;

import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.start.LoginActivity;
import com.aldato.spf.start.fragment.pig.PigFarmInfoActivity;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Screens;
import com.aldato.spf.user.UpdatePasswordActivity;
import com.aldato.spf.v2.ui.MainActivity;

import app.dialog.RemindDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.Store;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * My account (the 'Mine' tab, UserFragment), reached from the start: log in, module home,
 * tab 我的. Logging out ends the server's session and clears the token, so the next start shows
 * the login; a password change is refused when the old one is wrong or the new one is shorter
 * than 8, and a good one is stored and asks for a new login; the farm card's edit button shows
 * only for the farm's leader and opens the card with the farm's fields; a picture picked from the
 * avatar is uploaded and shown as the avatar; the other entries open their screens (privacy page,
 * support call, app QR, guides, system configuration, feeding strategies, feedback).
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        Backend.stop();
    }

    @Before
    public void privacyAccepted() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        // the screens of the test before stay open: they no longer hear this test's events
        Backend.freshEventBus();
    }

    @Test
    public void loggingOutEndsTheSessionAndTheNextStartShowsTheLogin() {
        Phone phone = mine("1003", "123456");
        String token = UserUtil.getAuthorization();
        assertTrue(phone.texts().containsAll(java.util.List.of("王五", "ID：1", "技术部")));

        phone.click("退出登录");
        assertTrue(phone.texts().contains("确定要退出吗？"));
        assertTrue(Phone.dialog() instanceof RemindDialog);
        phone.click("确定");
        assertTrue(phone.waitFor(LoginActivity.class));
        assertEquals("", UserUtil.getAuthorization());
        assertNull("the server's session ended", Backend.store().employeeOf(token));

        Phone again = Phone.launch();
        assertTrue(again.waitFor(LoginActivity.class));
    }

    @Test
    public void aPasswordChangeIsCheckedThenStoredAndAsksForANewLogin() {
        Phone phone = mine("1001", "123456");
        phone.click("修改密码");
        assertTrue(phone.waitFor(UpdatePasswordActivity.class));
        UpdatePasswordActivity screen = (UpdatePasswordActivity) phone.top();

        Phone.type(screen, "原密码", "654321");
        Phone.type(screen, "新密码", "abcd1234");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> "原密码错误".equals(Phone.toast())));
        assertSame(screen, phone);

        int calls = Backend.calls();
        Phone.type(screen, "原密码", "123456");
        Phone.type(screen, "新密码", "abc123");
        phone.click("确定");
        phone.run(300);
        assertEquals("请输入正确的新密码", Phone.toast());
        assertEquals("nothing is sent", calls, Backend.calls());
        assertSame(screen, phone);

        Phone.type(screen, "新密码", "abcd1234");
        phone.click("确定");
        assertTrue(phone.waitFor(LoginActivity.class));
        assertEquals(screen.getString(R.string.text_operation_succeeded), Phone.toast());
        assertEquals("", UserUtil.getAuthorization());
        assertEquals("abcd1234", password("1001"));
        Phone again = mine("1001", "abcd1234");
        assertTrue(again.top() instanceof MainActivity);
    }

    @Test
    public void onlyTheFarmLeaderGetsTheCardEditButton() {
        Phone leader = mine("1003", password("1003"));
        assertEquals(View.VISIBLE, user(leader).binding.tvEditData.getVisibility());
        leader.click("编辑");
        assertTrue(leader.waitFor(PigFarmInfoActivity.class));
        PigFarmInfoActivity card = (PigFarmInfoActivity) leader.top();
        assertEquals("青山猪场", card.binding.tvName.getText().toString());
        assertEquals("12300000002", card.binding.etMobile.getText().toString());
        assertEquals("王五", card.binding.tvLeader.getText().toString());

        // 1002 works on 阳光猪场, led by 1001; it has chosen the pig-farm module
        JsonObject modules = new JsonObject();
        modules.addProperty("id", 1002);
        JsonArray chosen = new JsonArray();
        chosen.add(3);
        modules.add("subMenus", chosen);
        Backend.store().save("employees", "id", modules);
        Phone other = mine("1002", password("1002"));
        assertEquals(View.GONE, user(other).binding.tvEditData.getVisibility());
    }

    @Test
    public void theMineEntriesOpenTheirScreens() {
        Phone phone = mine("1001", password("1001"));

        phone.click("隐私政策");
        assertTrue(phone.waitFor(PrivateActivity.class));
        WebView page = ((PrivateActivity) phone.top()).binding.pwv;
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf(page).getLastLoadedUrl());
        back(phone);

        phone.click("在线客服");
        assertTrue(phone.waitFor(UserCustomerServiceActivity.class));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Phone.click(phone.top(), "拨打电话");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12300000000", dial.getData().toString());
        // the dialer needs no call permission: refused, the tap opens it all the same
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        phone.run(1000);
        Phone.click(phone.top(), "拨打电话");
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).getNextStartedActivity().getAction());
        back(phone);

        phone.click("分享应用");
        assertTrue(phone.waitFor(ApkQrCodeActivity.class));
        assertNotNull(phone.find("二维码"));
        back(phone);

        phone.click("操作指南");
        assertTrue(phone.waitFor(OperationGuidanceListActivity.class));
        RecyclerView guides = ((OperationGuidanceListActivity) phone.top()).binding.rvList;
        assertEquals(8, guides.getAdapter().getItemCount());
        assertTrue(phone.waitFor(() -> guides.findViewHolderForAdapterPosition(6) != null));
        guides.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertTrue(phone.waitFor(OperationGuidanceActivity.class));
        assertEquals(6, phone.top().getIntent().getExtras().getInt("from"));
        assertEquals("功能介绍", ((OperationGuidanceActivity) phone.top()).binding.tvTitle.getText().toString());
        back(phone);
        back(phone);

        phone.click("系统配置");
        assertTrue(phone.waitFor(SystemConfigurationActivity.class));
        phone.click("饲喂器配置");
        assertTrue(phone.waitFor(SystemFeederConfigurationActivity.class));
        SystemFeederConfigurationActivity amount = (SystemFeederConfigurationActivity) phone.top();
        assertTrue(phone.waitFor(() -> amount.binding.etFeedingAmount.getText().length() > 0));
        back(phone);
        back(phone);

        phone.click("饲喂程序");
        assertTrue(phone.waitFor(FeedingProcedureActivity.class));
        back(phone);

        phone.click("意见反馈");
        assertTrue(phone.waitFor(UserOpinionActivity.class));
    }

    /** A picture picked from the avatar: the server keeps it as the avatar; the tab shows it, and again after a new login. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture's pixels are drawn
    public void aTappedAvatarUploadsThePickedPictureAndTheMineTabShowsIt() throws Exception {
        Phone phone = mine("1001", password("1001"));
        File picture = File.createTempFile("avatar", ".png");
        BufferedImage red = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics paint = red.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 8, 8);
        ImageIO.write(red, "png", picture);

        Phone.click(phone.top(), "更换头像");
        Intent asked = Screens.started(phone.top());
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("image/*", asked.getType());
        shadowOf(phone.top()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(phone.waitFor(() -> String.valueOf(icon()).startsWith("files/")));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Backend.store().file(icon().substring("files/".length())));
        assertTrue(phone.waitFor(() -> showsRed(phone)));

        UserUtil.setUserIcon("");
        Phone again = mine("1001", password("1001"));
        assertTrue(again.waitFor(() -> showsRed(again)));
    }

    private static String icon() {
        return Store.text(Backend.store().find("employees", "id", 1001).get("icon"));
    }

    /** Whether the Mine tab's avatar shows the red picture (its middle pixel). */
    private static boolean showsRed(Phone phone) {
        Drawable d = user(phone).binding.ivImage.getDrawable();
        Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        return b != null && b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == Color.RED;
    }

    /** The back arrow of the top screen: it closes and the one below comes back. */
    private static void back(Phone phone) {
        android.app.Activity top = phone.top();
        top.finish();
        assertTrue(phone.waitFor(() -> phone.top() != top));
    }

    private static String password(String employee) {
        return Store.text(Backend.store().find("employees", "id", Integer.parseInt(employee)).get("password"));
    }

    private static void assertSame(android.app.Activity screen, Phone phone) {
        assertTrue(phone.top() == screen);
        assertFalse(screen.isFinishing());
    }

    /** Logs in from the launcher and opens the 'Mine' tab of the module home. */
    private static Phone mine(String account, String password) {
        // a fresh start of the app: no token, nothing cached from an earlier login
        UserUtil.setAuthorization("");
        SmartPigFamilyApplication.getInstance().saveUser(null);
        SmartPigFamilyApplication.getInstance().saveFarm(null);
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(LoginActivity.class));
        LoginActivity login = (LoginActivity) phone.top();
        Phone.type(login, "工号", account);
        Phone.type(login, "密码", password);
        phone.click("登录");
        assertTrue(phone.waitFor(MainActivity.class));
        // the module home has loaded the user and the farm (the Mine tab reads both)
        assertTrue(phone.waitFor(() -> phone.find("我的") != null
                && SmartPigFamilyApplication.getInstance().getUser_2().getFarmId() != null
                && SmartPigFamilyApplication.getInstance().getFarm() != null));
        // the tab item (SpecialTab) takes the tap, not its label
        phone.click("我的");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> user(phone) != null && user(phone).isVisible()
                && user(phone).binding.userName.getText().length() > 0));
        return phone;
    }

    private static UserFragment user(Phone phone) {
        if (!(phone.top() instanceof MainActivity)) {
            return null;
        }
        for (Fragment f : ((MainActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return (UserFragment) f;
            }
        }
        return null;
    }
}
