/*
 * Lists every farm matching a keyword from a single getFarms request, with no paging, and reports
 * the tapped farm through MessageSender. getData creates the adapter before initListener uses it,
 * then loads once. Each keystroke in the search box, a pull-to-refresh and a tap on the no-data
 * text all reload through reset(). setUI replaces the whole list with each response. Picking a row
 * posts postDeviceNamed with its id and name and closes the screen without any server call.
 */
package com.aldato.spf.start.fragment.pig;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.databinding.ActivitySelectFarmAllBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.fragment.adapter.SelectPlantAllAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SelectFarmAllActivity
 * @Desc 选择养殖场
 */
public class SelectFarmAllActivity extends BaseVBActivity<ActivitySelectFarmAllBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Backs the adapter. It is replaced wholesale on every response and set to null in onDestroy.
     */
    private List<House> list = new ArrayList<>();

    private SelectPlantAllAdapter adapter;

    /**
     * Sent with every request; empty means no filter.
     */
    private String keyword = "";

    private int pageNumber = 0;

    @Override
    public ActivitySelectFarmAllBinding getVB() {
        return ActivitySelectFarmAllBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.tvLeftTitle.setText("选择养殖场");

        // Must run before initListener, which sets the item click listener on the adapter.
        setAdapter();
        UIHelper.showProgressBar(binding.progressBar);
        reset();
        initListener();
    }

    private void setAdapter() {
        if (null == adapter) {
            adapter = new SelectPlantAllAdapter(this, R.layout.item_plant_farm, list);
            binding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void initListener() {
        binding.swipe.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            UIHelper.showProgressBar(binding.progressBar);
            reset();
        });
        // Fires a request after every edit, deletions included, so typing three characters sends
        // three requests.
        binding.etDelete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so edits that only add or remove spaces still reload with the same
                // keyword.
                keyword = editable.toString().trim();
                UIHelper.showProgressBar(binding.progressBar);
                reset();
            }
        });
        // Reads the id and name from the tapped House row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.recycler)) return;
            if (list.size() == 0) return;
            String id = list.get(position).getId();
            String name = list.get(position).getName();
            switchFarm(id, name);
        });
    }

    private void reset() {
        pageNumber = 0;
        isNetwork();
    }

    /**
     * Unlike the paged list, this screen has no load-more state to mark as failed.
     */
    private void isNetwork() {
        if (!StringUtil.isNetworkConnected(this)) {
            UIHelper.hideProgressBar(binding.progressBar);
            binding.swipe.setRefreshing(false);
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
        } else {
            // Offline, the spinner is hidden, a toast is shown and the current list stays.
            getFarmList();
        }
    }

    private void getFarmList() {
        // The keyword is the only filter sent.
        requestInterface.getFarms(this, keyword, new BaseSubscriber<List<House>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> response) {
                // The adapter is null after onDestroy, so late responses are dropped.
                if (null != adapter) setUI(response);
            }

            @Override
            public void onFailure(BaseResponse<List<House>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
                StringUtil.showErrorCodeDetail(SelectFarmAllActivity.this, e);
            }
        });
    }

    private void setUI(BaseResponse<List<House>> response) {
        if (null == adapter) return;
        // Each response replaces all rows, e.g. 12 rows followed by a 3-row result leaves 3.
        list.clear();
        list.addAll(response.getData());
        setAdapter();

        if (ListUtil.isNotEmpty(list)) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }

        // The whole result arrives at once, so load-more is always ended.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onRefresh() {
        reset();
    }

    private void switchFarm(String farmId, String farmName) {
        // Hands the choice back through postDeviceNamed; no result intent is set.
        MessageSender.postDeviceNamed(farmId, farmName);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references after the base cleanup; the adapter check in onSuccess relies on
        // this.
        if (null != list) list = null;
        if (null != adapter) adapter = null;
    }
}
