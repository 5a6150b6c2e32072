/*
 * Pairs each weaning method label with an int code and maps a label back to its code.
 */
package com.aldato.spf.manager.ablactation.status;

/**
 * @Desc 断奶方式
 */
public enum Method {
    ONE(500259, "母仔同时断奶"),
    TWO(500260, "母猪断奶");

    private int code;
    private String method;

    Method(int code, String method) {
        this.code = code;
        this.method = method;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Matches labels with equals, so a null or unmatched string throws IllegalArgumentException
     * rather than returning a default.
     */
    public static int getCode(String method) {
        for (Method item : Method.values()) {
            if (item.method.equals(method)) {
                return item.code;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * Labels come in constant order and each one passed to getCode finds its code.
     */
    public static String[] getItems() {
        return new String[]{"母仔同时断奶", "母猪断奶"};
    }
}
