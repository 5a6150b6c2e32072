/* Stand-in for othershe CalendarView (com.othershe.calendarview, not served by any registry here): only the members the app calls, written from its callers. */
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

/**
 * A month page of six weeks (days of the last and next month included); pages between the start
 * and end months; a tap on an enabled day is reported to the OnSingleChooseListener.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private int startMonth = 190001;
    private int endMonth = 209912;
    private int disableBefore;
    private int disableAfter = Integer.MAX_VALUE;
    private int shownYear;
    private int shownMonth;
    private int[] chosen;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int[] now = CalendarUtil.getCurrentDate();
        shownYear = now[0];
        shownMonth = now[1];
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        int[] s = CalendarUtil.strToArray(startDate);
        int[] e = CalendarUtil.strToArray(endDate);
        if (s != null) startMonth = s[0] * 100 + s[1];
        if (e != null) endMonth = e[0] * 100 + e[1];
        return this;
    }

    public CalendarView setInitDate(String initDate) {
        int[] d = CalendarUtil.strToArray(initDate);
        if (d != null) {
            shownYear = d[0];
            shownMonth = d[1];
        }
        return this;
    }

    /** Days before start and after end can't be chosen. */
    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        int[] s = CalendarUtil.strToArray(startDate);
        int[] e = CalendarUtil.strToArray(endDate);
        disableBefore = s == null ? 0 : s[0] * 10000 + s[1] * 100 + Math.max(s[2], 1);
        disableAfter = e == null ? Integer.MAX_VALUE : e[0] * 10000 + e[1] * 100 + (e[2] == 0 ? 31 : e[2]);
        showPage();
        return this;
    }

    /** Marks the day as chosen and shows its month. */
    public CalendarView setSingleDate(String date) {
        int[] d = CalendarUtil.strToArray(date);
        if (d != null && d[2] > 0) {
            chosen = d;
            shownYear = d[0];
            shownMonth = d[1];
        }
        showPage();
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    public void init() {
        int shown = shownYear * 100 + shownMonth;
        if (shown < startMonth) {
            shownYear = startMonth / 100;
            shownMonth = startMonth % 100;
        } else if (shown > endMonth) {
            shownYear = endMonth / 100;
            shownMonth = endMonth % 100;
        }
        showPage();
    }

    /**
     * This stub turns a page only through lastMonth, nextMonth and today, whereas othershe
     * CalendarView is a ViewPager, where a swipe also turns the page and reports it to the
     * OnPagerChangeListener.
     */
    public void lastMonth() {
        toMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void nextMonth() {
        toMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    /** Back to this month with today chosen. */
    public void today() {
        int[] now = CalendarUtil.getCurrentDate();
        chosen = now;
        toMonth(now[0], now[1]);
        showPage();
    }

    private void toMonth(int year, int month) {
        if (year * 100 + month < startMonth || year * 100 + month > endMonth) return;
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        showPage();
        if (changed && pagerChangeListener != null) pagerChangeListener.onPagerChanged(new int[]{year, month, 1});
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        return cell;
    }

    private void showPage() {
        removeAllViews();
        LinearLayout head = new LinearLayout(getContext());
        for (String w : WEEK) head.addView(cell(w), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(head);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int r = 0; r < 6; r++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                int y = c.get(java.util.Calendar.YEAR);
                int m = c.get(java.util.Calendar.MONTH) + 1;
                int d = c.get(java.util.Calendar.DAY_OF_MONTH);
                DateBean bean = new DateBean();
                bean.setSolar(y, m, d);
                int ym = y * 100 + m;
                int shown = shownYear * 100 + shownMonth;
                bean.setType(ym < shown ? 0 : ym > shown ? 2 : 1);
                int key = y * 10000 + m * 100 + d;
                boolean enabled = key >= disableBefore && key <= disableAfter;
                TextView cell = cell(String.valueOf(d));
                cell.setTextColor(!enabled ? Color.LTGRAY : bean.getType() == 1 ? Color.BLACK : Color.GRAY);
                if (chosen != null && chosen[0] == y && chosen[1] == m && chosen[2] == d) {
                    cell.setBackgroundColor(0xFF4CB4FA);
                    cell.setTextColor(Color.WHITE);
                }
                if (enabled) {
                    cell.setOnClickListener(v -> {
                        chosen = bean.getSolar();
                        if (singleChooseListener != null) singleChooseListener.onSingleChoose(v, bean);
                    });
                }
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            addView(line);
        }
    }
}
