/*
 * Binds each CommonBean's name into a list row and shows the row's divider on every row except the
 * one at the last index of the constructor's list.
 */
package com.aldato.spf.user.Adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.model.CommonBean;

import java.util.List;

/**
 * 操作指南
 */

public class OperationGuidanceListAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    /**
     * Same list reference that is handed to the base adapter; it is used only to find the last
     * index for hiding the divider.
     */
    private List<CommonBean> list;
    public OperationGuidanceListAdapter(int layoutResId, @Nullable List<CommonBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable CommonBean item) {
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        View view_line_d6d6d6 = helper.getView(R.id.view_line_d6d6d6);

        tv_name.setText(item.getName());
        // With 4 items, position 3 hides the divider. Every other position sets VISIBLE
        // explicitly, because a recycled row view may still be INVISIBLE from an earlier binding.
        if (helper.getLayoutPosition() == (list.size() -1)) {
            view_line_d6d6d6.setVisibility(View.INVISIBLE);
        } else {
            view_line_d6d6d6.setVisibility(View.VISIBLE);
        }
    }

}
