/*
 * Represents one entry in a sow's breeding history: it inherits the three counts held by
 * Childbirth and adds an int type, a date and the values for breeding, pregnancy, birth and
 * weaning. Every extra value is stored as a String exactly as set, so nothing here parses or
 * checks numbers. Instances sort through compareTo by type, highest first, so a list that mixes
 * entries of different kinds gets a fixed order.
 */
package com.aldato.spf.archives.bean;

public class ChildbirthDetail extends Childbirth implements Comparable<ChildbirthDetail> {

    /**
     * 点击配种记录
     */
    public static final int CLICK_ITEM_BREEDING = 3;
    /**
     * 点击怀孕记录
     */
    public static final int CLICK_ITEM_PREGNANCY = 4;
    /**
     * 点击分娩记录
     */
    public static final int CLICK_ITEM_CHILDBIRTH = 5;
    /**
     * 点击断乳记录
     */
    public static final int CLICK_ITEM_WEANING = 6;

    /**
     * Sort key read by compareTo; it stays 0 until setType is called, so entries with no type set
     * sort after any entry with a positive type.
     */
    private int type;
    /**
     * Date text for the entry, kept as a String with no format check; null until set.
     */
    private String typeDate;
    /**
     * 配种类型
     */
    private String boarPig;
    /**
     * 得分
     */
    private String score;
    /**
     * 预产期
     */
    private String expectedDate;
    /**
     * 断乳后发情间隔
     */
    private String estrousInterval;
    /**
     * 结果
     */
    private String result;
    /**
     * 总仔数
     */
    private String sumZz;
    /**
     * 正常仔数
     */
    private String qualified;
    /**
     * 弱仔
     */
    private String weakZz;
    /**
     * 畸形仔数
     */
    private String deformity;
    /**
     * 弱仔死
     */
    private String weakDie;
    /**
     * 木乃伊
     */
    private String mummy;
    /**
     * 仔猪数量
     */
    private String pigletAmount;
    /**
     * 活仔平均出生重(仔)
     */
    private String birthWeight;

    /**
     * Passes birthNum, backLove and lifeNum straight to Childbirth; every field declared in this
     * class starts as null, and type starts as 0.
     */
    public ChildbirthDetail(int birthNum, int backLove, int lifeNum) {
        super(birthNum, backLove, lifeNum);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeDate() {
        return typeDate;
    }

    public void setTypeDate(String typeDate) {
        this.typeDate = typeDate;
    }

    public String getBoarPig() {
        return boarPig;
    }

    public void setBoarPig(String boarPig) {
        this.boarPig = boarPig;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
    }

    public String getEstrousInterval() {
        return estrousInterval;
    }

    public void setEstrousInterval(String estrousInterval) {
        this.estrousInterval = estrousInterval;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSumZz() {
        return sumZz;
    }

    public void setSumZz(String sumZz) {
        this.sumZz = sumZz;
    }

    public String getQualified() {
        return qualified;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    public String getWeakZz() {
        return weakZz;
    }

    public void setWeakZz(String weakZz) {
        this.weakZz = weakZz;
    }

    public String getDeformity() {
        return deformity;
    }

    public void setDeformity(String deformity) {
        this.deformity = deformity;
    }

    public String getWeakDie() {
        return weakDie;
    }

    public void setWeakDie(String weakDie) {
        this.weakDie = weakDie;
    }

    public String getMummy() {
        return mummy;
    }

    public void setMummy(String mummy) {
        this.mummy = mummy;
    }

    public String getPigletAmount() {
        return pigletAmount;
    }

    public void setPigletAmount(String pigletAmount) {
        this.pigletAmount = pigletAmount;
    }

    public String getBirthWeight() {
        return birthWeight;
    }

    public void setBirthWeight(String birthWeight) {
        this.birthWeight = birthWeight;
    }

    /**
     * Orders by type, highest first, by returning o.type - type. With this.type 3 and o.type 6 the
     * result is 3, so this entry sorts after the one with type 6. Equal types give 0, and a stable
     * sort such as Collections.sort keeps such entries in their existing order. A null argument
     * throws NullPointerException.
     */
    @Override
    public int compareTo(ChildbirthDetail o) {
        return o.type - type;
    }

    /**
     * Prints only the fields declared in this class, not the inherited Childbirth counts; null
     * fields appear as the text null.
     */
    @Override
    public String toString() {
        return "ChildbirthDetail{" +
                "type=" + type +
                ", typeDate='" + typeDate + '\'' +
                ", boarPig='" + boarPig + '\'' +
                ", score='" + score + '\'' +
                ", expectedDate='" + expectedDate + '\'' +
                ", estrousInterval=" + estrousInterval +
                ", result='" + result + '\'' +
                ", sumZz=" + sumZz +
                ", qualified=" + qualified +
                ", weakZz=" + weakZz +
                ", deformity=" + deformity +
                ", weakDie=" + weakDie +
                ", mummy=" + mummy +
                ", pigletAmount='" + pigletAmount + '\'' +
                ", birthWeight='" + birthWeight + '\'' +
                '}';
    }
}
