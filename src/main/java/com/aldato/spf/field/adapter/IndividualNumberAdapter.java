/*
 * Lists pig search results by showing each PigInfoBean's individual number in one text view per
 * row.
 */
package com.aldato.spf.field.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.field.model.PigInfoBean;

import java.util.List;

/**
 * description：耳号
 */
public class IndividualNumberAdapter extends BaseQuickAdapter<PigInfoBean, BaseViewHolder> {

    private List<PigInfoBean> list;
    private Context context;

    public IndividualNumberAdapter(Context context, int layoutResId, List<PigInfoBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    /**
     * Only the individual number is bound; the other fields of the pig are not shown.
     */
    @Override
    public void convert(BaseViewHolder helper, PigInfoBean item) {
        AppCompatTextView tv_individual_number = helper.getView(R.id.tv_individual_number);
        tv_individual_number.setText(item.getIndividualNumber());
    }
}
