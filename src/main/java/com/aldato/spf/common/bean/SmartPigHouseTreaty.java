package com.aldato.spf.common.bean;

/**
 * A message of a house device read off MQTT: its operation type and its value.
 */
public class SmartPigHouseTreaty {
    private String operationType;
    private String value;

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
