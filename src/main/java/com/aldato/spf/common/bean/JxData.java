package com.aldato.spf.common.bean;

import java.util.List;

/**
 * One page of pigs found by ear number.
 */
public class JxData {
    private List<IndNumberBean> info;

    public List<IndNumberBean> getInfo() {
        return info;
    }
}
