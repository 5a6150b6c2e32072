/*
 * Shows House items in a BaseQuickAdapter list with LoadMoreModule support. The row layout has
 * both tv_name and tv_company, but only the name is filled in.
 */
package com.aldato.spf.start.fragment.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.common.bean.House;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class SelectPlantAllAdapter extends BaseQuickAdapter<House, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private List<House> list;

    public SelectPlantAllAdapter(Context context, int layoutResId, List<House> data) {
        super(layoutResId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, House item) {
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        AppCompatTextView tv_company = helper.getView(R.id.tv_company);
        // Hiding tv_company on every convert call keeps it collapsed whatever the layout's default
        // is, so each row shows the name alone.
        tv_company.setVisibility(View.GONE);
        tv_name.setText(item.getName());
    }
}
