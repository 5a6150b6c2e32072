/*
 * Screen with a title, a list and a confirm button. Its only wired actions are closing on back and
 * a confirm tap. getData loads nothing and no adapter is set on the list.
 */
package com.aldato.spf.device;

import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActicityTimingBlankingBinding;

import com.gyf.immersionbar.ImmersionBar;

public class TimingBlankingActivity extends BaseVBActivity<ActicityTimingBlankingBinding> {

    @Override
    public ActicityTimingBlankingBinding getVB() {
        return ActicityTimingBlankingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText("定时下料");
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));

        // Click handlers are attached here in setEvent, not from getData as in the status screen.
        initEvent();
    }

    @Override
    public void getData() {
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener((view) -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.tvConfirm.setOnClickListener((view) -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
        });
    }

}
