package com.aldato.spf.death.bean;

import java.util.List;

/**
 * One page of death records.
 */
public class JxData {
    private List<Death> info;

    public List<Death> getInfo() {
        return info;
    }
}
