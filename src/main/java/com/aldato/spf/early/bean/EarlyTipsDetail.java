package com.aldato.spf.early.bean;

import java.util.List;

/**
 * The details of one early warning.
 */
public class EarlyTipsDetail {
    private List<EarlyTipsDetailBean> info;

    public List<EarlyTipsDetailBean> getInfo() {
        return info;
    }
}
