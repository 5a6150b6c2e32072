package com.aldato.spf.manager.other.bean;

import java.util.List;

/**
 * One page of batch immune records.
 */
public class BatchImmuneData {
    private List<BatchImmuneBean> info;

    public List<BatchImmuneBean> getInfo() {
        return info;
    }
}
