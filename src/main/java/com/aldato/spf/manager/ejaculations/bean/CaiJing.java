/*
 * Carries one record of twenty-two text fields on top of those inherited from Add, and lets
 * Android pass it between components as a Parcelable. writeToParcel lets the parent write first
 * and then appends the twenty-two strings in a fixed order. The Parcel constructor, reached
 * through CREATOR, calls the parent constructor and then reads them back in that same order, so
 * the two lists must stay in step. readFromParcel repeats the same read sequence without touching
 * the parent's part, and the remaining members are plain getters and setters with no checks.
 */
package com.aldato.spf.manager.ejaculations.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldato.spf.manager.bean.Add;

public class CaiJing extends Add implements Parcelable {

    /**
     * Every field is a String, including ones holding measurements or flags, so any parsing or
     * number formatting happens in the callers; each may be null, and Parcel
     * writeString/readString carry null through unchanged.
     */
    private String z_gather_date;
    private String z_smell;
    private String z_color;
    private String z_bulk;
    private String z_diluent;   // 稀释液
    private String z_density;   // 密度
    private String z_activity;  // 活力
    private String z_fzps;      // 分装瓶数
    private String z_mp_bulk;
    private String z_qualified; // 是否合格
    private String z_pig_type;  // 种猪
    private String z_pig_type_nm; // 种猪名称

    private String z_approve_staff; // 复核员工
    private String z_approve_date;
    private String z_entering_staff_nm;
    private String z_entering_date;
    private String z_record_num;
    private String z_is_used;
    private String z_gather_id;
    private String z_gather_nm;
    private String z_produce_id;
    private String z_produce_nm;

    /**
     * Returns 0 because only strings are written here and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, so the Parcel constructor must call super(in) before reading
        // anything of its own, or every field below would be read from the wrong position.
        super.writeToParcel(dest, flags);

        // The order of these writes is the wire format: adding, removing or moving a field here
        // needs the identical change in the Parcel constructor and in readFromParcel.
        dest.writeString(z_gather_date);
        dest.writeString(z_smell);
        dest.writeString(z_color);
        dest.writeString(z_bulk);
        dest.writeString(z_diluent);
        dest.writeString(z_density);
        dest.writeString(z_activity);
        dest.writeString(z_fzps);
        dest.writeString(z_mp_bulk);
        dest.writeString(z_qualified);
        dest.writeString(z_pig_type);
        dest.writeString(z_pig_type_nm);

        // Second group, written straight after z_pig_type_nm; twenty-two strings are written in
        // all, so exactly twenty-two reads must follow, and skipping the z_approve_staff read
        // would put the approve date into z_approve_staff and shift each later field by one.
        dest.writeString(z_approve_staff);
        dest.writeString(z_approve_date);
        dest.writeString(z_entering_staff_nm);
        dest.writeString(z_entering_date);
        dest.writeString(z_record_num);
        dest.writeString(z_is_used);
        dest.writeString(z_gather_id);
        dest.writeString(z_gather_nm);
        dest.writeString(z_produce_id);
        dest.writeString(z_produce_nm);
    }

    /**
     * Reads only this class's twenty-two strings, in write order; it does not read the parent's
     * fields, so the parcel position must already be past them when this is called.
     */
    @Override
    public void readFromParcel(Parcel source) {

        z_gather_date = source.readString();
        z_smell = source.readString();
        z_color = source.readString();
        z_bulk = source.readString();
        z_diluent = source.readString();
        z_density = source.readString();
        z_activity = source.readString();
        z_fzps = source.readString();
        z_mp_bulk = source.readString();
        z_qualified = source.readString();
        z_pig_type = source.readString();
        z_pig_type_nm = source.readString();

        z_approve_staff = source.readString();
        z_approve_date = source.readString();
        z_entering_staff_nm = source.readString();
        z_entering_date = source.readString();
        z_record_num = source.readString();
        z_is_used = source.readString();
        z_gather_id = source.readString();
        z_gather_nm = source.readString();
        z_produce_id = source.readString();
        z_produce_nm = source.readString();
    }

    /**
     * No-argument constructor for building a record in code and filling it through the setters;
     * every field here starts as null.
     */
    public CaiJing() {

    }

