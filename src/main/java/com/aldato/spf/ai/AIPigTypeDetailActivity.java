/*
 * Detail screen for one record. It inflates its view binding, sets the back button to finish the
 * screen, and in getData reads an AITypeItem from the "ai_type_serializable" extra. getData fills
 * the title, date, type label, count and weight from that item. If the extras or the item are
 * missing, the layout keeps its default text.
 */
package com.aldato.spf.ai;

import android.os.Bundle;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.ai.bean.AITypeItem;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAiPigTypeDetailBinding;

/**
 * 猪只类型详情：显示列表中点开的一条记录（extras "ai_type_serializable"）
 */
public class AIPigTypeDetailActivity extends BaseVBActivity<ActivityAiPigTypeDetailBinding> {

    @Override
    public ActivityAiPigTypeDetailBinding getVB() {
        return ActivityAiPigTypeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, the views keep their layout defaults.
        if (bundle == null) return;
        AITypeItem item = (AITypeItem) bundle.getSerializable("ai_type_serializable");
        if (item == null) return;
        binding.tvTitle.setText(item.getPigFarm());
        // The date goes into tvDeviceAddress.
        binding.tvDeviceAddress.setText(item.getDate());
        // A pigType of 0 picks the feed-weight label; any other value picks the plain weight
        // label.
        binding.tvPigOutState.setText(item.getPigType() == 0 ? R.string.text_total_pig_weight_feed : R.string.text_total_pig_weight);
        // %s joins the value's string form with the unit string, so any numeric type works.
        binding.tvTotalCount.setText(String.format("%s%s", item.getCount(), getString(R.string.text_tou)));
        binding.tvTotalWeight.setText(String.format("%s%s", item.getWeight(), getString(R.string.text_kg)));
    }
}
