/*
 * Lists the pigs in one transfer record. Each row shows the ear number, a bound or unbound icon,
 * and the target pen code. A bottom view marks the end of the list.
 */
package com.aldato.spf.manager.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.transfer.bean.ColumnRecordHistoryDetailsBean;

import java.util.List;

public class ColumnRecordHistoryDetailAdapter extends BaseQuickAdapter<ColumnRecordHistoryDetailsBean, BaseViewHolder> {
    private Context context;
    /**
     * Same list passed to the superclass. Its size decides which row is last.
     */
    private List<ColumnRecordHistoryDetailsBean> data;

    public ColumnRecordHistoryDetailAdapter(Context context, int layoutResId, List<ColumnRecordHistoryDetailsBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ColumnRecordHistoryDetailsBean item) {
        View view_top = helper.getView(R.id.view_top);
        View view_bottom = helper.getView(R.id.view_bottom);
        AppCompatTextView tv_ear_number = helper.getView(R.id.tv_ear_number);
        AppCompatImageView iv_transfer_state = helper.getView(R.id.iv_transfer_state);
        AppCompatTextView tv_field_name = helper.getView(R.id.tv_field_name);
        AppCompatTextView tv_feedingAmount = helper.getView(R.id.tv_feedingAmount);

        // Unlike the history timeline, here only the last row shows its bottom view and every
        // other row hides it.
        if (helper.getLayoutPosition() == data.size() - 1) {
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            view_bottom.setVisibility(View.GONE);
        }

        // A non-empty ear number counts as bound: the number is shown in dark text with the bound
        // icon. Otherwise the number is cleared and the unbound icon is set.
        if (!TextUtils.isEmpty(item.getEarNumber())) {
            tv_ear_number.setText(item.getEarNumber());
            tv_ear_number.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            iv_transfer_state.setImageResource(R.mipmap.ic_transfer_bind);
        } else {
            tv_ear_number.setText("");
            iv_transfer_state.setImageResource(R.mipmap.ic_transfer_unbind);
        }

        // Prints the pen code after the fixed label, even when the code is null or empty.
        tv_field_name.setText(String.format("栏位：%s", item.getInFieldViewCode()));
    }
}
