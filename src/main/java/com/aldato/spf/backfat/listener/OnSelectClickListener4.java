/*
 * Reports a position and a message string through onClick4, separate from the other numbered
 * callbacks.
 */
package com.aldato.spf.backfat.listener;

public interface OnSelectClickListener4 {
    void onClick4(int position,String msg);
}
