/*
 * Screen for a month-range production report for one farm, opened in ReportActivity. setEvent sets
 * both ends to the first seven characters of StringUtil.getCurrentNYR(), builds the two month
 * pickers and then registers the click handlers. Picked values are cut the same way before they
 * reach the labels and begin_dt/end_dt. The farm id comes only from onEventMainThread, matched by
 * request code 9, and judge blocks viewReport until it is set. viewReport reads the dates back
 * from the labels, not from the fields, which hold the same text.
 */
package com.aldato.spf.report.produce;

import android.content.Intent;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.dialog.TimePickerHelper;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityProductionMonthBinding;
import com.aldato.spf.helper.DateCalculationYM;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.ReportActivity;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 生产月报
 */
public class ProductionMonthReportActivity extends BaseVBActivity<ActivityProductionMonthBinding> {

    /**
     * Once setEvent has run, both hold only the seven-character form.
     */
    private String begin_dt, end_dt;
    private TimePickerHelper showStartDate;
    private TimePickerHelper showEndDate;
    /**
     * id and name stay null until a farm reply with code 9 arrives; name is used only for the
     * label.
     */
    private String id, name;

    @Override
    public ActivityProductionMonthBinding getVB() {
        return ActivityProductionMonthBinding.inflate(getLayoutInflater());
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
                .addTag("ProductionMonthReportActivity")
                .init();

        binding.tvTitle.setText("生产情况统计");
        // Both ends start at the current month; substring(0, 7) keeps seven characters of the date
        // string, so a ten-character date loses its last three.
        begin_dt = StringUtil.getCurrentNYR();
        end_dt = StringUtil.getCurrentNYR();
        begin_dt = begin_dt.substring(0, 7);
        end_dt = end_dt.substring(0, 7);
        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);
        showStartDate = new TimePickerHelper(ProductionMonthReportActivity.this, 2010, 2050, true, true, false, false, (date, v) -> {
            String startDate = StringUtil.getTime(date);
            // The full picked date is compared with end_dt, which is already cut to seven
            // characters; on a positive interval from DateCalculationYM the toast shows and
            // nothing changes.
            DateCalculationYM dateCalculation = new DateCalculationYM(end_dt, startDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            // Cut only after the check, so the label and begin_dt get the same seven-character
            // form as the other fields.
            startDate = startDate.substring(0, 7);
            binding.tvStartDate.setText(startDate);
            begin_dt = startDate;

        });

        // The comparison uses the current month. end_dt is replaced only on
        // success.
        showEndDate = new TimePickerHelper(ProductionMonthReportActivity.this, 2010, 2050, true, true, false, false, (date, v) -> {
            String endDate = StringUtil.getTime(date);
            // The reference here is today's string cut to seven characters, while endDate is still
            // the full picked string; it is cut only after the check passes.
            DateCalculationYM dateCalculation = new DateCalculationYM(StringUtil.getCurrentNYR().substring(0, 7), endDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            endDate = endDate.substring(0, 7);
            binding.tvEndDate.setText(endDate);
            end_dt = endDate;
        });

        // Handlers are attached after both pickers exist, so the null checks in showStartDate and
        // showEndDate matter only if this order changes.
        initListener();
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.ivBack))) return;
            finish();
        });

        binding.llPigFarmName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.llPigFarmName))) return;
            // Request code 9 is what onEventMainThread checks in whatIII to accept the farm reply.
            IntentActivity.toReportSelectFarmActivity(ProductionMonthReportActivity.this, 9);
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
            // judge shows a toast and stops the click here while id is empty.
            if (judge()) return;
            viewReport();
        });
    }


    /**
     * p_zc_ids takes the farm id, and the month bounds are read from tvStartDate and tvEndDate,
     * which setEvent and the pickers keep equal to begin_dt and end_dt.
     */
    private void viewReport() {
        String url1 = AppConfig.helpUrl + "analyze/app/scqk_birth_zz_status_db.frm";
        String url2 = "&p_zc_ids=" + id +
                "&p_begin_month=" + binding.tvStartDate.getText().toString() + "&p_end_month=" + binding.tvEndDate.getText().toString();
        String url = url1 + url2;
        // The session is added after the part that gets logged, so the DBLog.w line shows the URL
        // without it.
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        // Unlike PigLivingReportActivity, this starts ReportActivity with a plain Intent that
        // carries the same report_title and report_url extras.
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("report_title", "生产情况统计");
        intent.putExtra("report_url", url);
        DBLog.w("BaseVBActivity", "url --> " + url1 + url2);
        startActivity(intent);
    }


    private void showStartDate() {
        StringUtil.hintKeyBoard(ProductionMonthReportActivity.this);
        if (showStartDate != null) {
            showStartDate.show();
        }
    }

    private void showEndDate() {
        StringUtil.hintKeyBoard(ProductionMonthReportActivity.this);
        if (showEndDate != null) {
            showEndDate.show();
        }
    }

    /**
     * Returns true to mean stop; ObjectUtil.isEmpty treats both a null and an empty id as missing.
     */
    private boolean judge() {
        if (ObjectUtil.isEmpty(id)) {
            showToast("请选择养殖场");
            return true;
        }
        return false;
    }


    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // whatS becomes the id sent as p_zc_ids and whatSS the name shown in tvPigFarmName; any
        // other message reaches only the superclass.
        if (message.whatI == 2993 && message.whatIII == 9) {
            id = message.whatS;
            name = message.whatSS;
            binding.tvPigFarmName.setText(name);
        }
    }
}
