package com.aldato.spf.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.dialog.RemindDialog;

import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.UserUtil;

import com.aldato.spf.R;
import com.aldato.spf.death.DeathReviewActivity;
import com.aldato.spf.start.bean.ResInfoUtil;
import com.aldato.spf.start.sql.AccountDao;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.MainActivity;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Log in and stay logged in, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Before
    public void privacyAccepted() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
    }

    /** Starts the app, waits for the login screen and logs in with account and password. */
    public static Phone logIn(String account, String password) {
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(LoginActivity.class));
        enter(phone, account, password);
        return phone;
    }

    static void enter(Phone phone, String account, String password) {
        LoginActivity login = (LoginActivity) phone.top();
        Phone.type(login, "工号", account);
        Phone.type(login, "密码", password);
        if (!password.isEmpty() && !login.binding.cbPwd.isChecked()) {
            phone.click("记住密码");
        }
        phone.click("登录");
    }

    @Test
    public void loginReachesTheModuleHomeAndLaterStartsSkipItUntilA401() {
        Phone phone = logIn("1001", "123456");
        assertTrue(phone.waitFor(MainActivity.class));
        assertFalse(UserUtil.getAuthorization().isEmpty());
        assertTrue("the permission list is kept", ResInfoUtil.getResInfo().contains("30960787"));
        assertTrue("the account is remembered",
                new AccountDao(RuntimeEnvironment.getApplication()).getAllList().contains("1001"));
        // 1001 has the tower, feeder and pig-farm modules: the combined module page and 'Mine'
        assertTrue(phone.waitFor(() -> phone.texts().containsAll(List.of("料塔", "饲喂器", "猪场管理"))));
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("首页", "我的")));
        // 'Mine' names the user once the module page has shown its farm
        assertTrue(phone.waitFor(() -> phone.texts().contains("阳光猪场")));
        phone.click("我的");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.texts().contains("张三")));

        // a second start with the stored token goes straight to the module home
        Phone again = Phone.launch();
        assertTrue(again.waitFor(MainActivity.class));
        for (Activity a : again.history()) {
            assertFalse(a instanceof LoginActivity);
        }

        // the server ends the session while the app is in use: the next reply is 401, the re-login
        // dialog closes every screen and brings back the login
        Phone expired = again;
        assertTrue(expired.waitFor(() -> expired.texts().contains("料塔")));
        Backend.store().expireSessions();
        expired.clickItem("料塔");
        assertTrue(expired.waitFor(() -> Phone.dialog() instanceof RemindDialog));
        assertTrue(expired.texts().contains("当前登录已失效，请重新登录！"));
        expired.click("确定");
        assertTrue(expired.waitFor(LoginActivity.class));
        for (Activity a : expired.history()) {
            assertTrue(a == expired.top() || a.isFinishing() || a.isDestroyed());
        }
        assertEquals("", UserUtil.getAuthorization());
        assertEquals("", ResInfoUtil.getResInfo());
        assertTrue("push stops with the session", JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        LoginActivity login = (LoginActivity) expired.top();
        assertEquals("1001", login.binding.etAccount.getText().toString());
        assertEquals("the password was remembered", "123456", login.binding.etPwd.getText().toString());

        // the remembered accounts drop down under the account field; picking one fills it in
        Phone.type(login, "工号", "");
        expired.click("已保存的账号");
        PopupWindow accounts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<String> shown = new ArrayList<>();
        Phone.texts(accounts.getContentView(), shown);
        assertEquals(List.of("1001"), shown);
        RecyclerView rows = accounts.getContentView().findViewById(R.id.rv_list);
        rows.getChildAt(0).performClick();
        expired.step();
        assertEquals("1001", login.binding.etAccount.getText().toString());
        assertFalse(accounts.isShowing());

        // logging in again reaches the module home
        enter(expired, "1001", "123456");
        assertTrue(expired.waitFor(MainActivity.class));
        assertFalse(UserUtil.getAuthorization().isEmpty());
    }

    @Test
    public void screensAnsweredByResultObserverKeepARenewedTokenAndGoStraightToTheLoginOnExpiry() {
        // the death review list answers through ResultObserver, not BaseSubscriber
        Session.login("1001", "123456");
        String old = UserUtil.getAuthorization();
        Backend.store().renewSessions();
        Phone first = Phone.start(DeathReviewActivity.class);
        Backend.settle();
        first.step();
        assertNotEquals(old, UserUtil.getAuthorization());
        first.close();
        // the server has ended the old token: the list opens again with the new one
        Phone again = Phone.start(DeathReviewActivity.class);
        Backend.settle();
        again.step();
        assertTrue(again.top() instanceof DeathReviewActivity);
        again.close();

        // an ended session: a toast, no dialog, straight to the login
        Backend.store().expireSessions();
        Phone phone = Phone.start(DeathReviewActivity.class);
        assertTrue(phone.waitFor(LoginActivity.class));
        assertEquals("登录已失效，请重新登录", Phone.toast());
        assertFalse(Phone.dialog() instanceof RemindDialog);
        assertEquals("", UserUtil.getAuthorization());
        assertEquals("", ResInfoUtil.getResInfo());
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        assertEquals("1001", ((LoginActivity) phone.top()).binding.etAccount.getText().toString());
        for (Activity a : phone.history()) {
            assertTrue(a instanceof LoginActivity || a.isFinishing() || a.isDestroyed());
        }
    }

    @Test
    public void aTokenTheServerRenewsTakesThePlaceOfTheOldOne() {
        Session.login("1001", "123456");
        String old = UserUtil.getAuthorization();
        Backend.store().renewSessions();
        // the first reply of the next start hands out a new token and ends the old one: the app
        // goes on with the new one to the module home and its data (modules, farm), with no re-login
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(MainActivity.class));
        assertNotEquals(old, UserUtil.getAuthorization());
        assertFalse(UserUtil.getAuthorization().isEmpty());
        assertTrue(phone.waitFor(() -> phone.texts().containsAll(List.of("料塔", "饲喂器", "猪场管理", "阳光猪场"))));
        Backend.settle();
        phone.step();
        assertFalse(Phone.dialog() instanceof RemindDialog);
    }

    @Test
    public void refusedLoginsStayOnTheLoginScreen() {
        Phone phone = Phone.launch();
        assertTrue(phone.waitFor(LoginActivity.class));

        int calls = Backend.calls();
        // 记住密码 needs a password first
        LoginActivity login = (LoginActivity) phone.top();
        Phone.type(login, "密码", "");
        phone.click("记住密码");
        assertEquals("请输入密码", Phone.toast());
        assertFalse(login.binding.cbPwd.isChecked());
        phone.run(1100);
        enter(phone, "", "123456");
        assertEquals("工号或密码为空", Phone.toast());
        phone.run(1100);
        enter(phone, "1001", "");
        assertEquals("工号或密码为空", Phone.toast());
        phone.run(300);
        assertEquals("nothing is sent", calls, Backend.calls());

        phone.run(1100);
        enter(phone, "1001", "654321");
        assertTrue(phone.waitFor(() -> "工号或密码错误".equals(Phone.toast())));
        phone.run(300);
        assertTrue(phone.top() instanceof LoginActivity);
        assertEquals("", UserUtil.getAuthorization());
    }
}
