/*
 * Holds one weaning record as plain strings, on top of the shared fields it inherits from Add, so
 * that it can be passed between Android components as a Parcelable. The accessors only store and
 * return references; nothing here parses, validates or derives a value. writeToParcel flattens the
 * object. readFromParcel and the Parcel constructor both rebuild it: Add first consumes its own
 * strings, then this class's 26 strings are read in one fixed order. CREATOR connects the Parcel
 * constructor to the framework, so any new field must be handled at the same position in all three
 * places.
 */
package com.aldato.spf.manager.ablactation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldato.spf.manager.bean.Add;

/**
 * @Desc 断奶实体类
 */
public class DuanNai extends Add implements Parcelable {

    /**
     * Every value in this class is kept as a String, including dates and weights, so callers must
     * parse or format them themselves; an unset field stays null.
     */
    private String z_ablactation_date;//断奶日期

    private String z_ablactation_way;//断奶方式

    private String z_birth_id;//产仔档案表id
    private String z_birth_num;//断奶对应产仔数


    private String z_breed_id;//品种

    private String z_avg_weight;//平均窝重

    private String z_dn_sum;//断奶数量
    private String z_backfat;//母猪背膘
    private String z_jr;//寄入
    private String z_jc;//寄出

    private String z_dorm_r;//断奶仔舍



    private String z_sum_zz;//当前存栏
    private String z_ablactation_wz;//断奶窝重(kg)
    private String remarks;//备注

    //原始数据，修改提交
    private String p_z_birth_id_ori;
    /**
     * Nothing in this class copies the current birth id, date, animal id or birth count into these
     * fields; they hold whatever a caller last set and are parceled alongside the live values.
     */
    private String p_z_ablactation_date_ori;
    private String p_z_zzda_id_ori;
    private String p_z_birth_num_ori;

    //合并字段
    private String z_id_key;
    /**
     * z_id_key and z_vou_id are separate from the id_key and vou_id inherited from Add; both pairs
     * are written to the parcel independently, so setting one never changes the other.
     */
    private String z_vou_id;

    private String z_dorm_zr;//仔舍主任
    private String z_dorm_zr_nm;//仔舍主任名称
    /**
     * Kept next to z_ablactation_way with no link between them; changing one through its setter
     * leaves the other untouched.
     */
    private String z_ablactation_way_nm;//断奶方式名称
    private String z_dn_nest_kg;//断奶窝重
    private String z_jr_num;//寄入量
    private String z_jc_num;//寄出量


    public String getZ_ablactation_date() {
        return z_ablactation_date;
    }

    /**
     * Setters store the given reference as is, null included; Parcel.writeString accepts null and
     * readString returns it as null, so a null field survives a parcel round trip.
     */
    public void setZ_ablactation_date(String z_ablactation_date) {
        this.z_ablactation_date = z_ablactation_date;
    }

    public String getZ_ablactation_way() {
        return z_ablactation_way;
    }

    public void setZ_ablactation_way(String z_ablactation_way) {
        this.z_ablactation_way = z_ablactation_way;
    }

    public String getZ_birth_id() {
        return z_birth_id;
    }

    public void setZ_birth_id(String z_birth_id) {
        this.z_birth_id = z_birth_id;
    }

    public String getZ_birth_num() {
        return z_birth_num;
    }

    public void setZ_birth_num(String z_birth_num) {
        this.z_birth_num = z_birth_num;
    }

    public String getZ_breed_id() {
        return z_breed_id;
    }

    public void setZ_breed_id(String z_breed_id) {
        this.z_breed_id = z_breed_id;
    }

    public String getZ_avg_weight() {
        return z_avg_weight;
    }

    public void setZ_avg_weight(String z_avg_weight) {
        this.z_avg_weight = z_avg_weight;
    }

    public String getZ_dn_sum() {
        return z_dn_sum;
    }

    public void setZ_dn_sum(String z_dn_sum) {
        this.z_dn_sum = z_dn_sum;
    }

    public String getZ_backfat() {
        return z_backfat;
    }

    public void setZ_backfat(String z_backfat) {
        this.z_backfat = z_backfat;
    }

    public String getZ_jr() {
        return z_jr;
    }

    public void setZ_jr(String z_jr) {
        this.z_jr = z_jr;
    }

