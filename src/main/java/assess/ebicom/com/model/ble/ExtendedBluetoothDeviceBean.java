/*
 * Pairs a BluetoothDevice with a display name and RSSI, and treats two entries as the same device
 * when their hardware addresses match.
 */
package assess.ebicom.com.model.ble;

import android.bluetooth.BluetoothDevice;

/**
 * Simple wrapper class around {@link BluetoothDevice} that also includes RSSI information.
 */
public class ExtendedBluetoothDeviceBean {

    /**
     * Sentinel meaning no signal reading; the single-argument constructor stores it.
     */
    public final static int NO_RSSI = -1000;
    public final BluetoothDevice device;
    public String name;
    public int rssi;

    public ExtendedBluetoothDeviceBean(BluetoothDevice d, String name, int rssi) {
        device = d;
        this.name = name;
        this.rssi = rssi;
    }

    public ExtendedBluetoothDeviceBean(BluetoothDevice device) {
        this.device = device;
        this.name = device.getName();
        this.rssi = NO_RSSI;
    }

    /**
     * Compares address strings with equals, ignoring name and RSSI; both devices must be non-null.
     */
    public boolean matches(BluetoothDevice device) {
        return this.device.getAddress().equals(device.getAddress());
    }
}
