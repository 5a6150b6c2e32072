/*
 * Shows each FunctionBean as one row of the layout given to the constructor, putting its image
 * into iv_image and its name into tv_name. BaseQuickAdapter calls convert once for every row it
 * binds.
 */
package com.aldato.spf.v2.ui.feeder.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.feed.FunctionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.util.List;

public class FunctionBeanAdapter extends BaseQuickAdapter<FunctionBean, BaseViewHolder> {
    public FunctionBeanAdapter(int layoutID, List<FunctionBean> mData){
        super(layoutID, mData);
    }

    @Override
    public void convert(BaseViewHolder holder, FunctionBean item) {
        AppCompatImageView iv_image = holder.getView(R.id.iv_image);
        AppCompatTextView tv_name = holder.getView(R.id.tv_name);

        // getImage() is passed to setImageResource, so it must return a drawable resource id.
        iv_image.setImageResource(item.getImage());
        tv_name.setText(item.getName());
    }
}
