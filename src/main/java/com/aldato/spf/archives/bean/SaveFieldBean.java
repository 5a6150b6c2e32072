/*
 * Carries the values sent when saving smart-feeding settings to a pen: the pen id, feeding amount,
 * smart-feeding flag and the pig counts for the two feed stages. The id and the flag are
 * primitives that read 0 when unset, while the amount and both counts are boxed and stay null
 * unless set.
 */
package com.aldato.spf.archives.bean;

import java.math.BigDecimal;

/**
 * Description: 智能饲喂 - 保存到栏位 入参
 */
public class SaveFieldBean {

    // 栏位id
    private long colId;
    // 给料量
    private BigDecimal feedingAmount;
    // 是否支持智能饲喂 0不支持 -1：支持(红点)
    private int feederEnable;
    // 一段料猪只数
    private Integer circleOnePigNum;
    // 二段料猪只数
    private Integer circleTwoPigNum;

    public long getColId() {
        return colId;
    }

    public void setColId(long colId) {
        this.colId = colId;
    }

    public BigDecimal getFeedingAmount() {
        return feedingAmount;
    }

    public void setFeedingAmount(BigDecimal feedingAmount) {
        this.feedingAmount = feedingAmount;
    }

    public int getFeederEnable() {
        return feederEnable;
    }

    public void setFeederEnable(int feederEnable) {
        this.feederEnable = feederEnable;
    }

    /**
     * Integer here, unlike the String counts in FieldInfo, so a count must be parsed before it is
     * set.
     */
    public Integer getCircleOnePigNum() {
        return circleOnePigNum;
    }

    public void setCircleOnePigNum(Integer circleOnePigNum) {
        this.circleOnePigNum = circleOnePigNum;
    }

    public Integer getCircleTwoPigNum() {
        return circleTwoPigNum;
    }

    public void setCircleTwoPigNum(Integer circleTwoPigNum) {
        this.circleTwoPigNum = circleTwoPigNum;
    }
}
