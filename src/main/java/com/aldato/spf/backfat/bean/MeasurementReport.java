package com.aldato.spf.backfat.bean;

import java.util.List;

/**
 * A back-fat measurement report: date, operator and the results.
 */
public class MeasurementReport {
    private String date;
    private String operator;
    private List<MeasurementResult> list;

    public String getDate() {
        return date;
    }

    public String getOperator() {
        return operator;
    }

    public List<MeasurementResult> getList() {
        return list;
    }
}
