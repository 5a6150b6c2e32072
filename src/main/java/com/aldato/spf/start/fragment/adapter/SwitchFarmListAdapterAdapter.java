/*
 * Lists FarmList items in AbsAdapter rows with a single-choice icon, a divider under each row but
 * the last, and the item's getZ_zc_nm text. convert shows the chosen icon for items whose
 * isDefault is true and remembers that row's icon view and position. showSelected later clears the
 * default flag on the remembered item.
 */
package com.aldato.spf.start.fragment.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.view.ViewHolder;

import com.aldato.spf.R;
import com.aldato.spf.start.fragment.bean.FarmList;

import java.util.List;

public class SwitchFarmListAdapterAdapter extends AbsAdapter<FarmList> {
    private Context context;
    private List<FarmList> list;
    private AppCompatImageView imageView;
    /**
     * Position of the last bound row whose item was default; it starts at 0.
     */
    private int mPosition = 0;

    public SwitchFarmListAdapterAdapter(Context context, List<FarmList> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(ViewHolder helper, FarmList item, int position) {
        View view_line_d6d6d6 = helper.getView(R.id.view_line_d6d6d6);
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        AppCompatImageView iv = helper.getView(R.id.iv);
        // With 4 items, position 3 hides the divider and every other position shows it, so each
        // bind sets the visibility explicitly.
        if (position == list.size() - 1) {
            view_line_d6d6d6.setVisibility(View.GONE);
        } else {
            view_line_d6d6d6.setVisibility(View.VISIBLE);
        }
        tv_name.setText(item.getZ_zc_nm());

        // If several items are default, the last one bound is the one kept in imageView and
        // mPosition.
        if (list.get(position).isDefault()) {
            iv.setImageResource(R.mipmap.ic_single_choosed);
            this.imageView = iv;
            this.mPosition = position;
        } else {
            iv.setImageResource(R.mipmap.ic_single_choose);
        }
    }


    /**
     * Does nothing until a default row has been bound. After that it clears the flag on mData at
     * mPosition; it does not redraw the icon, so rows change only when they are bound again.
     */
    public void showSelected() {
        if (imageView != null) {
            mData.get(mPosition).setDefault(false);
        }
    }

}
