/*
 * Holds one row of documents already audited: an id, maker, serial number, batch number and audit
 * date as Strings, plus an int audit state. Accessors pass values through without checks.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;

public class AuditReviewed implements Serializable {

    private String id;
    private String documentMaker; // 制单人
    private String documentNo; // 流水号
    private String batchNo; // 批次号
    private String auditDate; // 审核日期
    /**
     * A primitive int that reads 0 when never set; this class maps no values to meanings, so
     * callers interpret the numbers.
     */
    private int state; // 审核状态


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDocumentMaker() {
        return documentMaker;
    }

    public void setDocumentMaker(String documentMaker) {
        this.documentMaker = documentMaker;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }
}
