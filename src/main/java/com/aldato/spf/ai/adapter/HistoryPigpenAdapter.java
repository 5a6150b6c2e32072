/*
 * Shows AI records as a timeline of count entries, each row giving the record's time and its
 * counted pig total with the head-count unit. The list passed to the constructor becomes the base
 * adapter's items, and convert reads items to decide each row's top and bottom decoration.
 */
package com.aldato.spf.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldato.spf.R;
import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.databinding.ItemAiHistoryBinding;

import java.util.List;

public class HistoryPigpenAdapter extends BaseRecyclerAdapter<AI, ItemAiHistoryBinding> {

    public HistoryPigpenAdapter(Context context, List<AI> items) {
        super(context, items);
    }

    /**
     * 获取布局Vb
     */
    @Override
    public ItemAiHistoryBinding getVB(int viewType, LayoutInflater inflater, ViewGroup container) {
        return ItemAiHistoryBinding.inflate(inflater, container, false);
    }

    /**
     * 数据绑定
     */
    @Override
    public void convert(View view, ItemAiHistoryBinding binding, AI ai) {
        // Position comes from items.indexOf, which matches by equals and returns the first hit.
        // Only the entry found at index 0 shows the top spacer, and only the one at the last index
        // hides the divider line.
        if (items.indexOf(ai) == 0) {
            binding.viewTop.setVisibility(View.VISIBLE);
        } else {
            binding.viewTop.setVisibility(View.GONE);
        }
        if (items.indexOf(ai) == items.size() - 1) {
            binding.viewLine.setVisibility(View.GONE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }

        Integer total = ai.getQuantity();
        binding.tvDate.setText(ai.getTime());
        binding.tvCount.setText(String.format("设备点猪数：%s%s", total == null ? "0" : total, context.getString(R.string.text_tou)));
    }
}
