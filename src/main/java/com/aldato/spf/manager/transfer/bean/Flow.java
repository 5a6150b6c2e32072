/*
 * Holds one flow's identifier and several paired code and name values, read through getters only.
 * Nothing in the class assigns a field, so each value stays null until written from outside, for
 * example by reflective deserialization.
 */
package com.aldato.spf.manager.transfer.bean;

/**
 * A pig flow (group, from-stage and to-stage) offered by the transfer screens.
 */
public class Flow {
    private String id_key;
    private String z_run_group_nm;
    private String z_type_zc;
    private String z_type_zc_nm;
    private String z_type_zr;
    private String z_type_zr_nm;

    public String getId_key() {
        return id_key;
    }

    public String getZ_run_group_nm() {
        return z_run_group_nm;
    }

    public String getZ_type_zc() {
        return z_type_zc;
    }

    public String getZ_type_zc_nm() {
        return z_type_zc_nm;
    }

    public String getZ_type_zr() {
        return z_type_zr;
    }

    public String getZ_type_zr_nm() {
        return z_type_zr_nm;
    }
}
