/*
 * Groups BatchImmuneBean items under a String key, together with a click flag; accessors pass
 * values through unchanged.
 */
package com.aldato.spf.manager.other.bean;

import java.util.List;

public class BatchImmuneGroup {

    private String key;
    private List<BatchImmuneBean> value;
    /**
     * click starts true, so a new group reports true until setClick(false) is called.
     */
    private boolean click = true;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<BatchImmuneBean> getValue() {
        return value;
    }

    public void setValue(List<BatchImmuneBean> value) {
        this.value = value;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
