/*
 * Holds a batch ID together with its name, filled through the no-argument constructor and setters;
 * both fields start null and nothing checks them.
 */
package com.aldato.spf.manager.childbirth.bean;

public class PiCi {
    private String z_batch_id;// 批次ID
    private String z_batch_nm;// 批次名称

    public PiCi() {
    }

    public String getZ_batch_id() {
        return z_batch_id;
    }

    public void setZ_batch_id(String z_batch_id) {
        this.z_batch_id = z_batch_id;
    }

    public String getZ_batch_nm() {
        return z_batch_nm;
    }

    public void setZ_batch_nm(String z_batch_nm) {
        this.z_batch_nm = z_batch_nm;
    }
}
