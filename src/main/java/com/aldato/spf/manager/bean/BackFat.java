/*
 * An id and name option for body condition scoring; toString returns the name, so adapters that
 * print items with toString show the name.
 */
package com.aldato.spf.manager.bean;

/**
 * @Desc 体况评分
 */
public class BackFat {
    private String id;
    private String name;

    public BackFat(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
