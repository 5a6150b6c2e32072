package com.aldato.spf.backfat.bean;

/**
 * The back-fat tasks still open, joined with "、".
 */
public class BackfatHint {
    private String tip;

    public String getTip() {
        return tip;
    }
}
