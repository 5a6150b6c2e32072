/*
 * Parcelable pig record holding the id, ear number, sex, house, variety, strain, status, back fat
 * and house id. writeToParcel, readFromParcel and the Parcel constructor all walk these fields in
 * one fixed order. CREATOR rebuilds instances through the Parcel constructor. ArchivesDetail
 * appends its own fields after these, so changing this order also shifts every subclass field.
 */
package com.aldato.spf.archives.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only explicit constructors are the no-argument one and the Parcel one.
 */
public class Archives implements Parcelable {
    private String id;
    private String earNumber;
    private int sex;
    private String houseName;
    private String variety;
    private String strain;
    private String status;
    private String backFat;
    private String houseId;

    /**
     * The id field is read and written only through getPigId and setPigId; there is no getId.
     */
    public String getPigId() {
        return id;
    }

    public void setPigId(String id) {
        this.id = id;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getVariety() {
        return variety;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    public String getStrain() {
        return strain;
    }

    public void setStrain(String strain) {
        this.strain = strain;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBackFat() {
        return backFat;
    }

    public void setBackFat(String backFat) {
        this.backFat = backFat;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, only order, so this sequence must match readFromParcel
        // and the Parcel constructor exactly. If one side is reordered, every later value is
        // misread, for example the sex int landing in a string slot.
        dest.writeString(this.id);
        dest.writeString(this.earNumber);
        dest.writeInt(this.sex);
        dest.writeString(this.houseName);
        dest.writeString(this.variety);
        dest.writeString(this.strain);
        dest.writeString(this.status);
        dest.writeString(this.backFat);
        dest.writeString(this.houseId);
    }

    /**
     * Fills an existing instance from a parcel, in the same order as writeToParcel. CREATOR does
     * not use it; it goes through the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.earNumber = source.readString();
        this.sex = source.readInt();
        this.houseName = source.readString();
        this.variety = source.readString();
        this.strain = source.readString();
        this.status = source.readString();
        this.backFat = source.readString();
        this.houseId = source.readString();
    }

    public Archives() {
    }

    /**
     * Public so that the ArchivesDetail constructor can read the base fields first with super(in)
     * before reading its own.
     */
    public Archives(Parcel in) {
        this.id = in.readString();
        this.earNumber = in.readString();
        this.sex = in.readInt();
        this.houseName = in.readString();
        this.variety = in.readString();
        this.strain = in.readString();
        this.status = in.readString();
        this.backFat = in.readString();
        this.houseId = in.readString();
    }

    public static final Parcelable.Creator<Archives> CREATOR = new Parcelable.Creator<Archives>() {
        @Override
        public Archives createFromParcel(Parcel source) {
            return new Archives(source);
        }

        @Override
        public Archives[] newArray(int size) {
            return new Archives[size];
        }
    };
}
