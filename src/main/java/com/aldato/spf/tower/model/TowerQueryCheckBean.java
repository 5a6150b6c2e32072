/*
 * Describes one inventory check task on a tower. It holds which tower and device, the measured
 * volume, feed density and resulting weight, how and when the check ran, and the task's status,
 * remark and number. Fields are set and read through plain accessors, and only getDensity adds
 * behavior: it replaces an empty density with a zero that it stores in the field.
 */
package com.aldato.spf.tower.model;

import assess.ebicom.com.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;

public class TowerQueryCheckBean implements Serializable {
    /**
     * An int here, while the other tower beans hold the tower id as a String, so an unset value
     * reads as 0.
     */
    private int towerId;    //塔仓id
    private String deviceNo;
    /**
     * Volume and weight are text, so callers must parse them before doing arithmetic with density.
     */
    private String volume;  //当前容量
    private BigDecimal density;  //饲料密度
    private String startupMode;  //盘点类型（自动，手动）
    private String beginTime;    //盘点开始时间
    private String completedTime;  //盘点结束时间
    private String weight;

    /**
     * Stored as any string, and nothing checks it against the three documented values.
     */
    private String status;  //任务状态 （查询误差值-“error”、超时值-“timeOut”、盘点值-“check”）
    private String remark;  //任务状态描述
    private String taskNo;


    public int getTowerId() {
        return towerId;
    }

    public void setTowerId(int towerId) {
        this.towerId = towerId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public BigDecimal getDensity() {
        // When StringUtil.isEmpty reports density empty, a zero is stored and returned, so a
        // product such as volume times density comes out as 0 instead of failing.
        if (StringUtil.isEmpty(density)) {
            density = new BigDecimal(0);
        }
        return density;
    }

    public void setDensity(BigDecimal density) {
        this.density = density;
    }

    public String getStartupMode() {
        return startupMode;
    }

    public void setStartupMode(String startupMode) {
        this.startupMode = startupMode;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }
}
