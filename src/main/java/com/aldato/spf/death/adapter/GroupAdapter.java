/*
 * Shows death records grouped under a key, one expandable section per Group, with the key as the
 * date label, a count of the group's deaths and a nested list of them. The expanded flag lives on
 * each Group through isClick/setClick, not in the adapter, so it survives view recycling and is
 * re-applied on every bind. type decides which nested adapter is built: 3 uses
 * ReservePigDeathAdapter, any other value uses DeathAdapter, and it is passed on to that adapter
 * too.
 */
package com.aldato.spf.death.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aldato.spf.R;
import com.aldato.spf.death.bean.Death;
import com.aldato.spf.death.bean.Group;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    private FragmentActivity activity;

    /**
     * Read by getItemCount and onBindViewHolder, so it must be set before the adapter is attached.
     */
    private List<Group> data;

    private int type;

    private boolean isOpen = true;

    public GroupAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public GroupAdapter(FragmentActivity activity, int type, List<Group> data) {
        this.activity = activity;
        this.data = data;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_death_1, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Group group = data.get(position);
        List<Death> deaths = group.getValue();
        holder.tvDate.setText(group.getKey());
        // Appending "" turns the count into text, so a group of 3 deaths shows "3"; getValue()
        // must not return null.
        holder.tvNum.setText(deaths.size() + "");
        // Every bind shows the divider, nested list and arrow to match the group's click
        // flag.
        holder.iv_arrow.setImageResource(group.isClick() ? R.mipmap.icon_next_down : R.mipmap.icon_next_20dp);
        holder.view_line.setVisibility(group.isClick() ? View.VISIBLE : View.GONE);
        holder.recycler.setVisibility(group.isClick() ? View.VISIBLE : View.GONE);
        // A new nested adapter is built on every bind, so a recycled holder always shows the
        // current group's deaths.
        if (type == 3) {
            ReservePigDeathAdapter adapter = new ReservePigDeathAdapter(activity, deaths, type);
            holder.recycler.setAdapter(adapter);
        } else {
            DeathAdapter adapter = new DeathAdapter(activity, deaths, type);
            holder.recycler.setAdapter(adapter);
        }
        // The tap flips the flag on the Group and updates the views directly rather than notifying
        // the adapter, so the nested list is not rebuilt; because the flag is stored on the group,
        // the next bind reproduces the same state.
        holder.rl_group.setOnClickListener(v -> {
            if (group.isClick()) {
                group.setClick(false);
                holder.iv_arrow.setImageResource(R.mipmap.icon_next_20dp);
                holder.view_line.setVisibility(View.GONE);
                holder.recycler.setVisibility(View.GONE);
            } else {
                group.setClick(true);
                holder.iv_arrow.setImageResource(R.mipmap.icon_next_down);
                holder.view_line.setVisibility(View.VISIBLE);
                holder.recycler.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the views of item_death_1 once per inflated row so binds can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_group;

        private View view_line;

        private TextView tvDate, tvNum;

        private AppCompatImageView iv_arrow;

        private RecyclerView recycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_group = itemView.findViewById(R.id.rl_group);
            view_line = itemView.findViewById(R.id.view_line);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvNum = itemView.findViewById(R.id.tv_num);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
            recycler = itemView.findViewById(R.id.recycler);
        }
    }
}
