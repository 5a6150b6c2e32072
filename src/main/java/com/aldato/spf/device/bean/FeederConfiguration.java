/*
 * Holds three feeder settings as strings: feeding time, feeding timeout and group quantity. There
 * is no parsing or range checking here, so callers must convert and validate the values
 * themselves.
 */
package com.aldato.spf.device.bean;

public class FeederConfiguration {
    /**进料时间*/
    private String feedingTime;
    /**进料超时*/
    private String feedingOvertime;
    /**群组数量*/
    private String groupQuantity;

    public String getFeedingTime() {
        return feedingTime;
    }

    public void setFeedingTime(String feedingTime) {
        this.feedingTime = feedingTime;
    }

    public String getFeedingOvertime() {
        return feedingOvertime;
    }

    public void setFeedingOvertime(String feedingOvertime) {
        this.feedingOvertime = feedingOvertime;
    }

    public String getGroupQuantity() {
        return groupQuantity;
    }

    public void setGroupQuantity(String groupQuantity) {
        this.groupQuantity = groupQuantity;
    }
}
