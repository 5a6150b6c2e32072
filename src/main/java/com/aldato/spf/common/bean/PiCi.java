/*
 * Holds a record of 19 string fields and lets Android pass it as a Parcel. writeToParcel writes
 * the fields in a fixed order. Both the Parcel constructor (reached through CREATOR) and
 * readFromParcel consume them in that same order. All three sequences must be kept aligned
 * whenever a field is added, removed or reordered. Setters and getters pass values through without
 * checks.
 */
package com.aldato.spf.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/*
* 批次实体对象
* */
public class PiCi implements Parcelable {

    /**
     * Android finds this public static field by its name when unparceling, even though it is
     * declared ahead of the instance fields. createFromParcel hands the Parcel to the constructor
     * that reads the fields back.
     */
    public static final Creator<PiCi> CREATOR = new Creator<PiCi>() {
        @Override
        public PiCi createFromParcel(Parcel source) {
            return new PiCi(source);
        }

        @Override
        public PiCi[] newArray(int size) {
            // Returns an array of the given size with every slot null, for the framework to fill.
            return new PiCi[size];
        }
    };

    /**
     * Every field is a String and starts as null. A null written by writeString comes back as null
     * from readString.
     */
    private String z_strain_id_z;
    private String z_strain_nm_z;
    private String id_key;
    private String z_pc_no;
    private String z_zc_nm;
    private String z_dorm_nm;
    private String z_dorm;
    private String z_mr;
    private String z_month;
    private String z_zc_id;
    private String z_age;
    private String z_opt_nm;
    private String z_in_date;
    private String curr_age;
    private String z_pig_type;
    /**
     * rn and z_qm_zz are strings here, unlike the same names in IndNumberBean, which are ints
     * defaulting to 0. Here they default to null and go through writeString and readString like
     * every other field. The parcel layouts of the two classes therefore differ and cannot stand
     * in for each other.
     */
    private String rn;
    private String z_qm_zz;
    private String z_batch_id;
    private String z_batch_nm;

    /**
     * Each getter and setter pair below stores or returns its field as is, null included, with no
     * conversion.
     */
    public String getZ_strain_id_z() {
        return z_strain_id_z;
    }

    public void setZ_strain_id_z(String z_strain_id_z) {
        this.z_strain_id_z = z_strain_id_z;
    }

    public String getZ_strain_nm_z() {
        return z_strain_nm_z;
    }

    public void setZ_strain_nm_z(String z_strain_nm_z) {
        this.z_strain_nm_z = z_strain_nm_z;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_pc_no() {
        return z_pc_no;
    }

    public void setZ_pc_no(String z_pc_no) {
        this.z_pc_no = z_pc_no;
    }

    public String getZ_zc_nm() {
        return z_zc_nm;
    }

    public void setZ_zc_nm(String z_zc_nm) {
        this.z_zc_nm = z_zc_nm;
    }

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_mr() {
        return z_mr;
    }

    public void setZ_mr(String z_mr) {
        this.z_mr = z_mr;
    }

    public String getZ_month() {
        return z_month;
    }

    public void setZ_month(String z_month) {
        this.z_month = z_month;
    }

    public String getZ_zc_id() {
        return z_zc_id;
    }

    public void setZ_zc_id(String z_zc_id) {
        this.z_zc_id = z_zc_id;
    }

    public String getZ_age() {
        return z_age;
    }

    public void setZ_age(String z_age) {
        this.z_age = z_age;
    }

    public String getZ_opt_nm() {
        return z_opt_nm;
    }

    public void setZ_opt_nm(String z_opt_nm) {
        this.z_opt_nm = z_opt_nm;
    }

    public String getZ_in_date() {
        return z_in_date;
    }

    public void setZ_in_date(String z_in_date) {
        this.z_in_date = z_in_date;
    }

    public String getCurr_age() {
        return curr_age;
    }

    public void setCurr_age(String curr_age) {
        this.curr_age = curr_age;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getZ_qm_zz() {
        return z_qm_zz;
    }

    public void setZ_qm_zz(String z_qm_zz) {
        this.z_qm_zz = z_qm_zz;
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

    /**
     * Returns 0 because only strings are written, so the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 19 fields as strings in declaration order. The flags argument is ignored. The
     * Parcel constructor and readFromParcel both depend on exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.z_strain_id_z);
        dest.writeString(this.z_strain_nm_z);
        dest.writeString(this.id_key);
        dest.writeString(this.z_pc_no);
        dest.writeString(this.z_zc_nm);
        dest.writeString(this.z_dorm_nm);
        dest.writeString(this.z_dorm);
        dest.writeString(this.z_mr);
        dest.writeString(this.z_month);
        dest.writeString(this.z_zc_id);
        dest.writeString(this.z_age);
        dest.writeString(this.z_opt_nm);
        dest.writeString(this.z_in_date);
        dest.writeString(this.curr_age);
        dest.writeString(this.z_pig_type);
        dest.writeString(this.rn);
        dest.writeString(this.z_qm_zz);
        dest.writeString(this.z_batch_id);
        dest.writeString(this.z_batch_nm);
    }

    /**
     * Refills an existing instance from a Parcel, overwriting every field, in the same order the
     * Parcel constructor uses. The Parcel must be positioned at data from writeToParcel, or each
     * value lands in the wrong field. For example, swapping the first two reads would put the
     * z_strain_nm_z value into z_strain_id_z with no error raised.
     */
    public void readFromParcel(Parcel source) {
        this.z_strain_id_z = source.readString();
        this.z_strain_nm_z = source.readString();
        this.id_key = source.readString();
        this.z_pc_no = source.readString();
        this.z_zc_nm = source.readString();
        this.z_dorm_nm = source.readString();
        this.z_dorm = source.readString();
        this.z_mr = source.readString();
        this.z_month = source.readString();
        this.z_zc_id = source.readString();
        this.z_age = source.readString();
        this.z_opt_nm = source.readString();
        this.z_in_date = source.readString();
        this.curr_age = source.readString();
        this.z_pig_type = source.readString();
        this.rn = source.readString();
        this.z_qm_zz = source.readString();
        this.z_batch_id = source.readString();
        this.z_batch_nm = source.readString();
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public PiCi() {
        super();
    }

    /**
     * Reads the same sequence as readFromParcel but into a new instance. Changing one without the
     * other makes the two paths disagree about which value goes into which field.
     */
    public PiCi(Parcel in) {
        this.z_strain_id_z = in.readString();
        this.z_strain_nm_z = in.readString();
        this.id_key = in.readString();
        this.z_pc_no = in.readString();
        this.z_zc_nm = in.readString();
        this.z_dorm_nm = in.readString();
        this.z_dorm = in.readString();
        this.z_mr = in.readString();
        this.z_month = in.readString();
        this.z_zc_id = in.readString();
        this.z_age = in.readString();
        this.z_opt_nm = in.readString();
        this.z_in_date = in.readString();
        this.curr_age = in.readString();
        this.z_pig_type = in.readString();
        this.rn = in.readString();
        this.z_qm_zz = in.readString();
        this.z_batch_id = in.readString();
        this.z_batch_nm = in.readString();
    }
}
