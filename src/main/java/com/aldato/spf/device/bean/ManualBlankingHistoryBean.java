/*
 * Record of one manual blanking: house, batch, feed time, operator, feeder count and amount, all
 * as strings, plus per-feeder detail rows. No setters or constructor exist, so the fields can only
 * be filled reflectively, for example by a JSON parser.
 */
package com.aldato.spf.device.bean;

import java.util.List;

/**
 * One manual blanking: when, by whom, how many feeders and how much, with its detail rows.
 */
public class ManualBlankingHistoryBean {
    private String houseId;
    private String batch;
    private String feedTime;
    private String operator;
    private String number;
    private String amount;
    /**
     * Stays null when never filled, so check it before iterating.
     */
    private List<ManualBlankingHistorySubVosBean> subVos;

    public String getHouseId() {
        return houseId;
    }

    public String getBatch() {
        return batch;
    }

    public String getFeedTime() {
        return feedTime;
    }

    public String getOperator() {
        return operator;
    }

    public String getNumber() {
        return number;
    }

    public String getAmount() {
        return amount;
    }

    public List<ManualBlankingHistorySubVosBean> getSubVos() {
        return subVos;
    }
}
