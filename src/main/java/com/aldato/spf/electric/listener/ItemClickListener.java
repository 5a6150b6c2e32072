/*
 * Receives a tap on a nested switch row, with the whole child list and the tapped index.
 */
package com.aldato.spf.electric.listener;

import com.aldato.spf.electric.model.ElectricBrakeChildBean;

import java.util.List;

public interface ItemClickListener {
    void onItemClickListener(List<ElectricBrakeChildBean> itemList, int postion);
}
