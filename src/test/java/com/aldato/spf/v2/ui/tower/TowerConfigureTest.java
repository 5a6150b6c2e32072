/*
 * Exercises tower settings and device upkeep from the tower detail, in Robolectric against the
 * local Backend and Broker. Some tests edit a tower's name and density. Others check that an empty
 * name or a density starting with 0 is refused before any server call. Two tests open older
 * dimension and settings screens directly by intent, and the rest rename, reboot and unbind the
 * device or start and stop a manual measurement. Most tests log in through the UI after accepting
 * privacy; the direct-intent tests use Session.login instead. All tests share one store, so one
 * test resets tower 701's name first.
 */
package com.aldato.spf.v2.ui.tower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import assess.ebicom.com.util.SPUtil;

import com.aldato.spf.start.LoginTest;
import com.aldato.spf.testing.Backend;
import com.aldato.spf.testing.Broker;
import com.aldato.spf.testing.Phone;
import com.aldato.spf.testing.Session;
import com.aldato.spf.testing.Tap;
import com.aldato.spf.tower.AddTowerActivity;
import com.aldato.spf.tower.SettingFeedTowerActivity;
import com.aldato.spf.tower.TowerDetailActivity;
import com.aldato.spf.v2.ui.MainActivity;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Configure a tower and maintain its device, from the tower detail. */
@RunWith(RobolectricTestRunner.class)
public class TowerConfigureTest {

    /**
     * The Broker starts before Backend, and stop() closes them in reverse.
     */
    @BeforeClass
    public static void start() throws IOException {
        Broker.start();
        Backend.start();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
        Broker.stop();
    }

    /** Logs in as 1001, opens 料塔 and the detail of the tower named name. */
    private static TowerDetailActivity openDetail(Phone phone, String name) {
        // Expects a login already started; it waits for the main screen and then opens the tower
        // list.
        assertTrue(phone.waitFor(MainActivity.class));
        assertTrue(phone.waitFor(() -> phone.find("料塔") != null));
        phone.click("料塔");
        assertTrue(phone.waitFor(TowerActivity.class));
        assertTrue(phone.waitFor(() -> phone.find(name) != null));
        phone.click(name);
        assertTrue(phone.waitFor(TowerDetailActivity.class));
        TowerDetailActivity detail = (TowerDetailActivity) phone.top();
        // The title is filled asynchronously, so this waits until it matches the tower asked for.
        assertTrue(phone.waitFor(() -> name.equals(detail.binding.tvTitle.getText().toString())));
        return detail;
    }

    @Test
    public void theTowersSettingsAreSavedAndTheDetailShowsThem() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1001", "123456");
        TowerDetailActivity detail = openDetail(phone, "1号料塔");
        phone.click("料塔信息");
        assertTrue(phone.waitFor(TowerInfoV2Activity.class));
        TowerInfoV2Activity info = (TowerInfoV2Activity) phone.top();
        // The values are stored tower 701's: capacity 10 and density 650.
        assertEquals("1号料塔", info.binding.etTowerName.getText().toString());
        assertEquals("10", info.binding.tvCapacity.getText().toString());
        assertEquals("650", info.binding.etFeedDensity.getText().toString());

