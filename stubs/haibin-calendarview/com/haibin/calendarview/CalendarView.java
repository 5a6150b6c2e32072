/* Stand-in for haibin CalendarView (com.haibin.calendarview, not served by any registry here): only the members the app calls, written from its callers. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month grid: a tap on a day inside the range selects it (onCalendarSelect), outside it reports
 * onCalendarOutOfRange; paging moves a month; the year layout shows the twelve months of a year.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Calendar today = new Calendar();
    private int minDate = 19000101;
    private int maxDate = 20991231;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private boolean weekOnly;
    private final LinearLayout grid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = day(today.getYear(), today.getMonth(), today.getDay());
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxDate = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        showMonth();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        showMonth();
    }

    void setWeekOnly(boolean weekOnly) {
        // Collapsing hides every row except the selected day's week, and it happens at once,
        // unlike the library's CalendarLayout, which animates the month shrinking to its week row.
        this.weekOnly = weekOnly;
        showMonth();
    }

    /** The previous month, selecting its first day in range. */
    public void scrollToPre() {
        moveMonth(-1);
    }

    /** The next month, selecting its first day in range. */
    public void scrollToNext() {
        moveMonth(1);
    }

    /** Back to today's month with today selected. */
    public void scrollToCurrent() {
        int oldYear = shownYear;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        select(day(today.getYear(), today.getMonth(), today.getDay()), false);
        if (oldYear != shownYear && yearListener != null) yearListener.onYearChange(shownYear);
    }

    /** Shows the twelve months of the year; a tap on one opens it. */
    public void showYearSelectLayout(int year) {
        // Each month is a plain text cell with no day grid, unlike the library's year view, which
        // draws each month's days.
        grid.removeAllViews();
        for (int row = 0; row < 4; row++) {
            LinearLayout line = row();
            for (int col = 0; col < 3; col++) {
                int month = row * 3 + col + 1;
                TextView cell = cell(month + "月");
                boolean inRange = year * 100 + month >= minDate / 100 && year * 100 + month <= maxDate / 100;
                cell.setTextColor(inRange ? Color.BLACK : Color.LTGRAY);
                cell.setOnClickListener(v -> {
                    if (!inRange) return;
                    int oldYear = shownYear;
                    shownYear = year;
                    shownMonth = month;
                    select(firstInRange(year, month), false);
                    if (oldYear != year && yearListener != null) yearListener.onYearChange(year);
                });
                line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            grid.addView(line);
        }
    }

    private void moveMonth(int delta) {
        int y = shownYear;
        int m = shownMonth + delta;
        if (m < 1) {
            m = 12;
            y--;
        } else if (m > 12) {
            m = 1;
            y++;
        }
        if (y * 100 + m < minDate / 100 || y * 100 + m > maxDate / 100) return;
        int oldYear = shownYear;
        shownYear = y;
        shownMonth = m;
        select(firstInRange(y, m), false);
        if (oldYear != y && yearListener != null) yearListener.onYearChange(y);
    }

    private Calendar firstInRange(int year, int month) {
        Calendar c = day(year, month, 1);
        if (c.toInt() < minDate) c = day(year, month, minDate % 100);
        return c;
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(dayOfMonth);
        Calendar marked = schemes.get(c.toString());
        if (marked != null) {
            c.setScheme(marked.getScheme());
            c.setSchemeColor(marked.getSchemeColor());
            if (marked.getSchemes() != null) {
                for (Calendar.Scheme s : marked.getSchemes()) c.addScheme(s.getType(), s.getShcemeColor(), s.getScheme());
            }
        }
        return c;
    }

    private void select(Calendar c, boolean isClick) {
        selected = c;
        showMonth();
        if (selectListener != null) selectListener.onCalendarSelect(c, isClick);
    }

    private void onDayClick(Calendar c) {
        if (c.toInt() < minDate || c.toInt() > maxDate) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        shownYear = c.getYear();
        shownMonth = c.getMonth();
        select(c, true);
    }

    private LinearLayout row() {
        LinearLayout line = new LinearLayout(getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        return line;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        return cell;
    }

    private void showMonth() {
        // Every change rebuilds the whole grid as rows of text cells, so there is no swipe paging
        // or smooth scrolling, unlike the library's CalendarView, which pages months in a
        // ViewPager.
        if (grid == null) return;
        grid.removeAllViews();
        LinearLayout head = row();
        for (String w : WEEK) head.addView(cell(w), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        grid.addView(head);
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;
        int selectedRow = selected != null && selected.getYear() == shownYear && selected.getMonth() == shownMonth
                ? (offset + selected.getDay() - 1) / 7 : 0;
        for (int r = 0; r < rows; r++) {
            if (weekOnly && r != selectedRow) continue;
            LinearLayout line = row();
            for (int col = 0; col < 7; col++) {
                int d = r * 7 + col - offset + 1;
                TextView cell;
                if (d < 1 || d > days) {
                    cell = cell("");
                } else {
                    Calendar c = day(shownYear, shownMonth, d);
                    cell = cell(String.valueOf(d));
                    boolean inRange = c.toInt() >= minDate && c.toInt() <= maxDate;
                    cell.setTextColor(inRange ? Color.BLACK : Color.LTGRAY);
                    if (c.hasScheme()) {
                        cell.setText(d + "•");
                        cell.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    if (c.sameDay(selected)) {
                        cell.setBackgroundColor(0xFF4CB4FA);
                        cell.setTextColor(Color.WHITE);
                    }
                    cell.setOnClickListener(v -> onDayClick(c));
                }
                line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            grid.addView(line);
        }
    }
}
