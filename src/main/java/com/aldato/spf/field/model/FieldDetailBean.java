package com.aldato.spf.field.model;

/**
 * A pen of a mix-feeding group: its id, row and position.
 */
public class FieldDetailBean {
    private Integer fieldId;
    private String row;
    private String position;

    public Integer getFieldId() {
        return fieldId;
    }

    public String getRow() {
        return row;
    }

    public String getPosition() {
        return position;
    }
}
