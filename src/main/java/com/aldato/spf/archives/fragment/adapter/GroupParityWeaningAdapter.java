/*
 * Binds weaning-type SowFilesDetail rows for GroupParityAdapter: it shows the weaning date, the
 * count and the weight, and hides the divider when the row is the final item of the shared adapter
 * list.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.SowFilesDetail;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class GroupParityWeaningAdapter extends BaseItemProvider<SowFilesDetail> {

    private Context context;

    private List<SowFilesDetail> list;

    public GroupParityWeaningAdapter(Context context, List<SowFilesDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType() {
        return SowFilesDetail.CLICK_ITEM_WEANING;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_parity_weaning;
    }

    @Override
    public void convert(BaseViewHolder helper, SowFilesDetail item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_weight = helper.getView(R.id.tv_weight);
        AppCompatTextView view_line = helper.getView(R.id.view_line);

        // With 3 items in the list, only the row at position 2 hides its divider; the row type
        // plays no part in the check.
        if (helper.getBindingAdapterPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_time.setText(item.getZ_ablactation_date());
        // Values are shown as the strings the item returns, with no placeholder for empty ones,
        // unlike the breeding score.
        tv_num.setText(item.getZ_dn_sum());
        tv_weight.setText(item.getZ_dn_nest_kg());
    }
}
