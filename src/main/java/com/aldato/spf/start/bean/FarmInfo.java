/*
 * Plain holder for one farm's details: name, phone, address, id, livestock on hand, leader id, pig
 * type and leader, every one held as a String and returned as last set.
 */
package com.aldato.spf.start.bean;

/**
 * 养殖场信息
 */

public class FarmInfo {

    //猪场名称
    private String farmName;
    //猪场电话
    private String farmTel;
    //猪场地址
    private String farmAddress;
    /**
     * Ids are text here, as is leaderId, so a numeric id must be converted before it is stored.
     */
    private String farmId;
    //存栏牲畜数量
    private String livestockOnHand;
    private String leaderId;
    /**
     * Text here, whereas AddFeedingProcedureBean holds pigType as an Integer, so moving the value
     * between the two needs a conversion.
     */
    private String pigType;
    //负责人
    private String leader;

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getFarmTel() {
        return farmTel;
    }

    public void setFarmTel(String farmTel) {
        this.farmTel = farmTel;
    }

    /**
     * Stored as a String, so this class does not check that the count is a number.
     */
    public String getLivestockOnHand() {
        return livestockOnHand;
    }

    public void setLivestockOnHand(String livestockOnHand) {
        this.livestockOnHand = livestockOnHand;
    }

    public String getFarmAddress() {
        return farmAddress;
    }

    public void setFarmAddress(String farmAddress) {
        this.farmAddress = farmAddress;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }
}
