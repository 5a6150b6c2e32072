package com.aldato.spf.start.bean;

/**
 * An employee allowed to use a feeding procedure.
 */
public class FeedingProcedureAllowsBean {
    private String employId;

    public String getEmployId() {
        return employId;
    }
}
