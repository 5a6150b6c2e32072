/*
 * Binds each group of batch transfers as an expandable row. The group key is shown as the date,
 * and the z_number values of its PiCi entries are summed into a count. The entries themselves are
 * listed in a nested list run by PiCi2Adapter. The expanded state lives on the group item through
 * isClick and setClick, so the header tap, the bind and any later rebind all read and write the
 * same flag.
 */
package com.aldato.spf.manager.transfer.pc.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.manager.transfer.pc.bean.BatchGroup;
import com.aldato.spf.manager.transfer.pc.bean.PiCi;
import com.aldato.spf.user.bean.User;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class PiCi1Adapter extends BaseQuickAdapter<BatchGroup, BaseViewHolder> implements LoadMoreModule {

    private FragmentActivity activity;
    private BaseUI ui;
    private User user;

    public PiCi1Adapter(FragmentActivity activity, BaseUI ui, User user, int layoutResId, List<BatchGroup> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.ui = ui;
        this.user = user;
    }

    @Override
    public void convert(BaseViewHolder helper, BatchGroup item) {
        LinearLayout ll = helper.getView(R.id.ll);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_num = helper.getView(R.id.tv_num);
        ImageView iv_next = helper.getView(R.id.iv_next);
        View view_line = helper.getView(R.id.view_line);
        RecyclerView recycler = helper.getView(R.id.recycler);

        // Every bind applies isClick(). A recycled row therefore never
        // keeps another group's views.
        view_line.setVisibility(item.isClick() ? View.VISIBLE : View.GONE);
        iv_next.setImageResource(item.isClick() ? R.mipmap.icon_next_down : R.mipmap.icon_next_20dp);
        recycler.setVisibility(item.isClick() ? View.VISIBLE : View.GONE);

        List<PiCi> piCiList = item.getValue();

        tv_date.setText(item.getKey());

        // Entries whose z_number is empty are skipped and the rest are parsed as integers. For
        // example, values "3", "" and "5" give a count of 8, and a group with no entries shows 0.
        int number = 0;
        for (int i = 0; i < piCiList.size(); i++) {
            if (!TextUtils.isEmpty(piCiList.get(i).getZ_number()))
                number += Integer.parseInt(piCiList.get(i).getZ_number());
        }
        tv_num.setText(String.valueOf(number));

        // A new nested adapter is built on each bind, so a recycled row lists only this group's
        // entries, and the activity, UI and user are handed on to it.
        PiCi2Adapter adapter = new PiCi2Adapter(activity, piCiList, ui, user);
        recycler.setAdapter(adapter);

        // The tap flips the flag on the item and updates the three views at once. Storing the flag
        // on the item lets the next bind redraw the same expanded or collapsed state.
        ll.setOnClickListener(view -> {
            if (item.isClick()) {
                item.setClick(false);
                view_line.setVisibility(View.GONE);
                iv_next.setImageResource(R.mipmap.icon_next_20dp);
                recycler.setVisibility(View.GONE);
            } else {
                item.setClick(true);
                view_line.setVisibility(View.VISIBLE);
                iv_next.setImageResource(R.mipmap.icon_next_down);
                recycler.setVisibility(View.VISIBLE);
            }
        });
    }

}
