/*
 * Maps the four pregnancy-check outcomes to numeric codes paired with display labels. A label
 * picked from getItems can be turned back into its code with getCode.
 */
package com.aldato.spf.manager.pregnancy.status;

/**
 * 验孕结果
 */
public enum Result {
    ONE(500076, "流产"),
    TWO(500077, "空胎"),
    THREE(500075, "返情"),
    FOUR(500074, "怀孕");

    private int code;
    private String result;

    Result(int code, String result) {
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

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
     * Does a linear match on the display label. A label that matches no constant, including null,
     * ends with IllegalArgumentException rather than a default code.
     */
    public static int getCode(String name) {
        for (Result c : Result.values()) {
            if (c.result.equals(name)) {
                return c.code;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns a new array on each call, in the same order as the constants: miscarriage, empty,
     * return to heat, pregnant.
     */
    public static String[] getItems() {
        return new String[]{"流产", "空胎", "返情", "怀孕"};
    }
}
