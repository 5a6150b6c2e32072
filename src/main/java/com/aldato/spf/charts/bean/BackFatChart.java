/*
 * Holds one chart record of eight string fields, including backFat and the day, week and total
 * values, with plain getters and setters. Equality and hashing cover all eight fields, so
 * instances compare by content and can serve as hash keys.
 */
package com.aldato.spf.charts.bean;

import java.util.Objects;

public class BackFatChart {
    private String title;
    private String day;
    private String dayStr;
    private String backFat;
    private String month ;
    private String amounts;
    private String dayTotal;
    private String weekTotal ;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public String getBackFat() {
        return backFat;
    }

    public void setBackFat(String backFat) {
        this.backFat = backFat;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAmounts() {
        return amounts;
    }

    public void setAmounts(String amounts) {
        this.amounts = amounts;
    }

    public String getDayTotal() {
        return dayTotal;
    }

    public void setDayTotal(String dayTotal) {
        this.dayTotal = dayTotal;
    }

    public String getWeekTotal() {
        return weekTotal;
    }

    public void setWeekTotal(String weekTotal) {
        this.weekTotal = weekTotal;
    }

    @Override
    public boolean equals(Object o) {
        // Nulls match nulls through Objects.equals. The getClass check, rather than instanceof,
        // keeps subclasses from equaling this class.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BackFatChart that = (BackFatChart) o;
        return  Objects.equals(title, that.title) &&
                Objects.equals(day, that.day) &&
                Objects.equals(dayStr, that.dayStr) &&
                Objects.equals(backFat, that.backFat) &&
                Objects.equals(month, that.month) &&
                Objects.equals(amounts, that.amounts) &&
                Objects.equals(dayTotal, that.dayTotal) &&
                Objects.equals(weekTotal, that.weekTotal);
    }

    @Override
    public int hashCode() {
        // Built from the same eight fields as equals, so equal records hash alike. Changing any
        // field after a record goes into a hash set or map changes its hash and strands the entry.
        return Objects.hash(title, day, dayStr, backFat, month, amounts, dayTotal, weekTotal);
    }
}
