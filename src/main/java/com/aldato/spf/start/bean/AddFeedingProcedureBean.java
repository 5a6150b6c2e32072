/*
 * Carries the inputs for one feeding procedure: a name, a common flag, a pig type and six groups
 * of five text slots, one group per stage. Every field is written and read only through its own
 * setter and getter, with no checks or derived values, so a caller fills the slots it needs and
 * the rest stay null. Being Serializable, an instance can be passed whole through Java
 * serialization, which captures every field declared here.
 */
package com.aldato.spf.start.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes that number, and an instance serialized under the old shape can no
 * longer be read back.
 */
public class AddFeedingProcedureBean implements Serializable {

    private String name;
    /**
     * Primitive boolean, so an instance never given a value reports false rather than null.
     */
    private boolean common;
    /**
     * Boxed Integer, unlike the flag above: it stays null until set, and unboxing a null
     * getPigType result into an int throws NullPointerException.
     */
    private Integer pigType;
    /**
     * First of six stage groups; each group has slots numbered 1 to 5 with the same suffix
     * pattern, so slot n of one stage lines up with slot n of another. All slots are Strings, so
     * any number entered is kept as text.
     */
    private String stage3d1;
    private String stage3d2;
    private String stage3d3;
    private String stage3d4;
    private String stage3d5;
    /**
     * Group keyed 30d; distinct from the stage30dFirst group below, which has its own five fields
     * and accessors.
     */
    private String stage30d1;
    private String stage30d2;
    private String stage30d3;
    private String stage30d4;
    private String stage30d5;
    /**
     * Group for the obstetric table stage; its accessors sit after the 90d ones in the class, not
     * in field order.
     */
    private String stageOnObstetricTable1;
    private String stageOnObstetricTable2;
    private String stageOnObstetricTable3;
    private String stageOnObstetricTable4;
    private String stageOnObstetricTable5;
    /**
     * Group named stage30dFirst; despite the shared prefix it is separate storage from stage30d1
     * to stage30d5.
     */
    private String stage30dFirst1;
    private String stage30dFirst2;
    private String stage30dFirst3;
    private String stage30dFirst4;
    private String stage30dFirst5;
    /**
     * Perinatal period group; like every group here it has exactly five slots, so a sixth value
     * needs a new field plus its getter and setter.
     */
    private String stagePerinatalPeriod1;
    private String stagePerinatalPeriod2;
    private String stagePerinatalPeriod3;
    private String stagePerinatalPeriod4;
    private String stagePerinatalPeriod5;
    /**
     * Last declared group, keyed 90d, whose accessors are placed ahead of the obstetric table and
     * perinatal ones.
     */
    private String stage90d1;
    private String stage90d2;
    private String stage90d3;
    private String stage90d4;
    private String stage90d5;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style mappers see the property as common.
     */
    public boolean isCommon() {
        return common;
    }

    public void setCommon(boolean common) {
        this.common = common;
    }

    public Integer getPigType() {
        return pigType;
    }

    public void setPigType(Integer pigType) {
        this.pigType = pigType;
    }

    /**
     * Getter and setter pairs from here on only return or replace one slot each; nothing keeps the
     * slots of a group in step with each other.
     */
    public String getStage3d1() {
        return stage3d1;
    }

    public void setStage3d1(String stage3d1) {
        this.stage3d1 = stage3d1;
    }

    public String getStage3d2() {
        return stage3d2;
    }

    public void setStage3d2(String stage3d2) {
        this.stage3d2 = stage3d2;
    }

    public String getStage3d3() {
        return stage3d3;
    }

    public void setStage3d3(String stage3d3) {
        this.stage3d3 = stage3d3;
    }

    public String getStage3d4() {
        return stage3d4;
    }

    public void setStage3d4(String stage3d4) {
        this.stage3d4 = stage3d4;
    }

    public String getStage3d5() {
        return stage3d5;
    }

    public void setStage3d5(String stage3d5) {
        this.stage3d5 = stage3d5;
    }

    public String getStage30d1() {
        return stage30d1;
    }

    public void setStage30d1(String stage30d1) {
        this.stage30d1 = stage30d1;
    }

    public String getStage30d2() {
        return stage30d2;
    }

    public void setStage30d2(String stage30d2) {
        this.stage30d2 = stage30d2;
    }

    public String getStage30d3() {
        return stage30d3;
    }

    public void setStage30d3(String stage30d3) {
        this.stage30d3 = stage30d3;
    }

    public String getStage30d4() {
        return stage30d4;
    }

    public void setStage30d4(String stage30d4) {
        this.stage30d4 = stage30d4;
    }

