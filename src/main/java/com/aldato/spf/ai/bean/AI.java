/*
 * Holds one AI counting record of a pen or passageway: ids, description, times, head counts,
 * weight and three lists of RTSP stream addresses. It is Serializable, so it can travel in an
 * Intent or a Bundle. Every field is read through a getter, and checked is the only field this
 * class lets callers change.
 */
package com.aldato.spf.ai.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * An AI counting record of a pen or passageway, with its video streams.
 */
public class AI implements Serializable {
    private String id;
    private String code;
    private String desc;
    private String time;
    private String transferDate;
    /**
     * Boxed Integer, so quantity and amount can be null, and unboxing a null throws
     * NullPointerException.
     */
    private Integer quantity;
    private Integer amount;
    /**
     * BigDecimal keeps the weight as an exact decimal rather than a rounded double.
     */
    private BigDecimal weight;
    private List<String> rtspParam;
    private List<String> ceilingRtsps;
    private List<String> feederRtsps;
    /**
     * Defaults to false and is changed only through setChecked.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Integer getAmount() {
        return amount;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public List<String> getRtspParam() {
        return rtspParam;
    }

    public List<String> getCeilingRtsps() {
        return ceilingRtsps;
    }

    public List<String> getFeederRtsps() {
        return feederRtsps;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
