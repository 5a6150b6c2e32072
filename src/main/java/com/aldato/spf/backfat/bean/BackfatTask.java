/*
 * Serializable record of one back-fat task entry. It holds three numeric ids (detail, field and
 * pig), several text fields, the measured value as text, and a skip flag. Every getter returns its
 * field and every setter overwrites it without checks, so nulls and empty strings pass through
 * unchanged.
 */
package com.aldato.spf.backfat.bean;

import java.io.Serializable;

public class BackfatTask implements Serializable {

    /**
     * The three ids are primitive longs, so an instance whose ids were never set reports 0 rather
     * than null.
     */
    private long detailId;
    private long fieldId;
    private long pigId;
    private String fieldCode;
    private String earNumber;
    /**
     * Kept as text rather than a number, so callers must parse it and handle null or non-numeric
     * input themselves.
     */
    private String backFat;
    /**
     * Defaults to false on a fresh instance.
     */
    private boolean skip;
    private String mode;
    private String status;
    private String backFatStage;
    private String position;

    public long getDetailId() {
        return detailId;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public long getFieldId() {
        return fieldId;
    }

    public void setFieldId(long fieldId) {
        this.fieldId = fieldId;
    }

    public long getPigId() {
        return pigId;
    }

    public void setPigId(long pigId) {
        this.pigId = pigId;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public String getBackFat() {
        return backFat;
    }

    public void setBackFat(String backFat) {
        this.backFat = backFat;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBackFatStage() {
        return backFatStage;
    }

    public void setBackFatStage(String backFatStage) {
        this.backFatStage = backFatStage;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
