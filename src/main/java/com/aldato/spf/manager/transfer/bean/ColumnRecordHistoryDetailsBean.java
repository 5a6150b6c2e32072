package com.aldato.spf.manager.transfer.bean;

/**
 * One pig of a pen-transfer record and the pen it went to.
 */
public class ColumnRecordHistoryDetailsBean {
    private String id;
    private String earNumber;
    private String inFieldViewCode;

    public String getId() {
        return id;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public String getInFieldViewCode() {
        return inFieldViewCode;
    }
}
