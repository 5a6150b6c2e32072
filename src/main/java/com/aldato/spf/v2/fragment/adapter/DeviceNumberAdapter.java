/*
 * Binds each row of a device-count list: a colored dot chosen by the house-type code, the item's
 * name, and its count, with the divider hidden under the last row. The list given to the
 * constructor is kept so that convert can compare a row's position with the list size.
 */
package com.aldato.spf.v2.fragment.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.v2.home.DeviceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * desc  : 设备总数适配器
 */
public class DeviceNumberAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    private Context context;
    private List<DeviceBean> list;

    /**
     * The data list is kept in `list` as well as handed to the base adapter, because convert needs
     * its size for the last-row check.
     */
    public DeviceNumberAdapter(Context context, int layoutEmptyId, List<DeviceBean> data) {
        super(layoutEmptyId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceBean item) {

        AppCompatImageView iv = helper.getView(R.id.iv);
        AppCompatTextView tvName = helper.getView(R.id.tv_name);
        AppCompatTextView tvNumber = helper.getView(R.id.tv_number);
        View viewLine = helper.getView(R.id.view_line);

        // Only the final position hides the divider; with 5 items, position 4 hides it and
        // positions 0–3 show it. Both branches set visibility because row views are recycled.
        if (helper.getLayoutPosition() == (list.size() - 1)) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        // 按舍类型编号选择圆点背景
        switch (item.getHouseTypeNo()) {
            case "001":
                iv.setBackgroundResource(R.drawable.device_solid_circle_1_bg);
                break;
            case "006":
                iv.setBackgroundResource(R.drawable.device_solid_circle_2_bg);
                break;
            case "012":
                iv.setBackgroundResource(R.drawable.device_solid_circle_3_bg);
                break;
            case "003":
                iv.setBackgroundResource(R.drawable.device_solid_circle_4_bg);
                break;
            case "004":
                iv.setBackgroundResource(R.drawable.device_solid_circle_5_bg);
                break;
            // For any other code the background is left untouched, so the dot keeps whatever the
            // view had before.
            default:
                break;
        }

        tvName.setText(item.getName());

        // compareTo is used rather than equals so that 0 and 0.00 both count as zero, since
        // BigDecimal.equals also compares scale; zero shows the no-data string instead of a
        // number.
        if (item.getNumber().compareTo(BigDecimal.ZERO) == 0) {
            tvNumber.setText(context.getString(R.string.have_not_data));
        } else {
            tvNumber.setText(String.valueOf(item.getNumber()));
        }
    }
}
