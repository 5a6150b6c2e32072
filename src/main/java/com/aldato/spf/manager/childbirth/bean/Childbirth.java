/*
 * Holds one farrowing record as strings and lets it pass between Android components as a
 * Parcelable. The parent Add's data goes into the parcel first, then this class's twenty-eight
 * strings in one fixed order. writeToParcel, readFromParcel and the Parcel constructor must all
 * use that same order, and CREATOR builds instances through the Parcel constructor. Every count,
 * weight and date is kept as a String, so any parsing or checking falls to the code that reads the
 * getters.
 */
package com.aldato.spf.manager.childbirth.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldato.spf.manager.bean.Add;

/** 分娩记录 */
public class Childbirth extends Add implements Parcelable {

    /**
     * Each field is a String, counts and weights included, so a blank or non-numeric value is kept
     * as given; each stays null until set or read from a parcel.
     */
    private String z_birth_date;// birth_date 分娩日期
    private String z_sum_zz;// sum_zz 总仔数
    private String z_qualified;// qualified 健仔数
    private String z_weak_zz;// weak_zz 弱仔数
    private String z_deformity;// deformity 畸形数
    private String z_weak_die;// weak_die 弱仔死亡数
    private String z_mummy;// mummy 木乃伊
    private String z_strain_nm_z;// strain_nm 品系
    private String z_birth_state;// birth_state 分娩状态
    private String z_birth_state_nm;// birth_state_nm 分娩状态 中文
    private String z_batch_id;// batch_id 批次ID 可为空
    private String z_batch_nm;// batch_nm 批次名称 可为空
    private String z_backfat;// backfat 平均背膘
    private String z_breed_id;// breed_id 胎次
    private String z_birth_num;// birth_num 窝编号（同一头母猪一个胎次所生的猪为同一窝猪）
    private String z_first_w;// first_w 初生重
    private String z_approve_staff;// approve_staff 接产员
    /**
     * The fields from here down to z_live_die have no description in the code; they are parceled
     * in declaration order right after z_approve_staff.
     */
    private String z_zxr;
    private String z_dorm_zr;
    private String z_live_zz;
    private String z_sy_zz;
    private String z_die;
    private String z_live_die;

    /**
     * Both original-value fields go into the parcel after z_live_die, so a record that is passed
     * on carries the earlier date and parity beside the current ones.
     */
    private String p_z_birth_date_ori;// 修改是原分娩时间
    private String p_z_breed_id_ori;// 修改是原胎次
    private String z_id_key;

    /**
     * These two are declared last and are also written and read last, after z_id_key; a new field
     * added at the end of all three parcel methods leaves the position of every earlier field
     * unchanged.
     */
    private String z_fresh_die;
    private String z_ole_die;

    /**
     * The accessors below do no conversion or checks; a null passed to a setter is stored and
     * later written to the parcel as a null string.
     */
    public String getZ_fresh_die() {
        return z_fresh_die;
    }

    public void setZ_fresh_die(String z_fresh_die) {
        this.z_fresh_die = z_fresh_die;
    }

    public String getZ_ole_die() {
        return z_ole_die;
    }

    public void setZ_ole_die(String z_ole_die) {
        this.z_ole_die = z_ole_die;
    }

    public String getZ_birth_date() {
        return z_birth_date;
    }

    public void setZ_birth_date(String z_birth_date) {
        this.z_birth_date = z_birth_date;
    }

    public String getZ_sum_zz() {
        return z_sum_zz;
    }

    public void setZ_sum_zz(String z_sum_zz) {
        this.z_sum_zz = z_sum_zz;
    }

    public String getZ_qualified() {
        return z_qualified;
    }

    public void setZ_qualified(String z_qualified) {
        this.z_qualified = z_qualified;
    }

    public String getZ_weak_zz() {
        return z_weak_zz;
    }

    public void setZ_weak_zz(String z_weak_zz) {
        this.z_weak_zz = z_weak_zz;
    }

    public String getZ_deformity() {
        return z_deformity;
    }

    public void setZ_deformity(String z_deformity) {
        this.z_deformity = z_deformity;
    }

    public String getZ_weak_die() {
        return z_weak_die;
    }

    public void setZ_weak_die(String z_weak_die) {
        this.z_weak_die = z_weak_die;
    }

