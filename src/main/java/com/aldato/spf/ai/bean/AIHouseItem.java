/*
 * One pig-house count row with read-only getters for name, date and head count.
 */
package com.aldato.spf.ai.bean;

/**
 * 猪舍点猪记录：猪舍名称、日期、头数
 */
public class AIHouseItem {
    private String houseName;
    private String date;
    private int count;

    public String getHouseName() {
        return houseName;
    }

    public String getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }
}
