/*
 * Mutable holder for one boar livestock category: a display name, an integer type and a head
 * count, each with a plain getter and setter. The type and the count read as 0 until set.
 */
package com.aldato.spf.report.analyze.bean;

/**
 * 公猪存栏的一类：名称、类型与头数
 */
public class BoarBean {
    private String name;
    private int type;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
