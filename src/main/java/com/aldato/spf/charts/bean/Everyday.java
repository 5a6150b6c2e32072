package com.aldato.spf.charts.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A daily report: its title and the amounts per day.
 */
public class Everyday implements Serializable {
    private String title;
    private List<EverydayAmount> list;

    public String getTitle() {
        return title;
    }

    public List<EverydayAmount> getList() {
        return list;
    }
}
