/*
 * Lets the user pick a farm and a month, then opens one of three monthly production reports
 * (breeding, farrowing, weaning) in ReportActivity. setEvent sets the month to the current one and
 * builds the month picker. The farm arrives through onEventMainThread after the selector screen is
 * opened. Each query button is gated by judge, so no report opens until a farm id is set. The
 * three report methods differ only in report path and title; each sends the same farm id, month
 * and session to ReportActivity.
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
import com.aldato.spf.databinding.ActivityProductionSummaryBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.ReportActivity;


import com.gyf.immersionbar.ImmersionBar;

public class ProductionSummaryActivity extends BaseVBActivity<ActivityProductionSummaryBinding> {

    /**
     * Farm id from the selection event; stays null until a farm is chosen, and judge blocks every
     * query while it is empty.
     */
    private String id;
    /**
     * Month value shown on screen and sent as p_month; always the first seven characters of a date
     * string from StringUtil.
     */
    private String currentDate;
    private TimePickerHelper currentDialog;

    @Override
    public ActivityProductionSummaryBinding getVB() {
        return ActivityProductionSummaryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
            .statusBarView(R.id.status_bar_view)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .addTag("ProductionSummaryActivity")
            .init();
        binding.tvTitle.setText(getString(R.string.text_production_summary));
        String date = StringUtil.getCurrentNYR();
        // Starts on the current month, so a query works without opening the picker.
        currentDate = date.substring(0, 7);
        binding.tvCurrentMonth.setText(currentDate);
        // The picker's callback runs on each pick; a rejected pick leaves both currentDate and the
        // label unchanged.
        currentDialog = new TimePickerHelper(this, 2010, 2050, true, true, false, false, (date1, view) -> {
            String selectData = StringUtil.getTime(date1);
            DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), selectData);
            // A positive interval between today and the pick is the case the toast reports as a
            // date later than today; any other pick is cut to its first seven characters and
            // replaces the month.
            if (dateCalculation.getIntervalDays() > 0){
                showToast("选择日期不能超过今天");
            }else{
                selectData = selectData.substring(0, 7);
                binding.tvCurrentMonth.setText(selectData);
                currentDate = selectData;
            }
        });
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
            // Opens farm selection with 3, the same value onEventMainThread requires in whatIII
            // before it accepts a farm.
            IntentActivity.toReportSelectFarmActivity(this, 3);
        });
        binding.rlCurrentMonth.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlCurrentMonth)){
                return;
            }
           showCurrentDialog();
        });
        binding.tvBreedReportQuery.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvBreedReportQuery)){
                return;
            }
            // judge returns true when it has blocked the action, so the report opens only when it
            // returns false.
            if (judge()){
                return;
            }
            breedReport();
        });
        binding.tvChildbirthReportQuery.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvChildbirthReportQuery)){
                return;
            }
            if (judge()){
                return;
            }
            childbirthReport();
        });
        binding.tvWeaningReportQuery.setOnClickListener((v) -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvWeaningReportQuery)){
                return;
            }
            if (judge()){
                return;
            }
            weaningReport();
        });
    }

    /**
     * Returns true, after a toast asking for a farm, when id is null or empty.
     */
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
        // Only message 2993 with whatIII 3 is handled: whatS becomes the farm id and whatSS the
        // displayed name. SalesSummaryActivity uses 2, so each screen keeps only the selections
        // tagged for it.
        switch (action.whatI){
            case 2993:
                if (action.whatIII == 3){
                    id = action.whatS;
                    binding.tvPigFarmName.setText(action.whatSS);
                }
            break;
        }
    }

    private void breedReport(){
        // The URL is helpUrl plus the report path, then the farm id and month as p_zc_ids and
        // p_month, then the cached flag and the session.
        String url = AppConfig.helpUrl + "analyze/app/produce_breed_total.frm";
        String param = "&p_zc_ids=" + id + "&p_month=" + currentDate;
        url += param;
        // The session is appended last so the log line below can cut it off at a single marker.
        url += "&cached=app&session=" + UserUtil.getAuthorization();

        Bundle bundle = new Bundle();
        bundle.putString("report_title", "配种汇总");
        bundle.putString("report_url", url);
        // Logs the URL up to the last "&session=", keeping the authorization value out of the log;
        // lastIndexOf always finds the marker because it was appended just above.
        DBLog.w("BaseVBActivity", "url --> " + url.substring(0, url.lastIndexOf("&session=")));
        ActivityNavigator.startActivity(this, ReportActivity.class, bundle);
    }

    private void childbirthReport(){
        // Same steps as breedReport, using the birth-total report path and the farrowing title.
        String url = AppConfig.helpUrl + "analyze/app/produce_birth_total.frm";
        String param = "&p_zc_ids=" + id + "&p_month=" + currentDate;
        url += param;
        url += "&cached=app&session=" + UserUtil.getAuthorization();

        Bundle bundle = new Bundle();
        bundle.putString("report_title", "分娩汇总");
        bundle.putString("report_url", url);
        DBLog.w("BaseVBActivity", "url --> " + url.substring(0, url.lastIndexOf("&session=")));
        ActivityNavigator.startActivity(this, ReportActivity.class, bundle);
    }

    private void weaningReport(){
        // Same steps again, using the weaning-total report path and title.
        String url = AppConfig.helpUrl + "analyze/app/produce_ablca_total.frm";
        String param = "&p_zc_ids=" + id + "&p_month=" + currentDate;
        url += param;
        url += "&cached=app&session=" + UserUtil.getAuthorization();

        Bundle bundle = new Bundle();
        bundle.putString("report_title", "断奶汇总");
        bundle.putString("report_url", url);
        DBLog.w("BaseVBActivity", "url --> " + url.substring(0, url.lastIndexOf("&session=")));
        ActivityNavigator.startActivity(this, ReportActivity.class, bundle);
    }

    /**
     * The keyboard helper runs before the picker opens; the null check skips the picker if
     * setEvent has not built it.
     */
    private void showCurrentDialog(){
        StringUtil.hintKeyBoard(this);
        if (currentDialog != null){
            currentDialog.show();
        }
    }
}
