/*
 * Maps each farrowing status label to its code, 1 to 6; getCode searches the constants by exact
 * label, and getItems returns the labels in code order.
 */
package com.aldato.spf.manager.childbirth.status;

/** 分娩状态 */
public enum Condition {

    ONE(1, "正常"),
    TWO(2, "早产"),
    THREE(3, "晚产"),
    FOUR(4, "难产"),
    FIVE(5, "剖腹产"),
    SIX(6, "人工助产");

    private int code;
    private String condition;

    Condition(int code, String condition) {
        this.code = code;
        this.condition = condition;
    }

    /**
     * getCode("难产") returns 4; an unknown or null label matches no constant and throws
     * IllegalArgumentException.
     */
    public static int getCode(String condition) {
        for (Condition condition1 : Condition.values()) {
            if (condition1.condition.equals(condition)) {
                return condition1.code;
            }
        }
        throw new IllegalArgumentException();
    }

    public static String[] getItems() {
        // Returns a new array on each call; its labels and order must be kept matching the
        // constants by hand.
        return new String[]{"正常", "早产", "晚产", "难产", "剖腹产", "人工助产"};
    }

}
