/*
 * Groups beans by house name and makes one placeholder bean per distinct name to serve as a row;
 * both are handed to an ElectricBrakeAdapter.
 */
package com.aldato.spf.electric.adapter;

import android.content.Context;

import com.aldato.spf.electric.model.ElectricBrakeBean;
import com.aldato.spf.start.api.RequestInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ElectricBrakeWrapAdapter {
    public static ElectricBrakeAdapter getElectricBrakeAdapter(Context context, int layoutId, List<ElectricBrakeBean> list, RequestInterface requestInterface) {
        // For example, beans named A, A, B give rows A and B, with A mapped to two beans. Row
        // order follows HashMap key order, not input order, and a null house name makes groupingBy
        // throw.
        Map<String, List<ElectricBrakeBean>> mapping = list.stream().collect(Collectors.groupingBy(ElectricBrakeBean::getHouseName));
        List<ElectricBrakeBean> tmpList = new ArrayList<>(mapping.size());
        for (String key : mapping.keySet()) {
            ElectricBrakeBean bean = new ElectricBrakeBean();
            bean.setHouseName(key);
            tmpList.add(bean);
        }

        return new ElectricBrakeAdapter(context, layoutId, tmpList, mapping, requestInterface);
    }
}
