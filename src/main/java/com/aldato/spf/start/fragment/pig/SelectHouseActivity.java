/*
 * Shows a pull-to-refresh list of houses fetched from the server, and tapping a row opens the
 * device web screen for that house. setEvent sets up the bars, title, swipe listener and layout
 * manager. It then creates the adapter before initEvent attaches the row click listener. getData,
 * a tap on the empty-state text and a swipe refresh all go through getHouseListData. That method
 * refills the one list field in place and calls setAdapter, which tells the adapter the data
 * changed.
 */
package com.aldato.spf.start.fragment.pig;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.early.bean.House;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.start.fragment.adapter.HouseAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SelectHouseActivity
        extends BaseVBActivity<ActivityAndFragmentRecyclerBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled in place by onSuccess and handed to the adapter when the adapter is created; set to
     * null in onDestroy.
     */
    private List<House> list = new ArrayList<>();
    private HouseAdapter adapter;

    @Override
    public ActivityAndFragmentRecyclerBinding getVB() {
        return ActivityAndFragmentRecyclerBinding.inflate(getLayoutInflater());
    }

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
        binding.tvTitle.setText("栋舍选择");
        binding.swipe.setOnRefreshListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Must run before initEvent, because initEvent registers the row click listener on adapter
        // and would throw a NullPointerException if adapter were still null.
        setAdapter();
        initEvent();
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            getHouseListData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns without navigating when the list is empty, so list.get is never reached with
            // an index that is out of range.
            if (list.size() == 0) return;
            // Passes 1 and the id of the house at the tapped position.
            IntentActivity.toDeviceWebActivity(this, 1, list.get(position).getId());
        });
    }

    @Override
    public void getData() {
        // The progress bar is shown only on this first-load path; onCompleted or onErrorException
        // hides it again.
        ui.getProgressBar().setVisibility(View.VISIBLE);
        getHouseListData();
    }

    /**
     * 获取栋舍列表
     */
    private void getHouseListData() {
        requestInterface.getHouse(this, null, new BaseSubscriber<List<House>>(this) {
            @Override
            public void onCompleted() {
                // Resets both the progress bar and the swipe indicator, whichever of the three
                // callers started the request.
                ui.getProgressBar().setVisibility(View.GONE);
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> stringBaseResponse) {
                // Adapter is null only after onDestroy, so a response arriving after the screen is
                // gone is dropped here, before the nulled list is touched.
                if (adapter == null) return;
                // Clearing before addAll replaces the rows instead of appending: a refresh
                // returning 3 houses after a load of 5 leaves 3 rows.
                list.clear();
                list.addAll(stringBaseResponse.getData());
                // An empty result hides the list area and shows tvNoData, and tapping tvNoData
                // runs the request again.
                if (ListUtil.isEmpty(list)) {
                    binding.rlList.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.rlList.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                }
                // The adapter already exists at this point, so this call only triggers
                // notifyDataSetChanged.
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<House>> response) {
                FixedToastUtils.show(SelectHouseActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(SelectHouseActivity.this, e);
                // The error path clears the same two indicators as onCompleted.
                ui.getProgressBar().setVisibility(View.GONE);
                binding.swipe.setRefreshing(false);
            }
        });
    }

    /**
     * The first call creates the adapter and attaches it to the RecyclerView; each later call only
     * notifies it that the shared list changed.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new HouseAdapter(this, R.layout.item_select_house, list);
            binding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        getHouseListData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the list and adapter; the adapter null check in onSuccess relies
        // on this.
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }

}
