/*
 * Reports a position and a message string through onClick2, separate from the other numbered
 * callbacks.
 */
package com.aldato.spf.backfat.listener;

public interface OnSelectClickListener2 {
    void onClick2(int position,String msg);
}
