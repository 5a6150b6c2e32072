/*
 * Carries five independent text fields, each passed through its getter and setter unchanged. All
 * stay null until set, and none is checked or derived. m_org_id and z_org_id are stored
 * separately, with nothing keeping them related.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;

public class FodderBean implements Serializable {
    private String z_stockline_id;
    private String m_org_id;
    private String z_forage_type_nm;
    private String z_feed_date;
    private String z_org_id;

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getM_org_id() {
        return m_org_id;
    }

    public void setM_org_id(String m_org_id) {
        this.m_org_id = m_org_id;
    }

    public String getZ_feed_date() {
        return z_feed_date;
    }

    public void setZ_feed_date(String z_feed_date) {
        this.z_feed_date = z_feed_date;
    }

    public String getZ_stockline_id() {
        return z_stockline_id;
    }

    public void setZ_stockline_id(String z_stockline_id) {
        this.z_stockline_id = z_stockline_id;
    }



    public String getZ_forage_type_nm() {
        return z_forage_type_nm;
    }

    public void setZ_forage_type_nm(String z_forage_type_nm) {
        this.z_forage_type_nm = z_forage_type_nm;
    }
}
