/*
 * Binds IndNumberBean search results into list rows for a BaseQuickAdapter that also supports
 * load-more paging. The flag given at construction decides which bean fields fill the day-of-age
 * and date columns and which of those two columns are shown. Flag 11 refills the number,
 * ear-number and status columns with other bean fields. After the columns are set, a
 * current-status name from a fixed list replaces the status text with a bracketed label and a
 * matching colour resource, read through the stored Context.
 */
package com.aldato.spf.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.common.bean.IndNumberBean;

import cn.hutool.core.util.ObjectUtil;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class IndividualNumberSearchAdapter extends BaseQuickAdapter<IndNumberBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Chosen once per adapter, so every row of one list uses the same column layout; convert
     * switches on it for each bound row.
     */
    private int flag;
    private String farmName;

    public IndividualNumberSearchAdapter(Context context, int layoutResId, List<IndNumberBean> data, int flag, String farmName) {
        super(layoutResId, data);
        this.context = context;
        this.flag = flag;
        this.farmName = farmName;
    }

    @Override
    public void convert(BaseViewHolder holder, IndNumberBean data) {
        //状态
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_day_of_age = holder.getView(R.id.tv_day_of_age);
        TextView tv_bus_date = holder.getView(R.id.tv_bus_date);

        TextView tv_individual_number = holder.getView(R.id.tv_individual_number);
        TextView tv_ear_number = holder.getView(R.id.tv_ear_number);
        tv_individual_number.setText(data.getZ_one_no());
        tv_ear_number.setText(data.getZ_overbit());
        // Cleared first because a recycled holder keeps the previous row's text; only case 11 and
        // a recognised status below write it again.
        tv_status.setText("");
        //根据 flag 决定各列显示的内容
        switch (flag) {
            // Flag 1 puts the getZ_backfat value in the day-of-age column and hides the date
            // column. Flags with no case, such as 0 or 12, change neither column's text nor
            // visibility.
            case 1:
                tv_day_of_age.setVisibility(View.VISIBLE);
                tv_day_of_age.setText(data.getZ_backfat());
                tv_bus_date.setVisibility(View.GONE);
                break;
            case 2:
                tv_day_of_age.setVisibility(View.VISIBLE);
                tv_bus_date.setVisibility(View.VISIBLE);

                tv_day_of_age.setText(data.getZ_days());
                tv_bus_date.setText(data.getZ_date());
                break;
            // Flags 3, 6, 7, 9 and 10 hide both extra columns, leaving only individual number, ear
            // number and status.
            case 3:
                tv_day_of_age.setVisibility(View.GONE);
                tv_bus_date.setVisibility(View.GONE);

                break;
            case 6:
            case 7:
            case 9:
            case 10:
                tv_day_of_age.setVisibility(View.GONE);
                tv_bus_date.setVisibility(View.GONE);
                break;
            // Flags 4 and 5 show getZ_days in the date column rather than the day-of-age column;
            // flag 8 shows getZ_org_nm there instead.
            case 4:
            case 5:
                tv_day_of_age.setVisibility(View.GONE);
                tv_bus_date.setVisibility(View.VISIBLE);
                tv_bus_date.setText(data.getZ_days());
                break;
            case 8:
                tv_day_of_age.setVisibility(View.GONE);
                tv_bus_date.setVisibility(View.VISIBLE);
                tv_bus_date.setText(data.getZ_org_nm());
                break;
            // The number, ear-number and status columns take getZ_batch_nm, getZ_dorm_nm and
            // getZ_pig_type_nm, and day-of-age takes getZ_qm_zz through String.valueOf. Only this
            // case sets those three columns visible.
            case 11:
                tv_individual_number.setText(data.getZ_batch_nm());
                tv_ear_number.setText(data.getZ_dorm_nm());
                tv_status.setText(data.getZ_pig_type_nm());
                tv_day_of_age.setText(String.valueOf(data.getZ_qm_zz()));
                tv_individual_number.setVisibility(View.VISIBLE);
                tv_ear_number.setVisibility(View.VISIBLE);
                tv_status.setVisibility(View.VISIBLE);
                tv_day_of_age.setVisibility(View.VISIBLE);
                tv_bus_date.setVisibility(View.GONE);
                break;
        }

        // Runs after the flag switch, so a recognised current status overrides tv_status,
        // including the pig-type name set by case 11. Unlisted statuses keep the text set above.
        if (ObjectUtil.isNotEmpty(data.getZ_dq_status_nm())) {

            // Text colour is set only on a match, so an unmatched status leaves whatever colour
            // the view already carries.
            switch (data.getZ_dq_status_nm()) {
                case "在场":
                    tv_status.setText("(在场)");
                    tv_status.setTextColor(context.getColor(R.color.color_z_c));
                    break;
                case "怀孕":
                    tv_status.setText("(怀孕)");
                    tv_status.setTextColor(context.getColor(R.color.color_h_y));
                    break;
                case "哺乳":
                    tv_status.setText("(哺乳)");
                    tv_status.setTextColor(context.getColor(R.color.color_b_r));
                    break;
                case "死亡":
                    tv_status.setText("(死亡)");
                    tv_status.setTextColor(context.getColor(R.color.color_s_w));
                    break;
                case "淘汰":
                    tv_status.setText("(淘汰)");
                    tv_status.setTextColor(context.getColor(R.color.color_t_t));
                    break;
                case "后备":
                    tv_status.setText("(后备)");
                    tv_status.setTextColor(context.getColor(R.color.color_h_b));
                    break;
                case "空怀":
                    tv_status.setText("(空怀)");
                    tv_status.setTextColor(context.getColor(R.color.color_k_h));
                    break;
                case "已售":
                    tv_status.setText("(已售)");
                    tv_status.setTextColor(context.getColor(R.color.color_y_s));
                    break;
                case "其它":
                    tv_status.setText("(其它)");
                    tv_status.setTextColor(context.getColor(R.color.color_q_t));
                    break;
                case "转出":
                    tv_status.setText("(转出)");
                    tv_status.setTextColor(context.getColor(R.color.color_zh_c));
                    break;
                case "断奶":
                    tv_status.setText("(断奶)");
                    tv_status.setTextColor(context.getColor(R.color.color_d_n));
                    break;
            }
        }
    }
}