    public String getZ_jc() {
        return z_jc;
    }

    public void setZ_jc(String z_jc) {
        this.z_jc = z_jc;
    }

    public String getZ_dorm_r() {
        return z_dorm_r;
    }

    public void setZ_dorm_r(String z_dorm_r) {
        this.z_dorm_r = z_dorm_r;
    }

    public String getZ_sum_zz() {
        return z_sum_zz;
    }

    public void setZ_sum_zz(String z_sum_zz) {
        this.z_sum_zz = z_sum_zz;
    }

    public String getZ_ablactation_wz() {
        return z_ablactation_wz;
    }

    public void setZ_ablactation_wz(String z_ablactation_wz) {
        this.z_ablactation_wz = z_ablactation_wz;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getP_z_birth_id_ori() {
        return p_z_birth_id_ori;
    }

    public void setP_z_birth_id_ori(String p_z_birth_id_ori) {
        this.p_z_birth_id_ori = p_z_birth_id_ori;
    }

    public String getP_z_ablactation_date_ori() {
        return p_z_ablactation_date_ori;
    }

    public void setP_z_ablactation_date_ori(String p_z_ablactation_date_ori) {
        this.p_z_ablactation_date_ori = p_z_ablactation_date_ori;
    }

    public String getP_z_zzda_id_ori() {
        return p_z_zzda_id_ori;
    }

    public void setP_z_zzda_id_ori(String p_z_zzda_id_ori) {
        this.p_z_zzda_id_ori = p_z_zzda_id_ori;
    }

    public String getP_z_birth_num_ori() {
        return p_z_birth_num_ori;
    }

    public void setP_z_birth_num_ori(String p_z_birth_num_ori) {
        this.p_z_birth_num_ori = p_z_birth_num_ori;
    }

    public String getZ_id_key() {
        return z_id_key;
    }

    public void setZ_id_key(String z_id_key) {
        this.z_id_key = z_id_key;
    }

    public String getZ_vou_id() {
        return z_vou_id;
    }

    public void setZ_vou_id(String z_vou_id) {
        this.z_vou_id = z_vou_id;
    }

    public String getZ_dorm_zr() {
        return z_dorm_zr;
    }

    public void setZ_dorm_zr(String z_dorm_zr) {
        this.z_dorm_zr = z_dorm_zr;
    }

    public String getZ_dorm_zr_nm() {
        return z_dorm_zr_nm;
    }

    public void setZ_dorm_zr_nm(String z_dorm_zr_nm) {
        this.z_dorm_zr_nm = z_dorm_zr_nm;
    }

    public String getZ_ablactation_way_nm() {
        return z_ablactation_way_nm;
    }

    public void setZ_ablactation_way_nm(String z_ablactation_way_nm) {
        this.z_ablactation_way_nm = z_ablactation_way_nm;
    }

    public String getZ_dn_nest_kg() {
        return z_dn_nest_kg;
    }

    public void setZ_dn_nest_kg(String z_dn_nest_kg) {
        this.z_dn_nest_kg = z_dn_nest_kg;
    }

    public String getZ_jr_num() {
        return z_jr_num;
    }

    public void setZ_jr_num(String z_jr_num) {
        this.z_jr_num = z_jr_num;
    }

    public String getZ_jc_num() {
        return z_jc_num;
    }

    public void setZ_jc_num(String z_jc_num) {
        this.z_jc_num = z_jc_num;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors or other special
        // objects.
        return 0;
    }

    /**
     * The parent's 15 strings go first, then this class's fields in declaration order; the flags
     * are only passed up to Add, whose writes do not use them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Skipping this call would shift every later string, and readers, which consume Add's
        // strings first, would load the wrong values into every field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.z_ablactation_date);
        dest.writeString(this.z_ablactation_way);
        dest.writeString(this.z_birth_id);
        dest.writeString(this.z_birth_num);
        dest.writeString(this.z_breed_id);
        dest.writeString(this.z_avg_weight);
        dest.writeString(this.z_dn_sum);
        dest.writeString(this.z_backfat);
        dest.writeString(this.z_jr);
        dest.writeString(this.z_jc);
        dest.writeString(this.z_dorm_r);
        dest.writeString(this.z_sum_zz);
        dest.writeString(this.z_ablactation_wz);
        dest.writeString(this.remarks);
        dest.writeString(this.p_z_birth_id_ori);
        dest.writeString(this.p_z_ablactation_date_ori);
        dest.writeString(this.p_z_zzda_id_ori);
        dest.writeString(this.p_z_birth_num_ori);
        dest.writeString(this.z_id_key);
        dest.writeString(this.z_vou_id);
        dest.writeString(this.z_dorm_zr);
        dest.writeString(this.z_dorm_zr_nm);
        dest.writeString(this.z_ablactation_way_nm);
        dest.writeString(this.z_dn_nest_kg);
        dest.writeString(this.z_jr_num);
        dest.writeString(this.z_jc_num);
    }

    /**
     * Refills an existing object from a parcel written by writeToParcel; the order must match it
     * exactly, since strings carry no names and a swapped pair would silently swap values.
     */
    @Override
    public void readFromParcel(Parcel source) {
        // Add's 15 strings sit first in the parcel, so they must be consumed before any of this
        // class's fields are read.
        super.readFromParcel(source);
        this.z_ablactation_date = source.readString();
        this.z_ablactation_way = source.readString();
        this.z_birth_id = source.readString();
        this.z_birth_num = source.readString();
        this.z_breed_id = source.readString();
        this.z_avg_weight = source.readString();
        this.z_dn_sum = source.readString();
        this.z_backfat = source.readString();
        this.z_jr = source.readString();
        this.z_jc = source.readString();
        this.z_dorm_r = source.readString();
        this.z_sum_zz = source.readString();
        this.z_ablactation_wz = source.readString();
        this.remarks = source.readString();
        this.p_z_birth_id_ori = source.readString();
        this.p_z_ablactation_date_ori = source.readString();
        this.p_z_zzda_id_ori = source.readString();
        this.p_z_birth_num_ori = source.readString();
        this.z_id_key = source.readString();
        this.z_vou_id = source.readString();
        this.z_dorm_zr = source.readString();
        this.z_dorm_zr_nm = source.readString();
        this.z_ablactation_way_nm = source.readString();
        this.z_dn_nest_kg = source.readString();
        this.z_jr_num = source.readString();
        this.z_jc_num = source.readString();
    }

    /**
     * Leaves every field null, including the inherited ones.
     */
    public DuanNai() {
    }

    /**
     * Rebuilds an object for CREATOR; super(in) reads Add's strings first, and the reads below
     * repeat readFromParcel's order, so a change to one list must be mirrored in the other and in
     * writeToParcel.
     */
    public DuanNai(Parcel in) {
        super(in);
        this.z_ablactation_date = in.readString();
        this.z_ablactation_way = in.readString();
        this.z_birth_id = in.readString();
        this.z_birth_num = in.readString();
        this.z_breed_id = in.readString();
        this.z_avg_weight = in.readString();
        this.z_dn_sum = in.readString();
        this.z_backfat = in.readString();
        this.z_jr = in.readString();
        this.z_jc = in.readString();
        this.z_dorm_r = in.readString();
        this.z_sum_zz = in.readString();
        this.z_ablactation_wz = in.readString();
        this.remarks = in.readString();
        this.p_z_birth_id_ori = in.readString();
        this.p_z_ablactation_date_ori = in.readString();
        this.p_z_zzda_id_ori = in.readString();
        this.p_z_birth_num_ori = in.readString();
        this.z_id_key = in.readString();
        this.z_vou_id = in.readString();
        this.z_dorm_zr = in.readString();
        this.z_dorm_zr_nm = in.readString();
        this.z_ablactation_way_nm = in.readString();
        this.z_dn_nest_kg = in.readString();
        this.z_jr_num = in.readString();
        this.z_jc_num = in.readString();
    }

    /**
     * The framework finds this static field by name on the concrete class when unparceling, so it
     * must stay public static final and named CREATOR; it shadows Add.CREATOR so a DuanNai comes
     * back as a DuanNai rather than a plain Add.
     */
    public static final Parcelable.Creator<DuanNai> CREATOR = new Parcelable.Creator<DuanNai>() {
        @Override
        public DuanNai createFromParcel(Parcel source) {
            return new DuanNai(source);
        }

        // Returns an array of nulls of the requested size for the framework to fill.
        @Override
        public DuanNai[] newArray(int size) {
            return new DuanNai[size];
        }
    };
}
