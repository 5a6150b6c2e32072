/*
 * Lets the user pick a farm, then opens one of four current-inventory web reports for it. Tapping
 * the farm row opens the farm selection screen. The chosen farm's id and name come back through
 * onEventMainThread, which stores the id in the only state this screen keeps. Each query button
 * drops invalid taps, then refuses to continue until a farm id is set. It then builds a report URL
 * from AppConfig.helpUrl, a report path, the farm id and the session value, and opens
 * ReportActivity with the title and URL in a Bundle. getData loads nothing, so the screen starts
 * without a farm.
 */
package com.aldato.spf.report.analyze;

import android.os.Bundle;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityCurrentLivestockBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.ReportActivity;

import app.inject.ActivityNavigator;

import assess.ebicom.com.util.StringUtil;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 当前存栏
 */
public class CurrentLivestockActivity extends BaseVBActivity<ActivityCurrentLivestockBinding> {
    /**
     * Holds the selected farm id. It stays null until a matching message arrives, and judge blocks
     * every query while it is empty.
     */
    private String id;

    @Override
    public ActivityCurrentLivestockBinding getVB() {
        return ActivityCurrentLivestockBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // The status bar is drawn through the status_bar_view in the layout, with dark status
        // icons on a white navigation bar.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("CurrentLivestockActivity")
                .init();
        binding.tvTitle.setText("当前存栏");
        initListener();
    }

    @Override
    public void getData() {

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }

            finish();
        });

        binding.rlPigFarmName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlPigFarmName)) {
                return;
            }

            // onEventMainThread accepts a farm only when whatIII is 1, the same value passed here.
            IntentActivity.toReportSelectFarmActivity(this, 1);
        });

        // All four query buttons follow the same order: first the invalid-click check, then judge,
        // then the report builder.
        binding.tvTotalInventoryReportQuery.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvTotalInventoryReportQuery)) {
                return;
            }
            if (judge()) {
                return;
            }
            totalReport();
        });

        binding.tvSowReportQuery.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSowReportQuery)) {
                return;
            }
            if (judge()) {
                return;
            }
            sowReport();
        });

        binding.tvBoarReportQuery.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvBoarReportQuery)) {
                return;
            }
            if (judge()) {
                return;
            }
            boarReport();
        });

        binding.tvFatPigReportQuery.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvFatPigReportQuery)) {
                return;
            }
            if (judge()) {
                return;
            }
            fatPigReport();
        });
    }

    /**
     * The URL is built as helpUrl + report path + "&p_zc_ids=" + id + "&cached=app&session=" +
     * authorization. For example, id "12" gives
     * "...current_amount_total_n.frm&p_zc_ids=12&cached=app&session=<token>".
     */
    private void totalReport() {
        String reportUrl = AppConfig.helpUrl;
        reportUrl += "analyze/app/current_amount_total_n.frm";
        String param = "&p_zc_ids=" + id;
        reportUrl += param;
        String str = "&cached=app&session=" + UserUtil.getAuthorization();
        reportUrl += str;
        // ReportActivity receives the screen title under report_title and the full URL under
        // report_url.
        Bundle bundle = new Bundle();
        bundle.putString("report_title", "总存栏");
        bundle.putString("report_url", reportUrl);
        // the session token is kept out of the log
        DBLog.w("BaseVBActivity", "url --> " + reportUrl.replace(str, ""));
        ActivityNavigator.navigate(this, ReportActivity.class, bundle);
    }

    /**
     * Same steps as totalReport; only the report path and the title differ.
     */
    private void sowReport() {
        String reportUrl = AppConfig.helpUrl;
        reportUrl += "analyze/app/current_amount_total_mz.frm";
        String param = "&p_zc_ids=" + id;
        reportUrl += param;
        String str = "&cached=app&session=" + UserUtil.getAuthorization();
        reportUrl += str;
        Bundle bundle = new Bundle();
        bundle.putString("report_title", "母猪存栏");
        bundle.putString("report_url", reportUrl);
        // the session token is kept out of the log
        DBLog.w("BaseVBActivity", "url --> " + reportUrl.replace(str, ""));
        ActivityNavigator.navigate(this, ReportActivity.class, bundle);
    }

    /**
     * Same steps as totalReport, with the gz report path and its own title.
     */
    private void boarReport() {
        String reportUrl = AppConfig.helpUrl;
        reportUrl += "analyze/app/current_amount_total_gz.frm";
        String param = "&p_zc_ids=" + id;
        reportUrl += param;
        String str = "&cached=app&session=" + UserUtil.getAuthorization();
        reportUrl += str;
        Bundle bundle = new Bundle();
        bundle.putString("report_title", "公猪存栏");
        bundle.putString("report_url", reportUrl);
        // the session token is kept out of the log
        DBLog.w("BaseVBActivity", "url --> " + reportUrl.replace(str, ""));
        ActivityNavigator.navigate(this, ReportActivity.class, bundle);
    }

    /**
     * Same steps as totalReport, with the rz report path and its own title.
     */
    private void fatPigReport() {
        String reportUrl = AppConfig.helpUrl;
        reportUrl += "analyze/app/current_amount_total_rz.frm";
        String param = "&p_zc_ids=" + id;
        reportUrl += param;
        String str = "&cached=app&session=" + UserUtil.getAuthorization();
        reportUrl += str;
        Bundle bundle = new Bundle();
        bundle.putString("report_title", "肥猪存栏");
        bundle.putString("report_url", reportUrl);
        // the session token is kept out of the log
        DBLog.w("BaseVBActivity", "url --> " + reportUrl.replace(str, ""));
        ActivityNavigator.navigate(this, ReportActivity.class, bundle);
    }

    /**
     * Returns true after showing a toast when no farm is selected. Callers stop on true, so no
     * report URL is ever built with an empty id.
     */
    private boolean judge() {
        if (StringUtil.isEmpty(this.id)) {
            showToast("请选择养殖场");
            return true;
        }

        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        // Other messages are only passed on to the base class. A later farm selection overwrites
        // both id and the displayed name.
        super.onEventMainThread(message);
        // farm chosen on the report farm selection screen
        if (message.whatI == 2993 && message.whatIII == 1) {
            id = message.whatS;
            binding.tvPigFarmName.setText(message.whatSS);
        }
    }
}
