/*
 * Enumerates inspection results with numeric codes 1, 2, 3, 4 and 9, each paired with a display
 * label; getCode(String) maps a label back to its code, and getItems lists the labels in
 * declaration order.
 */
package com.aldato.spf.manager.estrus.status;

/**
 * 检查结果  1-2-3-4-9
 */
public enum EInspectionResult {
    ONE(1, "呆立"),
    TWO(2, "呆立不稳定"),
    THREE(3, "不呆立"),
    FOUR(4, "怀疑"),
    NINE(9, "其它");

    private int code;
    private String result;

    EInspectionResult(int code, String result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    /**
     * Setters change the shared enum constant for every user of it.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Throws IllegalArgumentException when no label matches, including when result is null.
     */
    public static int getCode(String result) {
        for (EInspectionResult c : EInspectionResult.values()) {
            if (c.result.equals(result)) return c.code;
        }
        throw new IllegalArgumentException();
    }

    public static String[] getItems() {
        return new String[]{"呆立", "呆立不稳定", "不呆立", "怀疑", "其它"};
    }
}
