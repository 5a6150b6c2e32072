/*
 * Maps the estrus time of day between display text and numeric code, from 上午 as 1 to 其他 as 5.
 */
package com.aldato.spf.manager.estrus.status;

/**
 * 发情时间  上午/中午/下午/晚上/其他 1-2-3-4-5
 */
public enum Eet {
    ONE(1, "上午"),
    TWO(2, "中午"),
    THREE(3, "下午"),
    FOUR(4, "晚上"),
    FIVE(5, "其他");

    private int code;
    private String time;

    Eet(int code, String time) {
        this.code = code;
        this.time = time;
    }

    public int getCode() {
        return code;
    }

    public String getTime() {
        return time;
    }

    /**
     * Matches the text exactly, e.g. 下午 gives 3; unknown or null text throws
     * IllegalArgumentException.
     */
    public static int getCode(String time) {
        for (Eet c : Eet.values()) {
            if (c.time.equals(time)) return c.code;
        }
        throw new IllegalArgumentException();
    }

    public static String[] getItems() {
        // Listed in code order, so index plus one is the code.
        return new String[]{"上午", "中午", "下午", "晚上", "其他"};
    }
}
