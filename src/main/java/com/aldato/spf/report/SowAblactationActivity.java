/*
 * Lets the user pick a farm, a date range and two grouping fields, then opens ReportActivity on a
 * server report URL built from them. The int extra "type" sets the page title at startup and, at
 * query time, chooses between the rate report and the days report. The farm id arrives later
 * through onEventMainThread after the farm picker is opened, and judge() refuses the query until
 * it is set. Dates are held both in begin_dt/end_dt and in the two date labels. The pickers update
 * both together, while report() reads the labels.
 */
package com.aldato.spf.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.TimePickerHelper;
import app.config.AppConfig;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySowAblactationBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.bean.Farm;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SowAblactationActivity extends BaseVBActivity<ActivitySowAblactationBinding> {

    // ======================  成员变量 ===================================
    private List<Farm> farmList2 = new ArrayList<>();
    /**
     * Backing lists for the two spinners; each Farm pairs a comma-separated field id with the
     * label shown to the user.
     */
    private List<Farm> farmList3 = new ArrayList<>();
    private TimePickerHelper showStartDate,showEndDate;
    /**
     * begin_dt and end_dt start as the first day of the current month and today; id stays null
     * until a farm is chosen.
     */
    private String begin_dt, end_dt, id;

    /**
     * 0 selects the rate title and report; any other value selects the days variant. 0 is also
     * what remains when there is no extras bundle.
     */
    private int type;

    @Override
    public ActivitySowAblactationBinding getVB() {
        return ActivitySowAblactationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).addTag("SowAblactationActivity").init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        if (type == 0) {
            binding.tvTitle.setText("断奶配种率");
        } else {
            binding.tvTitle.setText("断奶空怀天数");
        }

        // The default range runs from the first day of the current month through today, and both
        // labels show it.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();

        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);

        // The picker spans the years 2010 to 2050. Each pick is measured against the current
        // end_dt, and when the interval is positive the toast is shown and neither the label nor
        // begin_dt changes.
        showStartDate = new TimePickerHelper(SowAblactationActivity.this, 2010, 2050, (date, view) -> {
            String times = StringUtil.getTime(date);
            DateCalculation dateCalculation = new DateCalculation(end_dt, times);
            double intervalDays = dateCalculation.getIntervalDays();
            if (intervalDays > 0) {
                showToast("选择日期不能超过今天");
            } else {
                binding.tvStartDate.setText(times);
                begin_dt = times;
            }
        });

        // This is the same check, but it is measured against today's date instead of end_dt, so a
        // rejected pick leaves the end label and end_dt as they were.
        showEndDate = new TimePickerHelper(SowAblactationActivity.this, 2010, 2050, (date, view) -> {
            String times = StringUtil.getTime(date);
            DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), times);
            double intervalDays = dateCalculation.getIntervalDays();
            if (intervalDays > 0) {
                showToast("选择日期不能超过今天");
            } else {
                binding.tvEndDate.setText(times);
                end_dt = times;
            }
        });

        initListener();
    }

    @Override
    public void getData() {
        // Both spinners are filled here. farmList2 and farmList3 are appended to without clearing,
        // so each call adds another six rows to each list.
        initSpinner2();
        initSpinner3();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            // A tap that AntiShakeUtils reports as invalid returns at once, so repeated taps on
            // the same view do nothing.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;

            finish();
        });

        binding.llPigFarmName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigFarmName)) return;

            // onEventMainThread only accepts replies whose whatIII equals this same 5, which ties
            // the chosen farm to this screen.
            IntentActivity.toReportSelectFarmActivity(this, 5);
        });

        binding.rlStartDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlStartDateSelection)) return;

            showStartDate();
        });

        binding.rlEndDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlEndDateSelection)) return;

            showEndDate();
        });

        binding.rlMajorTerm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlMajorTerm)) return;

            // Tapping the whole row forwards the click to the spinner, so the row opens the
            // dropdown.
            binding.spinnerMajorTerm.performClick();
        });

        binding.rlSubItem.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSubItem)) return;

            binding.spinnerSubItem.performClick();
        });

        binding.tvWeaningRateQuery.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvWeaningRateQuery)) return;

            // judge() shows its own toast when no farm is chosen, so the handler only has to stop
            // here.
            if (judge()) return;

            if (type == 0) {
                weaningRateReport();
            } else {
                weaningDayReport();
            }
        });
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

    private void initSpinner2() {

        // These ids are the rate report's field lists. report() derives the farm and pen lists
        // from the label instead, so for the days report the first two rows are sent with the
        // shorter lists.
        farmList2.add(new Farm("z_org_order_cd,z_org_id,z_org_nm", "猪场"));
        farmList2.add(new Farm("z_dorm,z_dorm_order_cd,z_dorm_nm", "舍栏"));
        farmList2.add(new Farm("z_month", "月份"));
        farmList2.add(new Farm("z_week", "周次"));
        farmList2.add(new Farm("z_days", "天数"));
        farmList2.add(new Farm("z_birth_num", "胎次"));

        ArrayAdapter<Farm> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_select, farmList2);
        arrayAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spinnerMajorTerm.setPrompt("");
        binding.spinnerMajorTerm.setAdapter(arrayAdapter);
        binding.spinnerMajorTerm.setSelection(0);
    }

    private void initSpinner3() {
        farmList3.add(new Farm("z_org_id,z_org_nm", "猪场"));
        farmList3.add(new Farm("z_dorm,z_dorm_nm", "舍栏"));
        farmList3.add(new Farm("z_month", "月份"));
        farmList3.add(new Farm("z_week", "周次"));
        farmList3.add(new Farm("z_days", "天数"));
        farmList3.add(new Farm("z_birth_num", "胎次"));

        ArrayAdapter<Farm> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_select, farmList3);
        arrayAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spinnerSubItem.setPrompt("");
        binding.spinnerSubItem.setAdapter(arrayAdapter);
        // Index 5 is the last row, 胎次 (z_birth_num), so the default pair differs from the major
        // spinner's index 0 and passes the same-label check.
        binding.spinnerSubItem.setSelection(5);
    }

    private void weaningRateReport() {
        String reportUrl = AppConfig.helpUrl;
        reportUrl = reportUrl + "analyze/app/ablac_breed_rate.frm";
        report(reportUrl, 0);
    }

    private void weaningDayReport() {
        String reportUrl = AppConfig.helpUrl;
        reportUrl = reportUrl + "analyze/app/ablac_breed_days.frm";
        report(reportUrl, 1);
    }

    /**
     * it chooses the title and the field lists: 0 for the rate report, otherwise days. With it=0,
     * major 猪场 and sub 胎次, p_big_item is "z_org_order_cd,z_org_id,z_org_nm" and p_order_cd is that
     * list followed by ",z_birth_num".
     */
    private void report(String reportUrl, int it) {

        Intent intent = new Intent(this, ReportActivity.class);
        String bigItem, smallItem;

        if (it == 0) {
            intent.putExtra("report_title", "断奶配种率");
            // The rows are matched by label. Only 猪场 and 舍栏 get report-specific lists; every other
            // row sends its own id unchanged.
            if (((Farm) binding.spinnerMajorTerm.getSelectedItem()).getName().equals("猪场")) {
                bigItem = "z_org_order_cd,z_org_id,z_org_nm";
            } else if (((Farm) binding.spinnerMajorTerm.getSelectedItem()).getName().equals("舍栏")) {
                bigItem = "z_dorm,z_dorm_order_cd,z_dorm_nm";
            } else {
                bigItem = ((Farm) binding.spinnerMajorTerm.getSelectedItem()).getId();
            }
        } else {
            intent.putExtra("report_title", "断奶空怀天数");
            if (((Farm) binding.spinnerMajorTerm.getSelectedItem()).getName().equals("猪场")) {
                bigItem = "z_org_id,z_org_nm";
            } else if (((Farm) binding.spinnerMajorTerm.getSelectedItem()).getName().equals("舍栏")) {
                bigItem = "z_dorm,z_dorm_nm";
            } else {
                bigItem = ((Farm) binding.spinnerMajorTerm.getSelectedItem()).getId();
            }
        }
        // smallItem always comes straight from the farmList3 entry, whichever report is chosen.
        smallItem = ((Farm) binding.spinnerSubItem.getSelectedItem()).getId();

        // The chosen labels are compared. For example, "月份" in both spinners gives "z_month"
        // twice, and no report is opened.
        if (((Farm) binding.spinnerMajorTerm.getSelectedItem()).getName().equals(((Farm) binding.spinnerSubItem.getSelectedItem()).getName())) {
            showToast("汇总大项与汇总小项不能相同,请修改其中一项");
            return;
        }

        // Parameters are appended in a fixed order and concatenated as plain text, so the dates
        // are the exact strings shown in the labels.
        reportUrl = reportUrl + "&p_zc_ids=" + id;
        reportUrl = reportUrl + "&p_begin_dt=" + binding.tvStartDate.getText().toString();
        reportUrl = reportUrl + "&p_end_dt=" + binding.tvEndDate.getText().toString();
        reportUrl = reportUrl + "&p_big_item=" + bigItem;
        reportUrl = reportUrl + "&p_small_item=" + smallItem;
        reportUrl = reportUrl + "&p_order_cd=" + bigItem + "," + smallItem;

        reportUrl = reportUrl + "&cached=" + "app";
        // the logged form leaves out the session
        String loggedUrl = reportUrl;

        reportUrl = reportUrl + "&session=" + UserUtil.getAuthorization();//公共参数
        // ReportActivity receives the full URL, including the session, in the report_url extra
        // alongside report_title.
        intent.putExtra("report_url", reportUrl);
        DBLog.w("BaseVBActivity", "url --> " + loggedUrl);
        startActivity(intent);
    }

    /**
     * 非空判断
     */
    private boolean judge() {

        // A null or empty id blocks the query; true means "stop".
        if (StringUtil.isEmpty(id)) {//猪场
            showToast("请选择养殖场");
            return true;
        }

        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Only messages with whatI 2993 and whatIII 5 are taken. whatS becomes id and whatSS is
        // shown as the farm name.
        if (message.whatI == 2993 && message.whatIII == 5) {//选择猪场
            id = message.whatS;//猪场id
            binding.tvPigFarmName.setText(message.whatSS);//猪场名称
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the spinner lists and both pickers are released by dropping
        // their references.
        super.onDestroy();
        if (farmList2 != null) {
            farmList2 = null;
        }
        if (farmList3 != null) {
            farmList3 = null;
        }

        if (showStartDate != null) {
            showStartDate = null;
        }
        if (showEndDate != null) {
            showEndDate = null;
        }
    }


}
