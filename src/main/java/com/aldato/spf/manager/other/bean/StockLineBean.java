/*
 * Pairs an id_key with a z_sl_nm. Both are text that stays null until set and passes through its
 * accessors unchanged.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;

public class StockLineBean implements Serializable {
    private String id_key;
    private String z_sl_nm;

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_sl_nm() {
        return z_sl_nm;
    }

    public void setZ_sl_nm(String z_sl_nm) {
        this.z_sl_nm = z_sl_nm;
    }
}
