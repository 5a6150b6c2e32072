/*
 * Holds one record of 42 string fields and lets Android pass it between components by flattening
 * it into a Parcel and rebuilding it. writeToParcel emits the fields in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * lists together form one layout. Every other member is a plain getter or setter that stores or
 * returns a field unchanged, with no parsing, trimming or validation.
 */
package com.aldato.spf.manager.transfer.hbz.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable obliges the class to supply writeToParcel, describeContents and a public
 * static CREATOR field, which the framework looks up by name when it rebuilds an instance.
 */
public class HBZTransferBean implements Parcelable {

    /**
     * Every field is a String, so even z_number, the weight fields and z_zq_date hold text; any
     * conversion to a number or date, and any handling of null or badly formed values, falls to
     * the caller.
     */
    private String z_one_no_nm;
    private String z_strain_nm_z;
    private String z_dorm_zc;
    private String z_rill_batch;
    private String z_zxr;
    private String z_jz;
    private String z_pig_type_zc_nm;
    private String z_zc_pig_type;
    private String z_rill_batch_nm;
    private String z_pig_type_zc;
    private String z_zq_date;
    private String z_column_no;
    private String m_org_id;
    private String z_pig_type_zr_nm;
    private String z_org_id;
    private String z_strain_id_z;
    private String id_key;
    private String z_group_flow;
    private String z_record_num;
    private String z_dorm_zr_nm;
    private String z_roll_batch;
    private String z_group_flow_nm;
    private String z_pig_type_zr;
    private String audit_mark_nm;
    private String audit_mark;
    private String vou_id;
    private String z_zxr_nm;
    private String z_dorm_zc_nm;
    private String z_dorm_zr;
    private String z_number;
    private String z_zr_pig_type;
    private String z_mz_weight;
    private String z_one_no;
    private String z_if_group;
    private String rn;
    private String z_roll_batch_nm;
    private String z_column_no_zc;
    private String z_org_nm;
    private String z_gz_weight;
    private String z_weight;
    private String z_weight_l;
    private String z_rems;

    /**
     * The no-argument constructor leaves every field null and callers fill it through the setters;
     * those nulls still survive a round trip, because Parcel.writeString accepts null and
     * readString gives null back.
     */
    public HBZTransferBean(){

    }

    /**
     * Reads exactly 42 strings, one per field, in the order writeToParcel writes them. Only the
     * position in the Parcel ties a value to a field, since no names or tags are stored. The
     * constructor is public and can be called directly, but the Parcel must already be positioned
     * at the start of this object's data.
     */
    public HBZTransferBean(Parcel in) {
        // If this line and the next were swapped, the value written for z_one_no_nm would land in
        // z_strain_nm_z and the reverse, with no error raised. If a read were added or removed,
        // every later field would shift by one slot.
        z_one_no_nm = in.readString();
        z_strain_nm_z = in.readString();
        z_dorm_zc = in.readString();
        z_rill_batch = in.readString();
        z_zxr = in.readString();
        z_jz = in.readString();
        z_pig_type_zc_nm = in.readString();
        z_zc_pig_type = in.readString();
        z_rill_batch_nm = in.readString();
        z_pig_type_zc = in.readString();
        z_zq_date = in.readString();
        z_column_no = in.readString();
        m_org_id = in.readString();
        z_pig_type_zr_nm = in.readString();
        z_org_id = in.readString();
        z_strain_id_z = in.readString();
        id_key = in.readString();
        z_group_flow = in.readString();
        z_record_num = in.readString();
        z_dorm_zr_nm = in.readString();
        z_roll_batch = in.readString();
        z_group_flow_nm = in.readString();
        z_pig_type_zr = in.readString();
        audit_mark_nm = in.readString();
        audit_mark = in.readString();
        vou_id = in.readString();
        z_zxr_nm = in.readString();
        z_dorm_zc_nm = in.readString();
        z_dorm_zr = in.readString();
        z_number = in.readString();
        z_zr_pig_type = in.readString();
        z_mz_weight = in.readString();
        z_one_no = in.readString();
        z_if_group = in.readString();
        rn = in.readString();
        z_roll_batch_nm = in.readString();
        z_column_no_zc = in.readString();
        z_org_nm = in.readString();
        z_gz_weight = in.readString();
        z_weight = in.readString();
        z_weight_l = in.readString();
        // z_rems is the last value read and must stay the last one written. A field added to the
        // class needs a readString here and a writeString at the matching position in
        // writeToParcel.
        z_rems = in.readString();
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors, which matches the
     * fact that only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; the output is the same 42 writeString calls whatever flag value is
     * passed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes below must match the constructor's reads one for one: the first write here
        // pairs with the first read there, and so on down to z_rems.
        dest.writeString(z_one_no_nm);
        dest.writeString(z_strain_nm_z);
        dest.writeString(z_dorm_zc);
        dest.writeString(z_rill_batch);
        dest.writeString(z_zxr);
        dest.writeString(z_jz);
        dest.writeString(z_pig_type_zc_nm);
        dest.writeString(z_zc_pig_type);
        dest.writeString(z_rill_batch_nm);
        dest.writeString(z_pig_type_zc);
        dest.writeString(z_zq_date);
        dest.writeString(z_column_no);
        dest.writeString(m_org_id);
        dest.writeString(z_pig_type_zr_nm);
        dest.writeString(z_org_id);
        dest.writeString(z_strain_id_z);
        dest.writeString(id_key);
        dest.writeString(z_group_flow);
        dest.writeString(z_record_num);
        dest.writeString(z_dorm_zr_nm);
        dest.writeString(z_roll_batch);
        dest.writeString(z_group_flow_nm);
        dest.writeString(z_pig_type_zr);
        dest.writeString(audit_mark_nm);
        dest.writeString(audit_mark);
        dest.writeString(vou_id);
        dest.writeString(z_zxr_nm);
        dest.writeString(z_dorm_zc_nm);
        dest.writeString(z_dorm_zr);
        dest.writeString(z_number);
        dest.writeString(z_zr_pig_type);
        dest.writeString(z_mz_weight);
        dest.writeString(z_one_no);
        dest.writeString(z_if_group);
        dest.writeString(rn);
        dest.writeString(z_roll_batch_nm);
        dest.writeString(z_column_no_zc);
        dest.writeString(z_org_nm);
        dest.writeString(z_gz_weight);
        dest.writeString(z_weight);
        dest.writeString(z_weight_l);
        // As on the reading side, z_rems closes the layout, so anything appended after it must
        // also be read after z_rems in the constructor.
        dest.writeString(z_rems);
    }

