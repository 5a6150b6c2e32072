package com.aldato.spf.start.bean;

import java.util.List;

/**
 * One titled section of a feeding procedure: the key is the title, the value its detail rows.
 */
public class FeedingProcedureDetailBean {
    private String key;
    private List<FeedingProcedureDetailChildBean> value;

    public String getKey() {
        return key;
    }

    public List<FeedingProcedureDetailChildBean> getValue() {
        return value;
    }
}
