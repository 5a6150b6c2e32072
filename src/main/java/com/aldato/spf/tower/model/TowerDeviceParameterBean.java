/*
 * Carries a tower's device parameters: its identity and farm, capacity, remaining volume and
 * weight with their update time, warning level, feed density, a deletion flag and shape
 * measurements. Everything is held in plain fields behind getters and setters, with no defaults or
 * checks. Because farmId is a primitive long and warning a primitive int, both read as 0 when
 * never set. The shape fields are named upRadius, inRadius and downHeight where TowerDetailBean
 * uses upDiameter, inDiameter and downFloor, so a copy that matches properties by name does not
 * carry these three across.
 */
package com.aldato.spf.tower.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class TowerDeviceParameterBean implements Serializable {
    private String id;              //塔仓ID
    /**
     * A primitive long here, while TowerDetailBean keeps farmId as a String, so moving it between
     * them needs a conversion.
     */
    private long farmId;            //自营场id
    private String name;            //塔仓名称
    private String deviceNo;        //设备号
    private BigDecimal capacity;    //塔仓总重量（kg/饲料）
    private BigDecimal residualVolume;  //塔仓剩余容积
    /**
     * A BigDecimal here, while TowerDetailBean holds residualWeight as a String.
     */
    private BigDecimal residualWeight;  //塔仓剩余重量
    /**
     * Kept as text, and nothing here parses or orders it.
     */
    private String residualDate;    //数据更新时间(塔仓剩余)
    /**
     * An int here, so a fractional warning cannot be stored, unlike the BigDecimal warning in
     * TowerDetailBean.
     */
    private int warning;          //塔仓预警值（重量）
    private BigDecimal density;     //塔仓所装饲料的密度
    /**
     * Nothing limits this to the two documented values, so any string, including null, is stored
     * as given.
     */
    private String del;             //塔仓是否被删除（y：已经被删除 n：未被删除）

    /**
     * The shape measurements are strings with no parsing or unit checks.
     */
    private String upRadius;      	//上部口径
    private String neckHeight;     //缩颈高度
    private String upSlopeLen;     //上坡段长度
    private String inRadius;     	//中间口径
    private String inHeight;       //中间口高度
    private String downGirth;       //下坡段周长
    private String downHeight;      //下坡段离地面高度


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getFarmId() {
        return farmId;
    }

    public void setFarmId(long farmId) {
        this.farmId = farmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public BigDecimal getCapacity() {
        return capacity;
    }

    public void setCapacity(BigDecimal capacity) {
        this.capacity = capacity;
    }

    public BigDecimal getResidualVolume() {
        return residualVolume;
    }

    public void setResidualVolume(BigDecimal residualVolume) {
        this.residualVolume = residualVolume;
    }

    public BigDecimal getResidualWeight() {
        return residualWeight;
    }

    public void setResidualWeight(BigDecimal residualWeight) {
        this.residualWeight = residualWeight;
    }

    public String getResidualDate() {
        return residualDate;
    }

    public void setResidualDate(String residualDate) {
        this.residualDate = residualDate;
    }

    public int getWarning() {
        return warning;
    }

    public void setWarning(int warning) {
        this.warning = warning;
    }

    public BigDecimal getDensity() {
        return density;
    }

    public void setDensity(BigDecimal density) {
        this.density = density;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public String getUpRadius() {
        return upRadius;
    }

    public void setUpRadius(String upRadius) {
        this.upRadius = upRadius;
    }

    public String getNeckHeight() {
        return neckHeight;
    }

    public void setNeckHeight(String neckHeight) {
        this.neckHeight = neckHeight;
    }

    public String getUpSlopeLen() {
        return upSlopeLen;
    }

    public void setUpSlopeLen(String upSlopeLen) {
        this.upSlopeLen = upSlopeLen;
    }

    public String getInRadius() {
        return inRadius;
    }

    public void setInRadius(String inRadius) {
        this.inRadius = inRadius;
    }

    public String getInHeight() {
        return inHeight;
    }

    public void setInHeight(String inHeight) {
        this.inHeight = inHeight;
    }

    public String getDownGirth() {
        return downGirth;
    }

    public void setDownGirth(String downGirth) {
        this.downGirth = downGirth;
    }

    public String getDownHeight() {
        return downHeight;
    }

    public void setDownHeight(String downHeight) {
        this.downHeight = downHeight;
    }


}
