package com.aldato.spf.manager.transfer.bean;

/**
 * One row (pen line) of a pen-transfer record.
 */
public class ColumnRecordHistorySubVosBean {
    private String viewCode;

    public String getViewCode() {
        return viewCode;
    }
}
