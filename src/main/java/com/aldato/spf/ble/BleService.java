/*
 * Keeps one Android BLE GATT link to a single stored device address and exchanges data with it
 * over a fixed service. A connection starts from initBluetoothDevice, from startScan (a direct
 * connect or a timed scan that connects on a match) or from an automatic reconnect.
 * bleGattCallback then runs a fixed sequence: discover services, request high priority and a
 * 512-byte MTU, enable notifications when the MTU reply arrives, and mark the link connected once
 * the descriptor write succeeds. Outgoing packets wait in queues, and each successful
 * characteristic write sends the next one. Events and received bytes are posted as BleDataBean
 * objects on RxBus, and traffic is logged per day through ZipUtils.
 */
package com.aldato.spf.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import assess.ebicom.com.model.ble.BleDataBean;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.ResolveData;
import assess.ebicom.com.util.RxBus;
import assess.ebicom.com.util.ZipUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

public final class BleService extends Service {

    public static final String RFSTAR_CHARACTERISTIC_ID = "com.aldato.spf.ble.service.characteristic";

    public static final String ACTION_GATT_CONNECTED = "com.aldato.spf.ble.service.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.aldato.spf.ble.service.ACTION_GATT_DISCONNECTED";
    private static final String TAG = "BleService";
    /**
     * When true, a link drop starts reconnect instead of posting ACTION_GATT_DISCONNECTED;
     * disconnect() and onDestroy clear it.
     */
    private boolean NeedReconnect = false;
    public static final String ACTION_GATT_onDescriptorWrite = "com.aldato.spf.ble.service.onDescriptorWrite";
    public static final String ACTION_GATT_CONNECTING = "com.aldato.spf.ble.service.ACTION_GATT_CONNECTING";
    public static final String ACTION_DATA_AVAILABLE = "com.aldato.spf.ble.service.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.aldato.spf.ble.service.EXTRA_DATA";

    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.aldato.spf.ble.service.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_GAT_RSSI = "com.aldato.spf.ble.service.RSSI";

    /**
     * Standard Client Characteristic Configuration descriptor UUID (0x2902), the descriptor
     * written to switch notifications on.
     */
    private final static UUID NOTIY = UUID
            .fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * writeValue writes to DATA_Characteristic and notifications come from NOTIY_Characteristic,
     * both under this service.
     */
    private final static UUID SERVICE_DATA = UUID.fromString("55535343-fe7d-4ae5-8fa9-9fafd205e455");
    private final static UUID DATA_Characteristic = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");
    private final static UUID NOTIY_Characteristic = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3");
    public static BluetoothGattCharacteristic colorCharacteristic;
    public HashMap<BluetoothDevice, BluetoothGatt> hasp = new HashMap<>();
    private static ArrayList<BluetoothGatt> arrayGatts = new ArrayList();
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * The single active connection; a non-null value blocks the scan callback and connectedDevice
     * from opening a second one.
     */
    private BluetoothGatt mGatt;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Set true only when the notification descriptor write succeeds, not when the link first
     * connects.
     */
    private boolean isConnected;
    private BluetoothGattCharacteristic writebBluetoothGattCharacteristic;
    private int discoverCount;
    private long time;
    public String date;
    /**
     * Target device; read by the scan filter, reconnect and connectedDevice.
     */
    private String address;
    private HashMap<String, BluetoothGatt> gattHash = new HashMap<>();
    /**
     * Uses the looper of the thread that constructs the service; it runs posted connects and the
     * 20-second scan timeout.
     */
    private Handler handler = new Handler();

    private Context mContext;

    private byte[] firstPacket;
    private byte[] secondPacket;
    private boolean isNeedPacket;
    private int packetCount;

    /**
     * Flipped on each startScan call, so calls alternate between scanning and a direct connect.
     */
    private boolean scanToConnect;
    private boolean isScaning;

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    public boolean getNeedReconnect(){
        return NeedReconnect;
    }

    public void setNeedReconnect(boolean needReconnect){
        NeedReconnect=needReconnect;
    }


