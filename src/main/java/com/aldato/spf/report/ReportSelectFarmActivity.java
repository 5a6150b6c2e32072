/*
 * Shows the farms the user manages as a filterable list, and on a tap sends the chosen farm's id
 * and name back through MessageSender.postIndexedItem, tagged with the caller-supplied index, then
 * closes. setList rebuilds the full list from two parallel comma-separated strings in UserUtil,
 * and setAdapter binds a new adapter to whatever list currently holds. Every text change rebuilds
 * from the full set before narrowing it, then calls setAdapter so the new list is shown.
 */
package com.aldato.spf.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.event.MessageSender;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySelectFarmReportBinding;
import com.aldato.spf.report.adapter.SelectReportFarmAdapter;
import com.aldato.spf.report.bean.Farm;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * description: 选择养殖场筛选列表界面
 */
public class ReportSelectFarmActivity extends BaseVBActivity<ActivitySelectFarmReportBinding> {

    /**
     * Reassigned by the filter, so it holds the currently shown subset that the click handler
     * indexes into.
     */
    private List<Farm> list = new ArrayList<>();
    private SelectReportFarmAdapter adapter;
    /**
     * Read from the "index" extra and echoed back unchanged in postIndexedItem; stays 0 when the
     * extra or the extras Bundle is absent.
     */
    private int index;
    /**
     * Because this is false, the filter keeps names that contain the keyword instead of names
     * equal to it.
     */
    private final boolean match = false;

    @Override
    public ActivitySelectFarmReportBinding getVB() {
        return ActivitySelectFarmReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvLeftTitle.setText("选择养殖场");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            index = bundle.getInt("index");
        }

        setList();
        setAdapter();
        initListener();
    }

    /**
     * Pairs the i-th id from getManager_zc with the i-th name from getManager_zc_nm, e.g. ids
     * "a,b" and names "A,B" give Farm(a, A) then Farm(b, B).
     */
    private void setList() {
        list.clear();

        if (!TextUtils.isEmpty(UserUtil.getManager_zc()) && UserUtil.getManager_zc().split(",").length > 0) {
            for (int i = 0; i < UserUtil.getManager_zc().split(",").length; i++) {
                list.add(new Farm(UserUtil.getManager_zc().split(",")[i], UserUtil.getManager_zc_nm().split(",")[i]));
            }
        }
    }

    /**
     * A new adapter is created on each call, which is how filter results reach the screen; when
     * nothing matches, the no-data text replaces the list.
     */
    private void setAdapter() {
        adapter = new SelectReportFarmAdapter(this, R.layout.item_report_farm, list);
        binding.recycler.setAdapter(adapter);
        if (ListUtil.isNotEmpty(list)) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.recycler)) {
                return;
            }
            // position indexes list as it stood when this adapter was built, since each filter
            // pass builds a new adapter for the new list.
            String id = list.get(position).getId();
            String name = list.get(position).getName();
            MessageSender.postIndexedItem(index, id, name);
            finish();
        });
    }

    private void initListener() {
        // Turns off the swipe layout's pull gesture.
        binding.swipe.setEnabled(false);
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.etDelete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text: reload the full list, then keep names containing the keyword,
                // e.g. "North" and "South" with "th" keep both, while "No" keeps only "North".
                if (StringUtil.isNotEmpty(s)) {
                    String keyword = s.toString();
                    // filter from the full list so that deleting characters widens the result again
                    setList();
                    list = list.stream().filter((Farm farm) ->
                            match ? farm.getName().equals(keyword) : farm.getName().contains(keyword)).collect(Collectors.toList());
                } else {
                    // Cleared text: drop focus, restore the full list and hide the keyboard.
                    binding.etDelete.clearFocus();
                    setList();
                    StringUtil.hideInputMethod(ReportSelectFarmActivity.this);
                }
                setAdapter();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the list and adapter references after the superclass teardown.
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
