/*
 * Carries one estrus record, on top of what it inherits from Add, and lets Android pass it between
 * components as a Parcelable. writeToParcel lets Add write its part first and then appends 24
 * strings in a fixed order. CREATOR calls the Parcel constructor, which consumes the Add part
 * through super(in) and then reads the same 24 strings in the same order. A Parcel carries no
 * field names, so the two lists form one contract: a field that is added, removed or moved must
 * change in both lists at the same position. Outside of parceling, the fields are plain Strings
 * behind accessors.
 */
package com.aldato.spf.manager.estrus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldato.spf.manager.bean.Add;

/**
 * Several values come in pairs, such as is_youqing with is_youqing_nm, z_pig_type with
 * z_pig_type_nm and z_result with z_result_nm; each half is its own field, and no accessor keeps
 * the two in step.
 */
public class FaQing extends Add implements Parcelable {
    //发情日期
    private String z_estrus_date;

    //舍名称
    private String z_dorm_name;

    //是否有情
    private String is_youqing_nm;

    private String z_zc_id;

    //审核人
    private String z_approve_staff;

    //审核时间
    private String z_approve_date;

    //录入时间
    private String z_entering_date;

    //录入人
    private String z_entering_staff_nm;

    //背膘
    private String z_backfat;

    //执行人
    private String z_zxr;

    private String zxr_nm;

    //体重
    private String z_weight;
    //品种
    private String z_pig_t_name;
    //发情结果
    private String z_result;

    private String is_youqing;
    //发情时间
    private String z_estrus_time;
    //耳号
    private String z_one_no_AUTO;
    //猪只类型
    private String z_pig_type;

    private String z_org_nm;

    private String z_if_backup;

    /**
     * Kept alongside z_estrus_time; the two are separate fields, and each is parceled in its own
     * slot.
     */
    private String z_es_time;

    private String z_pig_type_nm;

    private String z_result_nm;

    private String z_record_num;

