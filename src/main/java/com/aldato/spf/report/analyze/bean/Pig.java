/*
 * Mutable holder for one pig category in a livestock breakdown, with a name, an integer type, a
 * head count and a proportion. The proportion is kept as text rather than a number, so any
 * formatting, such as a percent sign, is left to whoever sets it.
 */
package com.aldato.spf.report.analyze.bean;

/**
 * 存栏的一类猪：名称、类型、头数与占比
 */
public class Pig {
    private String name;
    private int type;
    private int number;
    private String proportion;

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

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
