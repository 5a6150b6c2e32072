/*
 * Serializable holder for one pig's numeric id, ear number and individual number, with plain
 * getters and setters and no checks.
 */
package com.aldato.spf.field.model;

import java.io.Serializable;

public class PigInfoBean implements Serializable{
    /**
     * An Integer, so it is null until set.
     */
    private Integer pigId;// //猪编号
    private String earNumber; //猪耳号
    private String individualNumber; //猪个体号

    public Integer getPigId() {
        return pigId;
    }

    public void setPigId(Integer pigId) {
        this.pigId = pigId;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public String getIndividualNumber() {
        return individualNumber;
    }

    public void setIndividualNumber(String individualNumber) {
        this.individualNumber = individualNumber;
    }
}
