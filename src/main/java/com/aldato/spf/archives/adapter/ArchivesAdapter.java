/*
 * Binds one PigFiles record to a list row. It sets the record code, a result text, a status label
 * in its own color, and a dorm line that carries either the view code or a pending marker. It also
 * toggles the top and bottom spacer views and the ll_change panel. The base adapter calls convert
 * for each bound position. The list passed to the constructor is kept so convert can tell which
 * row is last. LoadMoreModule lets the base adapter append further pages to the same list.
 */
package com.aldato.spf.archives.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.archives.bean.PigFiles;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ArchivesAdapter extends BaseQuickAdapter<PigFiles, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * Used only to find the last row, so it has to be the list this adapter displays. A null list
     * makes convert throw on its size check.
     */
    private List<PigFiles> list;

    public ArchivesAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<PigFiles> data) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, PigFiles item) {
        // Rows are recycled, so each bind sets every text and visibility again instead of trusting
        // the layout defaults.
        View view_top = helper.getView(R.id.view_top);
        View view_bottom = helper.getView(R.id.view_bottom);
        view_top.setVisibility(View.VISIBLE);
        LinearLayout ll_change = helper.getView(R.id.ll_change);
        ll_change.setVisibility(View.GONE);
        AppCompatTextView tv_status = helper.getView(R.id.tv_status);
        AppCompatTextView tv_result_1 = helper.getView(R.id.tv_result_1);
        AppCompatTextView tv_address = helper.getView(R.id.tv_address);
        helper.setText(R.id.tv_code, item.getZ_one_no());
        // The bottom spacer shows only under the final row. With 5 items, position 4 shows it and
        // positions 0 to 3 hide it.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            view_bottom.setVisibility(View.GONE);
        }
        tv_result_1.setText(item.getZ_dq_tc());
        String status = item.getZ_dq_status_nm();
        // Each listed status is shown in parentheses with its own color. Any other value leaves
        // tv_status empty.
        tv_status.setText("");
        if (StringUtils.isNotEmpty(status)) {
            switch (status) {
                case "在场":
                    tv_status.setText("(在场)");
                    tv_status.setTextColor(context.getColor(R.color.color_z_c));
                    break;
                case "死亡":
                    tv_status.setText("(死亡)");
                    tv_status.setTextColor(context.getColor(R.color.color_s_w));
                    break;
                case "淘汰":
                    tv_status.setText("(淘汰)");
                    tv_status.setTextColor(context.getColor(R.color.color_t_t));
                    break;
                case "转出":
                    tv_status.setText("(转出)");
                    tv_status.setTextColor(context.getColor(R.color.color_zh_c));
                    break;
                case "后备":
                    tv_status.setText("(后备)");
                    tv_status.setTextColor(context.getColor(R.color.color_h_b));
                    break;
                case "怀孕":
                    tv_status.setText("(怀孕)");
                    tv_status.setTextColor(context.getColor(R.color.color_h_y));
                    break;
                case "哺乳":
                    tv_status.setText("(哺乳)");
                    tv_status.setTextColor(context.getColor(R.color.color_b_r));
                    break;
                case "空怀":
                    tv_status.setText("(空怀)");
                    tv_status.setTextColor(context.getColor(R.color.color_k_h));
                    break;
                case "其它":
                    tv_status.setText("(其它)");
                    tv_status.setTextColor(context.getColor(R.color.color_q_t));
                    break;
                case "断奶":
                    tv_status.setText("(断奶)");
                    tv_status.setTextColor(context.getColor(R.color.color_d_n));
                    break;
                case "已售":
                    tv_status.setText("(已售)");
                    tv_status.setTextColor(context.getColor(R.color.color_y_s));
                    break;
            }
        }
        // A sex value of exactly "1" hides ll_change, and any other non-null value shows it. A
        // null value throws here, because equals is called on it.
        if (item.getZ_sex().equals("1")) {
            ll_change.setVisibility(View.GONE);
        } else {
            ll_change.setVisibility(View.VISIBLE);
        }
        // With a null or empty view code, a dorm "A1" shows as "A1 - 待绑定". With view code "V12" it
        // shows as "A1 - V12".
        if (TextUtils.isEmpty(item.getViewCode())) {
            tv_address.setText(String.format("%s - 待绑定", item.getZ_dq_dorm_nm()));
        } else {
            tv_address.setText(String.format("%s - %s", item.getZ_dq_dorm_nm(), item.getViewCode()));
        }
    }
}
