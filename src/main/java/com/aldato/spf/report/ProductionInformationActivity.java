/*
 * Collects filter choices for a sow production report and opens the report as a URL in
 * ReportActivity. getData sets the default dates and status filter, builds the two date pickers
 * and the multiple-choice status dialog, then attaches the click listeners through initListener,
 * each one gated by AntiShakeUtils. Dialog callbacks store the chosen ids in the z_sex,
 * z_dq_status and is_yq fields, while dates and free text are read straight from the views when
 * viewReport runs. viewReport joins all of these into query parameters, adds the session token and
 * passes the title and URL in a Bundle.
 */
package com.aldato.spf.report;

import android.net.Uri;
import android.os.Bundle;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.dialog.TimePickerHelper;
import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityProductionInformationBinding;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.dialog.MultipleChoiceDialog;
import com.aldato.spf.helper.DateCalculation;
import com.aldato.spf.report.bean.Farm;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ProductionInformationActivity extends BaseVBActivity<ActivityProductionInformationBinding> {

    /**
     * z_sex and is_yq stay empty until their dialogs pick a value, and an empty value is still
     * sent as a bare parameter such as &z_sex=.
     */
    private String z_sex = "";
    private String z_dq_status = "";
    private String is_yq = "";
    private String begin_dt = "";
    private String end_dt = "";
    /**
     * Both pickers are created once in getData and reused for every click, then cleared in
     * onDestroy.
     */
    private TimePickerHelper showStartDate, showEndDate;


    @Override
    public ActivityProductionInformationBinding getVB() {
        return ActivityProductionInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // 状态栏配置
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("ProductionInformationActivity").init();

        binding.tvTitle.setText(getString(R.string.text_production_information));
    }

    @Override
    public void getData() {
        // end_dt is the bound both pickers compare against; the date fields show
        // whatever the layout or the last pick put there.
        begin_dt = StringUtil.getCurMonthFirstDay();
        end_dt = StringUtil.getCurrentNYR();
        // The picker is limited to the years 2010 to 2050. If DateCalculation against end_dt
        // returns a positive interval for a pick, a toast is shown and the start field is left
        // unchanged.
        showStartDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String startDate = StringUtil.getTime(date);
            DateCalculation dateCalculation = new DateCalculation(end_dt, startDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvStartDate.setText(startDate);
        });
        // Same guard as the start picker, applied to the end field.
        showEndDate = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String endDate = StringUtil.getTime(date);
            DateCalculation dateCalculation = new DateCalculation(end_dt, endDate);
            if (dateCalculation.getIntervalDays() > 0) {
                showToast("选择日期不能超过今天");
                return;
            }
            binding.tvEndDate.setText(endDate);
        });

        binding.tvPigFarmName.setText(SmartPigFamilyApplication.getInstance().getCurrentUser().getFarmName());

        // The default filter holds six ids that match six entries of getCurrentStatusList, in the
        // same order as the names shown in the view.
        z_dq_status = "502978,502979,502980,502981,502982,502986";
        binding.tvCurrentStatus.setText("后备,怀孕,哺乳,断奶,空怀,在场");

        // The list passed in is the shared list field, rebuilt by getCurrentStatusList.
        multipleChoiceDialog = new MultipleChoiceDialog(this, getCurrentStatusList(), true);
        multipleChoiceDialog.setTitle("请选择当前状态");
        multipleChoiceDialog.setDialogCallback(result -> {
            StringBuilder sbId = new StringBuilder();
            StringBuilder sbName = new StringBuilder();
            // Each pick adds a trailing comma, so choosing 502978 and 502979 builds 502978,502979,
            // before StringUtil.strValue is applied. The names are joined the same way.
            for (int i = 0; i < result.size(); i++) {
                Farm bean = result.get(i);
                sbId.append(bean.getId()).append(",");
                sbName.append(bean.getName()).append(",");
            }
            z_dq_status = StringUtil.strValue(sbId.toString());
            binding.tvCurrentStatus.setText(StringUtil.strValue(sbName.toString()));
            // The callback dismisses the dialog itself once the ids and names are stored.
            multipleChoiceDialog.dismiss();
        });
        // Listeners are attached only after the pickers and dialog exist, so the null checks in
        // the click handlers find them set.
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            // isInvalidClick filters out repeated taps on the same view, and a filtered click does
            // nothing.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.rlStartDateSelection.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlStartDateSelection)) return;
            showStartDate();
        });

        binding.rlEndDateSelection.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlEndDateSelection)) return;
            showEndDate();
        });

        binding.rlSex.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.rlSex)) return;
            showSexDialog();
        });

        // The setOnClickListener call further down on llCurrentStatus replaces this one, so
        // showCurrentStatusDialog is not reached from this click.
        binding.llCurrentStatus.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llCurrentStatus)) return;
            showCurrentStatusDialog();
        });

        binding.llInducedMood.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llInducedMood)) return;
            showInducedMoodDialog();
        });

        // This is the later listener on llCurrentStatus, so it is the one that runs and opens the
        // multiple-choice dialog.
        binding.llCurrentStatus.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llCurrentStatus)) return;
            if (multipleChoiceDialog != null) {
                multipleChoiceDialog.show();
            }

        });

        binding.tvViewReport.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvViewReport)) return;
            viewReport();
        });

    }


    private void viewReport() {
        String reportUrl = AppConfig.helpUrl + "analyze/app/zzda_sow_fzgc8.frm";
        String z_org_id = SmartPigFamilyApplication.getInstance().getCurrentUser().getFarmId();

        // Free-text fields are encoded with Uri.encode, while dates, z_org_id and the stored ids
        // are appended as they are. With no dialog choices made, the string contains pieces such
        // as &z_sex=&z_one_no=.
        String values = "&z_org_id=" + z_org_id
                + "&begin_dt=" + binding.tvStartDate.getText().toString().trim()
                + "&end_dt=" + binding.tvEndDate.getText().toString().trim()
                + "&z_sex=" + z_sex
                + "&z_one_no=" + Uri.encode(binding.etIndNum.getText().toString().trim())
                + "&z_overbit=" + Uri.encode(binding.etEarNum.getText().toString().trim())
                + "&z_column_no=" + Uri.encode(binding.etFieldNumber.getText().toString().trim())
                + "&z_dq_dorm_nm=" + Uri.encode(binding.etPigpen.getText().toString().trim())
                + "&z_dq_status=" + z_dq_status
                + "&z_breed_nm=" + Uri.encode(binding.etVarieties.getText().toString().trim())
                + "&z_strain_nm=" + Uri.encode(binding.etStrain.getText().toString().trim())
                + "&is_yq=" + is_yq;

        String url = reportUrl + values;
        // The token comes from UserUtil.getAuthorization at the moment of the click and is
        // appended without encoding.
        url += "&cached=app&session=" + UserUtil.getAuthorization();
        // ReportActivity reads the page title and address back under these two Bundle keys.
        Bundle bundle = new Bundle();
        bundle.putString("report_title", getString(R.string.text_production_information));
        bundle.putString("report_url", url);
        // Session token is left out of the log
        DBLog.w("BaseVBActivity", "url --> " + reportUrl + values);
        ActivityNavigator.start(this, ReportActivity.class, bundle);

    }

    private void showStartDate() {
        // StringUtil.hintKeyBoard is called before the picker is shown. The null check covers a
        // call made after onDestroy has cleared the field.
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

    private void showSexDialog() {
        // A new dialog is built on each click from the pig_sex dictionary. The selected id goes to
        // z_sex and the name to the view.
        CommonDialog dialog = new CommonDialog(this, "pig_sex", false);
        dialog.getTv_title().setText("选择性别");
        dialog.setSelectListener((id, name, code) -> {
            z_sex = id;
            binding.tvSex.setText(name);
        });
        dialog.show();
    }

    private void showCurrentStatusDialog() {
        // Only the shown name changes here, and z_dq_status keeps whatever the multiple-choice
        // dialog or the default set.
        CommonDialog dialog = new CommonDialog(this, "dq_status", false);
        dialog.getTv_title().setText("请选择当前状态");
        dialog.setSelectListener((id, name, code) -> {
            binding.tvCurrentStatus.setText(name);
        });
        dialog.show();
    }

    private void showInducedMoodDialog() {
        CommonDialog dialog = new CommonDialog(this, "induced_mood", false);
        dialog.getTv_title().setText("是否诱情");
        dialog.setSelectListener((id, name, code) -> {
            // The selected id is stored for the is_yq parameter and the name is shown in the view.
            is_yq = id;
            binding.tvInducedMood.setText(name);
        });
        dialog.show();
    }

    private List<Farm> list = new ArrayList<>();

    /**
     * Rebuilds the eleven status entries in the shared list. Clearing the list first stops
     * repeated calls from adding duplicates. Only the first five entries and the ninth are in the
     * default filter.
     */
    private List<Farm> getCurrentStatusList() {
        list.clear();
        Farm bean = new Farm();
        bean.setId("502978");
        bean.setName("后备");
        list.add(bean);

        bean = new Farm();
        bean.setId("502979");
        bean.setName("怀孕");
        list.add(bean);


        bean = new Farm();
        bean.setId("502980");
        bean.setName("哺乳");
        list.add(bean);

        bean = new Farm();
        bean.setId("502981");
        bean.setName("断奶");
        list.add(bean);

        bean = new Farm();
        bean.setId("502982");
        bean.setName("空怀");
        list.add(bean);

        bean = new Farm();
        bean.setId("502983");
        bean.setName("淘汰");
        list.add(bean);

        bean = new Farm();
        bean.setId("502984");
        bean.setName("死亡");
        list.add(bean);

        bean = new Farm();
        bean.setId("502985");
        bean.setName("转出");
        list.add(bean);

        bean = new Farm();
        bean.setId("502986");
        bean.setName("在场");
        list.add(bean);

        bean = new Farm();
        bean.setId("502987");
        bean.setName("已售");
        list.add(bean);

        bean = new Farm();
        bean.setId("503000");
        bean.setName("其他");
        list.add(bean);

        return list;
    }

    @Override
    public void onDestroy() {
        // Clears the references to the pickers, the list and the dialog after the base teardown,
        // and the click handlers check them for null before use.
        super.onDestroy();
        if (showStartDate != null) {
            showStartDate = null;
        }
        if (showEndDate != null) {
            showEndDate = null;
        }
        if (list != null) {
            list = null;
        }
        if (multipleChoiceDialog != null) {
            multipleChoiceDialog = null;
        }
    }

    private MultipleChoiceDialog multipleChoiceDialog;

}
