package com.aldato.spf.listener;

/**
 * Receives the date range, group id, keyword and type chosen in a search.
 */
public interface OnSearchFeedingListener {
    /**
     * 搜索结果
     * @param startTime
     * @param endTime
     * @param groupId
     * @param keyWord
     * @param type
     */
    void result(String startTime, String endTime, String groupId, String keyWord, Integer type);
}
