/*
 * Reports a position and a message string through onClick1, separate from onClick2 to onClick5.
 */
package com.aldato.spf.backfat.listener;

public interface OnSelectClickListener1 {
    void onClick1(int position,String msg);
}
