/*
 * Adapts TimingBlanking items to rows of the given layout through BaseQuickAdapter; convert writes
 * nothing into the row, so each row shows its layout as inflated.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.device.bean.TimingBlanking;

import java.util.List;

public class TimingBlankingAdapter extends BaseQuickAdapter<TimingBlanking, BaseViewHolder> {
    private Context context;

    public TimingBlankingAdapter(Context context, int layoutId, List<TimingBlanking> data) {
        super(layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TimingBlanking item) {


    }
}
