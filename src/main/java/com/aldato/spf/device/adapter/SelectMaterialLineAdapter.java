/*
 * Binds MaterialLine items to rows of the given layout through the AbsAdapter base class, putting
 * each item's name in the tv_name view. The two constructors differ only in whether a farm id is
 * stored along with the context and list.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.view.ViewHolder;

import com.aldato.spf.R;
import com.aldato.spf.start.bean.MaterialLine;

import java.util.List;

public class SelectMaterialLineAdapter extends AbsAdapter<MaterialLine> {
    private Context context;
    private List<MaterialLine> data;
    private long farmId;
    public SelectMaterialLineAdapter(Context context, List<MaterialLine> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.data = data;
    }

    public SelectMaterialLineAdapter(Context context, List<MaterialLine> data, long farmId, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.data = data;
        this.farmId=farmId;
    }


    @Override
    public void convert(ViewHolder helper, final MaterialLine item, int position) {
        View itemLine = helper.getView(R.id.view_distance);//分组线
        AppCompatTextView tv_name = (AppCompatTextView) helper.getView(R.id.tv_name);
        tv_name.setText(item.getName());
    }
}
