/*
 * Lets the user pick a farm and a year, then opens ReportActivity on a report URL built from them.
 * The farm arrives through onEventMainThread after the selection screen opened from llPigFarmName.
 * The year comes from a TimePickerHelper whose callback writes currentDate; the screen starts with
 * the current year and no farm. The query button checks that a farm id is present before report
 * builds the URL and bundle.
 */
package com.aldato.spf.report.analyze;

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
import com.aldato.spf.databinding.ActivityTrapezoidalFormBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.ReportActivity;


import com.gyf.immersionbar.ImmersionBar;

public class TrapezoidalFormReportActivity extends BaseVBActivity<ActivityTrapezoidalFormBinding> {

    /**
     * Farm id and name are set only by the selection event; while id is empty, the query is
     * blocked.
     */
    private String id;
    private String name;

    private String currentDate;

    private TimePickerHelper currentDialog;

    @Override
    public ActivityTrapezoidalFormBinding getVB() {
        return ActivityTrapezoidalFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("TrapezoidalFormReportActivity")
                .init();
        binding.tvTitle.setText("梯形表格");
        currentDate = StringUtil.getCurrentNYR();
        // Keeps only the first four characters, so currentDate holds just the value later sent as
        // p_year.
        currentDate = currentDate.substring(0, 4);
        binding.tvCurrentMonth.setText(currentDate);

        currentDialog = new TimePickerHelper(TrapezoidalFormReportActivity.this,2010,2050,
                true,false,false,false,
                (date, v) -> {
                    String times = StringUtil.getTime(date);
                    DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), times);
                    // A positive interval from the current date to the chosen one is refused with
                    // a toast, leaving the shown year and currentDate unchanged.
                    if (dateCalculation.getIntervalDays() > 0.0) {
                        showToast("选择日期不能超过今天");
                        return;
                    }

                    times = times.substring(0,4);
                    binding.tvCurrentMonth.setText(times);
                    currentDate = times;
                });
        initListener();
    }

    @Override
    public void getData() {

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.llPigFarmName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigFarmName)) {
                return;
            }
            // The 8 passed here is the value onEventMainThread checks in whatIII before taking the
            // farm.
            IntentActivity.toReportSelectFarmActivity(this, 8);
        });

        binding.rlCurrentMonth.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlCurrentMonth)) {
                return;
            }

            showCurrentDialog();
        });

        binding.tvReportQuery.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvReportQuery)) {
                return;
            }

            // judge returns true when no farm is chosen, so the query stops after its toast.
            if (judge()) {
                return;
            }
            report();
        });
    }

    private void report() {
        String reportUrl = AppConfig.helpUrl + "analyze/app/trapezoid_total.frm";
        String urlTail = "&p_zc_id=" + id //养殖场代码
                + "&p_zc_nm=" + name
                + "&p_year=" + currentDate;

        String url = reportUrl + urlTail;
        StringBuilder builder = new StringBuilder(url);
        builder.append("&cached=app&session=" + UserUtil.getAuthorization());
        url = builder.toString();
        // 携带数据
        Bundle bundle = new Bundle();

        // ReportActivity receives the title and the full URL, session value included, under these
        // two keys.
        bundle.putString("report_title", "梯形表格");
        bundle.putString("report_url", url);
        // the session token is left out of the log
        DBLog.w("BaseVBActivity", "url --> " + reportUrl + urlTail);

        ActivityNavigator.startActivity(this, ReportActivity.class, bundle);
    }

    private void showCurrentDialog() {
        // Hides the soft keyboard before showing the picker; a null picker is skipped.
        StringUtil.hintKeyBoard(this);
        if (currentDialog != null) {
            currentDialog.show();
        }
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
        // Only messages with whatI 2993 and whatIII 8 update the farm: whatS becomes the id and
        // whatSS the displayed name.
        if (message.whatI == 2993) {
            if (message.whatIII == 8) {
                id = message.whatS;
                name = message.whatSS;
                binding.tvPigFarmName.setText(name);
            }
        }
    }
}
