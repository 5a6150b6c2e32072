/*
 * Serializable holder for one mixed-feeding configuration: an id, a first feeding amount, an
 * optional second feeding (flag, time and amount) and the feeding fields grouped by string key. It
 * has no logic. Each setter stores the reference it is given, and each getter returns that same
 * reference.
 */
package com.aldato.spf.field.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 混料喂料区中的混料喂料信息实体
 */
public class BlendFeedConfigBean implements Serializable {
    private String id; //混料喂料中的喂料配置 id
    private BigDecimal firstAmount; //混料喂料中的初始喂料值

    /**
     * An Integer rather than an int, so null (never set) is distinct from 0.
     */
    private Integer feedAgain; //混料喂料中是否补饲  0:否  1:是
    private String feedAgainTime; //混料喂料中的第二次喂料时间
    private BigDecimal feedAgainAmount; //混料喂料中的第二次喂料值

    private Map<String,List<FieldDetailBean>> feedFields; //混料喂料中的包含的喂料小区信息

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getFirstAmount() {
        return firstAmount;
    }

    public void setFirstAmount(BigDecimal firstAmount) {
        this.firstAmount = firstAmount;
    }

    public Integer getFeedAgain() {
        return feedAgain;
    }

    public void setFeedAgain(Integer feedAgain) {
        this.feedAgain = feedAgain;
    }

    public String getFeedAgainTime() {
        return feedAgainTime;
    }

    public void setFeedAgainTime(String feedAgainTime) {
        this.feedAgainTime = feedAgainTime;
    }

    public BigDecimal getFeedAgainAmount() {
        return feedAgainAmount;
    }

    public void setFeedAgainAmount(BigDecimal feedAgainAmount) {
        this.feedAgainAmount = feedAgainAmount;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it are seen through this bean.
     */
    public Map<String, List<FieldDetailBean>> getFeedFields() {
        return feedFields;
    }

    public void setFeedFields(Map<String, List<FieldDetailBean>> feedFields) {
        this.feedFields = feedFields;
    }
}
