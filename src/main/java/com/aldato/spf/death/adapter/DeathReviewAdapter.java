/*
 * Binds death-review records into list rows with load-more support, and registers tv_review so
 * taps on it go to the hosting screen's child-click listener. convert fills each row: an
 * identifier label chosen by z_type, the date, dorm, approver and review status, plus a user name
 * from the application singleton. z_lead_audits picks the status colour and the tv_review button
 * style. The divider is hidden on the last row by comparing the layout position with the size of
 * the list given to the constructor, so that list must stay the one the adapter shows.
 */
package com.aldato.spf.death.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.death.bean.DeathReviewBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class DeathReviewAdapter extends BaseQuickAdapter<DeathReviewBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    private List<DeathReviewBean> list;

    public DeathReviewAdapter(Context context, int layoutResId, List<DeathReviewBean> list) {
        super(layoutResId, list);
        this.context = context;
        this.list = list;

        // Registered ids are routed to the child-click listener rather than the item-click
        // listener, so the review button can be handled apart from the row.
        addChildClickViewIds(R.id.tv_review);
    }

    @Override
    public void convert(BaseViewHolder holder, DeathReviewBean item) {
        AppCompatTextView tv_id = holder.getView(R.id.tv_id);
        AppCompatTextView tv_review = holder.getView(R.id.tv_review);
        AppCompatTextView tv_date = holder.getView(R.id.tv_date);
        AppCompatTextView tv_house_name = holder.getView(R.id.tv_house_name);
        AppCompatTextView tv_zdr = holder.getView(R.id.tv_zdr);
        AppCompatTextView tv_review_status = holder.getView(R.id.tv_review_status);
        AppCompatTextView tv_user = holder.getView(R.id.tv_user);
        AppCompatTextView view_line = holder.getView(R.id.view_line);
        // For a five-item list, position 4 hides the divider and positions 0 to 3 show it; both
        // branches are set because rows are recycled.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        // z_type 1 shows the individual number, 2 the batch number and 3 a fixed label; any other
        // value sets no text here.
        switch (item.getZ_type()) {
            case 1:
                tv_id.setText(String.format("个体号：%s", item.getZ_one_no_nm()));
                break;
            case 2:
                tv_id.setText(String.format("批次号：%s", item.getZ_batch_nm()));
                break;
            case 3:
                tv_id.setText("后备猪");
                break;
        }
        tv_date.setText(item.getZ_die_date());
        tv_house_name.setText(item.getZ_dorm_nm());
        tv_zdr.setText(item.getZ_approve_staff_nm());
        // Only 0 gets the filled white-text "审核" button; every other value gets the grey "消单"
        // style, while the status text itself comes from z_lead_audits_nm either way.
        if (item.getZ_lead_audits() == 0) {
            tv_review_status.setTextColor(ContextCompat.getColor(context, R.color.color_s_w));
            tv_review.setBackgroundResource(R.drawable.shape_20);
            tv_review.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_review.setText("审核");
        } else {
            tv_review_status.setTextColor(ContextCompat.getColor(context, R.color.color_z_c));
            tv_review.setBackgroundResource(R.drawable.shape_20_1);
            tv_review.setTextColor(ContextCompat.getColor(context, R.color.color_8A8A8A));
            tv_review.setText("消单");
        }
        tv_review_status.setText(item.getZ_lead_audits_nm());
        // Every row shows the same name; getUser_2() must return a user, or getName() throws.
        tv_user.setText(SmartPigFamilyApplication.getInstance().getUser_2().getName());

    }
}
