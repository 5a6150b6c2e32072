/*
 * Binds pregnancy-check SowFilesDetail rows for GroupParityAdapter: it shows the check date and
 * the result name, and hides the divider when the row is the last item of the shared adapter list.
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

public class GroupParityPregnancyAdapter extends BaseItemProvider<SowFilesDetail> {

    private Context context;

    private List<SowFilesDetail> list;

    public GroupParityPregnancyAdapter(Context context, List<SowFilesDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType() {
        return SowFilesDetail.CLICK_ITEM_PREGNANCY;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_parity_pregnancy;
    }

    @Override
    public void convert(BaseViewHolder helper, SowFilesDetail item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_result = helper.getView(R.id.tv_result);
        AppCompatTextView view_line = helper.getView(R.id.view_line);

        // The last-row test uses the whole list's size, so a pregnancy row keeps its divider
        // unless it is the final item overall.
        if (helper.getBindingAdapterPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_time.setText(item.getZ_check_date());
        // Shows the named result from getZ_check_result_nm, not a code.
        tv_result.setText(item.getZ_check_result_nm());
    }
}
