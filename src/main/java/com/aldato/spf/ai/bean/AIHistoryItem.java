/*
 * One pig-counting history row with read-only getters for type, date and count.
 */
package com.aldato.spf.ai.bean;

/**
 * 点猪历史记录：类型（0 为当前设备）、日期、设备点猪数
 */
public class AIHistoryItem {
    private int type;
    private String date;
    private int count;

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }
}
