/*
 * Screen for the sow daily production report over a range of days, opened in ReportActivity.
 * setEvent sets the title and the default dates, builds the start and end pickers and then
 * registers the click handlers. Each accepted pick updates the matching label together with
 * begin_dt or end_dt. viewReport builds the URL from id and the two label texts and opens the
 * report with a fixed title.
 */
package com.aldato.spf.report.produce;

import android.content.Intent;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.dialog.TimePickerHelper;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBoarProductionBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.report.ReportActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 母猪生产日报
 */
public class SowProductionDailyReportActivity extends BaseVBActivity<ActivityBoarProductionBinding> {

    private boolean isClick;
    private TimePickerHelper showStartDate;
    private TimePickerHelper showEndDate;
    private String begin_dt, end_dt, id;


    @Override
    public ActivityBoarProductionBinding getVB() {
        return ActivityBoarProductionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {

    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("SowProductionDailyReportActivity")
                .init();
        binding.tvTitle.setText("母猪生产日报");
        // The range starts at StringUtil.getCurMonthFirstDay() and ends at
        // StringUtil.getCurrentNYR(); the labels show the same values the fields hold.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();
        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);
        showStartDate = new TimePickerHelper(SowProductionDailyReportActivity.this, 2010, 2050, (date, v) -> {
            String startDate = StringUtil.getTime(date);
            // The pick is compared with the current end_dt; when DateCalculation gives a positive
            // interval, the toast appears and the start stays unchanged.
            DateCalculation dateCalculation = new DateCalculation(end_dt, startDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvStartDate.setText(startDate);
            begin_dt = startDate;
        });

        // The check is made against today's date. end_dt and the label change
        // together only when it passes.
        showEndDate = new TimePickerHelper(SowProductionDailyReportActivity.this, 2010, 2050, (date, v) -> {
            String endDate = StringUtil.getTime(date);
            DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), endDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvEndDate.setText(endDate);
            end_dt = endDate;
        });

        // Runs after both pickers are created, so a date-row click finds its picker already built.
        initListener();
    }


    private void initListener() {
        // Each handler first asks AntiShakeUtils whether this click is invalid and ignores it if
        // so.
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.ivBack))) return;
            finish();
        });

        binding.llPigFarmName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.llPigFarmName))) return;
        });

        binding.rlStartDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.rlStartDateSelection))) return;
            showStartDate();
        });

        binding.rlEndDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.rlEndDateSelection))) return;
            showEndDate();
        });

        binding.tvViewReport.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.ivBack))) return;
            viewReport();
        });
    }


    /**
     * The day bounds are read from the two labels, which setEvent and every accepted pick keep in
     * step with begin_dt and end_dt; id is added as it stands.
     */
    private void viewReport() {
        String url1 = AppConfig.helpUrl + "analyze/app/zlv_pig_produce_day_total.frm";
        String url2 = "&p_zc_id=" + id +
                "&p_begin_dt=" + binding.tvStartDate.getText().toString() + "&p_end_dt=" + binding.tvEndDate.getText().toString();
        String url = url1 + url2;
        // The session from UserUtil.getAuthorization() is added after the part that gets logged,
        // so the log line leaves it out.
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        // The title and URL travel as report_title and report_url extras, the same keys the other
        // report screens give ReportActivity.
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("report_title", "母猪生产日报");
        intent.putExtra("report_url", url);
        DBLog.w("BaseVBActivity", "url --> " + url1 + url2);
        startActivity(intent);
    }


    /**
     * StringUtil.hintKeyBoard is called before showing; the null check skips the show if setEvent
     * has not yet built the picker.
     */
    private void showStartDate() {
        StringUtil.hintKeyBoard(SowProductionDailyReportActivity.this);
        if (showStartDate != null) {
            showStartDate.show();
        }
    }

    private void showEndDate() {
        StringUtil.hintKeyBoard(SowProductionDailyReportActivity.this);
        if (showEndDate != null) {
            showEndDate.show();
        }
    }

}
