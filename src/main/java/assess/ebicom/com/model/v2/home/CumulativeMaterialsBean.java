/*
 * Holds one point of a series: an int spot, a consumption change, a supplement change, a
 * point-in-time quantity and a day string. TowerBean keeps lists of these points for its use and
 * add series. The two change amounts get a lazy zero default on read, while surplus and dayStr are
 * returned exactly as set.
 */
package assess.ebicom.com.model.v2.home;

import assess.ebicom.com.util.StringUtil;

import java.math.BigDecimal;

public class CumulativeMaterialsBean {
    /*--- 计算的点 ---*/
    private int spot;
    /*--- 计算的点 ---*/
    //变化量(耗用)
    private BigDecimal variationString;
    //变化量(补充)
    private BigDecimal variationAddString;
    //时点数
    private BigDecimal surplus;
    //时间
    private String dayStr;

    /**
     * spot is a primitive int, so a bean whose spot was never set reports 0, not null.
     */
    public int getSpot() {
        return spot;
    }

    public void setSpot(int spot) {
        this.spot = spot;
    }

    /**
     * A value StringUtil.isEmpty reports as empty is replaced by zero and stored back, so later
     * reads return that same zero instance.
     */
    public BigDecimal getVariationString() {
        if(StringUtil.isEmpty(variationString)){
            variationString=new BigDecimal(0);
        }
        return variationString;
    }

    public void setVariationString(BigDecimal variationString) {
        this.variationString = variationString;
    }

    /**
     * Uses the same lazy zero default as getVariationString, and reads the field written by
     * setVariationAdd, since this class has no setVariationAddString.
     */
    public BigDecimal getVariationAddString() {
        if(StringUtil.isEmpty(variationAddString)){
            variationAddString=new BigDecimal(0);
        }
        return variationAddString;
    }

    public void setVariationAdd(BigDecimal variationAddString) {
        this.variationAddString = variationAddString;
    }

    /**
     * Unlike the two change amounts, surplus has no default and comes back null until it is set.
     */
    public BigDecimal getSurplus() {
        return surplus;
    }

    public void setSurplus(BigDecimal surplus) {
        this.surplus = surplus;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }
}
