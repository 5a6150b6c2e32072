/*
 * Read-only result of a login: the session token, farm and company ids and names, several further
 * identifiers kept under their field names, and the list of ResInfo entries. No field is assigned
 * in this class, so values arrive only through outside writes such as deserialization.
 */
package com.aldato.spf.start.bean;

import java.util.List;

/**
 * The login answer: the token, the user's farm and company, and the resources they may use.
 */
public class Verify {
    private String token;
    private String z_zc_id;
    private String farmId;
    private String farmName;
    private String companyId;
    private String companyName;
    private String manager_zc;
    private String manager_zc_nm;
    private String dept_nm;
    private String m_org_id;
    /**
     * The list is returned as stored, so a caller that changes it changes this object.
     */
    private List<ResInfo> resInfo;

    public String getToken() {
        return token;
    }

    public String getZ_zc_id() {
        return z_zc_id;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getManager_zc() {
        return manager_zc;
    }

    public String getManager_zc_nm() {
        return manager_zc_nm;
    }

    public String getDept_nm() {
        return dept_nm;
    }

    public String getM_org_id() {
        return m_org_id;
    }

    public List<ResInfo> getResInfo() {
        return resInfo;
    }
}
