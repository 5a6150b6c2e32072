package com.aldato.spf.manager.transfer.zz.bean;

import java.util.List;

/**
 * One page of breeding-pig transfers.
 */
public class BreedData {
    private List<ZhongZhu> info;

    public List<ZhongZhu> getInfo() {
        return info;
    }
}
