/*
 * Binds each DeviceNoBean to one row of the given layout and writes only its device number into
 * tv_device_no. BaseQuickAdapter builds the rows from the list handed to the constructor and calls
 * convert for each row it binds, passing that row's item.
 */
package com.aldato.spf.tower.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.tower.DeviceNoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.util.List;

public class DeviceNoBeanAdapter extends BaseQuickAdapter<DeviceNoBean, BaseViewHolder> {

    private Context context;
    private List<DeviceNoBean> list;

    public DeviceNoBeanAdapter(Context context, int layoutResId, List<DeviceNoBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceNoBean item) {

        AppCompatTextView tv_device_no = helper.getView(R.id.tv_device_no);
        helper.getView(R.id.view_line_line);

        tv_device_no.setText(item.getDeviceNo());

    }
}
