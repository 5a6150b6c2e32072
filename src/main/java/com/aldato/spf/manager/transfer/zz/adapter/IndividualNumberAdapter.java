/*
 * Shows a list of IndividualNumberBean items, one row each, in the layout id the caller passes;
 * each bind writes the item's z_one_no value into the row's tv_individual_number text view.
 */
package com.aldato.spf.manager.transfer.zz.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.transfer.zz.bean.IndividualNumberBean;

import java.util.List;

public class IndividualNumberAdapter extends BaseQuickAdapter<IndividualNumberBean, BaseViewHolder> {
    private Context context;
    private List<IndividualNumberBean> list;

    public IndividualNumberAdapter(Context context,int layoutResId, List<IndividualNumberBean> list) {
        super(layoutResId,list);
        this.context = context;
        this.list = list;
    }

    @Override
    public void convert(BaseViewHolder helper, IndividualNumberBean bean) {
        AppCompatTextView tv_individual_number = helper.getView(R.id.tv_individual_number);
        // The raw number text is shown as is, with no label or formatting around it.
        tv_individual_number.setText(bean.getZ_one_no());
    }
}
