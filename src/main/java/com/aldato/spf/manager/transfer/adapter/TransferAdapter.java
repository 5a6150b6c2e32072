/*
 * Binds Transfer items into rows of the given layout through the project's BaseRecyclerAdapter.
 * Each bind sets the row's click listener to a lambda with no body, so a tap runs no further code.
 */
package com.aldato.spf.manager.transfer.adapter;

import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;
import com.aldato.spf.manager.transfer.bean.Transfer;

public class TransferAdapter extends BaseRecyclerAdapter<Transfer> {
    public TransferAdapter(FragmentActivity activity, int layoutResId) {
        super(activity, layoutResId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, Transfer data) {
        holder.itemView.setOnClickListener(v -> {});
    }
}
