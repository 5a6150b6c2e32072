/*
 * Loads one scheduled task, lets the user change its time and on/off flag, and saves it. On load
 * it fetches the task list and fills the screen from the first entry only, keeping that entry's
 * id. The time row opens a 24-hour picker whose result goes only into the time label, and the
 * switch writes taskEnable directly. Confirm reads the label back into taskTime, rejects an empty
 * value, and sends id, taskTime and taskEnable in one save call; on success it signals the home
 * screen and closes. The fields id, taskTime and taskEnable are the state shared by loading, the
 * listeners and saving.
 */
package com.aldato.spf.device;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFeederSettingBinding;
import com.aldato.spf.device.bean.FarmTask;
import com.aldato.spf.helper.DateTimeHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class FeederBlankingTimeActivity extends BaseVBActivity<ActivityFeederSettingBinding>
        implements TimePickerDialog.OnTimeSetListener {

    /**
     * Set only by setUI from the first fetched entry and sent unchanged by saveTask; if the
     * fetched list is empty it keeps its earlier value, which is null on a first load.
     */
    private String id;
    private String taskTime;//下料时间
    /**
     * Follows the switch as 1 for checked and 0 for unchecked; setUI seeds it from the server and
     * the switch listener overwrites it on each change.
     */
    private int taskEnable;//开关，0禁止1允许
    private List<FarmTask> farmTaskList = new ArrayList<>();

    @Override
    public ActivityFeederSettingBinding getVB() {
        return ActivityFeederSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });

        binding.linearLayout.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.linearLayout))
                return;
            initTimeDialog();
        });

        binding.sc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) taskEnable = 1;
            else taskEnable = 0;
        });

        //保存
        binding.btnConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.btnConfirm))
                return;
            // The label, not taskTime, holds the most recently picked time, so taskTime is
            // refreshed from it just before saving; trimming makes a whitespace-only label count
            // as empty.
            taskTime = binding.tvTime.getText().toString().trim();
            if (StringUtils.isNotEmpty(taskTime)) {
                saveTask();
            } else {
                showToast("请设置下料时间");
            }
        });
    }

    @Override
    public void getData() {
        getTask();
    }

    //获取任务
    private void getTask() {
        requestInterface.getFarmTask(this,
                new BaseSubscriber<List<FarmTask>>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<FarmTask>> simpleResponse) {
                        // Clearing first means a repeated fetch replaces the list instead of
                        // adding to it.
                        farmTaskList.clear();
                        farmTaskList.addAll(simpleResponse.getData());
                        setUI(farmTaskList);
                    }

                    @Override
                    public void onFailure(BaseResponse<List<FarmTask>> simpleResponse) {
                        // A failed fetch leaves id empty, so the message is shown and the screen closes.
                        id = "";
                        FixedToastUtils.show(FeederBlankingTimeActivity.this, simpleResponse.getMessage());
                        finish();
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable error) {
                        StringUtil.showErrorCodeDetail(FeederBlankingTimeActivity.this, error);
                        // Dismissed here as well as in onCompleted, so the dialog also closes when
                        // the request ends in an error.
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    private void setUI(List<FarmTask> farmTask) {
        // An empty list changes neither the fields nor the views, so id, taskTime and taskEnable
        // keep their previous values.
        if (ListUtil.isEmpty(farmTask)) return;
        id = farmTask.get(0).getId();
        taskTime = farmTask.get(0).getTaskTime();
        binding.tvTime.setText(taskTime);
        binding.tvTime.setText(taskTime);
        taskEnable = farmTask.get(0).getTaskEnable();
        // Any value other than 1 shows the switch as off.
        binding.sc.setChecked(taskEnable == 1);
    }

    //修改定时任务
    private void saveTask() {
        // Stays visible until onCompleted or onErrorException dismisses it.
        LoadingDialog.getInstance().show(this);
        requestInterface.saveFarmTask(this, id, taskTime, taskEnable,
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> simpleResponse) {
                        showToast("配置成功");
                        // Signals the home screen before this screen closes.
                        MessageSender.postHome();
                        finish();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> simpleResponse) {
                        FixedToastUtils.show(FeederBlankingTimeActivity.this, simpleResponse.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable error) {
                        StringUtil.showErrorCodeDetail(FeederBlankingTimeActivity.this, error);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    private void initTimeDialog() {
        // The picker opens at the current clock time, not the saved task time, and the final true
        // selects the 24-hour view.
        Calendar date = Calendar.getInstance();
        TimePickerDialog timeDialog = new TimePickerDialog(this,
                TimePickerDialog.THEME_HOLO_LIGHT, this,
                date.get(Calendar.HOUR_OF_DAY),
                date.get(Calendar.MINUTE), true);
        timeDialog.show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int mMinute) {
        // Only the label changes here; taskTime picks up the new value when confirm is pressed.
        String time = DateTimeHelper.timeFormat(hour, mMinute);
        binding.tvTime.setText(time);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (farmTaskList != null)
            farmTaskList = null;
        if (requestInterface != null)
            requestInterface = null;
    }
}
