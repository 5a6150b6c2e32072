/*
 * Item provider for a multi-type quick adapter, handling rows whose view type is
 * DeathReviewBean.CLICK_ITEM_HB, inflated from item_hbz_review. convert looks up the row's views
 * and hides the divider on the last row by comparing the binding position with the size of the
 * constructor's list. A tap on tv_review posts a start-scan event through MessageSender before the
 * default child-click handling runs.
 */
package com.aldato.spf.death.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.death.bean.DeathReviewBean;

import app.event.MessageSender;

import java.util.List;

public class HBZReviewAdapter extends BaseItemProvider<DeathReviewBean> {

    private Context context;

    private List<DeathReviewBean> list;

    public HBZReviewAdapter(Context context, List<DeathReviewBean> list) {
        this.context = context;
        this.list = list;
        // Without this registration onChildClick would never be called for the review button.
        addChildClickViewIds(R.id.tv_review);
    }

    @Override
    public int getItemViewType() {
        // The host adapter dispatches only items of this type to this provider, so the value must
        // match the type the items report.
        return DeathReviewBean.CLICK_ITEM_HB;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hbz_review;
    }

    @Override
    public void convert(BaseViewHolder helper, DeathReviewBean data) {
        AppCompatTextView tv_id = helper.getView(R.id.tv_id);
        AppCompatTextView tv_review = helper.getView(R.id.tv_review);
        AppCompatTextView tv_date = helper.getView(R.id.tv_date);
        AppCompatTextView tv_house_name = helper.getView(R.id.tv_house_name);
        AppCompatTextView tv_zdr = helper.getView(R.id.tv_zdr);
        AppCompatTextView tv_review_status = helper.getView(R.id.tv_review_status);
        AppCompatTextView view_line = helper.getView(R.id.view_line);
        // With four items, position 3 hides the divider and the others show it.
        if (helper.getBindingAdapterPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, DeathReviewBean data, int position) {
        // The scan event is posted first, then the base handling runs.
        MessageSender.postStartScan();
        super.onChildClick(helper, view, data, position);
    }
}
