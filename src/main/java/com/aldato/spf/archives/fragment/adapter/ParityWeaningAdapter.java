/*
 * Renders weaning rows in a multi-type quick adapter: items of type CLICK_ITEM_WEANING are bound
 * with item_parity_weaning, showing the type date, piglet amount and birth weight strings. As in
 * the other parity providers, the divider is hidden on the last row of the constructor's list.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.ChildbirthDetail;

import java.util.List;

public class ParityWeaningAdapter extends BaseItemProvider<ChildbirthDetail> {
    private Context context;
    private List<ChildbirthDetail> list;

    public ParityWeaningAdapter(Context context,List<ChildbirthDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType() {
        return ChildbirthDetail.CLICK_ITEM_WEANING;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_parity_weaning;
    }

    @Override
    public void convert(BaseViewHolder helper, ChildbirthDetail item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_weight = helper.getView(R.id.tv_weight);
        AppCompatTextView view_line = helper.getView(R.id.view_line);
        // getBindingAdapterPosition is the index within the host adapter, so with 5 items in list
        // only the row at 4 hides its divider, and only if the host shows that same list.
        if (helper.getBindingAdapterPosition() == list.size()-1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        tv_time.setText(item.getTypeDate());
        tv_num.setText(item.getPigletAmount());
        tv_weight.setText(item.getBirthWeight());
    }
}
