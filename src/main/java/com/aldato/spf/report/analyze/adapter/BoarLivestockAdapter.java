/*
 * Binds each BoarBean to a row holding a colored marker and a name. The marker's background
 * drawable is picked from the bean's numeric type code.
 */
package com.aldato.spf.report.analyze.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.report.analyze.bean.BoarBean;

import java.util.List;

public class BoarLivestockAdapter extends BaseQuickAdapter<BoarBean, BaseViewHolder> {

    private Context context;

    public BoarLivestockAdapter(Context context, int layoutResId, List<BoarBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, BoarBean item) {
        AppCompatImageView iv = holder.getView(R.id.iv);
        AppCompatTextView tv_pig_name = holder.getView(R.id.tv_pig_name);

        // Only codes 1 and 2 set a background. Any other code sets none, so a recycled row view
        // keeps the drawable it showed for its previous item.
        if (item.getType() == 1) {
            iv.setBackgroundResource(R.drawable.shape_boar_livestock_1);
        } else if (item.getType() == 2) {
            iv.setBackgroundResource(R.drawable.shape_total_livestock_fat);
        }

        tv_pig_name.setText(item.getName());
    }
}
