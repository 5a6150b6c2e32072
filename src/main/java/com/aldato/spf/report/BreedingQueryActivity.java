/*
 * Lets the user pick a farm and a date range, then opens one of two breeding reports in
 * ReportActivity. setEvent fills the range with the first day of the current month and today. It
 * builds two date pickers whose callbacks write back into begin_dt and end_dt, and it wires the
 * click handlers. The farm id arrives later through onEventMainThread, after the farm selection
 * screen is opened with tag 10. Both report buttons stop until that id is set, and each report
 * method builds a URL from id, begin_dt and end_dt and sends it to ReportActivity in a Bundle.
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
import com.aldato.spf.databinding.ActivityBreedingQueryBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;


import com.gyf.immersionbar.ImmersionBar;

public class BreedingQueryActivity extends BaseVBActivity<ActivityBreedingQueryBinding> {

    /**
     * Farm id sent back by the farm selection screen; it stays null until onEventMainThread
     * receives a tag 10 message, and judge() blocks both reports while it is empty.
     */
    private String id;
    /**
     * Kept equal to the text of tvStartDate; only the start picker callback changes it, after its
     * interval check passes.
     */
    private String begin_dt;       // 开始日期选择
    private String end_dt;         // 结束日期选择
    private TimePickerHelper showStartDate;          //开始日期
    private TimePickerHelper showEndDate;            //结束日期

    @Override
    public ActivityBreedingQueryBinding getVB() {
        return ActivityBreedingQueryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("BreedingQueryActivity")
                .init();
        binding.tvTitle.setText(getString(R.string.text_breeding_query));
        // The default range runs from the first of the current month through today, and both
        // values are shown so each field and its label start out the same.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();;
        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);

        // The picked date is formatted with StringUtil.getTime and rejected, with nothing changed,
        // when DateCalculation reports a positive interval between the current end_dt and it;
        // otherwise the label and the field are updated together.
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

        // The end date is checked against today's date, read again on each pick, not against
        // begin_dt, so this callback does not compare the two ends of the range.
        showEndDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String endDate = StringUtil.getTime(date);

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
                    // Each handler first asks AntiShakeUtils whether the click repeats a recent
                    // one and drops it if so, so a quick double tap acts only once.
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
                    // The 10 passed here is the whatIII value that onEventMainThread matches,
                    // which is how the chosen farm comes back to this screen.
                    IntentActivity.toReportSelectFarmActivity(this, 10);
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
        binding.tvSummaryReportQuery  // 汇总报表查询
                .setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(binding.tvSummaryReportQuery)) {
                        return;
                    }
                    // judge() returns true after it shows a toast for a missing farm, so true
                    // means stop here.
                    if (judge()) {
                        return;
                    }
                    summaryReport();
                });
        binding.tvMonthlyComparisonReportQuery  // 月度对比报表查询
                .setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(binding.tvMonthlyComparisonReportQuery)) {
                        return;
                    }
                    if (judge()) {
                        return;
                    }
                    monthlyComparisonReport();
                });
    }

    private void summaryReport() {
        // Parameters are joined as plain strings: id is the raw string from the selection event,
        // and the dates are in whatever format StringUtil produces.
        String url = AppConfig.helpUrl + "analyze/app/breed_total.frm" +
                "&p_zc_ids=" + id +
                "&p_begin_dt=" + begin_dt +
                "&p_end_dt=" + end_dt;
        // The session goes last so the log line below can cut the URL at the last "&session=" and
        // print only the part before it.
        url += "&cached=app" + "&session=" + UserUtil.getAuthorization();

        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_breeding_query));
        bundle.putString("report_url", url);
        // the session token is left out of the log
        DBLog.w("BaseVBActivity", "url --> " + url.substring(0, url.lastIndexOf("&session=")));
        // Title and URL reach ReportActivity under the keys report_title and report_url.
        ActivityNavigator.start(this, ReportActivity.class, bundle);
    }

    private void monthlyComparisonReport() {
        // Same build as summaryReport with a different report path, so any parameter change must
        // be made in both.
        String url = AppConfig.helpUrl + "analyze/app/breed_months.frm" +
                "&p_zc_ids=" + id +
                "&p_begin_dt=" + begin_dt +
                "&p_end_dt=" + end_dt;
        url += "&cached=app" + "&session=" + UserUtil.getAuthorization();

        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_breeding_query));
        bundle.putString("report_url", url);
        // the session token is left out of the log
        DBLog.w("BaseVBActivity", "url --> " + url.substring(0, url.lastIndexOf("&session=")));
        ActivityNavigator.start(this, ReportActivity.class, bundle);
    }

    private void showStartDate() {
        // Hides the soft keyboard before the picker opens; the null check covers a call made after
        // onDestroy has cleared the pickers.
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
     * Returns true, after asking the user to choose a farm, when no farm id has arrived; callers
     * return on true.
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
        // Only messages with whatI 2993 and whatIII 10 change the farm; whatS becomes the id used
        // in URLs and whatSS the name shown.
        if (msg.whatI == 2993) {
            switch (msg.whatIII) {
                case 10:    // 汇总表
                    id = msg.whatS;
                    binding.tvPigFarmName.setText(msg.whatSS);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both pickers so the destroyed screen no longer holds them; the null checks in
        // showStartDate and showEndDate cover any later call.
        if (showStartDate != null) {
            showStartDate = null;
        }
        if (showEndDate != null) {
            showEndDate = null;
        }
    }

}
