/*
 * One row of a batch maintenance group: id, house, pig type, day age and state, all held as
 * strings.
 */
package com.aldato.spf.manager.other.bean;

/**
 * 批次维护明细
 */
public class BatchMaintenanceDetail {
    private String id;
    private String house;
    private String pigType;
    private String dayAge;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    /**
     * dayAge is a string, so sorting or arithmetic needs a parse first, and an empty or
     * non-numeric value would make that parse fail.
     */
    public String getDayAge() {
        return dayAge;
    }

    public void setDayAge(String dayAge) {
        this.dayAge = dayAge;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
