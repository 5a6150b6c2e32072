/*
 * Plain data holder for an id, a farm id and two int fields for passageway and corral, each with a
 * getter and a setter and no logic or validation.
 */
package com.aldato.spf.ai.bean;

public class TitleBean {
    private String id;
    private int hasPassageway;
    private int hasCorral;
    private String farmId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHasPassageway() {
        return hasPassageway;
    }

    public void setHasPassageway(int hasPassageway) {
        this.hasPassageway = hasPassageway;
    }

    public int getHasCorral() {
        return hasCorral;
    }

    public void setHasCorral(int hasCorral) {
        this.hasCorral = hasCorral;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }
}
