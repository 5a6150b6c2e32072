/*
 * Joins a whole-herd head count and its proportion text with the list of Pig categories behind it.
 * The class does not compute number from pigList, so the caller must keep the two consistent.
 */
package com.aldato.spf.report.analyze.bean;

import java.util.List;

/**
 * 总存栏：头数、占比与各类猪
 */
public class TotalLivestock {
    private int number;
    private String proportion;
    private List<Pig> pigList;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public List<Pig> getPigList() {
        return pigList;
    }

    public void setPigList(List<Pig> pigList) {
        this.pigList = pigList;
    }
}
