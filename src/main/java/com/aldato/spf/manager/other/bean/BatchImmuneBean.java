/*
 * Carries one record of thirty-six scalar fields, thirty-four Strings and two ints, plus a list of
 * Picture objects, and implements Android's Parcelable so the record can be flattened into a
 * Parcel and rebuilt. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, which CREATOR calls when the platform unparcels an instance, reads them back in
 * exactly that order. The no-argument constructor and the plain getters and setters serve code
 * that builds or reads the object field by field. Picture must itself be Parcelable, since its
 * CREATOR is used to rebuild the list.
 */
package com.aldato.spf.manager.other.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.aldato.spf.death.bean.Picture;

import java.util.List;

public class BatchImmuneBean implements Parcelable {

    private String s_xc;
    private String z_vaccine;
    private String z_pc_date;
    private String z_sjyl_cts;
    private String z_zxr;
    /**
     * z_jz is one of only two int fields; it is written with writeInt, read with readInt, and
     * reads 0 when never set.
     */
    private int z_jz;
    private String s_units;
    private String z_forage_ts;
    private String z_immps_nm;
    private String z_units;
    private String z_luyl_cts;
    private String z_batch;
    private String z_fy_date;
    private String z_org_id;
    private String id_key;
    private String z_batch_nm;
    private String z_record_num;
    private String z_pig_type_nm;
    private String s_spec;
    private String z_dorm_nm;
    private String z_mark;
    private String audit_mark_nm;
    /**
     * audit_mark is an int while audit_mark_nm is a String; both travel through the Parcel at
     * adjacent positions.
     */
    private int audit_mark;
    private String z_zxr_nm;
    private String z_dorm;
    private String s_mark;
    private String z_pig_stock;
    private String z_immps_id;
    private String z_vaccine_nm;
    private String z_pig_type;
    private String z_if_group;
    private String rn;
    private String z_cts;
    private String z_org_nm;
    private String z_spec;
    private String z_rems;
    /**
     * picurls may be null; a null list is written as a negative length and comes back as null,
     * while an empty list comes back empty.
     */
    private List<Picture> picurls;

    /**
     * Leaves every reference field null and both ints 0, for callers that fill the object through
     * setters.
     */
    public BatchImmuneBean() {
    }

    /**
     * Reads the Parcel strictly in the order writeToParcel wrote it, because a Parcel carries no
     * field names, only a position that advances with each read. If a field were added to
     * writeToParcel after z_rems without a matching read here, createTypedArrayList would take
     * that field's data as the Picture list length and the list would come back wrong.
     */
    public BatchImmuneBean(Parcel in) {
        s_xc = in.readString();
        z_vaccine = in.readString();
        z_pc_date = in.readString();
        z_sjyl_cts = in.readString();
        z_zxr = in.readString();
        z_jz = in.readInt();
        s_units = in.readString();
        z_forage_ts = in.readString();
        z_immps_nm = in.readString();
        z_units = in.readString();
        z_luyl_cts = in.readString();
        z_batch = in.readString();
        z_fy_date = in.readString();
        z_org_id = in.readString();
        id_key = in.readString();
        z_batch_nm = in.readString();
        z_record_num = in.readString();
        z_pig_type_nm = in.readString();
        s_spec = in.readString();
        z_dorm_nm = in.readString();
        z_mark = in.readString();
        audit_mark_nm = in.readString();
        audit_mark = in.readInt();
        z_zxr_nm = in.readString();
        z_dorm = in.readString();
        s_mark = in.readString();
        z_pig_stock = in.readString();
        z_immps_id = in.readString();
        z_vaccine_nm = in.readString();
        z_pig_type = in.readString();
        z_if_group = in.readString();
        rn = in.readString();
        z_cts = in.readString();
        z_org_nm = in.readString();
        z_spec = in.readString();
        z_rems = in.readString();
        // Builds a fresh ArrayList and creates each element with Picture.CREATOR, so the receiving
        // side gets its own list rather than the sender's.
        picurls = in.createTypedArrayList(Picture.CREATOR);
    }

