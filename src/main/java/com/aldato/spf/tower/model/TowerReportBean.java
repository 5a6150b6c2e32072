/*
 * Holds one day's row of a tower daily report: the date as text, the remaining and corrected feed
 * amounts, and a clickable flag that starts false.
 */
package com.aldato.spf.tower.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 塔仓-日报表
 */
public class TowerReportBean implements Serializable {
    private String dayStr;          //日期
    private BigDecimal surplus;     //剩余料量
    private BigDecimal modified;    //修正料量
    /**
     * A row stays not clickable until setClick(true) is called.
     */
    private boolean click = false;  //是否可点击
    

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

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public BigDecimal getSurplus() {
        return surplus;
    }

    public void setSurplus(BigDecimal surplus) {
        this.surplus = surplus;
    }
}
