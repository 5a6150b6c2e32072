/*
 * Holds one resource entry: a numeric id, an upresid value, a description and a java_url string.
 */
package com.aldato.spf.start.bean;

public class ResInfo {

    /**
     * Field names are lowercase while accessors use camel case such as getResId, so anything that
     * maps by field name sees resid, upresid and resdesc, not resId.
     */
    private long resid ;
    private long upresid ;
    private String resdesc ;
    private String java_url ;

    public String getJava_url() {
        return java_url;
    }

    public void setJava_url(String java_url) {
        this.java_url = java_url;
    }

    public long getResId() {
        return resid;
    }

    public void setResId(long resId) {
        this.resid = resId;
    }

    public long getUpResId() {
        return upresid;
    }

    public void setUpResId(long upResId) {
        this.upresid = upResId;
    }

    public String getResDesc() {
        return resdesc;
    }

    public void setResDesc(String resDesc) {
        this.resdesc = resDesc;
    }
}
