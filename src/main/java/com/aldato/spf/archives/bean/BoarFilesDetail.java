/*
 * Holds one boar record as plain String values: dates, day and breeding counts, qualified and
 * unqualified figures, dorm, breed, usage flag, organization ids and names, and a view code. Each
 * field has a getter and a setter that store and return values unchanged, with no parsing,
 * defaults or checks. The class is Serializable, so instances can be passed in intents or bundles
 * as a single object.
 */
package com.aldato.spf.archives.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and serialized data from the earlier shape then fails to
 * deserialize.
 */
public class BoarFilesDetail implements Serializable {
    /**
     * Dates, day counts and tallies are all kept as strings. A value such as "120" is never
     * checked or converted to a number here.
     */
    private String z_birthday;
    private String z_first_date;
    private String z_use_days;
    private String z_qualified;
    private String z_dorm_nm;
    private String z_count;
    private String m_org_id;

    private String z_dorm;
    private String z_is_use_nm;
    private String z_breed_count;
    private String z_one_no;
    private String z_breed_nm;
    private String z_zzda_id;
    private String z_is_use;
    private String z_org_id;
    private String z_birth_count;
    private String z_un_qualified;
    private String z_org_nm;
    /**
     * Together with m_org_id, this field does not follow the z_ prefix used by the other fields.
     */
    private String viewCode;

    public String getZ_birthday() {
        return z_birthday;
    }

    public void setZ_birthday(String z_birthday) {
        this.z_birthday = z_birthday;
    }

    public String getZ_first_date() {
        return z_first_date;
    }

    public void setZ_first_date(String z_first_date) {
        this.z_first_date = z_first_date;
    }

    public String getZ_use_days() {
        return z_use_days;
    }

    public void setZ_use_days(String z_use_days) {
        this.z_use_days = z_use_days;
    }

    public String getZ_qualified() {
        return z_qualified;
    }

    public void setZ_qualified(String z_qualified) {
        this.z_qualified = z_qualified;
    }

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
    }

    public String getZ_count() {
        return z_count;
    }

    public void setZ_count(String z_count) {
        this.z_count = z_count;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_is_use_nm() {
        return z_is_use_nm;
    }

    public void setZ_is_use_nm(String z_is_use_nm) {
        this.z_is_use_nm = z_is_use_nm;
    }

    public String getM_org_id() {
        return m_org_id;
    }

    public void setM_org_id(String m_org_id) {
        this.m_org_id = m_org_id;
    }

    public String getZ_breed_count() {
        return z_breed_count;
    }

    public void setZ_breed_count(String z_breed_count) {
        this.z_breed_count = z_breed_count;
    }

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

    public String getZ_zzda_id() {
        return z_zzda_id;
    }

    public void setZ_zzda_id(String z_zzda_id) {
        this.z_zzda_id = z_zzda_id;
    }

    public String getZ_is_use() {
        return z_is_use;
    }

    public void setZ_is_use(String z_is_use) {
        this.z_is_use = z_is_use;
    }

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getZ_birth_count() {
        return z_birth_count;
    }

    public void setZ_birth_count(String z_birth_count) {
        this.z_birth_count = z_birth_count;
    }

    public String getZ_un_qualified() {
        return z_un_qualified;
    }

    public void setZ_un_qualified(String z_un_qualified) {
        this.z_un_qualified = z_un_qualified;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }
}
