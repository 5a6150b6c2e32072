package com.aldato.spf.early.bean;

import java.util.List;

/**
 * One page of early warnings or work tips.
 */
public class EarlyTips {
    private List<EarlyTipsBean> info;

    public List<EarlyTipsBean> getInfo() {
        return info;
    }
}
