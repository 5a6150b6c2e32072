/*
 * Holds the values of one estrus record as a mutable set of String fields, each reached only
 * through its own getter and setter pair. No method validates, converts or derives anything. A
 * setter stores exactly the reference it is given, including null or an empty string, and the
 * matching getter returns it unchanged. Every field starts as null until it is set. No accessor
 * reads or writes any other field, so related values such as an id and its name must each be set
 * separately.
 */
package com.aldato.spf.manager.estrus.bean;

/**
 * Dates, times, weight and backfat are all kept as text, so any parsing, range check or format
 * rule lives with whoever fills or reads this object.
 */
public class EstrusAdd {
    /**
     * Kept apart from z_org_id further down; the two are independent, and setting one leaves the
     * other as it was.
     */
    private String m_org_id;
    private String z_one_no; //种猪编号
    private String z_zzda_id;
    private String z_rems;//发情附加描述
    private String z_estrus_time; //发情时间
    private String z_estrus_date;//发情日期
    private String is_youqing;//是否有情
    private String id_key;//发情id
    private String audit_mark;//审核标记
    private String z_org_nm; //机构名称
    private String z_record_num; //记录编号
    private String z_zc_id;
    private String z_zxr;//执行人
    /**
     * Separate from z_one_no; neither accessor pair copies its value into the other.
     */
    private String z_one_no_AUTO;
    private String z_pig_type;

    private String z_entering_staff;//录入人
    /**
     * A second staff field next to z_entering_staff; both are plain independent strings even
     * though they share the same label.
     */
    private String z_entering_staff_nm;//录入人
    private String z_entering_date;//录入日期
    private String z_jz;
    private String z_backfat;//背脂
    private String z_weight;//体重
    private String z_dorm;
    private String z_dorm_name;
    private String z_source;
    private String z_approve_staff;
    private String z_approve_date;
    private String z_if_backup; //是否后备
    private String z_pig_t_name;
    private String z_result; //发情结果
    /**
     * Paired by name with z_zxr but stored on its own, so calling setZ_zxr does not refresh this
     * value.
     */
    private String zxr_nm;
    private String z_org_id;

    /**
     * Returns the stored reference as is; null means the setter was never called or was called
     * with null.
     */
    public String getZ_estrus_date() {
        return z_estrus_date;
    }

    /**
     * No trimming or format check happens here, so later getters return exactly the text the
     * caller passed.
     */
    public void setZ_estrus_date(String z_estrus_date) {
        this.z_estrus_date = z_estrus_date;
    }

    public String getZ_approve_date() {
        return z_approve_date;
    }

    public void setZ_approve_date(String z_approve_date) {
        this.z_approve_date = z_approve_date;
    }

    public String getZ_zxr() {
        return z_zxr;
    }

    public void setZ_zxr(String z_zxr) {
        this.z_zxr = z_zxr;
    }

    public String getZ_jz() {
        return z_jz;
    }

    public void setZ_jz(String z_jz) {
        this.z_jz = z_jz;
    }

    public String getZ_weight() {
        return z_weight;
    }

    public void setZ_weight(String z_weight) {
        this.z_weight = z_weight;
    }

    public String getZ_pig_t_name() {
        return z_pig_t_name;
    }

    public void setZ_pig_t_name(String z_pig_t_name) {
        this.z_pig_t_name = z_pig_t_name;
    }

    public String getZ_dorm_name() {
        return z_dorm_name;
    }

    public void setZ_dorm_name(String z_dorm_name) {
        this.z_dorm_name = z_dorm_name;
    }

    public String getZ_result() {
        return z_result;
    }

    public void setZ_result(String z_result) {
        this.z_result = z_result;
    }

    public String getZ_entering_date() {
        return z_entering_date;
    }

    public void setZ_entering_date(String z_entering_date) {
        this.z_entering_date = z_entering_date;
    }

    public String getIs_youqing() {
        return is_youqing;
    }

    public void setIs_youqing(String is_youqing) {
        this.is_youqing = is_youqing;
    }

    public String getZxr_nm() {
        return zxr_nm;
    }

    public void setZxr_nm(String zxr_nm) {
        this.zxr_nm = zxr_nm;
    }

    public String getZ_entering_staff() {
        return z_entering_staff;
    }

    public void setZ_entering_staff(String z_entering_staff) {
        this.z_entering_staff = z_entering_staff;
    }

    /**
     * The accessor names keep the fields' underscores and case, so under JavaBeans naming
     * getM_org_id exposes a property named m_org_id.
     */
    public String getM_org_id() {
        return m_org_id;
    }

    public void setM_org_id(String m_org_id) {
        this.m_org_id = m_org_id;
    }

    public String getZ_estrus_time() {
        return z_estrus_time;
    }

    public void setZ_estrus_time(String z_estrus_time) {
        this.z_estrus_time = z_estrus_time;
    }

    public String getZ_zzda_id() {
        return z_zzda_id;
    }

    public void setZ_zzda_id(String z_zzda_id) {
        this.z_zzda_id = z_zzda_id;
    }

    /**
     * Under JavaBeans naming, getZ_one_no_AUTO exposes a property named z_one_no_AUTO, matching
     * the field, because only the first letter is lowered.
     */
    public String getZ_one_no_AUTO() {
        return z_one_no_AUTO;
    }

    public void setZ_one_no_AUTO(String z_one_no_AUTO) {
        this.z_one_no_AUTO = z_one_no_AUTO;
    }

    public String getZ_approve_staff() {
        return z_approve_staff;
    }

    public void setZ_approve_staff(String z_approve_staff) {
        this.z_approve_staff = z_approve_staff;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_rems() {
        return z_rems;
    }

    public void setZ_rems(String z_rems) {
        this.z_rems = z_rems;
    }

    public String getZ_entering_staff_nm() {
        return z_entering_staff_nm;
    }

    public void setZ_entering_staff_nm(String z_entering_staff_nm) {
        this.z_entering_staff_nm = z_entering_staff_nm;
    }

    public String getZ_record_num() {
        return z_record_num;
    }

    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }

    public String getAudit_mark() {
        return audit_mark;
    }

    public void setAudit_mark(String audit_mark) {
        this.audit_mark = audit_mark;
    }


    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_backfat() {
        return z_backfat;
    }

    public void setZ_backfat(String z_backfat) {
        this.z_backfat = z_backfat;
    }


    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }

    public String getZ_source() {
        return z_source;
    }

    public void setZ_source(String z_source) {
        this.z_source = z_source;
    }

    /**
     * Like every other field here, this flag is a String rather than a boolean, so no particular
     * spelling of yes or no is enforced.
     */
    public String getZ_if_backup() {
        return z_if_backup;
    }

    public void setZ_if_backup(String z_if_backup) {
        this.z_if_backup = z_if_backup;
    }

    public String getZ_zc_id() {
        return z_zc_id;
    }

    public void setZ_zc_id(String z_zc_id) {
        this.z_zc_id = z_zc_id;
    }

    public String getZ_org_id() {
        return z_org_id;
    }

    /**
     * The last setter of the class; it changes only z_org_id and never m_org_id.
     */
    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }
}
