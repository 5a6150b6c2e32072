/*
 * Binds date-keyed groups of death records as collapsible headers, each holding a nested
 * RecyclerView of that group's records. Each bind sets the header's date and count and builds a
 * new child adapter: ReservePigDeathAdapter for type 3, DeathAdapter for any other type. The
 * group's click flag decides whether the child list shows. A header tap flips that flag on the
 * Group object itself, so the expanded state survives rebinding and recycling.
 */
package com.aldato.spf.death.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.Group;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class DeathGroupAdapter extends BaseQuickAdapter<Group, BaseViewHolder> implements LoadMoreModule {
    /**
     * The list handed to the base adapter; this class stores it but does not read it again.
     */
    private List<Group> list;
    /**
     * Passed on to the child adapter, where it selects the request family; 3 also picks
     * ReservePigDeathAdapter.
     */
    private int type;
    private Context context;

    public DeathGroupAdapter(Context context, int layoutResId, List<Group> data, int type) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, Group item) {
        RelativeLayout rl_group = helper.getView(R.id.rl_group);
        View view_line = helper.getView(R.id.view_line);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvNum = helper.getView(R.id.tv_num);
        AppCompatImageView iv_arrow = helper.getView(R.id.iv_arrow);
        RecyclerView recycler = helper.getView(R.id.recycler);

        // A group's key is its display date and its value is the records under it.
        List<Death> deaths = item.getValue();
        tvDate.setText(item.getKey());
        // The count is the number of records in the group; a group of 3 shows "3".
        tvNum.setText(String.valueOf(deaths.size()));
        // Every bind shows the group expanded or collapsed as its click flag holds. The flag is
        // changed only by the header tap.
        boolean expanded = item.isClick();
        iv_arrow.setImageResource(expanded ? R.mipmap.icon_next_down : R.mipmap.icon_next_20dp);
        view_line.setVisibility(expanded ? View.VISIBLE : View.GONE);
        recycler.setVisibility(expanded ? View.VISIBLE : View.GONE);

        // The group's own list instance goes to the child, so in-place mark changes made there
        // stay on these records.
        if (type == 3) {
            ReservePigDeathAdapter adapter = new ReservePigDeathAdapter((FragmentActivity) context
                    , deaths, type);
            recycler.setAdapter(adapter);
        } else {
            DeathAdapter adapter = new DeathAdapter((FragmentActivity) context, deaths, type);
            recycler.setAdapter(adapter);
        }

        // The tap updates the views directly without a rebind, and the flag it sets keeps the next
        // bind in step.
        rl_group.setOnClickListener(v -> {
            if (item.isClick()) {
                item.setClick(false);
                iv_arrow.setImageResource(R.mipmap.icon_next_20dp);
                view_line.setVisibility(View.GONE);// 隐藏分割线
                recycler.setVisibility(View.GONE);
            } else {
                item.setClick(true);
                iv_arrow.setImageResource(R.mipmap.icon_next_down);
                view_line.setVisibility(View.VISIBLE);// 显示分割线
                recycler.setVisibility(View.VISIBLE);
            }
        });
    }
}
