/*
 * Carries one pig's record as six String fields, each read and written only through its own getter
 * and setter, with no checks on the values.
 */
package com.aldato.spf.manager.transfer.zz.bean;

import java.io.Serializable;

/**
 * Java serialization works because every field is a String; a field of a non-serializable type
 * would make it throw.
 */
public class IndividualNumberBean implements Serializable{
    //主键 String
    private String id_key;
    // 耳号（字符型） String
    private String z_one_no;
    //栏位号 String
    private String z_column_no;
    //重量（数值型） String
    private String z_weight;
    //背膘（数值型）
    private String z_backfat;
    //猪只类型
    private String z_pig_type;

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_one_no() {
        return z_one_no;
    }

    public void setZ_one_no(String z_one_no) {
        this.z_one_no = z_one_no;
    }

    public String getZ_column_no() {
        return z_column_no;
    }

    public void setZ_column_no(String z_column_no) {
        this.z_column_no = z_column_no;
    }

    /**
     * Weight, like backfat, is text, so callers must parse it before arithmetic, and null or
     * non-numeric text is accepted.
     */
    public String getZ_weight() {
        return z_weight;
    }

    public void setZ_weight(String z_weight) {
        this.z_weight = z_weight;
    }

    public String getZ_backfat() {
        return z_backfat;
    }

    public void setZ_backfat(String z_backfat) {
        this.z_backfat = z_backfat;
    }

    public String getZ_pig_type() {
        return z_pig_type;
    }

    public void setZ_pig_type(String z_pig_type) {
        this.z_pig_type = z_pig_type;
    }
}
