/*
 * Holds one feed tower's name, surplus material, status and capacity, all as strings with plain
 * getters and setters. No field is parsed or validated here, so callers that compare
 * surplusMaterial with capacity must convert both to numbers and handle null or non-numeric text.
 */
package com.aldato.spf.charts.bean;

public class FeedTower {
    private String feedTowerName;
    private String surplusMaterial;
    private String feedTowerStatus;
    private String capacity;

    public String getFeedTowerName() {
        return feedTowerName;
    }

    public void setFeedTowerName(String feedTowerName) {
        this.feedTowerName = feedTowerName;
    }

    public String getSurplusMaterial() {
        return surplusMaterial;
    }

    public void setSurplusMaterial(String surplusMaterial) {
        this.surplusMaterial = surplusMaterial;
    }

    public String getFeedTowerStatus() {
        return feedTowerStatus;
    }

    public void setFeedTowerStatus(String feedTowerStatus) {
        this.feedTowerStatus = feedTowerStatus;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }
}
