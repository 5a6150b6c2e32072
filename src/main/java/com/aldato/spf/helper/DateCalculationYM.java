/*
 * Counts the days between the first days of two yyyy-MM month strings. getIntervalDays returns -1
 * when either is null, 0 on a parse failure, and otherwise the rounded day gap, not a month count.
 */
package com.aldato.spf.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateCalculationYM {
    private String startTime;
    private String endTime;

    public DateCalculationYM(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Leaves both strings null, so getIntervalDays returns -1.
     */
    public DateCalculationYM() {
    }

    public double getIntervalDays() {
        double dayCount;
        // No time zone is set, so each month parses to local midnight on its first day. Across a
        // daylight-saving change the gap can be an hour short or long.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Date date1 = null;
        Date date2 = null;
        if (startTime != null && endTime != null) {
            try {
                date1 = sDateFormat.parse(startTime);
                date2 = sDateFormat.parse(endTime);

                GregorianCalendar cal1 = new GregorianCalendar();
                GregorianCalendar cal2 = new GregorianCalendar();
                cal1.setTime(date1);
                cal2.setTime(date2);
                // Dividing as double and rounding absorbs that hour. A 743-hour gap gives 30.96,
                // which rounds to 31 days.
                dayCount = Math.round((cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (double) (1000 * 60 * 60 * 24));
            } catch (ParseException e) {
                e.printStackTrace();
                dayCount = 0;
            }
            return dayCount;
        } else {
            return -1;
        }
    }

}
