/*
 * Shows the back-fat measurement report for the task id passed in the intent extras. `getData`
 * reads the id, wires the back button, binds the adapter to the shared `list` and then requests
 * the report. A successful response fills the date, operator and head count and refills `list` in
 * place. Both the toolbar back button and the hardware back key go through `finishBFAbout`, which
 * closes the earlier back-fat and field screens and reopens field selection.
 */
package com.aldato.spf.backfat;

import android.os.Bundle;
import android.view.KeyEvent;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.inject.ActivityStack;

import com.aldato.spf.R;
import com.aldato.spf.backfat.adapter.MeasurementReportAdapter;
import com.aldato.spf.backfat.bean.MeasurementReport;
import com.aldato.spf.backfat.bean.MeasurementResult;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityMeasurementReportBinding;
import com.aldato.spf.helper.IntentActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量报告
 */
public class MeasurementReportActivity extends BaseVBActivity<ActivityMeasurementReportBinding> {

    private String taskId;
    private MeasurementReport measurementReport;
    /**
     * The adapter keeps this same instance, so rows are changed inside it rather than by assigning
     * a new list.
     */
    private List<MeasurementResult> list = new ArrayList<>();
    private MeasurementReportAdapter adapter;

    @Override
    public ActivityMeasurementReportBinding getVB() {
        return ActivityMeasurementReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText("测量报告");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras `taskId` stays null, and the report request is still sent with it.
            taskId = bundle.getString("taskId");

        }
        initListener();
        // The first call binds an adapter over the still-empty list; the call after a successful
        // response then only notifies it.
        setAdapter();
        checkBackFatReport(taskId);
    }

    /**
     * 查看报告
     */
    private void checkBackFatReport(String taskId) {
        LoadingDialog.getInstance().show(this);
        requestInterface.checkBackFatReport(this, taskId, new BaseSubscriber<MeasurementReport>(this) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<MeasurementReport> response) {
                // A response without data leaves the header and rows as they were.
                if (response.getData() != null) {
                    measurementReport = response.getData();
                    binding.tvDateTime.setText(String.format("时间：%s", measurementReport.getDate()));
                    binding.tvMeasurer.setText(String.format("测量员：%s", measurementReport.getOperator()));
                    // Clearing before adding keeps a repeated request from duplicating rows; five
                    // results give "个数：5头".
                    list.clear();
                    list.addAll(measurementReport.getList());
                    binding.tvTotal.setText(String.format("个数：%s头", list.size()));
                    setAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<MeasurementReport> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(MeasurementReportActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Appends five fixed rows to the shared list and returns that same list, so rows already
     * present are kept.
     */
    private List<MeasurementResult> getTempData() {
        MeasurementResult result1 = new MeasurementResult();
        result1.setFieldCode("PH1-01-01");
        result1.setEarNumber("0002");
        result1.setBackFat("5");
        list.add(result1);

        MeasurementResult result2 = new MeasurementResult();
        result2.setFieldCode("PH1-01-02");
        result2.setEarNumber("3421");
        result2.setBackFat("3");
        list.add(result2);

        MeasurementResult result3 = new MeasurementResult();
        result3.setFieldCode("PH1-01-03");
        result3.setEarNumber("4321");
        result3.setBackFat("2");
        list.add(result3);

        MeasurementResult result4 = new MeasurementResult();
        result4.setFieldCode("PH1-01-04");
        result4.setEarNumber("333");
        result4.setBackFat("1");
        list.add(result4);

        MeasurementResult result5 = new MeasurementResult();
        result5.setFieldCode("PH1-01-05");
        result5.setEarNumber("4255");
        result5.setBackFat("5");
        list.add(result5);

        return list;
    }

    /**
     * 返回
     */
    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finishBFAbout();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is `KeyEvent.KEYCODE_BACK`; the screen switch runs first, then the default
        // back handling still runs.
        if (keyCode == 4) {//点击手机返回键 和系统返回键功能相同
            finishBFAbout();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setAdapter() {
        if (adapter == null) {
            adapter = new MeasurementReportAdapter(this, R.layout.item_measurement_report, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //返回指定页面
    private void finishBFAbout() {
        // The two earlier screens are closed before this one finishes, so the fresh field
        // selection screen opened next is not stacked over old copies.
        ActivityStack.getInstance().finishActivity(SelectBackFatActivity.class);
        ActivityStack.getInstance().finishActivity(FieldSelectionActivity.class);
        finish();
        IntentActivity.toFieldSelectionActivity(this, 2,
                null, 0, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references on destroy keeps the report, rows and adapter from being
        // reached once the screen is gone.
        if (measurementReport != null) {
            measurementReport = null;
        }
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }

}
