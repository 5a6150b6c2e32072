/*
 * Binds one list of either warning or work reminders: each row shows the content on the left and
 * the value on the right, and the type given at construction picks the right-hand colours and
 * background.
 */
package com.aldato.spf.early.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.early.bean.EarlyTipsBean;

import java.util.List;

/**
 * description: 预警列表 & 工作预警
 */
public class EarlyTipsAdapter extends BaseQuickAdapter<EarlyTipsBean, BaseViewHolder> {

    private Context context;
    private int type;

    public EarlyTipsAdapter(Context context, int layoutResId, List<EarlyTipsBean> data, int type) {
        super(layoutResId, data);
        this.context = context;
        // Only 1 gives the warning style; every other value falls through to the work-reminder
        // style.
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, EarlyTipsBean item) {
        View view_top = helper.getView(R.id.view_top);
        View view_bottom = helper.getView(R.id.view_bottom);
        AppCompatTextView tv_left = helper.getView(R.id.tv_left);
        AppCompatTextView tv_right = helper.getView(R.id.tv_right);

        // 左
        tv_left.setText(item.getZ_warn_content());
        // 右
        tv_right.setText(String.valueOf(item.getZ_value()));

        // 第一个显示top，其余隐藏top
        if(helper.getLayoutPosition() == 0){
            // Both branches set visibility because a recycled holder keeps the state of the row it
            // last showed.
            view_top.setVisibility(View.VISIBLE);
        } else{
            view_top.setVisibility(View.GONE);
        }

        if(type == 1){ // 预警
            tv_right.setTextColor(context.getColor(R.color.white));
            tv_right.setBackgroundResource(R.drawable.early_tips_bg);
        } else{// 工作提示
            tv_right.setTextColor(context.getColor(R.color.text_color_8A8A8A));
            tv_right.setBackgroundResource(R.drawable.work_tips_bg);
        }
    }
}
