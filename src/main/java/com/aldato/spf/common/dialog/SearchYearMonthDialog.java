/*
 * Bottom filter sheet that collects a month plus two free-text numbers and passes them to an
 * OnSearchYearMonthListener. Each construction builds its own SelectYearMonthDialog. initCalendar
 * registers an observer on that picker, so a month picked there is written into tv_month and the
 * picker is dismissed. Tapping tv_month opens the picker. Confirm reads the three texts back
 * without validation, reports them and closes the sheet.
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

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;
import com.aldato.spf.listener.OnSearchYearMonthListener;

import java.util.Objects;

public class SearchYearMonthDialog extends Dialog {

    public TextView tv_month;
    public EditText et_ear_num;
    public AppCompatTextView reset_btu;
    public AppCompatTextView sure_btn;
    public EditText et_building_num;

    private Context context;

    private OnSearchYearMonthListener confirmListener;

    /**
     * Only the two-argument constructor sets this. It is the initial tv_month text and is not
     * updated when the user picks a month.
     */
    private String month;

    private SelectYearMonthDialog selectYearMonthDialog;

    public SearchYearMonthDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
    }

    /**
     * month must be assigned before setContentView, because getView copies it into tv_month.
     */
    public SearchYearMonthDialog(@NonNull Context context,String month) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.month = month;
        setContentView(getView());
    }

    private View getView() {
        // Created before initCalendar runs, since the observer is registered on this instance. The
        // picker is built with the sheet, not when tv_month is tapped.
        selectYearMonthDialog = new SelectYearMonthDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.year_month_bottom_dialog, null);
        tv_month = view.findViewById(R.id.tv_month);

        et_ear_num = view.findViewById(R.id.et_ear_num);

        tv_house = view.findViewById(R.id.tv_house);
        et_building_num = view.findViewById(R.id.et_building_num);

        reset_btu = view.findViewById(R.id.reset_btu);
        sure_btn = view.findViewById(R.id.sure_btn);

        tv_month.setText(month);
        initCalendar();

        tv_month.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(tv_month)) {
                return;
            }
            // Opens the picker through disableShow with a fixed range. The picked value arrives
            // later through the observer set in initCalendar.
            selectYearMonthDialog.disableShow("2010-01", "2050-12");
        });

        // Only dismisses. The typed values and the month text stay on the views of this instance.
        reset_btu.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(reset_btu)) {
                return;
            }
            this.dismiss();
        });
        sure_btn.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(sure_btn)) {
                return;
            }
            String month = tv_month.getText().toString().trim();
            String earNum = et_ear_num.getText().toString().trim();
            String buildingNum = et_building_num.getText().toString().trim();

            // No check is made, so blank strings reach the listener. confirmListener must be set
            // through setConfirmListener before this tap.
            confirmListener.result(month, earNum, buildingNum);
            this.dismiss();
        });

        Window mWindow = this.getWindow();
        if (mWindow == null) {
            // 出问题了，结束app ? ? ?
            throw new AssertionError();
        } else {
            // 设置大小
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = StringUtil.getWidth(context) - (StringUtil.dp2px(context, 22));
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.dialogAnim);
            mWindow.setAttributes(lp);
        }
        return view;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    /**
     * Requires an Activity context because of the cast.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setConfirmListener(OnSearchYearMonthListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    public TextView getTv_month() {
        return tv_month;
    }

    public void setTv_month(TextView tv_month) {
        this.tv_month = tv_month;
    }

    private TextView tv_house;

    public TextView getTv_house() {
        return tv_house;
    }

    public EditText getEt_building_num() {
        return et_building_num;
    }

    /**
     * The picker's confirm button only notifies its observer, so on that path the dismiss here is
     * what closes the picker.
     */
    private void initCalendar() {
        selectYearMonthDialog.setObserver(s -> {
            tv_month.setText(s);
            selectYearMonthDialog.dismiss();
        });
    }

}
