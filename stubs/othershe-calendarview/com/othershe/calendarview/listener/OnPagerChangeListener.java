/* Stand-in for othershe CalendarView (com.othershe.calendarview, not served by any registry here): only the members the app calls, written from its callers. */
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** The month now shown, as {year, month, 1}. */
    void onPagerChanged(int[] date);
}
