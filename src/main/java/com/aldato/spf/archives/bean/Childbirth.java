/*
 * Holds one litter entry. The three public counts are set only through the constructor, and
 * parity, liveZz and a detail list are set through accessors. Without a no-argument constructor,
 * an instance needs all three counts at creation. getProdDetails creates its list lazily, so it
 * never returns null.
 */
package com.aldato.spf.archives.bean;

import assess.ebicom.com.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class Childbirth {
    /**
     * Public and mutable, so callers may change these counts directly without going through any
     * method.
     */
    public int birthNum;
    public int backLove;
    public int lifeNum;
    private int parities;
    private String liveZz;
    private List<ChildbirthDetail> prodDetails;

    public Childbirth(int birthNum, int backLove, int lifeNum) {
        this.birthNum = birthNum;
        this.backLove = backLove;
        this.lifeNum = lifeNum;
    }

    public int getParities() {
        return parities;
    }

    public void setParities(int parities) {
        this.parities = parities;
    }

    public String getLiveZz() {
        return liveZz;
    }

    public void setLiveZz(String liveZz) {
        this.liveZz = liveZz;
    }

    /**
     * When ListUtil reports the stored list as empty, it is replaced with a new ArrayList and
     * stored. Items added to the returned list therefore persist. If an empty list was passed to
     * setProdDetails, it is swapped out on the first get, and later additions to that original
     * list are not seen here.
     */
    public List<ChildbirthDetail> getProdDetails() {
        if (ListUtil.isEmpty(prodDetails)) {
            this.prodDetails = new ArrayList<>();
        }
        return prodDetails;
    }

    public void setProdDetails(List<ChildbirthDetail> prodDetails) {
        this.prodDetails = prodDetails;
    }
}
