package com.aldato.spf.electric.model;

/**
 * Request body that saves an electric brake: id, house, client id and switch name.
 */
public class ConfigureElectricBrakeBean {
    private String id;
    private String houseId;
    private String clientId;
    private String switcherName;

    public void setId(String id) {
        this.id = id;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setSwitcherName(String switcherName) {
        this.switcherName = switcherName;
    }
}
