/*
 * Holds the state of one pig or pen during a field operation: the operation and scan type, the
 * field, feeder, client and house it belongs to, the pig's identifiers and back-fat data, the set
 * and recommended feeding amounts, the scanned pigs and the smart-feeding flag. Only the feeding
 * amount is a BigDecimal; counts, dates and back fat are kept as strings. equals and hashCode
 * cover every field, so two instances match only when all values are equal, including the scanned
 * pig list.
 */
package com.aldato.spf.archives.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Because this class is Serializable, serializing an instance with a non-empty pigs list also
 * needs each Archives element to be Serializable; otherwise writing throws
 * NotSerializableException.
 */
public class FieldInfo implements Serializable {

    /**
     * 猪只操作类型
     */
    private String type;
    /**
     * 扫码方式
     */
    private String scanType;
    /**
     * fieldInfo id
     */
    private long id;
    /**
     * 场code
     */
    private String fieldCode;
    /**
     * 饲养主code
     */
    private String feederCode;
    /**
     * 租户id
     */
    private String clientId;
    /**
     * 栋id
     */
    private String houseId;
    /**
     * 栋舍名称
     */
    private String houseName;
    /**
     * String identifier of the pig, held apart from earNumber and individualNumber; nothing in the
     * class checks that they agree.
     */
    private String pigId;
    /**
     * 耳号
     */
    private String earNumber;
    /**
     * 个体号
     */
    private String individualNumber;
    /**
     * 背膘厚
     */
    private String backFat;
    /**
     * 给料量
     */
    private BigDecimal feedingAmount;
    /**
     * 性别
     */
    private String sex;
    /**
     * 扫描猪只列表
     */
    private ArrayList<Archives> pigs;
    /**
     * viewCode
     */
    private String viewCode;
    /**
     * 栏位
     */
    private String position;
    /**
     * 配种日期
     */
    private String breedDate;
    /**
     * 背膘厚增加值检测日期
     */
    private String backFatDate;
    /**
     * 系统推荐饲喂处方(数值)
     */
    private String sysFeedingAmount;
    /**
     * 系统推荐饲喂处方(描述)
     */
    private String sysFeedingAmountDesc;
    /**
     * 背膘厚阶段
     */
    private String backFatStage;
    /**
     * 一段料猪只数
     */
    private String circleOnePigNum;
    /**
     * 二段料猪只数
     */
    private String circleTwoPigNum;
    /**
     * 当前猪只是否支持智能饲喂
     * 0不支持 -1：支持(红点)
     */
    private int feederEnable;

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * id is a primitive long, so it reads 0 until set and can never be null.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getPigId() {
        return pigId;
    }

    public void setPigId(String pigId) {
        this.pigId = pigId;
    }

    public String getEarNumber() {
        return earNumber;
    }

    public void setEarNumber(String earNumber) {
        this.earNumber = earNumber;
    }

    public String getIndividualNumber() {
        return individualNumber;
    }

    public void setIndividualNumber(String individualNumber) {
        this.individualNumber = individualNumber;
    }

    public String getBackFat() {
        return backFat;
    }

    public void setBackFat(String backFat) {
        this.backFat = backFat;
    }

    /**
     * Returns the stored BigDecimal, which is immutable, so callers cannot change the amount
     * through it; the result is null when the amount was never set.
     */
    public BigDecimal getFeedingAmount() {
        return feedingAmount;
    }

