/*
 * Shows FarmList items in a BaseQuickAdapter list that implements LoadMoreModule, which gives the
 * adapter the library's load-more support for appending further pages. In each row, tv_name gets
 * getZ_zc_nm and tv_company gets getZ_org_nm, both taken straight from the item.
 */
package com.aldato.spf.start.fragment.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.fragment.bean.FarmList;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class SelectPlantAdapter extends BaseQuickAdapter<FarmList, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private List<FarmList> list;


    public SelectPlantAdapter(Context context, int layoutResId, List<FarmList> data) {
        super(layoutResId,data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, FarmList item) {
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        AppCompatTextView tv_company = helper.getView(R.id.tv_company);
        tv_name.setText(item.getZ_zc_nm());
        tv_company.setText(item.getZ_org_nm());
    }
}
