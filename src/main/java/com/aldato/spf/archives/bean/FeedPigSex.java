/*
 * Sex option for pigs put into a pen. toString returns the name, so list widgets that show
 * toString display it.
 */
package com.aldato.spf.archives.bean;

/**
 * @Desc 进栏猪只性别
 */
public class FeedPigSex {
    private String id;
    private String name;

    public FeedPigSex(String id, String name) {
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
