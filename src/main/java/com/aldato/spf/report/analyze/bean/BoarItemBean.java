/*
 * Plain row data for BoarItemAdapter: a house name, two per-variety counts and a subtotal.
 */
package com.aldato.spf.report.analyze.bean;

public class BoarItemBean {

    private String houseName;
    private int variety1;
    private int variety2;
    /**
     * Stored separately. Nothing here keeps it equal to variety1 plus variety2, so a caller that
     * changes either count must set this too.
     */
    private int subtotal;

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getVariety1() {
        return variety1;
    }

    public void setVariety1(int variety1) {
        this.variety1 = variety1;
    }

    public int getVariety2() {
        return variety2;
    }

    public void setVariety2(int variety2) {
        this.variety2 = variety2;
    }

    public int getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(int subtotal) {
        this.subtotal = subtotal;
    }
}
