/*
 * Renders FieldDetail slots as numbered labels whose background reflects both a shared set of
 * selected row positions and the item's isHasPig flag. Selection is changed only through the
 * toggle, select, range, select-all and clear methods. Each of these updates mSelected and then
 * requests a rebind, which lets convert redraw from the set. The set can be read live through
 * getSelection or swapped out through setSelected.
 */
package com.aldato.spf.manager.transfer.adapter;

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

public class FieldSelectDragOutAdapter extends BaseQuickAdapter<FieldDetail, BaseViewHolder> {
    private Context context;
    private List<FieldDetail> list;
    /**
     * Value returned by getItemCount, set once from the constructor's DataSize argument and
     * independent of the list's length.
     */
    private int mDataSize;
    /* 选中的item集合 */
    private HashSet<Integer> mSelected;

    public FieldSelectDragOutAdapter(Context context, int layoutResId, List<FieldDetail> data, int DataSize) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
        this.mDataSize = DataSize;
        mSelected = new HashSet<Integer>();
    }

    @Override
    public void convert(BaseViewHolder holder, FieldDetail item) {
        AppCompatTextView tv_position = holder.getView(R.id.tv_position);
        View view_line = holder.getView(R.id.view_line);
        // Labels are two characters for the first nine rows ("01" for position 0, "09" for
        // position 8). Later rows show position + 1 as a plain number, e.g. "10" at position 9.
        if (holder.getLayoutPosition() == 0) {
            String positionValue = "01";
            tv_position.setText(positionValue);
        } else if (holder.getLayoutPosition() == 1) {
            String positionValue = "02";
            tv_position.setText(positionValue);
        } else if (holder.getLayoutPosition() == 2) {
            String positionValue = "03";
            tv_position.setText(positionValue);
        } else if (holder.getLayoutPosition() == 3) {
            String positionValue = "04";
            tv_position.setText(positionValue);
        } else if (holder.getLayoutPosition() == 4) {
            String positionValue = "05";
            tv_position.setText(positionValue);
        } else if (holder.getLayoutPosition() == 5) {
            String positionValue = "06";
            tv_position.setText(positionValue);
        } else if (holder.getLayoutPosition() == 6) {
            String positionValue = "07";
            tv_position.setText(positionValue);
        } else if (holder.getLayoutPosition() == 7) {
            String positionValue = "08";
            tv_position.setText(positionValue);
        } else if (holder.getLayoutPosition() == 8) {
            String positionValue = "09";
            tv_position.setText(positionValue);
        } else {
            tv_position.setText(String.valueOf(holder.getLayoutPosition() + 1));
        }

        // A selected position always uses the selected shape. An unselected one uses the select
        // shape if isHasPig is true and the empty shape if it is false. Text is dark when isHasPig
        // is true and grey otherwise, regardless of selection. Both branches must set a value
        // because row views are recycled.
        if (item.isHasPig()) {
            if (mSelected.contains(holder.getLayoutPosition())) {
                tv_position.setBackgroundResource(R.drawable.shape_field_selected);
            } else {
                tv_position.setBackgroundResource(R.drawable.shape_field_select);
            }
            tv_position.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else {
            if (mSelected.contains(holder.getLayoutPosition())) {
                tv_position.setBackgroundResource(R.drawable.shape_field_selected);
            } else {
                tv_position.setBackgroundResource(R.drawable.shape_field_empty);
            }
            tv_position.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
        }
    }

    @Override
    public int getItemCount() {
        // The shown row count comes from the constructor's DataSize, not from list.size().
        return mDataSize;
    }

    /**
     * 切换.翻转
     *
     */
    public void toggleSelection(int i) {
        // Adds i if it is absent and removes it if it is present, then rebinds just row i.
        if (mSelected.contains(i)) {
            mSelected.remove(i);
        } else {
            mSelected.add(i);
        }
        notifyItemChanged(i);
    }

    /**
     * Sets membership of pos explicitly, unlike toggleSelection, so repeated calls with the same
     * flag give the same result.
     */
    public void select(int pos, boolean isSelect) {
        if (isSelect) {
            mSelected.add(pos);
        } else {
            mSelected.remove(pos);
        }
        notifyItemChanged(pos);
    }

    /**
     * Covers start to end inclusive. For example, 0 to 3 changes four positions and notifies four
     * rows starting at 0. Expects start ≤ end.
     */
    public void selectRange(int start, int end, boolean isSelect) {
        for (int i = start; i <= end; i++) {
            if (isSelect) {
                mSelected.add(i);
            } else {
                mSelected.remove(i);
            }
        }
        notifyItemRangeChanged(start, end - start + 1);
    }

    /**
     * Leaves the set empty and redraws all rows with unselected backgrounds.
     */
    public void deselectAll() {
        mSelected.clear();
        for (int i = 0; i < mDataSize; i++) {
            mSelected.remove(i);
        }
        notifyDataSetChanged();
    }

    /**
     * Selects every index from 0 up to list.size() - 1, so its reach follows the list, not
     * mDataSize.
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
     * Hands out the live set itself. Outside edits show up only on the next rebind.
     */
    public HashSet<Integer> getSelection() {
        return mSelected;
    }

    /**
     * The passed set becomes the one this adapter reads and edits, and a full rebind redraws every
     * row against it.
     */
    public void setSelected(HashSet<Integer> mSelected) {
        this.mSelected = mSelected;
        notifyDataSetChanged();
    }
}
