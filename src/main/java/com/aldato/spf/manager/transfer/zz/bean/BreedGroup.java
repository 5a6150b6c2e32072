/*
 * Holds a list of ZhongZhu records under one string key, plus a click flag that starts true.
 */
package com.aldato.spf.manager.transfer.zz.bean;

import java.util.List;

public class BreedGroup {
    //如果当前组是点开
    private boolean click=true;
    //key是主体或者site
    private String key;
    //value是公猪或者公猪组中母猪
    private List<ZhongZhu> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<ZhongZhu> getValue() {
        return value;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getValue.
     */
    public void setValue(List<ZhongZhu> value) {
        this.value = value;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
