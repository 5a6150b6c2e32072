/*
 * Holds one batch row as plain serializable state. Each field is private and has a getter and
 * setter that store or return the value unchanged. Nothing is checked, defaulted or derived. The
 * accessor names keep the fields' underscores, so under JavaBeans rules each property name matches
 * its field (getZ_pig_type gives z_pig_type).
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;

public class BatchMaintenanceBean implements Serializable {

    private String id_key;
    private String z_month;
    private String z_pc_no;
    private String z_dorm;
    private String z_dorm_nm;
    private String z_zc_id;
    /**
     * z_age is a String while curr_age is an int. Nothing here converts between them, so a caller
     * comparing the two must parse z_age itself, and non-numeric text is stored as given.
     */
    private String z_age;
    /**
     * Until set, this int reads 0, so an age that was never assigned looks the same as a real 0.
     */
    private int curr_age;//当前周龄
    /**
     * The date is held as text in whatever format the caller supplies.
     */
    private String z_in_date;
    private String m_org_id;
    private String z_opt_nm;
    /**
     * z_tag is an int code, and tag_nm holds its text separately. Setting one never updates the
     * other, so the caller keeps them in step.
     */
    private int z_tag;
    private String z_rems;
    private String z_zc_nm;
    private String tag_nm;
    private String mr_sign;
    private String z_pig_type;
    private String z_pig_type_nm;

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_pc_no() {
        return z_pc_no;
    }

    public void setZ_pc_no(String z_pc_no) {
        this.z_pc_no = z_pc_no;
    }

    public String getZ_zc_id() {
        return z_zc_id;
    }

    public void setZ_zc_id(String z_zc_id) {
        this.z_zc_id = z_zc_id;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
    }

    public String getZ_month() {
        return z_month;
    }

    public void setZ_month(String z_month) {
        this.z_month = z_month;
    }

    public String getM_org_id() {
        return m_org_id;
    }

    public void setM_org_id(String m_org_id) {
        this.m_org_id = m_org_id;
    }

    public String getZ_age() {
        return z_age;
    }

    public void setZ_age(String z_age) {
        this.z_age = z_age;
    }

    public String getZ_in_date() {
        return z_in_date;
    }

    public void setZ_in_date(String z_in_date) {
        this.z_in_date = z_in_date;
    }

    public int getCurr_age() {
        return curr_age;
    }

    public void setCurr_age(int curr_age) {
        this.curr_age = curr_age;
    }

    public long getZ_opt_id() {
        return z_opt_id;
    }

    public void setZ_opt_id(long z_opt_id) {
        this.z_opt_id = z_opt_id;
    }

    /**
     * z_opt_id is declared below its accessors, which Java allows. It is a long that reads 0 until
     * set, and z_opt_nm carries its text with no link kept between them.
     */
    private long z_opt_id;


    public String getZ_opt_nm() {
        return z_opt_nm;
    }

    public void setZ_opt_nm(String z_opt_nm) {
        this.z_opt_nm = z_opt_nm;
    }

    public int getZ_tag() {
        return z_tag;
    }

    public void setZ_tag(int z_tag) {
        this.z_tag = z_tag;
    }

    public String getZ_rems() {
        return z_rems;
    }

    public void setZ_rems(String z_rems) {
        this.z_rems = z_rems;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_zc_nm() {
        return z_zc_nm;
    }

    public void setZ_zc_nm(String z_zc_nm) {
        this.z_zc_nm = z_zc_nm;
    }

    public String getTag_nm() {
        return tag_nm;
    }

    public void setTag_nm(String tag_nm) {
        this.tag_nm = tag_nm;
    }

    /**
     * z_mr follows the same pattern as z_tag: an int that reads 0 until set, with mr_sign held
     * separately and never derived from it.
     */
    private int z_mr;

    public int getZ_mr() {
        return z_mr;
    }

    public void setZ_mr(int z_mr) {
        this.z_mr = z_mr;
    }

    public String getMr_sign() {
        return mr_sign;
    }

    public void setMr_sign(String mr_sign) {
        this.mr_sign = mr_sign;
    }


}