        Phone.type(info, "请输入料塔名称", "东区1号料塔");
        Phone.type(info, "请输入饲料密度", "700");
        phone.click("下一步");
        // The failure message carries the screen texts and the last toast, to show why the detail
        // was not reached.
        assertTrue(phone.texts() + " " + Phone.toast(), phone.waitFor(TowerDetailActivity.class));
        JsonObject t = Backend.store().find("towers", "id", "701");
        assertEquals("东区1号料塔", t.get("name").getAsString());
        assertEquals("700", t.get("density").getAsString());
        // The open detail screen refreshes its title from the saved tower.
        assertTrue(phone.waitFor(() -> "东区1号料塔".equals(detail.binding.tvTitle.getText().toString())));
    }

    @Test
    public void aTowerWithoutANameOrWithADensityInTonnesIsRefused() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1001", "123456");
        TowerDetailActivity detail = openDetail(phone, "2号料塔");
        phone.click("料塔信息");
        assertTrue(phone.waitFor(TowerInfoV2Activity.class));
        TowerInfoV2Activity info = (TowerInfoV2Activity) phone.top();
        Phone.type(info, "请输入料塔名称", "");
        // Snapshot of the Backend call count; an equal count afterwards proves the refusal sent no
        // request.
        int calls = Backend.calls();
        phone.click("下一步");
        phone.run(300);
        assertEquals("请输入料塔名称", Phone.toast());
        assertEquals(calls, Backend.calls());
        assertEquals("2号料塔", Backend.store().find("towers", "id", "702").get("name").getAsString());

        // a density in t/m³ (starting with 0) is refused: the screen takes kg/m³
        Phone.type(info, "请输入料塔名称", "2号料塔");
        // 0.7 reads as t/m³, while the field takes kg/m³ (for example 700), so it is refused.
        Phone.type(info, "请输入饲料密度", "0.7");
        phone.run(1100); // a second tap within a second is dropped as a double tap
        phone.click("下一步");
        phone.run(300);
        assertEquals("请输入正确的饲料密度", Phone.toast());
        assertEquals(calls, Backend.calls());
    }

    /** The old dimension pages: the keyboard's Next on an empty field is refused as the next button is. */
    @Test
    public void anEmptyDimensionIsNotTakenFromTheKeyboard() {
        Session.login("1001", "123456");
        // as the old tower list's row opens it (IntentActivity.toAddTowerActivity(activity, 1, id))
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), AddTowerActivity.class).putExtra("from", 1).putExtra("id", "702"));
        // Waits until the tower's data has loaded into the first page before moving on.
        assertTrue(phone.waitFor(() -> phone.find("2号料塔") != null));
        phone.click("下一步");
        assertTrue(phone.waitFor(() -> phone.find("请输入进料口直径") != null));
        ((TextView) phone.find("请输入进料口直径")).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // Gives the toast time to appear before it is read.
        phone.run(300);
        assertEquals("请输入进料口直径", Phone.toast());
        // The empty field was refused, so no dimension was stored for the tower.
        assertFalse(Backend.store().find("towers", "id", "702").has("upDiameter"));
    }

    /** The old settings screen: the houses picked for the tower are saved with it. */
    @Test
    public void theHousesPickedForATowerAreSaved() {
        Session.login("1001", "123456");
        // as the old parameter screen's edit opens it (IntentActivity.toSettingFeedTowerActivity)
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), SettingFeedTowerActivity.class)
                .putExtra("towerId", "702").putExtra("tower_name", "2号料塔").putExtra("capacity", "8")
                .putExtra("warning", 10).putExtra("feedName", "妊娠料").putExtra("density", "650")
                .putExtra("correspondingHouseId", "301").putExtra("correspondingHouseName", "配怀一舍"));
        // Taps are repeated until the house picker dialog is open, since the screen may not be
        // ready for the first tap.
        assertTrue(phone.waitFor(() -> {
            phone.click("对应猪舍");
            return Phone.dialog() != null;
        }));
        phone.clickItem("分娩一舍");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> Phone.dialog() == null));
        // The second 确定 saves the whole screen and closes it.
        phone.click("确定");
        assertTrue(phone.waitFor(() -> phone.top() == null));
        // The stored houseIds is 302 alone, so the new pick replaced house 301 from the intent.
        assertEquals("302", Backend.store().find("towers", "id", "702").get("houseIds").getAsString());
    }

    @Test
    public void theDeviceIsRenamedRebootedAndUnboundWhichFreesIt() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1001", "123456");
        TowerDetailActivity detail = openDetail(phone, "2号料塔");
        phone.click("设备信息");
        assertTrue(phone.waitFor(DeviceInfoV2Activity.class));
        DeviceInfoV2Activity device = (DeviceInfoV2Activity) phone.top();
        // The device name loads asynchronously, so this waits for it before asserting the number.
        assertTrue(phone.waitFor(() -> "料位仪2".equals(device.binding.tvDeviceName.getText().toString())));
        assertEquals("T0002", device.binding.tvDeviceNo.getText().toString());

        // rename
        phone.click("设备名称");
        app.dialog.InputDialog input = (app.dialog.InputDialog) Phone.dialog();
        input.getInputView().setText("东侧料位仪");
        phone.click("确定");
        // The rename reaches the store first and the screen after, so each is waited on
        // separately.
        assertTrue(phone.waitFor(() -> "东侧料位仪".equals(Backend.store().find("devices", "deviceNo", "T0002").get("name").getAsString())));
        assertTrue(phone.waitFor(() -> "东侧料位仪".equals(device.binding.tvDeviceName.getText().toString())));

        // reboot
        phone.run(1100);
        phone.click("重启设备");
        phone.click("确定");
        assertTrue(phone.waitFor(() -> "操作成功".equals(Phone.toast())));

        // unbind: the tower has no device, the device no tower
        phone.run(1100);
        phone.click("解绑设备");
        phone.click("确定");
        assertTrue(phone.waitFor(TowerDetailActivity.class));
        // Unbinding clears both links to JSON null: the tower's deviceNo and the device's towerId.
        assertTrue(Backend.store().find("towers", "id", "702").get("deviceNo").isJsonNull());
        assertTrue(Backend.store().find("devices", "deviceNo", "T0002").get("towerId").isJsonNull());
    }

    @Test
    public void aManualMeasurementStartsAndStopsAndANewOneWaitsAMinute() {
        // the radar view animates frame after frame: frames come as the clock runs, not at once
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Saving by id overwrites the row's name, and openDetail below finds the tower by that
        // name.
        JsonObject named = new JsonObject(); // (another test of this class renames the tower)
        named.addProperty("id", "701");
        named.addProperty("name", "1号料塔");
        Backend.store().save("towers", "id", named);
        SPUtil.put(RuntimeEnvironment.getApplication(), "is_first_privacy", true);
        Phone phone = LoginTest.logIn("1001", "123456");
        TowerDetailActivity detail = openDetail(phone, "1号料塔");
        // Waits for the device to show 在线 before opening the measurement screen.
        assertTrue(phone.waitFor(() -> "在线".equals(detail.binding.tvStatus.getText().toString())));
        phone.click("余料检测");
        assertTrue(phone.waitFor(com.aldato.spf.tower.TowerDetectionActivity.class));
        com.aldato.spf.tower.TowerDetectionActivity measure = (com.aldato.spf.tower.TowerDetectionActivity) phone.top();
        // The expected density text is the stored value without trailing zeros; for example,
        // "650.00" becomes "650".
        String density = new java.math.BigDecimal(Backend.store().find("towers", "id", "701").get("density").getAsString()).stripTrailingZeros().toPlainString();
        assertTrue(phone.waitFor(() -> density.equals(measure.binding.tvDensity.getText().toString())));
        assertEquals("检测", measure.binding.tvDetectionStatus.getText().toString());

        // start: the server has a running manual measurement, the button stops it; while the
        // start is on its way the button takes no second tap
        phone.run(1100);
        // The button disables itself as soon as it is tapped, before the start request is
        // answered.
        Tap.tap(measure.binding.tvDetectionStatus);
        assertFalse(measure.binding.tvDetectionStatus.isEnabled());
        assertTrue(phone.waitFor(() -> "停止".equals(measure.binding.tvDetectionStatus.getText().toString())));
        // Exactly one measurement row exists for T0001, and it is running.
        List<JsonObject> tasks = Backend.store().rows("measures", m -> "T0001".equals(m.get("deviceNo").getAsString()));
        assertEquals(1, tasks.size());
        assertEquals("running", tasks.get(0).get("status").getAsString());
        assertEquals("手动", measure.binding.tvMeasurementMode.getText().toString());

        // stop
        phone.run(1100);
        phone.click("停止");
        assertTrue(phone.waitFor(() -> "检测".equals(measure.binding.tvDetectionStatus.getText().toString())));
        // Stopping updates that same row to cancel rather than adding a new one.
        assertEquals("cancel", Backend.store().rows("measures", m -> "T0001".equals(m.get("deviceNo").getAsString())).get(0).get("status").getAsString());

        // within a minute of the last one a new measurement only shows the countdown
        phone.run(1100);
        phone.click("检测");
        phone.run(300);
        // A tap within a minute of the last measurement shows a CountDownDialog; the message
        // prints whatever dialog is showing.
        assertTrue(String.valueOf(Phone.dialog()), Phone.dialog() instanceof app.dialog.CountDownDialog);
        // Still one row, so the countdown sent no new measurement.
        assertEquals(1, Backend.store().rows("measures", m -> "T0001".equals(m.get("deviceNo").getAsString())).size());
    }
}
