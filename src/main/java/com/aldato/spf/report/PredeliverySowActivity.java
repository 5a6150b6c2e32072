/*
 * Offers a query screen for one of two reports, chosen by the "type" extra, and opens the matching
 * web report for the farms the user picks. Tapping the farm row opens the farm picker, and its
 * reply arrives as an event that fills id and the displayed names. The query button does nothing
 * but show a prompt until id is set; after that it builds a report URL from id and hands it to
 * ReportActivity.
 */
package com.aldato.spf.report;

import android.content.Intent;
import android.os.Bundle;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;

import app.config.AppConfig;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityPredeliverySowBinding;
import com.aldato.spf.helper.IntentActivity;

import assess.ebicom.com.util.StringUtil;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 待产/待断奶母猪
 */
public class PredeliverySowActivity extends BaseVBActivity<ActivityPredeliverySowBinding> {
    /**
     * 0 selects the wait_birth report and any other value selects wait_ablac. It stays 0 when
     * there are no extras or no "type" key.
     */
    private int type;
    /**
     * Comma-joined farm ids from the picker. This is null until a farm has been chosen.
     */
    private String id;

    @Override
    public ActivityPredeliverySowBinding getVB() {
        return ActivityPredeliverySowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("PredeliverySowActivity")
                .init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) type = bundle.getInt("type");
        if (type == 0) {
            binding.tvTitle.setText("待产母猪");
        } else {
            binding.tvTitle.setText("待断奶母猪");
        }

        initListener();
    }

    @Override
    public void getData() {

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // 猪场选择
        binding.llPigFarmName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigFarmName)) return;
            // The tag 17 passed here is the same value checked in onEventMainThread.
            IntentActivity.toReportSelectFarmActivity(this, 17);
        });

        binding.tvReportQuery.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvReportQuery)) return;

            // judge returns true after it has already shown the prompt, so the query stops.
            if (judge()) return;

            reportQuery();
        });
    }

    private void reportQuery() {
        String url;
        String title;
        if (type == 0) {
            // The comma-joined ids are appended unchanged as the p_zc_ids parameter.
            url = AppConfig.helpUrl + "analyze/app/wait_birth_detail.frm&p_zc_ids=" + id;
            title = "待产母猪";
        } else {
            url = AppConfig.helpUrl + "analyze/app/wait_ablac_detail.frm&p_zc_ids=" + id;
            title = "待断奶母猪";
        }

        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("report_title", title);
        intent.putExtra("report_url", url);
        DBLog.w("BaseVBActivity", "url --> " + url);
        startActivity(intent);
    }

    private boolean judge() {
        if (StringUtil.isEmpty(id)) {
            showToast("请选择养殖场");
            return true;
        }

        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);

        // Only events with code 2993 and tag 17 are taken. whatS holds the ids and whatSS holds
        // the names shown in the farm row.
        if (message.whatI == 2993 && message.whatIII == 17) {
            id = message.whatS;
            binding.tvPigFarmName.setText(message.whatSS);
        }
    }
}
