/*
 * Binds each BodyConditionTableBean row into seven text cells and colours the row's separator
 * line. It keeps the Context so it can resolve colours. BaseQuickAdapter calls convert once for
 * each bound row, so the views are looked up and filled again on every bind.
 */
package com.aldato.spf.report.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.report.bean.BodyConditionTableBean;

import java.util.List;

/**
 * 体况统计
 */
public class BodyConditionAdapter extends BaseQuickAdapter<BodyConditionTableBean, BaseViewHolder> {
    private Context context;
    private List<BodyConditionTableBean> list;

    /**
     * The Context is kept for the ContextCompat colour lookups in convert. The data list is handed
     * to BaseQuickAdapter, which shows it.
     */
    public BodyConditionAdapter(Context context, int layoutResId, List<BodyConditionTableBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, BodyConditionTableBean item) {
        AppCompatTextView tv_1 = helper.getView(R.id.tv_1);
        AppCompatTextView tv_2 = helper.getView(R.id.tv_2);
        AppCompatTextView tv_3 = helper.getView(R.id.tv_3);
        AppCompatTextView tv_4 = helper.getView(R.id.tv_4);
        AppCompatTextView tv_5 = helper.getView(R.id.tv_5);
        AppCompatTextView tv_6 = helper.getView(R.id.tv_6);
        AppCompatTextView tv_7 = helper.getView(R.id.tv_7);
        View view_line = helper.getView(R.id.view_line);

        // Layout positions 5, 11 and 12 get the BFBFBF separator and every other row gets
        // 5A5A5A_90. Both branches set a colour, so a recycled row never keeps the separator
        // colour of the row it showed before.
        if (helper.getLayoutPosition() == 5 ||
                helper.getLayoutPosition() == 11 ||
                helper.getLayoutPosition() == 12) {
            view_line.setBackgroundColor(ContextCompat.getColor(context,R.color.color_BFBFBF));
        } else {
            view_line.setBackgroundColor(ContextCompat.getColor(context,R.color.color_5A5A5A_90));
        }

        // Text is set on every bind, so a recycled row shows only the current item's values.
        tv_1.setText(item.getValue1());
        tv_2.setText(item.getValue2());
        tv_3.setText(item.getValue3());
        tv_4.setText(item.getValue4());
        tv_5.setText(item.getValue5());
        tv_6.setText(item.getValue6());
        tv_7.setText(item.getValue7());
    }
}
