/*
 * Serializable record for one selectable back-fat row. It has the same kind of detail, field and
 * pig references as BackfatTask, but all held as strings. It also carries column code, position,
 * mode, status, stage, task reference, the measured value and a skip flag. Accessors store and
 * return the fields unchanged, with no parsing or null handling.
 */
package com.aldato.spf.backfat.bean;

import java.io.Serializable;

public class SelectBackFat implements Serializable {

    /**
     * These string ids default to null, not 0, so code reading an unset instance must check for
     * null before parsing.
     */
    private String detailId;
    private String fieldId;
    private String pigId;
    private String earNumber;
    /**
     * The measured value stays text; an empty or null value is stored exactly as given.
     */
    private String backFat;
    /**
     * False until set explicitly.
     */
    private boolean skip;
    private String status;
    private String backFatStage;
    /**
     * Has no counterpart in BackfatTask, which carries fieldCode instead.
     */
    private String columnCode;
    private String position;
    private String mode;
    private String taskId;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getPigId() {
        return pigId;
    }

    public void setPigId(String pigId) {
        this.pigId = pigId;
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

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
