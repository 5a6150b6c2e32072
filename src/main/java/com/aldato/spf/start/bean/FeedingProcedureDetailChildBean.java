/*
 * Holds one row: its own id, the id of the record it belongs to, a type, stage and feed, then five
 * text columns one, thin, suitable, fat and five. Each field is set and read without checks, and
 * the class is Serializable so a whole row can travel through Java serialization.
 */
package com.aldato.spf.start.bean;

import java.io.Serializable;

public class FeedingProcedureDetailChildBean implements Serializable {

    private String id;
    /**
     * Id of a separate record, distinct from id above; setting one never changes the other.
     */
    private String recordId;
    private String type;
    private String stage;
    private String feed;
    /**
     * These five columns are all Strings, so values entered as numbers stay text until a caller
     * parses them.
     */
    private String one;
    private String thin;
    private String suitable;
    private String fat;
    private String five;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getFeed() {
        return feed;
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getThin() {
        return thin;
    }

    public void setThin(String thin) {
        this.thin = thin;
    }

    public String getSuitable() {
        return suitable;
    }

    public void setSuitable(String suitable) {
        this.suitable = suitable;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getFive() {
        return five;
    }

    public void setFive(String five) {
        this.five = five;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
