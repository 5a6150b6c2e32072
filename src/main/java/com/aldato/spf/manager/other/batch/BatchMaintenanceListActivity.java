/*
 * Shows batch maintenance records grouped by date, in a list with pull-to-refresh and load more.
 * getData fills the shared list with two fixed groups from getTempData, builds the adapter over
 * that same list, registers load more, then calls isNetwork. isNetwork only updates state: when
 * connected it increments pageNumber, stops the refresh spinner and sets the load-more state by
 * comparing list.size() with pageSize; offline it stops the spinner and shows a no-network toast.
 * Pull-to-refresh, the tap on the no-data text and load more all end in isNetwork.
 */
package com.aldato.spf.manager.other.batch;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityListBinding;
import com.aldato.spf.manager.other.adapter.BatchMaintenanceGroupAdapter;
import com.aldato.spf.manager.other.bean.BatchMaintenance;
import com.aldato.spf.manager.other.bean.BatchMaintenanceDetail;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：批次维护-批次维护记录
 */
public class BatchMaintenanceListActivity extends BaseVBActivity<ActivityListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private BatchMaintenanceGroupAdapter adapter;
    /**
     * The same list object is handed to the adapter, so rows added here show once the adapter is
     * notified.
     */
    private List<BatchMaintenance> list = new ArrayList<>();
    private int pageNumber = 0;
    /**
     * Compared with list.size(), which counts groups, not detail rows.
     */
    private int pageSize = 15;

    @Override
    public ActivityListBinding getVB() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.refresh.setOnRefreshListener(this);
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
        });

        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            // Opens AddBatchMaintenanceActivity with type 0 in its bundle.
            ActivityNavigator.startActivity(this, AddBatchMaintenanceActivity.class, bundle);
        });

        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            // Set to 0 so that isNetwork raises it to 1.
            pageNumber = 0;
            isNetwork();
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText("批次维护记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));

        // 临时数据
        getTempData();

        // The adapter is built after the groups are added, and loadMore follows because it needs
        // the adapter.
        setAdapter();
        loadMore();
        isNetwork();
    }

    @Override
    public void onRefresh() {
        //下拉刷新，关闭加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNumber = 0;
        isNetwork();
    }

    private void setAdapter() {
        if (adapter == null) {
            adapter = new BatchMaintenanceGroupAdapter(this, R.layout.item_death_1, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            BatchMaintenanceListActivity.this.isNetwork();

        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void isNetwork() {
        if (StringUtil.IsConnected(this)) {
            // Counts isNetwork calls since the last reset: a refresh sets 0 and this raises it to
            // 1, and each load more adds one.
            pageNumber++;
            binding.refresh.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);//使能自动加载更多
            //  如果列表数据 >= pageSize 条，则启动加载更多的功能
            if (list.size() < pageSize) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (list.size() < pageSize) {//否 无更多数据
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        } else {
            binding.refresh.setRefreshing(false);
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        }
    }

    private List<BatchMaintenance> getTempData() {
        BatchMaintenance bm = new BatchMaintenance();
        bm.setId("1");
        bm.setDate("2021-07-29");
        bm.setCount(2);
        // This local list holds one group's details and shadows the field, which is reached as
        // this.list.
        List<BatchMaintenanceDetail> list = new ArrayList<>();
        BatchMaintenanceDetail detail = new BatchMaintenanceDetail();
        detail.setId("LYC-17823");
        detail.setHouse("配怀舍1单元");
        detail.setPigType("后备猪");
        detail.setDayAge("200");
        detail.setState("已提交");
        list.add(detail);

        BatchMaintenanceDetail detail1 = new BatchMaintenanceDetail();
        detail1.setId("LYXY201256");
        detail1.setHouse("配怀舍2单元");
        detail1.setPigType("母猪");
        detail1.setDayAge("120");
        detail1.setState("未提交");
        list.add(detail1);
        bm.setList(list);
        this.list.add(bm);

        BatchMaintenance bm1 = new BatchMaintenance();
        bm1.setId("2");
        bm1.setDate("2021-07-28");
        bm1.setCount(3);
        List<BatchMaintenanceDetail> list1 = new ArrayList<>();
        BatchMaintenanceDetail detail2 = new BatchMaintenanceDetail();
        detail2.setId("LYXY33333");
        detail2.setHouse("配怀舍3单元");
        detail2.setPigType("母猪");
        detail2.setDayAge("320");
        detail2.setState("未提交");
        list1.add(detail2);

        BatchMaintenanceDetail detail3 = new BatchMaintenanceDetail();
        detail3.setId("LYC-44444");
        detail3.setHouse("配怀舍4单元");
        detail3.setPigType("后备猪");
        detail3.setDayAge("230");
        detail3.setState("已提交");
        list1.add(detail3);

        BatchMaintenanceDetail detail4 = new BatchMaintenanceDetail();
        detail4.setId("LYC-55555");
        detail4.setHouse("配怀舍5单元");
        detail4.setPigType("后备猪");
        detail4.setDayAge("100");
        detail4.setState("已提交");
        list1.add(detail4);
        bm1.setList(list1);
        this.list.add(bm1);
        // Returns the field list itself, so each call adds two more groups to what the adapter
        // shows.
        return this.list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter and the list when the screen is destroyed.
        if (adapter != null) {
            adapter = null;
        }
        if (list != null) {
            list = null;
        }
    }
}
