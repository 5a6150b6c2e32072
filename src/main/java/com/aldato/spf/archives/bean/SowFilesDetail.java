/*
 * Carries one row of a sow's breeding history, using one flat set of text fields shared by the
 * mating, pregnancy-check, farrowing and weaning record kinds. The int type field marks which kind
 * a row is, and the CLICK_ITEM constants supply the values 3 to 6 for those kinds. The class
 * itself never compares type with them, and nothing clears or rejects fields that do not fit a
 * row's kind. Accessors store and return values with no checks.
 */
package com.aldato.spf.archives.bean;

import java.io.Serializable;

public class SowFilesDetail implements Serializable {

    // 主类型
    public static final int CLICK_ITEM_BREEDING = 3; // 配种记录
    public static final int CLICK_ITEM_CHILDBIRTH = 5; // 产仔
    public static final int CLICK_ITEM_PREGNANCY = 4; // 妊检记录
    public static final int CLICK_ITEM_WEANING = 6; // 断奶

    /**
     * An int field defaults to 0, which matches no CLICK_ITEM constant. A row built without
     * calling setType cannot be identified by kind.
     */
    private int type; // 类型

    private String z_pregnant_days;  // 妊娠天数
    private String z_deformity;      // 畸形
    private String z_ablactation_date;      // 断奶日期
    /**
     * The weight is stored as text. A value such as "65.5" needs Double.parseDouble before any
     * arithmetic, and that call throws on null or non-numeric input.
     */
    private String z_dn_nest_kg;     // 窝重（kg）
    private String z_qualified;      // 合格
    private String z_first_w;
    private String z_mummy;          // 木乃伊
    private String z_estrous;
    /**
     * Piglet counts are kept as separate strings with no link between them in this class.
     * z_sum_zz, for example, is stored as given rather than computed from z_live_zz, z_die or the
     * weak counts.
     */
    private String z_live_zz;        // 活仔
    private String z_die;            // 死
    private String z_weak_zz;        // 弱
    private String z_weak_die;       // 弱死
    private String z_birth_num;
    private String z_sum_zz;         // 总仔数
    private String z_dn_sum;

    private String z_check_date;            // 妊检日期
    /**
     * The result code and z_check_result_nm are set separately, so changing one leaves the other
     * as it was.
     */
    private String z_check_result;          // 妊检结果
    private String z_check_result_nm;       // 妊检结果名称
    private String z_breed_rem_nm;          // 配种员名称

    /**
     * The boar and staff codes are kept apart from their _nm names, which are declared above. Each
     * setter touches only its own field.
     */
    private String z_breed_gz;      // 配种公猪
    private String z_breed_gz_nm;   // 配种公猪名称
    private String z_breed_rem;      // 配种员工
    private String z_breed_date;     // 配种日期
    /**
     * The due date is stored as passed in. It is not derived from z_breed_date here, so changing
     * the mating date does not move it.
     */
    private String z_yc_date;        // 预产日期
    private String z_grade;          // 等级

    private String z_birth_date;            // 产仔日期

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted. setType(7) stores 7 even though no constant has that value.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getZ_qualified() {
        return z_qualified;
    }

    public void setZ_qualified(String z_qualified) {
        this.z_qualified = z_qualified;
    }

    public String getZ_deformity() {
        return z_deformity;
    }

    public void setZ_deformity(String z_deformity) {
        this.z_deformity = z_deformity;
    }

    public String getZ_first_w() {
        return z_first_w;
    }

    public void setZ_first_w(String z_first_w) {
        this.z_first_w = z_first_w;
    }

    public String getZ_mummy() {
        return z_mummy;
    }

    public void setZ_mummy(String z_mummy) {
        this.z_mummy = z_mummy;
    }

    public String getZ_estrous() {
        return z_estrous;
    }

    public void setZ_estrous(String z_estrous) {
        this.z_estrous = z_estrous;
    }

    public String getZ_live_zz() {
        return z_live_zz;
    }

    public void setZ_live_zz(String z_live_zz) {
        this.z_live_zz = z_live_zz;
    }

