/*
 * Binds each EverydayAmount row to a colored circle and a label chosen from its backFat string.
 * The list library calls convert once per row it shows, and convert looks up the iv and tv_name
 * views, so the layout passed as layoutId must contain both ids.
 */
package com.aldato.spf.charts.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.charts.bean.EverydayAmount;

import java.util.List;

public class BFTrendAdapter extends BaseQuickAdapter<EverydayAmount, BaseViewHolder> {
    private Context context;

    public BFTrendAdapter(Context context, int layoutId, @Nullable List<EverydayAmount> data) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, EverydayAmount item) {
        AppCompatImageView iv = (AppCompatImageView) holder.getView(R.id.iv);
        AppCompatTextView tv_name = (AppCompatTextView)holder.getView(R.id.tv_name);
        // The switch needs a non-null backFat. Values "1" to "5" each pick their own circle
        // drawable and a label ending in the same digit. Any other value sets neither view, so a
        // reused row keeps what it last showed.
        String backFat = item.getBackFat();
        switch (backFat){
            case "1":
                iv.setBackgroundResource(R.drawable.shape_circle_bft_1);
                tv_name.setText("背膘1");
                break;
            case "2":
                iv.setBackgroundResource(R.drawable.shape_circle_bft_2);
                tv_name.setText("背膘2");

                break;
            case "3":
                iv.setBackgroundResource(R.drawable.shape_circle_bft_3);
                tv_name.setText("背膘3");

                break;
            case "4":
                iv.setBackgroundResource(R.drawable.shape_circle_bft_4);
                tv_name.setText("背膘4");

                break;
            case "5":
                iv.setBackgroundResource(R.drawable.shape_circle_bft_5);
                tv_name.setText("背膘5");

                break;
        }
    }

}
