/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.utils;

/** A bar fill: one colour, or a vertical gradient from startColor to endColor. */
public class Fill {
    private final int startColor;
    private final int endColor;

    public Fill(int color) {
        this(color, color);
    }

    public Fill(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
