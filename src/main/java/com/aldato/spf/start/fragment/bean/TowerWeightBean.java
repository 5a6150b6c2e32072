/*
 * Plain holder for two BigDecimal values, mid and volume, with getters and setters; both stay null
 * until set.
 */
package com.aldato.spf.start.fragment.bean;

import java.math.BigDecimal;

public class TowerWeightBean {

    private BigDecimal mid;
    private BigDecimal volume;

    public BigDecimal getMid() {
        return mid;
    }

    public void setMid(BigDecimal mid) {
        this.mid = mid;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }
}
