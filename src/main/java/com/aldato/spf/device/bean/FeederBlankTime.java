package com.aldato.spf.device.bean;

/**
 * A type of feeder blanking time, shown as one tab.
 */
public class FeederBlankTime {
    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
