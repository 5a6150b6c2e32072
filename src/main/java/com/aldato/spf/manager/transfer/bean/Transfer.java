/*
 * A plain record of one transfer entry, holding 35 String fields that are moved between Android
 * components through a Parcel. writeToParcel puts every field into the parcel in one fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order;
 * readFromParcel repeats that order to refill an existing instance. The three lists must stay
 * aligned field for field, because a Parcel keeps no names, only positions. Any field added here
 * needs a write and two reads at the same position in each list.
 */
package com.aldato.spf.manager.transfer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description:  转重实体
 */
public class Transfer implements Parcelable {

	/**
	 * Every value, including weights, counts and dates, is kept as raw text, and nothing in this
	 * class parses or checks it. A null field survives a round trip, because Parcel.writeString
	 * accepts null and readString returns null for it.
	 */
	private String  z_one_no,//单号 
	z_one_no_nm,//单号名称 
	z_dorm_zc,//原圈舍 
	z_zxr,//执行人 
	z_weight,//称重 
	z_jz,//净重 
	z_pig_type_zc_nm,//猪只类型转出名称 
	z_gz_number,//更正数量 
	z_zc_pig_type,//原猪类型 
	z_pig_type_zc,//转出猪类型 
	z_zq_date,//周期日期 
	m_org_id,//申请单位ID 
	z_pig_type_zr_nm,//猪只类型转入名称 
	z_org_id,//序号/猪场ID 
	id_key,//主键 
	z_group_flow,//转重明细主键 
	z_rems,//备注 
	z_record_num,//记录数量 
	z_gz_weight,//更正后重量 
	z_dorm_zr_nm,//转入圈舍名称 
	z_group_flow_nm,//转重主键名称 
	z_pig_type_zr,//转入猪只类型 
	audit_mark_nm,//审核名称 
	z_mz_number,//更正前数量 
	audit_mark,//审核标记 
	z_zxr_nm,//执行人名称 
	z_dorm_zc_nm,//原圈舍名称 
	z_dorm_zr,//转入圈舍 
	z_number,//数量 
	z_zr_pig_type,//转入猪只类型 
	z_mz_weight,//更正前重量 
	z_if_group,//猪群标记 
	rn,//行数 
	z_org_nm,//猪场名称 
	z_source;//来源


	/**
	 * Android uses this creator to rebuild a Transfer from a parcel, for example when one is
	 * passed in an Intent or Bundle extra.
	 */
	public static final Parcelable.Creator<Transfer> CREATOR = new Parcelable.Creator<Transfer>() {
		// Delegates to the Parcel constructor, so the read order is set there and must match
		// writeToParcel.
		@Override
		public Transfer createFromParcel(Parcel source) {
			return new Transfer(source);
		}

		// Returns an array of the requested size with every slot null; Parcel uses it when reading
		// a typed array of Transfer objects.
		@Override
		public Transfer[] newArray(int size) {
			return new Transfer[size];
		}
	};

	public String getZ_one_no() {
		return z_one_no;
	}

	public void setZ_one_no(String z_one_no) {
		this.z_one_no = z_one_no;
	}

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
	 * Returns the weight exactly as stored, as text; a caller that does arithmetic must parse it
	 * and handle null or empty text itself.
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

	public String getAudit_mark() {
		return audit_mark;
	}

