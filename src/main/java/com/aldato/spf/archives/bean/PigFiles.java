/*
 * Stores one pig's archive record as strings: a serial key, arrival date, status and stage fields,
 * sex, current dorm, further fields whose names are kept as given, and a viewCode. Accessor names
 * repeat the underscore field names, such as getId_key for id_key, and each accessor only reads or
 * writes its own field. No equals or hashCode is defined, so two records compare by identity.
 */
package com.aldato.spf.archives.bean;

import java.io.Serializable;

/**
 * 档案信息
 */
public class PigFiles implements Serializable {
    /**
     * 猪只流水号
     */
    private String id_key;
    /**
     * 入场时间
     */
    private String z_arrive_date;
    /**
     * 猪只状态
     */
    private String z_dq_status;
    /**
     * 阶段名称
     */
    private String z_pig_type_nm;
    private String z_sex;
    /**
     * 当前落脚舍
     */
    private String z_dq_dorm_nm;
    /**
     * The fields from here to z_pig_type carry no description; like the rest, they are plain
     * Strings that stay null until set.
     */
    private String row_num;
    private String z_overbit;
    private String z_dq_tc;
    private String z_entering_staff;
    private String z_one_no;
    private String z_dq_status_nm;
    private String z_pig_type;

    /**
     * viewCode
     */
    private String viewCode;

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_arrive_date() {
        return z_arrive_date;
    }

    public void setZ_arrive_date(String z_arrive_date) {
        this.z_arrive_date = z_arrive_date;
    }

    /**
     * Returns the status value; z_dq_status_nm is stored separately, and nothing in this class
     * keeps the two in step.
     */
    public String getZ_dq_status() {
        return z_dq_status;
    }

    public void setZ_dq_status(String z_dq_status) {
        this.z_dq_status = z_dq_status;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_sex() {
        return z_sex;
    }

    public void setZ_sex(String z_sex) {
        this.z_sex = z_sex;
    }

    public String getZ_dq_dorm_nm() {
        return z_dq_dorm_nm;
    }

    public void setZ_dq_dorm_nm(String z_dq_dorm_nm) {
        this.z_dq_dorm_nm = z_dq_dorm_nm;
    }

    public String getRow_num() {
        return row_num;
    }

    public void setRow_num(String row_num) {
        this.row_num = row_num;
    }

    public String getZ_overbit() {
        return z_overbit;
    }

    public void setZ_overbit(String z_overbit) {
        this.z_overbit = z_overbit;
    }

    public String getZ_dq_tc() {
        return z_dq_tc;
    }

    public void setZ_dq_tc(String z_dq_tc) {
        this.z_dq_tc = z_dq_tc;
    }

    public String getZ_entering_staff() {
        return z_entering_staff;
    }

    public void setZ_entering_staff(String z_entering_staff) {
        this.z_entering_staff = z_entering_staff;
    }

    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
    }

    public String getZ_dq_status_nm() {
        return z_dq_status_nm;
    }

    public void setZ_dq_status_nm(String z_dq_status_nm) {
        this.z_dq_status_nm = z_dq_status_nm;
    }

    /**
     * z_pig_type is held apart from z_pig_type_nm, the stage name, and setting one never updates
     * the other.
     */
    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }
}
