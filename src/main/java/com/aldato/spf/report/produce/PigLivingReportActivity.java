/*
 * Screen that takes a farm and a date range and opens one of three web reports in ReportActivity.
 * The Bundle extra "type" sets the mode in setEvent: 0 shows only the first view-report button,
 * and any other value shows the second and third. setEvent sets default dates, builds both date
 * pickers and then calls initListener, so the pickers exist before any click can reach them. The
 * farm id arrives only through onEventMainThread, after IntentActivity.toReportSelectFarmActivity
 * is called with code 7, and judge blocks each report button until then. viewReport joins the
 * chosen report path, id, begin_dt and end_dt into a URL and passes it on with a title.
 */
package com.aldato.spf.report.produce;

import android.os.Bundle;
import android.view.View;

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
import com.aldato.spf.databinding.ActivityPigLivingReportBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.ReportActivity;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 母猪生产日报 / 肥猪存栏报表
 */
public class PigLivingReportActivity extends BaseVBActivity<ActivityPigLivingReportBinding> {

    /**
     * Stays 0 when the Intent has no extras, which selects the sow mode; the parameter of the same
     * name in viewReport shadows this field.
     */
    private int type;//0：母猪生产日报  其他：肥猪存栏
    /**
     * id stays null until onEventMainThread sets it; begin_dt and end_dt always match the two date
     * labels, because every assignment to them also sets the label.
     */
    private String begin_dt, end_dt, id;
    private TimePickerHelper showStartDate;
    private TimePickerHelper showEndDate;

    @Override
    public ActivityPigLivingReportBinding getVB() {
        return ActivityPigLivingReportBinding.inflate(getLayoutInflater());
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
                .addTag("SalesSummaryActivity")
                .init();
        // A missing extras Bundle, or one without "type", leaves type at 0, because getInt falls
        // back to 0.
        final Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // Mode 0 offers only report 0; every other mode offers reports 1 and 2, which are the only
        // values viewReport is called with from those buttons.
        if (type == 0) {
            binding.tvTitle.setText("母猪生产日报");
            binding.tvViewReport0.setVisibility(View.VISIBLE);
            binding.tvViewReport1.setVisibility(View.GONE);
            binding.tvViewReport2.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText("肥猪存栏");
            binding.tvViewReport0.setVisibility(View.GONE);
            binding.tvViewReport1.setVisibility(View.VISIBLE);
            binding.tvViewReport2.setVisibility(View.VISIBLE);
        }
        // The default range starts at StringUtil.getCurMonthFirstDay() and ends at
        // StringUtil.getCurrentNYR(); these are both shown and kept as the values viewReport
        // sends.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();
        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);
        showStartDate = new TimePickerHelper(PigLivingReportActivity.this, 2010, 2050, (date, v) -> {
            String startDate = StringUtil.getTime(date);
            // The start pick is checked against the current end_dt, not against today; when
            // DateCalculation reports a positive interval, the toast shows and begin_dt and its
            // label stay as they were.
            DateCalculation dateCalculation = new DateCalculation(end_dt, startDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvStartDate.setText(startDate);
            begin_dt = startDate;
        });

        showEndDate = new TimePickerHelper(PigLivingReportActivity.this, 2010, 2050, (date, v) -> {
            String endDate = StringUtil.getTime(date);
            // This is measured against today's date. The label and end_dt
            // change only when the pick passes.
            DateCalculation dateCalculation = new DateCalculation(StringUtil.getCurrentNYR(), endDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvEndDate.setText(endDate);
            end_dt = endDate;
        });
        // Registered last, so both pickers are already built when a date row is clicked.
        initListener();
    }


    private void initListener() {
        // Each handler first asks AntiShakeUtils whether this click on its own view is invalid,
        // and drops the click if so.
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.ivBack))) return;
            finish();
        });

        binding.llPigFarmName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.llPigFarmName))) return;
            // Code 7 comes back as whatIII in onEventMainThread, which is how this screen picks
            // out its own farm reply.
            IntentActivity.toReportSelectFarmActivity(PigLivingReportActivity.this, 7);
        });

        binding.rlStartDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.rlStartDateSelection))) return;
            showStartDate();
        });

        binding.rlEndDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.rlEndDateSelection))) return;
            showEndDate();
        });

        binding.tvViewReport0.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.tvViewReport0))) return;
            // judge shows a toast and returns true while no farm id is set, so the report is not
            // opened.
            if (judge()) return;
            viewReport(0);
        });

        binding.tvViewReport1.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.tvViewReport1))) return;
            if (judge()) return;
            viewReport(1);
        });

        binding.tvViewReport2.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick((binding.tvViewReport2))) return;
            if (judge()) return;
            viewReport(2);
        });
    }


    /**
     * Here type is the button index, not the field: 0, 1 and any other value each choose a title
     * and a report path under AppConfig.helpUrl.
     */
    private void viewReport(int type) {
        String title;
        String url2;
        if (type == 0) {
            title = "母猪生产日报";
            url2 = AppConfig.helpUrl + "analyze/app/zlv_pig_produce_day_total.frm";
        } else if (type == 1) {
            title = "肥猪存栏（批次）";
            url2 = AppConfig.helpUrl + "analyze/app/poker_herds_total_app.frm";
        } else {
            title = "肥猪存栏（批次/后代品系）";
            url2 = AppConfig.helpUrl + "analyze/app/poker_herds_total_px_app.frm";
        }
        // The query pairs are added straight after the .frm path, followed by the cached flag and
        // the session from UserUtil.getAuthorization().
        String uurl = "&p_zc_id=" + id +
                "&p_begin_dt=" + begin_dt + "&p_end_dt=" + end_dt;
        String url = url2 + uurl;
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        Bundle bundle = new Bundle();
        bundle.putString("report_title", title);
        bundle.putString("report_url", url);
        // The log line is built only from url2 and uurl, so the session part added above is not
        // written out.
        DBLog.w("BaseVBActivity", "url -> " + url2 + uurl);
        // The Bundle carries the title and URL under report_title and report_url, the same keys
        // the other report screens use.
        ActivityNavigator.open(this, ReportActivity.class, bundle);
    }

    /**
     * StringUtil.hintKeyBoard runs first, and the null check skips the show if setEvent has not
     * yet built the picker.
     */
    private void showStartDate() {
        StringUtil.hintKeyBoard(PigLivingReportActivity.this);
        if (showStartDate != null) {
            showStartDate.show();
        }
    }

    private void showEndDate() {
        StringUtil.hintKeyBoard(PigLivingReportActivity.this);
        if (showEndDate != null) {
            showEndDate.show();
        }
    }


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
        // 2993 together with whatIII 7 marks the reply to the request made from llPigFarmName;
        // whatS becomes the id sent as p_zc_id, and whatSS becomes the farm name shown.
        if (message.whatI == 2993 && message.whatIII == 7) {
            id = message.whatS;
            binding.tvPigFarmName.setText(message.whatSS);
        }
    }
}
