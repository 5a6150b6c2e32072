/*
 * Describes one field selection: a house id, a row label and the ids of the columns to feed. It
 * implements Serializable so Java serialization can carry it.
 */
package com.aldato.spf.device.bean;

import assess.ebicom.com.util.ListUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldBlanking implements Serializable {
    private String houseId;
    private String row;
    //进料列ID
    private List<Integer> columnIds;


    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    /**
     * When ListUtil.isEmpty reports the list as empty, a new ArrayList is stored and returned.
     * Later calls then see that same list, and callers can add to it.
     */
    public List<Integer> getColumnIds() {
        if (ListUtil.isEmpty(columnIds)) {
            columnIds = new ArrayList<>();
        }
        return columnIds;
    }

    public void setColumnIds(List<Integer> columnIds) {
        this.columnIds = columnIds;
    }
}
