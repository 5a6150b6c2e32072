/*
 * Pairs a feeder ID with a state string. The fields are public, so they can be used directly as
 * well as through the accessors.
 */
package com.aldato.spf.device.bean;

public class FeederTwo {
    public String state;
    public String feederID;

    public String getFeederID() {
        return feederID;
    }

    public void setFeederID(String feederID) {
        this.feederID = feederID;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
