/*
 * Binds House items into AbsAdapter rows, setting each row's tv_name to the item's name. The
 * context, list and layout resource go to AbsAdapter, which builds each row from that layout and
 * calls convert with the row's holder, item and position.
 */
package com.aldato.spf.start.fragment.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.view.ViewHolder;

import com.aldato.spf.R;
import com.aldato.spf.common.bean.House;

import java.util.List;

public class SwitchFarmAdapter extends AbsAdapter<House> {
    private Context context;
    private List<House> data;

    public SwitchFarmAdapter(Context context, List<House> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(ViewHolder helper, House item, int position) {
        View view_distance = helper.getView(R.id.view_distance);
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        AppCompatImageView view1 = helper.getView(R.id.iv_farm_icon);
        tv_name.setText(item.getName());
    }
}
