/*
 * Single callback that receives the list position where a device next-step click occurred.
 */
package com.aldato.spf.backfat.listener;

public interface OnDeviceNextStepClickListener {

    void onDeviceNextStepClick(int position);
}
