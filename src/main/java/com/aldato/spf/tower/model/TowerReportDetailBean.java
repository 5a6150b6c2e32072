/*
 * Holds one day's detail row for a tower report: the date text, the corrected amount, the
 * remaining amount, an add flag and the lid status. Here surplus is a String, while
 * TowerReportBean keeps it as a BigDecimal, so moving values between the two needs conversion.
 */
package com.aldato.spf.tower.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class TowerReportDetailBean implements Serializable {
    private String dayStr;        //日期
    private BigDecimal modified;  //修正料量
    private String surplus;       //剩余料量
    /**
     * A primitive boolean, so it reads as false until setAdd(true) is called.
     */
    private boolean add;          //是否可添加
    /**
     * Any string is stored, and nothing checks it against close or open.
     */
    private String lidStatus;     //机仓门状态 关：close 开:open

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public BigDecimal getModified() {
        return modified;
    }

    public void setModified(BigDecimal modified) {
        this.modified = modified;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public String getLidStatus() {
        return lidStatus;
    }

    public void setLidStatus(String lidStatus) {
        this.lidStatus = lidStatus;
    }
}
