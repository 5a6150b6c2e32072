/* Stand-in for haibin CalendarView (com.haibin.calendarview, not served by any registry here): only the members the app calls, written from its callers. */
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A day of the calendar, with the marks (schemes) the app puts on it. */
public class Calendar implements Serializable {
    public static final class Scheme implements Serializable {
        private final int type;
        private final int shcemeColor;
        private final String scheme;

        public Scheme(int type, int color, String scheme) {
            this.type = type;
            this.shcemeColor = color;
            this.scheme = scheme;
        }

        public int getType() {
            return type;
        }

        public int getShcemeColor() {
            return shcemeColor;
        }

        public String getScheme() {
            return scheme;
        }
    }

    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void addScheme(int type, int color, String text) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(new Scheme(type, color, text));
    }

    public boolean hasScheme() {
        return (schemes != null && !schemes.isEmpty()) || (scheme != null && !scheme.isEmpty());
    }

    /** Same year, month and day. */
    public boolean sameDay(Calendar other) {
        // Two Calendar objects with the same date are not equal here, because equals is not
        // overridden, unlike the library's Calendar, which compares year, month and day; sameDay
        // does that comparison instead.
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    int toInt() {
        return year * 10000 + month * 100 + day;
    }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
