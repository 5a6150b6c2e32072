/*
 * Builds a delivery report request from a farm, a date range and a grouping chosen in a spinner,
 * and opens it in ReportActivity. setEvent sets the default range of month start to today and
 * creates the two date pickers. getData fills the spinner from four fixed Farm entries. The farm
 * comes back through onEventMainThread with tag 12, and viewReport reads the spinner's current
 * Farm id into two URL parameters before starting ReportActivity.
 */
package com.aldato.spf.report;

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
import com.aldato.spf.databinding.ActivityDeliveryQueryBinding;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.bean.Farm;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class DeliveryQueryActivity extends BaseVBActivity<ActivityDeliveryQueryBinding> {

    /**
     * Farm id from a tag 12 selection event; judge() blocks viewReport until it is set.
     */
    private String id;
    private String begin_dt;       // 开始日期选择
    private String end_dt;         // 结束日期选择
    private TimePickerHelper showStartDate;          //开始日期
    private TimePickerHelper showEndDate;            //结束日期
    /**
     * Backing list for the delivery spinner; each entry's id is a URL value, not a farm, and it is
     * filled only by initDeliverySpinner.
     */
    private List<Farm> breedList = new ArrayList<>();

    @Override
    public ActivityDeliveryQueryBinding getVB() {
        return ActivityDeliveryQueryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("DeliveryQueryActivity")
                .init();
        binding.tvTitle.setText(getString(R.string.text_delivery_query));
        // Both ends default to the current month so far, shown in the labels right away.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();;
        binding.tvStartDate.setText(begin_dt);
        binding.tvEndDate.setText(end_dt);

        // The start pick is rejected with a toast when DateCalculation reports a positive interval
        // between end_dt and it; otherwise begin_dt and its label change together.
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

        showEndDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String endDate = StringUtil.getTime(date);

            // The end pick is measured against today, read again on every pick, and not against
            // begin_dt.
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
        // 初始化分娩spinner
        initDeliverySpinner();
    }

    private void initListener() {
        binding.ivBack
                .setOnClickListener(v -> {
                    // Repeated quick taps are dropped through AntiShakeUtils before any action in
                    // every listener.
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
                    // 12 is the tag onEventMainThread matches in whatIII to accept the chosen
                    // farm.
                    IntentActivity.toReportSelectFarmActivity(this, 12);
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
        binding.rlAboutDelivery
                .setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(binding.rlAboutDelivery)) {
                        return;
                    }
                    // The whole row opens the spinner's dropdown by forwarding the click to it.
                    binding.spinnerAboutDelivery.performClick();
                });
        binding.tvViewReport
                .setOnClickListener(v -> {
                    if (AntiShakeUtils.isInvalidClick(binding.tvViewReport)) {
                        return;
                    }
                    // judge() has already shown a toast when it returns true.
                    if (judge()) {
                        return;
                    }
                    viewReport();
                });
    }

    // 初始化分娩spinner
    private void initDeliverySpinner() {
        // Clearing first keeps the four entries from being duplicated if this runs more than once.
        breedList.clear();

        breedList.add(new Farm("z_week", "分娩周次"));
        breedList.add(new Farm("z_month", "分娩月份"));
        breedList.add(new Farm("z_birth_num", "分娩胎次"));
        // This id holds two column names joined by a comma, which viewReport passes through
        // unchanged.
        breedList.add(new Farm("z_dorm,z_dorm_nm", "分娩舍栏"));

        ArrayAdapter<Farm> adapter = new ArrayAdapter<>(this, R.layout.item_select, breedList);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spinnerAboutDelivery.setPrompt("");
        binding.spinnerAboutDelivery.setAdapter(adapter);
        // Selecting index 0 means the spinner always has a Farm selected once this has run, which
        // viewReport's casts depend on.
        binding.spinnerAboutDelivery.setSelection(0);
    }

    private void viewReport() {
        // For the first entry the tail becomes "&p_small_item=z_week&p_order_cd=z_org_id,z_week",
        // and for the last "&p_order_cd=z_org_id,z_dorm,z_dorm_nm"; getSelectedItem is read twice,
        // once for each parameter.
        String url = AppConfig.helpUrl + "analyze/app/birth_total.frm" +
                "&p_zc_ids=" + id +
                "&p_begin_dt=" + begin_dt +
                "&p_end_dt=" + end_dt +
                "&p_small_item=" + ((Farm) binding.spinnerAboutDelivery.getSelectedItem()).getId() +
                "&p_order_cd=z_org_id" + "," + ((Farm) binding.spinnerAboutDelivery.getSelectedItem()).getId();
        // The session is appended last so the log call can strip it by cutting at its last
        // "&session=".
        url += "&cached=app" + "&session=" + UserUtil.getAuthorization();

        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_delivery_query));
        bundle.putString("report_url", url);
        // the session token is left out of the log
        DBLog.w("BaseVBActivity", "url --> " + url.substring(0, url.lastIndexOf("&session=")));
        ActivityNavigator.start(this, ReportActivity.class, bundle);
    }

    /**
     * Hides the soft keyboard and opens the start picker unless onDestroy has cleared it.
     */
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
     * Returns true with a prompt to choose a farm when id is empty; callers then stop.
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
        // Handles only whatI 2993 with whatIII 12: whatS becomes id and whatSS the label text.
        if (msg.whatI == 2993) {
            switch (msg.whatIII) {
                case 12:    // 分娩查询
                    id = msg.whatS;
                    binding.tvPigFarmName.setText(msg.whatSS);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (showStartDate != null) {
            showStartDate = null;
        }
        if (showEndDate != null) {
            showEndDate = null;
        }
        // breedList is cleared here along with the pickers, so initDeliverySpinner must not run
        // after destruction.
        if (breedList != null) {
            breedList = null;
        }
    }

}
