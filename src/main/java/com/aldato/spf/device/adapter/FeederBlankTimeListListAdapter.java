/*
 * Middle level of the nested task list. Each row stands for one line and, when the line has
 * details, hosts a FeederBlankTimeListDetailAdapter over them; otherwise it shows a no-data text.
 * Long clicks on a detail row are passed up through the TimeLongThirdClickListener set by the
 * outer adapter, together with the line's detail list and the clicked position.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.model.device.FeederBlankTimeThirdBean;
import assess.ebicom.com.util.ListUtil;

import app.callback.TimeLongThirdClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.api.RequestInterface;

import java.util.List;

public class FeederBlankTimeListListAdapter extends BaseQuickAdapter<FeederBlankTimeThirdBean, BaseViewHolder> {

    private Context context;
    private List<FeederBlankTimeThirdBean> list;

    private RequestInterface requestInterface;

    private TimeLongThirdClickListener itemTimeLongThirdClickListener;

    public FeederBlankTimeListListAdapter(Context context, int layoutResId, List<FeederBlankTimeThirdBean> mData, RequestInterface requestInterface) {
        super(layoutResId, mData);
        this.context = context;
        this.list = mData;
        this.requestInterface = requestInterface;
    }

    @Override
    public void convert(BaseViewHolder holder, FeederBlankTimeThirdBean item) {
        RecyclerView rvList = holder.getView(R.id.rv_list);
        AppCompatTextView tvNoData = holder.getView(R.id.tv_no_data);
        View viewTop = holder.getView(R.id.view_top);
        View viewBottom = holder.getView(R.id.view_bottom);
        AppCompatTextView tvLine = holder.getView(R.id.tv_line);

        // The separator line is hidden only under the last row: with two rows, row 0 shows it and
        // row 1 does not.
        if (holder.getLayoutPosition() == list.size() - 1) {
            tvLine.setVisibility(View.GONE);
        } else {
            tvLine.setVisibility(View.VISIBLE);
        }

        if (ListUtil.isEmpty(item.getLineDetails())) {
            rvList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // Both spacers are hidden whenever the line has details, whatever their count.
            if (item.getLineDetails().size() == 1) {
                viewTop.setVisibility(View.GONE);
                viewBottom.setVisibility(View.GONE);
            } else {
                viewTop.setVisibility(View.GONE);
                viewBottom.setVisibility(View.GONE);
            }
            // Built anew on every bind, so the nested list always reflects this row's details and
            // not those of a recycled row.
            FeederBlankTimeListDetailAdapter adapter = new FeederBlankTimeListDetailAdapter(context, R.layout.item_btf_list_detail, item.getLineDetails(), requestInterface);
            rvList.setAdapter(adapter);
            // Reports the whole detail list with the position inside it, and returns false so the
            // long click is not treated as consumed.
            adapter.setOnItemLongClickListener((adapter1, view, position) -> {
                itemTimeLongThirdClickListener.onItemTimeLongThirdClickListener(item.getLineDetails(), position);
                return false;
            });
        }
    }

    /**
     * Must be set before any detail row is long-clicked, because the long-click handler calls it
     * directly.
     */
    public void setItemTimeLongThirdClickListener(TimeLongThirdClickListener itemTimeLongThirdClickListener) {
        this.itemTimeLongThirdClickListener = itemTimeLongThirdClickListener;
    }

}
