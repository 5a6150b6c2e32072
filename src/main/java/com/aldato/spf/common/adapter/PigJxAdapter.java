/*
 * Shows IndNumberBean records as selectable rows in a BaseRecyclerAdapter built on the item_pig
 * layout. The flag fixed at construction decides which of the day-of-age and date columns appear
 * and what fills them, with flag 8 putting the stored farm name in every row. A status switch then
 * labels and colours the current status. Tapping a row returns that bean to the calling activity
 * as the "data" extra with RESULT_OK, then finishes that activity.
 */
package com.aldato.spf.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.R;
import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;
import com.aldato.spf.common.bean.IndNumberBean;

public class PigJxAdapter extends BaseRecyclerAdapter<IndNumberBean> {

    private Context context;
    private int flag;
    /**
     * Read only by flag 8, where it replaces per-row data in the date column, so every row shows
     * the same farm name.
     */
    private String farmName;

    public PigJxAdapter(FragmentActivity activity, int flag, String farmName) {
        super(activity, R.layout.item_pig);

        this.context = activity;
        this.flag = flag;
        this.farmName = farmName;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, IndNumberBean data) {
        //状态
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_day_of_age = holder.getView(R.id.tv_day_of_age);
        TextView tv_bus_date = holder.getView(R.id.tv_bus_date);

        holder.setText(R.id.tv_individual_number,data.getZ_one_no())
                .setText(R.id.tv_ear_number,data.getZ_overbit());
        //根据 flag 决定各列显示的内容
        switch (flag) {
            // Flags 1, 3, 7 and 9 hide both extra columns, leaving individual number, ear number
            // and status.
            case 1:
            case 3:
            case 7:
            case 9:
                tv_day_of_age.setVisibility(View.GONE);
                tv_bus_date.setVisibility(View.GONE);

                break;
            case 2:
                tv_day_of_age.setVisibility(View.VISIBLE);
                tv_bus_date.setVisibility(View.VISIBLE);

                tv_day_of_age.setText(data.getZ_days());
                tv_bus_date.setText(data.getZ_date());
                break;

            // Flags 4 and 5 place getZ_days in the date column while the day-of-age column stays
            // hidden.
            case 4:
            case 5:
                tv_day_of_age.setVisibility(View.GONE);
                tv_bus_date.setVisibility(View.VISIBLE);
                tv_bus_date.setText(data.getZ_days());
                break;
            case 8:
                tv_day_of_age.setVisibility(View.GONE);
                tv_bus_date.setVisibility(View.VISIBLE);
                tv_bus_date.setText(this.farmName);
                break;
        }
        // Each known status gets a bracketed label and its own colour. Unlisted statuses clear
        // tv_status.
        switch (String.valueOf(data.getZ_dq_status_nm())) {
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
            // The default clears the label but keeps the current text colour.
            default:
                tv_status.setText("");
                break;
        }

        // Set on every bind so a tap returns the bean bound at this position rather than a
        // recycled holder's earlier one; setResult precedes finish so the caller receives it.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("data", data);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }
}