    /**
     * Leaves every field of this class null; the setters fill in values afterwards.
     */
    public FaQing() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. For example, if the z_result read were
     * dropped, is_youqing would receive the z_result string, each later field would shift back by
     * one, and z_record_num would end up holding the z_result_nm string.
     */
    public FaQing(Parcel in) {
        // Add's own fields come first in the parcel, so this call must consume exactly what
        // super.writeToParcel produced before the reads below start.
        super(in);
        this.z_estrus_date = in.readString();
        this.z_dorm_name = in.readString();
        this.is_youqing_nm = in.readString();
        this.z_zc_id = in.readString();
        this.z_approve_staff = in.readString();
        this.z_approve_date = in.readString();
        this.z_entering_date = in.readString();
        this.z_entering_staff_nm = in.readString();
        this.z_backfat = in.readString();
        this.z_zxr = in.readString();
        this.zxr_nm = in.readString();
        this.z_weight = in.readString();
        this.z_pig_t_name = in.readString();
        this.z_result = in.readString();
         this.is_youqing = in.readString();
         this.z_estrus_time = in.readString();
         this.z_one_no_AUTO = in.readString();
         this.z_pig_type = in.readString();
         this.z_org_nm = in.readString();
         this.z_if_backup = in.readString();
         this.z_es_time = in.readString();
         this.z_pig_type_nm = in.readString();
         this.z_result_nm = in.readString();
         this.z_record_num = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild FaQing objects, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<FaQing> CREATOR = new Creator<FaQing>() {
        @Override
        public FaQing createFromParcel(Parcel in) {

            return new FaQing(in);
        }

        @Override
        public FaQing[] newArray(int size) {
            return new FaQing[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the Add part first mirrors super(in) in the Parcel constructor; moving this call
        // below the string writes would misalign every value on read.
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns null for it, so unset fields survive a
        // round trip as null.
        dest.writeString(z_estrus_date);
        dest.writeString(z_dorm_name);
        dest.writeString(is_youqing_nm);
        dest.writeString(z_zc_id);
        dest.writeString(z_approve_staff);
        dest.writeString(z_approve_date);
        dest.writeString(z_entering_date);
        dest.writeString(z_entering_staff_nm);
        dest.writeString(z_backfat);
        dest.writeString(z_zxr);
        dest.writeString(zxr_nm);
        dest.writeString(z_weight);
        dest.writeString(z_pig_t_name);
        dest.writeString(z_result);
        // The write list follows the order in which the fields are declared, but only its match
        // with the constructor's read list matters; declaration order itself has no effect on the
        // parcel.
        dest.writeString(is_youqing);
        dest.writeString(z_estrus_time);
        dest.writeString(z_one_no_AUTO);
        dest.writeString(z_pig_type);
        dest.writeString(z_org_nm);
        dest.writeString(z_if_backup);
        dest.writeString(z_es_time);
        dest.writeString(z_pig_type_nm);
        dest.writeString(z_result_nm);
        // This is the final write; a field appended to the class must also be read after
        // z_record_num in the constructor.
        dest.writeString(z_record_num);
    }

    public String getZ_estrus_date() {
        return z_estrus_date;
    }

    public void setZ_estrus_date(String z_estrus_date) {
        this.z_estrus_date = z_estrus_date;
    }

    public String getZ_dorm_name() {
        return z_dorm_name;
    }

    public void setZ_dorm_name(String z_dorm_name) {
        this.z_dorm_name = z_dorm_name;
    }

    /**
     * Paired by name with is_youqing; it is parceled in a different slot and is never derived from
     * is_youqing here.
     */
    public String getIs_youqing_nm() {
        return is_youqing_nm;
    }

    public void setIs_youqing_nm(String is_youqing_nm) {
        this.is_youqing_nm = is_youqing_nm;
    }

    public String getZ_zc_id() {
        return z_zc_id;
    }

    public void setZ_zc_id(String z_zc_id) {
        this.z_zc_id = z_zc_id;
    }

    public String getZ_approve_staff() {
        return z_approve_staff;
    }

    public void setZ_approve_staff(String z_approve_staff) {
        this.z_approve_staff = z_approve_staff;
    }

    public String getZ_approve_date() {
        return z_approve_date;
    }

    public void setZ_approve_date(String z_approve_date) {
        this.z_approve_date = z_approve_date;
    }

    public String getZ_entering_date() {
        return z_entering_date;
    }

    public void setZ_entering_date(String z_entering_date) {
        this.z_entering_date = z_entering_date;
    }

    public String getZ_entering_staff_nm() {
        return z_entering_staff_nm;
    }

    public void setZ_entering_staff_nm(String z_entering_staff_nm) {
        this.z_entering_staff_nm = z_entering_staff_nm;
    }

    public String getZ_backfat() {
        return z_backfat;
    }

    public void setZ_backfat(String z_backfat) {
        this.z_backfat = z_backfat;
    }

    public String getZ_zxr() {
        return z_zxr;
    }

    public void setZ_zxr(String z_zxr) {
        this.z_zxr = z_zxr;
    }

    public String getZxr_nm() {
        return zxr_nm;
    }

    public void setZxr_nm(String zxr_nm) {
        this.zxr_nm = zxr_nm;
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

    public String getZ_result() {
        return z_result;
    }

    public void setZ_result(String z_result) {
        this.z_result = z_result;
    }

    public String getIs_youqing() {
        return is_youqing;
    }

    public void setIs_youqing(String is_youqing) {
        this.is_youqing = is_youqing;
    }

    public String getZ_estrus_time() {
        return z_estrus_time;
    }

    public void setZ_estrus_time(String z_estrus_time) {
        this.z_estrus_time = z_estrus_time;
    }

    public String getZ_one_no_AUTO() {
        return z_one_no_AUTO;
    }

    public void setZ_one_no_AUTO(String z_one_no_AUTO) {
        this.z_one_no_AUTO = z_one_no_AUTO;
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

    public String getZ_if_backup() {
        return z_if_backup;
    }

    public void setZ_if_backup(String z_if_backup) {
        this.z_if_backup = z_if_backup;
    }

    public String getZ_es_time() {
        return z_es_time;
    }

    public void setZ_es_time(String z_es_time) {
        this.z_es_time = z_es_time;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_result_nm() {
        return z_result_nm;
    }

    public void setZ_result_nm(String z_result_nm) {
        this.z_result_nm = z_result_nm;
    }

    public String getZ_record_num() {
        return z_record_num;
    }

    /**
     * Changes only this object; a copy already sent through a Parcel keeps the old value.
     */
    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }
}
