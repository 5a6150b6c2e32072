/*
 * Binds history entries to a vertical timeline row. A top spacer appears on the first row only,
 * and the connecting line is hidden on the last row. The circle, line colour and count badge are
 * chosen by item type. It keeps its own reference to the data list to find the last row, and
 * supports load-more paging through LoadMoreModule.
 */
package com.aldato.spf.ai.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.ai.bean.AIHistoryItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class AIHistoryAdapter extends BaseQuickAdapter<AIHistoryItem, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * The same list passed to super; its size decides which row is last, so it must stay the list
     * the adapter displays.
     */
    private List<AIHistoryItem> data;

    public AIHistoryAdapter(Context context, int layoutResId, List<AIHistoryItem> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }


    @Override
    public void convert(BaseViewHolder holder, AIHistoryItem item) {
        View view_top = holder.getView(R.id.view_top);
        AppCompatImageView iv_circle = holder.getView(R.id.iv_circle);
        View view_line = holder.getView(R.id.view_line);
        AppCompatTextView tv_date = holder.getView(R.id.tv_date);
        AppCompatTextView tv_count = holder.getView(R.id.tv_count);
        // Only layout position 0 shows the top spacer above the timeline.
        if (holder.getLayoutPosition() == 0) {
            view_top.setVisibility(View.VISIBLE);
        } else {
            view_top.setVisibility(View.GONE);
        }

        // With five items, position 4 is last, so its line below the circle is hidden and the
        // timeline ends there.
        if (holder.getLayoutPosition() == data.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        // Type 0 uses the main-colour circle, line and shape_5 badge; any other type value falls
        // back to the gray style.
        if (item.getType() == 0) {
            iv_circle.setImageResource(R.mipmap.ic_ai_circle);
            view_line.setBackgroundColor(context.getColor(R.color.main_color));
            tv_count.setBackgroundResource(R.drawable.shape_5);
        } else {
            iv_circle.setImageResource(R.mipmap.ic_ai_gray_circle);
            view_line.setBackgroundColor(context.getColor(R.color.text_color_A3A4A5));
            tv_count.setBackgroundResource(R.drawable.shape_5_ai_his);
        }
        tv_date.setText(item.getDate());
        // For example a count of 8 gives the fixed label, then 8, then the text_tou unit string.
        tv_count.setText(String.format("设备点猪数：%s%s", item.getCount(), context.getString(R.string.text_tou)));
    }
}
