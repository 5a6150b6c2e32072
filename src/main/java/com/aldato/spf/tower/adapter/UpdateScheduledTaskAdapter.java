/*
 * Lists scheduled trigger times and lets the user change each one. Tapping a row opens a time
 * picker, and the chosen time is reduced to an hour-minute string and sent through
 * RequestInterface. The row's item and label change only after the server accepts it. A shared
 * loading dialog covers the request and is dismissed when the subscriber completes or reports an
 * error exception.
 */
package com.aldato.spf.tower.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.device.ScheduledTaskTimeBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.api.RequestInterface;

import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 修改定时任务
 * </pre>
 */
public class UpdateScheduledTaskAdapter extends BaseQuickAdapter<ScheduledTaskTimeBean, BaseViewHolder> {

    private Context context;
    private List<ScheduledTaskTimeBean> list;
    private RequestInterface requestInterface;
    /**
     * Holds the most recently opened picker; each tap replaces it with a new instance.
     */
    private TimePickerHelper showSelectDateDialog;

    public UpdateScheduledTaskAdapter(Context context, int layoutResId, List<ScheduledTaskTimeBean> data,
                                      RequestInterface requestInterface) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
        this.requestInterface = requestInterface;
    }

    @Override
    public void convert(BaseViewHolder holder, ScheduledTaskTimeBean item) {
        LinearLayout ll_schedule_task = holder.getView(R.id.ll_schedule_task);
        AppCompatTextView tv_name = holder.getView(R.id.tv_name);
        AppCompatTextView tv_time = holder.getView(R.id.tv_time);
        View view_line_d6d6d6 = holder.getView(R.id.view_line_d6d6d6);

        // The divider is hidden only on the final row; with three times, for example, the row at
        // position 2 has none.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_line_d6d6d6.setVisibility(View.GONE);
        } else {
            view_line_d6d6d6.setVisibility(View.VISIBLE);
        }

        // Labels are numbered from one by layout position, so the first row reads as point 1.
        tv_name.setText(String.format("时间点%s：", holder.getLayoutPosition() + 1));
        tv_time.setText(item.getTriggerTime());

        // The listener captures this bind's item and time view, so the picker's result is applied
        // to the row that was tapped.
        ll_schedule_task.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(ll_schedule_task)) {
                return;
            }
            showSelectDateDialog = new TimePickerHelper(context, 2010, 2050, false,
                    true, false,
                    (date, v) -> {
                        // Only the hour and minute of the picked date are kept and sent.
                        String hourMineTime = StringUtil.getHourMineTime(date);
                        updateTime(item, hourMineTime, tv_time);
                    });
            showSelectDateDialog.show();
        });
    }

    private void updateTime(ScheduledTaskTimeBean item, String hourMineTime, AppCompatTextView tv_time) {
        LoadingDialog.getInstance().show(context);
        // The request is keyed by the item's id, and the item is not changed until the success
        // callback.
        requestInterface.updateScheduledTaskTime(context, item.getId(), hourMineTime, new BaseSubscriber<String>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                FixedToastUtils.show(context, context.getString(R.string.text_operation_succeeded));
                // The model is updated as well as the label, so a later rebind shows the new time
                // instead of the old one.
                item.setTriggerTime(hourMineTime);
                tv_time.setText(hourMineTime);
                notifyDataSetChanged();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                FixedToastUtils.show(context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(context, responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

}
