/*
 * Wraps a list of EverydayAmount. When ListUtil.isEmpty reports true, getData stores a new
 * ArrayList in the field, so later calls return that same list and items added to it stay in the
 * bean.
 */
package com.aldato.spf.charts.bean;

import assess.ebicom.com.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedPerHeadBean {
    private List<EverydayAmount> data;

    public List<EverydayAmount> getData() {
        if (ListUtil.isEmpty(data)){
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<EverydayAmount> data) {
        this.data = data;
    }
}
