/*
 * Height and volume are held as strings. FeedTowerOtherAdapter writes the trimmed text of its two
 * fields straight into them as the user types.
 */
package com.aldato.spf.start.fragment.bean;

/**
 * Height and volume of a feed tower scale.
 */
public class ScaleConfigurationBean {
    private String height;
    private String volume;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
