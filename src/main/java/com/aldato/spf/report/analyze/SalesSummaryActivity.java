/*
 * Lets the user pick a farm and a date range, then opens a pig sales summary report in
 * ReportActivity. setEvent sets the range from the first day of the current month to today and
 * builds a start picker and an end picker. The farm arrives through onEventMainThread after the
 * selector screen is opened. viewReport runs only after judge confirms a farm id is set.
 */
package com.aldato.spf.report.analyze;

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
import com.aldato.spf.databinding.ActivitySalesSummaryBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.ReportActivity;


import com.gyf.immersionbar.ImmersionBar;

public class SalesSummaryActivity extends BaseVBActivity<ActivitySalesSummaryBinding> {

    /**
     * id is set only by the selection event; begin_dt and end_dt start from StringUtil's date
     * helpers and change only through the two pickers.
     */
    private String id, begin_dt, end_dt;
    private TimePickerHelper showStartDate, showEndDate;

    @Override
    public ActivitySalesSummaryBinding getVB() {
        return ActivitySalesSummaryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
            .statusBarView(R.id.status_bar_view)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .addTag("SalesSummaryActivity")
            .init();
        binding.tvTitle.setText("销售汇总");
        // Defaults make the first query cover the month so far without opening either picker.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();
        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);
        showStartDate = new TimePickerHelper(this, 2010, 2050, ((date, view) -> {
            String selectData = StringUtil.getTime(date);
            // A start pick is checked against the current end_dt, not today, and rejected when
            // getIntervalDays() is positive, so under that rule the start cannot fall after the
            // chosen end.
            DateCalculation dateCalculation = new DateCalculation(end_dt, selectData);
            if (dateCalculation.getIntervalDays() > 0){
                showToast("选择日期不能超过今天");
            }else{
                binding.tvStartDate.setText(selectData);
                begin_dt = selectData;
            }
        }));
        showEndDate = new TimePickerHelper(this, 2010, 2050, ((date, view) -> {
            String selectData = StringUtil.getTime(date);
            // An end pick is checked against today's date; a rejected pick leaves end_dt and its
            // label unchanged. Moving the end does not re-check begin_dt.
            DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), selectData);
            if (dateCalculation.getIntervalDays() > 0){
                showToast("选择日期不能超过今天");
            }else{
                binding.tvEndDate.setText(selectData);
                end_dt = selectData;
            }
        }));
        initListener();
    }

    @Override
    public void getData() {

    }

    private void initListener(){
        binding.ivBack.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)){
                return;
            }
            finish();
        });
        binding.rlPigFarmName.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlPigFarmName)){
                return;
            }
            // Opens farm selection with 2, the value onEventMainThread requires in whatIII before
            // it accepts a farm.
            IntentActivity.toReportSelectFarmActivity(this, 2);
        });
        binding.rlStartDateSelection.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlStartDateSelection)){
                return;
            }
            showStartDate();
        });
        binding.rlEndDateSelection.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlEndDateSelection)){
                return;
            }
            showEndDate();
        });
        binding.tvViewReport.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvViewReport)){
                return;
            }
            // judge returns true when it has blocked the action, so the report opens only after a
            // farm is chosen.
            if (judge()){
                return;
            }
            viewReport();
        });
    }

    private boolean judge(){
        if (StringUtil.isEmpty(id)) {
            showToast("请选择养殖场");
            return true;
        }
        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage action) {
        super.onEventMainThread(action);
        switch (action.whatI){
            case 2993:
                // Message 2993 is accepted only with whatIII 2; the farm id comes from whatS and
                // its name from whatSS.
                if (action.whatIII == 2){
                    id = action.whatS;
                    binding.tvPigFarmName.setText(action.whatSS);
                }
            break;
        }
    }

    private void viewReport(){
        // The query names here differ from the production reports: the farm goes as z_zc_id,
        // followed by begin_dt and end_dt as picked or defaulted.
        String url = AppConfig.helpUrl + "analyze/app/Pig_sale.frm";
        String param = "&z_zc_id=" + id + "&begin_dt=" + begin_dt + "&end_dt=" + end_dt;
        url += param;
        url += "&cached=app&session=" + UserUtil.getAuthorization();

        Bundle bundle = new Bundle();
        bundle.putString("report_title", "销售汇总");
        bundle.putString("report_url", url);
        // Logs the URL without its "&session=" tail; the marker is always found because the
        // session is appended just above.
        DBLog.w("BaseVBActivity", "url --> " + url.substring(0, url.lastIndexOf("&session=")));
        ActivityNavigator.startActivity(this, ReportActivity.class, bundle);
    }

    private void showStartDate(){
        StringUtil.hintKeyBoard(this);
        if (showStartDate != null){
            // The null check skips the start picker if setEvent has not built it; showEndDate
            // below does the same for the end picker.
            showStartDate.show();
        }
    }

    private void showEndDate(){
        StringUtil.hintKeyBoard(this);
        if (showEndDate != null){
            showEndDate.show();
        }
    }
}
