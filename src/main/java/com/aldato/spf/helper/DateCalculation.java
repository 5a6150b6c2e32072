/*
 * Counts whole days between two yyyy-MM-dd strings given to the constructor. getIntervalDays
 * returns -1 when either string is null, 0 when either cannot be parsed, and otherwise the day
 * gap, negative when the end comes before the start.
 */
package com.aldato.spf.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateCalculation {
    private String startTime;
    private String endTime;
    public DateCalculation(String startTime,String endTime) {
        this.startTime=startTime;
        this.endTime=endTime;
    }
    /**
     * Leaves both strings null, so getIntervalDays on this instance returns -1.
     */
    public DateCalculation(){
    }

    public double getIntervalDays() {
        double dayCount;
        // A new formatter is built on every call, so no formatter state is shared between callers.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Both dates parse to midnight UTC, so their gap is an exact multiple of 24 hours with no
        // daylight-saving hour.
        sDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date1=null;
        Date date2=null;
        if(startTime!=null&&endTime!=null){
            try {
                date1= sDateFormat.parse(startTime);
                date2=sDateFormat.parse(endTime);

                GregorianCalendar cal1 = new GregorianCalendar();
                GregorianCalendar cal2 = new GregorianCalendar();
                cal1.setTime(date1);
                cal2.setTime(date2);
                // Long division truncates before the result widens to double. For dates two days
                // apart: 172800000 / 86400000 = 2.0.
                dayCount = (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (1000 * 60 * 60 * 24);
            } catch (ParseException e) {
                e.printStackTrace();
                // The stack trace is printed and 0 is returned, so the caller cannot tell a parse
                // failure from two equal dates.
                dayCount = 0;
            }
            return dayCount;
        }else {
            return -1;
        }
    }
}