    public String getStage30d5() {
        return stage30d5;
    }

    public void setStage30d5(String stage30d5) {
        this.stage30d5 = stage30d5;
    }

    public String getStage30dFirst1() {
        return stage30dFirst1;
    }

    public void setStage30dFirst1(String stage30dFirst1) {
        this.stage30dFirst1 = stage30dFirst1;
    }

    public String getStage30dFirst2() {
        return stage30dFirst2;
    }

    public void setStage30dFirst2(String stage30dFirst2) {
        this.stage30dFirst2 = stage30dFirst2;
    }

    public String getStage30dFirst3() {
        return stage30dFirst3;
    }

    public void setStage30dFirst3(String stage30dFirst3) {
        this.stage30dFirst3 = stage30dFirst3;
    }

    public String getStage30dFirst4() {
        return stage30dFirst4;
    }

    public void setStage30dFirst4(String stage30dFirst4) {
        this.stage30dFirst4 = stage30dFirst4;
    }

    public String getStage30dFirst5() {
        return stage30dFirst5;
    }

    public void setStage30dFirst5(String stage30dFirst5) {
        this.stage30dFirst5 = stage30dFirst5;
    }

    public String getStage90d1() {
        return stage90d1;
    }

    public void setStage90d1(String stage90d1) {
        this.stage90d1 = stage90d1;
    }

    public String getStage90d2() {
        return stage90d2;
    }

    public void setStage90d2(String stage90d2) {
        this.stage90d2 = stage90d2;
    }

    public String getStage90d3() {
        return stage90d3;
    }

    public void setStage90d3(String stage90d3) {
        this.stage90d3 = stage90d3;
    }

    public String getStage90d4() {
        return stage90d4;
    }

    public void setStage90d4(String stage90d4) {
        this.stage90d4 = stage90d4;
    }

    public String getStage90d5() {
        return stage90d5;
    }

    public void setStage90d5(String stage90d5) {
        this.stage90d5 = stage90d5;
    }

    public String getStageOnObstetricTable1() {
        return stageOnObstetricTable1;
    }

    public void setStageOnObstetricTable1(String stageOnObstetricTable1) {
        this.stageOnObstetricTable1 = stageOnObstetricTable1;
    }

    public String getStageOnObstetricTable2() {
        return stageOnObstetricTable2;
    }

    public void setStageOnObstetricTable2(String stageOnObstetricTable2) {
        this.stageOnObstetricTable2 = stageOnObstetricTable2;
    }

    public String getStageOnObstetricTable3() {
        return stageOnObstetricTable3;
    }

    public void setStageOnObstetricTable3(String stageOnObstetricTable3) {
        this.stageOnObstetricTable3 = stageOnObstetricTable3;
    }

    public String getStageOnObstetricTable4() {
        return stageOnObstetricTable4;
    }

    public void setStageOnObstetricTable4(String stageOnObstetricTable4) {
        this.stageOnObstetricTable4 = stageOnObstetricTable4;
    }

    public String getStageOnObstetricTable5() {
        return stageOnObstetricTable5;
    }

    public void setStageOnObstetricTable5(String stageOnObstetricTable5) {
        this.stageOnObstetricTable5 = stageOnObstetricTable5;
    }

    public String getStagePerinatalPeriod1() {
        return stagePerinatalPeriod1;
    }

    public void setStagePerinatalPeriod1(String stagePerinatalPeriod1) {
        this.stagePerinatalPeriod1 = stagePerinatalPeriod1;
    }

    public String getStagePerinatalPeriod2() {
        return stagePerinatalPeriod2;
    }

    public void setStagePerinatalPeriod2(String stagePerinatalPeriod2) {
        this.stagePerinatalPeriod2 = stagePerinatalPeriod2;
    }

    public String getStagePerinatalPeriod3() {
        return stagePerinatalPeriod3;
    }

    public void setStagePerinatalPeriod3(String stagePerinatalPeriod3) {
        this.stagePerinatalPeriod3 = stagePerinatalPeriod3;
    }

    public String getStagePerinatalPeriod4() {
        return stagePerinatalPeriod4;
    }

    public void setStagePerinatalPeriod4(String stagePerinatalPeriod4) {
        this.stagePerinatalPeriod4 = stagePerinatalPeriod4;
    }

    public String getStagePerinatalPeriod5() {
        return stagePerinatalPeriod5;
    }

    public void setStagePerinatalPeriod5(String stagePerinatalPeriod5) {
        this.stagePerinatalPeriod5 = stagePerinatalPeriod5;
    }
}
