/*
 * Callback passing a position, a TowerDtoBean and a column code on a next-step click.
 */
package com.aldato.spf.backfat.listener;

import assess.ebicom.com.model.tower.TowerDtoBean;

public interface OnNextStepClickListener {

    void onNextStepClick(int position, TowerDtoBean towerDtoBean, String columnCode);
}
