/*
 * Data of the signed-in employee, read-only here. employCode is initialised to an empty string
 * rather than null, while id stays 0 and the other fields stay null until filled from outside.
 */
package com.aldato.spf.user.bean;

/**
 * The employee signed in (employ/info), kept by the Application.
 */
public class User {
    private long id;
    private String name;
    private String employCode = "";
    private String farmId;
    private String farmName;
    private String icon;
    private String m_org_nm;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmployCode() {
        return employCode;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public String getIcon() {
        return icon;
    }

    public String getM_org_nm() {
        return m_org_nm;
    }
}
