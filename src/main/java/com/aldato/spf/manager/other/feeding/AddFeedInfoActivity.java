/*
 * Runs the feed-information entry screen: it reads an int type from the launching intent and shows
 * the farm name of the application's current user. It also lets the user pick an entry date
 * through a TimePickerHelper bounded to the years 2010 to 2050, and writes the chosen date,
 * formatted by StringUtil.getTime, into tvEntryDate.
 */
package com.aldato.spf.manager.other.feeding;

import android.os.Bundle;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.TimePickerHelper;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAddFeedInfoBinding;

import com.gyf.immersionbar.ImmersionBar;

public class AddFeedInfoActivity extends BaseVBActivity<ActivityAddFeedInfoBinding> {

    /**
     * Stays 0 when the intent has no extras; FeedRecordListActivity also sends 0 explicitly.
     */
    private int type;
    private TimePickerHelper showDate;

    @Override
    public ActivityAddFeedInfoBinding getVB() {
        return ActivityAddFeedInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.rlDate.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlDate)) {
                return;
            }
            showDate();
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText("喂料信息");

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        // The picker is built once here and reused for every tap on rlDate.
        showDate = new TimePickerHelper(this, 2010, 2050, (date, view) -> {
            String entryDate = StringUtil.getTime(date);
            binding.tvEntryDate.setText(entryDate);
        });

        binding.tvPigFarm.setText(SmartPigFamilyApplication.getInstance().getUser_2().getFarmName());
    }

    private void showDate() {
        // The soft keyboard is hidden before the picker opens; the null check below covers a tap
        // that arrives before getData has built the picker or after onDestroy has cleared it.
        StringUtil.hintKeyBoard(this);
        if (showDate != null) {
            showDate.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (showDate != null) {
            showDate = null;
        }
    }
}
