/*
 * Serializable data holder for one early-warning tip that pairs an organisation (id and name) with
 * a warning (id and content), plus a count, a type flag and a value. It has no logic, only getters
 * and setters over private fields. Unset numeric fields read as zero and unset strings read as
 * null.
 */
package com.aldato.spf.early.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and earlier serialized instances can then no longer be read back.
 */
public class EarlyTipsBean implements Serializable {

    private int z_count;
    private int z_type_fl;
    private long z_org_id;
    private int z_value;
    private long z_warn_id;
    private String z_org_nm;
    private String z_warn_content;

    public int getZ_count() {
        return z_count;
    }

    public void setZ_count(int z_count) {
        this.z_count = z_count;
    }

    public String getZ_warn_content() {
        return z_warn_content;
    }

    public void setZ_warn_content(String z_warn_content) {
        this.z_warn_content = z_warn_content;
    }

    public int getZ_type_fl() {
        return z_type_fl;
    }

    public void setZ_type_fl(int z_type_fl) {
        this.z_type_fl = z_type_fl;
    }

    public long getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(long z_org_id) {
        this.z_org_id = z_org_id;
    }

    public int getZ_value() {
        return z_value;
    }

    public void setZ_value(int z_value) {
        this.z_value = z_value;
    }

    public long getZ_warn_id() {
        return z_warn_id;
    }

    public void setZ_warn_id(long z_warn_id) {
        this.z_warn_id = z_warn_id;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }
}
