/*
 * Holds one batch record as string fields on top of the Transfer base class and moves it through
 * an Android Parcel. writeToParcel lets the base class write first and then writes its ten own
 * fields in a fixed order. readFromParcel and the Parcel constructor read them back in that same
 * order, after the base class has read its part. CREATOR rebuilds instances through the Parcel
 * constructor. Any new field must therefore be written and read at the same position in all three
 * places, or every later field would shift.
 */
package com.aldato.spf.manager.transfer.pc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldato.spf.manager.transfer.bean.Transfer;

/**
 * description ： 批次实体
 */
public class PiCi extends Transfer implements Parcelable {

    /**
     * 数量
     */
    private String z_stock_num;
    /**
     * 品系名称
     */
    private String z_strain_nm_z;
    /**
     * 品系id
     */
    private String z_strain_id_z;
    /**
     * 配种批次
     */
    private String z_rill_batch;
    /**
     * 配种批次名称
     */
    private String z_rill_batch_nm;
    /**
     * 日龄
     */
    private String z_age;
    /**
     * 断奶批次
     */
    private String z_roll_batch;
    /**
     * 断奶批次名称
     */
    private String z_roll_batch_nm;
    /**
     * 配种时间
     */
    private String z_ril;
    /**
     * 入库日期
     */
    private String z_in_date;

    public String getZ_stock_num() {
        return z_stock_num;
    }

    public void setZ_stock_num(String z_stock_num) {
        this.z_stock_num = z_stock_num;
    }

    public String getZ_strain_nm_z() {
        return z_strain_nm_z;
    }

    public void setZ_strain_nm_z(String z_strain_nm_z) {
        this.z_strain_nm_z = z_strain_nm_z;
    }

    public String getZ_rill_batch() {
        return z_rill_batch;
    }

    public void setZ_rill_batch(String z_rill_batch) {
        this.z_rill_batch = z_rill_batch;
    }

    public String getZ_rill_batch_nm() {
        return z_rill_batch_nm;
    }

    public void setZ_rill_batch_nm(String z_rill_batch_nm) {
        this.z_rill_batch_nm = z_rill_batch_nm;
    }

    public String getZ_age() {
        return z_age;
    }

    public void setZ_age(String z_age) {
        this.z_age = z_age;
    }

    public String getZ_strain_id_z() {
        return z_strain_id_z;
    }

    public void setZ_strain_id_z(String z_strain_id_z) {
        this.z_strain_id_z = z_strain_id_z;
    }

    public String getZ_roll_batch() {
        return z_roll_batch;
    }

    public void setZ_roll_batch(String z_roll_batch) {
        this.z_roll_batch = z_roll_batch;
    }

    public String getZ_ril() {
        return z_ril;
    }

    public void setZ_ril(String z_ril) {
        this.z_ril = z_ril;
    }

    public String getZ_in_date() {
        return z_in_date;
    }

    public void setZ_in_date(String z_in_date) {
        this.z_in_date = z_in_date;
    }

    public String getZ_roll_batch_nm() {
        return z_roll_batch_nm;
    }

    public void setZ_roll_batch_nm(String z_roll_batch_nm) {
        this.z_roll_batch_nm = z_roll_batch_nm;
    }
    
    /**
     * Returns 0 because no field needs special marshalling such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.z_stock_num);
        dest.writeString(this.z_strain_nm_z);
        dest.writeString(this.z_rill_batch);
        dest.writeString(this.z_rill_batch_nm);
        dest.writeString(this.z_age);
        dest.writeString(this.z_strain_id_z);
        dest.writeString(this.z_roll_batch);
        dest.writeString(this.z_ril);
        dest.writeString(this.z_in_date);
        dest.writeString(this.z_roll_batch_nm);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.z_stock_num = source.readString();
        this.z_strain_nm_z = source.readString();
        this.z_rill_batch = source.readString();
        this.z_rill_batch_nm = source.readString();
        this.z_age = source.readString();
        this.z_strain_id_z = source.readString();
        this.z_roll_batch = source.readString();
        this.z_ril = source.readString();
        this.z_in_date = source.readString();
        this.z_roll_batch_nm = source.readString();
    }

    /**
     * The no-argument constructor leaves every own field null.
     */
    public PiCi() {
    }

    /**
     * Builds an instance from a Parcel. The super call consumes the base-class part before the ten
     * own fields are read.
     */
    public PiCi(Parcel in) {
        super(in);
        this.z_stock_num = in.readString();
        this.z_strain_nm_z = in.readString();
        this.z_rill_batch = in.readString();
        this.z_rill_batch_nm = in.readString();
        this.z_age = in.readString();
        this.z_strain_id_z = in.readString();
        this.z_roll_batch = in.readString();
        this.z_ril = in.readString();
        this.z_in_date = in.readString();
        this.z_roll_batch_nm = in.readString();
    }

    /**
     * Lets Android recreate PiCi objects, and arrays of them, when they are read from a Parcel
     * such as an Intent extra. newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<PiCi> CREATOR = new Parcelable.Creator<PiCi>() {
        @Override
        public PiCi createFromParcel(Parcel source) {
            return new PiCi(source);
        }

        @Override
        public PiCi[] newArray(int size) {
            return new PiCi[size];
        }
    };
}
