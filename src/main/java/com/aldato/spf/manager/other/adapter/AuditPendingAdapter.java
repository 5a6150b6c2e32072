/*
 * Binds pending audit entries into list rows. Each row shows the maker, document number, batch
 * number, death date and submit date behind fixed label prefixes, plus a check icon drawn from the
 * item's isCheck flag.
 */
package com.aldato.spf.manager.other.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.manager.other.bean.AuditPending;

import java.util.List;

public class AuditPendingAdapter extends BaseQuickAdapter<AuditPending, BaseViewHolder> {

    /**
     * Same list object handed to the base adapter; convert uses its size to find the last row.
     */
    private List<AuditPending> list;
    private Context context;

    public AuditPendingAdapter(Context context, int layoutResId, List<AuditPending> data) {
        super(layoutResId, data);
        this.context = context;
        list = data;
        // Registers the check icon as a child-click view, so taps on it are reported through the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.iv_check);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder holder, AuditPending item) {
        AppCompatImageView iv_check = holder.getView(R.id.iv_check);
        AppCompatTextView tv_document_maker = holder.getView(R.id.tv_document_maker);
        AppCompatTextView tv_document_no = holder.getView(R.id.tv_document_no);
        AppCompatTextView tv_batch_no = holder.getView(R.id.tv_batch_no);
        AppCompatTextView tv_death_date = holder.getView(R.id.tv_death_date);
        AppCompatTextView tv_submit_date = holder.getView(R.id.tv_submit_date);
        View view_top = holder.getView(R.id.view_top);
        View view_bottom = holder.getView(R.id.view_bottom);
        // The top spacer shows only on the first row and the bottom spacer only on the last; with
        // 3 items, position 0 gets the top one and position 2 the bottom one, and a single-item
        // list shows both.
        if (holder.getLayoutPosition() == 0) {
            view_top.setVisibility(View.VISIBLE);
        } else {
            view_top.setVisibility(View.GONE);
        }
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            view_bottom.setVisibility(View.GONE);
        }
        tv_document_maker.setText("制单人：" + item.getDocumentMaker());
        tv_document_no.setText("单据编号：" + item.getDocumentNo());
        tv_batch_no.setText("批次编号：" + item.getBatchNo());
        tv_death_date.setText("死亡日期：" + item.getDeathDate());
        tv_submit_date.setText("提交日期：" + item.getSubmitDate());
        // The selected state and the icon image both follow isCheck, so flipping the flag and
        // rebinding the row updates the icon.
        iv_check.setSelected(item.isCheck());
        if (item.isCheck()) {
            iv_check.setImageResource(R.mipmap.ic_audit_checked);
        } else {
            iv_check.setImageResource(R.mipmap.ic_audit_check);
        }
    }

}
