/*
 * Shows the farm's breeding records as a list with search, add and scan actions, using the filter
 * fields and loading flow inherited from ManagerListActivity. setEvent builds the first adapter
 * and wires the toolbar. getManagerInfo receives each load and rebuilds the adapter with the
 * current filters. A 9952 event reloads through getData.
 */
package com.aldato.spf.manager.breed;

import android.view.View;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;

import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.manager.ManagerListActivity;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.breed.adapter.Breed1Adapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 配种记录
 */
public class BreedListActivity extends ManagerListActivity {
    /**
     * Replaced on every load by setAdapter; it is null before setEvent and after onDestroy, which
     * getManagerInfo checks.
     */
    private Breed1Adapter adapter = null;
    /**
     * Shared with every adapter built here; its contents are replaced in place on each load.
     */
    private List<ManagerInfo> list = new ArrayList<>();

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.llList.setFitsSystemWindows(true);
        binding.rlBar.setVisibility(View.VISIBLE);

        binding.tvTitle.setText("配种记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);

        type = 1;

        adapter = new Breed1Adapter(this, farmId, startDateStr, endDateStr, ui, list, keyWord);
        binding.recycler.setAdapter(adapter);

        binding.ivBack.setOnClickListener(view -> {
            // Clicks that AntiShakeUtils flags as invalid are ignored; the same guard wraps each
            // button below.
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

            ActivityNavigator.start(this, AddBreedActivity.class);
        });

        binding.ivManagerScan.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivManagerScan)) {
                return;
            }

            scanJx(1);
        });
    }

    @Override
    public void getManagerInfo(List<ManagerInfo> data, String keyWord) {
        // A null adapter means setEvent has not run or onDestroy has cleared the fields, so the
        // data is dropped before list, which may then be null too, is touched.
        if (adapter == null) {
            return;
        }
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

        // The adapter takes farmId, the date range and keyWord in its constructor, so a new one is
        // built to carry this load's filters; setData then hands it the refreshed list.
        setAdapter();

        adapter.setData(list);
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Message 9952 triggers a full reload through getData; other codes are left to the parent.
        if (message.whatI == 9952) {
            getData();
        }
    }

    private void setAdapter() {
        adapter = new Breed1Adapter(this, farmId, startDateStr, endDateStr, ui, list, keyWord);
        binding.recycler.setAdapter(adapter);
    }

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
