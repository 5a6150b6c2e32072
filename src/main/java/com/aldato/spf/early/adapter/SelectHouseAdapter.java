/*
 * List adapter for choosing a house: each row shows the House name in tv_name, built on the
 * AbsAdapter base with the caller's list and layout id.
 */
package com.aldato.spf.early.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.view.ViewHolder;

import com.aldato.spf.R;
import com.aldato.spf.early.bean.House;

import java.util.List;

/**
 * description: 选择栏位
 */
public class SelectHouseAdapter extends AbsAdapter<House> {

    private Context context;
    private List<House> data;
    private long farmId;

    public SelectHouseAdapter(Context context, List<House> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.data = data;

    }

    /**
     * Stores the given farmId; the other constructor leaves it at 0.
     */
    public SelectHouseAdapter(Context context, List<House> data,long farmId, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.data = data;
        this.farmId = farmId;
    }

    @Override
    public void convert(ViewHolder helper, House item, int position) {

        helper.getView(R.id.view_distance);
        AppCompatTextView tv_name = (AppCompatTextView) helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());

    }


}
