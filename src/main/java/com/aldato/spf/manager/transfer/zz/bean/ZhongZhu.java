/*
 * Carries one pig record as 39 values, 38 strings and the int audit_mark, and moves it between
 * Android components as a Parcelable. writeToParcel writes the values in one fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists form one contract. Instances come only from a Parcel, since that constructor is the sole
 * one, and the getters and setters give plain field access with no checks.
 */
package com.aldato.spf.manager.transfer.zz.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZhongZhu implements Parcelable {

    /**
     * The framework looks this field up by its exact name when unparcelling, so it must stay
     * public, static, final and called CREATOR; it just hands the Parcel to the constructor.
     */
    public static final Creator<ZhongZhu> CREATOR = new Creator<ZhongZhu>() {
        @Override
        public ZhongZhu createFromParcel(Parcel in) {
            return new ZhongZhu(in);
        }

        // Returns an array of the requested size whose slots are all null until the caller fills
        // them.
        @Override
        public ZhongZhu[] newArray(int size) {
            return new ZhongZhu[size];
        }
    };
    //主键
    private String id_key;
    //org_id
    private String z_org_id;
    //猪只
    private String z_one_no;
    //猪只nm
    private String z_one_no_nm;
    //验收状态
    private int audit_mark;
    //验收状态
    private String audit_mark_nm;
    //猪舍
    private String z_dorm_zc;
    //猪舍
    private String z_dorm_zc_nm;

    //猪栏
    private String z_column_no;
    /**
     * Fields are declared in a different order from the parcel; only the order in the constructor
     * and writeToParcel decides which slot a value uses.
     */
    private String z_column_no_zc;
    private String z_jz;
    private String z_zc_pig_type;
    private String z_pig_type_zc;
    private String z_pig_type_zc_nm;
    /**
     * Code and _nm fields such as z_zxr and z_zxr_nm are separate slots; setting one never changes
     * the other.
     */
    private String z_zxr;
    private String z_zxr_nm;
    //组织结构
    private String z_org_nm;
    /**
     * Kept as text, so whatever date format the sender set crosses the parcel unchanged.
     */
    private String z_zq_date;
    //体重
    private String z_weight;
    private String z_record_num;
    //批次号
    private String z_number;
    private String z_gz_number;
    private String z_mz_number;
    //核对标识
    private String z_overbit;
    //机构号
    private String m_org_id;
    //转换猪类目
    private String z_pig_type_zr;
    //转换猪类目nm
    private String z_pig_type_zr_nm;
    private String z_zr_pig_type;
    //转入猪事舍
    private String z_dorm_zr;
    private String z_dorm_zr_nm;
    //群组号
    private String z_group_flow;
    private String z_group_flow_nm;
    private String z_rems;
    /**
     * Weights are strings like z_weight, so any sum or comparison needs the caller to parse them
     * first.
     */
    private String z_gz_weight;
    private String z_mz_weight;
    //单据号
    private String vou_id;
    //分群类型
    private String z_if_group;
    //序号
    private String rn;
    //来源
    private String z_source;

    /**
     * Reads the 39 slots in exactly the order writeToParcel wrote them, because a Parcel carries
     * no field names, only position. For example, swapping the reads of z_weight and z_jz, both
     * strings in slots 4 and 5, raises no error but gives each field the other's value.
     */
    public ZhongZhu(Parcel in) {
        // readString returns null when null was written, so any field may be null after
        // unparcelling.
        z_one_no_nm = in.readString();
        z_dorm_zc = in.readString();
        z_zxr = in.readString();
        z_weight = in.readString();
        z_jz = in.readString();
        z_pig_type_zc_nm = in.readString();
        z_gz_number = in.readString();
        z_zc_pig_type = in.readString();
        z_pig_type_zc = in.readString();
        z_zq_date = in.readString();
        z_overbit = in.readString();
        z_column_no = in.readString();
        m_org_id = in.readString();
        z_pig_type_zr_nm = in.readString();
        z_org_id = in.readString();
        id_key = in.readString();
        z_group_flow = in.readString();
        z_rems = in.readString();
        z_record_num = in.readString();
        z_gz_weight = in.readString();
        z_dorm_zr_nm = in.readString();
        z_group_flow_nm = in.readString();
        z_pig_type_zr = in.readString();
        audit_mark_nm = in.readString();
        z_mz_number = in.readString();
        // Slot 26 is the one int; it must be read with readInt at the same position where
        // writeToParcel uses writeInt, or every later slot reads misaligned data.
        audit_mark = in.readInt();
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
        z_column_no_zc = in.readString();
        z_org_nm = in.readString();
        // z_source is the last slot; a new field goes after it here and after the matching write,
        // at the same position in both.
        z_source = in.readString();
    }

    /**
     * Returns 0 because the parcel holds only strings and an int, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same 39 slots in the same order the constructor reads; flags are not used, and
     * writeString accepts null fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(z_one_no_nm);
        dest.writeString(z_dorm_zc);
        dest.writeString(z_zxr);
        dest.writeString(z_weight);
        dest.writeString(z_jz);
        dest.writeString(z_pig_type_zc_nm);
        dest.writeString(z_gz_number);
        dest.writeString(z_zc_pig_type);
        dest.writeString(z_pig_type_zc);
        dest.writeString(z_zq_date);
        dest.writeString(z_overbit);
        dest.writeString(z_column_no);
        dest.writeString(m_org_id);
        dest.writeString(z_pig_type_zr_nm);
        dest.writeString(z_org_id);
        dest.writeString(id_key);
        dest.writeString(z_group_flow);
        dest.writeString(z_rems);
        dest.writeString(z_record_num);
        dest.writeString(z_gz_weight);
        dest.writeString(z_dorm_zr_nm);
        dest.writeString(z_group_flow_nm);
        dest.writeString(z_pig_type_zr);
        dest.writeString(audit_mark_nm);
        dest.writeString(z_mz_number);
        // writeInt takes the primitive directly, so this slot can never carry null, unlike the
        // string slots.
        dest.writeInt(audit_mark);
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
        dest.writeString(z_column_no_zc);
        dest.writeString(z_org_nm);
        dest.writeString(z_source);
    }

    /**
     * Accessor pairs follow parcel slot order, from z_one_no_nm in slot 1 down to z_source in slot
     * 39, which helps match a field to its slot.
     */
    public String getZ_one_no_nm() {
        return z_one_no_nm;
    }

    public void setZ_one_no_nm(String z_one_no_nm) {
        this.z_one_no_nm = z_one_no_nm;
    }

    public String getZ_dorm_zc() {
        return z_dorm_zc;
    }

    public void setZ_dorm_zc(String z_dorm_zc) {
        this.z_dorm_zc = z_dorm_zc;
    }

    public String getZ_zxr() {
        return z_zxr;
    }

    public void setZ_zxr(String z_zxr) {
        this.z_zxr = z_zxr;
    }

    /**
     * Weight arrives and leaves as text; no unit or numeric check is applied.
     */
    public String getZ_weight() {
        return z_weight;
    }

    public void setZ_weight(String z_weight) {
        this.z_weight = z_weight;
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

    /**
     * z_gz_number sits in slot 7 and z_mz_number in slot 25, apart though their names pair.
     */
    public String getZ_gz_number() {
        return z_gz_number;
    }

    public void setZ_gz_number(String z_gz_number) {
        this.z_gz_number = z_gz_number;
    }

    public String getZ_zc_pig_type() {
        return z_zc_pig_type;
    }

    public void setZ_zc_pig_type(String z_zc_pig_type) {
        this.z_zc_pig_type = z_zc_pig_type;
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

    public String getZ_overbit() {
        return z_overbit;
    }

    public void setZ_overbit(String z_overbit) {
        this.z_overbit = z_overbit;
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

    /**
     * id_key is slot 16 in the parcel, between z_org_id and z_group_flow.
     */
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

    public String getZ_rems() {
        return z_rems;
    }

    public void setZ_rems(String z_rems) {
        this.z_rems = z_rems;
    }

    public String getZ_record_num() {
        return z_record_num;
    }

    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }

    public String getZ_gz_weight() {
        return z_gz_weight;
    }

    public void setZ_gz_weight(String z_gz_weight) {
        this.z_gz_weight = z_gz_weight;
    }

    public String getZ_dorm_zr_nm() {
        return z_dorm_zr_nm;
    }

    public void setZ_dorm_zr_nm(String z_dorm_zr_nm) {
        this.z_dorm_zr_nm = z_dorm_zr_nm;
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

    public String getZ_mz_number() {
        return z_mz_number;
    }

    public void setZ_mz_number(String z_mz_number) {
        this.z_mz_number = z_mz_number;
    }

    /**
     * Returns 0 when the parcel carried 0 or the setter never changed it; audit_mark_nm is kept
     * separately and is not derived from this number.
     */
    public int getAudit_mark() {
        return audit_mark;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setAudit_mark(int audit_mark) {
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

    /**
     * z_one_no is slot 34, separate from z_one_no_nm in slot 1; the two are written and read
     * independently.
     */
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

    /**
     * rn is a string in slot 36, so if compared as text, "10" comes before "9".
     */
    public String getRn() {
        return rn;
    }

    public void setRn(String rn) {
        this.rn = rn;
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

    public String getZ_source() {
        return z_source;
    }

    /**
     * Sets only the field; a new value reaches another component only once this object is
     * parcelled again.
     */
    public void setZ_source(String z_source) {
        this.z_source = z_source;
    }
}
