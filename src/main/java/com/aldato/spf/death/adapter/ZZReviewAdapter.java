/*
 * Supplies one row kind, CLICK_ITEM_ZZ, with the item_zz_review layout for a multi-type list of
 * DeathReviewBean items. convert looks up the row's views and toggles the divider, and a tap on
 * tv_review posts a start-scan event before the default child-click handling runs.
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

public class ZZReviewAdapter extends BaseItemProvider<DeathReviewBean> {

    private Context context;
    /**
     * Should hold the same entries the host list shows, because convert compares row positions
     * against its size.
     */
    private List<DeathReviewBean> list;

    public ZZReviewAdapter(Context context, List<DeathReviewBean> list) {
        this.context = context;
        this.list = list;
        // Registers tv_review so taps on it reach onChildClick.
        addChildClickViewIds(R.id.tv_review);
    }

    @Override
    public int getItemViewType() {
        return DeathReviewBean.CLICK_ITEM_ZZ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_zz_review;
    }

    @Override
    public void convert(BaseViewHolder helper, DeathReviewBean item) {
        AppCompatTextView tvId = helper.getView(R.id.tv_id);
        AppCompatTextView tvReview = helper.getView(R.id.tv_review);
        AppCompatTextView tvDate = helper.getView(R.id.tv_date);
        AppCompatTextView tvHouse = helper.getView(R.id.tv_house_name);
        AppCompatTextView tvZdr = helper.getView(R.id.tv_zdr);
        AppCompatTextView tvStatus = helper.getView(R.id.tv_review_status);
        AppCompatTextView viewLine = helper.getView(R.id.view_line);

        int bindingAdapterPosition = helper.getBindingAdapterPosition();

        // Hides the divider on the last position only; for example, with 3 items, position 2 hides
        // it and positions 0 and 1 show it.
        if (bindingAdapterPosition == list.size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, DeathReviewBean data, int position) {
        MessageSender.postStartScan();
        super.onChildClick(helper, view, data, position);
    }
}
