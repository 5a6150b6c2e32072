/*
 * Carries ten long counters with getters and setters and no other logic. The six fields ending in
 * Cl, lactation, and the three ending in Die are all primitives. A counter that was never set
 * therefore reads as 0 rather than null, so a missing value can't be told from a real zero.
 */
package com.aldato.spf.charts.bean;

public class Daily {
    private long sowCl;
    private long boarCl;
    /**
     * Unlike its neighbors this field has no Cl suffix, and its getter and setter follow the bare
     * name.
     */
    private long lactation;
    private long backupCl;
    private long pregnantCl;
    private long emptyMindCl;
    private long bePresentCl;
    /**
     * The three Die counters follow. The setters accept any long, including negatives, since
     * nothing here checks range.
     */
    private long sowDie;
    private long boarDie;
    private long pigLitDie;

    public long getSowCl() {
        return sowCl;
    }

    public void setSowCl(long sowCl) {
        this.sowCl = sowCl;
    }

    public long getBoarCl() {
        return boarCl;
    }

    public void setBoarCl(long boarCl) {
        this.boarCl = boarCl;
    }

    public long getLactation() {
        return lactation;
    }

    public void setLactation(long lactation) {
        this.lactation = lactation;
    }

    public long getBackupCl() {
        return backupCl;
    }

    public void setBackupCl(long backupCl) {
        this.backupCl = backupCl;
    }

    public long getPregnantCl() {
        return pregnantCl;
    }

    public void setPregnantCl(long pregnantCl) {
        this.pregnantCl = pregnantCl;
    }

    public long getEmptyMindCl() {
        return emptyMindCl;
    }

    public void setEmptyMindCl(long emptyMindCl) {
        this.emptyMindCl = emptyMindCl;
    }

    public long getBePresentCl() {
        return bePresentCl;
    }

    public void setBePresentCl(long bePresentCl) {
        this.bePresentCl = bePresentCl;
    }

    public long getSowDie() {
        return sowDie;
    }

    public void setSowDie(long sowDie) {
        this.sowDie = sowDie;
    }

    public long getBoarDie() {
        return boarDie;
    }

    public void setBoarDie(long boarDie) {
        this.boarDie = boarDie;
    }

    public long getPigLitDie() {
        return pigLitDie;
    }

    public void setPigLitDie(long pigLitDie) {
        this.pigLitDie = pigLitDie;
    }
}
