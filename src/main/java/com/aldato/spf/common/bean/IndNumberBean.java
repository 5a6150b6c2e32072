/*
 * Holds one record of 40 string fields and two int fields, and lets Android pass it between
 * components as a Parcel. writeToParcel writes the fields in a fixed order. CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in that same order. The two
 * sequences are the only link between writer and reader, so they must always be changed together.
 * To build a record by hand, use the no-argument constructor and the setters. The getters read the
 * values back, with no checks or conversion in either direction.
 */
package com.aldato.spf.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain mutable holder with no equals, hashCode or toString of its own. Two instances with
 * identical fields therefore compare unequal, and printing one gives the default Object text.
 */
public class IndNumberBean implements Parcelable {

    /**
     * Every string field may be null, because nothing in the class sets a default.
     * Parcel.writeString and readString carry a null through a round trip and return it as null.
     */
    private String z_overbit;
    private String z_record_num;
    private String z_days;
    private String z_dq_dorm_nm;
    private String z_breed_date;
    private String z_dq_qq;
    private String z_one_no;
    private String z_zzda_id;
    private String z_dq_status_nm;
    private String z_dq_dorm;
    private String z_birth_num;
    private String z_breed_id;
    private String id_key;
    private String z_breed_nm;
    private String z_breed;
    private String z_pig_type;
    private String z_dq_ycts;
    private String z_dq_tc;
    private String z_column_no;
    private String z_birth_id;
    private String z_breed_dorm;
    private String z_breed_rem;
    private String z_birthday;
    private String z_breed_dorm_nm;
    private String z_breed_rem_nm;
    private String z_dorm_nm;
    private String z_dorm_zr;
    private String z_strain_nm_z;
    private String z_pig_type_nm;
    private String z_date;
    private String z_org_nm;
    private String z_yc_date;
    private String z_backfat;
    private String z_sex;
    private String z_sex_nm;
    private String z_strain_id_z;
    private String z_batch_nm;
    private String z_batch_id;
    private String z_dorm;
    private String z_in_date;
    /**
     * These are the only primitive fields. Unlike the strings they start at 0 rather than null, so
     * a record never given either value still parcels and reads back as 0. They are written and
     * read after all 40 strings.
     */
    private int rn;
    private int z_qm_zz;

    /**
     * Leaves every string null and both ints 0. Callers then fill the record through the setters.
     */
    public IndNumberBean(){
    }

    /**
     * Rebuilds a record from a Parcel positioned at data written by writeToParcel. A Parcel has no
     * field names, only a running read position, so each readString takes whatever value comes
     * next. If two reads were swapped, say z_days read before z_record_num, each field would
     * silently receive the other's value. Putting a readInt where a string was written would
     * misread that value and leave every later read off position.
     */
    public IndNumberBean(Parcel in) {
        z_overbit = in.readString();
        z_record_num = in.readString();
        z_days = in.readString();
        z_dq_dorm_nm = in.readString();
        z_breed_date = in.readString();
        z_dq_qq = in.readString();
        z_one_no = in.readString();
        z_zzda_id = in.readString();
        z_dq_status_nm = in.readString();
        z_dq_dorm = in.readString();
        z_birth_num = in.readString();
        z_breed_id = in.readString();
        id_key = in.readString();
        z_breed_nm = in.readString();
        z_breed = in.readString();
        z_pig_type = in.readString();
        z_dq_ycts = in.readString();
        z_dq_tc = in.readString();
        z_column_no = in.readString();
        z_birth_id = in.readString();
        z_breed_dorm = in.readString();
        z_breed_rem = in.readString();
        z_birthday = in.readString();
        z_breed_dorm_nm = in.readString();
        z_breed_rem_nm = in.readString();
        z_dorm_nm = in.readString();
        z_dorm_zr = in.readString();
        z_strain_nm_z = in.readString();
        z_pig_type_nm = in.readString();
        z_date = in.readString();
        z_org_nm = in.readString();
        z_yc_date = in.readString();
        z_backfat = in.readString();
        z_sex = in.readString();
        z_sex_nm = in.readString();
        z_strain_id_z = in.readString();
        z_batch_nm = in.readString();
        z_batch_id = in.readString();
        z_dorm = in.readString();
        z_in_date = in.readString();
        // The two ints come last to match the final two writeInt calls. Reading them any earlier
        // would consume string data instead.
        rn = in.readInt();
        z_qm_zz = in.readInt();
    }

