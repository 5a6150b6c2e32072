/*
 * Shows the fields of one row in a six-column grid and opens a scan screen for the field that is
 * tapped. getData reads the "from" and "row" extras, titles the page with row, builds the grid and
 * starts the field request. A successful response refills the shared list in place, refreshes the
 * adapter and switches between the grid and the empty-state text. A CommonMessage whose whatI is
 * 4999 starts the same request again.
 */
package com.aldato.spf.field;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.callback2.BaseSubscriber;

import com.gyf.immersionbar.ImmersionBar;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFieldBingBinding;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.field.adapter.FieldBingAdapter;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.house.ScanFieldPigActivity;


import java.util.ArrayList;
import java.util.List;

/**
 * @describe 绑定田位
 */
public class FieldBingActivity extends BaseVBActivity<ActivityFieldBingBinding> {

    /**
     * Read from the extras and forwarded unchanged to ScanFieldPigActivity.
     */
    private String from;
    /**
     * Used both as the page title and as the key for getViewRowFields.
     */
    private String row;
    /**
     * The adapter's backing list; it is cleared and refilled in place so the adapter keeps seeing
     * the same instance.
     */
    private List<FieldDetail> list = new ArrayList<>();
    private FieldBingAdapter adapter;

    @Override
    public ActivityFieldBingBinding getVB() {
        return ActivityFieldBingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void getData() {
        // If there are no extras, from and row stay null, so the title is set to null and the
        // request is sent with a null row.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getString("from");
            row = bundle.getString("row");
        }
        binding.tvTitle.setText(row);
        // 设置适配器
        setAdapter();
        UIHelper.showProgressBar(binding.progressBar);
        getFieldList();

        // Must run after setAdapter, because it registers the item listener on adapter, which is
        // still null before that call.
        initEvent();
    }

    private void initEvent() {
        // 返回
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        // item
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            // position indexes list directly. The id goes through intValue() before it is stored
            // as a long under "fieldId".
            bundle.putLong("fieldId", list.get(position).getId().intValue());
            ActivityNavigator.startActivity(this, ScanFieldPigActivity.class, bundle);
        });
    }

    /**
     * 获取田位列表
     */
    private void getFieldList() {
        // On success the list is refilled; on failure or error only the visibility is updated from
        // whatever the list already holds.
        requestInterface.getViewRowFields(this, row, new BaseSubscriber<List<FieldDetail>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<FieldDetail>> response) {
                // onDestroy nulls adapter, so a response that arrives after the screen is gone
                // returns here without touching the list.
                if (adapter == null) return;
                list.clear();
                list.addAll(response.getData());
                // adapter already exists at this point, so setAdapter only calls
                // notifyDataSetChanged.
                setAdapter();
                shouUI();
            }

            @Override
            public void onFailure(BaseResponse<List<FieldDetail>> response) {
                shouUI();
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FieldBingActivity.this, e);
                shouUI();
                // Hides the progress bar on the error path as well, without depending on
                // onCompleted.
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // setAdapter runs on every successful load; without this check each call would add another
        // 20dp spacing decoration.
        if (binding.rvList.getItemDecorationCount() == 0) {
            // The span count of 6 must match the GridLayoutManager below, or the spacing would not
            // line up with the columns.
            binding.rvList.addItemDecoration(new GridSpaceItemDecoration(6,
                    StringUtil.dp2px(FieldBingActivity.this, 20.0F),
                    StringUtil.dp2px(FieldBingActivity.this, 20.0F)));
        }
        if (adapter == null) {
            adapter = new FieldBingAdapter(FieldBingActivity.this, R.layout.item_field_detail_10, list);
            binding.rvList.setLayoutManager(new GridLayoutManager(FieldBingActivity.this, 6));
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示控制
     */
    private void shouUI() {
        // An empty list hides the grid and shows the no-data text instead.
        if (StringUtil.isNotEmpty(list)) {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        // Reloads without showing the progress bar, unlike the first load in getData.
        if (commonMessage.whatI == 4999) {
            getFieldList();
        }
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
