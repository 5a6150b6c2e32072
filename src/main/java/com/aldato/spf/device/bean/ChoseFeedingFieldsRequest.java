/*
 * Request body naming a house, one row, the ids of the chosen pens in that row and an operation
 * type; it has setters only, and nothing in this class reads the fields back.
 */
package com.aldato.spf.device.bean;

import java.util.List;

/**
 * Request body for choosing the pens of a row to feed.
 */
public class ChoseFeedingFieldsRequest {
    private String houseId;
    private String row;
    private List<Integer> columnIds;
    private String operationType;

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public void setColumnIds(List<Integer> columnIds) {
        this.columnIds = columnIds;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
