/*
 * Holds one line of a feeding record and is the element type of FeedingRecordsBean's details list.
 * Its accessors store and return values unchanged. Every field of StockLineRecordBean.Detail
 * appears here with the same name and type. This class adds z_forage_avg and two boolean flags
 * that Detail lacks, so copying into a Detail drops those three.
 */
package com.aldato.spf.manager.other.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class FeedingRecordsDetailsBean implements Serializable {
    private String id_key;

    private String vou_id;
    private String z_dorm;
    private String z_forage_type;
    /**
     * z_age is a double here but a String in BatchMaintenanceBean, and it reads 0.0 until set.
     */
    private double z_age;
    /**
     * Null until set. It is not computed here from z_forage_number or z_forage_ts.
     */
    private BigDecimal z_forage_avg;
    private String z_pig_type;
    /**
     * z_forage_unit is an int code, and z_forage_unit_nm holds its text separately. The two are
     * never linked.
     */
    private int z_forage_unit;

    private int z_forage_ts;

    private String z_batch_id;
    private String z_dorm_nm;
    private String z_batch_no;
    private String z_forage_type_nm;
    private String z_pig_type_nm;//生猪类型
    private String z_forage_unit_nm;
    /**
     * The BigDecimal fields start null, so code that sums amounts across lines must handle an
     * unset value.
     */
    private BigDecimal z_forage_number;//饲喂量 （斤）

    public BigDecimal getZ_forage_number() {
        return z_forage_number;
    }

    public void setZ_forage_number(BigDecimal z_forage_number) {
        this.z_forage_number = z_forage_number;
    }

    /**
     * Nothing in the bean converts between the two amount fields. Since one kilogram is two jin, a
     * caller that stores 10 in z_forage_number keeps them consistent only by also storing 5 here.
     */
    private BigDecimal z_forage_number_kg;//饲喂量 （公斤）

    /**
     * z_standard is declared just below these accessors and returns null until set.
     */
    public BigDecimal getZ_standard() {
        return z_standard;
    }

    public void setZ_standard(BigDecimal z_standard) {
        this.z_standard = z_standard;
    }

    //下拉列表选中标准饲喂量
    private BigDecimal z_standard;

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_batch_no() {
        return z_batch_no;
    }

    public void setZ_batch_no(String z_batch_no) {
        this.z_batch_no = z_batch_no;
    }

    public String getZ_pig_type_nm() {
        return z_pig_type_nm;
    }

    public void setZ_pig_type_nm(String z_pig_type_nm) {
        this.z_pig_type_nm = z_pig_type_nm;
    }

    public String getZ_forage_type_nm() {
        return z_forage_type_nm;
    }

    public void setZ_forage_type_nm(String z_forage_type_nm) {
        this.z_forage_type_nm = z_forage_type_nm;
    }



    public BigDecimal getZ_forage_number_kg() {
        return z_forage_number_kg;
    }

    public void setZ_forage_number_kg(BigDecimal z_forage_number_kg) {
        this.z_forage_number_kg = z_forage_number_kg;
    }

    public String getZ_dorm_nm() {
        return z_dorm_nm;
    }

    public void setZ_dorm_nm(String z_dorm_nm) {
        this.z_dorm_nm = z_dorm_nm;
    }

    public String getZ_batch_id() {
        return z_batch_id;
    }

    public void setZ_batch_id(String z_batch_id) {
        this.z_batch_id = z_batch_id;
    }

    public int getZ_forage_ts() {
        return z_forage_ts;
    }

    public void setZ_forage_ts(int z_forage_ts) {
        this.z_forage_ts = z_forage_ts;
    }

    public String getVou_id() {
        return vou_id;
    }

    public void setVou_id(String vou_id) {
        this.vou_id = vou_id;
    }

    public String getZ_dorm() {
        return z_dorm;
    }

    public void setZ_dorm(String z_dorm) {
        this.z_dorm = z_dorm;
    }

    public String getZ_forage_type() {
        return z_forage_type;
    }

    public void setZ_forage_type(String z_forage_type) {
        this.z_forage_type = z_forage_type;
    }

    public double getZ_age() {
        return z_age;
    }

    public void setZ_age(double z_age) {
        this.z_age = z_age;
    }

    public BigDecimal getZ_forage_avg() {
        return z_forage_avg;
    }

    public void setZ_forage_avg(BigDecimal z_forage_avg) {
        this.z_forage_avg = z_forage_avg;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }

    public int getZ_forage_unit() {
        return z_forage_unit;
    }

    public void setZ_forage_unit(int z_forage_unit) {
        this.z_forage_unit = z_forage_unit;
    }

    public String getZ_forage_unit_nm() {
        return z_forage_unit_nm;
    }

    public void setZ_forage_unit_nm(String z_forage_unit_nm) {
        this.z_forage_unit_nm = z_forage_unit_nm;
    }

    /**
     * isSelect starts true, so each new line counts as selected until setSelect(false) is called,
     * while isClicked starts false. Because the boolean getters use the is-prefix, their JavaBeans
     * properties are named select and clicked.
     */
    private boolean isSelect = true;
    private boolean isClicked;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }
}
