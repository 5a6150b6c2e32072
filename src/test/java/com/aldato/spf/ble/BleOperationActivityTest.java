package com.aldato.spf.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.aldato.spf.testing.Poll.await;
import static com.aldato.spf.testing.Poll.idle;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.aldato.spf.testing.Phone;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowToast;

/**
 * A BLE device's Wi-Fi set-up (BleOperationActivity, opened with the name and address that
 * the scan list hands it). The device is Robolectric's Bluetooth stand-in: a GATT peripheral with
 * the data service the app's BleService looks for. The screen connects, refuses an empty Wi-Fi
 * name or password, writes the credentials as +DATA:34,{...}, shows what the device answers and
 * goes back to "reconnect" when the device drops the link. The scan list (BleDeviceScanActivity,
 * opened from the mine page) lists the zmu_* devices near enough and opens the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class BleOperationActivityTest {

    private static final String ADDRESS = "00:11:22:33:44:55";
    private static final UUID SERVICE = UUID.fromString("55535343-fe7d-4ae5-8fa9-9fafd205e455");
    private static final UUID WRITE = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");
    private static final UUID NOTIFY = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    @Test
    public void wifiCredentialsReachTheDevice() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // the system binds the app's own BleService for BleManager
        Intent bind = new Intent(app, BleService.class);
        BleService service = Robolectric.buildService(BleService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BleService.class), service.onBind(bind));

        Intent open = new Intent(app, BleOperationActivity.class)
                .putExtra("ble_device_name", "zmu_01")
                .putExtra("ble_device_address", ADDRESS);
        BleOperationActivity activity = Robolectric.buildActivity(BleOperationActivity.class, open).setup().get();

        // the device: its GATT answers with the data service; the link comes up
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        await(() -> !shadowOf(device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        ShadowBluetoothGatt peripheral = shadowOf(gatt);
        BluetoothGattService data = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        data.addCharacteristic(write);
        data.addCharacteristic(notify);
        peripheral.addDiscoverableService(data);
        peripheral.notifyConnection(ADDRESS);

        await(() -> activity.binding.tvReceive.getText().toString().contains(activity.getString(com.aldato.spf.R.string.text_connected)));
        assertTrue(activity.binding.btSendWifiInfo.isEnabled());
        assertFalse(activity.binding.btReconnect.isEnabled());

        // an empty name or password is not sent
        Phone.type(activity, "请输入Wifi名字", "");
        Phone.type(activity, "请输入Wifi密码", "pig12345");
        Phone.click(activity, "发送WiFi信息");
        assertEquals("请输入Wifi名字", ShadowToast.getTextOfLatestToast());
        nextClick();
        Phone.type(activity, "请输入Wifi名字", "FarmNet");
        Phone.type(activity, "请输入Wifi密码", "");
        Phone.click(activity, "发送WiFi信息");
        assertEquals("请输入Wifi密码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.binding.tvReceive.getText().toString().contains("发送"));

        nextClick();
        Phone.type(activity, "请输入Wifi密码", "pig12345");
        Phone.click(activity, "发送WiFi信息");
        String sent = "+DATA:34,{\"ssid\":\"FarmNet\",\"pwd\":\"pig12345\"}";
        assertEquals(sent, new String(peripheral.getLatestWrittenBytes(), StandardCharsets.UTF_8));
        assertTrue(activity.binding.tvReceive.getText().toString().contains("发送: " + sent));

        // the device answers over its notify characteristic
        byte[] answer = "+OK".getBytes(StandardCharsets.UTF_8);
        notify.setValue(answer);
        peripheral.getGattCallback().onCharacteristicChanged(gatt, notify, answer);
        await(() -> activity.binding.tvReceive.getText().toString().contains("接收到: +OK"));

        // the device drops the link: sending is off, reconnect is on
        peripheral.notifyDisconnection(ADDRESS);
        await(() -> activity.binding.tvReceive.getText().toString().contains(activity.getString(com.aldato.spf.R.string.text_disconnect)));
        assertFalse(activity.binding.btSendWifiInfo.isEnabled());
        assertTrue(activity.binding.btReconnect.isEnabled());
    }

    @Test
    public void theScanListsNearbyZmuDevicesAndOpensTheChosenOne() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        BleDeviceScanActivity scan = Robolectric.buildActivity(BleDeviceScanActivity.class).setup().get();
        assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
        BluetoothAdapter.LeScanCallback radio = shadowOf(adapter).getLeScanCallbacks().iterator().next();

        // what the devices around advertise: only zmu_* names at -100 dBm or nearer are listed
        radio.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:01"), -60, advertised("zmu_01"));
        radio.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:02"), -60, advertised("phone"));
        radio.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:03"), -101, advertised("zmu_far"));
        radio.onLeScan(adapter.getRemoteDevice("00:11:22:33:44:04"), -100, advertised("zmu_04"));
        await(() -> scan.binding.list.getAdapter().getItemCount() == 2 && scan.binding.list.getChildCount() == 2);
        BLeDeviceListAdapter devices = (BLeDeviceListAdapter) scan.binding.list.getAdapter();
        assertEquals("zmu_01", devices.getName(0));
        assertEquals("zmu_04", devices.getName(1));

        scan.binding.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(scan).getNextStartedActivity();
        assertEquals(BleOperationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("zmu_04", open.getStringExtra("ble_device_name"));
        assertEquals("00:11:22:33:44:04", open.getStringExtra("ble_device_address"));
        assertTrue("the scan stops on leaving", shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    /** An advertisement carrying one complete local name field. */
    private static byte[] advertised(String name) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[n.length + 2];
        record[0] = (byte) (n.length + 1);
        record[1] = 0x09;
        System.arraycopy(n, 0, record, 2, n.length);
        return record;
    }

    /** The screen takes one tap a second on a button (by the wall clock). */
    private static void nextClick() {
        idle(1100);
    }
}
