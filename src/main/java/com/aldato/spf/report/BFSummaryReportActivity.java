/*
 * A screen for choosing a farm and a date range before opening a report. setEvent sets the title,
 * defaults the range to the first day of the current month through today, builds both date pickers
 * and then wires the click listeners. The farm comes back as an event-bus message to
 * onEventMainThread, which sets the id field. judge() checks that id before a query button does
 * anything more.
 */
package com.aldato.spf.report;

import android.os.Bundle;
import android.view.View;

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
import com.aldato.spf.databinding.ActivityBfSummaryReportBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;


import com.gyf.immersionbar.ImmersionBar;

import java.util.Date;

public class BFSummaryReportActivity extends BaseVBActivity<ActivityBfSummaryReportBinding> {
    /**
     * Created in setEvent and cleared in onDestroy, so showStartDate() checks it for null before
     * showing it.
     */
    private TimePickerHelper showStartDate;
    private TimePickerHelper showEndDate;
    /**
     * id is set only by onEventMainThread and stays null until a farm is chosen. begin_dt and
     * end_dt always hold the same text as the two date fields.
     */
    private String id, begin_dt, end_dt;

    @Override
    public ActivityBfSummaryReportBinding getVB() {
        return ActivityBfSummaryReportBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is loaded here; all state comes from the setEvent defaults, the pickers and the farm
     * event.
     */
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
                .addTag(getClass().getSimpleName())
                .init();

        binding.tvTitle.setText(getString(R.string.text_bf_summary));
        // Both defaults are set before the pickers are built, so end_dt already has a value when
        // the start picker first compares against it.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();
        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);

        // Both pickers cover the years 2010 to 2050. A start date with a positive interval from the
        // current end_dt, or an end date with a positive interval from today, is refused with a
        // toast, and both the field and the stored value keep their old value.
        showStartDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String currentNYR = StringUtil.getTime(date);
            DateCalculation dateCalculation = new DateCalculation(end_dt, currentNYR);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvStartDate.setText(currentNYR);
            begin_dt = currentNYR;
        });
        showEndDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String currentNYR = StringUtil.getTime(date);
            // The end date is checked against today's date, read when the user picks a date, not
            // against begin_dt.
            DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), currentNYR);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvEndDate.setText(currentNYR);
            end_dt = currentNYR;
        });
        // Runs after both pickers exist, so taps on the date rows find non-null pickers.
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            // Every listener first asks AntiShakeUtils about the tap on its own view and returns
            // early when that tap is reported as invalid.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.llPigFarmName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigFarmName)) return;
            // The 16 passed here is the value onEventMainThread requires in whatIII, which ties
            // the farm selection result to this screen.
            IntentActivity.toReportSelectFarmActivity(this, 16);
        });

        binding.rlStartDateSelection.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlStartDateSelection))
                return;
            showStartDate();
        });

        binding.rlEndDateSelection.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlEndDateSelection)) return;
            showEndDate();
        });

        binding.tvSummaryReportQuery.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSummaryReportQuery))
                return;
            // judge() shows a toast and returns true when no farm is chosen, which stops the
            // navigation.
            if (judge()) return;
            // Only this activity is passed; the chosen farm and dates are not sent to the next
            // screen.
            IntentActivity.toBodyConditionDistributionTableActivity(this);
        });

        binding.tvMonthlyComparisonReportQuery.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvMonthlyComparisonReportQuery))
                return;
            if (judge()) return;
        });
    }



    private void summaryReport() {
        String BASE_URL = AppConfig.helpUrl + "analyze/app/abnormal_total.frm";
        String param = "&p_zc_ids=" + id + "&p_begin_dt=" + begin_dt + "&p_end_dt=" + end_dt;
        String url = BASE_URL + param;
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_mismatch_statistical_query));
        bundle.putString("report_url", url);
        // The session token is kept out of the log
        DBLog.w("BaseVBActivity", "url --> " + BASE_URL + param);
        ActivityNavigator.start(this, ReportActivity.class, bundle);
    }

    private void monthlyComparisonReport() {
        String BASE_URL = AppConfig.helpUrl + "analyze/app/abnormal_months.frm";
        String param = "&p_zc_ids=" + id + "&p_begin_dt=" + begin_dt + "&p_end_dt=" + end_dt;
        String url = BASE_URL + param;
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_mismatch_statistical_query));
        bundle.putString("report_url", url);
        // The session token is kept out of the log
        DBLog.w("BaseVBActivity", "url --> " + BASE_URL + param);
        ActivityNavigator.start(this, ReportActivity.class, bundle);
    }

    private void showStartDate() {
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

    private boolean judge() {
        // Because id is null until a farm event arrives, a query tapped before any selection is
        // refused here.
        if (StringUtil.isEmpty(id)) {
            showToast("请选择养殖场");
            return true;
        }
        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        // A message is used only when both whatI is 2993 and whatIII is 16. For example, whatI
        // 2993 with whatIII 15 is left to the base class alone. whatS becomes the farm id and
        // whatSS the displayed farm name.
        if (commonMessage.whatI == 2993 && commonMessage.whatIII == 16) {
            this.id = commonMessage.whatS;
            binding.tvPigFarmName.setText(commonMessage.whatSS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker references are cleared only after the base class has finished its own
        // teardown.
        if (showStartDate != null) {
            showStartDate = null;
        }

        if (showEndDate != null) {
            showEndDate = null;
        }
    }
}