    /**
     * The framework finds this object by the field name CREATOR, so renaming it or making it
     * non-static stops HBZTransferBean from being rebuilt out of Intents, Bundles or other
     * Parcels.
     */
    public static final Creator<HBZTransferBean> CREATOR = new Creator<HBZTransferBean>() {
        @Override
        public HBZTransferBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so the read order is defined in only one place.
            return new HBZTransferBean(in);
        }

        @Override
        public HBZTransferBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which the framework
            // then fills when it reads a typed array of these beans.
            return new HBZTransferBean[size];
        }
    };

    /**
     * The accessors below only return or replace the stored reference. A setter called with null
     * puts null into the field, and that null then travels through the Parcel as null.
     */
    public String getZ_one_no_nm() {
        return z_one_no_nm;
    }

    public void setZ_one_no_nm(String z_one_no_nm) {
        this.z_one_no_nm = z_one_no_nm;
    }

    public String getZ_strain_nm_z() {
        return z_strain_nm_z;
    }

    public void setZ_strain_nm_z(String z_strain_nm_z) {
        this.z_strain_nm_z = z_strain_nm_z;
    }

    public String getZ_dorm_zc() {
        return z_dorm_zc;
    }

    public void setZ_dorm_zc(String z_dorm_zc) {
        this.z_dorm_zc = z_dorm_zc;
    }

    public String getZ_rill_batch() {
        return z_rill_batch;
    }

    public void setZ_rill_batch(String z_rill_batch) {
        this.z_rill_batch = z_rill_batch;
    }

    public String getZ_zxr() {
        return z_zxr;
    }

    public void setZ_zxr(String z_zxr) {
        this.z_zxr = z_zxr;
    }

    public String getZ_jz() {
        return z_jz;
    }

    public void setZ_jz(String z_jz) {
        this.z_jz = z_jz;
    }

    public String getZ_pig_type_zc_nm() {
        return z_pig_type_zc_nm;
    }

    public void setZ_pig_type_zc_nm(String z_pig_type_zc_nm) {
        this.z_pig_type_zc_nm = z_pig_type_zc_nm;
    }

    public String getZ_zc_pig_type() {
        return z_zc_pig_type;
    }

    public void setZ_zc_pig_type(String z_zc_pig_type) {
        this.z_zc_pig_type = z_zc_pig_type;
    }

    public String getZ_rill_batch_nm() {
        return z_rill_batch_nm;
    }

    public void setZ_rill_batch_nm(String z_rill_batch_nm) {
        this.z_rill_batch_nm = z_rill_batch_nm;
    }

    public String getZ_pig_type_zc() {
        return z_pig_type_zc;
    }

    public void setZ_pig_type_zc(String z_pig_type_zc) {
        this.z_pig_type_zc = z_pig_type_zc;
    }

    public String getZ_zq_date() {
        return z_zq_date;
    }

    public void setZ_zq_date(String z_zq_date) {
        this.z_zq_date = z_zq_date;
    }

    public String getZ_column_no() {
        return z_column_no;
    }

    public void setZ_column_no(String z_column_no) {
        this.z_column_no = z_column_no;
    }

    public String getM_org_id() {
        return m_org_id;
    }

    public void setM_org_id(String m_org_id) {
        this.m_org_id = m_org_id;
    }

    public String getZ_pig_type_zr_nm() {
        return z_pig_type_zr_nm;
    }

    public void setZ_pig_type_zr_nm(String z_pig_type_zr_nm) {
        this.z_pig_type_zr_nm = z_pig_type_zr_nm;
    }

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getZ_strain_id_z() {
        return z_strain_id_z;
    }

    public void setZ_strain_id_z(String z_strain_id_z) {
        this.z_strain_id_z = z_strain_id_z;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_group_flow() {
        return z_group_flow;
    }

    public void setZ_group_flow(String z_group_flow) {
        this.z_group_flow = z_group_flow;
    }

    public String getZ_record_num() {
        return z_record_num;
    }

    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }

    public String getZ_dorm_zr_nm() {
        return z_dorm_zr_nm;
    }

    public void setZ_dorm_zr_nm(String z_dorm_zr_nm) {
        this.z_dorm_zr_nm = z_dorm_zr_nm;
    }

    public String getZ_roll_batch() {
        return z_roll_batch;
    }

    public void setZ_roll_batch(String z_roll_batch) {
        this.z_roll_batch = z_roll_batch;
    }

    public String getZ_group_flow_nm() {
        return z_group_flow_nm;
    }

    public void setZ_group_flow_nm(String z_group_flow_nm) {
        this.z_group_flow_nm = z_group_flow_nm;
    }

    public String getZ_pig_type_zr() {
        return z_pig_type_zr;
    }

    public void setZ_pig_type_zr(String z_pig_type_zr) {
        this.z_pig_type_zr = z_pig_type_zr;
    }

    public String getAudit_mark_nm() {
        return audit_mark_nm;
    }

    public void setAudit_mark_nm(String audit_mark_nm) {
        this.audit_mark_nm = audit_mark_nm;
    }

    public String getAudit_mark() {
        return audit_mark;
    }

    public void setAudit_mark(String audit_mark) {
        this.audit_mark = audit_mark;
    }

    public String getVou_id() {
        return vou_id;
    }

    public void setVou_id(String vou_id) {
        this.vou_id = vou_id;
    }

    public String getZ_zxr_nm() {
        return z_zxr_nm;
    }

    public void setZ_zxr_nm(String z_zxr_nm) {
        this.z_zxr_nm = z_zxr_nm;
    }

    public String getZ_dorm_zc_nm() {
        return z_dorm_zc_nm;
    }

    public void setZ_dorm_zc_nm(String z_dorm_zc_nm) {
        this.z_dorm_zc_nm = z_dorm_zc_nm;
    }

    public String getZ_dorm_zr() {
        return z_dorm_zr;
    }

    public void setZ_dorm_zr(String z_dorm_zr) {
        this.z_dorm_zr = z_dorm_zr;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public String getZ_zr_pig_type() {
        return z_zr_pig_type;
    }

    public void setZ_zr_pig_type(String z_zr_pig_type) {
        this.z_zr_pig_type = z_zr_pig_type;
    }

    public String getZ_mz_weight() {
        return z_mz_weight;
    }

    public void setZ_mz_weight(String z_mz_weight) {
        this.z_mz_weight = z_mz_weight;
    }

    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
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

    public String getZ_roll_batch_nm() {
        return z_roll_batch_nm;
    }

    public void setZ_roll_batch_nm(String z_roll_batch_nm) {
        this.z_roll_batch_nm = z_roll_batch_nm;
    }

    public String getZ_column_no_zc() {
        return z_column_no_zc;
    }

    public void setZ_column_no_zc(String z_column_no_zc) {
        this.z_column_no_zc = z_column_no_zc;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }

    public String getZ_gz_weight() {
        return z_gz_weight;
    }

    public void setZ_gz_weight(String z_gz_weight) {
        this.z_gz_weight = z_gz_weight;
    }

    /**
     * z_weight, z_weight_l, z_mz_weight and z_gz_weight are independent strings; nothing in this
     * class keeps them consistent with one another or converts between them.
     */
    public String getZ_weight() {
        return z_weight;
    }

    public void setZ_weight(String z_weight) {
        this.z_weight = z_weight;
    }

    public String getZ_weight_l() {
        return z_weight_l;
    }

    public void setZ_weight_l(String z_weight_l) {
        this.z_weight_l = z_weight_l;
    }

    public String getZ_rems() {
        return z_rems;
    }

    public void setZ_rems(String z_rems) {
        this.z_rems = z_rems;
    }
}
