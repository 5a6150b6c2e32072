/*
 * Shows the per-entry results for one row, one line per entry with its view code, feed status and
 * amount followed by g. The divider under the last entry is hidden.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.bean.ManualBlankingHistorySubVosDetailsBean;

import java.util.List;

public class ManualBlankingHistorySubVoDetailAdapter extends BaseQuickAdapter<ManualBlankingHistorySubVosDetailsBean, BaseViewHolder> {

    private Context context;
    private List<ManualBlankingHistorySubVosDetailsBean> data;

    public ManualBlankingHistorySubVoDetailAdapter(Context context, int layoutRelationId, List<ManualBlankingHistorySubVosDetailsBean> data) {
        super(layoutRelationId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ManualBlankingHistorySubVosDetailsBean item) {
        AppCompatTextView tv_vc = helper.getView(R.id.tv_vc);
        AppCompatTextView tv_feed_status = helper.getView(R.id.tv_feed_status);
        AppCompatTextView tv_amount = helper.getView(R.id.tv_amount);
        View view_line = helper.getView(R.id.view_line);

        // The last-row test uses the constructor's list, so the divider follows that list's size.
        if (helper.getLayoutPosition() == data.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_vc.setText(item.getViewCode());
        tv_feed_status.setText(item.getFeedStatus());
        // The amount is shown as given with a g suffix and no unit conversion, unlike the kg
        // summary in ManualBlankingHistoryAdapter.
        tv_amount.setText(String.format("%sg", item.getAmount()));
    }
}
