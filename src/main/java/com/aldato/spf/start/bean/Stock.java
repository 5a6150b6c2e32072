package com.aldato.spf.start.bean;

/**
 * One livestock row: the pig kind and its head count.
 */
public class Stock {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