    public String getZ_mummy() {
        return z_mummy;
    }

    public void setZ_mummy(String z_mummy) {
        this.z_mummy = z_mummy;
    }

    public String getZ_strain_nm_z() {
        return z_strain_nm_z;
    }

    public void setZ_strain_nm_z(String z_strain_nm_z) {
        this.z_strain_nm_z = z_strain_nm_z;
    }

    public String getZ_birth_state() {
        return z_birth_state;
    }

    public void setZ_birth_state(String z_birth_state) {
        this.z_birth_state = z_birth_state;
    }

    public String getZ_birth_state_nm() {
        return z_birth_state_nm;
    }

    public void setZ_birth_state_nm(String z_birth_state_nm) {
        this.z_birth_state_nm = z_birth_state_nm;
    }

    public String getZ_batch_id() {
        return z_batch_id;
    }

    public void setZ_batch_id(String z_batch_id) {
        this.z_batch_id = z_batch_id;
    }

    public String getZ_batch_nm() {
        return z_batch_nm;
    }

    public void setZ_batch_nm(String z_batch_nm) {
        this.z_batch_nm = z_batch_nm;
    }

    public String getZ_backfat() {
        return z_backfat;
    }

    public void setZ_backfat(String z_backfat) {
        this.z_backfat = z_backfat;
    }

    public String getZ_breed_id() {
        return z_breed_id;
    }

    public void setZ_breed_id(String z_breed_id) {
        this.z_breed_id = z_breed_id;
    }

    public String getZ_birth_num() {
        return z_birth_num;
    }

    public void setZ_birth_num(String z_birth_num) {
        this.z_birth_num = z_birth_num;
    }

    public String getZ_first_w() {
        return z_first_w;
    }

    public void setZ_first_w(String z_first_w) {
        this.z_first_w = z_first_w;
    }

    public String getZ_approve_staff() {
        return z_approve_staff;
    }

    public void setZ_approve_staff(String z_approve_staff) {
        this.z_approve_staff = z_approve_staff;
    }

    public String getZ_zxr() {
        return z_zxr;
    }

    public void setZ_zxr(String z_zxr) {
        this.z_zxr = z_zxr;
    }

    public String getZ_dorm_zr() {
        return z_dorm_zr;
    }

    public void setZ_dorm_zr(String z_dorm_zr) {
        this.z_dorm_zr = z_dorm_zr;
    }

    public String getZ_live_zz() {
        return z_live_zz;
    }

    public void setZ_live_zz(String z_live_zz) {
        this.z_live_zz = z_live_zz;
    }

    public String getZ_sy_zz() {
        return z_sy_zz;
    }

    public void setZ_sy_zz(String z_sy_zz) {
        this.z_sy_zz = z_sy_zz;
    }

    public String getZ_die() {
        return z_die;
    }

    public void setZ_die(String z_die) {
        this.z_die = z_die;
    }

    public String getZ_live_die() {
        return z_live_die;
    }

    public void setZ_live_die(String z_live_die) {
        this.z_live_die = z_live_die;
    }

    public String getP_z_birth_date_ori() {
        return p_z_birth_date_ori;
    }

    public void setP_z_birth_date_ori(String p_z_birth_date_ori) {
        this.p_z_birth_date_ori = p_z_birth_date_ori;
    }

    public String getP_z_breed_id_ori() {
        return p_z_breed_id_ori;
    }

    public void setP_z_breed_id_ori(String p_z_breed_id_ori) {
        this.p_z_breed_id_ori = p_z_breed_id_ori;
    }

    public String getZ_id_key() {
        return z_id_key;
    }

