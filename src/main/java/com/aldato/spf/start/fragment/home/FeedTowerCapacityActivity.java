/*
 * Lets the user edit a feed tower's total capacity, prefilled from the "capacity" extra. The new
 * value is sent through MessageSender once it is at least the "surplusMaterialWeight" extra. The
 * text watcher keeps input in step with the field, enables or greys out the save button, and turns
 * a leading dot into "0.". The save handler compares input with the remaining weight as BigDecimal
 * values before sending and finishing.
 */
package com.aldato.spf.start.fragment.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.ETInputFilter;

import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFeedTowerCapacityBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.Objects;

public class FeedTowerCapacityActivity extends BaseVBActivity<ActivityFeedTowerCapacityBinding> {

    /**
     * Capacity from the intent; "0" is treated as unset and replaced by an empty string.
     */
    private String capacity;
    /**
     * Current text of the capacity field, updated by the watcher and read on save. It starts as
     * the prefilled capacity and stays null when that was "0", but save is disabled then until
     * text is typed.
     */
    private String input;
    /**
     * Remaining material weight from the intent, the lower bound for the new capacity; it is
     * parsed as a BigDecimal on save.
     */
    private String surplusMaterialWeight;

    @Override
    public ActivityFeedTowerCapacityBinding getVB() {
        return ActivityFeedTowerCapacityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            capacity = bundle.getString("capacity");
            surplusMaterialWeight = bundle.getString("surplusMaterialWeight");
        }

        //当料塔容量=0时显示为空
        if (capacity.equals("0")){
            capacity = "";
            binding.etCapacity.setText("");
            binding.tvSave.setEnabled(false);
            binding.tvSave.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        }else {
            binding.etCapacity.setText(capacity);
            input = capacity;
            binding.etCapacity.setSelection(Objects.requireNonNull(binding.etCapacity.getText()).length());//光标移动到文本末尾位置
            binding.tvSave.setEnabled(true);
            binding.tvSave.setTextColor(ContextCompat.getColor(this, R.color.color_4CB4FA));

            //延迟唤起软键盘
            StringUtil.delayedOpenSoftKeyboard(this,binding.etCapacity);
        }


        binding.tvTitle.setText("设置总容量");

        // Listeners are attached after the prefill, so the setText calls above do not trigger the
        // watcher or its empty-input toast.
        initListener();
    }

    /*
     *初始化监听
     */
    private void initListener() {

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {return;}
            finish();
        });

        //监听输入框
        binding.etCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                input = s.toString();
                if (!TextUtils.isEmpty(input)){
                    binding.tvSave.setEnabled(true);
                    binding.tvSave.setTextColor(ContextCompat.getColor(FeedTowerCapacityActivity.this, R.color.color_4CB4FA));
                    // The ETInputFilter is installed on the first non-empty change and installed
                    // again on each later one.
                    InputFilter[] filters = {new ETInputFilter()};
                    binding.etCapacity.setFilters(filters);

                    //当输入 ”.“ 默认加上”0“显示”0.“
                    if (input.startsWith(".")) {
                        // Setting the text inside afterTextChanged re-enters the watcher with
                        // "0.", which no longer starts with a dot, so it stops after one extra
                        // pass.
                        input = "0.";
                        binding.etCapacity.setText(input);
                        binding.etCapacity.setSelection(Objects.requireNonNull(binding.etCapacity.getText()).length());
                    }
                }else {
                    // Clearing the field disables save and prompts for a capacity, so an empty
                    // input is never parsed on save.
                    binding.tvSave.setEnabled(false);
                    binding.tvSave.setTextColor(ContextCompat.getColor(FeedTowerCapacityActivity.this, R.color.text_color_ACACAC));
                    showToast(getString(R.string.text_input_capacity));
                }
            }
        });

        //保存
        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)){return;}
            BigDecimal a = new BigDecimal(input);//总容量
            BigDecimal b = new BigDecimal(surplusMaterialWeight);//剩余量

            // A capacity below the remaining weight is rejected: input "50" with surplus "80.5"
            // shows a toast, while equal values pass.
            if (a.compareTo(b) < 0){
                showToast(getString(R.string.text_lower));
            }else {
                // A bare "0." is normalised to "0" before it is sent.
                if (input.equals("0.")){input = "0";}
                MessageSender.send(input);
                finish();
            }
        });
    }
}
