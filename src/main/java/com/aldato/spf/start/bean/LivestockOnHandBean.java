/*
 * Read-only head counts for six pig kinds. The class has no setters and no constructor that
 * assigns values, so the counts come only from outside writes to the fields, such as
 * deserialization, and any count never written reads as 0.
 */
package com.aldato.spf.start.bean;

/**
 * Head counts on hand per pig kind (home page).
 */
public class LivestockOnHandBean {
    private int sow;
    private int breedingBoar;
    private int reservePig;
    private int sucklingPig;
    private int conservationPig;
    private int fatteningPig;

    public int getSow() {
        return sow;
    }

    public int getBreedingBoar() {
        return breedingBoar;
    }

    public int getReservePig() {
        return reservePig;
    }

    public int getSucklingPig() {
        return sucklingPig;
    }

    public int getConservationPig() {
        return conservationPig;
    }

    public int getFatteningPig() {
        return fatteningPig;
    }
}
