package com.aldato.spf.user.bean;

/**
 * A picture path sent with feedback.
 */
public class FilePathBean {
    private String path;

    public void setPath(String path) {
        this.path = path;
    }
}
