package com.aldato.spf.manager.transfer.bean;

/**
 * A pig found for ear-number binding: its id, ear number, pen and house.
 */
public class BindEarNumberBean {
    private String pigId;
    private String earNumber;
    private String fieldViewCode;
    private String houseName;

    public String getPigId() {
        return pigId;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public String getFieldViewCode() {
        return fieldViewCode;
    }

    public String getHouseName() {
        return houseName;
    }
}
