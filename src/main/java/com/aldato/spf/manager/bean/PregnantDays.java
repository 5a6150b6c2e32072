package com.aldato.spf.manager.bean;

/**
 * The configured pregnancy days.
 */
public class PregnantDays {
    private String day;

    public String getDay() {
        return day;
    }
}
