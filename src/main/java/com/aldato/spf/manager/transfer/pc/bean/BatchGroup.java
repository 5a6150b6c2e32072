/*
 * Groups a list of PiCi batch records under one string key, with a click flag that starts as true
 * and can only be changed through its setter.
 */
package com.aldato.spf.manager.transfer.pc.bean;

import java.util.List;

public class BatchGroup {

    private String key;
    private boolean click = true;
    private List<PiCi> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<PiCi> getValue() {
        return value;
    }

    public void setValue(List<PiCi> value) {
        this.value = value;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
