/*
 * Screen that connects to a BLE device whose name and address come in as intent extras. It lets
 * the user send free text, Wi-Fi credentials or the phone's Bluetooth name to the device, and
 * keeps a running log of sent and received text. getData reads the extras and checks that the
 * Bluetooth adapter is on, asking the system to enable it if not. initUI then fills the fields,
 * subscribes to BleDataBean events on RxBus and starts the connection through BleManager. Incoming
 * events switch the buttons between connected and disconnected states, onActivityResult resumes
 * setup after the enable prompt, and onDestroy disposes the subscription and disconnects.
 */
package com.aldato.spf.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import assess.ebicom.com.model.ble.BleDataBean;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.RxBus;

import app.dialog.LoadingDialog;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBleOperationBinding;

import assess.ebicom.com.util.StringUtil;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.nio.charset.StandardCharsets;

public class BleOperationActivity extends BaseVBActivity<ActivityBleOperationBinding> {

    private String deviceName;
    private String deviceAddress;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True when the adapter was already on in getData; when false, initUI does nothing until
     * onActivityResult calls it again.
     */
    private boolean isEnable;
    /**
     * Request code that onActivityResult matches against the Bluetooth enable prompt.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    /**
     * Created in init and disposed in onDestroy through unsubscribe; it stays null if init never
     * ran.
     */
    private Disposable subscription;

    @Override
    public ActivityBleOperationBinding getVB() {
        return ActivityBleOperationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText("Ble操作");

        // With no extras, deviceName and deviceAddress stay null, so initUI fills the fields but
        // never starts a connection.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceName = bundle.getString("ble_device_name");
            deviceAddress = bundle.getString("ble_device_address");

        }
        DBLog.w("BaseVBActivity", deviceName);
        DBLog.w("BaseVBActivity", deviceAddress);


        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // 检查蓝牙服务是否打开
        if (!mBluetoothAdapter.isEnabled()) {
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
            isEnable = false;
        } else {
            isEnable = true;
        }