    /**
     * Used by CREATOR to rebuild an instance from a parcel produced by writeToParcel.
     */
    public CaiJing(Parcel in) {
        // Consumes the parent's part of the parcel first, mirroring the super call at the top of
        // writeToParcel.
        super(in);

        z_gather_date = in.readString();
        z_smell = in.readString();
        z_color = in.readString();
        z_bulk = in.readString();
        z_diluent = in.readString();
        z_density = in.readString();
        z_activity = in.readString();
        z_fzps = in.readString();
        z_mp_bulk = in.readString();
        z_qualified = in.readString();
        z_pig_type = in.readString();
        z_pig_type_nm = in.readString();

        z_approve_staff = in.readString();
        z_approve_date = in.readString();
        z_entering_staff_nm = in.readString();
        z_entering_date = in.readString();
        z_record_num = in.readString();
        z_is_used = in.readString();
        z_gather_id = in.readString();
        z_gather_nm = in.readString();
        z_produce_id = in.readString();
        z_produce_nm = in.readString();
    }

    /**
     * Android looks up this static field by name when unmarshalling; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<CaiJing> CREATOR = new Creator<CaiJing>() {
        @Override
        public CaiJing createFromParcel(Parcel in) {
            return new CaiJing(in);
        }

        @Override
        public CaiJing[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, for the framework
            // to fill.
            return new CaiJing[size];
        }
    };

    /**
     * Accessors below store and return the raw strings unchanged, with no validation; whatever is
     * set here is exactly what writeToParcel sends.
     */
    public String getZ_gather_date() {
        return z_gather_date;
    }

    public void setZ_gather_date(String z_gather_date) {
        this.z_gather_date = z_gather_date;
    }

    public String getZ_smell() {
        return z_smell;
    }

    public void setZ_smell(String z_smell) {
        this.z_smell = z_smell;
    }

    public String getZ_color() {
        return z_color;
    }

    public void setZ_color(String z_color) {
        this.z_color = z_color;
    }

    public String getZ_bulk() {
        return z_bulk;
    }

    public void setZ_bulk(String z_bulk) {
        this.z_bulk = z_bulk;
    }

    public String getZ_diluent() {
        return z_diluent;
    }

    public void setZ_diluent(String z_diluent) {
        this.z_diluent = z_diluent;
    }

    public String getZ_density() {
        return z_density;
    }

    public void setZ_density(String z_density) {
        this.z_density = z_density;
    }

    public String getZ_activity() {
        return z_activity;
    }

    public void setZ_activity(String z_activity) {
        this.z_activity = z_activity;
    }

    public String getZ_fzps() {
        return z_fzps;
    }

    public void setZ_fzps(String z_fzps) {
        this.z_fzps = z_fzps;
    }

    public String getZ_mp_bulk() {
        return z_mp_bulk;
    }

    public void setZ_mp_bulk(String z_mp_bulk) {
        this.z_mp_bulk = z_mp_bulk;
    }

    public String getZ_qualified() {
        return z_qualified;
    }

    public void setZ_qualified(String z_qualified) {
        this.z_qualified = z_qualified;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_approve_staff() {
        return z_approve_staff;
    }

    public void setZ_approve_staff(String z_approve_staff) {
        this.z_approve_staff = z_approve_staff;
    }

    public String getZ_approve_date() {
        return z_approve_date;
    }

    public void setZ_approve_date(String z_approve_date) {
        this.z_approve_date = z_approve_date;
    }

    public String getZ_entering_staff_nm() {
        return z_entering_staff_nm;
    }

    public void setZ_entering_staff_nm(String z_entering_staff_nm) {
        this.z_entering_staff_nm = z_entering_staff_nm;
    }

    public String getZ_entering_date() {
        return z_entering_date;
    }

    public void setZ_entering_date(String z_entering_date) {
        this.z_entering_date = z_entering_date;
    }

    public String getZ_record_num() {
        return z_record_num;
    }

    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }

    public String getZ_is_used() {
        return z_is_used;
    }

    public void setZ_is_used(String z_is_used) {
        this.z_is_used = z_is_used;
    }

    public String getZ_gather_id() {
        return z_gather_id;
    }

    public void setZ_gather_id(String z_gather_id) {
        this.z_gather_id = z_gather_id;
    }

    public String getZ_gather_nm() {
        return z_gather_nm;
    }

    public void setZ_gather_nm(String z_gather_nm) {
        this.z_gather_nm = z_gather_nm;
    }

    public String getZ_produce_id() {
        return z_produce_id;
    }

    public void setZ_produce_id(String z_produce_id) {
        this.z_produce_id = z_produce_id;
    }

    public String getZ_produce_nm() {
        return z_produce_nm;
    }

    public void setZ_produce_nm(String z_produce_nm) {
        this.z_produce_nm = z_produce_nm;
    }
}
