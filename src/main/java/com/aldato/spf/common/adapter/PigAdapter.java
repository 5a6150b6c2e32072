/*
 * Shows ArchivesDetail records as selectable rows in a BaseRecyclerAdapter built on the
 * item_search_ear_number layout. Each row fills four text columns and a colour-coded status label.
 * Tapping a row copies the adapter's save setting onto the record, returns it to the calling
 * activity as the "data" extra with RESULT_OK, and finishes that activity, so the adapter serves a
 * pick-and-return screen.
 */
package com.aldato.spf.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.util.DBLog;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.ArchivesDetail;
import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;

public class PigAdapter extends BaseRecyclerAdapter<ArchivesDetail> {

    private Context context;
    /**
     * Fixed per adapter and copied onto a record only when that record is tapped, so the caller
     * can read it from the returned object.
     */
    private boolean isSave;

    public PigAdapter(FragmentActivity activity, boolean isSave) {
        super(activity, R.layout.item_search_ear_number);

        this.context = activity;
        this.isSave = isSave;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, ArchivesDetail data) {
        TextView tv_status = holder.getView(R.id.tv_status);
        holder.setText(R.id.tv_individual_number,data.getIndividualNumber())
                .setText(R.id.tv_ear_number,data.getEarNumber())
                .setText(R.id.tv_day_of_age,data.getAgeOfDay())
                .setText(R.id.tv_bus_date,data.getBornDate());

        // Guards the string switch, which throws NullPointerException on null. An empty or
        // unlisted status leaves tv_status empty.
        tv_status.setText("");
        if (!TextUtils.isEmpty(data.getStatus())) {

            // An exact match among the eleven status names gives a bracketed label and a
            // per-status colour; the colour is not reset when nothing matches.
            switch (data.getStatus()) {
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


        // The listener is set on every bind, replacing the one from the holder's previous row, and
        // the lambda captures this row's data.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            DBLog.e("PigAdapter" , "save --> " + isSave);
            // Set before putExtra so the flag travels inside the returned record; putExtra needs
            // ArchivesDetail to be Serializable or Parcelable.
            data.setSave(isSave);
            intent.putExtra("data", data);
            // setResult must come before finish so the caller receives RESULT_OK with the record
            // rather than a cancelled result.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }
}
