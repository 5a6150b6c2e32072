/*
 * Singleton that passes Bluetooth work to BleService. The first connectDevice binds the service,
 * and the address is kept so onServiceConnected can connect to it once the binder arrives. Until
 * then, and after the service is lost, disconnect, reconnect, isConnected and writeValue do
 * nothing or return false.
 */
package com.aldato.spf.ble;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import assess.ebicom.com.util.UtilHelper;

/**
 * 蓝牙连接入口：绑定 BleService，把连接、断开、重连和写数据交给它
 */
public class BleManager {
    private static BleManager instance;

    private BleService bleService;
    /**
     * True while a bindService request is pending; set from bindService's result, so a failed bind
     * leaves it false and the next connectDevice tries again.
     */
    private boolean binding;
    /**
     * Last address asked for, used after binding and by reConnect.
     */
    private String address;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Binding has finished, so the pending flag is cleared before the service is used.
            binding = false;
            bleService = ((BleService.LocalBinder) service).getService();
            // 绑定前要求连接的设备，绑定后再连接
            if (!TextUtils.isEmpty(address)) {
                bleService.initBluetoothDevice(address, UtilHelper.getApplication());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the service gone, other calls do nothing and connectDevice binds again, since
            // binding is false.
            bleService = null;
        }
    };

    private BleManager() {
    }

    /**
     * Synchronized so concurrent first calls still create just one instance.
     */
    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void connectDevice(String address) {
        // Stored first: if the service is not bound yet, onServiceConnected connects to it, and a
        // second call while binding just replaces the address.
        this.address = address;
        if (bleService != null) {
            bleService.initBluetoothDevice(address, UtilHelper.getApplication());
        } else if (!binding) {
            // Binds with the application context, so the binding does not depend on any Activity.
            Context context = UtilHelper.getApplication();
            binding = context.bindService(new Intent(context, BleService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void disconnectDevice() {
        if (bleService != null) {
            bleService.disconnect();
        }
    }

    /**
     * 蓝牙关闭时：关闭连接并通知断开
     */
    public void disconnectDeviceAndClose() {
        if (bleService != null) {
            bleService.setDisConnected();
        }
    }

    /**
     * 蓝牙重新打开时：重连上次连接的设备
     */
    public void reConnect() {
        // Starts a scan only when a device address was requested before.
        if (bleService != null && !TextUtils.isEmpty(address)) {
            bleService.startScan(true);
        }
    }

    public boolean isConnected() {
        // False while the service is unbound.
        return bleService != null && bleService.isConnected();
    }

    public void writeValue(byte[] value) {
        if (bleService != null) {
            bleService.writeValue(value);
        }
    }
}
