/*
 * Holds five values as a plain mutable object that Java serialization can write out whole. It has
 * no logic beyond its getters and setters.
 */
package com.aldato.spf.death.bean;

import java.io.Serializable;

public class DeathLeadAuditBean implements Serializable {

    private String id_key;
    private String z_approve_staff_nm;
    private String z_approve_staff;
    /**
     * An Integer, unlike the int of the same name in Death, so it is null until set. Unboxing it
     * into an int without a null check throws NullPointerException.
     */
    private Integer z_lead_audits;
    private String audit_remark;

    public String getId_key() {
        return id_key;
    }

    public void setId_key(String id_key) {
        this.id_key = id_key;
    }

    public String getZ_approve_staff_nm() {
        return z_approve_staff_nm;
    }

    public void setZ_approve_staff_nm(String z_approve_staff_nm) {
        this.z_approve_staff_nm = z_approve_staff_nm;
    }

    public String getZ_approve_staff() {
        return z_approve_staff;
    }

    public void setZ_approve_staff(String z_approve_staff) {
        this.z_approve_staff = z_approve_staff;
    }

    public Integer getZ_lead_audits() {
        return z_lead_audits;
    }

    public void setZ_lead_audits(Integer z_lead_audits) {
        this.z_lead_audits = z_lead_audits;
    }

    public String getAudit_remark() {
        return audit_remark;
    }

    public void setAudit_remark(String audit_remark) {
        this.audit_remark = audit_remark;
    }
}
