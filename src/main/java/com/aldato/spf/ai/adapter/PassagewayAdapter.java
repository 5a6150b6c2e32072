/*
 * Binds passageway records into selectable rows, each with an icon and weight title picked by
 * direction code, the time, pig count, weight, and a radio icon that mirrors the record's checked
 * flag. Tapping a row toggles that flag on the matching entries in items, and isChecked reports it
 * on later binds.
 */
package com.aldato.spf.ai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldato.spf.R;
import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.databinding.ItemPassagewayDataBinding;

import java.math.BigDecimal;

public class PassagewayAdapter extends BaseRecyclerAdapter<AI, ItemPassagewayDataBinding> {

    public PassagewayAdapter(Context context) {
        super(context);
    }

    /**
     * 获取布局Vb
     */
    @Override
    public ItemPassagewayDataBinding getVB(int viewType, LayoutInflater inflater, ViewGroup container) {
        return ItemPassagewayDataBinding.inflate(inflater, container, false);
    }

    /**
     * 数据绑定
     */
    @Override
    public void convert(View view, ItemPassagewayDataBinding binding, AI data) {
        // A null entry returns before any view is touched, so a recycled row keeps whatever it
        // showed last.
        if (data == null) return;
        // A row whose code is "IN" gets the feed-in icon and weight title. Every other row gets the
        // pig-out icon and title.
        if ("IN".equals(data.getCode())) {
            binding.ivImage.setImageResource(R.mipmap.ic_feed_pig);
            binding.tvPigTotalWeightTitle.setText(context.getText(R.string.text_total_pig_weight_feed));
        } else {
            binding.ivImage.setImageResource(R.mipmap.ic_pig_out);
            binding.tvPigTotalWeightTitle.setText(context.getText(R.string.text_total_pig_weight));
        }

        Integer total = data.getQuantity();
        BigDecimal totalWeight = data.getWeight();

        binding.tvDate.setText(data.getTime());
        binding.tvPigTotal.setText(String.format("%s%s", total == null ? "0" : total, context.getString(R.string.text_tou)));
        binding.tvPigTotalWeight.setText(String.format("%s%s", totalWeight == null ? "0" : totalWeight.toString(), context.getString(R.string.text_kg)));
        // This is set on every bind because rows are recycled; without it a reused view would keep
        // the previous record's radio state.
        binding.ivCheck.setImageResource(data.isChecked() ? R.mipmap.icon_radio_2 : R.mipmap.icon_radio_1);

        // The click sets the icon directly instead of rebinding. It also updates every entry in
        // items whose id passes the == check against this record's id, so the flag stays on the
        // record objects across scrolling.
        view.setOnClickListener(view1 -> {
            if (data.isChecked()) {
                binding.ivCheck.setImageResource(R.mipmap.icon_radio_1);
                items.forEach(ai -> {
                    if (ai.getId() == data.getId()) ai.setChecked(false);
                });
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_radio_2);
                items.forEach(ai -> {
                    if (ai.getId() == data.getId()) ai.setChecked(true);
                });
            }
        });

    }
}
