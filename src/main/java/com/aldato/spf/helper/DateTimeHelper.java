/*
 * Converts between LocalDate, LocalDateTime and LocalTime values and their text forms, using fixed
 * patterns held in shared static formatters. Parsing methods throw DateTimeParseException on text
 * that does not match the pattern. Building dates or times from ints throws DateTimeException on
 * out-of-range values.
 */
package com.aldato.spf.helper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class DateTimeHelper {
    /**
     * DateTimeFormatter is immutable and thread-safe, so these statics can be shared across
     * threads.
     */
    private static DateTimeFormatter dtfDate = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static DateTimeFormatter dtfTime = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static DateTimeFormatter dtfTime_s = DateTimeFormatter.ofPattern("HH:mm");
    private static DateTimeFormatter dtfDateTime1 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static DateTimeFormatter dtfDateTime2 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 从 int 到 yyyy-MM-dd
     *
     * @param year
     * @param month
     * @param dayOfMonth
     * @return
     */
    public static String dateFormat(int year, int month, int dayOfMonth) {
        // Takes a 1-based month. An impossible combination, such as day 31 in a 30-day month,
        // throws DateTimeException.
        LocalDate localDate = LocalDate.of(year, month, dayOfMonth);
        return dtfDate.format(localDate);
    }

    /**
     * 从 yyyy-MM-dd 到 LocalDate
     *
     * @param date
     * @return
     */
    public static LocalDate dateStrFormat(String date) {
        return LocalDate.parse(date, dtfDate);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 到 LocalDateTime
     * @param datetime
     * @return
     */
    public static LocalDateTime datetimeStrFormat(String datetime){
        // The text must include seconds. Text without seconds fails to parse.
        return LocalDateTime.parse(datetime,dtfDateTime2);
    }

    /**
     * LocalDate 到 yyyy-MM-dd
     *
     * @param date
     * @return
     */
    public static String getDate(LocalDate date) {
        return dtfDate.format(date);
    }

    /**
     * LocalDateTime 到 yyyy-MM-dd HH:mm:ss
     *
     * @param datetime
     * @return
     */
    public static String getDateTime(LocalDateTime datetime) {
        return dtfDateTime2.format(datetime);
    }

    public static String timeFormat(int hour, int minute) {
        // Seconds are always 00. For example, (8, 5) gives "08:05:00".
        LocalTime localTime = LocalTime.of(hour, minute);
        return dtfTime.format(localTime);
    }

    public static String timeFormat(String time) {
        // Parses with seconds and prints without them. For example, "08:05:30" gives "08:05".
        return dtfTime_s.format(LocalTime.parse(time, dtfTime));
    }

    public static String timeFormat(LocalTime time) {
        return dtfTime.format(time);
    }
}
