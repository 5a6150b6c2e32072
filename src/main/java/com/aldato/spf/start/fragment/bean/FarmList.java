/*
 * Serializable holder for four string fields and one boolean flag, with plain getters and setters;
 * being Serializable, it can be put into an Intent or Bundle extra.
 */
package com.aldato.spf.start.fragment.bean;

import java.io.Serializable;

public class FarmList implements Serializable {

    private String z_zc_id;
    private String z_zc_nm;
    private String rn;
    private String z_org_nm;
    /**
     * Starts false; SwitchPigpenDialog sets it to true on the tapped entry and ignores taps on
     * entries already true.
     */
    private boolean isDefault;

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

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
