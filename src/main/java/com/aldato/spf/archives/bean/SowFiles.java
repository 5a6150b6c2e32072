/*
 * Groups a sow's breeding archive into one object: a list of basic-info records plus four lists of
 * detail rows, for weaning, farrowing, pregnancy checks and mating. Each list is held by reference
 * and stays null until its setter runs.
 */
package com.aldato.spf.archives.bean;

import java.util.List;

/**
 * 繁殖档案信息
 */
public class SowFiles {

    /**
     * 基本信息
     */
    private List<SowBasicInfo> archives;
    /**
     * 断奶信息
     */
    private List<SowFilesDetail> weaning;
    /**
     * 产仔信息
     */
    private List<SowFilesDetail> birth;
    /**
     * 妊检信息
     */
    private List<SowFilesDetail> check;
    /**
     * 配种信息
     */
    private List<SowFilesDetail> breed;


    /**
     * Getters return the stored list itself, not a copy. Adding to or clearing the returned list
     * therefore changes this object's contents directly.
     */
    public List<SowBasicInfo> getArchives() {
        return archives;
    }

    public void setArchives(List<SowBasicInfo> archives) {
        this.archives = archives;
    }

    public List<SowFilesDetail> getBirth() {
        return birth;
    }

    public void setBirth(List<SowFilesDetail> birth) {
        this.birth = birth;
    }

    public List<SowFilesDetail> getCheck() {
        return check;
    }

    public void setCheck(List<SowFilesDetail> check) {
        this.check = check;
    }

    public List<SowFilesDetail> getWeaning() {
        return weaning;
    }

    public void setWeaning(List<SowFilesDetail> weaning) {
        this.weaning = weaning;
    }

    public List<SowFilesDetail> getBreed() {
        return breed;
    }

    public void setBreed(List<SowFilesDetail> breed) {
        this.breed = breed;
    }
}
