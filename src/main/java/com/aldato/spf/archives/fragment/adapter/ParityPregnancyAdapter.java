/*
 * Renders pregnancy-check rows in a multi-type quick adapter: items of type CLICK_ITEM_PREGNANCY
 * are bound with item_parity_pregnancy, showing the type date and the check result. The divider is
 * hidden on the row whose adapter position equals the last index of the constructor's list.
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

public class ParityPregnancyAdapter extends BaseItemProvider<ChildbirthDetail> {
    private Context context;
    private List<ChildbirthDetail> list;

    public ParityPregnancyAdapter(Context context,List<ChildbirthDetail> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType() {
        return ChildbirthDetail.CLICK_ITEM_PREGNANCY;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_parity_pregnancy;
    }

    @Override
    public void convert(BaseViewHolder helper, ChildbirthDetail item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_result = helper.getView(R.id.tv_result);
        AppCompatTextView view_line = helper.getView(R.id.view_line);
        // With a 2-item list only position 1 hides the divider. The position counts rows in the
        // host adapter, so list must match the data that adapter shows.
        if (helper.getBindingAdapterPosition() == list.size()-1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        tv_time.setText(item.getTypeDate());
        tv_result.setText(item.getResult());
    }
}
