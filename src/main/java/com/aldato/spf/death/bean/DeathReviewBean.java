/*
 * Carries one record of 44 scalar values, ints and Strings, plus a list of Picture objects, and
 * lets Android move it between components through a Parcel. A sender calls writeToParcel, which
 * writes every field in a fixed sequence. The receiver reaches the Parcel constructor through
 * CREATOR, which reads the same sequence back. Nothing but that shared sequence identifies the
 * values, so the two methods must stay in lockstep. Between those steps the fields are plain
 * mutable state behind getters and setters, none of which check or convert anything.
 */
package com.aldato.spf.death.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeathReviewBean implements Parcelable {
    /**
     * Public int codes 1, 2 and 3 for other classes to compare against; as compile-time constants
     * they are inlined into callers, so changing a value here needs those callers recompiled.
     */
    public static final int CLICK_ITEM_ZZ = 1;
    public static final int CLICK_ITEM_PC = 2;
    public static final int CLICK_ITEM_HB = 3;

    /**
     * Read and written first in the parcel; like every field it is copied unchecked, so an int
     * outside the 1 to 3 constants above survives a round trip unchanged.
     */
    private int type;

    /**
     * String fields may hold null: Parcel.writeString records null distinctly from an empty string
     * and readString returns null for it, so a missing value stays missing after transfer rather
     * than becoming empty.
     */
    private String id_key;
    private String z_one_no;
    private String z_one_no_nm;
    private String z_approve_staff_nm;
    private String z_approve_date;
    private int row_num;
    private String z_type_nm;
    private String z_weight;
    /**
     * Several values come as an int and a String sharing a stem, the String ending in _nm, such as
     * z_lead_audits and z_lead_audits_nm; each is stored and parcelled on its own, so setting one
     * never updates its partner.
     */
    private int z_lead_audits;
    private String z_lead_audits_nm;
    private int z_batch;
    private int z_org_id;
    private String z_approve_staff;
    private String z_rems;
    private String z_batch_nm;
    private String z_record_num;
    private int z_dorm;
    private String z_dorm_nm;
    private String audit_mark_nm;
    private int audit_mark;
    private int z_ril;
    private String z_number;
    private String z_die_date;
    private String audit_remark;
    private String z_org_nm;
    private int z_type;
    private int z_pig_type;
    private String z_pig_type_nm;
    private int z_strain_id_z;
    private String z_strain_nm_z;
    private int z_die_type;
    private String z_die_type_nm;
    private int z_die_cause;
    private String z_die_cause_nm;
    private int z_die_mode;
    private String z_die_mode_nm;
    private String policy_no;
    private String ear_label_no;
    private int is_remit;
    private String is_remit_nm;
    /**
     * Kept apart from the String z_weight; neither is derived from the other anywhere in this
     * class.
     */
    private int z_weight_l;
    private String z_zxr;
    private String z_zxr_nm;

    /**
     * Written last with writeTypedList and rebuilt with createTypedArrayList, so a null list comes
     * back as null and an empty list as a new empty ArrayList; each Picture inside is written and
     * read by Picture's own Parcelable code, which must agree with itself as this class does.
     */
    private List<Picture> picurls;

    /**
     * Rebuilds a bean from a Parcel filled by writeToParcel, pulling values strictly in the order
     * they were written, from type through to picurls. Reads carry no names, so if a field is
     * added to or moved in one method but not the other, every later read lands on the wrong slot;
     * for example, dropping the readInt for row_num would make the readString meant for z_type_nm
     * consume the int written for row_num instead. It is the only constructor declared, so
     * creating an instance in code needs a Parcel.
     */
    public DeathReviewBean(Parcel in) {
        type = in.readInt();
        id_key = in.readString();
        z_one_no = in.readString();
        z_one_no_nm = in.readString();
        z_approve_staff_nm = in.readString();
        z_approve_date = in.readString();
        row_num = in.readInt();
        z_type_nm = in.readString();
        z_weight = in.readString();
        z_lead_audits = in.readInt();
        z_lead_audits_nm = in.readString();
        z_batch = in.readInt();
        z_org_id = in.readInt();
        z_approve_staff = in.readString();
        z_rems = in.readString();
        z_batch_nm = in.readString();
        z_record_num = in.readString();
        z_dorm = in.readInt();
        z_dorm_nm = in.readString();
        audit_mark_nm = in.readString();
        audit_mark = in.readInt();
        z_ril = in.readInt();
        z_number = in.readString();
        z_die_date = in.readString();
        audit_remark = in.readString();
        z_org_nm = in.readString();
        z_type = in.readInt();
        z_pig_type = in.readInt();
        z_pig_type_nm = in.readString();
        z_strain_id_z = in.readInt();
        z_strain_nm_z = in.readString();
        z_die_type = in.readInt();
        z_die_type_nm = in.readString();
        z_die_cause = in.readInt();
        z_die_cause_nm = in.readString();
        z_die_mode = in.readInt();
        z_die_mode_nm = in.readString();
        policy_no = in.readString();
        ear_label_no = in.readString();
        is_remit = in.readInt();
        is_remit_nm = in.readString();
        z_weight_l = in.readInt();
        z_zxr = in.readString();
        z_zxr_nm = in.readString();
        // Last read, matching the writeTypedList call that ends writeToParcel; anything added
        // after it in one method must be added after it in the other.
        picurls = in.createTypedArrayList(Picture.CREATOR);
    }

    /**
     * Getters and setters here only return or replace one field; setters accept any value,
     * including null for Strings, and touch nothing else, so parcelling after a setter call sends
     * the new value.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }


    public String getZ_one_no_nm() {
        return z_one_no_nm;
    }

    public void setZ_one_no_nm(String z_one_no_nm) {
        this.z_one_no_nm = z_one_no_nm;
    }

    public String getZ_approve_staff_nm() {
        return z_approve_staff_nm;
    }

    public void setZ_approve_staff_nm(String z_approve_staff_nm) {
        this.z_approve_staff_nm = z_approve_staff_nm;
    }

    public String getZ_approve_date() {
        return z_approve_date;
    }

    public void setZ_approve_date(String z_approve_date) {
        this.z_approve_date = z_approve_date;
    }

    public int getRow_num() {
        return row_num;
    }

    public void setRow_num(int row_num) {
        this.row_num = row_num;
    }

    public String getZ_type_nm() {
        return z_type_nm;
    }

    public void setZ_type_nm(String z_type_nm) {
        this.z_type_nm = z_type_nm;
    }

    public String getZ_weight() {
        return z_weight;
    }

    public void setZ_weight(String z_weight) {
        this.z_weight = z_weight;
    }

    public String getZ_lead_audits_nm() {
        return z_lead_audits_nm;
    }

    public void setZ_lead_audits_nm(String z_lead_audits_nm) {
        this.z_lead_audits_nm = z_lead_audits_nm;
    }

    public int getZ_batch() {
        return z_batch;
    }

    public void setZ_batch(int z_batch) {
        this.z_batch = z_batch;
    }

    public int getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(int z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getZ_approve_staff() {
        return z_approve_staff;
    }

    public void setZ_approve_staff(String z_approve_staff) {
        this.z_approve_staff = z_approve_staff;
    }

    public String getZ_rems() {
        return z_rems;
    }

    public void setZ_rems(String z_rems) {
        this.z_rems = z_rems;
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

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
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

    public int getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(int z_dorm) {
        this.z_dorm = z_dorm;
    }

    public int getZ_ril() {
        return z_ril;
    }

    public void setZ_ril(int z_ril) {
        this.z_ril = z_ril;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
    }

    public int getZ_lead_audits() {
        return z_lead_audits;
    }

    public void setZ_lead_audits(int z_lead_audits) {
        this.z_lead_audits = z_lead_audits;
    }

    public String getZ_die_date() {
        return z_die_date;
    }

    public void setZ_die_date(String z_die_date) {
        this.z_die_date = z_die_date;
    }

    public String getAudit_remark() {
        return audit_remark;
    }

    public void setAudit_remark(String audit_remark) {
        this.audit_remark = audit_remark;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }

    public int getZ_type() {
        return z_type;
    }

    public void setZ_type(int z_type) {
        this.z_type = z_type;
    }

    public int getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(int z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public int getZ_strain_id_z() {
        return z_strain_id_z;
    }

    public void setZ_strain_id_z(int z_strain_id_z) {
        this.z_strain_id_z = z_strain_id_z;
    }

    public String getZ_strain_nm_z() {
        return z_strain_nm_z;
    }

    public void setZ_strain_nm_z(String z_strain_nm_z) {
        this.z_strain_nm_z = z_strain_nm_z;
    }

    public int getZ_die_type() {
        return z_die_type;
    }

    public void setZ_die_type(int z_die_type) {
        this.z_die_type = z_die_type;
    }

    public String getZ_die_type_nm() {
        return z_die_type_nm;
    }

    public void setZ_die_type_nm(String z_die_type_nm) {
        this.z_die_type_nm = z_die_type_nm;
    }

    public int getZ_die_cause() {
        return z_die_cause;
    }

    public void setZ_die_cause(int z_die_cause) {
        this.z_die_cause = z_die_cause;
    }

    public String getZ_die_cause_nm() {
        return z_die_cause_nm;
    }

    public void setZ_die_cause_nm(String z_die_cause_nm) {
        this.z_die_cause_nm = z_die_cause_nm;
    }

    public int getZ_die_mode() {
        return z_die_mode;
    }

    public void setZ_die_mode(int z_die_mode) {
        this.z_die_mode = z_die_mode;
    }

    public String getZ_die_mode_nm() {
        return z_die_mode_nm;
    }

    public void setZ_die_mode_nm(String z_die_mode_nm) {
        this.z_die_mode_nm = z_die_mode_nm;
    }

    public String getPolicy_no() {
        return policy_no;
    }

    public void setPolicy_no(String policy_no) {
        this.policy_no = policy_no;
    }

    public String getEar_label_no() {
        return ear_label_no;
    }

    public void setEar_label_no(String ear_label_no) {
        this.ear_label_no = ear_label_no;
    }

    public int getIs_remit() {
        return is_remit;
    }

    public void setIs_remit(int is_remit) {
        this.is_remit = is_remit;
    }

    public String getIs_remit_nm() {
        return is_remit_nm;
    }

    public void setIs_remit_nm(String is_remit_nm) {
        this.is_remit_nm = is_remit_nm;
    }

    public int getZ_weight_l() {
        return z_weight_l;
    }

    public void setZ_weight_l(int z_weight_l) {
        this.z_weight_l = z_weight_l;
    }

    public String getZ_zxr() {
        return z_zxr;
    }

    public void setZ_zxr(String z_zxr) {
        this.z_zxr = z_zxr;
    }

    public String getZ_zxr_nm() {
        return z_zxr_nm;
    }

    public void setZ_zxr_nm(String z_zxr_nm) {
        this.z_zxr_nm = z_zxr_nm;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes pictures
     * changes this bean's contents directly.
     */
    public List<Picture> getPicurls() {
        return picurls;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are also
     * seen by this bean and by the next writeToParcel.
     */
    public void setPicurls(List<Picture> picurls) {
        this.picurls = picurls;
    }

    /**
     * Returns 0 because no field holds a file descriptor; the Parcelable contract sets a nonzero
     * flag only when such objects are present.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the bean in the exact order the Parcel constructor reads: each int through writeInt
     * and each String through writeString, interleaved as the fields are declared, then the
     * picture list. The flags argument is not consulted, so the output is the same whether or not
     * the parcel is a return value. Any new field must be written here and read in the constructor
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(id_key);
        dest.writeString(z_one_no);
        dest.writeString(z_one_no_nm);
        dest.writeString(z_approve_staff_nm);
        dest.writeString(z_approve_date);
        dest.writeInt(row_num);
        dest.writeString(z_type_nm);
        dest.writeString(z_weight);
        dest.writeInt(z_lead_audits);
        dest.writeString(z_lead_audits_nm);
        dest.writeInt(z_batch);
        dest.writeInt(z_org_id);
        dest.writeString(z_approve_staff);
        dest.writeString(z_rems);
        dest.writeString(z_batch_nm);
        dest.writeString(z_record_num);
        dest.writeInt(z_dorm);
        dest.writeString(z_dorm_nm);
        dest.writeString(audit_mark_nm);
        dest.writeInt(audit_mark);
        dest.writeInt(z_ril);
        dest.writeString(z_number);
        dest.writeString(z_die_date);
        dest.writeString(audit_remark);
        dest.writeString(z_org_nm);
        dest.writeInt(z_type);
        dest.writeInt(z_pig_type);
        dest.writeString(z_pig_type_nm);
        dest.writeInt(z_strain_id_z);
        dest.writeString(z_strain_nm_z);
        dest.writeInt(z_die_type);
        dest.writeString(z_die_type_nm);
        dest.writeInt(z_die_cause);
        dest.writeString(z_die_cause_nm);
        dest.writeInt(z_die_mode);
        dest.writeString(z_die_mode_nm);
        dest.writeString(policy_no);
        dest.writeString(ear_label_no);
        dest.writeInt(is_remit);
        dest.writeString(is_remit_nm);
        dest.writeInt(z_weight_l);
        dest.writeString(z_zxr);
        dest.writeString(z_zxr_nm);
        dest.writeTypedList(picurls);
    }

    /**
     * Public static field that the Android runtime looks up by the name CREATOR to unparcel this
     * class; createFromParcel simply hands the Parcel to the constructor.
     */
    public static final Creator<DeathReviewBean> CREATOR = new Creator<DeathReviewBean>() {
        @Override
        public DeathReviewBean createFromParcel(Parcel in) {
            return new DeathReviewBean(in);
        }

        @Override
        public DeathReviewBean[] newArray(int size) {
            return new DeathReviewBean[size];
        }
    };
}
