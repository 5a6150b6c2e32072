/*
 * Shows a tree of Location entries inside an AlertDialog and records the leaf the user taps.
 * Tapping an entry that has areas replaces the adapter's data with those areas, which moves the
 * list one level down. Tapping a leaf stores its name and its id prefix, then dismisses the
 * dialog, and callers read the two values through getLocationId and getLocation.
 */
package com.aldato.spf.start.fragment.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.R;
import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;
import com.aldato.spf.start.fragment.bean.Location;

import java.util.List;

public class DialogAdapter extends BaseRecyclerAdapter<Location> {
    public AlertDialog customizeDialog;
    /**
     * Holds the tapped leaf's name and stays null until a leaf is tapped.
     */
    public String locationId;
    public String location;

    public DialogAdapter(FragmentActivity activity, @Nullable List<Location> data,AlertDialog customizeDialog) {
        super(activity, R.layout.item_location, data);
        this.customizeDialog=customizeDialog;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, Location data) {

        // The label is the id up to its first colon, so an id of "North:12" shows "North"; an id
        // without a colon makes indexOf return -1 and substring throw.
        holder.setText(R.id.tv_location,data.getId().substring(0,data.getId().indexOf(":")));

        holder.itemView.setOnClickListener(view -> {
            if (data.getAreas()!=null){
                setData(data.getAreas());
            }else{
                locationId=data.getName();
                location=data.getId().substring(0,data.getId().indexOf(":"));
                customizeDialog.dismiss();
            }
        });

    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocation() {
        return location;
    }
}
