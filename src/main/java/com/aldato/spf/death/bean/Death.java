/*
 * Holds one record as a flat, mutable data object that Gson fills from JSON and that Android can
 * pass between components as a Parcelable. Each annotated field is bound to a fixed JSON key. Data
 * enters either through Gson or through the Parcel constructor, is read and changed through plain
 * getters and setters, and leaves through writeToParcel. writeToParcel must write the fields in
 * the same order the constructor reads them. The Picture list is nested through Picture's own
 * CREATOR, and equals and hashCode cover every field, so two records match only when all their
 * values match.
 */
package com.aldato.spf.death.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Some fields take a Java name that differs from their JSON key (id from id_key, date from
 * z_die_date, and houseName, individualNumber, deal and type likewise), while the rest keep the
 * JSON key as the field name. Getters and setters follow the Java name.
 */
public class Death implements Parcelable {

    /**
     * Renaming this field does not affect JSON parsing, because the key comes from the annotation.
     * The annotation string must match the key in the parsed JSON, or the field stays null.
     */
    @SerializedName("id_key")
    private String id;
    @SerializedName("z_die_date")
    private String date;
    @SerializedName("z_dorm_nm")
    private String houseName;
    @SerializedName("z_one_no_nm")
    private String individualNumber;
    @SerializedName("audit_mark_nm")
    private String audit_mark_nm;
    /**
     * A primitive int, so a JSON record without this key leaves it at 0 rather than null. Callers
     * cannot tell a missing value from an explicit 0.
     */
    @SerializedName("audit_mark")
    private int audit_mark;
    @SerializedName("vou_id")
    private String vou_id;
    @SerializedName("z_die_mode_nm")
    private String deal;
    @SerializedName("z_die_type_nm")
    private String type;
    @SerializedName("z_die_cause")
    private String z_die_cause;
    @SerializedName("z_die_cause_nm")
    private String z_die_cause_nm;
    @SerializedName("ear_label_no")
    private String ear_label_no;
    @SerializedName("policy_no")
    private String policy_no;
    @SerializedName("z_one_no")
    private String z_one_no;
    @SerializedName("z_dorm")
    private String z_dorm;
    @SerializedName("z_pig_type")
    private String z_pig_type;
    @SerializedName("z_yctc")
    private String z_yctc;
    @SerializedName("z_tc")
    private String z_tc;
    /**
     * Stays null when the JSON has no picurls key, and the Parcel round trip keeps that null, so
     * users of getPicurls must check for null before iterating.
     */
    @SerializedName("picurls")
    private List<Picture> picurls;
    @SerializedName("z_die_type")
    private String z_die_type;
    @SerializedName("z_pig_reason")
    private String z_pig_reason;
    @SerializedName("z_die_mode")
    private String z_die_mode;
    @SerializedName("z_rems")
    private String z_rems;
    @SerializedName("batch_id")
    private String batch_id;
    @SerializedName("z_batch_nm")
    private String z_batch_nm;
    @SerializedName("z_strain_id_z")
    private String z_strain_id_z;
    @SerializedName("z_strain_nm_z")
    private String z_strain_nm_z;
    @SerializedName("z_weight")
    private String z_weight;
    @SerializedName("z_weight_l")
    private String z_weight_l;
    @SerializedName("z_org_id")
    private String z_org_id;
    @SerializedName("m_org_id")
    private String m_org_id;
    @SerializedName("z_record_num")
    private String z_record_num;
    @SerializedName("z_stock_num")
    private String z_stock_num;
    @SerializedName("z_xb_weight")
    private String z_xb_weight;
    @SerializedName("z_number")
    private String z_number;
    @SerializedName("z_gz_number")
    private String z_gz_number;
    @SerializedName("z_pig_type_nm")
    private String z_pig_type_nm;
    @SerializedName("z_batch")
    private String z_batch;
    @SerializedName("z_breed")
    private String z_breed;
    @SerializedName("z_breed_nm")
    private String z_breed_nm;


    /**
     * The four fields below carry no SerializedName, so Gson binds them to JSON keys equal to
     * their field names. Renaming any of them changes the key it reads.
     */
    private String z_zxr;
    private String z_jz;
    private String is_remit;
    /**
     * An int here, whereas DeathLeadAuditBean holds a value of the same name as an Integer. A
     * missing key gives 0 in this class but null there.
     */
    private int z_lead_audits;

