/*
 * Gathers tower figures in three groups: consumption (today, month, year and a series), additions
 * (today, month, an Integer count and a series), and the tower's remaining amount, total and an
 * Integer percentage. Every getter applies a lazy default and stores it back on the field: a new
 * zero for BigDecimal fields, 0 for Integer fields, and a new empty ArrayList for the two series.
 * The series hold CumulativeMaterialsBean points.
 */
package assess.ebicom.com.model.v2.home;

import assess.ebicom.com.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The amounts are independent fields, so nothing here keeps today's use within the month or the
 * month's use within the year.
 */
public class TowerBean implements Serializable{
    /*--耗用信息--*/
    /*****----今日耗用----****/
    private BigDecimal todayUse;
    /*****----本月耗用----****/
    private BigDecimal currentMonthUse;
    /*****----本年耗用----****/
    private BigDecimal currentYearUse;
    /*****-----耗料变化图----****/
    private List<CumulativeMaterialsBean> currentYearMonthUse;
    /*****-----耗料变化图----****/
    /*--耗用信息--*/

    public BigDecimal getTodayUse() {
        // Storing the default makes this read a write, so a bean shared across threads sees a
        // field change from what looks like a plain get.
        if(StringUtil.isEmpty(todayUse)){
            this.todayUse=new BigDecimal(0);
        }
        return todayUse;
    }

    public void setTodayUse(BigDecimal todayUse) {
        this.todayUse = todayUse;
    }

    public BigDecimal getCurrentMonthUse() {
        if(StringUtil.isEmpty(currentMonthUse)){
            this.currentMonthUse=new BigDecimal(0);
        }
        return currentMonthUse;
    }

    public void setCurrentMonthUse(BigDecimal currentMonthUse) {
        this.currentMonthUse = currentMonthUse;
    }

    public BigDecimal getCurrentYearUse() {
        if(StringUtil.isEmpty(currentYearUse)){
            this.currentYearUse=new BigDecimal(0);
        }
        return currentYearUse;
    }

    public void setCurrentYearUse(BigDecimal currentYearUse) {
        this.currentYearUse = currentYearUse;
    }


    /*--耗用信息--*/

    /*--加料信息--*/
    /*****----今日加料----****/
    private BigDecimal todayAdd;
    /*****----本月加料----****/
    private BigDecimal currentMonthAdd;
    /*****----本次加料量----****/
    private Integer currentAddCount;
    /*****-----加料变化图----****/
    private List<CumulativeMaterialsBean> currentYearMonthAdd;
    /*****-----加料变化图----****/

    public BigDecimal getTodayAdd() {
        if(StringUtil.isEmpty(todayAdd)){
            this.todayAdd=new BigDecimal(0);
        }
        return todayAdd;
    }

    public void setTodayAdd(BigDecimal todayAdd) {
        this.todayAdd = todayAdd;
    }

    public BigDecimal getCurrentMonthAdd() {
        if(StringUtil.isEmpty(currentMonthAdd)){
            this.currentMonthAdd=new BigDecimal(0);
        }
        return currentMonthAdd;
    }

    public void setCurrentMonthAdd(BigDecimal currentMonthAdd) {
        this.currentMonthAdd = currentMonthAdd;
    }

    /**
     * The Integer default comes from autoboxing 0, which yields Integer.valueOf(0) rather than a
     * new object.
     */
    public Integer getCurrentAddCount() {
        if(StringUtil.isEmpty(currentAddCount)){
            this.currentAddCount=0;
        }
        return currentAddCount;
    }

    public void setCurrentAddCount(Integer currentAddCount) {
        this.currentAddCount = currentAddCount;
    }

    /*--加料信息--*/


    /*---料塔基本信息--*/
    /*******余量***********/
    private BigDecimal towerRemain;
    /*******总量***********/
    private BigDecimal towerTotal;
    /*******齿条百分比***********/
    private Integer towerPercentage;

    public BigDecimal getTowerRemain() {
        if(StringUtil.isEmpty(towerRemain)){
            this.towerRemain=new BigDecimal(0);
        }
        return towerRemain;
    }

    public void setTowerRemain(BigDecimal towerRemain) {
        this.towerRemain = towerRemain;
    }

    public BigDecimal getTowerTotal() {
        if(StringUtil.isEmpty(towerTotal)){
            this.towerTotal=new BigDecimal(0);
        }
        return towerTotal;
    }

    public void setTowerTotal(BigDecimal towerTotal) {
        this.towerTotal = towerTotal;
    }

    /**
     * The percentage is kept apart from towerRemain and towerTotal and is never derived from them
     * here. For a remainder of 30 and a total of 120, the value 25 must be set by the caller.
     */
    public Integer getTowerPercentage() {
        if(StringUtil.isEmpty(towerPercentage)){
            this.towerPercentage=0;
        }
        return towerPercentage;
    }

    public void setTowerPercentage(Integer towerPercentage) {
        this.towerPercentage = towerPercentage;
    }


    /*---料塔基本信息--*/

    public List<CumulativeMaterialsBean> getCurrentYearMonthUse() {
        // The new list is kept on the field, so getCurrentYearMonthUse().add(point) on an unset
        // bean leaves the point in the bean for later reads.
        if(StringUtil.isEmpty(currentYearMonthUse)){
            this.currentYearMonthUse=new ArrayList<>();
        }
        return currentYearMonthUse;
    }

    public void setCurrentYearMonthUse(List<CumulativeMaterialsBean> currentYearMonthUse) {
        this.currentYearMonthUse = currentYearMonthUse;
    }

    /**
     * Works the same way as the use series: the empty list it creates is stored on the bean, not
     * handed out as a temporary one.
     */
    public List<CumulativeMaterialsBean> getCurrentYearMonthAdd() {
        if(StringUtil.isEmpty(currentYearMonthAdd)){
            this.currentYearMonthAdd=new ArrayList<>();
        }
        return currentYearMonthAdd;
    }

    public void setCurrentYearMonthAdd(List<CumulativeMaterialsBean> currentYearMonthAdd) {
        this.currentYearMonthAdd = currentYearMonthAdd;
    }
}
