/*
 * Feeds an ExpandableListView with one group per MenuBean in the list, and each group has exactly
 * one child row holding a grid of that group's sub-menus. The isEdit flag is shared by every child
 * grid: setEdit and endEdit change it and call notifyDataSetChanged, so getChildView rebuilds each
 * grid adapter in the new mode. The list is held by reference, so changes made to it elsewhere
 * appear after the next notify.
 */
package com.aldato.spf.start.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldato.spf.R;
import com.aldato.spf.start.bean.MenuBean;
import com.aldato.spf.start.fragment.home.AddUsedMenuActivity;

import java.util.ArrayList;

import assess.ebicom.com.widget.CustomGridView;

/**
 * Menu groups of AddUsedMenuActivity. Each group header shows the group name, and its single child
 * row holds a grid of the group's menus (MenuChildAdapter).
 */
public class MenuParentAdapter extends BaseExpandableListAdapter {
    private AddUsedMenuActivity context;
    private ArrayList<MenuBean> list;
    /**
     * Passed into every MenuChildAdapter that getChildView creates; it starts as false.
     */
    private boolean isEdit;

    public MenuParentAdapter(AddUsedMenuActivity context, ArrayList<MenuBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is always one child per group, because the child row is the whole grid, not one
        // row per sub-menu.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole sub-menu list, since the single child stands for all of it.
        return list.get(groupPosition).getChild();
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the inflater does not apply the layout params
            // declared on the item's root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_parent, null);
        }
        AppCompatTextView tv_name = convertView.findViewById(R.id.tv_name);
        tv_name.setText(list.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_child, null);
        }
        CustomGridView gv_menu = convertView.findViewById(R.id.gv_menu);
        // A new MenuChildAdapter is built on every bind, so the current isEdit value and sub-menu
        // list reach the grid even when the row is recycled.
        gv_menu.setAdapter(new MenuChildAdapter(context, list.get(groupPosition).getChild(), isEdit));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps are left to the grid's own items.
        return false;
    }

    /**
     * 开启编辑
     */
    public void setEdit() {
        isEdit = true;
        // Rebinds the rows so that each grid is rebuilt with the editing mode on.
        notifyDataSetChanged();
    }

    /**
     * 结束编辑
     */
    public void endEdit() {
        isEdit = false;
        // Rebinds the rows so that each grid is rebuilt with the editing mode off.
        notifyDataSetChanged();
    }
}
