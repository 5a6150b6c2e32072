/*
 * Carries one breeding record as strings on top of whatever Add holds, and lets Android pass it
 * between components as a Parcelable. writeToParcel lets Add write its part first, then writes the
 * 27 own fields in a fixed order. The Parcel constructor reads Add's part through super(in), then
 * reads the same fields in the same order. CREATOR rebuilds instances through that constructor.
 * The accessors store and return values as given, with no format or range checks.
 */
package com.aldato.spf.manager.breed.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldato.spf.manager.bean.Add;

/**
 * 配种
 */
public class PeiZhong extends Add implements Parcelable {
    //配种日期
    private String z_breed_date;
    //配种日期原始
    private String p_z_breed_date_ori;
    /**
     * z_vou_id and z_id_key have no label, but they keep fixed slots: third and fourth among the
     * own fields in both the write and the read order.
     */
    private String z_vou_id;
    private String z_id_key;
    //配种员
    private String z_breed_staff;
    //配种猪舍
    private String z_breed_dorm;
    private String z_breed_dorm_nm;
    //配种栋舍
    private String z_breed_dorm_r;
    private String z_breed_dorm_r_nm;
    //配种栏位
    private String z_breed_rem;
    private String z_breed_rem_nm;
    //配种方式
    private String z_breed_mode;
    //配种猪龄
    private String z_pig_type;
    //发情次数
    private String z_estrous;
    //第1次配种工种
    private String z_breed_gz;
    private String z_breed_gz_nm;
    //第2次配种工种
    private String z_breed_gz2;
    //第3次配种工种
    private String z_breed_gz3;
    //返情天数
    private String z_days;
    //第1次配种登记
    private String z_grade;
    //第2次配种登记
    private String z_grade2;
    //第3次配种登记
    private String z_grade3;
    //预产胎次
    private String z_birth_num;
    //断奶日期
    private String z_dq_qq;
    //背膘厚
    private String z_backfat;
    //预产日期
    private String z_yc_date;
    //备注
    private String z_remark;

    /**
     * Builds an empty record in code. Every own field stays null until its setter runs, and a null
     * is carried through the parcel unchanged.
     */
    public PeiZhong() {
    }

    /**
     * Rebuilds a record from a Parcel filled by writeToParcel. Parcel values carry no field names,
     * so reads must follow the write order one for one. A swapped or missing read does not fail;
     * it quietly shifts values into the wrong fields.
     */
    public PeiZhong(Parcel in) {
        // Add's part is read first because writeToParcel writes it first. If this call moved after
        // the field reads, every value would be taken from the wrong position.
        super(in);
        // readString returns null where writeString wrote null, so unset fields come back unset
        // after a round trip.
        z_breed_date = in.readString();
        p_z_breed_date_ori = in.readString();
        z_vou_id = in.readString();
        z_id_key = in.readString();
        z_breed_staff = in.readString();
        z_breed_dorm = in.readString();
        z_breed_dorm_nm = in.readString();
        z_breed_dorm_r = in.readString();
        z_breed_dorm_r_nm = in.readString();
        z_breed_rem = in.readString();
        z_breed_rem_nm = in.readString();
        z_breed_mode = in.readString();
        z_pig_type = in.readString();
        z_estrous = in.readString();
        z_breed_gz = in.readString();
        z_breed_gz_nm = in.readString();
        z_breed_gz2 = in.readString();
        z_breed_gz3 = in.readString();
        z_days = in.readString();
        z_grade = in.readString();
        z_grade2 = in.readString();
        z_grade3 = in.readString();
        z_birth_num = in.readString();
        z_dq_qq = in.readString();
        z_backfat = in.readString();
        z_yc_date = in.readString();
        // Last read, matching z_remark as the last value written.
        z_remark = in.readString();
    }

