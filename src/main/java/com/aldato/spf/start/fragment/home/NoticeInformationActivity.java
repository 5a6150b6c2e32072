/*
 * Displays a list of notices in a swipeable RecyclerView, filled with five fixed sample entries.
 * getData builds the list, creates the adapter and switches between the list and a no-data text.
 * Each row gets a right-side swipe menu: its first item removes the row, its second shows a toast,
 * and its third has no handler. Tapping the no-data text rebuilds the samples and refreshes the
 * view. That handler depends on setAdapter having already created the adapter.
 */
package com.aldato.spf.start.fragment.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityNoticeInformationBinding;
import com.aldato.spf.start.fragment.adapter.NoticeInformationAdapter;
import com.aldato.spf.start.fragment.bean.NoticeInformationBean;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class NoticeInformationActivity extends BaseVBActivity<ActivityNoticeInformationBinding> {

    /**
     * showUI decides visibility from this field, and getList clears and refills it in place.
     */
    private List<NoticeInformationBean> list = new ArrayList<>();
    private NoticeInformationAdapter adapter;

    @Override
    public ActivityNoticeInformationBinding getVB() {
        return ActivityNoticeInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText("通知信息");

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        // Reloads the five sample notices, notifies the adapter and re-evaluates which view is
        // visible, so the list can be restored after every row has been deleted.
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }

            getList();
            adapter.notifyDataSetChanged();
            showUI();
        });

        // Tapping a row only writes its position to the log.
        binding.rvList.setOnItemClickListener((view, adapterPosition) -> DBLog.w("BaseVBActivity", "onItemClick -> " + adapterPosition));
    }

    @Override
    public void getData() {
        getList();//模拟数据
        setAdapter();
        showUI();
    }

    /**
     * Clears the list before adding, so repeated calls leave exactly five entries rather than
     * accumulating duplicates. It returns the same list instance.
     */
    private List<NoticeInformationBean> getList() {
        list.clear();

        NoticeInformationBean nib0 = new NoticeInformationBean();
        nib0.setTitle("提交的死亡记录");
        nib0.setTime("09:00");
        list.add(nib0);

        NoticeInformationBean nib1 = new NoticeInformationBean();
        nib1.setTitle("提交的分娩记录");
        nib1.setTime("09:30");
        list.add(nib1);

        NoticeInformationBean nib2 = new NoticeInformationBean();
        nib2.setTitle("提交的断奶记录");
        nib2.setTime("10:30");
        list.add(nib2);

        NoticeInformationBean nib3 = new NoticeInformationBean();
        nib3.setTitle("提交的配种记录");
        nib3.setTime("12:00");
        list.add(nib3);

        NoticeInformationBean nib4 = new NoticeInformationBean();
        nib4.setTitle("提交的发情记录");
        nib4.setTime("15:00");
        list.add(nib4);
        return list;
    }

    private void setAdapter() {
        adapter = new NoticeInformationAdapter(this, R.layout.item_notice_detail, list);
        // The creator is called for each row. Items are added in the order delete, clear,
        // select-all, which gives them menu positions 0, 1 and 2 used by the click listener below.
        binding.rvList.setSwipeMenuCreator((SwipeMenu leftMenu, SwipeMenu rightMenu, int position) -> {
            // 各种文字和图标属性设置。
            DBLog.w("BaseVBActivity", "position --> " + position);
            SwipeMenuItem deleteItem = new SwipeMenuItem(this);
            deleteItem.setBackgroundColor(ContextCompat.getColor(this, R.color.red_star))
                    .setText(getString(R.string.text_delete))
                    .setTextColor(ContextCompat.getColor(this, R.color.white))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(StringUtil.dp2px(this, 60));
            SwipeMenuItem clearItem = new SwipeMenuItem(this);
            clearItem.setBackgroundColor(ContextCompat.getColor(this, R.color.color_009BFF))
                    .setText(getString(R.string.select_clear))
                    .setTextColor(ContextCompat.getColor(this, R.color.white))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(StringUtil.dp2px(this, 60));
            SwipeMenuItem allItem = new SwipeMenuItem(this);
            allItem.setBackgroundColor(ContextCompat.getColor(this, R.color.color_0CC1BC))
                    .setText(getString(R.string.select_all))
                    .setTextColor(ContextCompat.getColor(this, R.color.white))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(StringUtil.dp2px(this, 60));

            // 在Item右侧添加菜单。
            rightMenu.addMenuItem(deleteItem);
            rightMenu.addMenuItem(clearItem);
            rightMenu.addMenuItem(allItem);
        });
        // menuBridge.getPosition() is the index of the tapped menu item, not the row. Position 0
        // deletes the row at adapterPosition, position 1 shows a toast, and position 2 does
        // nothing. The menu is closed first, before the data changes.
        binding.rvList.setOnItemMenuClickListener((SwipeMenuBridge menuBridge, int adapterPosition) -> {
            DBLog.w("BaseVBActivity", "getDirection -> " + menuBridge.getDirection());
            DBLog.w("BaseVBActivity", "getPosition -> " + menuBridge.getPosition());

            menuBridge.closeMenu();
            if (menuBridge.getPosition() == 0) {
                // The row is removed from the adapter's data and the whole list is refreshed.
                // showUI then shows the no-data text once the list reports empty.
                adapter.getData().remove(adapterPosition);
                adapter.notifyDataSetChanged();
                showUI();
            } else if (menuBridge.getPosition() == 1) {
                showToast(getString(R.string.select_clear));
            }
        });

        binding.rvList.setAdapter(adapter);
    }

    /**
     * Exactly one of the two views is visible: the list when StringUtil.isNotEmpty(list) holds,
     * and the no-data text otherwise.
     */
    private void showUI() {
        if (StringUtil.isNotEmpty(list)) {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list and adapter references are cleared after the base class has finished its own
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (list != null) {
            list = null;
        }

        if (adapter != null) {
            adapter = null;
        }
    }
}
