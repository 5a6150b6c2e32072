package com.aldato.spf.device.bean;

/**
 * The status of one slave feeder at a pen position.
 */
public class SlaveStatus {
    private String position;
    private String feeder;
    private String info;
    private String date;

    public String getPosition() {
        return position;
    }

    public String getFeeder() {
        return feeder;
    }

    public String getInfo() {
        return info;
    }

    public String getDate() {
        return date;
    }
}
