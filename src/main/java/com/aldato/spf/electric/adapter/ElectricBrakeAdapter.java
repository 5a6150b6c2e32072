/*
 * Binds one row per house: each row shows the house name and hosts a nested list built from the
 * beans that the mapping holds under that name. The row list holds one bean per house name, and
 * the groups come from the map passed to the five-argument constructor. On each bind, the matching
 * beans are copied into ElectricBrakeChildBean objects and handed to a fresh
 * ElectricBrakeChildAdapter. That adapter's taps and long presses are passed up to the listeners
 * set here, together with the child list and the position. The listener fields are read when an
 * event fires, so a listener set after binding still takes effect.
 */
package com.aldato.spf.electric.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.AntiShakeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.electric.listener.ItemClickListener;
import com.aldato.spf.electric.listener.ItemLongClickListener;
import com.aldato.spf.electric.model.ElectricBrakeBean;
import com.aldato.spf.electric.model.ElectricBrakeChildBean;
import com.aldato.spf.start.api.RequestInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElectricBrakeAdapter extends BaseQuickAdapter<ElectricBrakeBean, BaseViewHolder> {
    private List<ElectricBrakeBean> list;
    /**
     * Keyed by house name. The four-argument constructor keeps this empty map, so only the
     * five-argument constructor supplies the groups that convert reads.
     */
    private Map<String, List<ElectricBrakeBean>> mapping = new HashMap<>(3);
    private Context context;

    private RequestInterface requestInterface;

    public ElectricBrakeAdapter(Context context, int layoutId, List<ElectricBrakeBean> list, RequestInterface requestInterface) {
        super(layoutId, list);
        this.context = context;
        this.list = list;
        this.requestInterface = requestInterface;
    }

    public ElectricBrakeAdapter(Context context, int layoutId, List<ElectricBrakeBean> list, Map<String, List<ElectricBrakeBean>> mapping, RequestInterface requestInterface) {
        super(layoutId, list);
        this.context = context;
        this.list = list;
        this.mapping = mapping;
        this.requestInterface = requestInterface;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller show on the next bind.
     */
    public Map<String, List<ElectricBrakeBean>> getMapping() {
        return mapping;
    }

    @Override
    public void convert(BaseViewHolder holder, ElectricBrakeBean bean) {

        AppCompatTextView tv_desc = holder.getView(R.id.tv_desc);
        RecyclerView rv_list = holder.getView(R.id.rv_list);
        tv_desc.setText(bean.getHouseName());
        // Each bean of the group becomes a child bean with the same seven fields; the timer and
        // route lists are shared by reference, not copied.
        List<ElectricBrakeChildBean> itemList = new ArrayList<>();
        mapping.get(bean.getHouseName()).forEach(brake -> {
            ElectricBrakeChildBean childBean = new ElectricBrakeChildBean();
            childBean.setId(brake.getId());
            childBean.setHouseId(brake.getHouseId());
            childBean.setHouseName(brake.getHouseName());
            childBean.setClientId(brake.getClientId());
            childBean.setSwitcherName(brake.getSwitcherName());
            childBean.setTimerStatus(brake.getTimerStatus());
            childBean.setRoutes(brake.getRoutes());
            itemList.add(childBean);
        });
        // A new child adapter is built on every bind, so the nested list always reflects the
        // current mapping entry for this house.
        ElectricBrakeChildAdapter adapter = new ElectricBrakeChildAdapter(context, R.layout.item_electric_brake_child, itemList, requestInterface);
        rv_list.setAdapter(adapter);
        // Returning true consumes the long press, so Android does not also deliver the click
        // when the finger lifts.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            itemLongClickListener.onItemLongClickListener(itemList, position);
            return true;
        });

        // Taps that AntiShakeUtils reports as invalid for this view are dropped before they reach
        // the listener.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            itemClickListener.onItemClickListener(itemList, position);
        });
    }

    private ItemLongClickListener itemLongClickListener;

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
