/*
 * Feeds an expandable list where each group is a FeedingProcedureBean and each group has exactly
 * one child. The group row shows the name (shortened when long), user, upload time and an arrow
 * that follows the expanded state. It also shows a "recommend" label on the first group only and
 * hides the divider under the last group. The child row holds a RecyclerView that shows the
 * group's details through FeedingProcedureDetailAdapter. Group and child rows share one ViewHolder
 * class, which is kept in the view's tag so recycled views skip the findViewById calls.
 */
package com.aldato.spf.start.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.ListUtil;

import com.aldato.spf.R;
import com.aldato.spf.start.bean.FeedingProcedureBean;
import com.aldato.spf.start.bean.FeedingProcedureDetailChildBean;

import java.util.ArrayList;
import java.util.List;

public class FeedingProcedureAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<FeedingProcedureBean> list;
    private boolean isAuthority;

    /**
     * Buffer that getChildView replaces with a new list on every child bind.
     */
    private List<FeedingProcedureDetailChildBean> detailList = new ArrayList<>();

    public FeedingProcedureAdapter(Context context, List<FeedingProcedureBean> list, boolean isAuthority) {
        this.context = context;
        this.list = list;
        this.isAuthority = isAuthority;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group, whatever the number of details, because that single child
        // hosts the whole details list.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns a detail for the given child position, so child 0 of a group with an empty
        // details list throws IndexOutOfBoundsException.
        return list.get(groupPosition).getDetails().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids; hasStableIds returns false, so the list does not treat these ids
        // as lasting across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Inflates and caches the holder only when no view is offered for reuse, and otherwise reads
     * the holder back from the tag.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the root layout attributes of the inflated layout are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feeding_procedure_group, null);
            holder.tv_file_name = convertView.findViewById(R.id.tv_file_name);

            holder.view_line = convertView.findViewById(R.id.view_line);
            holder.tv_recommend = convertView.findViewById(R.id.tv_recommend);
            holder.tv_user = convertView.findViewById(R.id.tv_user);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility, so a recycled view that was last used for the final group
        // gets its divider back.
        if (groupPosition == list.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        FeedingProcedureBean feedingProcedureBean = list.get(groupPosition);
        String fileName = feedingProcedureBean.getName();
        // Shorten long names to "first five...last five"
        if (fileName.length() > 10) {
            // Example: a 14-character name keeps characters 0 to 4 and 9 to 13 and becomes 13
            // characters with the dots; names of 10 or fewer characters stay whole, and a null
            // name throws at length().
            String before = fileName.substring(0, 5);
            String after = fileName.substring(fileName.length() - 5);
            fileName = String.format("%s...%s", before, after);
        }
        holder.tv_file_name.setText(fileName);
        // Only the first group gets the recommend label; the else branch clears it on recycled
        // views.
        if (groupPosition == 0) {
            holder.tv_recommend.setVisibility(View.VISIBLE);
        } else {
            holder.tv_recommend.setVisibility(View.GONE);
        }
        holder.tv_user.setText(feedingProcedureBean.getUserName());
        holder.tv_time.setText(feedingProcedureBean.getUploadTime());

        // The arrow points down while the group is open and right while it is closed, and it is
        // redrawn on every bind.
        if (isExpanded) {
            holder.iv_arrow.setImageResource(R.mipmap.ic_arrow_down_expandable);
        } else {
            holder.iv_arrow.setImageResource(R.mipmap.ic_arrow_right_expandable);
        }
        return convertView;
    }

    /**
     * Makes a copy of the group's details on each bind and gives it to a new inner adapter, so the
     * inner table never holds the bean's own list.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feeding_procedure_child_list, null);
            holder.rv_list = convertView.findViewById(R.id.rv_list);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null details list throws NullPointerException in the ArrayList constructor.
        detailList = new ArrayList<>(list.get(groupPosition).getDetails());
        // When a group has no details, the adapter on rv_list is removed.
        if (ListUtil.isNotEmpty(detailList)) {
            FeedingProcedureDetailAdapter adapter = new FeedingProcedureDetailAdapter(context, R.layout.item_feeding_procedure_child_detail, detailList);
            holder.rv_list.setAdapter(adapter);
        } else {
            holder.rv_list.setAdapter(null);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Taps on the child row do not count as child clicks.
        return false;
    }

    /**
     * One holder type for both row kinds: group rows fill only the text, divider and arrow fields,
     * and child rows fill only rv_list.
     */
    public static class ViewHolder {
        private AppCompatTextView tv_file_name;
        private View view_line;
        private AppCompatTextView tv_recommend;
        private AppCompatTextView tv_user;
        private AppCompatTextView tv_time;
        private AppCompatImageView iv_arrow;
        private RecyclerView rv_list;
    }
}
