/*
 * Serializable holder that pairs a long colId with a nullable Integer pigId, and only stores and
 * returns the two values.
 */
package com.aldato.spf.field.model;

import java.io.Serializable;

public class BatchBindBean implements Serializable{
    private long colId;
    private Integer pigId;

    public long getColId() {
        return colId;
    }

    public void setColId(long colId) {
        this.colId = colId;
    }

    public Integer getPigId() {
        return pigId;
    }

    public void setPigId(Integer pigId) {
        this.pigId = pigId;
    }
}
