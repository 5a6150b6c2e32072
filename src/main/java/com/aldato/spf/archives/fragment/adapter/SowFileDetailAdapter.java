/*
 * Expandable list of a sow's file, with one group per litter taken from groupList. childList is
 * parallel to it: entry i holds the records of group i. Each group has exactly one child, whose
 * view is a RecyclerView that GroupParityAdapter fills with all of that litter's records.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.Childbirth;
import com.aldato.spf.archives.bean.SowFilesDetail;

import java.util.List;

/**
 * 母猪档案：每胎一组，组头显示胎次、返配次数和活仔数，组内一行列出该胎的断奶、分娩、妊检、配种记录。
 */
public class SowFileDetailAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private List<Childbirth> groupList;
    /**
     * Must have at least as many entries as groupList, since group i reads childList.get(i).
     */
    private List<List<SowFilesDetail>> childList;

    public SowFileDetailAdapter(Activity activity, List<Childbirth> groupList, List<List<SowFilesDetail>> childList) {
        this.activity = activity;
        this.groupList = groupList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // 每组一个子项，子项内的列表显示该胎全部记录
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the whole record list of the group; childPosition is always 0 because each group
        // has one child.
        return childList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The header layout is inflated only when there is no recycled view; its fields are
            // looked up again on each bind.
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_archives_g_generative_1, parent, false);
        }
        Childbirth childbirth = groupList.get(groupPosition);
        TextView tvTimes = convertView.findViewById(R.id.tv_times);
        TextView tvFpCount = convertView.findViewById(R.id.tv_fp_count);
        TextView tvCount = convertView.findViewById(R.id.tv_count);
        // A litter number of 3 shows "第3胎".
        tvTimes.setText("第" + childbirth.birthNum + "胎");
        // Negative counts show as 0: -1 gives "返配次数：0".
        tvFpCount.setText("返配次数：" + Math.max(childbirth.backLove, 0));
        tvCount.setText("活仔数：" + childbirth.lifeNum);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_parity, parent, false);
        }
        RecyclerView rvList = convertView.findViewById(R.id.rv_list);
        // A new layout manager and adapter are set on each bind, so a recycled child view shows
        // the current group's records.
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(new GroupParityAdapter(activity, childList.get(groupPosition)));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
