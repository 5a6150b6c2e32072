/*
 * Serializable entry of the usages list in FeedTowerBean: a day string, two correction values,
 * remaining feed, a loading weight and an Integer marker. Every accessor only reads or assigns,
 * and the BigDecimal fields keep exact decimals such as 12.35.
 */
package assess.ebicom.com.model.tower;

import java.io.Serializable;
import java.math.BigDecimal;

public class Usages implements Serializable {
    /**
     * Kept as text; date format and the order of entries in a list are up to callers.
     */
    private String dayStr;//日期
    private BigDecimal modified;//校正值（单位：公斤）
    private BigDecimal surplus;//饲喂余料(单位：公斤)
    /**
     * Typed BigDecimal like modified; nothing here keeps the two in step.
     */
    private BigDecimal modifiedStr;//校正值字符串（单位：公斤）
    private BigDecimal loadingWeight;//加载重量值
    /**
     * Boxed, so it may be null; nothing here limits its values.
     */
    private Integer spot;//标示零点
    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public BigDecimal getModified() {
        return modified;
    }

    public void setModified(BigDecimal modified) {
        this.modified = modified;
    }

    public BigDecimal getSurplus() {
        return surplus;
    }

    public void setSurplus(BigDecimal surplus) {
        this.surplus = surplus;
    }

    public BigDecimal getModifiedStr() {
        return modifiedStr;
    }

    public void setModifiedStr(BigDecimal modifiedStr) {
        this.modifiedStr = modifiedStr;
    }

    public BigDecimal getLoadingWeight() {
        return loadingWeight;
    }

    public void setLoadingWeight(BigDecimal loadingWeight) {
        this.loadingWeight = loadingWeight;
    }

    public Integer getSpot() {
        return spot;
    }

    public void setSpot(Integer spot) {
        this.spot = spot;
    }
}
