/*
 * Pairs a list of Stock rows with a BigDecimal total. The total is stored as given and is not
 * summed from the rows, whose counts are strings.
 */
package com.aldato.spf.start.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * The livestock rows and their total.
 */
public class TotalStock {
    private BigDecimal total;
    private List<Stock> list;

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public List<Stock> getList() {
        return list;
    }

    public void setList(List<Stock> list) {
        this.list = list;
    }
}
