/*
 * Gestational-age report query screen, filtered by farm and by month. setEvent sets the month
 * label to the current year-month, builds a month picker and attaches the clicks; getData is
 * empty. The farm comes back from the shared farm picker (opened with tag 14) through
 * onEventMainThread and sets id. judge requires that id before viewReport builds the URL from id
 * and the month label and opens ReportActivity.
 */
package com.aldato.spf.report;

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
import com.aldato.spf.databinding.ActivityGestationalAgeBinding;
import com.aldato.spf.helper.DateCalculationYM;
import com.aldato.spf.helper.IntentActivity;


import com.gyf.immersionbar.ImmersionBar;

/**
 * 胎龄（报表）
 */

public class GestationalAgeActivity extends BaseVBActivity<ActivityGestationalAgeBinding> {
    /**
     * Farm id from the selection event. It is null until one arrives, and judge blocks viewReport
     * until then.
     */
    private String id;
    /**
     * Upper bound for the month picker. It holds the first seven characters of today's date string
     * and is not updated by a pick.
     */
    private String currentDate;
    private TimePickerHelper currentDialog;

    @Override
    public ActivityGestationalAgeBinding getVB() {
        return ActivityGestationalAgeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag(GestationalAgeActivity.class.getSimpleName())
                .init();
        binding.tvTitle.setText(getString(R.string.text_gestational_age));

        currentDate = StringUtil.getCurrentNYR();
        // getCurrentNYR must return at least seven characters, or substring throws
        // StringIndexOutOfBoundsException.
        String substring = currentDate.substring(0, 7);
        currentDate = substring;
        binding.tvCurrentMonth.setText(substring);

        currentDialog = new TimePickerHelper(this, 2010, 2050,
                true,true,false,false,
                (date, v) -> {
                    // The pick is cut to seven characters the same way, so DateCalculationYM gets
                    // two values of the same shape. A positive interval is rejected with the
                    // toast, and the label stays unchanged.
                    String s = StringUtil.getTime(date).substring(0, 7);
                    DateCalculationYM dateCalculation = new DateCalculationYM(currentDate, s);
                    double intervalDays = dateCalculation.getIntervalDays();
                    if (intervalDays > 0) {
                        showToast("选择日期不能超过今天");
                        return;
                    }
                    // The label is the only place the chosen month is kept. viewReport reads it
                    // back from here.
                    binding.tvCurrentMonth.setText(s);
                });

        // Listeners are attached only after the picker exists, so a tap cannot reach a picker that
        // was never built.
        initListener();
    }

    @Override
    public void getData() {

    }
    private void initListener() {
        // 返回
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        // 猪场
        binding.llPigFarmName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigFarmName)) {
                return;
            }
            // Tag 14 is the whatIII value onEventMainThread accepts. Farm results tagged for other
            // screens leave this one unchanged.
            IntentActivity.toReportSelectFarmActivity(this, 14);
        });
        // 当前月份
        binding.rlCurrentMonth.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlCurrentMonth)) {
                return;
            }
            showCurrentDialog();
        });
        // 查看
        binding.tvViewReport.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvViewReport)) {
                return;
            }
            boolean judge = judge();
            if (judge) {
                return;
            }
            viewReport();
        });
    }

    private void viewReport() {
        String reportUrl = AppConfig.helpUrl + "analyze/app/pig_tnjg_total.frm";
        // The farm id and the month text are appended without encoding.
        String urlTail = "&p_zc_ids=" + id +
                "&p_month=" + binding.tvCurrentMonth.getText().toString().trim();
        String url = reportUrl + urlTail;
        // The session token is added after the logged part, so the DBLog line leaves it out.
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_gestational_age));
        bundle.putString("report_url", url);
        DBLog.w("BaseVBActivity", "url --> " + reportUrl + urlTail);
        ActivityNavigator.open(this, ReportActivity.class, bundle);
    }

    /**
     * 显示月份选择
     */
    private void showCurrentDialog() {
        StringUtil.hintKeyBoard(this);
        if (currentDialog != null) {
            currentDialog.show();
        }
    }

    /**
     * Returns true, after a toast, when no farm id is set. The view click treats true as stop.
     */
    private boolean judge() {
        if (StringUtil.isEmpty(id)) {
            showToast( "请选择养殖场");
            return true;
        }
        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);
        // 选择养殖场后返回
        if (event.whatI == 2993) {
            // whatS carries the farm id and whatSS the name. Both are taken only when whatI and
            // whatIII match.
            if (event.whatIII == 14){
                id = event.whatS;
                binding.tvPigFarmName.setText(event.whatSS);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker reference is dropped after super.onDestroy, so showCurrentDialog's null check
        // skips any later call.
        if (currentDialog != null) {
            currentDialog = null;
        }
    }
}
