package com.aldato.spf.common.bean;

/**
 * An uploaded file; path is where the server keeps it.
 */
public class UFile {
    private String path;

    public String getPath() {
        return path;
    }
}
