/*
 * Binds pig-house summary rows, showing the house name, date and head count with its unit. It also
 * adds a top spacer only above the first row. Paging comes from LoadMoreModule, and the data list
 * is owned by the base adapter.
 */
package com.aldato.spf.ai.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.ai.bean.AIHouseItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class AIHouseAdapter extends BaseQuickAdapter<AIHouseItem, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public AIHouseAdapter(Context context, int layoutResId, List<AIHouseItem> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder holder, AIHouseItem item) {
        View view_top = holder.getView(R.id.view_top);
        View view_bottom = holder.getView(R.id.view_bottom);
        AppCompatImageView iv_image = holder.getView(R.id.iv_image);
        AppCompatTextView tv_house_name = holder.getView(R.id.tv_house_name);
        AppCompatTextView tv_date = holder.getView(R.id.tv_date);
        AppCompatTextView tv_time = holder.getView(R.id.tv_time);
        AppCompatTextView tv_count = holder.getView(R.id.tv_count);
        // Every row except layout position 0 hides the spacer, so only the list head gets extra
        // top space.
        if (holder.getLayoutPosition() != 0) {
            view_top.setVisibility(View.GONE);
        } else {
            view_top.setVisibility(View.VISIBLE);
        }
        tv_house_name.setText(item.getHouseName());
        tv_date.setText(item.getDate());
        // A count of 30 renders as "30" followed by the text_tou string; a null count would print
        // as "null".
        tv_count.setText(String.format("%s%s", item.getCount(), context.getString(R.string.text_tou)));

    }
}
