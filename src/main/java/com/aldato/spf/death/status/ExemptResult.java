/*
 * Maps the exempt choice between its display text and its numeric code: NO is 0, YES is 1.
 */
package com.aldato.spf.death.status;

/**
 * 是否免赔  否-是 0-1
 */
public enum ExemptResult {
    NO(0, "否"),
    YES(1, "是");

    private int code;
    private String result;

    ExemptResult(int code, String result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    /**
     * Compares the text with each constant, e.g. 是 gives 1; text matching no constant, null
     * included, throws IllegalArgumentException.
     */
    public static int getCode(String result) {
        for (ExemptResult c : ExemptResult.values()) {
            if (c.result.equals(result)) return c.code;
        }
        throw new IllegalArgumentException();
    }

    public static String[] getItems() {
        // Texts are listed in code order, so each item's index equals its code.
        return new String[]{"否", "是"};
    }
}
