/*
 * Lists BreedGroup entries as expandable rows: each row shows the group's key as a date and the
 * count of its ZhongZhu records, and holds a nested RecyclerView that a ZhongZhu2Adapter fills
 * with those records. Tapping the row header flips the group's isClick flag, and both the bind and
 * the click listener read that flag to show or hide the nested list, its divider and the arrow
 * icon.
 */
package com.aldato.spf.manager.transfer.zz.adapter;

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
import com.aldato.spf.manager.transfer.zz.bean.BreedGroup;
import com.aldato.spf.manager.transfer.zz.bean.ZhongZhu;
import com.aldato.spf.user.bean.User;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class ZhongZhu1Adapter extends BaseQuickAdapter<BreedGroup, BaseViewHolder> implements LoadMoreModule {
    private FragmentActivity activity;
    private BaseUI ui;
    private User user;
    public ZhongZhu1Adapter(FragmentActivity activity, BaseUI ui, User user, int layoutResId, List<BreedGroup> itemList) {
        super(layoutResId, itemList);
        this.activity = activity;
        this.ui = ui;
        this.user = user;
    }

    @Override
    public void convert(BaseViewHolder helper, BreedGroup bean) {
        LinearLayout ll = helper.getView(R.id.ll);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_num = helper.getView(R.id.tv_num);
        ImageView iv_next = helper.getView(R.id.iv_next);
        View view_line = helper.getView(R.id.view_line);
        RecyclerView recycler = helper.getView(R.id.recycler);

        // getValue() must not be null, since its size feeds tv_num; an empty group shows 0 and a
        // nested list with no rows.
        List<ZhongZhu> zZhuList = bean.getValue();
        tv_date.setText(bean.getKey());
        tv_num.setText(String.valueOf(zZhuList.size()));
        // Every bind shows the row expanded or collapsed as isClick() currently holds.
        iv_next.setImageResource(bean.isClick() ? R.mipmap.icon_next_down : R.mipmap.icon_next_20dp);
        view_line.setVisibility(bean.isClick() ? View.VISIBLE : View.GONE);
        recycler.setVisibility(bean.isClick() ? View.VISIBLE : View.GONE);
        // A new ZhongZhu2Adapter is built on every bind over the group's own list, with a null
        // user; the child reads the logged-in user from the application instead.
        ZhongZhu2Adapter adapter = new ZhongZhu2Adapter(activity, zZhuList, ui, null);
        recycler.setAdapter(adapter);

        // The listener changes the views directly and also stores the new state in the bean, so a
        // later rebind keeps the row open or closed. Example: a collapsed group tapped once sets
        // isClick to true and shows the nested list; scrolled away and back, the bind above reads
        // true and shows it again.
        ll.setOnClickListener(v -> {
            if (bean.isClick()) {
                bean.setClick(false);
                view_line.setVisibility(View.GONE);
                iv_next.setImageResource(R.mipmap.icon_next_20dp);
                recycler.setVisibility(View.GONE);
            } else {
                bean.setClick(true);
                iv_next.setImageResource(R.mipmap.icon_next_down);
                view_line.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
            }
        });
    }
}
