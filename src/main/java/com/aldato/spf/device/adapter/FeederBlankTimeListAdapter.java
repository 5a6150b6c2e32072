/*
 * Outer level of a three-level list of timed tasks. Each row shows a house name and, when the
 * house has details, a nested FeederBlankTimeListListAdapter over them, which in turn nests
 * FeederBlankTimeListDetailAdapter. The RequestInterface is handed down to each nested level,
 * where the detail rows make the server calls. Long clicks travel upward: the middle adapter
 * reports them to this adapter, which forwards the tapped list and position to the listener set
 * through setItemTimeLongClickListener.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.model.device.FeederBlankTimeBean;
import assess.ebicom.com.model.device.FeederBlankTimeListBean;
import assess.ebicom.com.util.ListUtil;

import app.callback.TimeLongClickListener;
import app.callback.TimeLongThirdClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.api.RequestInterface;

import java.util.List;

public class FeederBlankTimeListAdapter extends BaseQuickAdapter<FeederBlankTimeListBean, BaseViewHolder>
        implements TimeLongThirdClickListener {

    private Context context;
    private List<FeederBlankTimeListBean> list;

    private RequestInterface requestInterface;

    private TimeLongClickListener itemTimeLongClickListener;

    public FeederBlankTimeListAdapter(Context context, int layoutResId, List<FeederBlankTimeListBean> mData, RequestInterface requestInterface) {
        super(layoutResId, mData);
        this.context = context;
        this.list = mData;
        this.requestInterface = requestInterface;
    }

    @Override
    public void convert(BaseViewHolder holder, FeederBlankTimeListBean item) {
        AppCompatTextView tvName = holder.getView(R.id.tv_name);
        RecyclerView rvList = holder.getView(R.id.rv_list);
        AppCompatTextView tvNoData = holder.getView(R.id.tv_no_data);
        View viewTop = holder.getView(R.id.view_top);
        View viewBottom = holder.getView(R.id.view_bottom);

        // The top spacer shows only on the first row, and the bottom spacer is hidden on the last.
        // With three rows, row 0 shows both spacers, row 1 only the bottom one, and row 2 neither.
        if (holder.getLayoutPosition() == 0) {
            viewTop.setVisibility(View.VISIBLE);
        } else {
            viewTop.setVisibility(View.GONE);
        }

        if (list.size() - 1 == holder.getLayoutPosition()) {
            viewBottom.setVisibility(View.GONE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
        }

        tvName.setText(item.getHouseName());

        if (ListUtil.isEmpty(item.getHouseDetails())) {
            rvList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // A fresh nested adapter is built on every bind, so a recycled row never keeps the
            // previous house's details.
            FeederBlankTimeListListAdapter adapter = new FeederBlankTimeListListAdapter(context,
                    R.layout.item_btf_list_list, item.getHouseDetails(), requestInterface);
            adapter.setItemTimeLongThirdClickListener(this);
            rvList.setAdapter(adapter);
        }
    }

    public void setItemTimeLongClickListener(TimeLongClickListener itemTimeLongClickListener) {
        this.itemTimeLongClickListener = itemTimeLongClickListener;
    }

    @Override
    public void onItemTimeLongThirdClickListener(List<FeederBlankTimeBean> itemList, int position) {
        itemTimeLongClickListener.onItemTimeLongClickListener(itemList, position);
    }

}
