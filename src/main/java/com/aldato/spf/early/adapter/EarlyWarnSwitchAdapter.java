/*
 * Adapter for warning switch rows that hands its layout and data to BaseQuickAdapter but binds
 * nothing per item.
 */
package com.aldato.spf.early.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.early.bean.EarlyWarnSwitch;

import java.util.List;

/**
 * description: 预警开关
 */
public class EarlyWarnSwitchAdapter extends BaseQuickAdapter<EarlyWarnSwitch, BaseViewHolder> {

    private Context context;

    public EarlyWarnSwitchAdapter(Context context, int layoutResId, List<EarlyWarnSwitch> data) {
        super(layoutResId, data);
        this.context = context;

    }

    /**
     * No view is touched, so each row shows the layout exactly as inflated and no EarlyWarnSwitch
     * field is read.
     */
    @Override
    public void convert(BaseViewHolder helper, EarlyWarnSwitch item) {
    }
}
