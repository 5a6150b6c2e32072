/*
 * Binds one row per timed task, with a name, an hour-minute time and an on/off switch, and sends
 * the user's changes to the server. Picking a new time or flipping the switch first checks the
 * other tasks in the same list for one within 120 minutes. A clash only shows a reminder dialog;
 * otherwise updateTaskTime or saveTask sends the change under a loading dialog. Confirmed values
 * are written into the items, and notifyDataSetChanged rebinds rows from them, which is how a
 * failed change leaves the screen.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.device.FeederBlankTimeBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.dialog.TimePickerHelper;
import app.callback2.BaseSubscriber;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.api.RequestInterface;

import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class FeederBlankTimeListDetailAdapter extends BaseQuickAdapter<FeederBlankTimeBean, BaseViewHolder> {

    private Context context;
    /**
     * This is the same list the base adapter shows; isExists scans it for clashes with other
     * tasks.
     */
    private List<FeederBlankTimeBean> list;

    private RequestInterface requestInterface;

    private TimePickerHelper showSelectDateDialog;

    public FeederBlankTimeListDetailAdapter(Context context, int layoutResId, List<FeederBlankTimeBean> mData, RequestInterface requestInterface) {
        super(layoutResId, mData);
        this.context = context;
        this.list = mData;
        this.requestInterface = requestInterface;
    }

    @Override
    public void convert(BaseViewHolder holder, FeederBlankTimeBean item) {
        AppCompatTextView tvName = holder.getView(R.id.tv_name);
        AppCompatTextView tvTime = holder.getView(R.id.tv_time);
        SwitchCompat sc = holder.getView(R.id.sc);
        holder.getView(R.id.view_top);
        holder.getView(R.id.view_bottom);

        tvName.setText(item.getName());
        // The old listener is removed before setChecked, so restoring a recycled row's switch does
        // not fire a save for the item it showed before.
        sc.setOnCheckedChangeListener(null);
        // An enable value of 1 means on; any other value shows the switch off.
        sc.setChecked(item.getEnable() == 1 ? true : false);
        tvTime.setText(item.getTime());

        tvTime.setOnClickListener((view) -> {
            if (AntiShakeUtils.isInvalidClick(tvTime)) return;
            showSelectDateDialog = new TimePickerHelper(context, 2010, 2050,
                    false, true, false,
                    (date, v) -> {
                        // The picked date is reduced to an hour-minute string and parsed back, so
                        // the clash check compares only hour and minute.
                        String hourMineTime = StringUtil.getHourMineTime(date);
                        Date taskDate = StringUtil.parseType_HM(hourMineTime);
                        List<FeederBlankTimeBean> exists = isExists(item, taskDate);
                        // A time within 120 minutes of another task is refused with the reminder,
                        // leaving the item and the text unchanged.
                        if (StringUtil.isNotEmpty(exists)) {
                            showRemind();
                        } else {
                            showSame(item, hourMineTime, sc, tvTime);
                        }
                    });
            showSelectDateDialog.show();
        });

        // CompoundButton does not call this listener again for a setChecked made inside it, so each
        // revert below only puts the switch back.
        sc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The time is read from the text view, not the item, so a time shown while its update
            // is still pending is the one checked and saved.
            String time = tvTime.getText().toString().trim();
            Date taskDate = StringUtil.parseType_HM(time);
            if (isChecked) {
                DBLog.w("SwitchCompat", "true");
                // Switching on needs a time. Without one, the switch is turned back off and the
                // user is asked to set it.
                if (!TextUtils.isEmpty(tvTime.getText().toString())) {
                    List<FeederBlankTimeBean> exists = isExists(item, taskDate);
                    if (StringUtil.isNotEmpty(exists)) {
                        sc.setChecked(false);
                        showRemind();
                    } else {
                        item.setEnable(1);
                        saveTask(item, time, 1, sc, "开");
                    }
                } else {
                    sc.setChecked(false);
                    FixedToastUtils.show(context, "请设置开启时间");
                }
            } else {
                DBLog.w("SwitchCompat", "false");
                // Switching off goes through the same 120-minute check as switching on; on a clash
                // the switch returns to on.
                List<FeederBlankTimeBean> exists = isExists(item, taskDate);
                if (StringUtil.isNotEmpty(exists)) {
                    sc.setChecked(true);
                    showRemind();
                } else {
                    item.setEnable(0);
                    saveTask(item, time, 0, sc, "关");
                }
            }
        });
    }

    /**
     * Only qrtzId and enable are sent to the server. The switch listener sets the item's enable
     * before the call; a failure puts it back and rebinds the row.
     */
    private void saveTask(FeederBlankTimeBean item, String time, int enable, SwitchCompat sc, String s) {
        String qrtzId = item.getQrtzId();
        LoadingDialog.getInstance().show(context);
        requestInterface.saveTask(context, qrtzId, enable, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(context, context.getString(R.string.text_operation_succeeded));
                notifyDataSetChanged();
                item.setTime(time);
                item.setEnable(enable);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                FixedToastUtils.show(context, response.getMessage());
                // Example: a failed switch-on sent enable 1, so the item goes back to 1 - 1 = 0
                // and the rebind shows the switch off.
                item.setEnable(1 - enable);
                notifyDataSetChanged();
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(context, e);
                LoadingDialog.getInstance().dismissDialog();
                item.setEnable(1 - enable);
                notifyDataSetChanged();
            }
        });
    }

    private void showSame(FeederBlankTimeBean item, String time, SwitchCompat sc, AppCompatTextView tvTime) {
        // Both branches send the item's current enable unchanged; only the time is being updated.
        if (item.getEnable() == 0) {
            updateTaskTime(item, time, item.getEnable(), sc, "关");
        } else {
            updateTaskTime(item, time, item.getEnable(), sc, "开");
        }
        // The text changes before the server replies, while item.time changes only on success.
        // After a failure the row is rebound to item.time.
        tvTime.setText(time);
    }

    private void updateTaskTime(FeederBlankTimeBean item, String time, int enable, SwitchCompat sc, String s) {
        String qrtzId = item.getQrtzId();
        LoadingDialog.getInstance().show(context);
        // Only qrtzId and the new time go to the server, and enable is written back unchanged on
        // success.
        requestInterface.updateTaskTime(context, qrtzId, time, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(context, context.getString(R.string.text_operation_succeeded));
                notifyDataSetChanged();
                item.setTime(time);
                item.setEnable(enable);
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                FixedToastUtils.show(context, response.getMessage());
                notifyDataSetChanged();
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(context, e);
                LoadingDialog.getInstance().dismissDialog();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Single-button notice: the left button and its divider are hidden and the listener does
     * nothing, so the dialog only informs.
     */
    private void showRemind() {
        RemindDialog remindDialog = new RemindDialog(context);
        remindDialog.setMessage(context.getString(R.string.text_select_time_slot));
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setListener(() -> {
        });
        remindDialog.show();
    }

    //筛选出与所选时间相差不超过120分钟的其他任务
    private List<FeederBlankTimeBean> isExists(FeederBlankTimeBean item, Date date) {
        // Excludes the item itself by qrtzId, and also any task without a time. Each remaining
        // time must be in "HH:mm" form, since split(":") with parseInt throws on any other shape.
        List<FeederBlankTimeBean> collect = list.stream()
                .filter(t -> !t.getQrtzId().equals(item.getQrtzId()))
                .filter(t -> !TextUtils.isEmpty(t.getTime()))
                .filter(t -> {
                    // Both times are placed on today's date, so only hour and minute differ
                    // between them.
                    DateTime d = DateUtil.date();
                    d.setField(DateField.HOUR_OF_DAY, Integer.parseInt(t.getTime().split(":")[0]));
                    d.setField(DateField.MINUTE, Integer.parseInt(t.getTime().split(":")[1]));

                    DateTime time = DateUtil.date();
                    time.setField(DateField.HOUR_OF_DAY, date.getHours());
                    time.setField(DateField.MINUTE, date.getMinutes());

                    // DateUtil.between gives the gap as an absolute count of minutes, whichever
                    // time is later.
                    long minutesOffset = DateUtil.between(time, d, DateUnit.MINUTE);
                    // The shorter way round the clock counts, so times across midnight clash too.
                    // For 23:30 against 00:30 the raw gap is 1380, and min(1380, 1440 - 1380) =
                    // 60, which is within 120. The bound is inclusive: 10:00 against 12:00
                    // clashes, while 10:00 against 12:01 does not.
                    return Math.min(minutesOffset, 24 * 60 - minutesOffset) <= 120;
                })
                .collect(Collectors.toList());
        return collect;
    }

}
