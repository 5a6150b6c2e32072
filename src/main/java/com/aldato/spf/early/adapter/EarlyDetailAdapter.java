/*
 * Binds each warning-detail row: the item name, individual number and actual value go straight
 * into text views, and the remark string is split into a remark part and a trailing date part.
 */
package com.aldato.spf.early.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.early.bean.EarlyTipsDetailBean;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * description: 预警列表
 */
public class EarlyDetailAdapter extends BaseQuickAdapter<EarlyTipsDetailBean, BaseViewHolder> {

    private Context context;

    public EarlyDetailAdapter(Context context, int layoutResId, List<EarlyTipsDetailBean> data) {
        super(layoutResId, data);
        this.context = context;
        // Taps on a row's ll_top view reach the adapter's child-click listener rather than its
        // item-click listener.
        addChildClickViewIds(R.id.ll_top);

    }

    @Override
    public void convert(BaseViewHolder helper, EarlyTipsDetailBean item) {
        AppCompatTextView tv_col_num = helper.getView(R.id.tv_col_num);
        AppCompatTextView tv_ind_num = helper.getView(R.id.tv_ind_num);
        AppCompatTextView tv_actual_value = helper.getView(R.id.tv_actual_value);
        AppCompatTextView tv_remark = helper.getView(R.id.tv_remark);
        AppCompatTextView tv_wean_date = helper.getView(R.id.tv_wean_date);
        tv_col_num.setText(item.getZ_item_nm());
        tv_ind_num.setText(item.getZ_one_no());
        tv_actual_value.setText(item.getZ_value());

        // 备注末尾 10 位为日期
        String rem = item.getZ_rem();
        if(StringUtils.isNotEmpty(rem)){
            // For a 25-character remark, characters 0–14 are shown as the remark and 15–24 as the
            // date. A remark shorter than 10 characters is shown whole, with no date.
            int length = rem.length();
            // A remark of exactly 10 characters counts as a date with an empty remark; one of 9
            // characters does not.
            boolean hasDate = length >= 10;
            tv_remark.setText(hasDate ? rem.substring(0, length - 10) : rem);
            tv_wean_date.setText(hasDate ? rem.substring(length - 10) : "");
        } else {
            // Both views are cleared because a recycled row would otherwise keep the previous
            // item's text.
            tv_remark.setText("");
            tv_wean_date.setText("");
        }

    }
}
