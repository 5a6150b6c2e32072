/*
 * Serializable data holder for the detail rows of an early-warning tip: department, item, value,
 * warning value and content, remarks, column number and several identifiers. Every field except
 * z_sex is a String, so z_org_id and z_warn_id are text here, while EarlyTipsBean holds its
 * organisation and warning ids as long. Moving ids between the two beans therefore needs explicit
 * parsing or formatting.
 */
package com.aldato.spf.early.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one changes whenever fields are added, removed
 * or retyped, and earlier serialized instances become unreadable.
 */
public class EarlyTipsDetailBean implements Serializable {

    private String z_dept_nm;
    /**
     * This is the only primitive field. It reads as 0 when never set, while every String field
     * reads as null.
     */
    private int z_sex;
    private String z_warn_value;
    private String z_item_nm;
    private String z_value;
    private String z_rem;
    private String z_warn_content;
    private String z_column_no;
    /**
     * This field uses an m_ prefix, unlike the z_ fields, so its accessors are getM_org_id and
     * setM_org_id. Any code that maps data onto this bean by name must use that spelling, which is
     * distinct from z_org_id.
     */
    private String m_org_id;
    private String z_one_no;
    private String z_zzda_id;
    private String z_org_id;
    private String z_warn_id;

    public String getZ_dept_nm() {
        return z_dept_nm;
    }

    public void setZ_dept_nm(String z_dept_nm) {
        this.z_dept_nm = z_dept_nm;
    }

    public int getZ_sex() {
        return z_sex;
    }

    public void setZ_sex(int z_sex) {
        this.z_sex = z_sex;
    }

    public String getZ_warn_value() {
        return z_warn_value;
    }

    public void setZ_warn_value(String z_warn_value) {
        this.z_warn_value = z_warn_value;
    }

    public String getZ_item_nm() {
        return z_item_nm;
    }

    public void setZ_item_nm(String z_item_nm) {
        this.z_item_nm = z_item_nm;
    }

    public String getZ_value() {
        return z_value;
    }

    public void setZ_value(String z_value) {
        this.z_value = z_value;
    }

    public String getZ_rem() {
        return z_rem;
    }

    public void setZ_rem(String z_rem) {
        this.z_rem = z_rem;
    }

    public String getZ_warn_content() {
        return z_warn_content;
    }

    public void setZ_warn_content(String z_warn_content) {
        this.z_warn_content = z_warn_content;
    }

    public String getZ_column_no() {
        return z_column_no;
    }

    public void setZ_column_no(String z_column_no) {
        this.z_column_no = z_column_no;
    }

    public String getM_org_id() {
        return m_org_id;
    }

    public void setM_org_id(String m_org_id) {
        this.m_org_id = m_org_id;
    }

    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
    }

    public String getZ_zzda_id() {
        return z_zzda_id;
    }

    public void setZ_zzda_id(String z_zzda_id) {
        this.z_zzda_id = z_zzda_id;
    }

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getZ_warn_id() {
        return z_warn_id;
    }

    public void setZ_warn_id(String z_warn_id) {
        this.z_warn_id = z_warn_id;
    }
}
