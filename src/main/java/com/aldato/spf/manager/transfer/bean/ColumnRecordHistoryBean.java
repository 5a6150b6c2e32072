/*
 * A pen-transfer record with time, employee, in and out house abbreviations, amount and the count
 * still waiting to be bound; dayTab is its only settable field.
 */
package com.aldato.spf.manager.transfer.bean;

/**
 * One pen-transfer record; dayTab marks the first record of a day.
 */
public class ColumnRecordHistoryBean {
    private String id;
    private String transferTime;
    private String transferEmploy;
    private String inHouseAbbrs;
    private String outHouseAbbrs;
    /**
     * transferAmount is an Integer and may be null, while waitBindAmount is an int that defaults
     * to 0.
     */
    private Integer transferAmount;
    private int waitBindAmount;
    private boolean dayTab;

    public String getId() {
        return id;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public String getTransferEmploy() {
        return transferEmploy;
    }

    public String getInHouseAbbrs() {
        return inHouseAbbrs;
    }

    public String getOutHouseAbbrs() {
        return outHouseAbbrs;
    }

    public Integer getTransferAmount() {
        return transferAmount;
    }

    public int getWaitBindAmount() {
        return waitBindAmount;
    }

    public boolean isDayTab() {
        return dayTab;
    }

    /**
     * dayTab defaults to false and is set from outside; nothing here derives it from transferTime.
     */
    public void setDayTab(boolean dayTab) {
        this.dayTab = dayTab;
    }
}
