/*
 * Carries one feeding record: a header of text, id and status fields plus a list of
 * FeedingRecordsDetailsBean lines. All values pass through paired accessors unchanged, with no
 * checks. Sixteen header fields share name and type with StockLineRecordBean.Master, so a
 * field-by-field copy between the two needs no conversion. Master's m_org_id and m_org_nm have no
 * counterpart here. row_num, audit_mark, audit_mark_nm, z_opt_dt and z_record_num exist only here.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;
import java.util.List;

public class FeedingRecordsBean implements Serializable {
    private String id_key;
    private String z_feed_type;
    private String z_forage_type;
    private String z_stockline_id;
    private String z_stockline_nm;
    /**
     * z_forage_cts, z_forage_cm and z_stock_cm are Strings, while per-line quantities in the
     * details are BigDecimal. No code in these beans parses or converts one into the other.
     */
    private String z_forage_cts;
    private String z_forage_cm;
    /**
     * Both dates are text, so no format is enforced and comparing them compares characters.
     */
    private String z_feed_date;
    private String z_opt_dt;
    private String z_stock_cm;
    private String z_feed_type_nm;
    private String z_org_id;
    private String z_zxr_nm;
    private String z_rems;
    private String z_org_nm;
    /**
     * row_num is a String, so sorting by it as text puts "10" before "9".
     */
    private String row_num;
    /**
     * Unset, audit_mark reads 0. audit_mark_nm is a separate field and is not derived from it.
     */
    private int audit_mark;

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

    private String audit_mark_nm;

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_rems() {
        return z_rems;
    }

    public void setZ_rems(String z_rems) {
        this.z_rems = z_rems;
    }

    public String getZ_stockline_id() {
        return z_stockline_id;
    }

    public void setZ_stockline_id(String z_stockline_id) {
        this.z_stockline_id = z_stockline_id;
    }

    public String getZ_forage_cm() {
        return z_forage_cm;
    }

    public void setZ_forage_cm(String z_forage_cm) {
        this.z_forage_cm = z_forage_cm;
    }



    public String getZ_record_num() {
        return z_record_num;
    }

    public void setZ_record_num(String z_record_num) {
        this.z_record_num = z_record_num;
    }

    /**
     * Declared below its accessors, which is legal because field order does not matter in Java. It
     * stays null until set.
     */
    private String z_record_num;

    public String getZ_forage_type_nm() {
        return z_forage_type_nm;
    }

    public void setZ_forage_type_nm(String z_forage_type_nm) {
        this.z_forage_type_nm = z_forage_type_nm;
    }

    public String getZ_opt_dt() {
        return z_opt_dt;
    }

    public void setZ_opt_dt(String z_opt_dt) {
        this.z_opt_dt = z_opt_dt;
    }

    private String z_forage_type_nm;

    public String getZ_forage_cts() {
        return z_forage_cts;
    }

    public void setZ_forage_cts(String z_forage_cts) {
        this.z_forage_cts = z_forage_cts;
    }

    public long getZ_zxr() {
        return z_zxr;
    }

    public void setZ_zxr(long z_zxr) {
        this.z_zxr = z_zxr;
    }

    /**
     * z_zxr is a long that reads 0 until set. z_zxr_nm holds its text independently.
     */
    private long z_zxr;

    public String getRow_num() {
        return row_num;
    }

    public void setRow_num(String row_num) {
        this.row_num = row_num;
    }

    public String getZ_stockline_nm() {
        return z_stockline_nm;
    }

    public void setZ_stockline_nm(String z_stockline_nm) {
        this.z_stockline_nm = z_stockline_nm;
    }

    /**
     * Null until setDetails runs, so getDetails can return null for a record with no lines. The
     * setter keeps the caller's list object, so later changes to that list show through this bean.
     */
    private List<FeedingRecordsDetailsBean> details;

    public String getZ_zxr_nm() {
        return z_zxr_nm;
    }

    public void setZ_zxr_nm(String z_zxr_nm) {
        this.z_zxr_nm = z_zxr_nm;
    }

    public String getZ_feed_type() {
        return z_feed_type;
    }

    public void setZ_feed_type(String z_feed_type) {
        this.z_feed_type = z_feed_type;
    }

    public String getZ_forage_type() {
        return z_forage_type;
    }

    public void setZ_forage_type(String z_forage_type) {
        this.z_forage_type = z_forage_type;
    }

    public String getZ_feed_date() {
        return z_feed_date;
    }

    public void setZ_feed_date(String z_feed_date) {
        this.z_feed_date = z_feed_date;
    }

    public String getZ_stock_cm() {
        return z_stock_cm;
    }

    public void setZ_stock_cm(String z_stock_cm) {
        this.z_stock_cm = z_stock_cm;
    }

    public String getZ_feed_type_nm() {
        return z_feed_type_nm;
    }

    public void setZ_feed_type_nm(String z_feed_type_nm) {
        this.z_feed_type_nm = z_feed_type_nm;
    }

    public String getZ_org_id() {
        return z_org_id;
    }

    public void setZ_org_id(String z_org_id) {
        this.z_org_id = z_org_id;
    }

    public String getZ_org_nm() {
        return z_org_nm;
    }

    public void setZ_org_nm(String z_org_nm) {
        this.z_org_nm = z_org_nm;
    }

    public List<FeedingRecordsDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<FeedingRecordsDetailsBean> details) {
        this.details = details;
    }
}
