/* Stand-in for haibin CalendarView (com.haibin.calendarview, not served by any registry here): only the members the app calls, written from its callers. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** Holds the calendar and the content below it; shrink() hides the content's calendar part to its week row. */
public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
        }
        return null;
    }

    public boolean expand() {
        expanded = true;
        CalendarView view = calendarView();
        if (view != null) view.setWeekOnly(false);
        return true;
    }

    public boolean shrink() {
        expanded = false;
        CalendarView view = calendarView();
        if (view != null) view.setWeekOnly(true);
        return true;
    }

    public boolean isExpand() {
        return expanded;
    }
}
