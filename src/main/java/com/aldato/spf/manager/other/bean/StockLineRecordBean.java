/*
 * Groups one record as a Master header, exposed as the mjson property, and a list of Detail lines.
 * Both are static nested classes that carry only plain serializable state. Apart from m_org_id and
 * m_org_nm, every Master field appears in FeedingRecordsBean and every Detail field appears in
 * FeedingRecordsDetailsBean, with the same name and type. That lets a field-by-field copy run
 * without conversion. Neither part is filled in by default, so both getters return null until
 * their setters run.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class StockLineRecordBean implements Serializable {
    /**
     * Master implements Serializable, so this field does not stop the enclosing bean from being
     * serialized.
     */
    private Master mjson;

    /**
     * List is not itself Serializable, so Java serialization of this bean succeeds only if the
     * concrete list passed in is, as ArrayList is. The setter keeps the caller's list object, so
     * later changes to it show here.
     */
    private List<Detail> details;

    public Master getMjson() {
        return mjson;
    }

    public void setMjson(Master mjson) {
        this.mjson = mjson;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    /**
     * Being static, Detail holds no reference to an enclosing StockLineRecordBean and can be
     * created on its own. Each field passes through its accessor pair unchanged.
     */
    public static class Detail implements Serializable {
        private String id_key;
        private String vou_id;
        /**
         * Each id field is paired with a text field (pig type, batch, dorm). Nothing ties a pair
         * together, so the caller sets both.
         */
        private String z_pig_type;//生猪类型
        private String z_pig_type_nm;//生猪类型
        private String z_batch_id;//猪批次
        private String z_batch_no;//猪批次
        private String z_dorm;//猪栏舍
        private String z_dorm_nm;//猪栏舍
        /**
         * This int reads 0 until set, so an unset count looks the same as zero.
         */
        private int z_forage_ts;
        /**
         * Both amounts are BigDecimal and null until set, and neither is derived from the other.
         * As an example, the kilogram field holds 5 only if the caller puts it there, whatever
         * z_forage_number holds.
         */
        private BigDecimal z_forage_number;
        private BigDecimal z_forage_number_kg;//饲喂量（公斤）
        private String z_forage_unit_nm;
        /**
         * z_forage_unit is an int code that reads 0 until set, and z_forage_unit_nm is its
         * separately stored text.
         */
        private int z_forage_unit;
        /**
         * The age is a double that reads 0.0 until set, matching the type in
         * FeedingRecordsDetailsBean.
         */
        private double z_age;
        private String z_forage_type;
        private String z_forage_type_nm;
        /**
         * Null until set. Its type matches the same-named field in FeedingRecordsDetailsBean.
         */
        private BigDecimal z_standard;

        public String getId_key() {
            return id_key;
        }

        public void setId_key(String id_key) {
            this.id_key = id_key;
        }

        public String getVou_id() {
            return vou_id;
        }

        public void setVou_id(String vou_id) {
            this.vou_id = vou_id;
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

        public String getZ_batch_id() {
            return z_batch_id;
        }

        public void setZ_batch_id(String z_batch_id) {
            this.z_batch_id = z_batch_id;
        }

        public String getZ_batch_no() {
            return z_batch_no;
        }

        public void setZ_batch_no(String z_batch_no) {
            this.z_batch_no = z_batch_no;
        }

        public String getZ_dorm() {
            return z_dorm;
        }

        public void setZ_dorm(String z_dorm) {
            this.z_dorm = z_dorm;
        }

        public String getZ_dorm_nm() {
            return z_dorm_nm;
        }

        public void setZ_dorm_nm(String z_dorm_nm) {
            this.z_dorm_nm = z_dorm_nm;
        }

        public int getZ_forage_ts() {
            return z_forage_ts;
        }

        public void setZ_forage_ts(int z_forage_ts) {
            this.z_forage_ts = z_forage_ts;
        }

        public BigDecimal getZ_forage_number() {
            return z_forage_number;
        }

        public void setZ_forage_number(BigDecimal z_forage_number) {
            this.z_forage_number = z_forage_number;
        }

        public BigDecimal getZ_forage_number_kg() {
            return z_forage_number_kg;
        }

        public void setZ_forage_number_kg(BigDecimal z_forage_number_kg) {
            this.z_forage_number_kg = z_forage_number_kg;
        }

        public String getZ_forage_unit_nm() {
            return z_forage_unit_nm;
        }

        public void setZ_forage_unit_nm(String z_forage_unit_nm) {
            this.z_forage_unit_nm = z_forage_unit_nm;
        }

        public int getZ_forage_unit() {
            return z_forage_unit;
        }

        public void setZ_forage_unit(int z_forage_unit) {
            this.z_forage_unit = z_forage_unit;
        }

        public double getZ_age() {
            return z_age;
        }

        public void setZ_age(double z_age) {
            this.z_age = z_age;
        }

        public String getZ_forage_type() {
            return z_forage_type;
        }

        public void setZ_forage_type(String z_forage_type) {
            this.z_forage_type = z_forage_type;
        }

        public String getZ_forage_type_nm() {
            return z_forage_type_nm;
        }

        public void setZ_forage_type_nm(String z_forage_type_nm) {
            this.z_forage_type_nm = z_forage_type_nm;
        }

        public BigDecimal getZ_standard() {
            return z_standard;
        }

        public void setZ_standard(BigDecimal z_standard) {
            this.z_standard = z_standard;
        }

    }

    /**
     * Static and independent of the outer instance. It has m_org_id and m_org_nm, which
     * FeedingRecordsBean lacks, and lacks row_num, audit_mark, audit_mark_nm, z_opt_dt and
     * z_record_num. Copying a FeedingRecordsBean into a Master therefore leaves the org pair null
     * and drops those fields.
     */
    public static class Master implements Serializable {
        private String id_key;
        private String z_org_id;
        private String z_org_nm;
        private String m_org_id;
        private String m_org_nm;
        private String z_stockline_id;
        private String z_stockline_nm;
        private String z_feed_type;//饲喂类型
        private String z_feed_type_nm;//饲喂类型nm
        /**
         * z_zxr is the only non-String field here: a long that reads 0 until set, with z_zxr_nm
         * kept separately.
         */
        private long z_zxr;
        private String z_zxr_nm;
        private String z_forage_type;//饲喂料型
        private String z_forage_type_nm;//饲喂料型nm
        /**
         * These three values are text here and in FeedingRecordsBean, so no numeric parsing
         * happens on either side of a copy.
         */
        private String z_forage_cts;
        private String z_stock_cm;
        private String z_forage_cm;
        private String z_rems;
        /**
         * The feed date is plain text with no format enforced.
         */
        private String z_feed_date;

        public String getId_key() {
            return id_key;
        }

        public void setId_key(String id_key) {
            this.id_key = id_key;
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

        public String getM_org_id() {
            return m_org_id;
        }

        public void setM_org_id(String m_org_id) {
            this.m_org_id = m_org_id;
        }

        public String getM_org_nm() {
            return m_org_nm;
        }

        public void setM_org_nm(String m_org_nm) {
            this.m_org_nm = m_org_nm;
        }

        public String getZ_stockline_id() {
            return z_stockline_id;
        }

        public void setZ_stockline_id(String z_stockline_id) {
            this.z_stockline_id = z_stockline_id;
        }

        public String getZ_stockline_nm() {
            return z_stockline_nm;
        }

        public void setZ_stockline_nm(String z_stockline_nm) {
            this.z_stockline_nm = z_stockline_nm;
        }

        public String getZ_feed_type() {
            return z_feed_type;
        }

        public void setZ_feed_type(String z_feed_type) {
            this.z_feed_type = z_feed_type;
        }

        public String getZ_feed_type_nm() {
            return z_feed_type_nm;
        }

        public void setZ_feed_type_nm(String z_feed_type_nm) {
            this.z_feed_type_nm = z_feed_type_nm;
        }

        public long getZ_zxr() {
            return z_zxr;
        }

        public void setZ_zxr(long z_zxr) {
            this.z_zxr = z_zxr;
        }

        public String getZ_zxr_nm() {
            return z_zxr_nm;
        }

        public void setZ_zxr_nm(String z_zxr_nm) {
            this.z_zxr_nm = z_zxr_nm;
        }

        public String getZ_forage_type() {
            return z_forage_type;
        }

        public void setZ_forage_type(String z_forage_type) {
            this.z_forage_type = z_forage_type;
        }

        public String getZ_forage_type_nm() {
            return z_forage_type_nm;
        }

        public void setZ_forage_type_nm(String z_forage_type_nm) {
            this.z_forage_type_nm = z_forage_type_nm;
        }

        public String getZ_forage_cts() {
            return z_forage_cts;
        }

        public void setZ_forage_cts(String z_forage_cts) {
            this.z_forage_cts = z_forage_cts;
        }

        public String getZ_stock_cm() {
            return z_stock_cm;
        }

        public void setZ_stock_cm(String z_stock_cm) {
            this.z_stock_cm = z_stock_cm;
        }

        public String getZ_forage_cm() {
            return z_forage_cm;
        }

        public void setZ_forage_cm(String z_forage_cm) {
            this.z_forage_cm = z_forage_cm;
        }

        public String getZ_rems() {
            return z_rems;
        }

        public void setZ_rems(String z_rems) {
            this.z_rems = z_rems;
        }

        public String getZ_feed_date() {
            return z_feed_date;
        }

        public void setZ_feed_date(String z_feed_date) {
            this.z_feed_date = z_feed_date;
        }
    }
}
