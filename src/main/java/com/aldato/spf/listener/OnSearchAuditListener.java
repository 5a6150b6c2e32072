package com.aldato.spf.listener;

/**
 * Receives the start time, end time, keyword and type chosen in a search.
 */
public interface OnSearchAuditListener {
    /**
     * 搜索结果
     * @param startTime
     * @param endTime
     * @param keyWord
     * @param type
     */
    void result(String startTime, String endTime, String keyWord, Integer type);
}
