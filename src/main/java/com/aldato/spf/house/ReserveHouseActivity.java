/*
 * Shows the list of reserve pen entries for a field. getData reads the extras, binds an adapter to
 * the empty list and then chooses a request: when "from" is "006" the title is the passed row and
 * getViewColumnsForReserve runs, otherwise the title is the field's house name and
 * getDetailForReserve runs for fieldId. Both requests pass successes to getDetailForReserveData,
 * which refills the shared list, switches between list and no-data views and rebuilds the adapter.
 * Failures hide the progress bar and show the no-data view.
 */
package com.aldato.spf.house;

import android.os.Bundle;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.scan.ReserveHouseBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.archives.adapter.ReserveHouseAdapter;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityReserveHouseBinding;
import com.aldato.spf.helper.UIHelper;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 预留猪栏详情
 */
public class ReserveHouseActivity extends BaseVBActivity<ActivityReserveHouseBinding> {
    /**
     * Recreated by each setAdapter call.
     */
    private ReserveHouseAdapter adapter;
    /**
     * Shared with the adapter and refilled in place by getDetailForReserveData.
     */
    private List<ReserveHouseBean> list = new ArrayList<>();
    private FieldInfo info;//field信息
    /**
     * Used as the title only on the "006" path.
     */
    private String row;

    private long fieldId;//fieldId

    private String from;//扫码来的

    @Override
    public ActivityReserveHouseBinding getVB() {
        return ActivityReserveHouseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)//设置状态栏
                .statusBarColor(R.color.white)//设置状态栏颜色
                .navigationBarColor(R.color.white)//设置导航栏颜色
                .statusBarDarkFont(true)
                .init();//加载上面配置
        //展示是哪个field的信息
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The record is read only on the non-"006" path, for its house name.
            info = (FieldInfo) bundle.getSerializable("data");
            row = bundle.getString("row");
            from = bundle.getString("from");
            fieldId = bundle.getLong("fieldId");
        }
        // Binds the empty list first so the view has an adapter before any response arrives.
        setAdapter();
        // The presence check runs before equals, so a missing "from" takes the fieldId path.
        if (StringUtil.isHaveData(from) && from.equals("006")) {
            binding.tvTitle.setText(row);
            getViewColumnsForReserve();
        } else {
            binding.tvTitle.setText(info.getHouseName());
            //调用接口获取数据
            getDetailForReserve(fieldId);
        }
    }

    /**
     * 获取预留栏面板信息
     */
    private void getViewColumnsForReserve() {
        // Sends an empty string as the request argument.
        requestInterface.getViewColumnsForReserve(this, "", new BaseSubscriber<List<ReserveHouseBean>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<ReserveHouseBean>> result) {
                getDetailForReserveData(result);
            }

            @Override
            public void onFailure(BaseResponse<List<ReserveHouseBean>> result) {
                // On failure the progress bar is hidden and the empty-state view replaces the
                // list.
                FixedToastUtils.show(ReserveHouseActivity.this, result.getMessage());
                UIHelper.hideProgressBar(binding.progressBar);
                binding.rvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ReserveHouseActivity.this, e);
                //调用失败
                LoadingDialog.getInstance().dismissDialog();
                UIHelper.hideProgressBar(binding.progressBar);
                binding.rvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    //获取预留栏里的信息
    private void getDetailForReserve(long fieldId) {
        requestInterface.getDetailForReserve(this, fieldId, new BaseSubscriber<List<ReserveHouseBean>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<ReserveHouseBean>> result) {
                getDetailForReserveData(result);
            }

            @Override
            public void onFailure(BaseResponse<List<ReserveHouseBean>> result) {
                FixedToastUtils.show(ReserveHouseActivity.this, result.getMessage());
                UIHelper.hideProgressBar(binding.progressBar);
                binding.rvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ReserveHouseActivity.this, e);
                //调用失败
                LoadingDialog.getInstance().dismissDialog();
                UIHelper.hideProgressBar(binding.progressBar);
                binding.rvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getDetailForReserveData(BaseResponse<List<ReserveHouseBean>> result) {
        // Clearing before addAll replaces the old entries instead of appending to them.
        list.clear();
        list.addAll(result.getData());
        // An empty result hides the list and shows the no-data view.
        if (ListUtil.isNotEmpty(list)) {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
        // A new adapter is bound over the refilled list rather than notifying the existing one.
        setAdapter();
        UIHelper.hideProgressBar(binding.progressBar);
    }

    private void setAdapter() {
        adapter = new ReserveHouseAdapter(this, R.layout.item_reserve_house, list);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Drops the adapter, list and record references after the base class cleanup.
        super.onDestroy();
        if (adapter != null) adapter = null;
        if (list != null) list = null;
        if (info != null) info = null;
    }
}
