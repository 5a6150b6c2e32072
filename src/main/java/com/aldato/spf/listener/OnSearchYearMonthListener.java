package com.aldato.spf.listener;

/**
 * Receives the start time, end time and keyword chosen in a search.
 */
public interface OnSearchYearMonthListener {
    /**
     * 结果
     * @param startTime
     * @param endTime
     * @param keyWord
     */
    void result(String startTime, String endTime, String keyWord);
}
