/* Stand-in for othershe CalendarView (com.othershe.calendarview, not served by any registry here): only the members the app calls, written from its callers. */
package com.othershe.calendarview.bean;

/** A day cell: its date {year, month, day} and whether it belongs to the last (0), shown (1) or next (2) month. */
public class DateBean {
    private int[] solar;
    private int type;

    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int year, int month, int day) {
        solar = new int[]{year, month, day};
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
