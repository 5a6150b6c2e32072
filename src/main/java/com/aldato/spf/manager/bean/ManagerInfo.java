/*
 * Holds the figures shown on the home screen: mostly int counts, two double averages, two strings
 * and a click flag. It has no logic. Each field is read and written only through its own getter
 * and setter, and nothing here computes a total, an average or a ratio from the other fields.
 */
package com.aldato.spf.manager.bean;

/**
 * @Desc 首页资料
 */
public class ManagerInfo {
    /**
     * z_weeks and z_cb_ws are Strings while the other figures are numbers, so these two start as
     * null and need parsing before any arithmetic.
     */
    private String z_weeks;//周次
    /**
     * Primitive fields start at 0 or 0.0, so a figure that was never set cannot be told apart from
     * a real zero.
     */
    private int z_sum;//配种总数
    private int y_qualified;//公猪合格数
    private int n_qualified;//公猪不合格数
    private int z_b_breed;//B超配种数
    private int cp_breed;//初配
    private int fp_breed;//复配
    private int z_a_breed;//返情
    private int kt_check;//空腔检查数
    private int hy_check;//后一检查数
    private int lc_check;//临产检查数
    private int fq_check;//返情检查数
    private int z_sum_zz;//断奶头数
    private int z_sum_ws;//断奶窝数
    /**
     * Stored as given and not derived from the other fields, so nothing here keeps it in step with
     * the counts.
     */
    private double avg_sum;//	平均窝重
    private int z_dn_sum;//断奶仔猪总数
    /**
     * Separate from z_sum_ws; each has its own accessors, and setting one leaves the other
     * unchanged.
     */
    private int z_dn_ws;//断奶窝数
    private int z_live_zz;//产活仔猪总数
    private int z_weak_zz;//产弱仔猪总数
    private int z_mummy;//木乃伊
    private int z_die;//死胎
    /**
     * Like avg_sum, this is set directly rather than computed from z_live_zz.
     */
    private double avg_live;//	平均产活
    private int z_qualified;//	产健仔猪总数
    private int z_deformity;//	产畸仔猪总数
    private String z_cb_ws;//	转群窝数
    private int z_fq_ws;//	返情窝数
    /**
     * Starts false and changes only through setClick; unlike the other fields it is not one of the
     * counts.
     */
    private boolean click = false;

    public int getY_qualified() {
        return y_qualified;
    }

    public void setY_qualified(int y_qualified) {
        this.y_qualified = y_qualified;
    }

    public int getN_qualified() {
        return n_qualified;
    }

    public void setN_qualified(int n_qualified) {
        this.n_qualified = n_qualified;
    }

    public int getZ_sum_zz() {
        return z_sum_zz;
    }

    public void setZ_sum_zz(int z_sum_zz) {
        this.z_sum_zz = z_sum_zz;
    }

    public String getZ_weeks() {
        return z_weeks;
    }

    public void setZ_weeks(String z_weeks) {
        this.z_weeks = z_weeks;
    }

    public int getZ_sum() {
        return z_sum;
    }

    public void setZ_sum(int z_sum) {
        this.z_sum = z_sum;
    }

    public int getZ_b_breed() {
        return z_b_breed;
    }

    public void setZ_b_breed(int z_b_breed) {
        this.z_b_breed = z_b_breed;
    }

    public int getCp_breed() {
        return cp_breed;
    }

    public void setCp_breed(int cp_breed) {
        this.cp_breed = cp_breed;
    }

    public int getFp_breed() {
        return fp_breed;
    }

    public void setFp_breed(int fp_breed) {
        this.fp_breed = fp_breed;
    }

    public int getZ_a_breed() {
        return z_a_breed;
    }

    public void setZ_a_breed(int z_a_breed) {
        this.z_a_breed = z_a_breed;
    }

    public int getKt_check() {
        return kt_check;
    }

    public void setKt_check(int kt_check) {
        this.kt_check = kt_check;
    }

    public int getHy_check() {
        return hy_check;
    }

    public void setHy_check(int hy_check) {
        this.hy_check = hy_check;
    }

    public int getLc_check() {
        return lc_check;
    }

    public void setLc_check(int lc_check) {
        this.lc_check = lc_check;
    }

    public int getFq_check() {
        return fq_check;
    }

    public void setFq_check(int fq_check) {
        this.fq_check = fq_check;
    }

    public int getZ_sum_ws() {
        return z_sum_ws;
    }

    public void setZ_sum_ws(int z_sum_ws) {
        this.z_sum_ws = z_sum_ws;
    }

    public int getZ_live_zz() {
        return z_live_zz;
    }

    public void setZ_live_zz(int z_live_zz) {
        this.z_live_zz = z_live_zz;
    }

    public int getZ_weak_zz() {
        return z_weak_zz;
    }

    public void setZ_weak_zz(int z_weak_zz) {
        this.z_weak_zz = z_weak_zz;
    }

    public int getZ_mummy() {
        return z_mummy;
    }

    public void setZ_mummy(int z_mummy) {
        this.z_mummy = z_mummy;
    }

    public int getZ_die() {
        return z_die;
    }

    public void setZ_die(int z_die) {
        this.z_die = z_die;
    }

    public double getAvg_live() {
        return avg_live;
    }

    /**
     * Doubles are stored unrounded; nothing here rounds them for display.
     */
    public void setAvg_live(double avg_live) {
        this.avg_live = avg_live;
    }

    public int getZ_qualified() {
        return z_qualified;
    }

    public void setZ_qualified(int z_qualified) {
        this.z_qualified = z_qualified;
    }

    public int getZ_deformity() {
        return z_deformity;
    }

    public void setZ_deformity(int z_deformity) {
        this.z_deformity = z_deformity;
    }

    public double getAvg_sum() {
        return avg_sum;
    }

    public void setAvg_sum(double avg_sum) {
        this.avg_sum = avg_sum;
    }

    public int getZ_dn_sum() {
        return z_dn_sum;
    }

    /**
     * Setters accept any int, negatives included, without checks.
     */
    public void setZ_dn_sum(int z_dn_sum) {
        this.z_dn_sum = z_dn_sum;
    }

    public int getZ_dn_ws() {
        return z_dn_ws;
    }

    public void setZ_dn_ws(int z_dn_ws) {
        this.z_dn_ws = z_dn_ws;
    }

    public int getZ_fq_ws() {
        return z_fq_ws;
    }

    public void setZ_fq_ws(int z_fq_ws) {
        this.z_fq_ws = z_fq_ws;
    }

    public String getZ_cb_ws() {
        return z_cb_ws;
    }

    public void setZ_cb_ws(String z_cb_ws) {
        this.z_cb_ws = z_cb_ws;
    }

    public boolean isClick() {
        return click;
    }

    /**
     * Overwrites the flag; toggling takes setClick(!isClick()).
     */
    public void setClick(boolean click) {
        this.click = click;
    }
}
