/*
 * Binds one row of a tower report list: the day text, the remaining-material amount, and a change
 * line. The change line's label, value and color depend on whether the row records an addition or
 * a usage. Every text view is set on every bind, and the change line's color is set in every
 * branch, so recycled rows never keep a previous item's text or color.
 */
package com.aldato.spf.tower.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.tower.model.TowerReportDetailBean;

import assess.ebicom.com.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class TowerReportChildAdapter extends BaseQuickAdapter<TowerReportDetailBean, BaseViewHolder> {

    private Context context;
    private List<TowerReportDetailBean> list;

    public TowerReportChildAdapter(Context context, int layoutResId, @Nullable List<TowerReportDetailBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder holder, TowerReportDetailBean towerBean) {
        AppCompatTextView tv_time = holder.getView(R.id.tv_time);
        AppCompatTextView tv_yl = holder.getView(R.id.tv_yl);
        AppCompatTextView tv_change = holder.getView(R.id.tv_change);
        AppCompatImageView iv_tower_cover = holder.getView(R.id.iv_tower_cover);
        View view_line_top = holder.getView(R.id.view_line_top);

        tv_time.setText(towerBean.getDayStr());
        // A missing surplus shows the shared no-data string instead of an empty label.
        if (StringUtil.isNotEmpty(towerBean.getSurplus())) {
            tv_yl.setText(String.format("余料：%s", towerBean.getSurplus()));
        } else {
            tv_yl.setText(context.getString(R.string.have_not_data));
        }
        BigDecimal modified = towerBean.getModified();

        if (StringUtil.isNotEmpty(modified)) {
            if (towerBean.isAdd()) {
                // compareTo is used rather than equals so zero matches whatever its scale: 0.00
                // compares equal to ZERO, while equals would treat it as different and the row
                // would show "0.00 T".
                if (modified.compareTo(BigDecimal.ZERO) == 0) {
                    tv_change.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    tv_change.setText(String.format("加料：%s", context.getString(R.string.have_not_data)));
                } else {
                    tv_change.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));
                    // The amount is printed through BigDecimal's string form with a tonne suffix,
                    // so 1.50 appears as "1.50 T" with its scale kept.
                    tv_change.setText(String.format("加料：%s T", modified));
                }
            } else {
                if (modified.compareTo(BigDecimal.ZERO) == 0) {
                    tv_change.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    tv_change.setText(String.format("用料：%s", context.getString(R.string.have_not_data)));
                } else {
                    tv_change.setTextColor(ContextCompat.getColor(context, R.color.color_FABC14));
                    tv_change.setText(String.format("用料：%s T", modified));
                }
            }
        } else {
            // With no change value at all, the row shows the no-data string in the usage color,
            // unlike the zero cases above, which use the default text color.
            tv_change.setText(context.getString(R.string.have_not_data));
            tv_change.setTextColor(ContextCompat.getColor(context, R.color.color_FABC14));
        }
    }
}
