/*
 * Reports a selected position together with week and start-time strings.
 */
package com.aldato.spf.backfat.listener;

public interface OnSelectItemListener {
    void onSelectItemListener(int position,String week,String startTime);
}
