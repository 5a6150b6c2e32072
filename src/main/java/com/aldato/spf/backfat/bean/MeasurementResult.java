/*
 * Serializable record of one back-fat measurement result. It carries farm, house, field and pig
 * identifiers, the column position, the measured value, the execMain and execAssist values, check
 * time, task reference, status, ear number and stage. Most identifiers are strings; only
 * pigFieldId is a long, so it defaults to 0 while every other field defaults to null. Getters and
 * setters read and write the fields directly, with no conversion or validation.
 */
package com.aldato.spf.backfat.bean;

import java.io.Serializable;

public class MeasurementResult implements Serializable {

    private String id;
    private String farmId;
    private String pigHouseId;
    /**
     * Unlike the other ids in this class, this is a primitive long, so filling it from a text id
     * needs an explicit parse.
     */
    private long pigFieldId;
    private String fieldCode;
    private String columnPosition;
    /**
     * A string here although BackfatTask keeps pigId as a long, so moving values between the two
     * types needs conversion.
     */
    private String pigId;
    /**
     * Held as a string, so this class does no rounding, range checking or unit conversion on the
     * measured value.
     */
    private String backFat;
    private String execMain;
    private String execAssist;
    /**
     * Stored as a raw string; no date format is enforced here.
     */
    private String checkTime;
    private String taskId;
    private String status;
    private String earNumber;
    private String backFatStage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPigHouseId() {
        return pigHouseId;
    }

    public void setPigHouseId(String pigHouseId) {
        this.pigHouseId = pigHouseId;
    }

    public long getPigFieldId() {
        return pigFieldId;
    }

    public void setPigFieldId(long pigFieldId) {
        this.pigFieldId = pigFieldId;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getColumnPosition() {
        return columnPosition;
    }

    public void setColumnPosition(String columnPosition) {
        this.columnPosition = columnPosition;
    }

    public String getPigId() {
        return pigId;
    }

    public void setPigId(String pigId) {
        this.pigId = pigId;
    }

    public String getBackFat() {
        return backFat;
    }

    public void setBackFat(String backFat) {
        this.backFat = backFat;
    }

    public String getExecMain() {
        return execMain;
    }

    public void setExecMain(String execMain) {
        this.execMain = execMain;
    }

    public String getExecAssist() {
        return execAssist;
    }

    public void setExecAssist(String execAssist) {
        this.execAssist = execAssist;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public String getBackFatStage() {
        return backFatStage;
    }

    public void setBackFatStage(String backFatStage) {
        this.backFatStage = backFatStage;
    }
}
