/*
 * Holds a breed date and an estrous count as two plain strings with getters and setters; nothing
 * is parsed or checked, so any text or null passes through.
 */
package com.aldato.spf.manager.breed.bean;

public class BreedDate {
    private String z_breed_date;
    private String z_estrous_times;

    public String getZ_breed_date() {
        return z_breed_date;
    }

    public void setZ_breed_date(String z_breed_date) {
        this.z_breed_date = z_breed_date;
    }

    public String getZ_estrous_times() {
        return z_estrous_times;
    }

    public void setZ_estrous_times(String z_estrous_times) {
        this.z_estrous_times = z_estrous_times;
    }
}
