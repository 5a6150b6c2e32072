package com.aldato.spf.common.bean;

/**
 * One feeder's answer to a command: code, result text and date.
 */
public class SpfFeeder {
    private String code;
    private String info;
    private String date;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getDate() {
        return date;
    }
}
