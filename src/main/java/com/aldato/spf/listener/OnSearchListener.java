package com.aldato.spf.listener;

/**
 * 搜索
 */
public interface OnSearchListener {
    /**
     * 搜索结果
     * @param startTime
     * @param endTime
     * @param type
     * @param keyWord
     */
    void result(String startTime, String endTime, String type, String keyWord);
}
