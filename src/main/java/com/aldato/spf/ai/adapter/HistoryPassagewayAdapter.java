/*
 * Binds each AI record to a history row: its transfer date, code, counted pig total followed by
 * the head-count unit string, and total weight followed by the kilogram unit string. The base
 * adapter supplies context and calls getVB to inflate ItemPassagewayHistoryBinding, then convert
 * to fill it.
 */
package com.aldato.spf.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldato.spf.R;
import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.databinding.ItemPassagewayHistoryBinding;

import java.math.BigDecimal;

public class HistoryPassagewayAdapter extends BaseRecyclerAdapter<AI, ItemPassagewayHistoryBinding> {

    public HistoryPassagewayAdapter(Context context) {
        super(context);
    }

    /**
     * 获取布局Vb
     */
    @Override
    public ItemPassagewayHistoryBinding getVB(int viewType, LayoutInflater inflater, ViewGroup container) {
        return ItemPassagewayHistoryBinding.inflate(inflater, container, false);
    }

    /**
     * 数据绑定
     */
    @Override
    public void convert(View view, ItemPassagewayHistoryBinding binding, AI data) {
        // Amount and weight are boxed and may be null; each null prints as "0", so a record with
        // neither value shows 0 plus the unit suffixes. This row reads getAmount, where the other
        // adapters read getQuantity.
        Integer total = data.getAmount();
        BigDecimal totalWeight = data.getWeight();

        binding.tvDate.setText(data.getTransferDate());
        binding.tvCode.setText(data.getCode());
        binding.tvPigTotal.setText(String.format("设备点猪数：%s%s", total == null ? "0" : total, context.getString(R.string.text_tou)));
        binding.tvPigTotalWeight.setText(String.format("%s%s", totalWeight == null ? "0" : totalWeight.toString(), context.getString(R.string.text_kg)));
    }
}
