/*
 * Callback that reports a click as a position plus a sub-position.
 */
package com.aldato.spf.death.inter;

public interface OnItemClickListener {
    void onItemClick(int position, int subPosition);
}