    /**
     * Returning 0 tells the framework the parcel holds no file descriptors. That is accurate here,
     * since every value written is a string or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the record in the declaration order of the fields. The flags argument is ignored, so
     * every call produces the same layout. A field added to the class must be written here and
     * read in the Parcel constructor at the same position. Otherwise its value does not survive
     * the trip and arrives as null or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(z_overbit);
        dest.writeString(z_record_num);
        dest.writeString(z_days);
        dest.writeString(z_dq_dorm_nm);
        dest.writeString(z_breed_date);
        dest.writeString(z_dq_qq);
        dest.writeString(z_one_no);
        dest.writeString(z_zzda_id);
        dest.writeString(z_dq_status_nm);
        dest.writeString(z_dq_dorm);
        dest.writeString(z_birth_num);
        dest.writeString(z_breed_id);
        dest.writeString(id_key);
        dest.writeString(z_breed_nm);
        dest.writeString(z_breed);
        dest.writeString(z_pig_type);
        dest.writeString(z_dq_ycts);
        dest.writeString(z_dq_tc);
        dest.writeString(z_column_no);
        dest.writeString(z_birth_id);
        dest.writeString(z_breed_dorm);
        dest.writeString(z_breed_rem);
        dest.writeString(z_birthday);
        dest.writeString(z_breed_dorm_nm);
        dest.writeString(z_breed_rem_nm);
        dest.writeString(z_dorm_nm);
        dest.writeString(z_dorm_zr);
        dest.writeString(z_strain_nm_z);
        dest.writeString(z_pig_type_nm);
        dest.writeString(z_date);
        dest.writeString(z_org_nm);
        dest.writeString(z_yc_date);
        dest.writeString(z_backfat);
        dest.writeString(z_sex);
        dest.writeString(z_sex_nm);
        dest.writeString(z_strain_id_z);
        dest.writeString(z_batch_nm);
        dest.writeString(z_batch_id);
        dest.writeString(z_dorm);
        dest.writeString(z_in_date);
        // Written after the last string so that the reader's two readInt calls line up with them.
        dest.writeInt(rn);
        dest.writeInt(z_qm_zz);
    }

    /**
     * Android looks up a public static field with exactly this name when unparceling, for example
     * when reading a Bundle or Intent extra that holds this record. Renaming or removing the field
     * makes that read fail at run time.
     */
    public static final Creator<IndNumberBean> CREATOR = new Creator<IndNumberBean>() {
        @Override
        public IndNumberBean createFromParcel(Parcel in) {
            return new IndNumberBean(in);
        }

        @Override
        public IndNumberBean[] newArray(int size) {
            return new IndNumberBean[size];
        }
    };

    /**
     * Each getter and setter pair below passes its field through unchanged, with no trimming,
     * parsing or null check. A setter can store null, and that null is parcelled and restored as
     * null.
     */
    public String getZ_overbit() {
        return z_overbit;
    }

    public void setZ_overbit(String z_overbit) {
        this.z_overbit = z_overbit;
    }

