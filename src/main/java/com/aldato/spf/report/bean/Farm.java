/*
 * Holds a farm id and name plus a select flag for choice lists. toString returns only the name,
 * which is the text that list widgets using toString will display.
 */
package com.aldato.spf.report.bean;

/**
 * 猪场（也用作下拉框的 id/名称项，下拉框显示名称）
 */
public class Farm {
    private String id;
    private String name;
    /**
     * Starts false. Nothing in this class keeps a single Farm selected across a list.
     */
    private boolean select;

    public Farm() {
    }

    public Farm(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return name;
    }
}
