/*
 * Holds one audit record as plain fields: document and batch numbers, a death date, an individual
 * number, pig and death types, a total quantity, a status, a remark, the maker and reviewer, and a
 * list of ImageDetail items. Every accessor passes its value straight through without checks.
 * Because the class is Serializable, serializing it also serializes the image list, and that fails
 * if the list or any of its elements is not serializable.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;
import java.util.List;

public class AuditDetail implements Serializable {

    private String documentNo;
    private String batchNo;
    private String deathDate;
    private String individualNumber;
    private String pigType;
    private String deathType;
    /**
     * totalQuantity is a primitive int, so an object never given a quantity reports 0, not null.
     */
    private int totalQuantity;
    /**
     * documentStatus is kept as a String, whereas AuditReviewed stores its audit state as an int.
     */
    private String documentStatus;
    private String remark;
    private String documentMaker;
    private String reviewer;
    private List<ImageDetail> list;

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

    public String getIndividualNumber() {
        return individualNumber;
    }

    public void setIndividualNumber(String individualNumber) {
        this.individualNumber = individualNumber;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getDeathType() {
        return deathType;
    }

    public void setDeathType(String deathType) {
        this.deathType = deathType;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(String documentStatus) {
        this.documentStatus = documentStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDocumentMaker() {
        return documentMaker;
    }

    public void setDocumentMaker(String documentMaker) {
        this.documentMaker = documentMaker;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object; it
     * is null until setList is called.
     */
    public List<ImageDetail> getList() {
        return list;
    }

    public void setList(List<ImageDetail> list) {
        this.list = list;
    }
}
