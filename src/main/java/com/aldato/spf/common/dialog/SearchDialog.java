/*
 * Shows a bottom-anchored search dialog where the user sets a date range, an ear number and a
 * building number, then passes all four strings to an OnSearchListener. Construction runs getView,
 * which inflates the layout, binds the views, wires the handlers and sizes the window; show later
 * widens the window to the full display. The confirm button will not submit until both dates have
 * text and shows a toast instead. Dates are chosen through a ChooseDateListener, and getters
 * expose start_time, end_time, tv_house and et_building_num to the caller.
 */
package com.aldato.spf.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;
import com.aldato.spf.listener.OnSearchListener;

import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 搜索筛选项弹框
 */
public class SearchDialog extends Dialog {
    private Context context;//上下文
    private String startDate;//开始时间
    private String endDate = null;//结束时间
    public EditText et_ear_num;//ear number
    public EditText et_building_num;//building number
    public AppCompatTextView reset_btu;//重置按钮
    public AppCompatTextView sure_btn;//确定按钮
    private OnSearchListener confirmListener;//监听结果
    private ConstraintLayout choose_time;//选择日期
    /**
     * Bound from the layout but given no handler in this class; callers reach it through
     * getTv_house.
     */
    private TextView tv_house;//选择房舍间
    public TextView start_time;//开始时间
    public TextView end_time;//结束时间

    private ChooseDateListener chooseDateListener;//选择日期监听

    public SearchDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
    }

    /**
     * The dates are stored before getView runs, because getView copies them straight into the time
     * views.
     */
    public SearchDialog(@NonNull Context context, String startDate, String endDate) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        setContentView(getView());
    }

    private View getView() {
        View v = LayoutInflater.from(context).inflate(R.layout.screening_bottom_dialog, null);
        choose_time = (ConstraintLayout) v.findViewById(R.id.choose_time);
        start_time = (TextView) v.findViewById(R.id.start_time);
        end_time = (TextView) v.findViewById(R.id.end_time);
        et_ear_num = (EditText) v.findViewById(R.id.et_ear_num);
        tv_house = (TextView) v.findViewById(R.id.tv_house);
        et_building_num = (EditText) v.findViewById(R.id.et_building_num);
        reset_btu = (AppCompatTextView) v.findViewById(R.id.reset_btu);
        sure_btn = (AppCompatTextView) v.findViewById(R.id.sure_btn);

        start_time.setText(startDate);
        end_time.setText(endDate);


        // Calls the date listener without a null check, so setChooseDateListener must be called
        // before this area can be tapped.
        choose_time.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(start_time)){
                return;
            }
            chooseDateListener.chooseDateListener();
        });


        reset_btu.setOnClickListener(view -> {//取消按钮点击事件
            if (AntiShakeUtils.isInvalidClick(reset_btu)){
                return;
            }
            dismiss();
        });

        sure_btn.setOnClickListener(view -> {//确定按钮
            if (AntiShakeUtils.isInvalidClick(sure_btn)){
                return;
            }
            String startTime = start_time.getText().toString().trim();
            String endTime = end_time.getText().toString().trim();
            String earNum = et_ear_num.getText().toString().trim();
            String buildingNum = et_building_num.getText().toString().trim();
            // judge returns true when input is incomplete. The dialog then stays open and the
            // listener is not called, while the ear and building numbers may still be empty.
            if (judge(startTime, endTime, earNum, buildingNum)){
                return;
            }
            confirmListener.result(startTime, endTime, earNum, buildingNum);
            dismiss();
        });


        Window mWindow = this.getWindow();
        if (mWindow == null) {
            throw new AssertionError();
        }
        WindowManager.LayoutParams LayoutPrams = mWindow.getAttributes();
        LayoutPrams.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(LayoutPrams);
        return v;
    }


    /**
     * Checks the start date first, so with both dates empty only the start-date toast appears; for
     * example, ("", "", "", "") returns true after one toast. The values are already trimmed, so
     * whitespace-only text counts as empty under ObjectUtils.isEmpty.
     */
    private boolean judge(String startTime, String endTime, String earNum, String buildingNum) {
        if (ObjectUtils.isEmpty(startTime)) {
            FixedToastUtils.show(context, "请选择开始时间");
            return true;
        }
        if (ObjectUtils.isEmpty(endTime)) {
            FixedToastUtils.show(context, "请选择结束时间");
            return true;
        }
        return false;
    }

    /**
     * After super.show(), replaces the width of screen minus 22 dp from getView with the full
     * display width.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    /**
     * Returns the default display's width in pixels. The context must be an Activity, or the cast
     * throws ClassCastException.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setConfirmListener(OnSearchListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setChooseDateListener(ChooseDateListener chooseDateListener) {
        this.chooseDateListener = chooseDateListener;
    }

    public TextView getStart_time() {
        return start_time;
    }

    public void setStart_time(TextView start_time) {
        this.start_time = start_time;
    }

    public TextView getEnd_time() {
        return end_time;
    }

    public void setEnd_time(TextView end_time) {
        this.end_time = end_time;
    }

    public TextView getTv_house() {
        return tv_house;
    }

    public EditText getEt_building_num() {
        return et_building_num;
    }

    /**
     * Fired with no arguments when the date area is tapped. Any chosen dates have to be written
     * back by the implementer, for instance via getStart_time and getEnd_time.
     */
    public interface ChooseDateListener{
        void chooseDateListener();
    }
}
