/*
 * Lets the user pick a farm and a sow category, then opens ReportActivity on a server report URL
 * built from them. The farm id comes back through onEventMainThread after the farm picker is
 * opened with 16, and judge() blocks viewReport until the id is set. The selected spinner row's id
 * is sent as p_type, and the session token is appended last, after the logged copy has been taken.
 */
package com.aldato.spf.report;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityStayWithSowQueryBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.report.bean.Farm;

import assess.ebicom.com.util.StringUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class StayWithSowReportActivity extends BaseVBActivity<ActivityStayWithSowQueryBinding> {

    // =================================== 被回调成员变量 ================================
    private String id;

    // =================================== 页面变量 ======================================
    private List<Farm> breedList = new ArrayList<>();

    @Override
    public ActivityStayWithSowQueryBinding getVB() {
        return ActivityStayWithSowQueryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(StayWithSowReportActivity.this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("StayWithSowReportActivity")
                .init();

        // The same string resource also serves as the report_title handed to ReportActivity.
        binding.tvTitle.setText(getString(R.string.text_stay_with_sow_query));

        initListener();
    }

    @Override
    public void getData() {
        initDeliverySpinner();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;

            finish();
        });

        binding.llPigFarmName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigFarmName)) return;

            // onEventMainThread only accepts replies whose whatIII equals this same 16.
            IntentActivity.toReportSelectFarmActivity(this, 16);
        });

        binding.rlAboutDelivery.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlAboutDelivery)) return;

            binding.spinnerAboutDelivery.performClick();
        });

        binding.tvViewReport.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvViewReport)) return;

            // judge() shows the toast itself; the handler only needs to stop.
            if (judge()) return;

            viewReport();
        });
    }

    /**
     * 分娩
     */
    private void initDeliverySpinner() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        breedList.clear();
        // The 全部 row sends all three codes joined by commas, "1,2,3"; every other row sends its
        // single code.
        breedList.add(new Farm("1,2,3", "全部"));
        breedList.add(new Farm("1", "后备"));
        breedList.add(new Farm("2", "断奶"));
        breedList.add(new Farm("3", "失配"));

        ArrayAdapter<Farm> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_select, breedList);
        arrayAdapter.setDropDownViewResource(R.layout.item_dropdown);
        binding.spinnerAboutDelivery.setPrompt("");
        binding.spinnerAboutDelivery.setAdapter(arrayAdapter);
        // Index 0, the all-categories row, is preselected.
        binding.spinnerAboutDelivery.setSelection(0);
    }

    private void viewReport() {
        String reportUrl = AppConfig.helpUrl;
        reportUrl = reportUrl + "analyze/app/wait_breed_detail.frm";

        // judge() has already ensured that id is non-empty before this line runs.
        reportUrl = reportUrl + "&p_zc_ids=" + id;
        reportUrl = reportUrl + "&p_type=" + ((Farm) binding.spinnerAboutDelivery.getSelectedItem()).getId();

        reportUrl = reportUrl + "&cached=" + "app";
        // the logged form leaves out the session
        String loggedUrl = reportUrl;

        reportUrl = reportUrl + "&session=" + UserUtil.getAuthorization();//公共参数

        // Title and URL travel in a Bundle through ActivityNavigator under the report_title and
        // report_url keys.
        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_stay_with_sow_query));
        bundle.putString("report_url", reportUrl);
        DBLog.w("BaseVBActivity", "url --> " + loggedUrl);
        ActivityNavigator.startActivity(this, ReportActivity.class, bundle);
    }

    private boolean judge() {
        if (StringUtil.isEmpty(id)) {//猪场
            showToast("请选择养殖场");
            return true;
        }

        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Only messages with whatI 2993 and whatIII 16 are taken. whatS becomes id and whatSS is
        // shown as the farm name.
        if (message.whatI == 2993 && message.whatIII == 16) {//选择猪场
            id = message.whatS;//猪场id
            binding.tvPigFarmName.setText(message.whatSS);//猪场名称
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the spinner list is released by dropping its reference.
        super.onDestroy();
        if (breedList != null) {
            breedList = null;
        }
    }
}
