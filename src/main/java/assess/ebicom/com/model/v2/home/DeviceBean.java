/*
 * Holds a house type number, its name and a feeder count, each with a getter and a setter.
 */
package assess.ebicom.com.model.v2.home;

import java.math.BigDecimal;

/**
 * Number of feeders of one house type.
 */
public class DeviceBean {
    private String houseTypeNo;
    private String name;
    /**
     * A BigDecimal holds the count exactly, without binary rounding, and it is null until it is
     * set.
     */
    private BigDecimal number;

    public String getHouseTypeNo() {
        return houseTypeNo;
    }

    public void setHouseTypeNo(String houseTypeNo) {
        this.houseTypeNo = houseTypeNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getNumber() {
        return number;
    }

    public void setNumber(BigDecimal number) {
        this.number = number;
    }
}
