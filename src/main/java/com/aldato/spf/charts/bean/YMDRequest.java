/*
 * Carries the query values houseTypes, day and reportType. House types are Integers here, whereas
 * the adapters switch on YMD house types as strings. day is a primitive long and reads as 0 when
 * never set.
 */
package com.aldato.spf.charts.bean;

import java.util.List;

public class YMDRequest {
    private List<Integer> houseTypes;
    private long day;
    private String reportType;

    public List<Integer> getHouseTypes() {
        return houseTypes;
    }

    public void setHouseTypes(List<Integer> houseTypes) {
        this.houseTypes = houseTypes;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }
}
