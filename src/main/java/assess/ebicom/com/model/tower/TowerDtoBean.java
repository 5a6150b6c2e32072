/*
 * Serializable transfer object for a feed tower's settings and geometry: name, capacity, alarm
 * value, feed type, density, linked house ids, shape dimensions, default timer strings and a data
 * status. Unlike FeedTowerBean, capacity and density are strings and warning is an Integer, so
 * moving values between the two needs explicit conversion. The dimension fields match
 * WidthHeight's, except that this class has downFloor and inFloor where WidthHeight has
 * downHeight.
 */
package assess.ebicom.com.model.tower;

import java.io.Serializable;
import java.util.List;

public class TowerDtoBean implements Serializable {
    private String id;//主键Id
    private String name;//料塔名称
    private String capacity;//料塔容积
    /**
     * Integer, so only whole numbers fit and null is allowed, while FeedTowerBean holds warning as
     * a BigDecimal.
     */
    private Integer warning;//告警值（单位：公斤）
    private String feedType; //饲料类型
    private String density;//密度
    /**
     * One string as the comment shows; nothing here splits it or trims spaces, so callers parse
     * the list.
     */
    private String houseIds;//对应栋舍id 如多个：301,302
    /**
     * Each dimension is text, so units and decimal format are whatever the caller supplies, and
     * nothing checks the dimensions against each other.
     */
    private String upDiameter;//筒上口直径
    private String neckHeight;//颈部上口高度（单位：米）
    private String upSlopeLen;//圆锥斜边长度
    private String inDiameter;//圆锥底部直径
    private String inHeight;//圆柱高度
    private String downFloor;//筒前下口开口高度
    private String inFloor;//锥角圆周下部角度
    private String downGirth; //筒上口周长
    /**
     * Stores the caller's list reference; entries are plain strings with no parsing here.
     */
    private List<String> defaultTimer;
    /**
     * Boxed, so null is possible besides 0 and 1.
     */
    private Integer dataStatus; //业务数据状态 0已删除, 1有效.

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public Integer getWarning() {
        return warning;
    }

    public void setWarning(Integer warning) {
        this.warning = warning;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(String houseIds) {
        this.houseIds = houseIds;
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

    public String getInHeight() {
        return inHeight;
    }

    public void setInHeight(String inHeight) {
        this.inHeight = inHeight;
    }

    public String getInDiameter() {
        return inDiameter;
    }

    public void setInDiameter(String inDiameter) {
        this.inDiameter = inDiameter;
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

    public String getDownGirth() {
        return downGirth;
    }

    public void setDownGirth(String downGirth) {
        this.downGirth = downGirth;
    }

    public List<String> getDefaultTimer() {
        return defaultTimer;
    }

    public void setDefaultTimer(List<String> defaultTimer) {
        this.defaultTimer = defaultTimer;
    }

    public Integer getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(Integer dataStatus) {
        this.dataStatus = dataStatus;
    }
}
