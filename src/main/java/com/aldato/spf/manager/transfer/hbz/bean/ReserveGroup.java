/*
 * Pairs a key string with a list of HBZTransferBean records and a boolean click flag that starts
 * true; all three are plain fields with getters and setters.
 */
package com.aldato.spf.manager.transfer.hbz.bean;

import java.util.List;

public class ReserveGroup{
    private String key;
    /**
     * Starts null, so getValue returns null until setValue is called.
     */
    private List<HBZTransferBean> value;
    private boolean click = true;

    public ReserveGroup(){

    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<HBZTransferBean> getValue() {
        return value;
    }

    public void setValue(List<HBZTransferBean> value) {
        this.value = value;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
