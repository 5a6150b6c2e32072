/*
 * Holds one feed tower's details for display or transfer. This covers its identity and farm, the
 * houses it serves, its weight and volume figures, its shape measurements and the latest device
 * readings such as network, temperature and humidity. All state sits in private fields behind
 * getters and setters that do no checking on input. Three getters (capacity, warning and residual
 * volume) replace an empty value with a stored zero when read, so reading them can change the
 * bean. Every other getter returns exactly what was set, null included.
 */
package com.aldato.spf.tower.model;

import assess.ebicom.com.model.tower.Usages;

import assess.ebicom.com.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class TowerDetailBean implements Serializable {

    private String id;                  //塔仓ID
    private String farmId;              //自营场id
    private String name;                //塔仓名称
    private String deviceNo;            //设备号
    /**
     * The house names and the house ids are two separate strings, and setting one never updates
     * the other, so callers must keep their order and count in step.
     */
    private String houses;              //塔仓所属养殖舍 如多个： 101,102,103
    private String houseIds;            //塔仓所属养殖舍(id) 如多个：1024,1025,1026
    /**
     * The weight and volume figures are BigDecimal, but residualWeight below is a String, so
     * arithmetic on it needs parsing by the caller.
     */
    private BigDecimal capacity;        //塔仓总重量（kg/饲料）
    private BigDecimal warning;         //塔仓预警值（重量）
    private BigDecimal density;         //塔仓所装饲料的密度
    private BigDecimal residualVolume;  //塔仓剩余容积
    /**
     * Holds the remaining weight as text, and this class never derives it from residualVolume and
     * density.
     */
    private String residualWeight;
    /**
     * This is an Integer, not an int, so it can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer residualPercentage; //剩余百分比
    /**
     * The setter stores the given list reference and the getter returns that same list, so changes
     * made through either reference show up in the bean.
     */
    private ArrayList<Usages> usages;   //塔仓使用情况

    /**
     * The shape measurements are kept as strings with no parsing or unit checks here.
     */
    private String upDiameter;      //上部口径
    private String neckHeight;      //缩颈高度
    private String upSlopeLen;      //上坡段长度
    private String inDiameter;      //中间口径
    private String inHeight;        //中间口高度
    private String downGirth;       //下坡段周长
    private String inFloor;         //入料门高度
    private String downFloor;       //放料门离地面高度

    /**
     * Network, temperature, humidity and status are kept as the text they arrive as, and no value
     * is validated.
     */
    private String network;         //网络状态
    private String networkDetail;
    private String temperature;     //温度
    private String humidity;        //湿度
    private String feedType;        //饲料类型
    private String deviceStatus;    //设备状态
    private String infraRed1;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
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

    /**
     * 获取总容量，为空时取0
     */
    public BigDecimal getCapacity() {
        // When StringUtil.isEmpty reports capacity empty, a new zero is written into the field
        // before it is returned. An unset capacity therefore reads as 0 and stays 0 until
        // setCapacity is called, which lets callers compare or add without a null check.
        if (StringUtil.isEmpty(capacity)) {
            capacity = new BigDecimal(0);
        }
        return capacity;
    }

    public void setCapacity(BigDecimal capacity) {
        this.capacity = capacity;
    }

    public BigDecimal getWarning() {
        // Warning gets the same default as capacity: an empty value becomes a stored zero, so a
        // tower with no warning level set compares as 0.
        if (StringUtil.isEmpty(warning)) {
            warning = new BigDecimal(0);
        }
        return warning;
    }

    public void setWarning(BigDecimal warning) {
        this.warning = warning;
    }

    /**
     * Unlike capacity and warning, density has no zero default, so this can return null and
     * callers dividing by it must check first.
     */
    public BigDecimal getDensity() {
        return density;
    }

    public void setDensity(BigDecimal density) {
        this.density = density;
    }

    /**
     * 获取剩余容量，为空时取0
     */
    public BigDecimal getResidualVolume() {
        // An empty residual volume becomes a stored zero. For example, a tower never measured
        // reads 0 rather than null, so it looks empty rather than unknown.
        if (StringUtil.isEmpty(residualVolume)) {
            residualVolume = new BigDecimal(0);
        }
        return residualVolume;
    }

    public void setResidualVolume(BigDecimal residualVolume) {
        this.residualVolume = residualVolume;
    }

    public String getResidualWeight() {
        return residualWeight;
    }

    public void setResidualWeight(String residualWeight) {
        this.residualWeight = residualWeight;
    }

    /**
     * This may return null because the percentage is stored as given and not computed from
     * capacity or residualVolume.
     */
    public Integer getResidualPercentage() {
        return residualPercentage;
    }

    public void setResidualPercentage(Integer residualPercentage) {
        this.residualPercentage = residualPercentage;
    }

    public String getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(String houseIds) {
        this.houseIds = houseIds;
    }

    public String getHouses() {
        return houses;
    }

    public void setHouses(String houses) {
        this.houses = houses;
    }

    /**
     * This returns the live list, not a copy, and it may be null if setUsages was never called.
     */
    public ArrayList<Usages> getUsages() {
        return usages;
    }

    public void setUsages(ArrayList<Usages> usages) {
        this.usages = usages;
    }

    public String getUpDiameter() {
        return upDiameter;
    }

    public void setUpDiameter(String upDiameter) {
        this.upDiameter = upDiameter;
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

    public String getInDiameter() {
        return inDiameter;
    }

    public void setInDiameter(String inDiameter) {
        this.inDiameter = inDiameter;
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

    public String getInFloor() {
        return inFloor;
    }

    public void setInFloor(String inFloor) {
        this.inFloor = inFloor;
    }

    public String getDownFloor() {
        return downFloor;
    }

    public void setDownFloor(String downFloor) {
        this.downFloor = downFloor;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getNetworkDetail() {
        return networkDetail;
    }

    public void setNetworkDetail(String networkDetail) {
        this.networkDetail = networkDetail;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getInfraRed1() {
        return infraRed1;
    }

    public void setInfraRed1(String infraRed1) {
        this.infraRed1 = infraRed1;
    }


}
