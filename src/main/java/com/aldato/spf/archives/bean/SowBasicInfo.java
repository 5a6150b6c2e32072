/*
 * Holds one breeding sow's archive record as a flat set of text fields. Each field has a plain
 * getter and setter that store or return the reference as given, with no checks or conversion.
 * Every field is a String, including dates, day counts and codes, so callers must do any parsing,
 * and a field that was never set reads as null. Because all state is String, an instance can be
 * written whole through Java serialization.
 */
package com.aldato.spf.archives.bean;

import java.io.Serializable;

/**
 * 母猪基本信息
 */
public class SowBasicInfo implements Serializable {

    // 基本信息
    private String viewCode;
    /**
     * Setters accept null or an empty string unchanged, so a record may lack a key; code that
     * looks records up by id_key must check for that itself.
     */
    private String id_key;            // 主键ID
    /**
     * Each code field and its paired _nm name field are set on their own. Changing z_pig_type
     * leaves z_pig_type_nm untouched, so a caller that changes one must also change the other to
     * keep them matching.
     */
    private String z_pig_type;        // 种猪类型
    private String z_pig_type_nm;     // 种猪类型名称
    private String z_one_no;          // 耳号
    private String z_strain;          // 品系
    private String z_strain_nm;       // 品系名称
    /**
     * The date is kept as a String in whatever format it arrived in. Nothing here checks the
     * format, so any comparison or date arithmetic needs parsing by the caller.
     */
    private String z_birthday;        // 出生日期
    private String z_sex;             // 性别
    private String z_breed;           // 品种
    private String z_breed_nm;        // 品种名称
    private String z_org_nm;          // 所属场站
    private String z_org_id;          // 所属场站ID

    /**
     * The fields from here to z_dq_ycts carry no label in this class. Their accessors store and
     * return values verbatim, like every other field.
     */
    private String z_entering_staff;
    private String z_arrive_date;     // 进场日期
    private String z_dq_status;       // 当前状态
    private String z_dq_status_nm;    // 当前状态名称
    private String z_dq_dorm;         // 当前猪舍
    private String z_dq_dorm_nm;      // 当前猪舍名称
    private String z_first_pz_days;
    private String z_birth_tc;
    private String z_dq_tc;
    private String z_birth_twzs;
    /**
     * Day counts are text. For example, "21" must be turned into 21 with Integer.parseInt, which
     * throws NumberFormatException on null, "" or a non-numeric value.
     */
    private String z_breast_days;     // 哺乳天数
    private String z_overbit;
    private String z_dq_ycts;

    /**
     * Nothing checks that this value is numeric or non-negative. It is stored exactly as passed to
     * setZ_pregnant_days.
     */
    private String z_pregnant_days;   // 妊娠天数
    private String z_barren_days;     // 空怀天数

    /**
     * Getters and setters are not kept next to each other or in field order; setZ_sex, for
     * example, sits further down. Find an accessor by name before editing a field.
     */
    public String getZ_sex() {
        return z_sex;
    }

    public String getZ_birthday() {
        return z_birthday;
    }

    public void setZ_birthday(String z_birthday) {
        this.z_birthday = z_birthday;
    }

    public String getZ_breed() {
        return z_breed;
    }

    public void setZ_breed(String z_breed) {
        this.z_breed = z_breed;
    }

    public String getZ_dq_status() {
        return z_dq_status;
    }

    public void setZ_dq_status(String z_dq_status) {
        this.z_dq_status = z_dq_status;
    }

    public String getZ_dq_dorm_nm() {
        return z_dq_dorm_nm;
    }

    public void setZ_dq_dorm_nm(String z_dq_dorm_nm) {
        this.z_dq_dorm_nm = z_dq_dorm_nm;
    }

    public void setZ_sex(String z_sex) {
        this.z_sex = z_sex;
    }

    /**
     * These accessors come before the is_pub declaration. Java allows that because fields are in
     * scope across the whole class body.
     */
    public String getIs_pub() {
        return is_pub;
    }

    public void setIs_pub(String is_pub) {
        this.is_pub = is_pub;
    }

    /**
     * Like the others, this field is a String and stays null until setIs_pub is called.
     */
    private String is_pub;


    public String getZ_strain() {
        return z_strain;
    }

    public void setZ_strain(String z_strain) {
        this.z_strain = z_strain;
    }

    public String getZ_strain_nm() {
        return z_strain_nm;
    }

    public void setZ_strain_nm(String z_strain_nm) {
        this.z_strain_nm = z_strain_nm;
    }

    public String getZ_overbit() {
        return z_overbit;
    }

    public void setZ_overbit(String z_overbit) {
        this.z_overbit = z_overbit;
    }

    public String getZ_dq_ycts() {
        return z_dq_ycts;
    }

    public void setZ_dq_ycts(String z_dq_ycts) {
        this.z_dq_ycts = z_dq_ycts;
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

    public String getZ_birth_twzs() {
        return z_birth_twzs;
    }

    public void setZ_birth_twzs(String z_birth_twzs) {
        this.z_birth_twzs = z_birth_twzs;
    }

    public String getZ_dq_status_nm() {
        return z_dq_status_nm;
    }

    public void setZ_dq_status_nm(String z_dq_status_nm) {
        this.z_dq_status_nm = z_dq_status_nm;
    }

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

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

    public String getZ_pregnant_days() {
        return z_pregnant_days;
    }

    /**
     * Stores the reference with no validation, so a value such as "-3" or "abc" is kept as is.
     */
    public void setZ_pregnant_days(String z_pregnant_days) {
        this.z_pregnant_days = z_pregnant_days;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_dq_dorm() {
        return z_dq_dorm;
    }

    public void setZ_dq_dorm(String z_dq_dorm) {
        this.z_dq_dorm = z_dq_dorm;
    }

    public String getZ_first_pz_days() {
        return z_first_pz_days;
    }

    public void setZ_first_pz_days(String z_first_pz_days) {
        this.z_first_pz_days = z_first_pz_days;
    }

    public String getZ_birth_tc() {
        return z_birth_tc;
    }

    public void setZ_birth_tc(String z_birth_tc) {
        this.z_birth_tc = z_birth_tc;
    }

    public String getZ_barren_days() {
        return z_barren_days;
    }

    public void setZ_barren_days(String z_barren_days) {
        this.z_barren_days = z_barren_days;
    }

    /**
     * Returns the stored value directly, so an unset record yields null rather than an empty
     * string.
     */
    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
    }

    public String getZ_breed_nm() {
        return z_breed_nm;
    }

    public void setZ_breed_nm(String z_breed_nm) {
        this.z_breed_nm = z_breed_nm;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_breast_days() {
        return z_breast_days;
    }

    public void setZ_breast_days(String z_breast_days) {
        this.z_breast_days = z_breast_days;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    /**
     * Only the station name changes here; z_org_id keeps its old value unless setZ_org_id is also
     * called.
     */
    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }


    /**
     * viewCode is declared first and has no label. Its accessors pass it through like every other
     * field.
     */
    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }

}
