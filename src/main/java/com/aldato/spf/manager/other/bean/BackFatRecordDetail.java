/*
 * Holds one back-fat record as twenty-four String fields with snake_case names, and matching
 * getters and setters that pass values through unchanged. Dates, the z_weeks value and the audit
 * mark are all kept as text, so no parsing or range checking happens here and any conversion is
 * left to callers. Several fields come in pairs that differ only by an _nm suffix, such as z_dorm
 * and z_dorm_nm; each is stored on its own and nothing keeps a pair consistent. The class is
 * Serializable, so all fields take part in Java serialization.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;

public class BackFatRecordDetail implements Serializable {

    /**
     * audit_mark is a String here, whereas BatchImmuneBean holds a field of the same name as an
     * int, so moving values between the two needs a conversion.
     */
    private String audit_mark;
    private String z_backfat_stage;
    /**
     * z_date and z_entering_date are separate text fields; the class never compares or orders
     * them.
     */
    private String z_date;
    private String z_dorm;
    private String z_entering_date;
    private String z_entering_staff;
    private String z_no;
    /**
     * z_org_id and m_org_id, together with z_org_nm and m_org_nm, are independent fields; setting
     * one org pair leaves the other untouched.
     */
    private String z_org_id;
    private String m_org_nm;
    private String z_entering_staff_nm;
    private String z_backfat_stage_nm;
    private String z_jz_nm;
    private String z_weeks;
    private String z_dorm_nm;
    private String z_jz;
    private String audit_mark_nm;
    private String m_org_id;
    private String z_source;
    private String z_zxr_nm;
    private String z_zxr;
    private String z_one_no;
    private String z_zzda_id;
    /**
     * id_key defaults to null like every other field, and nothing here requires it to be set
     * before the object is used.
     */
    private String id_key;
    private String z_org_nm;

    /**
     * Accessors keep the field names verbatim after get and set, so bean introspection reports
     * properties such as id_key and z_entering_staff_nm with their underscores.
     */
    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_entering_staff_nm() {
        return z_entering_staff_nm;
    }

    public void setZ_entering_staff_nm(String z_entering_staff_nm) {
        this.z_entering_staff_nm = z_entering_staff_nm;
    }

    public String getZ_backfat_stage() {
        return z_backfat_stage;
    }

    public void setZ_backfat_stage(String z_backfat_stage) {
        this.z_backfat_stage = z_backfat_stage;
    }

    public String getZ_jz_nm() {
        return z_jz_nm;
    }

    public void setZ_jz_nm(String z_jz_nm) {
        this.z_jz_nm = z_jz_nm;
    }

    public String getZ_weeks() {
        return z_weeks;
    }

    public void setZ_weeks(String z_weeks) {
        this.z_weeks = z_weeks;
    }

    public String getZ_date() {
        return z_date;
    }

    public void setZ_date(String z_date) {
        this.z_date = z_date;
    }

    public String getZ_zxr() {
        return z_zxr;
    }

    public void setZ_zxr(String z_zxr) {
        this.z_zxr = z_zxr;
    }

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
    }

    public String getZ_jz() {
        return z_jz;
    }

    public void setZ_jz(String z_jz) {
        this.z_jz = z_jz;
    }

    public String getAudit_mark_nm() {
        return audit_mark_nm;
    }

    public void setAudit_mark_nm(String audit_mark_nm) {
        this.audit_mark_nm = audit_mark_nm;
    }

    public String getAudit_mark() {
        return audit_mark;
    }

    public void setAudit_mark(String audit_mark) {
        this.audit_mark = audit_mark;
    }

    public String getZ_source() {
        return z_source;
    }

    public void setZ_source(String z_source) {
        this.z_source = z_source;
    }

    public String getZ_entering_date() {
        return z_entering_date;
    }

    public void setZ_entering_date(String z_entering_date) {
        this.z_entering_date = z_entering_date;
    }

    public String getZ_zxr_nm() {
        return z_zxr_nm;
    }

    public void setZ_zxr_nm(String z_zxr_nm) {
        this.z_zxr_nm = z_zxr_nm;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_entering_staff() {
        return z_entering_staff;
    }

    public void setZ_entering_staff(String z_entering_staff) {
        this.z_entering_staff = z_entering_staff;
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

    public String getZ_backfat_stage_nm() {
        return z_backfat_stage_nm;
    }

    public void setZ_backfat_stage_nm(String z_backfat_stage_nm) {
        this.z_backfat_stage_nm = z_backfat_stage_nm;
    }

    public String getM_org_nm() {
        return m_org_nm;
    }

    public void setM_org_nm(String m_org_nm) {
        this.m_org_nm = m_org_nm;
    }

    public String getZ_no() {
        return z_no;
    }

    public void setZ_no(String z_no) {
        this.z_no = z_no;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    /**
     * Like every setter here, it accepts null or an empty string without complaint.
     */
    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }
}
