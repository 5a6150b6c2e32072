/*
 * Renders a grid of numbered slots backed by FieldDetail items and keeps a set of selected
 * positions. Callers change that set through the toggle, single, range and bulk methods. Each of
 * these methods updates the set and then asks RecyclerView to rebind the affected positions, and
 * convert reads the set to choose each slot's background. Items with isHasPig get the select
 * background and dark text, and others get the empty background and grey text. A selected position
 * uses the selected background in both cases.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.bean.FieldDetail;

import java.util.HashSet;
import java.util.List;

public class FieldSelectDragAdapter extends BaseQuickAdapter<FieldDetail, BaseViewHolder> {

    private Context context;
    private List<FieldDetail> list;
    /**
     * Holds the selected adapter positions; callers share it through getSelection and can replace
     * it through setSelected.
     */
    private HashSet<Integer> mSelected;
    /**
     * The row count reported to RecyclerView, fixed at construction and independent of the data
     * list's length.
     */
    private int mDataSize;

    public FieldSelectDragAdapter(Context context, int layoutRelationId, List<FieldDetail> data,int size) {
        super(layoutRelationId, data);
        this.context = context;
        list = data;
        this.mDataSize = size;
        mSelected = new HashSet<>();
    }

    @Override
    public void convert(BaseViewHolder helper, FieldDetail item) {
        AppCompatTextView tv_position = helper.getView(R.id.tv_position);
        View view_line = helper.getView(R.id.view_line);

        // Positions 0 to 8 get a two-digit label, so position 4 shows "05". Position 9 and beyond
        // fall through to plain position plus one, so position 9 shows "10".
        if (helper.getLayoutPosition() == 0) {
            tv_position.setText("01");
        } else if (helper.getLayoutPosition() == 1) {
            tv_position.setText("02");
        } else if (helper.getLayoutPosition() == 2) {
            tv_position.setText("03");
        } else if (helper.getLayoutPosition() == 3) {
            tv_position.setText("04");
        } else if (helper.getLayoutPosition() == 4) {
            tv_position.setText("05");
        } else if (helper.getLayoutPosition() == 5) {
            tv_position.setText("06");
        } else if (helper.getLayoutPosition() == 6) {
            tv_position.setText("07");
        } else if (helper.getLayoutPosition() == 7) {
            tv_position.setText("08");
        } else if (helper.getLayoutPosition() == 8) {
            tv_position.setText("09");
        } else {
            tv_position.setText(String.valueOf(helper.getLayoutPosition() + 1));
        }

        // The branches differ only in the unselected background and the text color; a selected
        // slot looks the same either way.
        if (item.isHasPig()) {
            if (mSelected.contains(helper.getLayoutPosition())) {
                tv_position.setBackgroundResource(R.drawable.shape_field_selected);
            } else {
                tv_position.setBackgroundResource(R.drawable.shape_field_select);
            }
            tv_position.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else {
            if (mSelected.contains(helper.getLayoutPosition())) {
                tv_position.setBackgroundResource(R.drawable.shape_field_selected);
            } else {
                tv_position.setBackgroundResource(R.drawable.shape_field_empty);
            }
            tv_position.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
        }

    }


    /**
     * Reports the constructor size rather than the list length, so adding items to the list alone
     * does not change how many slots appear.
     */
    @Override
    public int getItemCount() {
        return mDataSize;
    }


    /**
     * Flips one position in or out of the set and rebinds only that slot.
     */
    public void toggleSelection(int pos) {
        if (mSelected.contains(pos)) {
            mSelected.remove(pos);
        } else {
            mSelected.add(pos);
        }

        notifyItemChanged(pos);
    }

    public void select(int pos, boolean value) {
        if (value) {
            mSelected.add(pos);
        } else {
            mSelected.remove(pos);
        }
        notifyItemChanged(pos);
    }


    /**
     * Both ends are inclusive: start 2 and end 5 update positions 2, 3, 4 and 5 and notify a range
     * of 4 items.
     */
    public void selectRange(int start,int end,boolean value){
        for (int i=start;i<=end;i++) {
            if (value) {
                mSelected.add(i);
            } else {
                mSelected.remove(i);
            }
        }
        notifyItemRangeChanged(start, end-start+1);
    }

    /**
     * Empties the selection and then rebinds every item so that no slot keeps the selected
     * background.
     */
    public void deselectAll() {
        mSelected.clear();
        for (int i = 0; i < mDataSize; i++) {
            mSelected.remove(i);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks positions 0 through the data list's size minus one, so this follows the list length
     * rather than the constructor size.
     */
    public void selectAll() {
        for (int i = 0; i < list.size(); i++) {
            mSelected.add(i);
        }
        notifyDataSetChanged();
    }

    public int getCountSelected() {
        return mSelected.size();
    }

    /**
     * Returns the live set rather than a copy, so callers who modify it change what the next bind
     * shows.
     */
    public HashSet<Integer> getSelection() {
        return mSelected;
    }

    /**
     * Stores the caller's set itself and then rebinds everything, so later toggles and selects
     * edit that same set object.
     */
    public void setSelected(HashSet<Integer> selectedData) {
        mSelected = selectedData;
        notifyDataSetChanged();
    }

}
