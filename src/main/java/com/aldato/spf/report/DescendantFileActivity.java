/*
 * Offspring-archive report query screen: the user picks a farm, a date range and a status, and can
 * fill in batch, individual, ear and pen text filters. viewReport turns these into query
 * parameters on a report URL and opens ReportActivity. The farm id arrives later through
 * onEventMainThread, after the farm picker is opened with tag 15. viewReport runs only after judge
 * confirms that id is set. getData sets the date labels and builds both pickers before
 * initListener attaches the clicks. The status dialog writes z_dq_status, which viewReport reads.
 */
package com.aldato.spf.report;

import android.net.Uri;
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
import com.aldato.spf.databinding.ActivitySeedFileBinding;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.helper.IntentActivity;


import com.gyf.immersionbar.ImmersionBar;

/**
 * 后裔档案（报表）
 */

public class DescendantFileActivity extends BaseVBActivity<ActivitySeedFileBinding> {
    /**
     * Farm id taken from the farm-selection event. It is null until then, and judge blocks the
     * report while it is empty.
     */
    private String id;
    /**
     * Initial start date, used only to fill the start label. The URL reads the label text, not
     * this field.
     */
    private String z_begin_dt;
    /**
     * Today's date from getData. Both pickers compare their pick against it, and neither picker
     * changes it.
     */
    private String z_end_dt;
    /**
     * Comma-separated status ids from the status dialog. Empty means none chosen, and viewReport
     * then puts in a fixed default list.
     */
    private String z_dq_status = "";

    /**
     * Both pickers are created in getData and set to null in onDestroy. They are null before and
     * after those points.
     */
    private TimePickerHelper showStartDate;
    private TimePickerHelper showEndDate;

    @Override
    public ActivitySeedFileBinding getVB() {
        return ActivitySeedFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag(DescendantFileActivity.class.getSimpleName())
                .init();
        binding.tvTitle.setText("后裔档案");

    }

    @Override
    public void getData() {
        // 初始化起止时间
        z_begin_dt = "2017-01-01";
        // Today's date is the default end and also the fixed upper bound both pickers check
        // against.
        z_end_dt = StringUtil.getCurrentNYR();
        binding.tvStartDate.setText(z_begin_dt);
        binding.tvEndDate.setText(z_end_dt);

        // 开始日期
        showStartDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String s = StringUtil.getTime(date);
            // The picker treats a positive interval between z_end_dt and the pick as a date past
            // today. It shows the toast and keeps the old label.
            DateCalculation dateCalculation = new DateCalculation(z_end_dt, s);
            double intervalDays = dateCalculation.getIntervalDays();
            if (intervalDays > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            // Only the label changes. viewReport reads the start date back from this text.
            binding.tvStartDate.setText(s);
        });

        // 结束日期
        showEndDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String s = StringUtil.getTime(date);
            // The bound here is still z_end_dt, because this picker writes only the label and
            // never the field.
            DateCalculation dateCalculation = new DateCalculation(z_end_dt, s);
            double intervalDays = dateCalculation.getIntervalDays();
            if (intervalDays > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvEndDate.setText(s);
        });

        // Listeners are attached only after both pickers exist.
        initListener();
    }

    private void initListener() {
        // 返回
        binding.ivBack.setOnClickListener(view -> {
            // AntiShakeUtils rejects rapid repeat taps on the same view. Every handler below
            // returns early when it reports an invalid click.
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
            // onEventMainThread matches tag 15 in whatIII, so farm results tagged for other
            // screens do not change this one.
            IntentActivity.toReportSelectFarmActivity(this, 15);
        });
        // 开始日期
        binding.rlStartDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlStartDateSelection)) {
                return;
            }
            showStartDate();
        });
        // 结束日期
        binding.rlEndDateSelection.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlEndDateSelection)) {
                return;
            }
            showEndDate();
        });
        // 当前状态
        binding.llCurrentStatus.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llCurrentStatus)) {
                return;
            }
            showCurrentStatusDialog();
        });
        // 查看
        binding.tvViewReport.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvViewReport)) {
                return;
            }
            // judge returns true when the farm is missing, so true means stop without opening the
            // report.
            boolean judge = judge();
            if (judge) {
                return;
            }
            viewReport();
        });
    }

    private void viewReport() {
        String reportUrl = AppConfig.helpUrl + "analyze/app/zlv_offspring_archives_app.frm";
        // If the dialog set no status, the field is given the default list. That list then stays
        // in the field for later reports until the dialog sets another.
        if (StringUtil.isEmpty(z_dq_status)){
            z_dq_status = "502986,502985,502983,502984,502987";
        }
        // The four text filters go through Uri.encode. The farm id, both date labels and the
        // status list are appended as they are.
        String urlTail = "&z_org_id=" + id +
                "&z_begin_dt=" + binding.tvStartDate.getText().toString().trim() +
                "&z_end_dt=" + binding.tvEndDate.getText().toString().trim() +
                "&z_batch_nm=" + Uri.encode(binding.etBatchNo.getText().toString().trim()) +
                "&z_one_no=" + Uri.encode(binding.etIndNum.getText().toString().trim()) +
                "&z_overbit=" + Uri.encode(binding.etEarNum.getText().toString().trim()) +
                "&z_dq_dorm_nm=" + Uri.encode(binding.etPigpen.getText().toString().trim()) +
                "&z_dq_status=" + z_dq_status;
        String url = reportUrl + urlTail;
        // The session token is added after url is built, so the log line below, which prints
        // reportUrl plus urlTail, leaves it out.
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        Bundle bundle = new Bundle();
        bundle.putString("report_title", "后裔档案");
        bundle.putString("report_url", url);
        DBLog.w("BaseVBActivity", "url --> " + reportUrl + urlTail);
        ActivityNavigator.open(this, ReportActivity.class, bundle);
    }

    /**
     * 显示开始日期
     */
    private void showStartDate() {
        StringUtil.hintKeyBoard(this);
        // The null check skips the call when the picker has not been built or was cleared in
        // onDestroy.
        if (showStartDate != null) {
            showStartDate.show();
        }
    }

    /**
     * 显示结束日期
     */
    private void showEndDate() {
        StringUtil.hintKeyBoard(this);
        if (showEndDate != null) {
            showEndDate.show();
        }
    }

    private void showCurrentStatusDialog() {
        CommonDialog dialog = new CommonDialog(this,
                "pig_current_status", false);
        dialog.getTv_title().setText("请选择当前状态");
        // The selected id string replaces z_dq_status and the name goes to the label. The third
        // callback value is not used.
        dialog.setSelectListener((currentStatusId, name, temp) -> {
            z_dq_status = currentStatusId;
            binding.tvCurrentStatus.setText(name);
        });
        dialog.show();
    }

    /**
     * Returns true, after a toast, when no farm id is set. Callers treat true as the signal to
     * abort.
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
            // Both checks must match. whatS carries the farm id and whatSS the name shown in the
            // label.
            if (event.whatIII == 15){
                id = event.whatS;
                binding.tvPigFarmName.setText(event.whatSS);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The picker references are dropped after super.onDestroy. Any later show call then hits
        // the null checks instead.
        super.onDestroy();
        if (showStartDate != null) {
            showStartDate = null;
        }
        if (showEndDate != null) {
            showEndDate = null;
        }
    }
}
