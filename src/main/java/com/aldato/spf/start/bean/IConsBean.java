package com.aldato.spf.start.bean;

/**
 * One entry of a function grid: its id (which screen it opens), its name and its icon.
 */
public class IConsBean {
    private String id;
    private String name;
    private int icon;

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

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
