/*
 * Carries a set of string fields common to several record types, in a form that can be flattened
 * into an Android Parcel. The accessors only store and return values. writeToParcel writes the 15
 * fields in declaration order, and both readFromParcel and the Parcel constructor read them back
 * in that same order. Subclasses such as DuanNai write and read these strings first and append
 * their own after them, so the order here fixes the layout of every subclass parcel.
 */
package com.aldato.spf.manager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Add implements Parcelable {

    /**
     * Each field is a String that defaults to null; nothing here checks formats or ids.
     */
    private String vou_id;

    private String id_key;

    private String z_zzda_id;//猪只id

    private String z_one_no;//一号

    private String m_org_id;

    private String z_org_id;

    private String z_dq_jc;//当前阶段

    private String z_rems;//备注

    private String z_source;//来源

    /**
     * audit_mark and audit_mark_nm are independent fields; setting one does not update the other.
     */
    private String audit_mark;

    private String audit_mark_nm;

    private String z_entering_staff;

    private String z_dorm;

    private String z_dorm_nm;

    private String z_jz;

    public String getVou_id() {
        return vou_id;
    }

    /**
     * Setters keep the reference they are given; null is allowed and survives parceling because
     * writeString and readString both handle null.
     */
    public void setVou_id(String vou_id) {
        this.vou_id = vou_id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_zzda_id() {
        return z_zzda_id;
    }

    public void setZ_zzda_id(String z_zzda_id) {
        this.z_zzda_id = z_zzda_id;
    }

    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
    }

    public String getM_org_id() {
        return m_org_id;
    }

    public void setM_org_id(String m_org_id) {
        this.m_org_id = m_org_id;
    }

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getZ_dq_jc() {
        return z_dq_jc;
    }

    public void setZ_dq_jc(String z_dq_jc) {
        this.z_dq_jc = z_dq_jc;
    }

    public String getZ_rems() {
        return z_rems;
    }

    public void setZ_rems(String z_rems) {
        this.z_rems = z_rems;
    }

    public String getZ_source() {
        return z_source;
    }

    public void setZ_source(String z_source) {
        this.z_source = z_source;
    }

    public String getAudit_mark() {
        return audit_mark;
    }

    public void setAudit_mark(String audit_mark) {
        this.audit_mark = audit_mark;
    }

    public String getAudit_mark_nm() {
        return audit_mark_nm;
    }

    public void setAudit_mark_nm(String audit_mark_nm) {
        this.audit_mark_nm = audit_mark_nm;
    }

    public String getZ_entering_staff() {
        return z_entering_staff;
    }

    public void setZ_entering_staff(String z_entering_staff) {
        this.z_entering_staff = z_entering_staff;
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

    public String getZ_jz() {
        return z_jz;
    }

    public void setZ_jz(String z_jz) {
        this.z_jz = z_jz;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * The flags argument is not used; each field is written as one string, so the parcel holds
     * these 15 entries before any subclass data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vou_id);
        dest.writeString(this.id_key);
        dest.writeString(this.z_zzda_id);
        dest.writeString(this.z_one_no);
        dest.writeString(this.m_org_id);
        dest.writeString(this.z_org_id);
        dest.writeString(this.z_dq_jc);
        dest.writeString(this.z_rems);
        dest.writeString(this.z_source);
        dest.writeString(this.audit_mark);
        dest.writeString(this.audit_mark_nm);
        dest.writeString(this.z_entering_staff);
        dest.writeString(this.z_dorm);
        dest.writeString(this.z_dorm_nm);
        dest.writeString(this.z_jz);
    }

    /**
     * Not part of the Parcelable interface; it lets an existing object be refilled, and subclasses
     * override it and call it first so that these 15 strings are consumed before their own.
     */
    public void readFromParcel(Parcel source) {
        this.vou_id = source.readString();
        this.id_key = source.readString();
        this.z_zzda_id = source.readString();
        this.z_one_no = source.readString();
        this.m_org_id = source.readString();
        this.z_org_id = source.readString();
        this.z_dq_jc = source.readString();
        this.z_rems = source.readString();
        this.z_source = source.readString();
        this.audit_mark = source.readString();
        this.audit_mark_nm = source.readString();
        this.z_entering_staff = source.readString();
        this.z_dorm = source.readString();
        this.z_dorm_nm = source.readString();
        this.z_jz = source.readString();
    }

    /**
     * Leaves all fields null.
     */
    public Add() {
    }

    /**
     * Public so that subclass Parcel constructors can call super(in) to read the shared strings
     * before their own; reads follow writeToParcel's order.
     */
    public Add(Parcel in) {
        this.vou_id = in.readString();
        this.id_key = in.readString();
        this.z_zzda_id = in.readString();
        this.z_one_no = in.readString();
        this.m_org_id = in.readString();
        this.z_org_id = in.readString();
        this.z_dq_jc = in.readString();
        this.z_rems = in.readString();
        this.z_source = in.readString();
        this.audit_mark = in.readString();
        this.audit_mark_nm = in.readString();
        this.z_entering_staff = in.readString();
        this.z_dorm = in.readString();
        this.z_dorm_nm = in.readString();
        this.z_jz = in.readString();
    }

    /**
     * Used when the parceled type is Add itself; a subclass needs its own CREATOR, or it would be
     * rebuilt as a plain Add with its extra strings left unread.
     */
    public static final Parcelable.Creator<Add> CREATOR = new Parcelable.Creator<Add>() {
        @Override
        public Add createFromParcel(Parcel in) {
            return new Add(in);
        }

        // Array slots start as null.
        @Override
        public Add[] newArray(int size) {
            return new Add[size];
        }
    };
}
