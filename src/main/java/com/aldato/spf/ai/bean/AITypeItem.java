/*
 * Mutable record of one pig-type entry with a getter and setter for each field, so it can be
 * filled in place. Being Serializable, it can be passed in a Bundle.
 */
package com.aldato.spf.ai.bean;

import java.io.Serializable;

/**
 * 猪只类型记录：类型（0 饲喂，其他 出猪）、日期、猪场、头数、总重
 */
public class AITypeItem implements Serializable {
    private int pigType;
    private String date;
    private String pigFarm;
    private int count;
    /**
     * Total weight is a whole int, so fractions cannot be stored here, unlike the BigDecimal
     * weight of AI.
     */
    private int weight;

    public int getPigType() {
        return pigType;
    }

    public void setPigType(int pigType) {
        this.pigType = pigType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPigFarm() {
        return pigFarm;
    }

    public void setPigFarm(String pigFarm) {
        this.pigFarm = pigFarm;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
