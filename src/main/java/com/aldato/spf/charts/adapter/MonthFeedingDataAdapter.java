/*
 * Renders one row per YMD record: a house-type name, a progress bar showing the record's share of
 * a shared total, and the amount divided by 1000 with a t suffix. The constructor keeps the data
 * list for the divider check and the total for the share, and convert reads both on every bind.
 * The total must be non-zero for the share to mean anything.
 */
package com.aldato.spf.charts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.util.DBLog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.charts.bean.YMD;

import java.math.BigDecimal;
import java.util.List;

public class MonthFeedingDataAdapter extends BaseQuickAdapter<YMD, BaseViewHolder> {
    private Context context;
    private List<YMD> list;
    /**
     * This is the denominator for every row's bar. It is read through floatValue, so digits beyond
     * float precision are lost in the share.
     */
    private BigDecimal total;

    public MonthFeedingDataAdapter(Context context, int layoutId, @Nullable List<YMD> data,BigDecimal total) {
        super(layoutId, data);
        this.context = context;
        this.list = data;
        this.total = total;
    }

    @Override
    public void convert(BaseViewHolder holder, YMD item) {
        AppCompatTextView tv_name = (AppCompatTextView)holder.getView(R.id.tv_name);
        ProgressBar progress_bar = (ProgressBar)holder.getView(R.id.progress_bar);
        AppCompatTextView tv_weight = (AppCompatTextView)holder.getView(R.id.tv_weight);

        View view_line = holder.getView(R.id.view_line);
        // Hides the divider only on the row whose position equals the last index of the
        // constructor's list. The field is never reassigned, so the check always follows that
        // reference.
        if (holder.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        progress_bar.setMax(100);

        String houseType = item.getHouseType();
        // Codes outside the five cases blank the name but set no progress drawable, so a recycled
        // bar keeps its previous one.
        switch (houseType){
            case "531179":

                tv_name.setText(context.getString(R.string.text_phs));
                progress_bar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_month_feeding_data_01));
                break;
            case "500286":
                tv_name.setText(context.getString(R.string.text_fms));
                progress_bar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_month_feeding_data_02));
                break;
            case "500287":
                tv_name.setText(context.getString(R.string.text_bys));
                progress_bar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_month_feeding_data_03));

                break;
            case "500289":
                tv_name.setText(context.getString(R.string.text_hbs));
                progress_bar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_month_feeding_data_04));
                break;
            case "513419":
                tv_name.setText(context.getString(R.string.text_gzz));

                progress_bar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_month_feeding_data_05));

                break;
            default:
                tv_name.setText("");
                break;
        }

        BigDecimal amounts = item.getAmounts();
        // The share uses only the whole-number part of amounts, so an amount below 1 counts as
        // zero. Example: amounts 2500 with total 10000 gives 2500 / 10000 * 100 = 25. The int cast
        // truncates, so 24.9 becomes 24, and a result of exactly 99 is drawn as a full bar.
        if(amounts!=null && amounts.longValue()!=0){
            int progress = (int) (amounts.longValue() * 1.F / total.floatValue() * 100);
            DBLog.w("progress",progress+"");
            if(progress==99){
                progress_bar.setProgress(100);
            }else {
                progress_bar.setProgress(progress);
            }
        }else {
            progress_bar.setProgress(0);
        }
        // A null amount shows as zero here. Division is to three decimals with half-up rounding,
        // then trailing zeros are dropped: 2500 gives 2.500, shown as "2.5t", and 1234567 shows as
        // "1234.567t".
        BigDecimal amount = item.getAmounts() != null ? item.getAmounts() : BigDecimal.ZERO;
        BigDecimal valueT = amount.divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
        tv_weight.setText(String.format("%st", valueT.stripTrailingZeros().toPlainString()));
    }

}
