/*
 * Carries sixteen BigDecimal amounts in two groups: six base values (ph, hb, gz, fm, by, ys) and
 * five s-prefixed values, each paired with a percent field. Only the base and s-prefixed getters
 * apply the zero default; the five percent getters return whatever was set, null included. No
 * method relates one field to another, so any total or percentage must be computed and stored by
 * the caller.
 */
package assess.ebicom.com.model.v2.home;

import assess.ebicom.com.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Each plain getter turns a value StringUtil.isEmpty reports as empty into zero and writes it
 * back to the field. Reading therefore changes state, and these getters never hand out null.
 */
public class FeederBean implements Serializable {

    private BigDecimal ph;
    private BigDecimal hb;
    private BigDecimal gz;
    private BigDecimal fm;
    private BigDecimal by;
    private BigDecimal ys;

    /**
     * Once replaced, the stored zero stays until a setter overwrites it. A later setPh(null) puts
     * null back, and the next read defaults it again.
     */
    public BigDecimal getPh() {
        if(StringUtil.isEmpty(ph)){
            this.ph=new BigDecimal(0);
        }
        return ph;
    }

    public void setPh(BigDecimal ph) {
        this.ph = ph;
    }

    public BigDecimal getHb() {
        if(StringUtil.isEmpty(hb)){
            this.hb=new BigDecimal(0);
        }
        return hb;
    }

    public void setHb(BigDecimal hb) {
        this.hb = hb;
    }

    public BigDecimal getGz() {
        if(StringUtil.isEmpty(gz)){
            this.gz=new BigDecimal(0);
        }
        return gz;
    }

    public void setGz(BigDecimal gz) {
        this.gz = gz;
    }

    public BigDecimal getFm() {
        if(StringUtil.isEmpty(fm)){
            this.fm=new BigDecimal(0);
        }
        return fm;
    }

    public void setFm(BigDecimal fm) {
        this.fm = fm;
    }

    public BigDecimal getBy() {
        if(StringUtil.isEmpty(by)){
            this.by=new BigDecimal(0);
        }
        return by;
    }

    public void setBy(BigDecimal by) {
        this.by = by;
    }

    /**
     * ys has no s-prefixed or percent counterpart among the fields declared at the end of the
     * class.
     */
    public BigDecimal getYs() {
        if(StringUtil.isEmpty(ys)){
            this.ys=new BigDecimal(0);
        }
        return ys;
    }

    public void setYs(BigDecimal ys) {
        this.ys = ys;
    }

    /**
     * Reads sph, which is declared with the other s-prefixed fields after the methods. Java allows
     * a method body to use a field declared further down.
     */
    public BigDecimal getSph() {
        if(StringUtil.isEmpty(sph)){
            this.sph=new BigDecimal(0);
        }
        return sph;
    }

    public void setSph(BigDecimal sph) {
        this.sph = sph;
    }

    /**
     * Has no default, so a percent that was never set comes back null, and a caller doing
     * arithmetic on it must check for null first.
     */
    public BigDecimal getSphpercent() {
        return sphpercent;
    }

    public void setSphpercent(BigDecimal sphpercent) {
        this.sphpercent = sphpercent;
    }

    public BigDecimal getShb() {
        if(StringUtil.isEmpty(shb)){
            this.shb=new BigDecimal(0);
        }
        return shb;
    }

    public void setShb(BigDecimal shb) {
        this.shb = shb;
    }

    public BigDecimal getShbpercent() {
        return shbpercent;
    }

    public void setShbpercent(BigDecimal shbpercent) {
        this.shbpercent = shbpercent;
    }

    public BigDecimal getSgz() {

        if(StringUtil.isEmpty(sgz)){
            this.sgz=new BigDecimal(0);
        }
        return sgz;
    }

    public void setSgz(BigDecimal sgz) {
        this.sgz = sgz;
    }

    public BigDecimal getSgzpercent() {
        return sgzpercent;
    }

    public void setSgzpercent(BigDecimal sgzpercent) {
        this.sgzpercent = sgzpercent;
    }

    public BigDecimal getSfm() {
        if(StringUtil.isEmpty(sfm)){
            this.sfm=new BigDecimal(0);
        }
        return sfm;
    }

    public void setSfm(BigDecimal sfm) {
        this.sfm = sfm;
    }

    public BigDecimal getSfmpercent() {
        return sfmpercent;
    }

    public void setSfmpercent(BigDecimal sfmpercent) {
        this.sfmpercent = sfmpercent;
    }

    public BigDecimal getSby() {
        if(StringUtil.isEmpty(sby)){
            this.sby=new BigDecimal(0);
        }
        return sby;
    }

    public void setSby(BigDecimal sby) {
        this.sby = sby;
    }

    public BigDecimal getSbypercent() {
        return sbypercent;
    }

    public void setSbypercent(BigDecimal sbypercent) {
        this.sbypercent = sbypercent;
    }

    /**
     * Each percent field below gets no default in its getter, unlike the amount field declared
     * just before it.
     */
    private BigDecimal sph;
    private BigDecimal sphpercent;
    private BigDecimal shb;
    private BigDecimal shbpercent;
    private BigDecimal sgz;
    private BigDecimal sgzpercent;
    private BigDecimal sfm;
    private BigDecimal sfmpercent;
    private BigDecimal sby;
    private BigDecimal sbypercent;

}
