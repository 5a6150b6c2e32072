/*
 * Holds one pig record as Gson fills it from JSON, with each annotated field taking the value of
 * the key named in its SerializedName, and carries that record between Android components as a
 * Parcelable. The getters and setters read and write the fields one to one, with no checks.
 * writeToParcel flattens every field in a fixed order, and both readFromParcel and the Parcel
 * constructor read them back in that same order, so all three sequences must stay aligned. CREATOR
 * lets the platform rebuild single instances and arrays from a Parcel.
 */
package com.aldato.spf.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PigJx implements Parcelable {

    /**
     * Gson sets each field from the JSON key in its SerializedName. A key missing from the JSON
     * leaves the field at its Java default, 0 for numbers and null for strings, so a zero id can
     * mean the key was absent.
     */
    @SerializedName("id_key")
    private long idKey;//猪只id
    @SerializedName("z_overbit")
    private String zOverbit;
    @SerializedName("z_one_no")
    private String zOneNo;//耳号
    /**
     * This field is named with underscores, unlike its neighbours, so its accessors are
     * getZ_one_no_nm and setZ_one_no_nm.
     */
    @SerializedName("z_one_no_nm")
    private String z_one_no_nm;//耳号nm
    @SerializedName("z_dq_status_nm")
    private String zDqStatusNm;//猪只状态名称
    @SerializedName("z_breed")
    private String zBreed;
    @SerializedName("z_breed_nm")
    private String zBreedName;//品种
    /**
     * Holds a numeric code kept apart from its display text in zPigTypeNm. The JSON carries both
     * values, and nothing in this class keeps them consistent.
     */
    @SerializedName("z_pig_type")
    private long zPigType;
    @SerializedName("z_pig_type_nm")
    private String zPigTypeNm;//猪类型
    @SerializedName("z_dq_dorm")
    private long zDqDorm;
    @SerializedName("z_dq_dorm_nm")
    private String zDqDormNm;
    /**
     * Declared as int, so a JSON value with a fraction or outside the int range makes Gson's
     * parsing fail rather than truncate the value.
     */
    @SerializedName("z_dq_ycts")
    private int zDqYcts;
    @SerializedName("z_dq_tc")
    private int zDqTc;
    @SerializedName("z_zzda_id")
    private long zZzdaId;
    @SerializedName("z_breed_id")
    private long zBreedId;
    @SerializedName("z_birth_id")
    private long zBirthId;
    @SerializedName("z_birth_num")
    private int zBirthNum;//总仔数
    @SerializedName("z_strain_nm_z")
    private String zStrainNmZ;
    @SerializedName("z_dorm_nm")
    private String zDormNm;//猪舍nm
    @SerializedName("z_dorm_zr")
    private long zDormZr;
    @SerializedName("z_dq_qq")
    private int zDqQq;
    /**
     * The day count arrives as a string. A caller that needs a number must parse it and handle
     * null or non-numeric text.
     */
    @SerializedName("z_days")
    private String zDays;//日龄
    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens here.
     */
    @SerializedName("z_birthday")
    private String zBirthday;//出生年月日
    @SerializedName("z_breed_dorm")
    private long zBreedDorm;
    @SerializedName("z_breed_dorm_nm")
    private String zBreedDormNm;
    @SerializedName("z_breed_rem")
    private long zBreedRem;
    @SerializedName("z_breed_rem_nm")
    private String zBreedRemNm;
    /**
     * Has no SerializedName, so under Gson's default naming it maps to the JSON key z_column_no,
     * which is its own field name. It is still written to and read from the Parcel, in last place.
     */
    private String z_column_no;

    public long getIdKey() {
        return idKey;
    }

    public void setIdKey(long idKey) {
        this.idKey = idKey;
    }

    public String getzOverbit() {
        return zOverbit;
    }

    public void setzOverbit(String zOverbit) {
        this.zOverbit = zOverbit;
    }

    public String getzOneNo() {
        return zOneNo;
    }

    public void setzOneNo(String zOneNo) {
        this.zOneNo = zOneNo;
    }

    public String getZ_one_no_nm() {
        return z_one_no_nm;
    }

    public void setZ_one_no_nm(String z_one_no_nm) {
        this.z_one_no_nm = z_one_no_nm;
    }

    public String getzDqStatusNm() {
        return zDqStatusNm;
    }

    public void setzDqStatusNm(String zDqStatusNm) {
        this.zDqStatusNm = zDqStatusNm;
    }

    public String getzBreed() {
        return zBreed;
    }

    public void setzBreed(String zBreed) {
        this.zBreed = zBreed;
    }

    public String getzBreedName() {
        return zBreedName;
    }

    public void setzBreedName(String zBreedName) {
        this.zBreedName = zBreedName;
    }

    public long getzPigType() {
        return zPigType;
    }

    public void setzPigType(long zPigType) {
        this.zPigType = zPigType;
    }

    public String getzPigTypeNm() {
        return zPigTypeNm;
    }

    public void setzPigTypeNm(String zPigTypeNm) {
        this.zPigTypeNm = zPigTypeNm;
    }

    public long getzDqDorm() {
        return zDqDorm;
    }

    public void setzDqDorm(long zDqDorm) {
        this.zDqDorm = zDqDorm;
    }

    public String getzDqDormNm() {
        return zDqDormNm;
    }

    public void setzDqDormNm(String zDqDormNm) {
        this.zDqDormNm = zDqDormNm;
    }

    public int getzDqYcts() {
        return zDqYcts;
    }

    public void setzDqYcts(int zDqYcts) {
        this.zDqYcts = zDqYcts;
    }

    public int getzDqTc() {
        return zDqTc;
    }

    public void setzDqTc(int zDqTc) {
        this.zDqTc = zDqTc;
    }

    public long getzZzdaId() {
        return zZzdaId;
    }

    public void setzZzdaId(long zZzdaId) {
        this.zZzdaId = zZzdaId;
    }

    public long getzBreedId() {
        return zBreedId;
    }

    public void setzBreedId(long zBreedId) {
        this.zBreedId = zBreedId;
    }

    public long getzBirthId() {
        return zBirthId;
    }

    public void setzBirthId(long zBirthId) {
        this.zBirthId = zBirthId;
    }

    public int getzBirthNum() {
        return zBirthNum;
    }

    public void setzBirthNum(int zBirthNum) {
        this.zBirthNum = zBirthNum;
    }

    public String getzStrainNmZ() {
        return zStrainNmZ;
    }

    public void setzStrainNmZ(String zStrainNmZ) {
        this.zStrainNmZ = zStrainNmZ;
    }

    public String getzDormNm() {
        return zDormNm;
    }

    public void setzDormNm(String zDormNm) {
        this.zDormNm = zDormNm;
    }

    public long getzDormZr() {
        return zDormZr;
    }

    public void setzDormZr(long zDormZr) {
        this.zDormZr = zDormZr;
    }

    public int getzDqQq() {
        return zDqQq;
    }

    public void setzDqQq(int zDqQq) {
        this.zDqQq = zDqQq;
    }

    public String getzDays() {
        return zDays;
    }

    public void setzDays(String zDays) {
        this.zDays = zDays;
    }

    public String getzBirthday() {
        return zBirthday;
    }

    public void setzBirthday(String zBirthday) {
        this.zBirthday = zBirthday;
    }

    public long getzBreedDorm() {
        return zBreedDorm;
    }

    public void setzBreedDorm(long zBreedDorm) {
        this.zBreedDorm = zBreedDorm;
    }

    public String getzBreedDormNm() {
        return zBreedDormNm;
    }

    public void setzBreedDormNm(String zBreedDormNm) {
        this.zBreedDormNm = zBreedDormNm;
    }

    public long getzBreedRem() {
        return zBreedRem;
    }

    public void setzBreedRem(long zBreedRem) {
        this.zBreedRem = zBreedRem;
    }

    public String getzBreedRemNm() {
        return zBreedRemNm;
    }

    public void setzBreedRemNm(String zBreedRemNm) {
        this.zBreedRemNm = zBreedRemNm;
    }

    public String getZ_column_no() {
        return z_column_no;
    }

    public void setZ_column_no(String z_column_no) {
        this.z_column_no = z_column_no;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, choosing writeLong, writeString or writeInt to match
     * each field's type. A Parcel stores no field names, so readers rely only on position. Null
     * strings are allowed, because writeString records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.idKey);
        dest.writeString(this.zOverbit);
        dest.writeString(this.zOneNo);
        dest.writeString(this.z_one_no_nm);
        dest.writeString(this.zDqStatusNm);
        dest.writeString(this.zBreed);
        dest.writeString(this.zBreedName);
        dest.writeLong(this.zPigType);
        dest.writeString(this.zPigTypeNm);
        dest.writeLong(this.zDqDorm);
        dest.writeString(this.zDqDormNm);
        dest.writeInt(this.zDqYcts);
        dest.writeInt(this.zDqTc);
        dest.writeLong(this.zZzdaId);
        dest.writeLong(this.zBreedId);
        dest.writeLong(this.zBirthId);
        dest.writeInt(this.zBirthNum);
        dest.writeString(this.zStrainNmZ);
        dest.writeString(this.zDormNm);
        dest.writeLong(this.zDormZr);
        dest.writeInt(this.zDqQq);
        dest.writeString(this.zDays);
        dest.writeString(this.zBirthday);
        dest.writeLong(this.zBreedDorm);
        dest.writeString(this.zBreedDormNm);
        dest.writeLong(this.zBreedRem);
        dest.writeString(this.zBreedRemNm);
        // This is the last entry. A new field must be appended here and at the same position in
        // readFromParcel and in the Parcel constructor.
        dest.writeString(this.z_column_no);
    }

    /**
     * Refills an existing instance using the same sequence as the Parcel constructor. The Parcel
     * must be positioned at the start of data written by writeToParcel; otherwise values shift
     * into neighbouring fields, for example a long read where a string was written.
     */
    public void readFromParcel(Parcel source) {
        this.idKey = source.readLong();
        this.zOverbit = source.readString();
        this.zOneNo = source.readString();
        this.z_one_no_nm = source.readString();
        this.zDqStatusNm = source.readString();
        this.zBreed = source.readString();
        this.zBreedName = source.readString();
        this.zPigType = source.readLong();
        this.zPigTypeNm = source.readString();
        this.zDqDorm = source.readLong();
        this.zDqDormNm = source.readString();
        this.zDqYcts = source.readInt();
        this.zDqTc = source.readInt();
        this.zZzdaId = source.readLong();
        this.zBreedId = source.readLong();
        this.zBirthId = source.readLong();
        this.zBirthNum = source.readInt();
        this.zStrainNmZ = source.readString();
        this.zDormNm = source.readString();
        this.zDormZr = source.readLong();
        this.zDqQq = source.readInt();
        this.zDays = source.readString();
        this.zBirthday = source.readString();
        this.zBreedDorm = source.readLong();
        this.zBreedDormNm = source.readString();
        this.zBreedRem = source.readLong();
        this.zBreedRemNm = source.readString();
        this.z_column_no = source.readString();
    }

    /**
     * Builds an empty record with every field at its default; Gson can also use this constructor
     * when deserializing.
     */
    public PigJx() {
    }

    /**
     * Reads the Parcel in exactly the order writeToParcel writes it. It matches readFromParcel
     * line for line, so an edit to one must be mirrored in the other.
     */
    public PigJx(Parcel in) {
        this.idKey = in.readLong();
        this.zOverbit = in.readString();
        this.zOneNo = in.readString();
        this.z_one_no_nm = in.readString();
        this.zDqStatusNm = in.readString();
        this.zBreed = in.readString();
        this.zBreedName = in.readString();
        this.zPigType = in.readLong();
        this.zPigTypeNm = in.readString();
        this.zDqDorm = in.readLong();
        this.zDqDormNm = in.readString();
        this.zDqYcts = in.readInt();
        this.zDqTc = in.readInt();
        this.zZzdaId = in.readLong();
        this.zBreedId = in.readLong();
        this.zBirthId = in.readLong();
        this.zBirthNum = in.readInt();
        this.zStrainNmZ = in.readString();
        this.zDormNm = in.readString();
        this.zDormZr = in.readLong();
        this.zDqQq = in.readInt();
        this.zDays = in.readString();
        this.zBirthday = in.readString();
        this.zBreedDorm = in.readLong();
        this.zBreedDormNm = in.readString();
        this.zBreedRem = in.readLong();
        this.zBreedRemNm = in.readString();
        this.z_column_no = in.readString();
    }

    /**
     * The platform looks up this factory by the name CREATOR to unmarshal instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<PigJx> CREATOR = new Creator<PigJx>() {
        @Override
        public PigJx createFromParcel(Parcel source) {
            return new PigJx(source);
        }

        @Override
        public PigJx[] newArray(int size) {
            return new PigJx[size];
        }
    };
}