    public void setZ_id_key(String z_id_key) {
        this.z_id_key = z_id_key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because both readers call the superclass before
        // reading these strings; swapping the order would misalign every value.
        super.writeToParcel(dest, flags);
        // Write order is the contract: if a string X were written before z_sum_zz here but not
        // read in the readers, z_sum_zz would receive X, z_qualified would receive the total
        // count, and every later field would shift by one.
        dest.writeString(this.z_birth_date);
        dest.writeString(this.z_sum_zz);
        dest.writeString(this.z_qualified);
        dest.writeString(this.z_weak_zz);
        dest.writeString(this.z_deformity);
        dest.writeString(this.z_weak_die);
        dest.writeString(this.z_mummy);
        dest.writeString(this.z_strain_nm_z);
        dest.writeString(this.z_birth_state);
        dest.writeString(this.z_birth_state_nm);
        dest.writeString(this.z_batch_id);
        dest.writeString(this.z_batch_nm);
        dest.writeString(this.z_backfat);
        dest.writeString(this.z_breed_id);
        dest.writeString(this.z_birth_num);
        dest.writeString(this.z_first_w);
        dest.writeString(this.z_approve_staff);
        dest.writeString(this.z_zxr);
        dest.writeString(this.z_dorm_zr);
        dest.writeString(this.z_live_zz);
        dest.writeString(this.z_sy_zz);
        dest.writeString(this.z_die);
        dest.writeString(this.z_live_die);
        dest.writeString(this.p_z_birth_date_ori);
        dest.writeString(this.p_z_breed_id_ori);
        dest.writeString(this.z_id_key);
        // z_fresh_die and z_ole_die come last here, after z_id_key, and both readers also read
        // them last.
        dest.writeString(this.z_fresh_die);
        dest.writeString(this.z_ole_die);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.z_birth_date = source.readString();
        this.z_sum_zz = source.readString();
        this.z_qualified = source.readString();
        this.z_weak_zz = source.readString();
        this.z_deformity = source.readString();
        this.z_weak_die = source.readString();
        this.z_mummy = source.readString();
        this.z_strain_nm_z = source.readString();
        this.z_birth_state = source.readString();
        this.z_birth_state_nm = source.readString();
        this.z_batch_id = source.readString();
        this.z_batch_nm = source.readString();
        this.z_backfat = source.readString();
        this.z_breed_id = source.readString();
        this.z_birth_num = source.readString();
        this.z_first_w = source.readString();
        this.z_approve_staff = source.readString();
        this.z_zxr = source.readString();
        this.z_dorm_zr = source.readString();
        this.z_live_zz = source.readString();
        this.z_sy_zz = source.readString();
        this.z_die = source.readString();
        this.z_live_die = source.readString();
        this.p_z_birth_date_ori = source.readString();
        this.p_z_breed_id_ori = source.readString();
        this.z_id_key = source.readString();
        this.z_fresh_die = source.readString();
        this.z_ole_die = source.readString();
    }

    /**
     * Builds a record field by field through the setters, leaving this class's fields null.
     */
    public Childbirth() {
    }

    /**
     * Called by CREATOR: super(in) reads the parent's part, then the strings are read in
     * writeToParcel's order.
     */
    public Childbirth(Parcel in) {
        super(in);
        this.z_birth_date = in.readString();
        this.z_sum_zz = in.readString();
        this.z_qualified = in.readString();
        this.z_weak_zz = in.readString();
        this.z_deformity = in.readString();
        this.z_weak_die = in.readString();
        this.z_mummy = in.readString();
        this.z_strain_nm_z = in.readString();
        this.z_birth_state = in.readString();
        this.z_birth_state_nm = in.readString();
        this.z_batch_id = in.readString();
        this.z_batch_nm = in.readString();
        this.z_backfat = in.readString();
        this.z_breed_id = in.readString();
        this.z_birth_num = in.readString();
        this.z_first_w = in.readString();
        this.z_approve_staff = in.readString();
        this.z_zxr = in.readString();
        this.z_dorm_zr = in.readString();
        this.z_live_zz = in.readString();
        this.z_sy_zz = in.readString();
        this.z_die = in.readString();
        this.z_live_die = in.readString();
        this.p_z_birth_date_ori = in.readString();
        this.p_z_breed_id_ori = in.readString();
        this.z_id_key = in.readString();
        this.z_fresh_die = in.readString();
        this.z_ole_die = in.readString();
    }

    /**
     * Required for unmarshalling: createFromParcel hands off to the Parcel constructor, and
     * newArray returns an array of the requested size whose elements are all null.
     */
    public static final Creator<Childbirth> CREATOR = new Creator<Childbirth>() {
        @Override
        public Childbirth createFromParcel(Parcel source) {
            return new Childbirth(source);
        }

        @Override
        public Childbirth[] newArray(int size) {
            return new Childbirth[size];
        }
    };
}
