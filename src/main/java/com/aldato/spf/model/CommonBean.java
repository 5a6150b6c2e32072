package com.aldato.spf.model;

/**
 * A choice of a common picker: id, name and an extra value (temp) some pickers carry.
 */
public class CommonBean {
    private String id;
    private String name;
    private String temp;

    public CommonBean() {
    }

    public CommonBean(String id, String name) {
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

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
}
