/*
 * Bottom-anchored month calendar dialog for picking a single day, limited to months from 2020-01
 * to 2035-12 and opened on the current month. A header label tracks the visible month as the user
 * pages with the arrows or swipes. Picking a day formats it according to the constructor's type,
 * hands the text to the observer and closes the dialog. The today button jumps back and reports
 * the current date but leaves the dialog open. The disableShow variants set a disabled range, and
 * optionally a preselected day, before showing.
 */
package com.aldato.spf.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import assess.ebicom.com.util.StringUtil;

import com.othershe.calendarview.weiget.CalendarView;
import com.aldato.spf.R;

import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Objects;

public class SelectDateDialog extends Dialog {

    private Context context;
    private CalendarView calendarView;
    private AppCompatTextView tv_date, tv_today;
    private AppCompatImageView iv_left, iv_right;
    /**
     * 0 selects convertFormatTime for picked days; any other value selects convertFormatTimeYMD.
     */
    private int type = 0;
    /**
     * Read once when the view is built; indices 0, 1 and 2 are used as year, month and day, so
     * today() reports the date at construction, not at tap time.
     */
    private int[] cDate;

    private Observer<String> observer;

    public SelectDateDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
    }

    public SelectDateDialog(@NonNull Context context, int type) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.type = type;
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_interval, null);

        cDate = CalendarUtil.getCurrentDate();

        calendarView = view.findViewById(R.id.calendarView);
        tv_date = view.findViewById(R.id.tv_date);
        iv_left = view.findViewById(R.id.iv_left);
        iv_right = view.findViewById(R.id.iv_right);
        tv_today = view.findViewById(R.id.tv_today);

        // The %s placeholders print ints without padding, so a month of 3 is passed as "3", not
        // "03", before convertFormatDateYM reformats it.
        String current = String.format("%s-%s", cDate[0], cDate[1]);
        current = StringUtil.convertFormatDateYM(current);
        tv_date.setText(current);

        // initCalendarView reads cDate, so it must follow the line that sets it.
        initCalendarView();

        listener();

        Window mWindow = this.getWindow();
        if (mWindow == null) {
            throw new AssertionError();
        }
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);

        return view;
    }

    private void initCalendarView() {
        calendarView.setStartEndDate("2020-01", "2035-12");
        // Opens on the current month; init() is called after both setters so it is built with
        // them.
        calendarView.setInitDate(cDate[0] + "-" + cDate[1]);
        calendarView.init();
    }

    private void listener() {
        calendarView.setOnPagerChangeListener(date -> {
            String current = String.format("%s-%s", date[0], date[1]);
            current = StringUtil.convertFormatDateYM(current);
            tv_date.setText(current);
        });

        calendarView.setOnSingleChooseListener((view, date) -> {
            // Only dates whose getType() is 1 are acted on; taps on any other type leave the
            // dialog open and send nothing.
            if (date.getType() == 1) {
                String current = String.format("%s-%s", date.getSolar()[0], date.getSolar()[1]);
                current = StringUtil.convertFormatDateYM(current);
                tv_date.setText(current);

                // Built from the solar year, month and day, then reformatted by type before it
                // reaches the observer.
                String timeString = StringUtil.getTimeString(date.getSolar()[0] + "", date.getSolar()[1] + "", date.getSolar()[2] + "");

                if (type == 0) {
                    timeString = StringUtil.convertFormatTime(timeString);
                } else {
                    timeString = StringUtil.convertFormatTimeYMD(timeString);
                }

                if (observer != null) {
                    observer.onChanged(timeString);
                }

                // Dismisses even when no observer is set.
                dismiss();
            }
        });

        iv_left.setOnClickListener(view -> calendarView.lastMonth());
        iv_right.setOnClickListener(view -> calendarView.nextMonth());

        tv_today.setOnClickListener(view -> today());
    }

    private void today() {
        calendarView.today();

        // Unlike a picked day, this text skips the type-based conversion, and the dialog stays
        // open.
        String timeString = StringUtil.getTimeString(cDate[0] + "", cDate[1] + "", cDate[2] + "");

        if (observer != null) {
            observer.onChanged(timeString);
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    public void disableShow(String startDate, String endDate) {
        // Calls show() itself, so callers use this in place of show(); the width reset in show()
        // still applies.
        calendarView.setDisableStartEndDate(startDate, endDate);
        show();
    }

    public void disableShow(String startDate, String endDate, String choiseDate) {
        calendarView.setDisableStartEndDate(startDate, endDate);
        // A null or empty choiseDate skips preselection and only the disabled range is set.
        if (!TextUtils.isEmpty(choiseDate)) {
            calendarView.setSingleDate(choiseDate);
        }
        show();
    }

    public int getScreenWidth(Context context) {
        // Casts context to Activity; building the dialog with any other Context type makes show()
        // throw ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Returns the raw Observer type, so callers get no String type check on it.
     */
    public Observer getObserver() {
        return observer;
    }

    public void setObserver(Observer<String> observer) {
        this.observer = observer;
    }
}
