package com.aldato.spf.electric.model;

import java.util.List;

/**
 * Request body that saves an electric brake: id, house, client id, switch name and routes.
 */
public class ConfigureElectricBrakeBean {
    private String id;
    private String houseId;
    private String clientId;
    private String switcherName;
    private List<ElectricRouteBean> routes;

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

    public void setRoutes(List<ElectricRouteBean> routes) {
        this.routes = routes;
    }
}
