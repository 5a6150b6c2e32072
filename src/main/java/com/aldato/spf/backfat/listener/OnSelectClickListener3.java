/*
 * Reports a position and a message string through onClick3, separate from the other numbered
 * callbacks.
 */
package com.aldato.spf.backfat.listener;

public interface OnSelectClickListener3 {
    void onClick3(int position,String msg);
}
