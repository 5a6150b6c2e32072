/*
 * Lists groups of death records as expandable rows. Each row shows the group key as its date, the
 * sum of its records' z_number values, and a nested list built by BatchDeathItemAdapter. The
 * expanded state lives on each Group's click flag, so it survives rebinding. Tapping the header
 * flips the flag and updates the row's views directly.
 */
package com.aldato.spf.death.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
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

public class BatchDeathAdapter extends BaseQuickAdapter<Group, BaseViewHolder> implements LoadMoreModule {

    /**
     * The same list object that is handed to the base adapter.
     */
    private List<Group> list;

    private FragmentActivity activity;

    /**
     * The progress bar is passed through to every child adapter.
     */
    private ProgressBar ui;

    public BatchDeathAdapter(FragmentActivity activity, int layoutResId, ProgressBar ui, List<Group> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.list = data;
        this.ui = ui;
    }

    @Override
    public void convert(BaseViewHolder holder, Group item) {
        RelativeLayout rl_group = holder.getView(R.id.rl_group);
        View view_line = holder.getView(R.id.view_line);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvNum = holder.getView(R.id.tv_num);
        AppCompatImageView iv_arrow = holder.getView(R.id.iv_arrow);
        RecyclerView recycler = holder.getView(R.id.recycler);

        List<Death> value = item.getValue();
        tvDate.setText(item.getKey());
        //计算添加数量
        int addNum = 0;
        // Empty or null z_number values are skipped. For example, "3", "" and "2" sum to 5. A
        // non-numeric value makes parseInt throw NumberFormatException.
        for (int i = 0; i < value.size(); i++) {
            if (!TextUtils.isEmpty(value.get(i).getZ_number())) {
                addNum += Integer.parseInt(value.get(i).getZ_number());
            }
        }
        tvNum.setText(String.valueOf(addNum));

        // Every bind draws the group expanded or collapsed as item.isClick holds.
        if (item.isClick()) {
            iv_arrow.setImageResource(R.mipmap.icon_next_down);
            view_line.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setImageResource(R.mipmap.icon_next_20dp);
            view_line.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        }

        //子内容
        BatchDeathItemAdapter itemAdapter = new BatchDeathItemAdapter(activity,
                value, ui);
        // A new child adapter over this group's records is created on every bind.
        recycler.setAdapter(itemAdapter);

        //点击展开/收起
        rl_group.setOnClickListener(v -> {
            // The click toggles the flag and changes the views in place without notifying the
            // adapter. The next bind redraws the row from the same flag.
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
