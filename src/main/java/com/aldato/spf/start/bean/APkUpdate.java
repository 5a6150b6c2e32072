/*
 * Plain holder for an app update record: tip text, version name, an int update type, an int code
 * and a download string, each kept as set and returned unchanged.
 */
package com.aldato.spf.start.bean;

public class APkUpdate {

    private String tips ;
    private String versionName ;
    private int updateType ;
    private int code ;
    private String download ;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Returns the stored int despite the is prefix; under JavaBeans naming an is-getter pairs only
     * with a boolean, so introspection will not treat this as the updateType getter.
     */
    public int isUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }
}
