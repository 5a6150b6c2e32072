/*
 * Bottom-sheet month picker built around a CalendarView bounded to 2010-01 through 2050-12. It
 * reports a chosen month as text to a single Observer<String>. getView reads the current date into
 * cDate, puts its year and month in the tv_date header, then initCalendarView and listener
 * configure the calendar and wire the controls. Paging rewrites the header. A day tap of type 1
 * sends the header text and dismisses, while the confirm button sends it without dismissing.
 * disableShow applies a disabled range, and optionally a preselection, before showing.
 */
package com.aldato.spf.common.dialog;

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

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Objects;

public class SelectYearMonthDialog extends Dialog {


    /**
     * Read once at construction. Index 0 and index 1 feed the header and the calendar's initial
     * month.
     */
    private int[] cDate;
    private CalendarView calendarView;
    private AppCompatTextView tv_date;
    private AppCompatImageView iv_left, iv_right;
    private AppCompatTextView tv_confirm;
    private Context context;

    /**
     * The only outlet for results. With no observer set, picks and confirms update the header but
     * reach no one.
     */
    private Observer<String> observer;

    public SelectYearMonthDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
    }

    private View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date, null);

        cDate = CalendarUtil.getCurrentDate();
        calendarView = view.findViewById(R.id.calendarView);
        tv_date = view.findViewById(R.id.tv_date);
        iv_left = view.findViewById(R.id.iv_left);
        iv_right = view.findViewById(R.id.iv_right);
        tv_confirm = view.findViewById(R.id.tv_confirm);

        // Year and month are joined with a dash as-is, without padding, and convertFormatDateYM
        // turns that into the header text.
        String current = String.format("%s-%s", cDate[0], cDate[1]);
        current = StringUtil.convertFormatDateYM(current);
        tv_date.setText(current);

        initCalendarView();
        listener();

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


    private void initCalendarView() {
        calendarView.setStartEndDate("2010-01", "2050-12");
        // Uses the same cDate as the header, so the calendar's first page and the header text
        // start on the same month.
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
            // Taps on days whose type is not 1 change nothing.
            if (date.getType() == 1) {
                String current = String.format("%s-%s", date.getSolar()[0], date.getSolar()[1]);
                current = StringUtil.convertFormatDateYM(current);
                tv_date.setText(current);

                // Here the observer gets the header's convertFormatDateYM text, the same format
                // the confirm button sends.
                if (this.observer != null) {
                    this.observer.onChanged(current);
                }

                dismiss();
            }
        });
        // The arrows only move the calendar. tv_date is updated by the pager-change listener, not
        // here.
        iv_left.setOnClickListener(view -> calendarView.lastMonth());
        iv_right.setOnClickListener(view -> calendarView.nextMonth());
        // Unlike a day tap, this neither dismisses nor checks the text. Closing is left to the
        // observer, and with no observer set the tap does nothing.
        tv_confirm.setOnClickListener(view -> {
            String timeString = tv_date.getText().toString().trim();
            if (this.observer != null) {
                this.observer.onChanged(timeString);
            }
        });

    }

    private void today() {
        calendarView.today();
        String timeString = StringUtil.getTimeString("" + cDate[0], "" + cDate[1], "" + cDate[2]);
        timeString = StringUtil.convertFormatTime(timeString);
        if (this.observer != null) {
            this.observer.onChanged(timeString);
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);//这句就是设置dialog横向满屏。
        getWindow().setAttributes(lp);
    }

    /**
     * Sets the disabled range and then shows, with nothing preselected.
     */
    public void disableShow(String startDate, String endDate) {
        calendarView.setDisableStartEndDate(startDate, endDate);
        show();
    }

    /**
     * choiseDate is applied only when TextUtils.isEmpty is false, so a null or "" value shows the
     * calendar without a preselection.
     */
    public void disableShow(String startDate, String endDate, String choiseDate) {
        calendarView.setDisableStartEndDate(startDate, endDate);
        if (!TextUtils.isEmpty(choiseDate)) {
            calendarView.setSingleDate(choiseDate);
        }

        show();
    }


    /**
     * The cast means the dialog needs an Activity context.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public Observer getObserver() {
        return observer;
    }

    public void setObserver(Observer<String> observer) {
        this.observer = observer;
    }
}
