/*
 * Binds feeding-record summaries into a list that implements the library's load-more module, and
 * picks each row's actions from its audit mark. A mark of 0 means unsubmitted: submit and delete
 * are shown, anti-submit is hidden and the status is red; any other value shows only anti-submit
 * and a grey "submitted" status. The four action icons are child click targets, so handling them
 * is up to the listener set on the adapter, which finds the record by position. The update icon's
 * visibility is never changed here, so it stays as the layout defines it.
 */
package com.aldato.spf.manager.other.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.FeedingRecordsBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * Implementing LoadMoreModule makes the library attach its load-more support to this adapter.
 */
public class FeedingRecordsAdapter extends BaseQuickAdapter<FeedingRecordsBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Only compared with the layout position to hide the last divider.
     */
    private List<FeedingRecordsBean> list;

    public FeedingRecordsAdapter(Context context, int layoutResId, @Nullable List<FeedingRecordsBean> lists) {
        super(layoutResId, lists);
        this.context = context;
        this.list = lists;
        // Clicks on these four icons reach the adapter's child click listener, whether or not the
        // icon is currently visible.
        addChildClickViewIds(R.id.iv_anti_submit,R.id.iv_submit,R.id.iv_update,R.id.iv_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FeedingRecordsBean recordsBean) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_farm_name = holder.getView(R.id.tv_farm_name);
        TextView tv_feeding_object = holder.getView(R.id.tv_feeding_object);
        TextView tv_feed_type = holder.getView(R.id.tv_feed_type);
        TextView tv_feeding_amount = holder.getView(R.id.tv_feeding_amount);
        TextView tv_total_number = holder.getView(R.id.tv_total_number);
        TextView tv_executor = holder.getView(R.id.tv_executor);
        TextView tv_status = holder.getView(R.id.tv_status);
        ImageView iv_anti_submit = holder.getView(R.id.iv_anti_submit);
        ImageView iv_submit = holder.getView(R.id.iv_submit);
        // Not changed during binding, unlike the other three action icons.
        ImageView view = holder.getView(R.id.iv_update);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        AppCompatTextView view_line = holder.getView(R.id.view_line);
        // With 10 records, only position 9 hides the divider.
        if (list.size() - 1 == holder.getLayoutPosition()) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        // Only 0 counts as unsubmitted; 1, 2 or any other value takes the submitted branch.
        if (recordsBean.getAudit_mark() == 0) {
            iv_anti_submit.setVisibility(View.GONE);
            iv_submit.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
            tv_status.setTextColor(context.getColor(R.color.color_FF0808));
            tv_status.setText(context.getString(R.string.text_submit));
        } else {
            iv_anti_submit.setVisibility(View.VISIBLE);
            iv_submit.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
            tv_status.setTextColor(context.getColor(R.color.color_333333));
            tv_status.setText(context.getString(R.string.text_submitted));
        }
        // The line name gets a literal label prefix through %s, while the other fields are set
        // without a label.
        tv_name.setText(String.format("料线名称：%s", recordsBean.getZ_stockline_nm()));
        tv_date.setText(recordsBean.getZ_feed_date());
        tv_farm_name.setText(recordsBean.getZ_org_nm());
        tv_feeding_object.setText(recordsBean.getZ_feed_type_nm());
        tv_feed_type.setText(recordsBean.getZ_forage_type_nm());
        tv_feeding_amount.setText(recordsBean.getZ_forage_cm());
        tv_total_number.setText(recordsBean.getZ_forage_cts());
        tv_executor.setText(recordsBean.getZ_zxr_nm());
    }

}
