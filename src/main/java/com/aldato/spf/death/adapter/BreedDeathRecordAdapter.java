/*
 * Shows death records grouped under a key, one header row per Group with its record count. Each
 * header expands into a nested list drawn by BreedDeathRecordItemAdapter. The Group's click flag
 * holds the expanded state, so it survives scrolling. convert redraws the header from that flag,
 * and tapping the header flips the flag and the visible views together.
 */
package com.aldato.spf.death.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.Group;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class BreedDeathRecordAdapter extends BaseQuickAdapter<Group, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private List<Group> data;
    /**
     * Passed unchanged to every nested item adapter built in convert.
     */
    private int type;

    public BreedDeathRecordAdapter(Context context, int layoutResId, List<Group> data, int type) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, Group item) {
        RelativeLayout rl_group = holder.getView(R.id.rl_group);
        AppCompatTextView tv_date = holder.getView(R.id.tv_date);
        AppCompatImageView iv_arrow = holder.getView(R.id.iv_arrow);
        AppCompatTextView tv_num = holder.getView(R.id.tv_num);
        View view_line = holder.getView(R.id.view_line);
        RecyclerView recycler = holder.getView(R.id.recycler);

        List<Death> deaths = item.getValue();
        tv_date.setText(item.getKey());
        // The count is the size of the group's value list, so an empty group shows 0.
        tv_num.setText(deaths.size() + "");

        // Every bind shows the group's current expanded state and builds a new nested adapter for this group's records.
        boolean expanded = item.isClick();
        iv_arrow.setImageResource(expanded ? R.mipmap.icon_next_down : R.mipmap.icon_next_20dp);
        view_line.setVisibility(expanded ? View.VISIBLE : View.GONE);
        recycler.setVisibility(expanded ? View.VISIBLE : View.GONE);

        BreedDeathRecordItemAdapter adapter = new BreedDeathRecordItemAdapter(context, R.layout.item_death_2, deaths, type);
        recycler.setAdapter(adapter);

        // Toggles the bound views directly without notifying the adapter. The flag set on the item
        // is what the next bind reads, so the state persists after the row is recycled.
        rl_group.setOnClickListener(v -> {
            if (item.isClick()) {
                item.setClick(false);
                iv_arrow.setImageResource(R.mipmap.icon_next_20dp);
                view_line.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else {
                item.setClick(true);
                iv_arrow.setImageResource(R.mipmap.icon_next_down);
                view_line.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
            }
        });
    }

}
