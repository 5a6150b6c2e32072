/*
 * Daily report row for one feed type, with the day's total use, the day's total addition and a
 * list of UseOrAddBean entries for each side. Both totals are normalised to a fresh scale-0 zero
 * when they are null or numerically zero. feedType and both lists are returned as stored and may
 * be null.
 */
package assess.ebicom.com.model.v2.tower;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 品种加料耗用查询--》 日报表
 */

public class DateDetailByDayBean implements Serializable{
    /**-----
     * 品种
     **-----*/
    private String feedType;
    /**-----
     * 日耗料变化量总计
     **-----*/
    private BigDecimal useTotal;
    /**-----
     * 日加料变化量总计
     **-----*/
    private BigDecimal addTotal;
    /**-----
     *  耗用信息
     **-----*/
    private List<UseOrAddBean> use;
    /**-----
     *  加料信息
     **-----*/
    private List<UseOrAddBean> add;

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public BigDecimal getUseTotal() {
        // compareTo ignores scale, so a stored 0.000 is also replaced: the getter then returns 0,
        // and the field no longer holds 0.000.
        if(useTotal==null||useTotal.compareTo(BigDecimal.ZERO)==0){
            useTotal=new BigDecimal(0);
        }
        return useTotal;
    }

    public void setUseTotal(BigDecimal useTotal) {
        this.useTotal = useTotal;
    }

    public BigDecimal getAddTotal() {
        if(addTotal==null||addTotal.compareTo(BigDecimal.ZERO)==0){
            addTotal=new BigDecimal(0);
        }
        return addTotal;
    }

    public void setAddTotal(BigDecimal addTotal) {
        this.addTotal = addTotal;
    }

    /**
     * Unlike TowerBean's series getters, this one gives no default list, so callers must handle
     * null before iterating.
     */
    public List<UseOrAddBean> getUse() {
        return use;
    }

    public void setUse(List<UseOrAddBean> use) {
        this.use = use;
    }

    public List<UseOrAddBean> getAdd() {
        return add;
    }

    public void setAdd(List<UseOrAddBean> add) {
        this.add = add;
    }
}
