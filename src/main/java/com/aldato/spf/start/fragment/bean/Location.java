package com.aldato.spf.start.fragment.bean;

import java.util.List;

/**
 * A location level: its id ("label:code"), its name and the areas below it (null at a leaf).
 */
public class Location {
    private String id;
    private String name;
    private List<Location> areas;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Location> getAreas() {
        return areas;
    }
}
