/*
 * Draws a timeline of manual feeding records, one entry per ManualBlankingHistoryBean, each with a
 * summary line and a nested list of its sub-records rendered by ManualBlankingHistorySubVoAdapter.
 * The top connector is hidden for the first entry. The vertical line below the dot is hidden for
 * the last or only entry, and for the others its height is stretched to span the nested rows. The
 * nested adapter receives the record's houseId and batch so its rows can open the detail screen.
 */
package com.aldato.spf.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.StringUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.device.bean.ManualBlankingHistoryBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ManualBlankingHistoryAdapter extends BaseQuickAdapter<ManualBlankingHistoryBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private List<ManualBlankingHistoryBean> data;

    public ManualBlankingHistoryAdapter(Context context, int layoutRelationId, List<ManualBlankingHistoryBean> data) {
        super(layoutRelationId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ManualBlankingHistoryBean item) {

        View view_top = helper.getView(R.id.view_top);
        AppCompatImageView view = helper.getView(R.id.iv_circle);
        View view_line = helper.getView(R.id.view_line);
        AppCompatTextView tv_date = helper.getView(R.id.tv_date);
        RecyclerView rv_list = helper.getView(R.id.rv_list);

        if (helper.getLayoutPosition() == 0) {
            view_top.setVisibility(View.INVISIBLE);
        } else {
            view_top.setVisibility(View.VISIBLE);
        }

        // With a single record, position 0 is also the last, so the line is hidden; the inner
        // check handles longer lists.
        if (data.size() == 1) {
            view_line.setVisibility(View.GONE);
        } else {
            if (helper.getLayoutPosition() == data.size() - 1) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
                // Runs only when the line is visible, which is the case for any entry that is not
                // the last.
                dynamic(item, view_line);
            }
        }


        // The amount is divided by 1000 to two decimal places with HALF_UP before the kg suffix is
        // added, so "12345" becomes 12.35, which StringUtil.compareNumber then turns into the
        // displayed text.
        if (!TextUtils.isEmpty(item.getAmount())) {
            BigDecimal bigDecimal = StringUtil.getBigDecimal(item.getAmount());
            BigDecimal divide = bigDecimal.divide(StringUtil.getBigDecimal("1000"), 2, RoundingMode.HALF_UP);
            String value = StringUtil.compareNumber(divide);
            tv_date.setText(String.format("%s  %s  %s个  %skg", item.getFeedTime(),item.getOperator(),item.getNumber(), value));
        } else {
            // Clears the text so a recycled view does not keep a previous record's summary.
            tv_date.setText("");
        }

        // Built anew on every bind from this record's sub-records, house id and batch.
        ManualBlankingHistorySubVoAdapter adapter = new ManualBlankingHistorySubVoAdapter(context, R.layout.item_manual_blanking_detail_history, item.getSubVos(), item.getHouseId(), item.getBatch());
        rv_list.setAdapter(adapter);
    }


    /**
     * Sizes the connector line to the nested list: each sub-record adds 44dp plus 10dp, so 3
     * sub-records give 162dp, converted to pixels through StringUtil.dp2px. The cast requires the
     * line's parent to be a LinearLayout.
     */
    private void dynamic(ManualBlankingHistoryBean info, View view_line) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view_line.getLayoutParams();
        linearParams.height = info.getSubVos().size() * StringUtil.dp2px(context, 44) + info.getSubVos().size() * StringUtil.dp2px(context, 10) ;
        view_line.setLayoutParams(linearParams);
    }
}
