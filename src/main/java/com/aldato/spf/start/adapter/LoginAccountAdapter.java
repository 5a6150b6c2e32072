/*
 * Lists account strings, one per row, and hides the divider under the row at the last position of
 * the list given to the constructor.
 */
package com.aldato.spf.start.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.util.List;

public class LoginAccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;
    /**
     * Kept so that convert can compare positions with the list's size.
     */
    private List<String> list;

    public LoginAccountAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        AppCompatTextView tv_history_account = helper.getView(R.id.tv_history_account);
        View view_line = helper.getView(R.id.view_line);

        // Example: with three accounts, the rows at positions 0 and 1 show the divider and the row
        // at position 2 hides it.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        tv_history_account.setText(item);
    }
}
