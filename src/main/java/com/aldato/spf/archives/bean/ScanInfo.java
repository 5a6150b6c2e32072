/*
 * Holds one scan operation's data, the operation type, field and house identifiers, the pig's
 * identifiers, back fat, feeding amount and scanned pigs, and moves it between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and both the Parcel
 * constructor and readFromParcel read them back in that same order, so adding, removing or
 * reordering a field means changing all three together. The only constructor takes a Parcel, so
 * instances are built through CREATOR or from an existing parcel.
 */
package com.aldato.spf.archives.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ScanInfo implements Parcelable {

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<ScanInfo> CREATOR = new Parcelable.Creator<ScanInfo>() {
        @Override
        public ScanInfo createFromParcel(Parcel source) {
            return new ScanInfo(source);
        }

        @Override
        public ScanInfo[] newArray(int size) {
            return new ScanInfo[size];
        }
    };
    /**
     * 猪只操作类型
     */
    private String type;

    /**
     * fieldInfo id
     */
    private Long fieldId;
    /**
     * 场code
     */
    private String fieldCode;
    /**
     * 饲养主code
     */
    private Long feederCode;
    /**
     * 租户id
     */
    private Long clientId;
    /**
     * 栋id
     */
    private Long houseId;
    /**
     * 栋舍名称
     */
    private String houseName;
    private String pigId;
    /**
     * 耳号
     */
    private String earNumber;
    /**
     * 个体号
     */
    private String individualNumber;
    /**
     * 背膘厚
     */
    private Integer backFat;
    /**
     * 给料量
     */
    private String feedingAmount;
    /**
     * 扫描猪只列表
     */
    private ArrayList<Archives> pigs;

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // Boxed fields go through writeValue, which stores a type tag first, so a null Long or
        // Integer comes back as null instead of failing on unboxing.
        dest.writeValue(this.fieldId);
        dest.writeString(this.fieldCode);
        dest.writeValue(this.feederCode);
        dest.writeValue(this.clientId);
        dest.writeValue(this.houseId);
        dest.writeString(this.houseName);
        dest.writeString(this.pigId);
        dest.writeString(this.earNumber);
        dest.writeString(this.individualNumber);
        dest.writeValue(this.backFat);
        dest.writeString(this.feedingAmount);
        // writeTypedList writes a null pigs list as a marker that createTypedArrayList reads back
        // as null, so null and empty lists stay distinct.
        dest.writeTypedList(this.pigs);
    }

    /**
     * Overwrites every field of an existing instance from the parcel, using the same reads as the
     * constructor. The parcel must be positioned at the start of a written ScanInfo, or every
     * value lands in the wrong field.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readString();
        // readValue returns the boxed value or null, and the cast to Long throws
        // ClassCastException if the parcel holds another type at this position.
        this.fieldId = (Long) source.readValue(Long.class.getClassLoader());
        this.fieldCode = source.readString();
        this.feederCode = (Long) source.readValue(Long.class.getClassLoader());
        this.clientId = (Long) source.readValue(Long.class.getClassLoader());
        this.houseId = (Long) source.readValue(Long.class.getClassLoader());
        this.houseName = source.readString();
        this.pigId = source.readString();
        this.earNumber = source.readString();
        this.individualNumber = source.readString();
        this.backFat = (Integer) source.readValue(Integer.class.getClassLoader());
        this.feedingAmount = source.readString();
        // Elements are rebuilt through Archives.CREATOR, so Archives must read back exactly what
        // it wrote for this list to round-trip.
        this.pigs = source.createTypedArrayList(Archives.CREATOR);
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them; Parcel reads are positional,
     * so one mismatch shifts every later value.
     */
    public ScanInfo(Parcel in) {
        this.type = in.readString();
        this.fieldId = (Long) in.readValue(Long.class.getClassLoader());
        this.fieldCode = in.readString();
        this.feederCode = (Long) in.readValue(Long.class.getClassLoader());
        this.clientId = (Long) in.readValue(Long.class.getClassLoader());
        this.houseId = (Long) in.readValue(Long.class.getClassLoader());
        this.houseName = in.readString();
        this.pigId = in.readString();
        this.earNumber = in.readString();
        this.individualNumber = in.readString();
        this.backFat = (Integer) in.readValue(Integer.class.getClassLoader());
        this.feedingAmount = in.readString();
        this.pigs = in.createTypedArrayList(Archives.CREATOR);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public Long getFeederCode() {
        return feederCode;
    }

    public void setFeederCode(Long feederCode) {
        this.feederCode = feederCode;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getHouseId() {
        return houseId;
    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getPigId() {
        return pigId;
    }

    public void setPigId(String pigId) {
        this.pigId = pigId;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public String getIndividualNumber() {
        return individualNumber;
    }

    public void setIndividualNumber(String individualNumber) {
        this.individualNumber = individualNumber;
    }

    public Integer getBackFat() {
        return backFat;
    }

    public void setBackFat(Integer backFat) {
        this.backFat = backFat;
    }

    public String getFeedingAmount() {
        return feedingAmount;
    }

    public void setFeedingAmount(String feedingAmount) {
        this.feedingAmount = feedingAmount;
    }

    public ArrayList<Archives> getPigs() {
        return pigs;
    }

    public void setPigs(ArrayList<Archives> pigs) {
        this.pigs = pigs;
    }
}
