/*
 * Collects a farm and a date range and opens either the breeding-pig or the fat-pig death and cull
 * report in ReportActivity. setEvent fills the range with the start of the current month and
 * today, and it creates pickers that update begin_dt and end_dt. The farm is chosen on a separate
 * screen opened with tag 13 and comes back through onEventMainThread. Both report buttons pass
 * judge() first, then build a URL from the farm id and the two dates, add the session, and start
 * ReportActivity with a fixed title.
 */
package com.aldato.spf.report;

import android.os.Bundle;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.TimePickerHelper;
import app.config.AppConfig;
import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityDeathEliminationQueryBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;


import com.gyf.immersionbar.ImmersionBar;

public class DeathEliminationQueryActivity extends BaseVBActivity<ActivityDeathEliminationQueryBinding> {

    /**
     * Set only by a tag 13 selection event; while it is empty, judge() stops both report buttons.
     */
    private String id;
    /**
     * Mirrors tvStartDate; it changes only when the start picker accepts a date.
     */
    private String begin_dt;       // 开始日期选择
    private String end_dt;         // 结束日期选择
    private TimePickerHelper showStartDate;          //开始日期
    private TimePickerHelper showEndDate;            //结束日期

    @Override
    public ActivityDeathEliminationQueryBinding getVB() {
        return ActivityDeathEliminationQueryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("DeathEliminationQueryActivity")
                .init();
        binding.tvTitle.setText(getString(R.string.text_dead_elimination_query));
        // On first display the range is the first day of this month to today, shown in both
        // labels.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();
        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);

        // A picked start date is dropped with a toast when DateCalculation gives a positive
        // interval between end_dt and that date; otherwise begin_dt and its label are updated.
        showStartDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String startDate = StringUtil.getTime(date);

            DateCalculation dateCalculation = new DateCalculation(end_dt, startDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }

            binding.tvStartDate.setText(startDate);
            begin_dt = startDate;
        });

        showEndDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String endDate = StringUtil.getTime(date);

            // The end pick is compared with today, read again each time, so begin_dt plays no part
            // in this check.
            DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), endDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }

            binding.tvEndDate.setText(endDate);
            end_dt = endDate;
        });

        initListener();
    }

    @Override
    public void getData() {

    }

    private void initListener() {
        binding.ivBack
                .setOnClickListener(v -> {
                    // AntiShakeUtils drops clicks that come too soon after the previous one; each
                    // listener here returns early in that case.
                    if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                        return;
                    }
                    finish();
                });
        binding.llPigFarmName
                .setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(binding.llPigFarmName)) {
                        return;
                    }
                    // Tag 13 is echoed back as whatIII and matched in onEventMainThread, so the
                    // selection reaches this screen only under that number.
                    IntentActivity.toReportSelectFarmActivity(this, 13);
                });
        binding.rlStartDateSelection
                .setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(binding.rlStartDateSelection)) {
                        return;
                    }
                    showStartDate();
                });
        binding.rlEndDateSelection
                .setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(binding.rlEndDateSelection)) {
                        return;
                    }
                    showEndDate();
                });
        binding.tvBreedingPig  // 种猪死淘
                .setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(binding.tvBreedingPig)) {
                        return;
                    }
                    // A true result from judge() means the farm is missing and a toast has already
                    // been shown.
                    if (judge()) {
                        return;
                    }
                    breedingPigReport();
                });
        binding.tvFatPig  // 肥猪死淘查询
                .setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(binding.tvFatPig)) {
                        return;
                    }
                    if (judge()) {
                        return;
                    }
                    fatPigReport();
                });
    }

    private void breedingPigReport() {
        // The farm id and both dates are appended unencoded as p_zc_ids, p_begin_dt and p_end_dt.
        String url = AppConfig.helpUrl + "analyze/app/disuse_die_zz_total.frm" +
                "&p_zc_ids=" + id +
                "&p_begin_dt=" + begin_dt +
                "&p_end_dt=" + end_dt;
        // The session parameter is appended last, which lets the log call below cut everything
        // from its last occurrence onward.
        url += "&cached=app" + "&session=" + UserUtil.getAuthorization();

        Bundle bundle = new Bundle();
        // The title is a fixed string here, not a string resource as on the other query screens.
        bundle.putString("report_title", "种猪死淘");
        bundle.putString("report_url", url);
        // the session token is left out of the log
        DBLog.w("BaseVBActivity", "url --> " + url.substring(0, url.lastIndexOf("&session=")));
        ActivityNavigator.start(this, ReportActivity.class, bundle);
    }

    private void fatPigReport() {
        // Identical to breedingPigReport apart from the report path and title, so parameter
        // changes belong in both.
        String url = AppConfig.helpUrl + "analyze/app/disuse_die_fz_total.frm" +
                "&p_zc_ids=" + id +
                "&p_begin_dt=" + begin_dt +
                "&p_end_dt=" + end_dt;
        url += "&cached=app" + "&session=" + UserUtil.getAuthorization();

        Bundle bundle = new Bundle();
        bundle.putString("report_title", "肥猪死淘");
        bundle.putString("report_url", url);
        // the session token is left out of the log
        DBLog.w("BaseVBActivity", "url --> " + url.substring(0, url.lastIndexOf("&session=")));
        ActivityNavigator.start(this, ReportActivity.class, bundle);
    }

    private void showStartDate() {
        // Closes the soft keyboard, then shows the picker if onDestroy has not yet cleared it.
        StringUtil.hintKeyBoard(this);
        if (showStartDate != null) {
            showStartDate.show();
        }
    }

    private void showEndDate() {
        StringUtil.hintKeyBoard(this);
        if (showEndDate != null) {
            showEndDate.show();
        }
    }

    /**
     * Returns true, with a toast asking for a farm, when id is empty; callers stop on true.
     */
    private boolean judge() {
        if (StringUtil.isEmpty(id)) {
            showToast("请选择养殖场");
            return true;
        }

        return false;
    }

    /**
     * 回调方法
     */
    @Override
    public void onEventMainThread(CommonMessage msg) {
        super.onEventMainThread(msg);
        // Farm selection events carry whatI 2993; only whatIII 13 is handled, taking the id from
        // whatS and the display name from whatSS.
        if (msg.whatI == 2993) {
            switch (msg.whatIII) {
                case 13:    // 死淘
                    id = msg.whatS;
                    binding.tvPigFarmName.setText(msg.whatSS);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both picker fields leaves the show methods with null, which their checks then
        // skip.
        if (showStartDate != null) {
            showStartDate = null;
        }
        if (showEndDate != null) {
            showEndDate = null;
        }
    }

}