    public void setFeedingAmount(BigDecimal feedingAmount) {
        this.feedingAmount = feedingAmount;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing pigs through it changes
     * this object and its hashCode.
     */
    public ArrayList<Archives> getPigs() {
        return pigs;
    }

    /**
     * Keeps the caller's list as given, so later changes the caller makes to that list show up
     * here.
     */
    public void setPigs(ArrayList<Archives> pigs) {
        this.pigs = pigs;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }


    public String getBreedDate() {
        return breedDate;
    }

    public void setBreedDate(String breedDate) {
        this.breedDate = breedDate;
    }

    public String getBackFatDate() {
        return backFatDate;
    }

    public void setBackFatDate(String backFatDate) {
        this.backFatDate = backFatDate;
    }

    public String getSysFeedingAmount() {
        return sysFeedingAmount;
    }

    public void setSysFeedingAmount(String sysFeedingAmount) {
        this.sysFeedingAmount = sysFeedingAmount;
    }

    public String getSysFeedingAmountDesc() {
        return sysFeedingAmountDesc;
    }

    public void setSysFeedingAmountDesc(String sysFeedingAmountDesc) {
        this.sysFeedingAmountDesc = sysFeedingAmountDesc;
    }

    public String getBackFatStage() {
        return backFatStage;
    }

    public void setBackFatStage(String backFatStage) {
        this.backFatStage = backFatStage;
    }

    public String getCircleOnePigNum() {
        return circleOnePigNum;
    }

    /**
     * Stage pig counts are held as text here, whereas SaveFieldBean carries them as Integer, so
     * copying between the two needs parsing.
     */
    public void setCircleOnePigNum(String circleOnePigNum) {
        this.circleOnePigNum = circleOnePigNum;
    }

    public String getCircleTwoPigNum() {
        return circleTwoPigNum;
    }

    public void setCircleTwoPigNum(String circleTwoPigNum) {
        this.circleTwoPigNum = circleTwoPigNum;
    }

    /**
     * Reads 0 when unset. Per the field's note, 0 means not supported and -1 means supported; no
     * other value is rejected.
     */
    public int getFeederEnable() {
        return feederEnable;
    }

    public void setFeederEnable(int feederEnable) {
        this.feederEnable = feederEnable;
    }

    /**
     * Matches only objects of exactly this class, because getClass is compared, so a subclass
     * instance never equals a FieldInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FieldInfo fieldInfo = (FieldInfo) o;
        // Compares all 25 fields. feedingAmount uses BigDecimal.equals, which counts scale, so 1.0
        // and 1.00 are not equal. pigs uses ArrayList.equals, which compares Archives elements
        // pairwise in order.
        return id == fieldInfo.id &&
                feederEnable == fieldInfo.feederEnable &&
                Objects.equals(scanType, fieldInfo.scanType) &&
                Objects.equals(type, fieldInfo.type) &&
                Objects.equals(fieldCode, fieldInfo.fieldCode) &&
                Objects.equals(feederCode, fieldInfo.feederCode) &&
                Objects.equals(clientId, fieldInfo.clientId) &&
                Objects.equals(houseId, fieldInfo.houseId) &&
                Objects.equals(houseName, fieldInfo.houseName) &&
                Objects.equals(pigId, fieldInfo.pigId) &&
                Objects.equals(earNumber, fieldInfo.earNumber) &&
                Objects.equals(individualNumber, fieldInfo.individualNumber) &&
                Objects.equals(backFat, fieldInfo.backFat) &&
                Objects.equals(feedingAmount, fieldInfo.feedingAmount) &&
                Objects.equals(sex, fieldInfo.sex) &&
                Objects.equals(pigs, fieldInfo.pigs) &&
                Objects.equals(viewCode, fieldInfo.viewCode) &&
                Objects.equals(position, fieldInfo.position) &&
                Objects.equals(breedDate, fieldInfo.breedDate) &&
                Objects.equals(backFatDate, fieldInfo.backFatDate) &&
                Objects.equals(sysFeedingAmount, fieldInfo.sysFeedingAmount) &&
                Objects.equals(sysFeedingAmountDesc, fieldInfo.sysFeedingAmountDesc) &&
                Objects.equals(backFatStage, fieldInfo.backFatStage) &&
                Objects.equals(circleOnePigNum, fieldInfo.circleOnePigNum) &&
                Objects.equals(circleTwoPigNum, fieldInfo.circleTwoPigNum);
    }

    /**
     * Hashes the same 25 fields as equals, which keeps the two consistent. Every field is mutable,
     * so changing one after the object is put in a HashSet, or used as a HashMap key, leaves it
     * filed under the old hash.
     */
    @Override
    public int hashCode() {
        // The pigs list adds the hash of each Archives element, so the cost grows with the number
        // of scanned pigs.
        return Objects.hash(scanType, type, id, fieldCode, feederCode, clientId, houseId, houseName, pigId, earNumber, individualNumber, backFat, feedingAmount, sex, pigs, viewCode, position, breedDate, backFatDate, sysFeedingAmount, sysFeedingAmountDesc, backFatStage, circleOnePigNum, circleTwoPigNum, feederEnable);
    }
}
