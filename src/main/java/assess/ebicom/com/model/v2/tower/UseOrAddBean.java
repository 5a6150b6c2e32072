/*
 * One entry of a use or addition series. It holds change and point-in-time amounts in a calculated
 * and a weighed form (per the field comments), matching supplement changes, an Integer spot and a
 * day string. Every BigDecimal getter replaces a null or numerically zero value with new
 * BigDecimal(0) and stores it. spot and dayStr pass through unchanged.
 */
package assess.ebicom.com.model.v2.tower;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 加料耗用信息
 */

public class UseOrAddBean implements Serializable{
    /**-----
     *  变化量（计算法）
     *-----*/
    private BigDecimal variation;
    /**-----
     *时点数（计算法）
     *-----*/
    private BigDecimal surplus;
    /**-----
     *  变化量（称重法）
     *-----*/
    private BigDecimal variationString;
    /**-----
     *时点数（称重法）
     *-----*/
    private BigDecimal surplusString;
    /**-----
     *  时点数
     *-----*/
    private Integer spot;
    /**-----
     *  日期
     *-----*/
    private String dayStr;
    /**-----
     *  变化量(补充)（计算法）
     *-----*/
    private BigDecimal variationAdd;
    /**-----
     *  变化量(补充)（称重法）
     *-----*/
    private BigDecimal variationAddString;

    /**
     * No format is checked here; whatever text was set is returned as is.
     */
    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public BigDecimal getVariation() {
        // Example: variation set to 0.00 compares equal to ZERO, so the field is overwritten with
        // a scale-0 zero that prints as 0 rather than 0.00. A non-zero value such as 2.50 is
        // returned untouched.
        if(variation==null||variation.compareTo(BigDecimal.ZERO)==0){
            variation=new BigDecimal(0);
        }
        return variation;
    }

    public void setVariation(BigDecimal variation) {
        this.variation = variation;
    }

    public BigDecimal getVariationAdd() {
        if(variationAdd==null||variationAdd.compareTo(BigDecimal.ZERO)==0){
            variationAdd=new BigDecimal(0);
        }
        return variationAdd;
    }

    public void setVariationAdd(BigDecimal variationAdd) {
        this.variationAdd = variationAdd;
    }

    /**
     * surplus and surplusString are separate fields, and neither getter falls back to the other
     * when its own value is null.
     */
    public BigDecimal getSurplus() {
        if(surplus==null||surplus.compareTo(BigDecimal.ZERO)==0){
            surplus=new BigDecimal(0);
        }
        return surplus;
    }

    public void setSurplus(BigDecimal surplus) {
        this.surplus = surplus;
    }

    /**
     * The field holds a BigDecimal despite its name, and gets the same null-or-zero normalisation
     * as variation.
     */
    public BigDecimal getVariationString() {
        if(variationString==null||variationString.compareTo(BigDecimal.ZERO)==0){
            variationString=new BigDecimal(0);
        }
        return variationString;
    }

    public void setVariationString(BigDecimal variationString) {
        this.variationString = variationString;
    }

    public BigDecimal getVariationAddString() {
        if(variationAddString==null||variationAddString.compareTo(BigDecimal.ZERO)==0){
            variationAddString=new BigDecimal(0);
        }
        return variationAddString;
    }

    public void setVariationAddString(BigDecimal variationAddString) {
        this.variationAddString = variationAddString;
    }

    public BigDecimal getSurplusString() {
        if(surplusString==null||surplusString.compareTo(BigDecimal.ZERO)==0){
            surplusString=new BigDecimal(0);
        }
        return surplusString;
    }

    public void setSurplusString(BigDecimal surplusString) {
        this.surplusString = surplusString;
    }

    /**
     * spot is an Integer here, unlike the int in CumulativeMaterialsBean, so an unset spot returns
     * null, and unboxing it into an int would throw NullPointerException.
     */
    public Integer getSpot() {
        return spot;
    }

    public void setSpot(Integer spot) {
        this.spot = spot;
    }
}
