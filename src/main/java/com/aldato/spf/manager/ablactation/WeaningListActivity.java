/*
 * Shows weaning records grouped by week for one farm, built on ManagerListActivity, which supplies
 * the binding, the filters (farmId, dates, keyWord, ui) and the getData() load. setEvent() styles
 * the screen, installs a first DuanNai1Adapter and wires the back, search, add and scan buttons.
 * Results then arrive through getManagerInfo(), which swaps in a fresh adapter carrying the
 * current filters. An event with whatI 9953 triggers a reload, and onDestroy() drops the adapter
 * so that later results are ignored.
 */
package com.aldato.spf.manager.ablactation;

import android.view.View;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;

import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.manager.ManagerListActivity;
import com.aldato.spf.manager.ablactation.adapter.DuanNai1Adapter;
import com.aldato.spf.manager.bean.ManagerInfo;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 断奶list界面
 */
public class WeaningListActivity extends ManagerListActivity {
    /**
     * Replaced on every data delivery; while it is null, getManagerInfo() ignores results, as
     * happens after onDestroy().
     */
    private DuanNai1Adapter adapter = null;
    /**
     * Reused buffer that holds the latest weekly rows; it is cleared and refilled on each
     * delivery.
     */
    private List<ManagerInfo> list = new ArrayList<>();

    @Override
    public void setEvent() {
        super.setEvent();
        // 状态栏样式
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.llList.setFitsSystemWindows(true);
        binding.rlBar.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("断奶记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        // type is inherited; 4 matches the code passed to scanJx() below and used in the adapters'
        // requests.
        type = 4;
        // This first adapter is built with the filter values present at setup time;
        // getManagerInfo() replaces it once data arrives.
        adapter = new DuanNai1Adapter(this, farmId, startDateStr, endDateStr, ui, keyWord);
        binding.recycler.setAdapter(adapter);

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) {
                return;
            }
            search();
        });

        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) {
                return;
            }
            ActivityNavigator.start(this, AddWeaningActivity.class);
        });

        //扫一扫
        binding.ivManagerScan.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivManagerScan)) {
                return;
            }
            scanJx(4);
        });
    }

    /**
     * 设置数据
     *
     * @param data    data
     * @param keyWord 关键字
     */
    @Override
    public void getManagerInfo(List<ManagerInfo> data, String keyWord) {
        // Runs only after setEvent() has created the adapter and before onDestroy() clears it, so
        // list is never null inside this block.
        if (adapter != null) {
            this.keyWord = keyWord;
            list.clear();
            list.addAll(data);
            if (ListUtil.isEmpty(list)) {
                binding.recycler.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            }
            // A new adapter is created before the data is set, so its detail requests use the
            // keyWord just stored and the current dates; the old adapter's expanded rows and
            // loaded details are discarded.
            setAdapter();
            adapter.setData(list);
        }
    }

    private void setAdapter() {
        adapter = new DuanNai1Adapter(this, farmId, startDateStr, endDateStr, ui, keyWord);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);

        // Only whatI 9953 is handled here, by reloading through getData(); every other value is
        // left to the superclass.
        switch (event.whatI) {
            case 9953:
                getData();
                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
        if (list != null) {
            list = null;
        }
    }
}