    public String getZ_die() {
        return z_die;
    }

    public void setZ_die(String z_die) {
        this.z_die = z_die;
    }

    public String getZ_weak_zz() {
        return z_weak_zz;
    }

    public void setZ_weak_zz(String z_weak_zz) {
        this.z_weak_zz = z_weak_zz;
    }

    public String getZ_weak_die() {
        return z_weak_die;
    }

    public void setZ_weak_die(String z_weak_die) {
        this.z_weak_die = z_weak_die;
    }

    public String getZ_sum_zz() {
        return z_sum_zz;
    }

    public void setZ_sum_zz(String z_sum_zz) {
        this.z_sum_zz = z_sum_zz;
    }

    public String getZ_birth_date() {
        return z_birth_date;
    }

    /**
     * Only this field changes; farrowing counts and other dates are left as they were.
     */
    public void setZ_birth_date(String z_birth_date) {
        this.z_birth_date = z_birth_date;
    }

    public String getZ_birth_num() {
        return z_birth_num;
    }

    public void setZ_birth_num(String z_birth_num) {
        this.z_birth_num = z_birth_num;
    }

    public String getZ_check_date() {
        return z_check_date;
    }

    public void setZ_check_date(String z_check_date) {
        this.z_check_date = z_check_date;
    }

    public String getZ_check_result_nm() {
        return z_check_result_nm;
    }

    public void setZ_check_result_nm(String z_check_result_nm) {
        this.z_check_result_nm = z_check_result_nm;
    }

    public String getZ_breed_rem_nm() {
        return z_breed_rem_nm;
    }

    public void setZ_breed_rem_nm(String z_breed_rem_nm) {
        this.z_breed_rem_nm = z_breed_rem_nm;
    }

    public String getZ_check_result() {
        return z_check_result;
    }

    public void setZ_check_result(String z_check_result) {
        this.z_check_result = z_check_result;
    }

    public String getZ_breed_rem() {
        return z_breed_rem;
    }

    public void setZ_breed_rem(String z_breed_rem) {
        this.z_breed_rem = z_breed_rem;
    }

    public String getZ_dn_sum() {
        return z_dn_sum;
    }

    public void setZ_dn_sum(String z_dn_sum) {
        this.z_dn_sum = z_dn_sum;
    }

    public String getZ_dn_nest_kg() {
        return z_dn_nest_kg;
    }

    public void setZ_dn_nest_kg(String z_dn_nest_kg) {
        this.z_dn_nest_kg = z_dn_nest_kg;
    }

    public String getZ_ablactation_date() {
        return z_ablactation_date;
    }

    /**
     * The weaning date is plain text and is not compared with z_birth_date or any other date in
     * this class.
     */
    public void setZ_ablactation_date(String z_ablactation_date) {
        this.z_ablactation_date = z_ablactation_date;
    }

    public String getZ_breed_gz_nm() {
        return z_breed_gz_nm;
    }

    public void setZ_breed_gz_nm(String z_breed_gz_nm) {
        this.z_breed_gz_nm = z_breed_gz_nm;
    }

    public String getZ_breed_gz() {
        return z_breed_gz;
    }

    public void setZ_breed_gz(String z_breed_gz) {
        this.z_breed_gz = z_breed_gz;
    }

    public String getZ_grade() {
        return z_grade;
    }

    public void setZ_grade(String z_grade) {
        this.z_grade = z_grade;
    }

    public String getZ_breed_date() {
        return z_breed_date;
    }

    public void setZ_breed_date(String z_breed_date) {
        this.z_breed_date = z_breed_date;
    }

    public String getZ_pregnant_days() {
        return z_pregnant_days;
    }

    public void setZ_pregnant_days(String z_pregnant_days) {
        this.z_pregnant_days = z_pregnant_days;
    }

    public String getZ_yc_date() {
        return z_yc_date;
    }

    /**
     * Replaces the stored due date reference with no format check; null is allowed and clears the
     * value.
     */
    public void setZ_yc_date(String z_yc_date) {
        this.z_yc_date = z_yc_date;
    }

}
