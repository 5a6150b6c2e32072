/*
 * Shows the status list for one client's devices, fetched from the server. getData reads the
 * clientId extra, creates the adapter over the shared list field, and starts a first load without
 * the progress bar. A tap on the empty-state text reloads with the progress bar shown. Each
 * successful reply replaces the contents of that same list in place and notifies the adapter, then
 * switches between the list and the empty-state text. The adapter receives clientId when it is
 * built, so the extra must be read before setAdapter first runs.
 */
package com.aldato.spf.device;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySlaveStatusBinding;
import com.aldato.spf.device.adapter.SlaveStatusAdapter;
import com.aldato.spf.device.bean.SlaveStatus;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SlaveStatusActivity extends BaseVBActivity<ActivitySlaveStatusBinding> {

    private SlaveStatusAdapter adapter;
    private List<SlaveStatus> list = new ArrayList<>();

    private String clientId;

    @Override
    public ActivitySlaveStatusBinding getVB() {
        return ActivitySlaveStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();

        // Pull-to-refresh stays off; the swipe layout is only shown or hidden as the container of
        // the list.
        binding.swipe.setEnabled(false);
        binding.tvTitle.setText("饲喂器");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            clientId = bundle.getString("clientId");
        }

        // The adapter is created before the first request because setUI returns early while
        // adapter is null.
        setAdapter();//适配器
        initEvent();
        getSlaveStatusData(false);//初始加载
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener((view) -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.tvNoData.setOnClickListener((view) -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            getSlaveStatusData(true);
        });
    }

    /**
     * @param isShow 【 true：显示加载loading；false：不显示加载loading 】
     */
    private void getSlaveStatusData(final boolean isShow) {
        // Only reloads started by a tap show the progress bar. The first load runs without it, and
        // onCompleted and onErrorException hide it under the same flag.
        if (isShow) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        requestInterface.getSlaveStatusData(SlaveStatusActivity.this, clientId, new BaseSubscriber<List<SlaveStatus>>(this) {
            @Override
            public void onCompleted() {
                if (isShow) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(BaseResponse<List<SlaveStatus>> response) {
                setUI(response);
            }

            @Override
            public void onFailure(BaseResponse<List<SlaveStatus>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                if (isShow) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                StringUtil.showErrorCodeDetail(SlaveStatusActivity.this, e);
            }
        });
    }

    private void setUI(BaseResponse<List<SlaveStatus>> response) {
        if (null != adapter) {
            // The list is cleared and refilled rather than replaced because the adapter holds this
            // same list object. A new list would leave the adapter showing the old rows.
            list.clear();
            List<SlaveStatus> data = response.getData();
            list.addAll(data);

            setAdapter();

            // An empty reply hides the list and shows the no-data text, whose click handler
            // retries the request.
            if (ListUtil.isEmpty(list)) {
                binding.swipe.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.swipe.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            }
        }

    }

    private void setAdapter() {
        if (null == adapter) {
            adapter = new SlaveStatusAdapter(this, R.layout.item_slave_status, list, clientId);
            binding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped together. setUI checks adapter first, so a reply that
        // arrives after destroy returns before touching the nulled list.
        if (null != list) {
            list = null;
        }
        if (null != adapter) {
            adapter = null;
        }
    }

}
