/*
 * Abnormal-statistics query screen with two reports, a summary and a month-by-month comparison,
 * built from the same farm id and date range. setEvent sets the range from the first day of the
 * current month to today. It also builds two pickers that store accepted picks in begin_dt and
 * end_dt, and attaches the clicks. The farm id comes from the shared farm picker (tag 11) through
 * onEventMainThread, and judge blocks both reports until it is set. summaryReport and
 * monthlyComparisonReport differ only in the report path.
 */
package com.aldato.spf.report;

import android.os.Bundle;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.dialog.TimePickerHelper;
import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBreedingQueryBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;


import com.gyf.immersionbar.ImmersionBar;

/**
 * 异常统计（报表）
 */

public class MismatchStatisticalReportActivity extends BaseVBActivity<ActivityBreedingQueryBinding> {
    /**
     * Farm id from the selection event. judge keeps both report buttons inert while it is empty.
     */
    private String id;
    /**
     * Range start, kept in step with the start label by the start picker. Both report URLs read it
     * directly.
     */
    private String begin_dt;
    /**
     * Range end, kept in step with the end label by the end picker. It is also the bound the start
     * picker checks against.
     */
    private String end_dt;
    private TimePickerHelper showStartDate;
    private TimePickerHelper showEndDate;

    @Override
    public ActivityBreedingQueryBinding getVB() {
        return ActivityBreedingQueryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag(MismatchStatisticalReportActivity.class.getSimpleName())
                .init();

        binding.tvTitle.setText(getString(R.string.text_mismatch_statistical_query));

        // The default range runs from the first day of this month to today.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();
        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);

        // 开始日期
        showStartDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String s = StringUtil.getTime(date);
            // end_dt is the upper bound and the end picker updates it, so once an earlier end is
            // chosen, later start picks after it are rejected.
            DateCalculation dateCalculation = new DateCalculation(end_dt, s);
            double intervalDays = dateCalculation.getIntervalDays();
            if (intervalDays > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvStartDate.setText(s);
            // The field is stored as well as the label, because the report methods read begin_dt
            // and end_dt rather than the label text.
            begin_dt = s;
        });

        // 结束日期
        showEndDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String s = StringUtil.getTime(date);
            // The end picker checks against a fresh today's date, not end_dt. An end date moved
            // earlier can therefore be moved later again, up to today.
            DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), s);
            double intervalDays = dateCalculation.getIntervalDays();
            if (intervalDays > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvEndDate.setText(s);
            // Updating end_dt also tightens the limit that the start picker checks later picks
            // against.
            end_dt = s;
        });

        initListener();
    }

    @Override
    public void getData() {

    }

    private void initListener() {
        // 返回
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        // 猪场
        binding.llPigFarmName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigFarmName)) {
                return;
            }
            // Tag 11 is the whatIII value onEventMainThread accepts for this screen.
            IntentActivity.toReportSelectFarmActivity(this, 11);
        });
        // 开始日期
        binding.rlStartDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlStartDateSelection)) {
                return;
            }
            showStartDate();
        });
        // 结束日期
        binding.rlEndDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlEndDateSelection)) {
                return;
            }
            showEndDate();
        });
        // 汇总统计查询
        binding.tvSummaryReportQuery.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSummaryReportQuery)) {
                return;
            }
            // judge returns true when the farm is missing. Both query buttons use it the same way
            // before building a URL.
            boolean judge = judge();
            if (judge) {
                return;
            }
            summaryReport();
        });
        // 月份对比查询
        binding.tvMonthlyComparisonReportQuery.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvMonthlyComparisonReportQuery)) {
                return;
            }
            boolean judge = judge();
            if (judge) {
                return;
            }
            monthlyComparisonReport();
        });
    }

    private void summaryReport(){
        String reportUrl = AppConfig.helpUrl + "analyze/app/abnormal_total.frm";
        // The farm id and both dates are appended without encoding. The session token is added
        // after the logged part, so the log line leaves it out.
        String urlTail = "&p_zc_ids=" + id + "&p_begin_dt=" + begin_dt + "&p_end_dt=" + end_dt;
        String url = reportUrl + urlTail;
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_mismatch_statistical_query));
        bundle.putString("report_url", url);
        DBLog.w("BaseVBActivity", "url --> " + reportUrl + urlTail);
        ActivityNavigator.open(this, ReportActivity.class, bundle);
    }

    private void monthlyComparisonReport(){
        String reportUrl = AppConfig.helpUrl + "analyze/app/abnormal_months.frm";
        // Same parameters as summaryReport. Only the report path differs.
        String urlTail = "&p_zc_ids=" + id + "&p_begin_dt=" + begin_dt + "&p_end_dt=" + end_dt;
        String url = reportUrl + urlTail;
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_mismatch_statistical_query));
        bundle.putString("report_url", url);
        DBLog.w("BaseVBActivity", "url --> " + reportUrl + urlTail);
        ActivityNavigator.open(this, ReportActivity.class, bundle);
    }

    /**
     * 显示开始日期
     */
    private void showStartDate() {
        StringUtil.hintKeyBoard(this);
        // The null check skips the call when the picker was cleared in onDestroy.
        if (showStartDate != null) {
            showStartDate.show();
        }
    }

    /**
     * 显示结束日期
     */
    private void showEndDate() {
        StringUtil.hintKeyBoard(this);
        if (showEndDate != null) {
            showEndDate.show();
        }
    }

    private boolean judge() {
        if (StringUtil.isEmpty(id)) {
            showToast( "请选择养殖场");
            return true;
        }
        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);
        // 选择养殖场后返回
        if (event.whatI == 2993) {
            if (event.whatIII == 11){
                // whatS carries the farm id and whatSS the farm name. Both are taken only when
                // whatI and whatIII match.
                id = event.whatS;
                binding.tvPigFarmName.setText(event.whatSS);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both picker references are dropped after super.onDestroy. The show methods' null checks
        // then skip any later call.
        super.onDestroy();
        if (showStartDate != null) {
            showStartDate = null;
        }
        if (showEndDate != null) {
            showEndDate = null;
        }
    }
}