    /**
     * mBluetoothAdapter is assigned only through this path, so the connect, scan and reconnect
     * methods expect the service to be bound first.
     */
    @Override
    public IBinder onBind(Intent intent) {
        mContext = this;
        initAdapter();
        return kBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private final IBinder kBinder = new LocalBinder();

    /**
     * Acts only on the stored address with |rssi| below 90: for example -85 connects and -95 is
     * ignored. The connect is posted to handler so stopping the scan and calling connectGatt
     * happen on that thread; API 23 and later force LE transport.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device.getAddress().equals(address) ) {
                if(Math.abs(rssi)<90) {
                    if (mGatt != null) {
                        return;
                    }
                    handler.post(() -> {
                        startScanDevice(false);
                        if (Build.VERSION.SDK_INT >= 23) {
                            mGatt = device.connectGatt(mContext, false, bleGattCallback,BluetoothDevice.TRANSPORT_LE);
                        } else {
                            mGatt = device.connectGatt(mContext, false, bleGattCallback);
                        }
                        if (mGatt == null) {
                            System.out.println("gatt is null ");
                        }
                    });
                }

            }
        }
    };
    private Object ob = new Object();

    private BluetoothGattCallback bleGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            DBLog.i(TAG, "onConnectionStateChange: status " + status + " newState " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // A connected state with status 133 is treated as a failed link: the current gatt
                // is closed and a fresh connect is started.
                if (status == 133){
                    mGatt.close();
                    mGatt = null;
                    reconnect(true);
                } else {
                    try {
                        gatt.discoverServices();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } else if (
                    newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Drops mGatt so later connect paths are not blocked, and clears pending packets
                // that belonged to the old link.
                isConnected = false;
                DBLog.i(TAG, "onConnectionStateChange: " + ACTION_GATT_DISCONNECTED);
                if (mGatt != null) {
                    mGatt.close();
                    mGatt = null;
                }

                queues.clear();
                if (!NeedReconnect) {
                    broadcastUpdate(ACTION_GATT_DISCONNECTED);
                }else {
                    reconnect(true);
                }


            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The MTU request drives the next step, because notification setup runs from
            // onMtuChanged. date fixes the log file key for this session, in "yyyy.MM.dd" form.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (Build.VERSION.SDK_INT>=21){
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                }
                gatt.requestMtu(512);
                String address = gatt.getDevice().getAddress();
                BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(address);
                String name = remoteDevice.getName();
                date = getFormatTimeString(System.currentTimeMillis(), "yyyy.MM.dd");
                DBLog.i(TAG, "onServicesDiscovered: " + status);
                discoverCount = 0;
            } else {
                DBLog.w("servicesDiscovered", "onServicesDiscovered received: " + status);
            }
        }


        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic,gatt.getDevice().getAddress());
            }else{
                DBLog.i("onCharacteristicRead", "onCharacteristicRead false " + status+characteristic.toString());
            }

        }

        // Clients receive ACTION_GATT_onDescriptorWrite as the signal that notifications are
        // active and writes can begin.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                DBLog.i(TAG, "onDescriptorWrite: " );
                isConnected = true;
                broadcastUpdate(ACTION_GATT_onDescriptorWrite);
            }else{
                DBLog.i(TAG, "onDescriptorWrite: failed" );
            }
        }

        /**
         * 通知
         *
         * @param gatt
         * @param characteristic
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            // Ignores notifications that arrive after the link was torn down and mGatt cleared.
            if (mGatt == null) return;
            DBLog.i(TAG, "onCharacteristicChanged: " + ResolveData.byte2Hex(characteristic.getValue()));
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic,gatt.getDevice().getAddress());
            ZipUtils.saveBTLog(getApplicationContext(),date, getFormatTimeString(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss") + " receiver: " + ResolveData.byte2Hex(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            // The queue advances only on success; after a failed write the remaining packets stay
            // queued until nextQueue or writeValue() is called again.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                ZipUtils.saveBTLog(getApplicationContext(),date, getFormatTimeString(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss") + " send: " + ResolveData.byte2Hex(characteristic.getValue()));
                nextQueue();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // Runs whatever the MTU status, so a refused MTU still continues to notification
            // setup.
            setCharacteristicNotification(true);

        }
    };
    /**
     * FIFO of outgoing packets with one write in flight; writeValue(Queue) replaces it and a
     * disconnect clears it.
     */
    public Queue<byte[]> queues = new LinkedList<>();

    /**
     * Stores the address before the early return, so later reconnects use it even when already
     * connected. Any earlier gatt is closed before a new connect on the default transport.
     */
    public void initBluetoothDevice(String address, Context context) {
        this.address = address;
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (isConnected()) return;
        if (mGatt != null) mGatt.close();
        mGatt = device.connectGatt(context, false, bleGattCallback);
        if (mGatt == null) {
            System.out.println(device.getAddress() + "gatt is null");
        }
    }


    public String getDeviceAddress() {
        return this.address;
    }

    /**
     * The argument is only logged. With the adapter off, reconnect posts a disconnect event
     * instead.
     */
    private void reconnect(boolean connect) {
        DBLog.i(TAG, "reconnect: " + connect);
        if (!mBluetoothAdapter.isEnabled()) {
            broadcastUpdate(ACTION_GATT_DISCONNECTED);
            return;
        }
        BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(address);
        mGatt = remoteDevice.connectGatt(mContext, false, bleGattCallback);
    }


    private void initAdapter() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return;
            }
        }
        mBluetoothAdapter = bluetoothManager.getAdapter();
    }

    /**
     * Clears NeedReconnect first so the resulting STATE_DISCONNECTED is posted rather than
     * reconnected; closing happens in the callback.
     */
    public void disconnect() {
        NeedReconnect = false;
        if (mGatt == null) {
            return;
        }
        mGatt.disconnect();
    }

    /**
     * Matching gatts are collected in temps and removed after the loop, which avoids modifying
     * arrayGatts while iterating it.
     */
    public void disconnect(String address) {
        ArrayList<BluetoothGatt> temps = new ArrayList<>();
        for (BluetoothGatt gatt : arrayGatts) {
            if (gatt == null) continue;
            if (gatt.getDevice().getAddress().equals(address)) {
                temps.add(gatt);
                gatt.close();
            }
        }
        arrayGatts.removeAll(temps);
    }

    /**
     * Builds a new SimpleDateFormat on each call; "yyyy.MM.dd" gives a four-digit year plus
     * two-digit month and day joined by dots.
     */
    public synchronized String getFormatTimeString(long timeStampt, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date(timeStampt));
    }

    /**
     * Calls the hidden BluetoothGatt.refresh method by reflection and returns false if any
     * exception is thrown.
     */
    public boolean refreshDeviceCache(BluetoothGatt gatt) {
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            Method localMethod = localBluetoothGatt.getClass().getMethod("refresh", new Class[0]);
            if (localMethod != null) {
                return ((Boolean) localMethod.invoke(localBluetoothGatt, new Object[0])).booleanValue();
            }
        } catch (Exception localException) {
            DBLog.e("s", "An exception occured while refreshing device");
        }
        return false;
    }

    /**
     * Posts an event on RxBus rather than an Android broadcast, carrying only the action.
     */
    private void broadcastUpdate(final String action) {
        BleDataBean bleDataBean = new BleDataBean();
        bleDataBean.setAction(action);
        RxBus.getInstance().post(bleDataBean);
    }

    //ACTION_DATA_AVAILABLE
    private void broadcastUpdate(final String action,
                                 final BluetoothGattCharacteristic characteristic, String address) {

        // The bean carries the characteristic's current value; the address argument is not copied
        // into it.
        byte[] data = characteristic.getValue();
        BleDataBean bleDataBean = new BleDataBean();
        bleDataBean.setAction(action);
        bleDataBean.setValue(data);

        RxBus.getInstance().post(bleDataBean);
    }


    public void readValue(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (mGatt == null) return;
        mGatt.readCharacteristic(bluetoothGattCharacteristic);
    }


    /**
     * Returns silently if there is no gatt, no packet, or no service or characteristic. A null
     * from an empty queue therefore ends the write chain.
     */
    public void writeValue(byte[] byteStr) {
        if (mGatt == null || byteStr == null) return;
        BluetoothGattService service = mGatt.getService(SERVICE_DATA);
        if (service == null)
            return;
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(DATA_Characteristic);
        if (characteristic == null) {
            return;
        }
        // Decodes the bytes with the platform default charset, only for the log line.
        String va = new String(byteStr);
        characteristic.setValue(byteStr);
        DBLog.i(TAG, "writeValue: " + va);
        mGatt.writeCharacteristic(characteristic);
    }

    /**
     * Replaces the queue and sends the first packet; onCharacteristicWrite then sends each
     * following one.
     */
    public void writeValue(Queue<byte[]> bytesQueue) {
        this.queues = bytesQueue;
        nextQueue();
    }

    /**
     * Restarts sending from the current queue, for example after offerValue or a failed write.
     */
    public void writeValue() {
        nextQueue();
    }

    /**
     * Enables notifications locally and then writes the descriptor on the device; both steps are
     * needed to receive onCharacteristicChanged. The 20 ms sleep blocks the calling thread between
     * them.
     */
    public void setCharacteristicNotification(boolean enabled) {
        if (mGatt == null) return;
        BluetoothGattService service = mGatt.getService(SERVICE_DATA);
        if (service == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(NOTIY_Characteristic);
        if (characteristic == null) return;
        mGatt.setCharacteristicNotification(characteristic, enabled);
        try {
            Thread.sleep(20);
        }catch (InterruptedException e) {
            e.printStackTrace();
        }
        BluetoothGattDescriptor descriptor = characteristic
                .getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if ( descriptor == null) return;
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (mGatt == null)return;
        mGatt.writeDescriptor(descriptor);
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        if (mGatt == null) return null;
        return mGatt.getServices();
    }

    private BluetoothGatt getBluetoothGatt(BluetoothDevice device) {
        return mGatt;
    }

    public void readRssi(BluetoothDevice device) {
        mGatt.readRemoteRssi();
    }


    /**
     * Stops any scan, cancels every pending handler task including the scan timeout, and clears
     * NeedReconnect before closing, so a late disconnect cannot trigger a reconnect.
     */
    @Override
    public void onDestroy() {
        startScanDevice(false);
        handler.removeCallbacksAndMessages(null);
        NeedReconnect = false;
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }
        isConnected = false;
        super.onDestroy();
    }

    public List<BluetoothGattService> services;

    /**
     * Only appends a packet; nothing is sent until writeValue() or nextQueue runs.
     */
    public void offerValue(byte[] b) {
        queues.offer(b);
    }

    /**
     * poll returns null on an empty queue, and writeValue ignores null.
     */
    public void nextQueue() {
        byte[] poll = null;
        if (queues != null) {
            poll = queues.poll();
        }
        writeValue(poll);
    }

    public boolean isConnected() {
        return isConnected;
    }


    /**
     * The argument is only logged. scanToConnect starts false, so the first call connects directly
     * and the next one scans. If a scan times out after 20 s, it calls back here with the flag
     * already false, so a direct connect follows and the two modes keep alternating.
     */
    public void startScan(boolean scan) {
        DBLog.i(TAG, "startScan: " + scan);
        if (!mBluetoothAdapter.isEnabled()) {
            broadcastUpdate(ACTION_GATT_DISCONNECTED);
            return;
        }
        if (scanToConnect) {
            startScanDevice(true);
        }else {
            connectedDevice(address, mContext);
        }
        scanToConnect = !scanToConnect;

    }

    /**
     * Tears down locally without waiting for a callback. The event is posted only if a gatt
     * existed, and the next startScan call scans.
     */
    public void setDisConnected() {
        isConnected = false;
        scanToConnect = true;
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
            broadcastUpdate(ACTION_GATT_DISCONNECTED);
        }
    }

    /**
     * Does nothing if a gatt already exists or the address is empty.
     */
    private void connectedDevice(String address, Context context) {
        DBLog.i(TAG, "connectedDevice: " + address);
        if (mGatt !=null||TextUtils.isEmpty(address)){
            return;
        }
        BluetoothDevice remoteDevice = mBluetoothAdapter.getRemoteDevice(address);
        if (Build.VERSION.SDK_INT >= 23){
            mGatt = remoteDevice.connectGatt(context,false,bleGattCallback, BluetoothDevice.TRANSPORT_LE);
        }else {
            mGatt = remoteDevice.connectGatt(context,false,bleGattCallback);
        }
    }
    /**
     * Enabling schedules the 20-second timeout before starting the LE scan and returns early if a
     * scan is running. Disabling stops the scan and removes every handler callback and message,
     * not only the timeout.
     */
    private void startScanDevice(boolean enable) {
        if (enable) {
            if (isScaning) return;
            handler.postDelayed(() -> {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
                isScaning = false;
                startScan(true);
            }, 20_000L);
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        }else if(isScaning){
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
            handler.removeCallbacksAndMessages(null);
        }
        isScaning = enable;
    }
}
