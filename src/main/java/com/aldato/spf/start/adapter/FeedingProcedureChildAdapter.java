/*
 * Shows each FeedingProcedureDetailBean as a titled section: the bean's key becomes the title, and
 * its value list goes into the item's RecyclerView through a new FeedingProcedureDetailAdapter.
 * The divider below a section is hidden on the last position of the list given to the constructor.
 */
package com.aldato.spf.start.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.bean.FeedingProcedureDetailBean;

import java.util.List;

public class FeedingProcedureChildAdapter extends BaseQuickAdapter<FeedingProcedureDetailBean, BaseViewHolder> {

    private Context context;
    private List<FeedingProcedureDetailBean> list;

    public FeedingProcedureChildAdapter(Context context, int layoutResId, List<FeedingProcedureDetailBean> list) {
        super(layoutResId, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public void convert(BaseViewHolder helper, FeedingProcedureDetailBean item) {
        AppCompatTextView tv_title = helper.getView(R.id.tv_title);
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        View view_line = helper.getView(R.id.view_line);

        // Example: with three sections, positions 0 and 1 show the divider and position 2 hides
        // it; the else branch restores it on recycled views.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_title.setText(item.getKey());
        // A new inner adapter is built on every bind and replaces whatever adapter the recycled
        // RecyclerView held.
        FeedingProcedureDetailAdapter adapter = new FeedingProcedureDetailAdapter(context, R.layout.item_feeding_procedure_child_detail, item.getValue());
        rv_list.setAdapter(adapter);
    }

}
