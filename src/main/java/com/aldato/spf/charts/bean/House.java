/*
 * Holds one house type as a numeric type with its display name, read and written only through
 * plain getters and setters.
 */
package com.aldato.spf.charts.bean;

/**
 * 猪舍类型页：类型编号与名称
 */
public class House {
    private String houseName;
    private Integer houseType;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public Integer getHouseType() {
        return houseType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
    }
}
