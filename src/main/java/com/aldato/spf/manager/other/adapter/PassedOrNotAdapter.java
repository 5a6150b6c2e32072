/*
 * Shows audit-review records with their pass state, document maker, document number, batch number
 * and audit date. Position decides the spacers: the top view shows only on the first row and the
 * bottom view only on the last. A state of 0 is shown as not passed in red, and any other state as
 * passed in blue.
 */
package com.aldato.spf.manager.other.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.AuditReviewed;

import java.util.List;

/**
 * 审核记录是否通过
 */
public class PassedOrNotAdapter extends BaseQuickAdapter<AuditReviewed, BaseViewHolder> {

    private Context context;
    /**
     * Only read to check whether a row is the last one.
     */
    private List<AuditReviewed> list;

    public PassedOrNotAdapter(Context context, int layoutResId, @Nullable List<AuditReviewed> lists) {
        super(layoutResId, lists);
        this.context = context;
        this.list = lists;
    }

    /**
     * Label prefixes are joined to values with string concatenation instead of resource strings
     * with placeholders.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, AuditReviewed auditReviewed) {
        AppCompatTextView tv_state = holder.getView(R.id.tv_state);
        AppCompatTextView tv_document_maker = holder.getView(R.id.tv_document_maker);
        AppCompatTextView tv_document_no = holder.getView(R.id.tv_document_no);
        AppCompatTextView tv_batch_no = holder.getView(R.id.tv_batch_no);
        AppCompatTextView tv_audit_date = holder.getView(R.id.tv_audit_date);
        View view_top = holder.getView(R.id.view_top);
        View view_bottom = holder.getView(R.id.view_bottom);
        // With a single item, position 0 is both first and last, so both the top and bottom views
        // show.
        if (holder.getLayoutPosition() == 0) {
            view_top.setVisibility(View.VISIBLE);
        } else {
            view_top.setVisibility(View.GONE);
        }
        // With 4 items, only position 3 shows the bottom view.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            view_bottom.setVisibility(View.GONE);
        }
        // Only 0 is treated as not passed; 1 or any other value shows as passed.
        if (auditReviewed.getState() == 0) {
            tv_state.setText("未通过");
            tv_state.setTextColor(ContextCompat.getColor(context, R.color.color_FF3434));
        } else {
            tv_state.setText("已通过");
            tv_state.setTextColor(ContextCompat.getColor(context, R.color.color_4CB4FA));
        }
        // String concatenation shows a null value as the text "null" after the label.
        tv_document_maker.setText("制单人：" + auditReviewed.getDocumentMaker());
        tv_document_no.setText("单据编号：" + auditReviewed.getDocumentNo());
        tv_batch_no.setText("批次编号：" + auditReviewed.getBatchNo());
        tv_audit_date.setText("审核日期：" + auditReviewed.getAuditDate());
    }

}
