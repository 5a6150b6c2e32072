/*
 * Serializable holder describing one field and the feeder in it: its identifiers and location,
 * gateway and feeder code and type, the pig and quantity currently recorded, pig counts for two
 * circles, feeder availability, a feeding amount, soft-delete data, the list of pigs and a has-pig
 * flag. It has no logic, and none of the setters validate input, so every value is stored as
 * given. Numeric-looking values such as the quantity and the pig counts are kept as strings, so
 * callers must parse them.
 */
package com.aldato.spf.field.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 区域内一级待绑定猪只信息实体
 **/
public class WaitBatchBindBean implements Serializable{
    /**
     * An Integer, so it stays null until set. The primitive fields below instead start at 0 or
     * false.
     */
    private Integer id; // /id

    private String code; //一级小区编号

    private String position; //一级小区位置

    private String name; //一级小区名称

    private String pigHouseId; // 一级小区所属猪场 id

    private String gatewayId; //网关id

    private String feederCode; //料槽编号

    private String feederType; //料槽式样  39包槽|40电子槽|41杂交槽

    private Integer pigId; //当前物料猪 id

    /**
     * Stored as text, so a value such as "0.5" must be parsed before any arithmetic.
     */
    private String currQuantity; //当前物料量 1/0.5/0

    private String currDate; //当前物料变化 YYYY-MM-DD 时分秒

    private String createTime; //字段创建时间

    /**
     * A string count, so it can hold text that is not a number.
     */
    private String circleOnePigNum; //一阶段圈猪数量

    private String circleTwoPigNum; //二阶段猪数量

    /**
     * A primitive int starting at 0. Per the comment, a new instance counts as unavailable until
     * this is set to 1.
     */
    private int feederEnable; //料槽可用 1可用0不可用

    private BigDecimal feedingAmount; //早中晚定值记录

    /**
     * Starts at 0, the not-deleted value.
     */
    private int isDeleted; //是否删除 0/1

    private String deletedTime; //删除时间

    private String deletedMan; //删除人


    /**
     * Null until set. The setter stores the caller's list itself, not a copy.
     */
    private List<PigInfoBean> earNumberList;  //猪耳号集合

    /**
     * A primitive boolean, so it reads false until set. Nothing here derives it from pigId or
     * earNumberList.
     */
    private boolean hasPig; //当前小区是否有猪，默认没有

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPigHouseId() {
        return pigHouseId;
    }

    public void setPigHouseId(String pigHouseId) {
        this.pigHouseId = pigHouseId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getFeederCode() {
        return feederCode;
    }

    public void setFeederCode(String feederCode) {
        this.feederCode = feederCode;
    }

    public String getFeederType() {
        return feederType;
    }

    public void setFeederType(String feederType) {
        this.feederType = feederType;
    }

    public Integer getPigId() {
        return pigId;
    }

    public void setPigId(Integer pigId) {
        this.pigId = pigId;
    }

    public String getCurrQuantity() {
        return currQuantity;
    }

    public void setCurrQuantity(String currQuantity) {
        this.currQuantity = currQuantity;
    }

    public String getCurrDate() {
        return currDate;
    }

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCircleOnePigNum() {
        return circleOnePigNum;
    }

    public void setCircleOnePigNum(String circleOnePigNum) {
        this.circleOnePigNum = circleOnePigNum;
    }

    public String getCircleTwoPigNum() {
        return circleTwoPigNum;
    }

    public void setCircleTwoPigNum(String circleTwoPigNum) {
        this.circleTwoPigNum = circleTwoPigNum;
    }

    public int getFeederEnable() {
        return feederEnable;
    }

    public void setFeederEnable(int feederEnable) {
        this.feederEnable = feederEnable;
    }

    public BigDecimal getFeedingAmount() {
        return feedingAmount;
    }

    public void setFeedingAmount(BigDecimal feedingAmount) {
        this.feedingAmount = feedingAmount;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDeletedTime() {
        return deletedTime;
    }

    public void setDeletedTime(String deletedTime) {
        this.deletedTime = deletedTime;
    }

    public String getDeletedMan() {
        return deletedMan;
    }

    public void setDeletedMan(String deletedMan) {
        this.deletedMan = deletedMan;
    }

    public List<PigInfoBean> getEarNumberList() {
        return earNumberList;
    }

    public void setEarNumberList(List<PigInfoBean> earNumberList) {
        this.earNumberList = earNumberList;
    }

    public boolean isHasPig() {
        return hasPig;
    }

    public void setHasPig(boolean hasPig) {
        this.hasPig = hasPig;
    }
}
