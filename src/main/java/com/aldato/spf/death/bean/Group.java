/*
 * Holds one group of death records for a grouped list: key labels the group, value holds its
 * records, and click marks whether the group is open.
 */
package com.aldato.spf.death.bean;

import java.util.List;

/**
 * 死亡记录按日期分组
 */
public class Group {
    //如果当前组是点开
    private boolean click=true;
    private String key;
    private List<Death> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<Death> getValue() {
        return value;
    }

    public void setValue(List<Death> value) {
        this.value = value;
    }

    /**
     * click is initialised to true, so every group starts open until setClick changes it.
     */
    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