    public String getZ_record_num() {
        return z_record_num;
    }

    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }

    public String getZ_days() {
        return z_days;
    }

    public void setZ_days(String z_days) {
        this.z_days = z_days;
    }

    public String getZ_dq_dorm_nm() {
        return z_dq_dorm_nm;
    }

    public void setZ_dq_dorm_nm(String z_dq_dorm_nm) {
        this.z_dq_dorm_nm = z_dq_dorm_nm;
    }

    public String getZ_breed_date() {
        return z_breed_date;
    }

    public void setZ_breed_date(String z_breed_date) {
        this.z_breed_date = z_breed_date;
    }

    public String getZ_dq_qq() {
        return z_dq_qq;
    }

    public void setZ_dq_qq(String z_dq_qq) {
        this.z_dq_qq = z_dq_qq;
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

    public String getZ_dq_status_nm() {
        return z_dq_status_nm;
    }

    public void setZ_dq_status_nm(String z_dq_status_nm) {
        this.z_dq_status_nm = z_dq_status_nm;
    }

    public String getZ_dq_dorm() {
        return z_dq_dorm;
    }

    public void setZ_dq_dorm(String z_dq_dorm) {
        this.z_dq_dorm = z_dq_dorm;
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

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_breed_nm() {
        return z_breed_nm;
    }

    public void setZ_breed_nm(String z_breed_nm) {
        this.z_breed_nm = z_breed_nm;
    }

    public String getZ_breed() {
        return z_breed;
    }

    public void setZ_breed(String z_breed) {
        this.z_breed = z_breed;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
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

    public String getZ_column_no() {
        return z_column_no;
    }

    public void setZ_column_no(String z_column_no) {
        this.z_column_no = z_column_no;
    }

    public String getZ_birth_id() {
        return z_birth_id;
    }

    public void setZ_birth_id(String z_birth_id) {
        this.z_birth_id = z_birth_id;
    }

    public String getZ_breed_dorm() {
        return z_breed_dorm;
    }

    public void setZ_breed_dorm(String z_breed_dorm) {
        this.z_breed_dorm = z_breed_dorm;
    }

    public String getZ_breed_rem() {
        return z_breed_rem;
    }

    public void setZ_breed_rem(String z_breed_rem) {
        this.z_breed_rem = z_breed_rem;
    }

    public String getZ_birthday() {
        return z_birthday;
    }

    public void setZ_birthday(String z_birthday) {
        this.z_birthday = z_birthday;
    }

    public String getZ_breed_dorm_nm() {
        return z_breed_dorm_nm;
    }

    public void setZ_breed_dorm_nm(String z_breed_dorm_nm) {
        this.z_breed_dorm_nm = z_breed_dorm_nm;
    }

    public String getZ_breed_rem_nm() {
        return z_breed_rem_nm;
    }

    public void setZ_breed_rem_nm(String z_breed_rem_nm) {
        this.z_breed_rem_nm = z_breed_rem_nm;
    }

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
    }

    public String getZ_dorm_zr() {
        return z_dorm_zr;
    }

    public void setZ_dorm_zr(String z_dorm_zr) {
        this.z_dorm_zr = z_dorm_zr;
    }

    public String getZ_strain_nm_z() {
        return z_strain_nm_z;
    }

    public void setZ_strain_nm_z(String z_strain_nm_z) {
        this.z_strain_nm_z = z_strain_nm_z;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_date() {
        return z_date;
    }

    public void setZ_date(String z_date) {
        this.z_date = z_date;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }

    public String getZ_yc_date() {
        return z_yc_date;
    }

    public void setZ_yc_date(String z_yc_date) {
        this.z_yc_date = z_yc_date;
    }

    public String getZ_backfat() {
        return z_backfat;
    }

    public void setZ_backfat(String z_backfat) {
        this.z_backfat = z_backfat;
    }

    public String getZ_sex() {
        return z_sex;
    }

    public void setZ_sex(String z_sex) {
        this.z_sex = z_sex;
    }

    public String getZ_sex_nm() {
        return z_sex_nm;
    }

    public void setZ_sex_nm(String z_sex_nm) {
        this.z_sex_nm = z_sex_nm;
    }

    public String getZ_strain_id_z() {
        return z_strain_id_z;
    }

    public void setZ_strain_id_z(String z_strain_id_z) {
        this.z_strain_id_z = z_strain_id_z;
    }

    public String getZ_batch_nm() {
        return z_batch_nm;
    }

    public void setZ_batch_nm(String z_batch_nm) {
        this.z_batch_nm = z_batch_nm;
    }

    public String getZ_batch_id() {
        return z_batch_id;
    }

    public void setZ_batch_id(String z_batch_id) {
        this.z_batch_id = z_batch_id;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_in_date() {
        return z_in_date;
    }

    public void setZ_in_date(String z_in_date) {
        this.z_in_date = z_in_date;
    }

    /**
     * rn and z_qm_zz are the int fields. Their getters return 0 until a setter or the Parcel
     * constructor gives them another value.
     */
    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public int getZ_qm_zz() {
        return z_qm_zz;
    }

    public void setZ_qm_zz(int z_qm_zz) {
        this.z_qm_zz = z_qm_zz;
    }
}
