package com.aldato.spf.charts.bean;

import java.math.BigDecimal;

/**
 * The feeding amount of one house type for a day, month or year (report/ymdFeedingAmountReport).
 */
public class YMD {
    private String houseTypeNo;
    private BigDecimal amounts;
    private String percentage;

    public String getHouseType() {
        return houseTypeNo;
    }

    public void setHouseTypeNo(String houseTypeNo) {
        this.houseTypeNo = houseTypeNo;
    }

    public BigDecimal getAmounts() {
        return amounts;
    }

    public void setAmounts(BigDecimal amounts) {
        this.amounts = amounts;
    }

    public String getPercentage() {
        return percentage;
    }
}
