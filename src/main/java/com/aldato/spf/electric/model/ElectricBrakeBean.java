/*
 * Holds one switch record: its ids, the house it belongs to, its name, its timer texts and its
 * routes. It has only plain getters and setters, and it is Serializable, with route elements of
 * the Serializable ElectricRouteBean type.
 */
package com.aldato.spf.electric.model;

import java.io.Serializable;
import java.util.List;

public class ElectricBrakeBean implements Serializable {
    private String id;
    private String houseId;
    /**
     * Used as the grouping key in ElectricBrakeWrapAdapter and as the row title in
     * ElectricBrakeAdapter.
     */
    private String houseName;
    /**
     * Sent with the on/off request by ElectricBrakeChildAdapter.
     */
    private String clientId;
    private String switcherName;
    /**
     * Shown as on and off texts; two entries are read as on, then off.
     */
    private List<String> timerStatus;
    /**
     * Any route with status 1 makes the row's switch show as on.
     */
    private List<ElectricRouteBean> routes;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getSwitcherName() {
        return switcherName;
    }

    public void setSwitcherName(String switcherName) {
        this.switcherName = switcherName;
    }

    public List<String> getTimerStatus() {
        return timerStatus;
    }

    public void setTimerStatus(List<String> timerStatus) {
        this.timerStatus = timerStatus;
    }

    public List<ElectricRouteBean> getRoutes() {
        return routes;
    }

    public void setRoutes(List<ElectricRouteBean> routes) {
        this.routes = routes;
    }
}
