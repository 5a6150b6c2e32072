/*
 * Edits a list of height and volume rows for the tower whose "id" came in the intent extras. On
 * start it shows a progress bar, binds an adapter and, when the network is connected, loads the
 * rows with getHVList. The add button appends an empty bean. Save checks that every row has a
 * height and a volume, posts the whole list with configureHV, and reloads it on success. All
 * handlers share the one list field that each adapter is built over, and onDestroy sets it to
 * null.
 */
package com.aldato.spf.start.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerOtherBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.fragment.adapter.FeedTowerOtherAdapter;
import com.aldato.spf.start.fragment.bean.ScaleConfigurationBean;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class FeedTowerOtherActivity extends BaseVBActivity<ActivityTowerOtherBinding> implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Replaced with a new instance by setAdapter whenever the rows change.
     */
    private FeedTowerOtherAdapter adapter;
    /**
     * Rows shown and saved; getHVList clears and refills this instance, and each new adapter is
     * built over it.
     */
    private List<ScaleConfigurationBean> list = new ArrayList<>();
    private String id;

    @Override
    public ActivityTowerOtherBinding getVB() {
        return ActivityTowerOtherBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_other_info));
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_tower);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            id = bundle.getString("id");
        }
        // The progress bar is hidden by isNetwork when offline, or by the load request's
        // completion or error callback.
        UIHelper.showProgressBar(binding.progressBar);
        setAdapter();
        isNetwork();

        initListener();
    }

    private void initListener(){
        // With the layout disabled, the pull gesture does not start a refresh, even though the
        // listener is registered.
        binding.refresh.setEnabled(false);
        binding.refresh.setOnRefreshListener(this);

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)){return;}
            finish();
        });

        binding.ivRightTwo.setOnClickListener(view -> {
            // Adds a blank row locally with no request; it reaches the server only on save, and
            // setUI makes the list visible once it is non-empty.
            ScaleConfigurationBean bean = new ScaleConfigurationBean();
            list.add(bean);
            setAdapter();
            setUI();

        });

        binding.tvSave.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)){return;}
            //判读集合中是否有录入数据
            for (int i = 0; i < list.size(); i++) {
                ScaleConfigurationBean scaleConfigurationBean = list.get(i);
                if (ObjectUtil.isEmpty(scaleConfigurationBean.getHeight()) || ObjectUtil.isEmpty(scaleConfigurationBean.getVolume())){
                    showToast("请录入数据");
                    return;
                }
            }

            // An empty list also shows the prompt, so at least one row is required before saving.
            if(ListUtil.isNotEmpty(list)){
                save();
            }else {
                showToast("请录入数据");
            }


        });


    }

    private void save(){
        LoadingDialog.getInstance().show(this);
        // Sends the tower id with the full list; on success the list is reloaded from the server.
        requestInterface.configureHV(this, id, list, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(response.getMessage());
                isNetwork();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());

            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                StringUtil.showErrorCodeDetail(FeedTowerOtherActivity.this,ex);
                // The dialog is dismissed here too, so it also closes on the error path.
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onRefresh() {
        isNetwork();
    }

    /*
    ** 网络判断
     */
    private void isNetwork(){
        // With no connection no request is made, so the progress bar and refresh spinner are
        // stopped here.
        if (!StringUtil.IsConnected(this)){
            UIHelper.hideProgressBar(binding.progressBar);
            binding.refresh.setRefreshing(false);
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        }else {
            getHVList();
        }
    }

    private void getHVList(){
        requestInterface.getHVList(this, id, new BaseSubscriber<List<ScaleConfigurationBean>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<ScaleConfigurationBean>> response) {
                // list is null only after onDestroy, so a response that arrives later is dropped.
                if (list == null){return;}
                list.clear();
                list.addAll(response.getData());
                // Visibility depends on whether the reloaded list has rows; a new adapter is then
                // bound over it.
                setUI();
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<ScaleConfigurationBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                StringUtil.showErrorCodeDetail(FeedTowerOtherActivity.this,ex);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void setUI(){
        if(ListUtil.isNotEmpty(list)){
            binding.refresh.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }else {
            binding.refresh.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /*
     *配置适配器
     */
    private void setAdapter() {
        // A new adapter and layout manager are created on every call, even when only one row was
        // added.
        adapter = new FeedTowerOtherAdapter(this,R.layout.item_feed_tower_other,list);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once list is null, a load response that arrives later stops at the null check in
        // getHVList's onSuccess.
        if (list != null){
            list = null;
        }
        if (adapter != null){
            adapter = null;
        }
    }
}
