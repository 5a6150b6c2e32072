/*
 * Fills each report row with a MeasurementResult's column position, ear number and back-fat value,
 * and shows the have_not_data string in place of any value that is null or empty. The divider line
 * is hidden on the final row so the list doesn't end with a separator.
 */
package com.aldato.spf.backfat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.backfat.bean.MeasurementResult;

import java.util.List;

public class MeasurementReportAdapter extends BaseQuickAdapter<MeasurementResult, BaseViewHolder> {
    private Context                   context;
    /**
     * The same list object handed to the base adapter, used only to find the last row.
     */
    private List<MeasurementResult>   list;


    public MeasurementReportAdapter(Context context, int layoutResId, List<MeasurementResult> data) {
        super(layoutResId, data);

        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder holder, MeasurementResult item) {
        AppCompatTextView tvFieldCode = holder.getView(R.id.tv_field_code);
        AppCompatTextView tvEarNumber = holder.getView(R.id.tv_ear_number);
        AppCompatTextView tvBackFat = holder.getView(R.id.tv_back_fat);
        AppCompatTextView tvBackFatStage = holder.getView(R.id.tv_back_fat_stage);
        View viewLine = holder.getView(R.id.view_line);

        // With 5 results, the row at position 4 hides its line and rows 0 to 3 show it. Setting
        // both cases is needed because recycled holders keep their old visibility.
        if (holder.getLayoutPosition() == list.size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        // 赋值
        // 栏位
        if (!TextUtils.isEmpty(item.getColumnPosition())) {
            tvFieldCode.setText(item.getColumnPosition());
        } else {
            tvFieldCode.setText(context.getString(R.string.have_not_data));
        }

        // 耳号
        if (!TextUtils.isEmpty(item.getEarNumber())) {
            tvEarNumber.setText(item.getEarNumber());
        } else {
            tvEarNumber.setText(context.getString(R.string.have_not_data));
        }

        // 背膘
        if (!TextUtils.isEmpty(item.getBackFat())) {
            tvBackFat.setText(item.getBackFat());
        } else {
            tvBackFat.setText(context.getString(R.string.have_not_data));
        }
    }
}
