/*
 * Maps each constant to an integer code and a text label. It offers a reverse lookup from label to
 * code, and a list of every label in declaration order. The constant names do not follow the order
 * of the codes, so callers should go by getCode and getReason rather than by names or ordinal.
 */
package com.aldato.spf.death.status;

import java.util.ArrayList;
import java.util.List;

public enum Reason {
    EIGHT(5704750, "处死"),
    NINE(5704751, "其它"),
    FIVE(5704752, "胀气"),
    SIXTEEN(500035, "猪迟发性大肠杆菌"),
    SEVENTEEN(500036, "沙门氏菌"),
    EIGHTEEN(500037, "猪丹毒"),
    NINETEEN(500038, "细小病毒"),
    TWENTY(500039, "布氏病"),
    TWENTY_ONE(500040, "弓形体"),
    TWENTY_TWO(500041, "脑膜脑炎型链球病"),
    TWENTY_THREE(500042, "猪瘟"),
    TWENTY_FOUR(500043, "食盐中毒"),
    TWENTY_FIVE(500044, "感冒"),
    TWENTY_SIX(500045, "蹄病"),
    ONE(500025, "外伤"),
    TWO(500026, "喘气病（MH）"),
    THREE(500027, "萎缩性鼻炎（AR）"),
    FOUR(500028, "胸膜性肺炎"),
    FIVES(500029, "肺炎"),
    SIX(500030, "链球菌"),
    TWELVE(500031, "副嗜血杆菌肺炎"),
    THIRTEEN(500032, "PRRS"),
    FOURTEEN(500033, "伪狂犬"),
    TWOS(5704744, "副猪（跛脚、神经症、突然死）");

    private int code;
    private String reason;

    Reason(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so this changes the code that every user of the
     * constant sees, for the rest of the process.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Scans in declaration order and compares labels exactly with equals. A null or unknown label
     * matches nothing and ends in IllegalArgumentException; the method never returns a default.
     */
    public static int getCode(String reason) {
        for (Reason c : Reason.values()) {
            if (c.getReason().equals(reason)) {
                return c.code;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Labels follow values() order, so index i here belongs to Reason.values()[i]. For example,
     * index 0 is EIGHT with code 5704750.
     */
    public static List<String> getItems() {
        List<String> list = new ArrayList<>();
        for (Reason c : Reason.values()) {
            list.add(c.getReason());
        }
        return list;
    }
}
