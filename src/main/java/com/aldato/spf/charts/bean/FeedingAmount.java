package com.aldato.spf.charts.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Feeding amounts of a day, month or year per house type, with their total.
 */
public class FeedingAmount {
    private BigDecimal total;
    private List<YMD> list;

    public BigDecimal getTotal() {
        return total;
    }

    public List<YMD> getList() {
        return list;
    }
}