	public void setAudit_mark(String audit_mark) {
		this.audit_mark = audit_mark;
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

	/**
	 * The count is also text, so parsing and the null case are left to the caller.
	 */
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

	public String getZ_org_nm() {
		return z_org_nm;
	}

	public void setZ_org_nm(String z_org_nm) {
		this.z_org_nm = z_org_nm;
	}

	/**
	 * Like every getter here, this returns the stored reference unchanged, with no default filled
	 * in for null.
	 */
	public String getZ_source() {
		return z_source;
	}

	public void setZ_source(String z_source) {
		this.z_source = z_source;
	}

	/**
	 * Returns 0 because every field is a String and none holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The flags argument is never read, since every field is written the same way. The order of
	 * these 35 writes is the wire format. If the z_jz write were dropped, the reader would place
	 * the z_pig_type_zc_nm text into z_jz, and every later field would shift one place, up to
	 * z_source, which would then read past the written data.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.z_one_no);
		dest.writeString(this.z_one_no_nm);
		dest.writeString(this.z_dorm_zc);
		dest.writeString(this.z_zxr);
		dest.writeString(this.z_weight);
		dest.writeString(this.z_jz);
		dest.writeString(this.z_pig_type_zc_nm);
		dest.writeString(this.z_gz_number);
		dest.writeString(this.z_zc_pig_type);
		dest.writeString(this.z_pig_type_zc);
		dest.writeString(this.z_zq_date);
		dest.writeString(this.m_org_id);
		dest.writeString(this.z_pig_type_zr_nm);
		dest.writeString(this.z_org_id);
		dest.writeString(this.id_key);
		dest.writeString(this.z_group_flow);
		dest.writeString(this.z_rems);
		dest.writeString(this.z_record_num);
		dest.writeString(this.z_gz_weight);
		dest.writeString(this.z_dorm_zr_nm);
		dest.writeString(this.z_group_flow_nm);
		dest.writeString(this.z_pig_type_zr);
		dest.writeString(this.audit_mark_nm);
		dest.writeString(this.z_mz_number);
		dest.writeString(this.audit_mark);
		dest.writeString(this.z_zxr_nm);
		dest.writeString(this.z_dorm_zc_nm);
		dest.writeString(this.z_dorm_zr);
		dest.writeString(this.z_number);
		dest.writeString(this.z_zr_pig_type);
		dest.writeString(this.z_mz_weight);
		dest.writeString(this.z_if_group);
		dest.writeString(this.rn);
		dest.writeString(this.z_org_nm);
		dest.writeString(this.z_source);
	}

	/**
	 * Overwrites all 35 fields of this existing instance from the parcel, in the same order as
	 * writeToParcel. The parcel's read position must sit at the start of this object's data, or
	 * every field picks up a neighbour's value.
	 */
	public void readFromParcel(Parcel source) {
		this.z_one_no = source.readString();
		this.z_one_no_nm = source.readString();
		this.z_dorm_zc = source.readString();
		this.z_zxr = source.readString();
		this.z_weight = source.readString();
		this.z_jz = source.readString();
		this.z_pig_type_zc_nm = source.readString();
		this.z_gz_number = source.readString();
		this.z_zc_pig_type = source.readString();
		this.z_pig_type_zc = source.readString();
		this.z_zq_date = source.readString();
		this.m_org_id = source.readString();
		this.z_pig_type_zr_nm = source.readString();
		this.z_org_id = source.readString();
		this.id_key = source.readString();
		this.z_group_flow = source.readString();
		this.z_rems = source.readString();
		this.z_record_num = source.readString();
		this.z_gz_weight = source.readString();
		this.z_dorm_zr_nm = source.readString();
		this.z_group_flow_nm = source.readString();
		this.z_pig_type_zr = source.readString();
		this.audit_mark_nm = source.readString();
		this.z_mz_number = source.readString();
		this.audit_mark = source.readString();
		this.z_zxr_nm = source.readString();
		this.z_dorm_zc_nm = source.readString();
		this.z_dorm_zr = source.readString();
		this.z_number = source.readString();
		this.z_zr_pig_type = source.readString();
		this.z_mz_weight = source.readString();
		this.z_if_group = source.readString();
		this.rn = source.readString();
		this.z_org_nm = source.readString();
		this.z_source = source.readString();
	}

	/**
	 * Leaves every field null until the setters fill it in.
	 */
	public Transfer() {
	}

	/**
	 * Reads the 35 strings in exactly the order writeToParcel wrote them; the first readString
	 * yields z_one_no and the 35th yields z_source.
	 */
	public Transfer(Parcel in) {
		this.z_one_no = in.readString();
		this.z_one_no_nm = in.readString();
		this.z_dorm_zc = in.readString();
		this.z_zxr = in.readString();
		this.z_weight = in.readString();
		this.z_jz = in.readString();
		this.z_pig_type_zc_nm = in.readString();
		this.z_gz_number = in.readString();
		this.z_zc_pig_type = in.readString();
		this.z_pig_type_zc = in.readString();
		this.z_zq_date = in.readString();
		this.m_org_id = in.readString();
		this.z_pig_type_zr_nm = in.readString();
		this.z_org_id = in.readString();
		this.id_key = in.readString();
		this.z_group_flow = in.readString();
		this.z_rems = in.readString();
		this.z_record_num = in.readString();
		this.z_gz_weight = in.readString();
		this.z_dorm_zr_nm = in.readString();
		this.z_group_flow_nm = in.readString();
		this.z_pig_type_zr = in.readString();
		this.audit_mark_nm = in.readString();
		this.z_mz_number = in.readString();
		this.audit_mark = in.readString();
		this.z_zxr_nm = in.readString();
		this.z_dorm_zc_nm = in.readString();
		this.z_dorm_zr = in.readString();
		this.z_number = in.readString();
		this.z_zr_pig_type = in.readString();
		this.z_mz_weight = in.readString();
		this.z_if_group = in.readString();
		this.rn = in.readString();
		this.z_org_nm = in.readString();
		this.z_source = in.readString();
	}

}
