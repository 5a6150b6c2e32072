/*
 * Lets the user pick a farm and a date range, then opens ReportActivity on a web report URL built
 * from them. setEvent sets default dates and builds both date pickers, and only then wires the
 * click listeners. The farm id arrives later through onEventMainThread, after the farm picker is
 * opened with the value 6. The view-report button refuses to proceed until that id is set.
 */
package com.aldato.spf.report.produce;

import android.content.Intent;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.TimePickerHelper;
import app.config.AppConfig;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBoarProductionBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.ReportActivity;


import com.gyf.immersionbar.ImmersionBar;

/**
 * 生产-公猪汇总
 */
public class BoarProductionActivity extends BaseVBActivity<ActivityBoarProductionBinding> {

    /**
     * Farm id from the selection event. It stays unset until one arrives, and judge checks it
     * before any report is built.
     */
    private String id;

    private TimePickerHelper showStartDate;
    private TimePickerHelper showEndDate;
    /**
     * Current range as text. Each picker writes its field together with the matching label, so
     * labels and fields stay in step.
     */
    private String begin_dt;
    private String end_dt;

    @Override
    public ActivityBoarProductionBinding getVB() {
        return ActivityBoarProductionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("BoarProductionActivity")
                .init();

        binding.tvTitle.setText("公猪汇总");

        // Defaults: first day of the current month to today. The start picker compares its choice
        // against end_dt, the end picker against today.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();

        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);

        // Years 2010 to 2050 bound the wheel. The callback converts the chosen Date to text and
        // validates it before accepting it.
        showStartDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String startDate = StringUtil.getTime(date);
            DateCalculation dateCalculation = new DateCalculation(end_dt, startDate);
            // A positive interval rejects the pick with a toast, leaving the label and begin_dt
            // unchanged.
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
            } else {
                binding.tvStartDate.setText(startDate);
                begin_dt = startDate;
            }
        });

        showEndDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String endDate = StringUtil.getTime(date);
            // Compares against a freshly read today rather than end_dt, so the bound moves with
            // the clock even if the screen stays open overnight.
            DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), endDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
            } else {
                binding.tvEndDate.setText(endDate);
                end_dt = endDate;
            }
        });

        initListener();
    }

    @Override
    public void getData() {

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // 点击选猪场
        binding.llPigFarmName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigFarmName)) return;
            // onEventMainThread accepts only selection events whose whatIII equals this same 6.
            IntentActivity.toReportSelectFarmActivity(this, 6);
        });

        // 点击开始日期
        binding.rlStartDateSelection.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlStartDateSelection)) return;
            showStartDate();
        });

        // 点击结束日期
        binding.rlEndDateSelection.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlEndDateSelection)) return;
            showEndDate();
        });

        // 点击查看报表
        binding.tvViewReport.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvViewReport)) return;

            // judge returns true when no farm is chosen, after showing a toast, and the click
            // stops here.
            if (judge()) return;

            viewReport();
        });
    }

    /**
     * 判断是否已选择养殖场
     */
    private boolean judge() {
        if (StringUtil.isEmpty(id)) {
            showToast("请选择养殖场");
            return true;
        }

        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);

        // Both codes must match: whatI 2993 with whatIII 6. whatS carries the id and whatSS the
        // name shown.
        if (event.whatI == 2993 && event.whatIII == 6) {
            id = event.whatS;
            binding.tvPigFarmName.setText(event.whatSS);
        }
    }

    private void viewReport() {
        String httpUrl = AppConfig.helpUrl + "analyze/app/boar_total.frm";
        String p1Info = "&p_zc_ids=" + id +
                "&p_begin_dt=" + binding.tvStartDate.getText().toString() +
                "&p_end_dt=" + binding.tvEndDate.getText().toString();
        httpUrl += p1Info;
        // The session is appended last so the log line below can cut it off.
        httpUrl += "&cached=app" + "&session=" + UserUtil.getAuthorization();
        Intent intent = new Intent(BoarProductionActivity.this, ReportActivity.class);
        intent.putExtra("report_title", "公猪汇总");
        intent.putExtra("report_url", httpUrl);
        // 日志中不输出会话信息
        DBLog.w("BaseVBActivity", "url --> " + httpUrl.substring(0, httpUrl.lastIndexOf("&session=")));
        startActivity(intent);
    }

    private void showStartDate() {
        // Hides the soft keyboard first so it does not cover the picker. The null check covers a
        // call before setEvent has built the picker.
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
}
