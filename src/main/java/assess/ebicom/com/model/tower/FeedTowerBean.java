/*
 * Serializable model of one feed tower: identity, capacity, alarm threshold, remaining weight,
 * volume and percentage, density, device number, a list of Usages and two boolean flags. Weights
 * and volumes are BigDecimal, so decimal values keep their exact digits. Most accessors only read
 * or assign, but the two residual getters swap a value StringUtil.isEmpty reports empty for zero
 * and keep it, so reading them can change the object.
 */
package assess.ebicom.com.model.tower;

import assess.ebicom.com.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FeedTowerBean implements Serializable {
    private String id;
    private String farmId;//牧场ID
    private String name;//料塔名称
    private String network;
    private BigDecimal capacity;//料塔容积
    private BigDecimal warning;//告警值（单位：公斤）
    private BigDecimal residualWeight;//剩余料重（单位：公斤）
    private BigDecimal density;//密度
    private String deviceNo;//设备号
    private List<Usages> usages;//用量
    /**
     * Primitive booleans start as false and can never be null, unlike the boxed fields around
     * them.
     */
    private boolean click; //是否展开.
    /**
     * Stored as given; nothing here derives it from residualWeight and capacity or holds it within
     * 0 to 100.
     */
    private Integer residualPercentage;//余料百分比
    private BigDecimal residualVolume;//料塔余料
    private boolean change;//饲喂营养变更标识符
    /**
     * Boxed, so null is possible besides the two listed values.
     */
    private Integer dataStatus; //业务数据状态 0已删除, 1有效.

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

    public String getNetwork() {
        return network;
    }

    public void setNetworkDetail(String network) {
        this.network = network;
    }

    public BigDecimal getCapacity() {
        return capacity;
    }

    public void setCapacity(BigDecimal capacity) {
        this.capacity = capacity;
    }

    public BigDecimal getWarning() {
        return warning;
    }

    public void setWarning(BigDecimal warning) {
        this.warning = warning;
    }

    public BigDecimal getResidualWeight() {
        // When StringUtil.isEmpty reports the value empty, zero is stored back into the field, so
        // later reads and serialization see 0 instead of the empty value.
        if (StringUtil.isEmpty(residualWeight))
            residualWeight = new BigDecimal(0);
        return residualWeight;
    }

    public void setResidualWeight(BigDecimal residualWeight) {
        this.residualWeight = residualWeight;
    }

    public BigDecimal getDensity() {
        return density;
    }

    public void setDensity(BigDecimal density) {
        this.density = density;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public List<Usages> getUsages() {
        return usages;
    }

    /**
     * Keeps the caller's list reference, and getUsages returns that same list, so changes made
     * through either side are shared.
     */
    public void setUsages(List<Usages> usages) {
        this.usages = usages;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public Integer getResidualPercentage() {
        return residualPercentage;
    }

    public void setResidualPercentage(Integer residualPercentage) {
        this.residualPercentage = residualPercentage;
    }

    /**
     * Same lazy default as getResidualWeight; new BigDecimal(0) has scale 0, so it equals 0.00
     * under compareTo but not under equals.
     */
    public BigDecimal getResidualVolume() {
        if (StringUtil.isEmpty(residualVolume))
            residualVolume = new BigDecimal(0);
        return residualVolume;
    }

    public void setResidualVolume(BigDecimal residualVolume) {
        this.residualVolume = residualVolume;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public Integer getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(Integer dataStatus) {
        this.dataStatus = dataStatus;
    }
}
