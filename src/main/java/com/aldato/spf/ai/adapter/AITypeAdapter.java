/*
 * Binds pig record rows. The icon and weight title are chosen by pig type, followed by the date,
 * the head count with its unit and the total weight in kilograms. A top spacer is shown only above
 * the first row. Load-more paging comes from LoadMoreModule.
 */
package com.aldato.spf.ai.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.ai.bean.AITypeItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class AITypeAdapter extends BaseQuickAdapter<AITypeItem, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public AITypeAdapter(Context context, int layoutResId, List<AITypeItem> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder holder, AITypeItem item) {
        View view_top = holder.getView(R.id.view_top);
        View view_bottom = holder.getView(R.id.view_bottom);

        AppCompatImageView iv_image = holder.getView(R.id.iv_image);
        AppCompatTextView tv_date = holder.getView(R.id.tv_date);
        AppCompatTextView tv_pig_total = holder.getView(R.id.tv_pig_total);

        AppCompatTextView tv_pig_total_weight_title = holder.getView(R.id.tv_pig_total_weight_title);
        AppCompatTextView tv_pig_total_weight = holder.getView(R.id.tv_pig_total_weight);

        // Only layout position 0 keeps the top spacer, so extra space appears above the first item
        // alone.
        if (holder.getLayoutPosition() != 0) {
            view_top.setVisibility(View.GONE);
        } else {
            view_top.setVisibility(View.VISIBLE);
        }

        // Type 0 gets the feed-pig icon and feed weight title; every other type value gets the
        // pig-out icon and the plain total-weight title.
        if (item.getPigType() == 0) {
            iv_image.setImageResource(R.mipmap.ic_feed_pig);
            tv_pig_total_weight_title.setText(context.getText(R.string.text_total_pig_weight_feed));
        } else {
            iv_image.setImageResource(R.mipmap.ic_pig_out);
            tv_pig_total_weight_title.setText(context.getText(R.string.text_total_pig_weight));
        }
        tv_date.setText(item.getDate());
        // A count of 20 shows as "20" plus the text_tou string, and a weight of 1500 as "1500"
        // plus the text_kg string.
        tv_pig_total.setText(String.format("%s%s", item.getCount(), context.getString(R.string.text_tou)));
        tv_pig_total_weight.setText(String.format("%s%s", item.getWeight(), context.getString(R.string.text_kg)));

    }
}