    /**
     * Rebuilds a record from a Parcel written by writeToParcel, reading each value in exactly the
     * same order. Parcel stores no field names, so if a read is added, dropped or moved without
     * the same change in writeToParcel, every later value shifts by one slot; for example, date
     * would receive the houseName string. Reached through CREATOR.
     */
    public Death(Parcel in) {
        id = in.readString();
        date = in.readString();
        houseName = in.readString();
        individualNumber = in.readString();
        audit_mark_nm = in.readString();
        // One of only two int reads. It must stay in sixth place to line up with
        // writeInt(audit_mark), since reading an int where a string was written misaligns
        // everything after it.
        audit_mark = in.readInt();
        vou_id = in.readString();
        deal = in.readString();
        type = in.readString();
        z_die_cause = in.readString();
        z_die_cause_nm = in.readString();
        ear_label_no = in.readString();
        policy_no = in.readString();
        z_one_no = in.readString();
        z_dorm = in.readString();
        z_pig_type = in.readString();
        z_yctc = in.readString();
        z_tc = in.readString();
        // Rebuilds the Picture list with Picture.CREATOR, one element per entry written by
        // writeTypedList. A list written as null comes back as null, and an empty list comes back
        // as an empty ArrayList.
        picurls = in.createTypedArrayList(Picture.CREATOR);
        z_die_type = in.readString();
        z_pig_reason = in.readString();
        z_die_mode = in.readString();
        z_rems = in.readString();
        batch_id = in.readString();
        z_batch_nm = in.readString();
        z_strain_id_z = in.readString();
        z_strain_nm_z = in.readString();
        z_weight = in.readString();
        z_weight_l = in.readString();
        z_org_id = in.readString();
        m_org_id = in.readString();
        z_record_num = in.readString();
        z_stock_num = in.readString();
        z_xb_weight = in.readString();
        z_number = in.readString();
        z_gz_number = in.readString();
        z_pig_type_nm = in.readString();
        z_batch = in.readString();
        z_breed = in.readString();
        z_breed_nm = in.readString();
        z_zxr = in.readString();
        z_jz = in.readString();
        is_remit = in.readString();
        // Read last because writeToParcel writes it last.
        z_lead_audits =  in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIndividualNumber() {
        return individualNumber;
    }

    public void setIndividualNumber(String individualNumber) {
        this.individualNumber = individualNumber;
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


    public String getVou_id() {
        return vou_id;
    }

    public void setVou_id(String vou_id) {
        this.vou_id = vou_id;
    }

    public String getZ_die_cause() {
        return z_die_cause;
    }

    public void setZ_die_cause(String z_die_cause) {
        this.z_die_cause = z_die_cause;
    }

    public String getZ_die_cause_nm() {
        return z_die_cause_nm;
    }

    public void setZ_die_cause_nm(String z_die_cause_nm) {
        this.z_die_cause_nm = z_die_cause_nm;
    }

    public String getEar_label_no() {
        return ear_label_no;
    }

    public void setEar_label_no(String ear_label_no) {
        this.ear_label_no = ear_label_no;
    }

    public String getPolicy_no() {
        return policy_no;
    }

    public void setPolicy_no(String policy_no) {
        this.policy_no = policy_no;
    }

    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public String getZ_yctc() {
        return z_yctc;
    }

    public void setZ_yctc(String z_yctc) {
        this.z_yctc = z_yctc;
    }

    public String getZ_tc() {
        return z_tc;
    }

    public void setZ_tc(String z_tc) {
        this.z_tc = z_tc;
    }

    /**
     * Returns the held list itself, so adding to it or removing from it changes this record,
     * including its equals, hashCode and what writeToParcel writes.
     */
    public List<Picture> getPicurls() {
        return picurls;
    }

    /**
     * Stores the caller's list as is, so later changes made through that reference show up in this
     * record.
     */
    public void setPicurls(List<Picture> picurls) {
        this.picurls = picurls;
    }

    public String getZ_die_type() {
        return z_die_type;
    }

    public void setZ_die_type(String z_die_type) {
        this.z_die_type = z_die_type;
    }

    public String getZ_pig_reason() {
        return z_pig_reason;
    }

    public void setZ_pig_reason(String z_pig_reason) {
        this.z_pig_reason = z_pig_reason;
    }

    public String getZ_die_mode() {
        return z_die_mode;
    }

    public void setZ_die_mode(String z_die_mode) {
        this.z_die_mode = z_die_mode;
    }

    public String getZ_rems() {
        return z_rems;
    }

    public void setZ_rems(String z_rems) {
        this.z_rems = z_rems;
    }

    public String getBatch_id() {
        return batch_id;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public String getZ_batch_nm() {
        return z_batch_nm;
    }

    public void setZ_batch_nm(String z_batch_nm) {
        this.z_batch_nm = z_batch_nm;
    }

    public String getZ_strain_id_z() {
        return z_strain_id_z;
    }

    public void setZ_strain_id_z(String z_strain_id_z) {
        this.z_strain_id_z = z_strain_id_z;
    }

    public String getZ_strain_nm_z() {
        return z_strain_nm_z;
    }

    public void setZ_strain_nm_z(String z_strain_nm_z) {
        this.z_strain_nm_z = z_strain_nm_z;
    }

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

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getM_org_id() {
        return m_org_id;
    }

    public void setM_org_id(String m_org_id) {
        this.m_org_id = m_org_id;
    }

    public String getZ_record_num() {
        return z_record_num;
    }

    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }

    public String getZ_stock_num() {
        return z_stock_num;
    }

    public void setZ_stock_num(String z_stock_num) {
        this.z_stock_num = z_stock_num;
    }

    public String getZ_xb_weight() {
        return z_xb_weight;
    }

    public void setZ_xb_weight(String z_xb_weight) {
        this.z_xb_weight = z_xb_weight;
    }

    public String getZ_number() {
        return z_number;
    }

    public void setZ_number(String z_number) {
        this.z_number = z_number;
    }

    public String getZ_gz_number() {
        return z_gz_number;
    }

    public void setZ_gz_number(String z_gz_number) {
        this.z_gz_number = z_gz_number;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_batch() {
        return z_batch;
    }

    public void setZ_batch(String z_batch) {
        this.z_batch = z_batch;
    }

    public String getZ_breed() {
        return z_breed;
    }

    public void setZ_breed(String z_breed) {
        this.z_breed = z_breed;
    }

    public String getZ_breed_nm() {
        return z_breed_nm;
    }

    public void setZ_breed_nm(String z_breed_nm) {
        this.z_breed_nm = z_breed_nm;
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

    public String getIs_remit() {
        return is_remit;
    }

    public void setIs_remit(String is_remit) {
        this.is_remit = is_remit;
    }

    public int getZ_lead_audits() {
        return z_lead_audits;
    }

    public void setZ_lead_audits(int z_lead_audits) {
        this.z_lead_audits = z_lead_audits;
    }

    /**
     * 0 marks the parceled data as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens every field into the Parcel in a fixed order that the Parcel constructor mirrors;
     * the flags argument i is not used. Null strings are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(date);
        parcel.writeString(houseName);
        parcel.writeString(individualNumber);
        parcel.writeString(audit_mark_nm);
        parcel.writeInt(audit_mark);
        parcel.writeString(vou_id);
        parcel.writeString(deal);
        parcel.writeString(type);
        parcel.writeString(z_die_cause);
        parcel.writeString(z_die_cause_nm);
        parcel.writeString(ear_label_no);
        parcel.writeString(policy_no);
        parcel.writeString(z_one_no);
        parcel.writeString(z_dorm);
        parcel.writeString(z_pig_type);
        parcel.writeString(z_yctc);
        parcel.writeString(z_tc);
        // Writes a count and then each Picture through its own writeToParcel. The matching read is
        // createTypedArrayList at the same position in the constructor.
        parcel.writeTypedList(picurls);
        parcel.writeString(z_die_type);
        parcel.writeString(z_pig_reason);
        parcel.writeString(z_die_mode);
        parcel.writeString(z_rems);
        parcel.writeString(batch_id);
        parcel.writeString(z_batch_nm);
        parcel.writeString(z_strain_id_z);
        parcel.writeString(z_strain_nm_z);
        parcel.writeString(z_weight);
        parcel.writeString(z_weight_l);
        parcel.writeString(z_org_id);
        parcel.writeString(m_org_id);
        parcel.writeString(z_record_num);
        parcel.writeString(z_stock_num);
        parcel.writeString(z_xb_weight);
        parcel.writeString(z_number);
        parcel.writeString(z_gz_number);
        parcel.writeString(z_pig_type_nm);
        parcel.writeString(z_batch);
        parcel.writeString(z_breed);
        parcel.writeString(z_breed_nm);
        parcel.writeString(z_zxr);
        parcel.writeString(z_jz);
        parcel.writeString(is_remit);
        // The final int. It has no SerializedName but is still parceled like every other field.
        parcel.writeInt(z_lead_audits);
    }

    /**
     * Android looks up this static CREATOR to rebuild Death objects from a Parcel, for example
     * when one is read back out of an Intent or Bundle. It must stay public, static, final and
     * named CREATOR.
     */
    public static final Parcelable.Creator<Death> CREATOR = new Parcelable.Creator<Death>(){
        @Override
        public Death createFromParcel(Parcel parcel) {
            return new Death(parcel);
        }

        @Override
        public Death[] newArray(int i) {
            return new Death[i];
        }
    };

    /**
     * Value equality over every field, so two records with the same id but any other differing
     * value are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares runtime classes instead of using instanceof, so a subclass instance never
        // equals a plain Death, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        Death death = (Death) o;
        // Objects.equals treats two nulls as equal, so two records that both lack a key still
        // match. picurls is compared element by element, in order, using Picture's equals.
        return audit_mark == death.audit_mark && z_lead_audits == death.z_lead_audits && Objects.equals(id, death.id) && Objects.equals(date, death.date) && Objects.equals(houseName, death.houseName) && Objects.equals(individualNumber, death.individualNumber) && Objects.equals(audit_mark_nm, death.audit_mark_nm) && Objects.equals(vou_id, death.vou_id) && Objects.equals(deal, death.deal) && Objects.equals(type, death.type) && Objects.equals(z_die_cause, death.z_die_cause) && Objects.equals(z_die_cause_nm, death.z_die_cause_nm) && Objects.equals(ear_label_no, death.ear_label_no) && Objects.equals(policy_no, death.policy_no) && Objects.equals(z_one_no, death.z_one_no) && Objects.equals(z_dorm, death.z_dorm) && Objects.equals(z_pig_type, death.z_pig_type) && Objects.equals(z_yctc, death.z_yctc) && Objects.equals(z_tc, death.z_tc) && Objects.equals(picurls, death.picurls) && Objects.equals(z_die_type, death.z_die_type) && Objects.equals(z_pig_reason, death.z_pig_reason) && Objects.equals(z_die_mode, death.z_die_mode) && Objects.equals(z_rems, death.z_rems) && Objects.equals(batch_id, death.batch_id) && Objects.equals(z_batch_nm, death.z_batch_nm) && Objects.equals(z_strain_id_z, death.z_strain_id_z) && Objects.equals(z_strain_nm_z, death.z_strain_nm_z) && Objects.equals(z_weight, death.z_weight) && Objects.equals(z_weight_l, death.z_weight_l) && Objects.equals(z_org_id, death.z_org_id) && Objects.equals(m_org_id, death.m_org_id) && Objects.equals(z_record_num, death.z_record_num) && Objects.equals(z_stock_num, death.z_stock_num) && Objects.equals(z_xb_weight, death.z_xb_weight) && Objects.equals(z_number, death.z_number) && Objects.equals(z_gz_number, death.z_gz_number) && Objects.equals(z_pig_type_nm, death.z_pig_type_nm) && Objects.equals(z_batch, death.z_batch) && Objects.equals(z_breed, death.z_breed) && Objects.equals(z_breed_nm, death.z_breed_nm) && Objects.equals(z_zxr, death.z_zxr) && Objects.equals(z_jz, death.z_jz) && Objects.equals(is_remit, death.is_remit);
    }

    /**
     * Hashes the same field set that equals compares, so equal records get equal hash codes.
     * Because setters change these fields, a Death must not be modified while it is held in a
     * HashSet or used as a HashMap key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, date, houseName, individualNumber, audit_mark_nm, audit_mark, vou_id, deal, type, z_die_cause, z_die_cause_nm, ear_label_no, policy_no, z_one_no, z_dorm, z_pig_type, z_yctc, z_tc, picurls, z_die_type, z_pig_reason, z_die_mode, z_rems, batch_id, z_batch_nm, z_strain_id_z, z_strain_nm_z, z_weight, z_weight_l, z_org_id, m_org_id, z_record_num, z_stock_num, z_xb_weight, z_number, z_gz_number, z_pig_type_nm, z_batch, z_breed, z_breed_nm, z_zxr, z_jz, is_remit, z_lead_audits);
    }
}
