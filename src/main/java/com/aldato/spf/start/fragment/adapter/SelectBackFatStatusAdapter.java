/*
 * Fills an AbsAdapter list of House items, writing each item's name into the row's tv_name text
 * view. The context, list and layout id are passed to AbsAdapter, which builds the rows from that
 * layout, and the list is also kept in a field.
 */
package com.aldato.spf.start.fragment.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.view.ViewHolder;

import com.aldato.spf.R;
import com.aldato.spf.common.bean.House;

import java.util.List;

public class SelectBackFatStatusAdapter extends AbsAdapter<House> {
    private Context context;
    private List<House> data;

    public SelectBackFatStatusAdapter(Context context, List<House> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(ViewHolder helper, House item, int position) {
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
    }
}
