/*
 * Lists House items with BaseQuickAdapter, putting each item's name in tv_name and showing a
 * divider under every row except the last.
 */
package com.aldato.spf.start.fragment.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.early.bean.House;

import java.util.List;

public class HouseAdapter extends BaseQuickAdapter<House, BaseViewHolder> {
    private Context context;
    private List<House> data;

    public HouseAdapter(Context context, int layoutResId, List<House> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder helper, House item) {
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        View view_line = helper.getView(R.id.view_line);
        tv_name.setText(item.getName());

        // The divider is hidden only when the layout position equals the last index of the list
        // given to the constructor: with 3 items, position 2 hides it. The else branch makes sure
        // every bind sets the visibility explicitly.
        if (helper.getLayoutPosition() == data.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
    }
}
