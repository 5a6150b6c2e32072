/*
 * Binds one group row inside a reserve house row. The group name gets the 群号 prefix and the pork
 * count gets the 头 suffix. A count that is empty or exactly "0" shows the have_not_data string
 * instead.
 */
package com.aldato.spf.archives.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.scan.ReserveHouseDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import cn.hutool.core.util.ObjectUtil;

import java.util.List;

public class ReserveHouseDetailAdapter extends BaseQuickAdapter<ReserveHouseDetailBean, BaseViewHolder> {
    private Context context;
    private List<ReserveHouseDetailBean> list;

    public ReserveHouseDetailAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<ReserveHouseDetailBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ReserveHouseDetailBean item) {
        AppCompatTextView tv_group_no = holder.getView(R.id.tv_group_no);
        AppCompatTextView tv_total = holder.getView(R.id.tv_total);
        View view_line = holder.getView(R.id.view_line);
        // Same rule as the outer adapter: the separator is hidden only under the final group,
        // measured against the list this adapter was built with.
        if (list.size() - 1 == holder.getLayoutPosition()) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        tv_group_no.setText(String.format("群号：%s", item.getGroupName()));
        String porkNumber = item.getPorkNumber();
        // Traced cases: "5" gives "5头"; "0", an empty string and null all give have_not_data. "00"
        // is not equal to "0", so it shows "00头".
        if (ObjectUtil.isNotEmpty(porkNumber)) {
            if (porkNumber.equals("0")) {
                tv_total.setText(context.getString(R.string.have_not_data));
            } else {
                tv_total.setText(String.format("%s头", item.getPorkNumber()));
            }
        } else {
            tv_total.setText(context.getString(R.string.have_not_data));
        }
    }
}
