/*
 * Renders AI records per pen through BaseQuickAdapter, showing the pen description, the time and
 * the counted pig total with the head-count unit. The top spacer appears on the first row only.
 * The layout id and list go to the library base, which calls convert with a holder for each bound
 * position.
 */
package com.aldato.spf.ai.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.ai.bean.AI;

import java.util.List;

public class PigpenAdapter extends BaseQuickAdapter<AI, BaseViewHolder> {

    private Context context;
    private List<AI> list;

    public PigpenAdapter(Context context, int layout, List<AI> list) {
        super(layout, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public void convert(BaseViewHolder holder, AI aiPigsItem) {
        AppCompatTextView tv_house_name = (AppCompatTextView) holder.getView(R.id.tv_house_name);
        AppCompatTextView tv_date = (AppCompatTextView) holder.getView(R.id.tv_date);
        AppCompatTextView tv_count = (AppCompatTextView) holder.getView(R.id.tv_count);
        View view_top = holder.getView(R.id.view_top);
        holder.getView(R.id.view_bottom);

        tv_house_name.setText(aiPigsItem.getDesc());
        tv_date.setText(aiPigsItem.getTime());
        Integer total = aiPigsItem.getQuantity();
        // A null quantity prints as "0", so null gives "0" followed by the unit string.
        tv_count.setText(String.format("%s%s", total == null ? "0" : total, context.getString(R.string.text_tou)));

        // Both branches are needed because holders are reused; only layout position 0 shows the
        // spacer.
        if (holder.getLayoutPosition() == 0) {
            view_top.setVisibility(View.VISIBLE);
        } else view_top.setVisibility(View.GONE);
    }
}
