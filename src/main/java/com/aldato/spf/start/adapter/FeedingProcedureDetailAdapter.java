/*
 * Renders one row of a six-column table for each FeedingProcedureDetailChildBean, filling columns
 * 0 to 5 from stage, one, thin, suitable, fat and five. The row at layout position 0 acts as the
 * header: it gets a top border and dark text in all six columns. Later rows have no top border and
 * get grey text in columns 1 to 5. FeedingProcedureAdapter and FeedingProcedureChildAdapter both
 * nest this adapter.
 */
package com.aldato.spf.start.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.bean.FeedingProcedureDetailChildBean;

import java.util.List;

public class FeedingProcedureDetailAdapter extends BaseQuickAdapter<FeedingProcedureDetailChildBean, BaseViewHolder> {

    private Context context;
    private List<FeedingProcedureDetailChildBean> list;

    public FeedingProcedureDetailAdapter(Context context, int layoutResId, List<FeedingProcedureDetailChildBean> list) {
        super(layoutResId, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public void convert(BaseViewHolder helper, FeedingProcedureDetailChildBean item) {
        AppCompatTextView tv_form_0 = helper.getView(R.id.tv_form_0);
        AppCompatTextView tv_form_1 = helper.getView(R.id.tv_form_1);
        AppCompatTextView tv_form_2 = helper.getView(R.id.tv_form_2);
        AppCompatTextView tv_form_3 = helper.getView(R.id.tv_form_3);
        AppCompatTextView tv_form_4 = helper.getView(R.id.tv_form_4);
        AppCompatTextView tv_form_5 = helper.getView(R.id.tv_form_5);

        View view_line_top = helper.getView(R.id.view_line_top);
        helper.getView(R.id.view_line);

        // Only the first row shows the top line, so the table has a single top border; the else
        // branch hides it again on recycled rows.
        if (helper.getLayoutPosition() == 0) {
            view_line_top.setVisibility(View.VISIBLE);
        } else {
            view_line_top.setVisibility(View.GONE);
        }

        // Header text comes from the first bean's fields too, so the data list must begin with the
        // header row.
        tv_form_0.setText(item.getStage());
        tv_form_1.setText(item.getOne());
        tv_form_2.setText(item.getThin());
        tv_form_3.setText(item.getSuitable());
        tv_form_4.setText(item.getFat());
        tv_form_5.setText(item.getFive());
        // The first row is the table header
        if (helper.getLayoutPosition() == 0) {
            tv_form_0.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tv_form_1.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tv_form_2.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tv_form_3.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tv_form_4.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            tv_form_5.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else {
            // Column 0 is left out here, so on non-header rows it keeps whatever colour it already
            // has.
            tv_form_1.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8A));
            tv_form_2.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8A));
            tv_form_3.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8A));
            tv_form_4.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8A));
            tv_form_5.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8A));
        }
    }

}
