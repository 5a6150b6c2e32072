/*
 * Binds one batch-maintenance detail row: the batch id through the text_batch_no format string,
 * the house, pig type, in-pen day age and audit state, under four fixed Chinese captions. The
 * visible controls follow the state text. Only 未提交 shows the red status row with submit, edit and
 * delete; any other state shows only the un-submit icon. No click listeners are attached here.
 */
package com.aldato.spf.manager.other.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.BatchMaintenanceDetail;

import java.util.List;

public class BatchMaintenanceChildAdapter extends BaseQuickAdapter<BatchMaintenanceDetail, BaseViewHolder> {

    private Context context;
    /**
     * Kept only so convert can tell which row is last.
     */
    private List<BatchMaintenanceDetail> list;

    public BatchMaintenanceChildAdapter(Context context, int resId, List<BatchMaintenanceDetail> data) {
        super(resId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder holder, BatchMaintenanceDetail bean) {

        // The batch id is written into the tv_individual_number view.
        TextView tv_number = holder.getView(R.id.tv_individual_number);
        TextView tv1 = holder.getView(R.id.tv1);
        TextView tv2 = holder.getView(R.id.tv2);
        TextView tv3 = holder.getView(R.id.tv3);
        TextView tv4 = holder.getView(R.id.tv4);
        TextView tv_house_name = holder.getView(R.id.tv_house_name);
        TextView tv_death_type = holder.getView(R.id.tv_death_type);
        TextView tv_deal = holder.getView(R.id.tv_deal);
        TextView tv_audit_status = holder.getView(R.id.tv_audit_status);
        LinearLayout ll_status = holder.getView(R.id.ll_status);
        AppCompatTextView view_line = holder.getView(R.id.view_line);
        //提交，反提交，修改，删除
        ImageView iv_anti_submit = holder.getView(R.id.iv_anti_submit);
        ImageView btn_submit = holder.getView(R.id.btn_submit);
        ImageView btn_update = holder.getView(R.id.btn_update);
        ImageView btn_delete = holder.getView(R.id.btn_delete);

        // Hides the divider only on the last position, and sets it in both branches for recycled
        // holders.
        if (list.size() - 1 == holder.getLayoutPosition()) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        // text_batch_no is a format string that takes the id as its argument.
        tv_number.setText(context.getString(R.string.text_batch_no, bean.getId()));
        // Captions for house or pen, pig type, in-pen day age and audit status. In this layout,
        // tv_death_type holds the pig type and tv_deal holds the day age.
        tv1.setText("舍栏：");
        tv2.setText("猪只类型：");
        tv3.setText("进栏日龄：");
        tv4.setText("审核状态：");

        tv_house_name.setText(bean.getHouse());
        tv_death_type.setText(bean.getPigType());
        tv_deal.setText(bean.getDayAge());

        //设置提交选项显示效果
        if (bean.getState().equals("未提交")) {
            // getState must not be null, because equals is called on it.
            tv_audit_status.setTextColor(context.getColor(R.color.color_FF0808));
            ll_status.setVisibility(View.VISIBLE);
            iv_anti_submit.setVisibility(View.GONE);
            btn_submit.setVisibility(View.VISIBLE);
            btn_update.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.VISIBLE);
        } else {
            ll_status.setVisibility(View.GONE);
            iv_anti_submit.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);
            btn_update.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
        }

        // Set after the branch; for a submitted state, the row holding it is hidden.
        tv_audit_status.setText(bean.getState());
    }

}
