/*
 * A vertical list of month grids, one row per month. By default it spans the current month and the
 * 23 months before it, reaching back to a given start date or forward to a given end date when
 * they fall outside that span. startDate and endDate are the shared selection: setSelectedRange
 * seeds them and rebuilds the month list, onDayClick advances them as days are tapped, and
 * MonthAdapter reads both to colour each day. All dates are set to midnight, so equals, before and
 * after compare whole days.
 */
package com.aldato.spf.widget.date_controls;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 按月排列的日历列表，每行一个月。点第一下选开始日期，再点选结束日期；
 * 结束日期早于开始日期时改为重新选开始日期。
 */
public class MyCalendarListView extends ListView {
    /**
     * Default span in months including the current one, so the first month is today minus 23
     * months.
     */
    private static final int MONTH_COUNT = 24;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Fill colour of the start and end cells. COLOR_IN_RANGE shades the days strictly between
     * them.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#009BFF");
    private static final int COLOR_IN_RANGE = Color.parseColor("#CCEBFF");

    /**
     * Holds the first day of each listed month in ascending order; the adapter reads it directly
     * by position.
     */
    private final List<Calendar> months = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private Calendar startDate;
    private Calendar endDate;

    public MyCalendarListView(Context context) {
        this(context, null);
    }

    public MyCalendarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        // Fills months with the default span and no selection before the adapter is attached.
        setSelectedRange(null, null);
        setAdapter(adapter);
    }

    /**
     * 设置已选的日期范围；列表从较早的那一个月（最多往前两年）排到本月。
     */
    public void setSelectedRange(Calendar start, Calendar end) {
        // Inputs are copied to midnight of their day, so later changes to the caller's Calendar do
        // not affect the selection.
        startDate = start == null ? null : dayOf(start);
        endDate = end == null ? null : dayOf(end);
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -(MONTH_COUNT - 1));
        // Moves the list back to the start's month when the start is older than the default span.
        if (startDate != null && startDate.before(first)) {
            first = (Calendar) startDate.clone();
        }
        first = monthOf(first);
        Calendar last = monthOf(Calendar.getInstance());
        // In the same way, moves the list forward to the end's month when the end lies after the
        // current month.
        if (endDate != null && endDate.after(last)) {
            last = monthOf(endDate);
        }
        months.clear();
        // The bound is inclusive, and each step adds a new Calendar. For example, the first of
        // January through the first of March gives three rows.
        for (Calendar m = first; !m.after(last); m = nextMonth(m)) {
            months.add(m);
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the start's month, or to the last listed month when no start is set.
        setSelection(indexOfMonth(startDate != null ? startDate : last));
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    /**
     * Linear search by year and month. Falls back to the last row when the month is not listed.
     */
    private int indexOfMonth(Calendar day) {
        for (int i = 0; i < months.size(); i++) {
            Calendar m = months.get(i);
            if (m.get(Calendar.YEAR) == day.get(Calendar.YEAR) && m.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                return i;
            }
        }
        return months.size() - 1;
    }

    private static Calendar dayOf(Calendar c) {
        Calendar day = Calendar.getInstance();
        // clear zeroes the time fields, so two days compare equal only by their date.
        day.clear();
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    private static Calendar monthOf(Calendar c) {
        Calendar month = Calendar.getInstance();
        month.clear();
        // The first day of c's month at midnight, which is the key stored in months.
        month.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        return month;
    }

    private static Calendar nextMonth(Calendar c) {
        // Clones so that each row keeps its own Calendar.
        Calendar next = (Calendar) c.clone();
        next.add(Calendar.MONTH, 1);
        return next;
    }

    private void onDayClick(Calendar day) {
        // A new range starts when nothing is picked yet, when a range is already complete, or when
        // the tap falls before the start. For example, with the start on the 10th, tapping the 5th
        // moves the start there, tapping the 20th then sets the end, and tapping the 25th starts
        // over. Tapping the start day itself makes it the end as well.
        if (startDate == null || endDate != null || day.before(startDate)) {
            startDate = day;
            endDate = null;
        } else {
            endDate = day;
        }
        // Redraws the rows. getView rebuilds each month from scratch, so the colours follow the
        // new selection.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 放在自适应高度的弹窗里时取屏幕高度的六成
            int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
            // For example, a screen 2000 px tall gives a fixed height of 1200 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused; every call builds a new view tree for the month.
            Context context = parent.getContext();
            Calendar month = months.get(position);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(8);
            root.setPadding(padding, padding, padding, padding);

            // Calendar.MONTH counts from 0, hence the + 1.
            TextView title = cell(context, month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            title.setTextColor(Color.parseColor("#333333"));
            root.addView(title);
            LinearLayout week = row(context);
            for (String w : WEEK) {
                TextView tv = cell(context, w);
                tv.setTextColor(Color.parseColor("#999999"));
                week.addView(tv, weight());
            }
            root.addView(week);

            // Blank cells before day 1. DAY_OF_WEEK is 1 for Sunday, which matches WEEK starting
            // with Sunday, so a month starting on Wednesday (4) gets 3 blanks.
            int firstWeekDay = month.get(Calendar.DAY_OF_WEEK) - 1;
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout line = null;
            // Cells fill rows of seven, and a new row starts at each multiple of 7. For example, 3
            // blanks plus 31 days make 34 cells in 5 rows.
            for (int i = 0; i < firstWeekDay + days; i++) {
                if (i % 7 == 0) {
                    line = row(context);
                    root.addView(line);
                }
                if (i < firstWeekDay) {
                    line.addView(cell(context, ""), weight());
                    continue;
                }
                // Each day is a clone of the month's midnight start, so equals against startDate
                // and endDate matches exact days. The click lambda captures this object.
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, i - firstWeekDay + 1);
                TextView tv = cell(context, String.valueOf(i - firstWeekDay + 1));
                tv.setTextColor(Color.parseColor("#333333"));
                boolean isStart = day.equals(startDate);
                boolean isEnd = day.equals(endDate);
                if (isStart || isEnd) {
                    tv.setBackgroundColor(COLOR_SELECTED);
                    tv.setTextColor(Color.WHITE);
                } else if (startDate != null && endDate != null && day.after(startDate) && day.before(endDate)) {
                    tv.setBackgroundColor(COLOR_IN_RANGE);
                }
                tv.setOnClickListener(v -> onDayClick(day));
                line.addView(tv, weight());
            }
            // 末行补齐，保证每格等宽
            int rest = (7 - (firstWeekDay + days) % 7) % 7;
            // rest pads the cells to a multiple of seven. For example, 34 cells leave 34 % 7 = 6,
            // so 1 blank is added, while 35 cells need none.
            for (int i = 0; i < rest; i++) {
                line.addView(cell(context, ""), weight());
            }
            return root;
        }

        private LinearLayout row(Context context) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            return row;
        }

        private LinearLayout.LayoutParams weight() {
            // Zero width with weight 1 splits each row into seven equal columns.
            return new LinearLayout.LayoutParams(0, dp(36), 1);
        }

        private TextView cell(Context context, String text) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setText(text);
            tv.setMinHeight(dp(36));
            return tv;
        }

        private int dp(int dp) {
            // Converts dp to pixels with rounding, so at density 2.0, dp(36) gives 72.
            return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
