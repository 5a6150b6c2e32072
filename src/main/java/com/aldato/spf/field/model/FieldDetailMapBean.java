package com.aldato.spf.field.model;

import java.util.List;

/**
 * The pens of one row: key is the row, value its pens.
 */
public class FieldDetailMapBean {
    private String key;
    private List<FieldDetailBean> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<FieldDetailBean> getValue() {
        return value;
    }

    public void setValue(List<FieldDetailBean> value) {
        this.value = value;
    }
}
