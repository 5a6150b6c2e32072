/*
 * Binds IConsBean items into a BaseQuickAdapter list, with one icon and one name on each row.
 */
package com.aldato.spf.start.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.bean.IConsBean;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<IConsBean, BaseViewHolder> {
    private List<IConsBean> list;

    public WorkAdapter(int layoutId, List<IConsBean> list) {
        super(layoutId, list);
        this.list = list;
    }

    @Override
    public void convert(BaseViewHolder helper, IConsBean item) {
        AppCompatImageView iv_icon = helper.getView(R.id.iv_icon);
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);

        // getIcon is passed as a drawable resource id, so each bean holds a resource id and not an
        // image.
        iv_icon.setImageResource(item.getIcon());
        tv_name.setText(item.getName());
    }

}
