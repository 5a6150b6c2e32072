/*
 * Holds a chart record with the same eight field names as BackFatChart, but day and month are int
 * and default to 0 when unset. It defines no equals or hashCode, so two instances are equal only
 * when they are the same object.
 */
package com.aldato.spf.charts.bean;

public class ChartsData2 {
    private String title;
    /**
     * An unset day reads as 0, which can't be told apart from a real 0.
     */
    private int day;
    private String dayStr;
    private String backFat;
    /**
     * Month behaves the same way, reading 0 when never set.
     */
    private int month ;
    private String amounts;
    private String dayTotal;
    private String weekTotal ;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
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

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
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
}
