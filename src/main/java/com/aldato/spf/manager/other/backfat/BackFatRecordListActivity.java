/*
 * Shows the back-fat record list on top of ManagerListActivity, which supplies the binding, farm,
 * date range, keyword, ui and search() used here. setEvent styles the system bars, sets up the
 * toolbar icons and listeners, sets type to 7 and builds a first adapter over the shared list.
 * Each time getManagerInfo receives rows, it copies them into that list, switches between the list
 * and the empty view, reverses the order and builds a fresh adapter carrying the current filters.
 */
package com.aldato.spf.manager.other.backfat;

import android.view.View;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;

import com.aldato.spf.R;
import com.aldato.spf.manager.ManagerListActivity;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.other.adapter.BackFatRecordGroupAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 测膘记录列表
 **/
public class BackFatRecordListActivity extends ManagerListActivity {
    private BackFatRecordGroupAdapter adapter;
    private List<ManagerInfo> list = new ArrayList<>();

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.llList.setFitsSystemWindows(true);
        binding.rlBar.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("测膘记录");
        binding.ivRightTwo.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setContentDescription("搜索");
        binding.ivRightOne.setVisibility(View.GONE);
        binding.ivManagerScan.setVisibility(View.GONE);

        // Set before setAdapter so that the first adapter is built with type 7.
        type = 7;
        setAdapter();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) return;
            search();
        });
    }

    @Override
    public void getManagerInfo(List<ManagerInfo> data, String keyWord) {
        // Rows are ignored until setEvent has built the first adapter.
        if (adapter != null) {
            this.keyWord = keyWord;
            // The list is refilled in place because the adapter was built around this same object.
            list.clear();
            list.addAll(data);
            if (ListUtil.isEmpty(list)) {
                binding.recycler.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            }
            // Reverses the received order in place. The adapter is then rebuilt rather than just
            // refreshed, so it picks up the new keyword and the current farm and dates as well as
            // the rows.
            Collections.reverse(list);
            setAdapter();
            adapter.setData(list);
        }
    }

    private void setAdapter() {
        adapter = new BackFatRecordGroupAdapter(this, farmId, startDateStr, endDateStr, ui, list, type, keyWord);
        binding.recycler.setAdapter(adapter);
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
