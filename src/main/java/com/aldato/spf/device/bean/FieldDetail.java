/*
 * Describes one pen slot: its id, whether a pig is in it, the pig's ear number and a position
 * label like the one in the field comment. The id is an Integer and can be null, while hasPig
 * defaults to false.
 */
package com.aldato.spf.device.bean;

import java.io.Serializable;

public class FieldDetail implements Serializable {
    private Integer id;
    private boolean hasPig;
    private String earNumber;
    private String position;//格子位置（06栏横-01号）

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isHasPig() {
        return hasPig;
    }

    public void setHasPig(boolean hasPig) {
        this.hasPig = hasPig;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
