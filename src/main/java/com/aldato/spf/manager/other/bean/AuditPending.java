/*
 * Holds one row of documents awaiting audit: an id, a maker, document and batch numbers, and death
 * and submit dates, all as Strings, plus a selection flag. Accessors pass values through
 * unchanged.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;

public class AuditPending implements Serializable {

    private String id;
    private String documentMaker;
    private String documentNo;
    private String batchNo;
    private String deathDate;
    private String submitDate;

    /**
     * 是否选中
     */
    private boolean isCheck = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public void setSubmitDate(String submitDate) {
        this.submitDate = submitDate;
    }

    /**
     * Named isCheck and setCheck, so bean-style introspection sees the boolean property as check
     * rather than isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
