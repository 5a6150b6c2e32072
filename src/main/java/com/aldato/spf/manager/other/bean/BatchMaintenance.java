/*
 * One date group for batch maintenance: an id, the date, a count and the detail rows in list, with
 * click marking whether the group is open.
 */
package com.aldato.spf.manager.other.bean;

import java.util.List;

/**
 * 批次维护  按日期分组
 */
public class BatchMaintenance {
    private String id;
    private String date;
    private int count;
    //如果当前组是点开
    private boolean click;
    private List<BatchMaintenanceDetail> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * count is stored on its own and not computed from list, so whoever fills the group must keep
     * the two in step.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * click starts false here, unlike the death-record Group, so these groups begin closed.
     */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public List<BatchMaintenanceDetail> getList() {
        return list;
    }

    public void setList(List<BatchMaintenanceDetail> list) {
        this.list = list;
    }
}
