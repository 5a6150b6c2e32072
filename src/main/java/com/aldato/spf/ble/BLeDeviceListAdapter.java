/*
 * Lists Bluetooth devices in the order they were added, without duplicates. Bonded devices are
 * added by addBondDevice, and scan results by addDevice, which adds a new device or updates the
 * signal strength of a known one. Both use findDevice, which relies on matches of the bean. Every
 * change redraws the whole list, and a row tap reports the row's position to the listener.
 */
package com.aldato.spf.ble;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.model.ble.ExtendedBluetoothDeviceBean;

import com.aldato.spf.databinding.ItemBleDeviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设备列表：已配对设备和扫描到的设备，每行显示名称、地址和信号强度
 */
public class BLeDeviceListAdapter extends RecyclerView.Adapter<BLeDeviceListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Insertion order, with at most one entry per device as judged by matches.
     */
    private final List<ExtendedBluetoothDeviceBean> devices = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 已配对设备，没有信号强度
     */
    public void addBondDevice(List<ExtendedBluetoothDeviceBean> bondDevices) {
        // Devices already present are kept as they are, including their signal strength. Since the
        // list grows during the loop, a device repeated within one call is also added only once.
        for (ExtendedBluetoothDeviceBean bean : bondDevices) {
            if (findDevice(bean.device) == null) {
                devices.add(bean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 扫描到的设备：已在列表中的只更新信号强度
     */
    public void addDevice(BluetoothDevice device, String name, int rssi) {
        ExtendedBluetoothDeviceBean bean = findDevice(device);
        if (bean == null) {
            devices.add(new ExtendedBluetoothDeviceBean(device, name, rssi));
        } else {
            // A known device gets only its new RSSI; its name stays as first added.
            bean.rssi = rssi;
        }
        notifyDataSetChanged();
    }

    private ExtendedBluetoothDeviceBean findDevice(BluetoothDevice device) {
        for (ExtendedBluetoothDeviceBean bean : devices) {
            // Linear scan that returns the first matching entry, or null.
            if (bean.matches(device)) return bean;
        }
        return null;
    }

    public BluetoothDevice getDevice(int position) {
        // position must be less than getItemCount.
        return devices.get(position).device;
    }

    public String getName(int position) {
        return devices.get(position).name;
    }

    public void clear() {
        devices.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemBleDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ExtendedBluetoothDeviceBean bean = devices.get(position);
        holder.binding.deviceName.setText(bean.name);
        holder.binding.deviceAddress.setText(bean.device.getAddress());
        // NO_RSSI shows an empty field; otherwise -60 shows "-60 dBm".
        holder.binding.deviceRssi.setText(bean.rssi == ExtendedBluetoothDeviceBean.NO_RSSI ? "" : bean.rssi + " dBm");
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, so it reflects moves since binding;
                // RecyclerView returns NO_POSITION (-1) when the position cannot be determined.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemBleDeviceBinding binding;

        Holder(ItemBleDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
