/*
 * Lists House items for choosing a farm and marks the one whose id matches the farmId given to the
 * constructor. Each row gets the item's name and an on or off icon. Because farmId is fixed at
 * construction and has no setter, marking a different row needs a new adapter.
 */
package com.aldato.spf.start.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.view.ViewHolder;

import com.aldato.spf.R;
import com.aldato.spf.common.bean.House;

import java.util.List;

public class SelectFarmAdapter extends AbsAdapter<House> {
    private Context context;
    private List<House> data;
    private String farmId;

    public SelectFarmAdapter(Context context, List<House> data, String farmId, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
        this.data = data;
        this.farmId = farmId;
    }

    @Override
    public void convert(ViewHolder helper, House item, int position) {
        View view_distance = helper.getView(R.id.view_distance);
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        AppCompatImageView iv_farm_icon = helper.getView(R.id.iv_farm_icon);

        // A null or empty id always gets the off icon, even if farmId is also empty. With farmId
        // "7", only the item whose id is "7" gets base_on. Both branches set the icon, so every
        // bind sets it explicitly.
        if (!TextUtils.isEmpty(item.getId()) && item.getId().equals(farmId)) {
            iv_farm_icon.setImageResource(R.mipmap.base_on);
        }else {
            iv_farm_icon.setImageResource(R.mipmap.base_off);
        }

        tv_name.setText(item.getName());
    }
}
