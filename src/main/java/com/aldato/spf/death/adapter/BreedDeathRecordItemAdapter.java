/*
 * Binds one death record per row inside an expanded group: house, death type, deal, individual
 * number and audit status. The status shown follows the audit_mark_nm text, not the numeric audit
 * mark. That text decides both the colours and which action buttons are visible.
 */
package com.aldato.spf.death.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.death.bean.Death;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class BreedDeathRecordItemAdapter extends BaseQuickAdapter<Death, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private List<Death> data;
    private int type;

    public BreedDeathRecordItemAdapter(Context context, int layoutResId, List<Death> data, int type) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, Death item) {

        TextView tv_house_name = holder.getView(R.id.tv_house_name);
        TextView tv_death_type = holder.getView(R.id.tv_death_type);
        TextView tv_deal = holder.getView(R.id.tv_deal);
        TextView tv_individual_number = holder.getView(R.id.tv_individual_number);
        TextView tv_audit_status = holder.getView(R.id.tv_audit_status);
        ImageView iv_anti_submit = holder.getView(R.id.iv_anti_submit);
        ImageView btn_submit = holder.getView(R.id.btn_submit);
        ImageView btn_update = holder.getView(R.id.btn_update);
        ImageView btn_delete = holder.getView(R.id.btn_delete);

        // Hides the divider on the last row of this group's list only. A two-record group hides it
        // at position 1.
        if (data.size() - 1 == holder.getLayoutPosition()) {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        // Type and deal are set exactly as given, with no no-data fallback like the batch adapter
        // uses.
        tv_individual_number.setText("个体号：" + item.getIndividualNumber());
        tv_house_name.setText(item.getHouseName());
        tv_death_type.setText(item.getType());
        tv_deal.setText(item.getDeal());

        // Only the exact label "未提交" counts as unsubmitted. It shows a red number and status plus
        // the submit, edit and delete buttons. Any other label is drawn as submitted, with only
        // reverse-submit visible.
        if (item.getAudit_mark_nm().equals("未提交")) {
            tv_audit_status.setText("未提交");
            tv_individual_number.setTextColor(context.getColor(R.color.color_FF2929));
            tv_audit_status.setTextColor(context.getColor(R.color.color_FF0808));

            iv_anti_submit.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_update.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.VISIBLE);
        } else {
            // The status text is set to the submitted label here, whatever audit_mark_nm actually
            // held.
            tv_audit_status.setText("已提交");
            tv_individual_number.setTextColor(context.getColor(R.color.color_333333));
            tv_audit_status.setTextColor(context.getColor(R.color.color_4CB4FA));

            iv_anti_submit.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);
            btn_update.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
        }
    }

}
