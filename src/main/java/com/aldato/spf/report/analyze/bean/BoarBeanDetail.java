/*
 * Holds three numbered subtotal and proportion pairs plus a list of per-row BoarItemBean entries.
 * All of it is exposed only through getters and setters, with no checks or derived values.
 */
package com.aldato.spf.report.analyze.bean;

import java.util.ArrayList;
import java.util.List;

public class BoarBeanDetail {

    private int varietySubtotal1;
    private int varietySubtotal2;
    private int varietySubtotal3;
    /**
     * Proportions are kept as strings, so any formatting such as a percent sign is whatever the
     * setter was given. Nothing here ties them to the subtotals.
     */
    private String proportion1;
    private String proportion2;
    private String proportion3;
    /**
     * Starts as an empty ArrayList, so getList returns a usable list until setList swaps in
     * another reference, which may be null.
     */
    private List<BoarItemBean> list = new ArrayList<>();

    public int getVarietySubtotal1() {
        return varietySubtotal1;
    }

    public void setVarietySubtotal1(int varietySubtotal1) {
        this.varietySubtotal1 = varietySubtotal1;
    }

    public int getVarietySubtotal2() {
        return varietySubtotal2;
    }

    public void setVarietySubtotal2(int varietySubtotal2) {
        this.varietySubtotal2 = varietySubtotal2;
    }

    public int getVarietySubtotal3() {
        return varietySubtotal3;
    }

    public void setVarietySubtotal3(int varietySubtotal3) {
        this.varietySubtotal3 = varietySubtotal3;
    }

    public String getProportion1() {
        return proportion1;
    }

    public void setProportion1(String proportion1) {
        this.proportion1 = proportion1;
    }

    public String getProportion2() {
        return proportion2;
    }

    public void setProportion2(String proportion2) {
        this.proportion2 = proportion2;
    }

    public String getProportion3() {
        return proportion3;
    }

    public void setProportion3(String proportion3) {
        this.proportion3 = proportion3;
    }

    public List<BoarItemBean> getList() {
        return list;
    }

    public void setList(List<BoarItemBean> list) {
        this.list = list;
    }
}
