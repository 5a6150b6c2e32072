/*
 * Holds one amount record keyed by day, week, month, backFat and house details. The amount is a
 * BigDecimal and every other field is a string. BFTrendAdapter reads its backFat to pick a circle
 * and label, and FeedPerHeadBean carries lists of these records. It implements Serializable so it
 * can go through Java serialization, and equality and hashing cover all fourteen fields.
 */
package com.aldato.spf.charts.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class EverydayAmount implements Serializable {
    private String day;
    private String dayStr;
    private String week;
    private String weekStr;
    private String month;
    /**
     * This is a string, not a number. BFTrendAdapter matches it against "1" to "5" by string
     * equality, so "01" or " 1" match no case.
     */
    private String backFat;
    private String monthDay;
    /**
     * The only numeric field. BigDecimal keeps decimal values exact, but equality on it is
     * scale-sensitive.
     */
    private BigDecimal amounts;
    private String weekTotal ;
    private String dayTotal;

    private String houseTypeNo;//猪舍类型
    private String houseTypeName;
    private String spot;
    private String houseName;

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

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBackFat() {
        return backFat;
    }

    public void setBackFat(String backFat) {
        this.backFat = backFat;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    public BigDecimal getAmounts() {
        return amounts;
    }

    public void setAmounts(BigDecimal amounts) {
        this.amounts = amounts;
    }

    public String getWeekTotal() {
        return weekTotal;
    }

    public void setWeekTotal(String weekTotal) {
        this.weekTotal = weekTotal;
    }

    public String getDayTotal() {
        return dayTotal;
    }

    public void setDayTotal(String dayTotal) {
        this.dayTotal = dayTotal;
    }

    public String getHouseTypeNo() {
        return houseTypeNo;
    }

    public void setHouseTypeNo(String houseTypeNo) {
        this.houseTypeNo = houseTypeNo;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check keeps subclass instances from equaling this class, and nulls match
        // through Objects.equals.
        if (o == null || getClass() != o.getClass()) return false;
        EverydayAmount that = (EverydayAmount) o;
        // amounts compares with BigDecimal.equals, which checks scale: 2.5 and 2.50 are unequal,
        // so two records with the same amount at different scales count as different.
        return  Objects.equals(day, that.day) &&
                Objects.equals(dayStr, that.dayStr) &&
                Objects.equals(week, that.week) &&
                Objects.equals(weekStr, that.weekStr) &&
                Objects.equals(month, that.month) &&
                Objects.equals(backFat, that.backFat) &&
                Objects.equals(monthDay, that.monthDay) &&
                Objects.equals(amounts, that.amounts) &&
                Objects.equals(weekTotal, that.weekTotal) &&
                Objects.equals(dayTotal, that.dayTotal) &&
                Objects.equals(houseTypeNo, that.houseTypeNo) &&
                Objects.equals(houseTypeName, that.houseTypeName) &&
                Objects.equals(spot, that.spot) &&
                Objects.equals(houseName, that.houseName);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields as equals, so equal records hash alike. Mutating a field
        // while the record sits in a hash set or map strands it.
        return Objects.hash(day, dayStr, week, weekStr, month, backFat, monthDay, amounts, weekTotal, dayTotal, houseTypeNo, houseTypeName, spot, houseName);
    }
}
