/*
 * Shows feed-variety records one per row, filling four text columns straight from the bean's
 * getters. The divider under the row is hidden on the last position and shown on every other one,
 * and neither context nor list takes part in anything else.
 */
package com.aldato.spf.manager.other.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.feed.FeedVarietiesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.util.List;

/**
 * @Description : 饲料品种档案
 */
public class FeedVarietiesAdapter extends BaseQuickAdapter<FeedVarietiesBean, BaseViewHolder> {

    /**
     * Only read to find the last position for the divider.
     */
    private List<FeedVarietiesBean> list;
    private Context context;

    public FeedVarietiesAdapter(Context context, int layoutResId, @Nullable List<FeedVarietiesBean> lists) {
        super(layoutResId, lists);
        this.context = context;
        this.list = lists;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FeedVarietiesBean varietiesBean) {
        AppCompatTextView tv_1 = holder.getView(R.id.tv_1);
        AppCompatTextView tv_2 = holder.getView(R.id.tv_2);
        AppCompatTextView tv_3 = holder.getView(R.id.tv_3);
        AppCompatTextView tv_4 = holder.getView(R.id.tv_4);
        View view_line_d6d6d6 = holder.getView(R.id.view_line_d6d6d6);
        // With 5 items, only position 4 hides the divider, so the list ends without a trailing
        // line.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_line_d6d6d6.setVisibility(View.GONE);
        } else {
            view_line_d6d6d6.setVisibility(View.VISIBLE);
        }
        tv_1.setText(varietiesBean.getZ_sl_nm());
        tv_2.setText(varietiesBean.getZ_zc_nm());
        tv_3.setText(varietiesBean.getZ_goods_nm());
        tv_4.setText(varietiesBean.getZ_qm_number());
    }

}
