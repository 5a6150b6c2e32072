/*
 * Binds Stock rows into a BaseQuickAdapter list, showing each stock's name and number, a coloured
 * circle chosen by its name, and a divider under every row but the last. The adapter keeps its own
 * reference to the list it was given so that convert can tell which row is last.
 */
package com.aldato.spf.start.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.bean.Stock;

import java.util.List;

public class StockAdapter extends BaseQuickAdapter<Stock, BaseViewHolder> {
    private Context context;
    private List<Stock> list;

    public StockAdapter(Context context, int layoutId, List<Stock> list) {
        super(layoutId, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public void convert(BaseViewHolder helper, Stock item) {
        AppCompatImageView iv = helper.getView(R.id.iv);
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        AppCompatTextView tv_number = helper.getView(R.id.tv_number);
        View view_line = helper.getView(R.id.view_line);

        // This row's layout position is compared with the list size, so in a list of 4 the divider
        // is hidden only at position 3.
        int position = helper.getLayoutPosition();

        if (position == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        String name = item.getName();
        // Each of the six known names picks its own circle background; any other name sets
        // nothing, so the image keeps the background it already had.
        switch (name) {
            case "乳猪":
                iv.setBackgroundResource(R.drawable.stock_solid_circle_1_bg);
                break;
            case "保育猪":
                iv.setBackgroundResource(R.drawable.stock_solid_circle_2_bg);
                break;
            case "育肥猪":
                iv.setBackgroundResource(R.drawable.stock_solid_circle_3_bg);
                break;
            case "后备猪":
                iv.setBackgroundResource(R.drawable.stock_solid_circle_4_bg);
                break;
            case "种公猪":
                iv.setBackgroundResource(R.drawable.stock_solid_circle_5_bg);
                break;
            case "种母猪":
                iv.setBackgroundResource(R.drawable.stock_solid_circle_6_bg);
                break;
        }

        tv_name.setText(item.getName());
        tv_number.setText(item.getNumber());
    }
}
