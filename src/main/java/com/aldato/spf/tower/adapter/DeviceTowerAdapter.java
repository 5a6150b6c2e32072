/*
 * Binds each DeviceTowerBean to a row that shows its name, its device number and an online or
 * offline state. convert decides the state from the item's status string alone. It then sets the
 * label text, the label color and the matching icon together, so the three always agree. Name and
 * number are copied as they are.
 */
package com.aldato.spf.tower.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.tower.DeviceTowerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import assess.ebicom.com.util.StringUtil;

import java.util.List;

public class DeviceTowerAdapter extends BaseQuickAdapter<DeviceTowerBean, BaseViewHolder> {

    private Context context;
    private List<DeviceTowerBean> list;
    public DeviceTowerAdapter(Context context, int layoutResId, List<DeviceTowerBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceTowerBean item) {
        AppCompatTextView tv_device_name = helper.getView(R.id.tv_device_name);
        AppCompatTextView tv_device_no = helper.getView(R.id.tv_device_no);
        AppCompatTextView tv_device_status = helper.getView(R.id.tv_device_status);
        AppCompatImageView iv_device_status = helper.getView(R.id.iv_device_status);

        // An empty status is treated as offline. A non-empty status counts as offline only when it
        // equals the localized offline string, and any other value, including unexpected text,
        // shows as online.
        if (StringUtil.isNotEmpty(item.getStatus())) {
            // The comparison is against the current locale's resource text, so the status must
            // arrive in that same wording to match.
            if (item.getStatus().equals(context.getString(R.string.text_status_offline))) {
                tv_device_status.setText(context.getString(R.string.text_status_offline));
                tv_device_status.setTextColor(ContextCompat.getColor(context,R.color.color_s_w));
                iv_device_status.setImageResource(R.mipmap.ic_device_offline);
            } else {
                tv_device_status.setText(context.getString(R.string.text_status_online));
                tv_device_status.setTextColor(ContextCompat.getColor(context,R.color.color_20CBAC));
                iv_device_status.setImageResource(R.mipmap.ic_device_online);
            }
        } else {
            tv_device_status.setText(context.getString(R.string.text_status_offline));
            tv_device_status.setTextColor(ContextCompat.getColor(context,R.color.color_s_w));
            iv_device_status.setImageResource(R.mipmap.ic_device_offline);
        }

        tv_device_name.setText(item.getName());
        tv_device_no.setText(item.getDeviceNo());
    }
}
