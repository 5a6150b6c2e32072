/*
 * Holds one pregnancy-check record as thirteen string fields on top of the fields inherited from
 * Add, and lets Android pass it between components as a Parcelable. Writing and reading go through
 * the same fixed field order. The superclass's parcel data comes first, then the thirteen strings
 * in declaration order. The rest of the class is plain getters and setters with no checks, so any
 * field may hold null or an empty string.
 */
package com.aldato.spf.manager.pregnancy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldato.spf.manager.bean.Add;

/**
 * 验孕实体类
 */
public class RenJian extends Add implements Parcelable {
    /**
     * Parcelable factory: createFromParcel rebuilds a record through the Parcel constructor, and
     * newArray gives an empty typed array of the requested length.
     */
    public static final Creator<RenJian> CREATOR = new Creator<RenJian>() {
        @Override
        public RenJian createFromParcel(Parcel in) {
            return new RenJian(in);
        }

        @Override
        public RenJian[] newArray(int size) {
            return new RenJian[size];
        }
    };
    private String z_check_date; //验孕日期
    private String z_birth_num; //验孕窝数
    private String z_days; //验孕天数
    private String z_dq_qq; //流产窝数
    private String z_metritis; //子宫炎症(回参照)
    private String z_check_result; //验孕结果(回参照)
    private String z_breed_id; // 种猪id
    private String z_vou_id; // 凭证主表id
    private String z_id_key;
    private String z_metritis_nm; // 子宫炎症名称
    private String z_check_result_nm; // 验孕结果名称
    private String z_dorm_zr; // 栏位 丢空怀
    private String z_dorm_zr_nm; // 栏位名称

    /**
     * Leaves every field of this class null until the setters fill them. Null strings still
     * round-trip through the parcel as null.
     */
    public RenJian() {
    }

    /**
     * Must call super(in) first so the bytes written by Add.writeToParcel are consumed before this
     * class's strings. The thirteen reads must stay in exactly the order writeToParcel writes
     * them. Swapping two lines would silently move values into the wrong fields.
     */
    public RenJian(android.os.Parcel in) {
        super(in);
        z_check_date = in.readString();
        z_birth_num = in.readString();
        z_days = in.readString();
        z_dq_qq = in.readString();
        z_metritis = in.readString();
        z_check_result = in.readString();
        z_breed_id = in.readString();
        z_vou_id = in.readString();
        z_id_key = in.readString();
        z_metritis_nm = in.readString();
        z_check_result_nm = in.readString();
        z_dorm_zr = in.readString();
        z_dorm_zr_nm = in.readString();
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writes the superclass data first, mirroring the super(in) call in the Parcel
        // constructor. Any field added here needs a matching read at the same position there.
        super.writeToParcel(dest, flags);
        dest.writeString(z_check_date);
        dest.writeString(z_birth_num);
        dest.writeString(z_days);
        dest.writeString(z_dq_qq);
        dest.writeString(z_metritis);
        dest.writeString(z_check_result);
        dest.writeString(z_breed_id);
        dest.writeString(z_vou_id);
        dest.writeString(z_id_key);
        dest.writeString(z_metritis_nm);
        dest.writeString(z_check_result_nm);
        dest.writeString(z_dorm_zr);
        dest.writeString(z_dorm_zr_nm);
    }

    /**
     * Returns 0 because the record carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getZ_check_date() {
        return z_check_date;
    }

    public void setZ_check_date(String z_check_date) {
        this.z_check_date = z_check_date;
    }

    public String getZ_birth_num() {
        return z_birth_num;
    }

    public void setZ_birth_num(String z_birth_num) {
        this.z_birth_num = z_birth_num;
    }

    public String getZ_days() {
        return z_days;
    }

    public void setZ_days(String z_days) {
        this.z_days = z_days;
    }

    public String getZ_dq_qq() {
        return z_dq_qq;
    }

    public void setZ_dq_qq(String z_dq_qq) {
        this.z_dq_qq = z_dq_qq;
    }

    public String getZ_metritis() {
        return z_metritis;
    }

    public void setZ_metritis(String z_metritis) {
        this.z_metritis = z_metritis;
    }

    public String getZ_check_result() {
        return z_check_result;
    }

    public void setZ_check_result(String z_check_result) {
        this.z_check_result = z_check_result;
    }

    public String getZ_breed_id() {
        return z_breed_id;
    }

    public void setZ_breed_id(String z_breed_id) {
        this.z_breed_id = z_breed_id;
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

    public String getZ_metritis_nm() {
        return z_metritis_nm;
    }

    public void setZ_metritis_nm(String z_metritis_nm) {
        this.z_metritis_nm = z_metritis_nm;
    }

    public String getZ_check_result_nm() {
        return z_check_result_nm;
    }

    public void setZ_check_result_nm(String z_check_result_nm) {
        this.z_check_result_nm = z_check_result_nm;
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
}
