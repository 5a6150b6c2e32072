package com.aldato.spf.start.fragment.bean;

/**
 * One tab of the feeding summary: the id of the house type or period and its name.
 */
public class FeedingSummary {
    private String id;
    private String name;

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
}