    /**
     * Android finds this through the public static final field named CREATOR; renaming it or
     * making it non-static stops the platform from rebuilding BatchImmuneBean from a Parcel.
     */
    public static final Creator<BatchImmuneBean> CREATOR = new Creator<BatchImmuneBean>() {
        @Override
        public BatchImmuneBean createFromParcel(Parcel in) {
            return new BatchImmuneBean(in);
        }

        @Override
        public BatchImmuneBean[] newArray(int size) {
            return new BatchImmuneBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(s_xc);
        dest.writeString(z_vaccine);
        dest.writeString(z_pc_date);
        dest.writeString(z_sjyl_cts);
        dest.writeString(z_zxr);
        // writeInt here pairs with the readInt for z_jz at the same position in the constructor;
        // switching either side to a String call would shift every later field.
        dest.writeInt(z_jz);
        dest.writeString(s_units);
        dest.writeString(z_forage_ts);
        dest.writeString(z_immps_nm);
        dest.writeString(z_units);
        dest.writeString(z_luyl_cts);
        dest.writeString(z_batch);
        dest.writeString(z_fy_date);
        dest.writeString(z_org_id);
        dest.writeString(id_key);
        dest.writeString(z_batch_nm);
        dest.writeString(z_record_num);
        dest.writeString(z_pig_type_nm);
        dest.writeString(s_spec);
        dest.writeString(z_dorm_nm);
        dest.writeString(z_mark);
        dest.writeString(audit_mark_nm);
        dest.writeInt(audit_mark);
        dest.writeString(z_zxr_nm);
        dest.writeString(z_dorm);
        dest.writeString(s_mark);
        dest.writeString(z_pig_stock);
        dest.writeString(z_immps_id);
        dest.writeString(z_vaccine_nm);
        dest.writeString(z_pig_type);
        dest.writeString(z_if_group);
        dest.writeString(rn);
        dest.writeString(z_cts);
        dest.writeString(z_org_nm);
        dest.writeString(z_spec);
        dest.writeString(z_rems);
        // writeTypedList writes the list size, then each Picture through its own writeToParcel; it
        // is the last item written, matching the constructor's final read.
        dest.writeTypedList(picurls);
    }


    public String getS_xc() {
        return s_xc;
    }

    public void setS_xc(String s_xc) {
        this.s_xc = s_xc;
    }

    public String getZ_vaccine() {
        return z_vaccine;
    }

    public void setZ_vaccine(String z_vaccine) {
        this.z_vaccine = z_vaccine;
    }

    public String getZ_pc_date() {
        return z_pc_date;
    }

    public void setZ_pc_date(String z_pc_date) {
        this.z_pc_date = z_pc_date;
    }

    public String getZ_sjyl_cts() {
        return z_sjyl_cts;
    }

    public void setZ_sjyl_cts(String z_sjyl_cts) {
        this.z_sjyl_cts = z_sjyl_cts;
    }

    public String getZ_zxr() {
        return z_zxr;
    }

    public void setZ_zxr(String z_zxr) {
        this.z_zxr = z_zxr;
    }

    public int getZ_jz() {
        return z_jz;
    }

    public void setZ_jz(int z_jz) {
        this.z_jz = z_jz;
    }

    public String getS_units() {
        return s_units;
    }

    public void setS_units(String s_units) {
        this.s_units = s_units;
    }

    public String getZ_forage_ts() {
        return z_forage_ts;
    }

    public void setZ_forage_ts(String z_forage_ts) {
        this.z_forage_ts = z_forage_ts;
    }

    public String getZ_immps_nm() {
        return z_immps_nm;
    }

    public void setZ_immps_nm(String z_immps_nm) {
        this.z_immps_nm = z_immps_nm;
    }

    public String getZ_units() {
        return z_units;
    }

    public void setZ_units(String z_units) {
        this.z_units = z_units;
    }

    public String getZ_luyl_cts() {
        return z_luyl_cts;
    }

    public void setZ_luyl_cts(String z_luyl_cts) {
        this.z_luyl_cts = z_luyl_cts;
    }

    public String getZ_batch() {
        return z_batch;
    }

    public void setZ_batch(String z_batch) {
        this.z_batch = z_batch;
    }

    public String getZ_fy_date() {
        return z_fy_date;
    }

    public void setZ_fy_date(String z_fy_date) {
        this.z_fy_date = z_fy_date;
    }

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_batch_nm() {
        return z_batch_nm;
    }

    public void setZ_batch_nm(String z_batch_nm) {
        this.z_batch_nm = z_batch_nm;
    }

    public String getZ_record_num() {
        return z_record_num;
    }

    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getS_spec() {
        return s_spec;
    }

    public void setS_spec(String s_spec) {
        this.s_spec = s_spec;
    }

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
    }

    public String getZ_mark() {
        return z_mark;
    }

    public void setZ_mark(String z_mark) {
        this.z_mark = z_mark;
    }

    public String getAudit_mark_nm() {
        return audit_mark_nm;
    }

    public void setAudit_mark_nm(String audit_mark_nm) {
        this.audit_mark_nm = audit_mark_nm;
    }

    public int getAudit_mark() {
        return audit_mark;
    }

    public void setAudit_mark(int audit_mark) {
        this.audit_mark = audit_mark;
    }

    public String getZ_zxr_nm() {
        return z_zxr_nm;
    }

    public void setZ_zxr_nm(String z_zxr_nm) {
        this.z_zxr_nm = z_zxr_nm;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getS_mark() {
        return s_mark;
    }

    public void setS_mark(String s_mark) {
        this.s_mark = s_mark;
    }

    public String getZ_pig_stock() {
        return z_pig_stock;
    }

    public void setZ_pig_stock(String z_pig_stock) {
        this.z_pig_stock = z_pig_stock;
    }

    public String getZ_immps_id() {
        return z_immps_id;
    }

    public void setZ_immps_id(String z_immps_id) {
        this.z_immps_id = z_immps_id;
    }

    public String getZ_vaccine_nm() {
        return z_vaccine_nm;
    }

    public void setZ_vaccine_nm(String z_vaccine_nm) {
        this.z_vaccine_nm = z_vaccine_nm;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_if_group() {
        return z_if_group;
    }

    public void setZ_if_group(String z_if_group) {
        this.z_if_group = z_if_group;
    }

    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getZ_cts() {
        return z_cts;
    }

    public void setZ_cts(String z_cts) {
        this.z_cts = z_cts;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }

    public String getZ_spec() {
        return z_spec;
    }

    public void setZ_spec(String z_spec) {
        this.z_spec = z_spec;
    }

    public String getZ_rems() {
        return z_rems;
    }

    public void setZ_rems(String z_rems) {
        this.z_rems = z_rems;
    }

    /**
     * Named getPicUrls while the field is picurls, so bean-style tools see a property picUrls; it
     * returns the stored list itself, not a copy.
     */
    public List<Picture> getPicUrls() {
        return picurls;
    }

    /**
     * Stores the given list reference as is, including null.
     */
    public void setPicUrls(List<Picture> picUrls) {
        this.picurls = picUrls;
    }
}
