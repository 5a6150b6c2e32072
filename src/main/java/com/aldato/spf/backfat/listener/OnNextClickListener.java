/*
 * Callback carrying a position plus time and id strings on a next click.
 */
package com.aldato.spf.backfat.listener;

public interface OnNextClickListener {
    void onNextClick(int position,String time,String id);
}
