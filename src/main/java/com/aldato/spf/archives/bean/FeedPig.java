/*
 * Carries one pig's feeding record as plain strings: ear number, sex, feeding amount and entry
 * date, plus the house, client, field and feeder codes that locate it. Each accessor reads or
 * writes a single field with no check, so null or empty values pass through untouched.
 */
package com.aldato.spf.archives.bean;

public class FeedPig {

    private String earNumber;

    private String sex;

    /**
     * Kept as a String here, while FieldInfo holds its feeding amount as a BigDecimal, so moving
     * the value between the two needs a conversion.
     */
    private String feedingAmount;

    private String entryDate;

    private String houseId;

    private String clientId;

    private String fieldCode;

    private String feederCode;

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getFeedingAmount() {
        return feedingAmount;
    }

    public void setFeedingAmount(String feedingAmount) {
        this.feedingAmount = feedingAmount;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFeederCode() {
        return feederCode;
    }

    public void setFeederCode(String feederCode) {
        this.feederCode = feederCode;
    }
}