    /**
     * Android looks up this static CREATOR to turn parcelled data back into PeiZhong objects, for
     * example when a record travels in an Intent extra or a Bundle.
     */
    public static final Creator<PeiZhong> CREATOR = new Creator<PeiZhong>() {
        @Override
        public PeiZhong createFromParcel(Parcel in) {
            return new PeiZhong(in);
        }

        @Override
        public PeiZhong[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the caller fills it.
            return new PeiZhong[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the flattened data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Add writes its part before this class writes its fields. The Parcel constructor mirrors
        // this with super(in) ahead of its reads.
        super.writeToParcel(dest, flags);
        // A new field needs a writeString here and a readString at the same position in the Parcel
        // constructor. Today the 27 writes and 27 reads line up exactly.
        dest.writeString(z_breed_date);
        dest.writeString(p_z_breed_date_ori);
        dest.writeString(z_vou_id);
        dest.writeString(z_id_key);
        dest.writeString(z_breed_staff);
        dest.writeString(z_breed_dorm);
        dest.writeString(z_breed_dorm_nm);
        dest.writeString(z_breed_dorm_r);
        dest.writeString(z_breed_dorm_r_nm);
        dest.writeString(z_breed_rem);
        dest.writeString(z_breed_rem_nm);
        dest.writeString(z_breed_mode);
        dest.writeString(z_pig_type);
        dest.writeString(z_estrous);
        dest.writeString(z_breed_gz);
        dest.writeString(z_breed_gz_nm);
        dest.writeString(z_breed_gz2);
        dest.writeString(z_breed_gz3);
        dest.writeString(z_days);
        dest.writeString(z_grade);
        dest.writeString(z_grade2);
        dest.writeString(z_grade3);
        dest.writeString(z_birth_num);
        dest.writeString(z_dq_qq);
        dest.writeString(z_backfat);
        dest.writeString(z_yc_date);
        // Last value written, so z_remark is the last field the Parcel constructor reads.
        dest.writeString(z_remark);
    }

    /**
     * The accessors below keep the references exactly as set. A date field such as this one holds
     * whatever text the caller supplied, in any format.
     */
    public String getZ_breed_date() {
        return z_breed_date;
    }

    public void setZ_breed_date(String z_breed_date) {
        this.z_breed_date = z_breed_date;
    }

    public String getP_z_breed_date_ori() {
        return p_z_breed_date_ori;
    }

    public void setP_z_breed_date_ori(String p_z_breed_date_ori) {
        this.p_z_breed_date_ori = p_z_breed_date_ori;
    }

    public String getZ_vou_id() {
        return z_vou_id;
    }

    public void setZ_vou_id(String z_vou_id) {
        this.z_vou_id = z_vou_id;
    }

    public String getZ_id_key() {
        return z_id_key;
    }

    public void setZ_id_key(String z_id_key) {
        this.z_id_key = z_id_key;
    }

    public String getZ_breed_staff() {
        return z_breed_staff;
    }

    public void setZ_breed_staff(String z_breed_staff) {
        this.z_breed_staff = z_breed_staff;
    }

    public String getZ_breed_dorm() {
        return z_breed_dorm;
    }

    public void setZ_breed_dorm(String z_breed_dorm) {
        this.z_breed_dorm = z_breed_dorm;
    }

    public String getZ_breed_dorm_nm() {
        return z_breed_dorm_nm;
    }

    public void setZ_breed_dorm_nm(String z_breed_dorm_nm) {
        this.z_breed_dorm_nm = z_breed_dorm_nm;
    }

    public String getZ_breed_dorm_r() {
        return z_breed_dorm_r;
    }

    public void setZ_breed_dorm_r(String z_breed_dorm_r) {
        this.z_breed_dorm_r = z_breed_dorm_r;
    }

    public String getZ_breed_dorm_r_nm() {
        return z_breed_dorm_r_nm;
    }

    public void setZ_breed_dorm_r_nm(String z_breed_dorm_r_nm) {
        this.z_breed_dorm_r_nm = z_breed_dorm_r_nm;
    }

    public String getZ_breed_rem() {
        return z_breed_rem;
    }

    public void setZ_breed_rem(String z_breed_rem) {
        this.z_breed_rem = z_breed_rem;
    }

    public String getZ_breed_rem_nm() {
        return z_breed_rem_nm;
    }

    public void setZ_breed_rem_nm(String z_breed_rem_nm) {
        this.z_breed_rem_nm = z_breed_rem_nm;
    }

    public String getZ_breed_mode() {
        return z_breed_mode;
    }

    public void setZ_breed_mode(String z_breed_mode) {
        this.z_breed_mode = z_breed_mode;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_estrous() {
        return z_estrous;
    }

    public void setZ_estrous(String z_estrous) {
        this.z_estrous = z_estrous;
    }

    public String getZ_breed_gz() {
        return z_breed_gz;
    }

    public void setZ_breed_gz(String z_breed_gz) {
        this.z_breed_gz = z_breed_gz;
    }

    public String getZ_breed_gz_nm() {
        return z_breed_gz_nm;
    }

    public void setZ_breed_gz_nm(String z_breed_gz_nm) {
        this.z_breed_gz_nm = z_breed_gz_nm;
    }

    public String getZ_breed_gz2() {
        return z_breed_gz2;
    }

    public void setZ_breed_gz2(String z_breed_gz2) {
        this.z_breed_gz2 = z_breed_gz2;
    }

    public String getZ_breed_gz3() {
        return z_breed_gz3;
    }

    public void setZ_breed_gz3(String z_breed_gz3) {
        this.z_breed_gz3 = z_breed_gz3;
    }

    public String getZ_days() {
        return z_days;
    }

    public void setZ_days(String z_days) {
        this.z_days = z_days;
    }

    public String getZ_grade() {
        return z_grade;
    }

    public void setZ_grade(String z_grade) {
        this.z_grade = z_grade;
    }

    public String getZ_grade2() {
        return z_grade2;
    }

    public void setZ_grade2(String z_grade2) {
        this.z_grade2 = z_grade2;
    }

    public String getZ_grade3() {
        return z_grade3;
    }

    public void setZ_grade3(String z_grade3) {
        this.z_grade3 = z_grade3;
    }

    public String getZ_birth_num() {
        return z_birth_num;
    }

    public void setZ_birth_num(String z_birth_num) {
        this.z_birth_num = z_birth_num;
    }

    public String getZ_dq_qq() {
        return z_dq_qq;
    }

    public void setZ_dq_qq(String z_dq_qq) {
        this.z_dq_qq = z_dq_qq;
    }

    public String getZ_backfat() {
        return z_backfat;
    }

    public void setZ_backfat(String z_backfat) {
        this.z_backfat = z_backfat;
    }

    public String getZ_yc_date() {
        return z_yc_date;
    }

    public void setZ_yc_date(String z_yc_date) {
        this.z_yc_date = z_yc_date;
    }

    public String getZ_remark() {
        return z_remark;
    }

    public void setZ_remark(String z_remark) {
        this.z_remark = z_remark;
    }
}
