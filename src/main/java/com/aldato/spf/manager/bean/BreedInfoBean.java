/*
 * Holds one breed entry's ids and name, and renders itself as that name.
 */
package com.aldato.spf.manager.bean;

import android.text.TextUtils;

/**
 * @Desc 品类
 */
public class BreedInfoBean {
    private String id_key;//id
    private String z_zc_id;//品种id
    private String z_zc_nm;//品种编号
    private String c_name;//名称

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_zc_id() {
        return z_zc_id;
    }

    public void setZ_zc_id(String z_zc_id) {
        this.z_zc_id = z_zc_id;
    }

    public String getZ_zc_nm() {
        return z_zc_nm;
    }

    public void setZ_zc_nm(String z_zc_nm) {
        this.z_zc_nm = z_zc_nm;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so code that shows the object through toString
     * gets an empty string instead of the text null.
     */
    @Override
    public String toString() {
        if (TextUtils.isEmpty(c_name)) {
            return "";
        }
        return c_name;
    }
}
