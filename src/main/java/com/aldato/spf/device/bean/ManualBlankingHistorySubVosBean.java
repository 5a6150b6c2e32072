/*
 * Serializable record pairing a house id with a view code, both strings, with plain accessors and
 * no other logic.
 */
package com.aldato.spf.device.bean;

import java.io.Serializable;

public class ManualBlankingHistorySubVosBean implements Serializable {

    private String houseId;
    private String viewCode;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }
}