        initUI(isEnable);
    }

    /**
     * With an empty address, init still fills the fields and subscribes, but no connection or
     * loading dialog is started.
     */
    private void initUI(boolean isEnable) {
        if (isEnable) {
            init();
            if (StringUtil.isEmpty(deviceAddress)) {
                DBLog.i("BaseVBActivity", "address null");
            } else {
                startConnectDevice();
            }
        }
    }

    @Override
    public void setEvent() {
        super.setEvent();

        binding.ivBack.setOnClickListener(v -> {
            // AntiShakeUtils rejects a repeated click on the same view that comes too soon; every
            // handler below returns early in that case.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;

            finish();
        });
        binding.btSend.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.btSend))
                return;

            setSend();
        });

        binding.btSendWifiInfo.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.btSendWifiInfo))
                return;

            sendWifiInfo();
        });

        binding.btBluetoothName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.btBluetoothName))
                return;

            sendBluetoothName();
        });

        binding.btReconnect.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.btReconnect))
                return;

            // Reconnect is enabled only while disconnected, because enableView inverts its state
            // relative to the send buttons.
            startConnectDevice();
        });

        binding.btClear.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.btClear))
                return;

            binding.tvReceive.setText("");
        });

    }

    private void init() {
        //WiFi名称
        binding.etWifiName.setText(getWifiName());

        //蓝牙名称
        BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
        String bluetoothName = myDevice.getName();
        binding.etBluetoothName.setText(bluetoothName);

        // Events are posted from elsewhere, and observeOn moves them to the main thread so the
        // views can be updated. The action strings must match exactly what the sender posts.
        subscription = RxBus.getInstance().toObservable(BleDataBean.class)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BleDataBean>() {
                    @Override
                    public void accept(BleDataBean bleDataBean) {
                        String action = bleDataBean.getAction();
                        if ("com.aldato.spf.ble.service.onDescriptorWrite".equals(action)) {
                            //连接
                            binding.tvReceive.append(getString(R.string.text_connected) + "\n");
                            enableView(true);
                            // Both the connect and the disconnect branch dismiss the dialog opened
                            // by startConnectDevice, so a failed attempt also ends the spinner.
                            LoadingDialog.getInstance().dismissDialog();
                        } else if ("com.aldato.spf.ble.service.ACTION_GATT_DISCONNECTED".equals(action)) {
                            //断开连接
                            binding.tvReceive.append(getString(R.string.text_disconnect) + "\n");
                            enableView(false);
                            LoadingDialog.getInstance().dismissDialog();
                        } else if ("com.aldato.spf.ble.service.ACTION_DATA_AVAILABLE".equals(action)) {
                            //接收数据
                            resolveData(bleDataBean.getValue());
                        }
                    }
                });
    }

    /**
     * For example, state true enables send, Wi-Fi, name and upgrade and disables reconnect; state
     * false does the reverse.
     */
    private void enableView(boolean state) {
        binding.btSendWifiInfo.setEnabled(state);
        binding.btBluetoothName.setEnabled(state);
        binding.btReconnect.setEnabled(!state);
        binding.btResUpgrade.setEnabled(state);
        binding.btSend.setEnabled(state);
    }

    private void startConnectDevice() {
        // The dialog stays up until a connected or disconnected event arrives through the
        // subscription in init.
        LoadingDialog.getInstance().showWithMessage(this, "", true);
        BleManager.getInstance().connectDevice(deviceAddress);
    }

    /**
     * 发送
     */
    private void setSend() {
        String data = binding.etData.getText().toString();
        // Empty input sends nothing and shows no toast, unlike the Wi-Fi and name handlers.
        if (StringUtil.isEmpty(data)) {
            return;
        }
        byte[] sendData = data.getBytes(StandardCharsets.UTF_8);
        sendDataToDevice(sendData);
    }

    /**
     * 组装WiFi信息
     */
    private void sendWifiInfo() {
        String ssid = binding.etWifiName.getText().toString();
        String pwd = binding.etWifiPwd.getText().toString();

        // Both fields are required, and each missing one gets its own toast before anything is
        // sent.
        if (TextUtils.isEmpty(ssid)) {
            Toast.makeText(this, "请输入Wifi名字", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(this, "请输入Wifi密码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: ssid Home"1 and pwd ab\c produce +DATA:34,{"ssid":"Home\"1","pwd":"ab\\c"},
        // because escapeJson keeps the quotes and backslashes from breaking the JSON.
        String data = String.format("+DATA:34,{\"ssid\":\"%s\",\"pwd\":\"%s\"}", escapeJson(ssid), escapeJson(pwd));
        // Only the SSID is logged, never the password.
        DBLog.w("BaseVBActivity", "wifi --> " + ssid);
        byte[] sendWifiData = data.getBytes(StandardCharsets.UTF_8);
        sendDataToDevice(sendWifiData);
    }

    private static String escapeJson(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void sendBluetoothName() {
        String bluetooth = binding.etBluetoothName.getText().toString();

        // An empty name is rejected with a toast rather than sent as a zero-length write.
        if (StringUtil.isEmpty(bluetooth)) {
            Toast.makeText(this, "手机蓝牙名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        byte[] sendData = bluetooth.getBytes(StandardCharsets.UTF_8);

        sendDataToDevice(sendData);
    }

    /**
     * Echoes the payload to the log before writing it. new String uses the platform default
     * charset, which on Android is UTF-8, the same encoding the callers used.
     */
    public void sendDataToDevice(byte[] value) {
        String va = new String(value);
        binding.tvReceive.append("发送: " + va + "\n");

        BleManager.getInstance().writeValue(value);
    }

    private void resolveData(byte[] dataArray) {
        // Decodes the received bytes with the platform default charset, UTF-8 on Android, before
        // appending them to the log.
        String va = new String(dataArray);
        va = new String(va.getBytes(StandardCharsets.UTF_8));
        binding.tvReceive.append("接收到: " + va + "\n");
    }

    /**
     * 获取当前连接Wifi的名字
     *
     * @return wifi name
     */
    private String getWifiName() {
        // Returns null when Wi-Fi is off, and init then puts that value straight into the Wi-Fi
        // name field.
        String ssid = null;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            return null;
        }
        // Only on Android 8.1 is the SSID read from the active network's extra info; every other
        // version asks WifiInfo. In both cases the surrounding quotes are removed, so "Home"
        // becomes Home.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getExtraInfo() != null) {
                    ssid = networkInfo.getExtraInfo().replace("\"", "");
                }
            }
        } else {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            ssid = wifiInfo.getSSID().replace("\"", "");
        }
        DBLog.i("BaseVBActivity", "getWifiName: " + ssid);
        return ssid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 用户没有选择打开蓝牙
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }

        initUI(true);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is disposed before disconnecting, so a disconnect event raised by that
        // call is not handled by this destroyed screen.
        unsubscribe();
        if (BleManager.getInstance().isConnected()) {
            BleManager.getInstance().disconnectDevice();
        }

        // Dropping the references after disposal keeps the destroyed activity from holding on to
        // the stream or the adapter.
        if (subscription != null) {
            subscription = null;
        }

        if (mBluetoothAdapter != null) {
            mBluetoothAdapter = null;
        }
    }

    private void unsubscribe() {
        // Skips disposal when init never created the subscription or it is already disposed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            DBLog.i("BaseVBActivity", "unSubscribe: ");
        }
    }
}
