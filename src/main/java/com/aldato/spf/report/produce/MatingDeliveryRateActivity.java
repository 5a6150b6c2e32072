/*
 * Builds the mating-to-delivery rate report. The user picks one or more farms, a date range and a
 * grouping from a spinner, and viewReport opens ReportActivity through ActivityNavigator with a
 * URL carrying them. Two date pairs exist: begin_dt and end_dt bound what the pickers accept,
 * while beginDate and endDate, first filled by initBirthMonth, are what the report sends. getData
 * fills the spinner, and the farm ids arrive through onEventMainThread.
 */
package com.aldato.spf.report.produce;

import android.os.Bundle;
import android.widget.ArrayAdapter;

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
import com.aldato.spf.databinding.ActivityMatingDeliveryRateBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.ReportActivity;
import com.aldato.spf.report.bean.Farm;


import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 配种分娩率
 */
public class MatingDeliveryRateActivity extends BaseVBActivity<ActivityMatingDeliveryRateBinding> {

    /**
     * Empty until the multi-farm selection event. The report button checks it before building a
     * URL.
     */
    private String id = "";
    /**
     * Spinner choices. Each Farm holds a column key as its id and a label, used here as grouping
     * options.
     */
    private final List<Farm> breedList = new ArrayList<>();

    /**
     * Values sent as p_begin_dt and p_end_dt. They are set by initBirthMonth and replaced by
     * accepted picks.
     */
    private String beginDate;
    private String endDate;

    private TimePickerHelper showStartDate;
    private TimePickerHelper showEndDate;

    /**
     * Set once in setEvent to the month's first day and today. After that, only the picker checks
     * read them.
     */
    private String begin_dt;
    private String end_dt;

    @Override
    public ActivityMatingDeliveryRateBinding getVB() {
        return ActivityMatingDeliveryRateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("MatingDeliveryRateActivity")
                .init();

        binding.tvTitle.setText(getString(R.string.text_mating_delivery_rate));

        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();

        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);

        // Runs after the labels were set to begin_dt and end_dt, so it overwrites them with the
        // 120-day-based range shown at start.
        initBirthMonth(120);

        showStartDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String startDate = StringUtil.getTime(date);
            // Checked against end_dt, which is today at screen setup, not against the chosen end
            // date. A positive interval rejects the pick and keeps beginDate.
            DateCalculation dateCalculation = new DateCalculation(end_dt, startDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
            } else {
                binding.tvStartDate.setText(startDate);
                beginDate = startDate;
            }
        });

        showEndDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String endDate = StringUtil.getTime(date);
            // Also bounded by end_dt, which was fixed when the screen was set up, so the bound
            // does not advance if the screen stays open past midnight.
            DateCalculation dateCalculation = new DateCalculation(end_dt, endDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
            } else {
                binding.tvEndDate.setText(endDate);
                this.endDate = endDate;
            }
        });

        initListener();
    }

    @Override
    public void getData() {
        initBreedSpinner();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // 点击选猪场
        binding.rlPigFarmName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlPigFarmName)) return;
            IntentActivity.toMultipleChoiceFarmActivity(this);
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

        // 关于配种
        binding.rlAboutBreed.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlAboutBreed)) return;
            // The row forwards its click to the spinner so the whole row opens the dropdown.
            binding.spinnerAboutBreed.performClick();
        });

        binding.tvViewReport.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvViewReport)) return;
            // Only the farm is checked here. The dates already hold initBirthMonth's defaults.
            if (!StringUtil.isNotEmpty(id)) {
                showToast(getString(R.string.text_please_select_farm));
                return;
            }
            viewReport();
        });
    }

    private void initBreedSpinner() {
        // Cleared first so a repeated call does not duplicate entries.
        breedList.clear();

        breedList.add(new Farm("z_week", "配种周次"));
        breedList.add(new Farm("z_month", "配种月份"));
        breedList.add(new Farm("z_year", "配种年份"));
        breedList.add(new Farm("z_birth_num", "配种胎次"));
        // Some ids list two comma-separated column keys, and viewReport sends the id unchanged.
        breedList.add(new Farm("z_dorm,z_dorm_nm", "配种舍栏"));
        breedList.add(new Farm("z_breed_staff,z_breed_staff_nm", "配种员"));

        ArrayAdapter<Farm> farmArrayAdapter = new ArrayAdapter<>(this, R.layout.item_select, breedList);
        farmArrayAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spinnerAboutBreed.setPrompt("");
        binding.spinnerAboutBreed.setAdapter(farmArrayAdapter);
        // Starts on the first entry, z_week.
        binding.spinnerAboutBreed.setSelection(0);
    }

    private void viewReport() {
        String httpUrl = AppConfig.helpUrl + "analyze/app/breed_birth_rate_total.frm";
        String p1Info = "&p_zc_ids=" + id +
                "&p_begin_dt=" + beginDate +
                "&p_end_dt=" + endDate +
                "&p_small_item=" + ((Farm) binding.spinnerAboutBreed.getSelectedItem()).getId() +
                "&p_order_cd=z_org_id," + ((Farm) binding.spinnerAboutBreed.getSelectedItem()).getId();
        httpUrl += p1Info;

        httpUrl += "&cached=app" + "&session=" + UserUtil.getAuthorization();
        Bundle extras = new Bundle();
        extras.putString("report_title", getString(R.string.text_mating_delivery_rate));
        extras.putString("report_url", httpUrl);
        // 日志中不输出会话信息
        DBLog.w("BaseVBActivity", "url --> " + httpUrl.substring(0, httpUrl.lastIndexOf("&session=")));
        ActivityNavigator.navigate(this, ReportActivity.class, extras);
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

    /**
     * @param day day天前
     */
    private void initBirthMonth(int day) {
        // 设置默认日期
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Steps back day days from now. With 120, the day reached becomes the end date.
        calendar.add(Calendar.DATE, -day);
        String p_end_dt = sDateFormat.format(calendar.getTime());
        String p_begin_dt;
        String year = p_end_dt.substring(0, 4);
        // substring(4, 8) is the "-MM-" part, so the start is day 01 of the end date's month. If
        // the end date fell in an earlier year, the start moves one more year back: an end in year
        // Y-1 gives a start in Y-2.
        if (year.equals(StringUtil.getCurrentNYR().substring(0, 4))) {
            p_begin_dt = year + p_end_dt.substring(4, 8) + "01";
        } else {
            p_begin_dt = (Integer.parseInt(year) - 1) + p_end_dt.substring(4, 8) + "01";
        }

        binding.tvStartDate.setText(p_begin_dt);
        binding.tvEndDate.setText(p_end_dt);
        beginDate = p_begin_dt;
        endDate = p_end_dt;
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);

        // 2992 marks the multi-farm selection reply. whatS becomes the id sent as p_zc_ids, and
        // whatSS becomes the displayed farm text.
        if (event.whatI == 2992) {
            id = event.whatS;
            binding.tvFarm.setText(event.whatSS);
        }
    }
}
