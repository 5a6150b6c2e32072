/*
 * Holds one route of a switch: a name, code, id, on/off status and a material line. Value equality
 * covers all six fields, and hashCode hashes the same six, so equal routes hash alike and behave
 * correctly as keys in hash-based sets and maps.
 */
package com.aldato.spf.electric.model;

import java.io.Serializable;
import java.util.Objects;

public class ElectricRouteBean implements Serializable {
    private String routeName;
    private Integer code;
    private String id;
    /**
     * ElectricBrakeChildAdapter compares this with 1 to decide whether the switch is shown as on.
     */
    private Integer status;
    private Integer materialLineId;
    private String materialLineName;

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getMaterialLineId() {
        return materialLineId;
    }

    public void setMaterialLineId(Integer materialLineId) {
        this.materialLineId = materialLineId;
    }

    public String getMaterialLineName() {
        return materialLineName;
    }

    public void setMaterialLineName(String materialLineName) {
        this.materialLineName = materialLineName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        ElectricRouteBean that = (ElectricRouteBean) o;
        // Objects.equals treats two null fields as equal and compares the Integer fields by value,
        // not identity, so a code of 200 equals another 200 even outside the Integer cache.
        return Objects.equals(routeName, that.routeName) &&
                Objects.equals(code, that.code) &&
                Objects.equals(id, that.id) &&
                Objects.equals(status, that.status) &&
                Objects.equals(materialLineId, that.materialLineId) &&
                Objects.equals(materialLineName, that.materialLineName);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals: a field added to one must be added to the other.
        return Objects.hash(routeName, code, id, status, materialLineId, materialLineName);
    }
}
