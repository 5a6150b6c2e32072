package com.aldato.spf.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.v2.ui.feeder.FeederActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import java.util.List;

import stubs.server.Store;

/**
 * Timed feeding (定时下料, opened from the feeder home): a task switched off is saved, a time
 * added for a house's material line is saved and listed under its house type, and one without a
 * time is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TimedFeedingTest {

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

    private Phone phone;

    @After
    public void close() {
        phone.close();
    }

    /** Opens the feeder home as MoreModuleFragment does, with its function grid. */
    private Phone home() {
        Phone phone = Phone.start(FeederActivity.class);
        this.phone = phone;
        assertTrue(phone.waitFor(() -> phone.find("定时下料") != null));
        return phone;
    }

    @Test
    public void timedFeedingTasksAreSwitchedAndAdded() {
        Phone phone = home();
        phone.clickItem("定时下料");
        assertTrue(phone.waitFor(() -> phone.find("07:30") != null));

        // switching a task off is saved
        assertTrue(((SwitchCompat) phone.find("开启")).isChecked());
        Phone.click(phone.top(), "07:30", "开启");
        assertTrue(phone.waitFor(() -> "0".equals(Store.text(Backend.store().find("feederTasks", "id", "921").get("enable")))));
        assertTrue(phone.waitFor(() -> "操作成功".equals(Phone.toast())));

        phone.click("新增");
        assertTrue(phone.waitFor(AddFeederBlankingTimeActivity.class));
        AddFeederBlankingTimeActivity add = (AddFeederBlankingTimeActivity) phone.top();

        phone.click("猪舍");
        assertTrue(phone.waitFor(() -> phone.find("分娩一舍") != null));
        phone.clickItem("分娩一舍");
        phone.run(300);
        phone.click("料线");
        assertTrue(phone.waitFor(() -> phone.find("2号料线") != null));
        phone.clickItem("2号料线");

        // no time yet: refused before anything is sent
        int rows = Backend.store().rows("feederTasks", r -> true).size();
        phone.click("保存");
        phone.run(200);
        assertEquals("请选择时间", Phone.toast());
        assertEquals(rows, Backend.store().rows("feederTasks", r -> true).size());

        phone.click("时间");
        phone.step();
        phone.click("确定");
        String time = add.binding.tvTime.getText().toString();
        assertEquals(5, time.length());
        phone.run(1100);
        phone.click("保存");
        assertTrue(phone.waitFor(FeederBlankingTimeListActivity.class));
        JsonObject task = Backend.store().rows("feederTasks", r -> "302".equals(Store.text(r.get("houseId")))).get(0);
        assertEquals(time, Store.text(task.get("taskTime")));
        assertEquals("902", Store.text(task.get("materialLineId")));

        // the farrowing houses' tab lists it
        phone.click("分娩舍");
        assertTrue(phone.texts().toString(), phone.waitFor(() -> phone.find(time) != null && phone.find("分娩一舍") != null));
    }

    /** A task switched while the network fails: its switch goes back and the task keeps its state. */
    @Test
    public void aSwitchNotSavedGoesBack() throws Exception {
        Phone phone = home();
        phone.clickItem("定时下料");
        assertTrue(phone.waitFor(() -> phone.find("07:30") != null));
        SwitchCompat sc = (SwitchCompat) phone.find("开启");
        boolean was = sc.isChecked();
        String enable = Store.text(Backend.store().find("feederTasks", "id", "921").get("enable"));
        try (AutoCloseable deadNetwork = Backend.unanswered()) {
            Phone.click(phone.top(), "07:30", "开启");
        }
        assertTrue(phone.waitFor(() -> ((SwitchCompat) phone.find("开启")).isChecked() == was));
        assertEquals(enable, Store.text(Backend.store().find("feederTasks", "id", "921").get("enable")));
    }

    /** The list left while a house type's tasks load: their failing afterwards does not crash the app. */
    @Test
    public void tasksFailingAfterTheListIsLeftAreDropped() throws Exception {
        Phone phone = home();
        phone.clickItem("定时下料");
        assertTrue(phone.waitFor(() -> phone.find("07:30") != null));
        List<Throwable> crashes = Phone.crashes(() -> {
            try (AutoCloseable deadNetwork = Backend.unanswered()) {
                phone.click("保育舍");
                phone.close();
            }
            phone.run(500);
        });
        assertEquals("[]", crashes.toString());
    }

}
