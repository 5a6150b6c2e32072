package com.aldato.spf.helper;

/**
 * 小区操作方式类型
 */
public enum FieldOperationType {
    /**
     * The numbers in the comments match ordinal(), so reordering or inserting constants changes
     * them.
     */
    manualFeedingFields,    // 0-投料
    exactTransferPig,    // 1-绑定
    vagueTransferPig,    // 2-智能绑定
    onlyView,    // 3-(查看)小区猪数列表
    batchMoveOutPig,    // 4-批量转出
    batchMoveInPig    // 5-批量转入
}
