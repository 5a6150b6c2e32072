/*
 * Lists material lines, showing each line's name as a title and nesting a HostMachineDetailAdapter
 * for its gateways inside the row's own RecyclerView. Lines without gateways hide the nested list.
 * A fresh detail adapter is built on every bind, so the nested list reflects the gateway list the
 * item holds at that moment.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.model.device.FeederNewBean;
import assess.ebicom.com.util.ListUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.util.List;

public class HostMachineAdapter extends BaseQuickAdapter<FeederNewBean, BaseViewHolder> {

    private Context context;
    private List<FeederNewBean> list;

    public HostMachineAdapter(Context context, int layoutRelationId, List<FeederNewBean> data) {
        super(layoutRelationId, data);
        this.context = context;
        list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, FeederNewBean item) {

        AppCompatTextView tv_title = helper.getView(R.id.tv_title);
        RecyclerView rv_list = helper.getView(R.id.rv_list);
        View view_bottom = helper.getView(R.id.view_bottom);

        // When the adapter's list is empty, the title is left untouched and only the nested list
        // is hidden.
        if (ListUtil.isNotEmpty(list)) {
            tv_title.setText(item.getMaterialLineName());
            if (ListUtil.isEmpty(item.getGateways())) {
                rv_list.setVisibility(View.GONE);
            } else {
                rv_list.setVisibility(View.VISIBLE);
                // Passes item.getGateways() straight through, so the detail adapter's last-row
                // check runs against this same gateway list.
                HostMachineDetailAdapter adapter = new HostMachineDetailAdapter(context, R.layout.item_host_machine_detail, item.getGateways());
                rv_list.setAdapter(adapter);
            }
        } else {
            rv_list.setVisibility(View.GONE);
        }
    }
}
