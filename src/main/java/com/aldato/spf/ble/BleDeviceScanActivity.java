/*
 * Lists Bluetooth devices for the user to pick: paired devices first, then Bluetooth LE devices
 * found by a timed scan, and opens an operation screen with the chosen device's name and address.
 * setEvent creates the list adapter and wires the buttons, getData checks hardware, fills paired
 * devices and asks for permissions, and the permission callback starts the scan once location
 * services are on. The mScanning flag is shared by the scan callback, the delayed stop, the button
 * label and the lifecycle hooks. A broadcast receiver follows adapter on/off changes and tells
 * BleManager to close or reconnect.
 */
package com.aldato.spf.ble;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import assess.ebicom.com.model.ble.ExtendedBluetoothDeviceBean;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.PermissionsUtilNew;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.ResolveData;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBleDeviceScanListBinding;
import com.aldato.spf.helper.IntentActivity;

import assess.ebicom.com.util.StringUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BleDeviceScanActivity extends BaseVBActivity<ActivityBleDeviceScanListBinding> {
    /**
     * Registered in getData and unregistered and cleared in onDestroy.
     */
    private ListenerReceiver receiver;
    // Member fields
    private BLeDeviceListAdapter mBLeDeviceListAdapter;
    /**
     * Null when the platform has no Bluetooth adapter; getData then finishes and returns before
     * anything else uses it.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True between startLeScan and the matching stop; it blocks a second start in onResume, turns
     * a stop into a no-op when already stopped, and makes late scan results be dropped.
     */
    private boolean mScanning;
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * Every named device seen in the current scan, one entry per device, ignoring the name prefix
     * and signal filters that the list adapter applies.
     */
    private List<ExtendedBluetoothDeviceBean> extendedBluetoothDevices = new ArrayList<>();
    /**
     * Set only by the permission callback; onResume restarts scanning only while this is true.
     */
    private boolean isGranted;
    private final int GPS_REQUEST_CODE = 5556;

    /**
     * Only devices whose advertised name starts with this prefix are shown in the list.
     */
    private final String filterName = "zmu_";//BLE设备过滤
    /**
     * A result passes when rssi >= this value, so -80 dBm is shown and -105 dBm is dropped.
     */
    private final int filterRssi = -100;//近距离扫描的阈值

    @Override
    public ActivityBleDeviceScanListBinding getVB() {
        return ActivityBleDeviceScanListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText("Ble设备列表");
        // Registered before the Bluetooth checks, so it is registered even when the activity
        // finishes early; onDestroy unregisters it.
        registerReceiver();
        // Use this check to determine whether BLE is supported on the device.
        supportBle();

        // Initializes a Bluetooth adapter. Get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        supportBluetooth();
        // supportBluetooth only schedules finish(), so this return keeps the rest of setup from
        // dereferencing a null adapter.
        if (mBluetoothAdapter == null) return;

        // Relies on setEvent having already created mBLeDeviceListAdapter, since addBondDevice
        // below dereferences it.
        setListAdapter(mBLeDeviceListAdapter);

        // Paired devices are added without any name or signal filter, before scanning starts.
        Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
        List<ExtendedBluetoothDeviceBean> temlist = new ArrayList<>();
        for (BluetoothDevice temDevice : devices) {
            Log.w("BaseVBActivity", "onResume: " + temDevice.getName() + " " + temDevice.getAddress());
            temlist.add(new ExtendedBluetoothDeviceBean(temDevice));
        }
        mBLeDeviceListAdapter.addBondDevice(temlist);

        // On a grant, passPermissions either starts the scan or first asks for location services.
        checkPermissions();
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.tvScan.setOnClickListener(v -> { // scan or stop scan
            if (AntiShakeUtils.isInvalidClick(binding.tvScan)) return;

            // The button text doubles as scan state: the scan label means no scan runs, so a tap
            // re-requests Bluetooth and permissions, which lead to a new scan; any other label
            // stops the running scan.
            String temStatus = binding.tvScan.getText().toString();
            if (temStatus.equals(getString(R.string.text_ble_scan))) {
                openBluetooth();
                checkPermissions();
            } else {
                scanLeDevice(false);
            }
        });

        mBLeDeviceListAdapter = new BLeDeviceListAdapter();
        binding.list.setAdapter(mBLeDeviceListAdapter);
        // Rows without a device are ignored; otherwise any running scan stops before the operation
        // screen opens with the row's name and the device address.
        mBLeDeviceListAdapter.setOnItemClickListener(position -> {
            final BluetoothDevice device = mBLeDeviceListAdapter.getDevice(position);
            if (device == null) return;
            String mDeviceName = mBLeDeviceListAdapter.getName(position);
            if (mScanning) {
                scanLeDevice(false);
            }

            IntentActivity.toBleOperationActivity(this, mDeviceName, device.getAddress());
        });
    }

    private void supportBle() {
        // finish() does not end getData, so setup continues after the toast.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void supportBluetooth() {
        if (mBluetoothAdapter == null) {
            Toast.makeText(this, R.string.bluetooth_not_supported, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        openBluetooth();
        // Returning from settings or another screen restarts the scan only once permissions and
        // location services have passed; mScanning prevents starting a second one.
        if (isGranted && !mScanning)
            scanLeDevice(true);
    }

    private void openBluetooth() { // open ble service
        // Prompts only when Bluetooth is off; the answer comes back in onActivityResult, where
        // cancelling closes the screen.
        if (!mBluetoothAdapter.isEnabled()) {
            if (!mBluetoothAdapter.isEnabled()) {
                final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
        }
    }

    /**
     * With true, clears both lists, schedules a stop after 10 seconds and starts the LE scan; with
     * false, stops only if a scan runs, so repeated calls from onPause and onDestroy do nothing
     * after the first.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            extendedBluetoothDevices.clear();
            mBLeDeviceListAdapter.clear();
            // The timed stop clears mScanning and refreshes the button itself, since nothing else
            // ends the scan.
            mHandler.postDelayed(() -> {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                mScanning = false;
                resetBtnStatus();
            }, 10000L);
            mBluetoothAdapter.startLeScan(mLeScanCallback);
            mScanning = true;
        } else {
            if (!mScanning) return;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
            // Removes every pending callback and message on mHandler, not only the timed stop.
            mHandler.removeCallbacksAndMessages(null);
            mScanning = false;
        }
        // Runs for both branches so the progress bar and button label always match mScanning.
        resetBtnStatus();
    }

    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
                    // Results are handled on the UI thread, where the lists and mScanning are
                    // used, and results arriving after the scan stopped are discarded.
                    runOnUiThread(() -> {
                        if (!mScanning) return;
                        // The name comes from the raw advertisement record; devices advertising no
                        // name are skipped entirely.
                        String deviceName = ResolveData.decodeDeviceName(scanRecord);
                        if (StringUtil.isNotEmpty(deviceName)) {
                            addDevice(device, deviceName, rssi);
                            DBLog.w("BaseVBActivity", "run: " + deviceName + " " + filterName);
                            // A prefixed device at -70 dBm is listed; the same device at -101 dBm
                            // is only recorded in extendedBluetoothDevices.
                            if (deviceName.startsWith(filterName) && rssi >= filterRssi) {
                                mBLeDeviceListAdapter.addDevice(device, deviceName, rssi);
                            }
                        }

                    });
                }
            };

    private void resetBtnStatus() {
        if (!mScanning) {
            binding.progressBar.setVisibility(View.GONE);
            binding.tvScan.setText(getString(R.string.text_ble_scan));
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.tvScan.setText(getString(R.string.text_stop));
        }
    }

    /**
     * A new device is appended with its name and rssi; a repeated one only gets its rssi updated
     * and keeps its first name.
     */
    public void addDevice(BluetoothDevice device, String name, int rssi) {
        ExtendedBluetoothDeviceBean mBluetoothDevices = findDevice(device);
        if (mBluetoothDevices == null) {
            extendedBluetoothDevices.add(new ExtendedBluetoothDeviceBean(device, name, rssi));

        } else {
            mBluetoothDevices.rssi = rssi;
        }
    }

    /**
     * Linear search using ExtendedBluetoothDeviceBean.matches; returns null when nothing matches,
     * including on an empty list.
     */
    private ExtendedBluetoothDeviceBean findDevice(BluetoothDevice device) {
        for (ExtendedBluetoothDeviceBean mDevice : extendedBluetoothDevices) {
            if (mDevice.matches(device))
                return mDevice;
        }
        return null;
    }

    private void setListAdapter(BLeDeviceListAdapter mAdapter) {
        binding.list.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // User chose not to enable Bluetooth.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scanning stops whenever the screen leaves the foreground; onResume restarts it if
        // permission was granted.
        scanLeDevice(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs before the fields below are nulled, because scanLeDevice uses the Bluetooth
        // adapter.
        scanLeDevice(false);
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        if (extendedBluetoothDevices != null) {
            extendedBluetoothDevices = null;
        }
        if (mBLeDeviceListAdapter != null) {
            mBLeDeviceListAdapter = null;
        }
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter = null;
        }
    }

    // 检测权限
    private void checkPermissions() {
        // The outcome is delivered to permissionsResult below.
        String[] needs = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionsUtils.getInstance().checkPermissions(this, needs, permissionsResult);
    }

    /**
     * 获取到权限
     */
    private final PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            // Both fields are nulled in onDestroy, hence the checks.
            if (mBLeDeviceListAdapter != null) {
                mBLeDeviceListAdapter.clear();
            }
            if (extendedBluetoothDevices != null) {
                extendedBluetoothDevices.clear();
            }
            // With location services off, isGranted stays false, so scanning starts only after a
            // later check passes, such as tapping scan again.
            if (!PermissionsUtilNew.isLocServiceEnable(BleDeviceScanActivity.this)) {
                showEnableGps();
            } else {
                isGranted = true;
                scanLeDevice(true);
            }
        }

        @Override
        public void forbidPermissions() {
            // Clearing isGranted keeps onResume from restarting the scan.
            isGranted = false;
            scanLeDevice(false);
            showToast("应用程序权限被禁止，这可能会导致一些功能不可用，如果需要，请授予设置权限。");
        }
    };

    private void showEnableGps() {
        // Not cancellable, so the dialog closes only through one of its two buttons.
        new AlertDialog.Builder(this)
                .setTitle(R.string.open_gps_setting_title)
                .setMessage(R.string.open_gps_setting_content)
                .setNegativeButton(getString(R.string.access_no), null)
                .setPositiveButton(getString(R.string.access_now), (dialogInterface, i) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, GPS_REQUEST_CODE);
                }).setCancelable(false).show();
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        receiver = new ListenerReceiver();
        this.registerReceiver(receiver, intentFilter);
    }

    public class ListenerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A missing EXTRA_STATE yields ERROR, which matches neither case, so nothing happens.
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (blueState) {
                    case BluetoothAdapter.STATE_OFF:// 执行关闭事件
                        // Turning Bluetooth off closes whatever BleManager holds; turning it on
                        // schedules a reconnect instead.
                        BleManager.getInstance().disconnectDeviceAndClose();
                        DBLog.i("BaseVBActivity", "onReceive: 关闭蓝牙");
                        showToast("蓝牙已关闭");
                        break;
                    case BluetoothAdapter.STATE_ON:// 执行开启事件
                        // The reconnect waits 600 ms after the on event, on a Handler bound to the
                        // thread running onReceive.
                        new Handler().postDelayed(() -> {
                            BleManager.getInstance().reConnect();
                        }, 600);
                        DBLog.i("BaseVBActivity", "onReceive: 开启蓝牙");
                        showToast("蓝牙已开启");
                        break;
                }
            }
        }
    }

}
