/*
 * Lets the user choose a feed variety. getData reads date, z_sl_id and z_forage_type_nm from the
 * intent, shows a progress bar and calls requestInterface.queryFodder with the current user's farm
 * id, UserUtil.getM_org_id(), date, z_sl_id and an empty string. A successful response replaces
 * the contents of the shared list, refreshes the adapter and switches between the list and a
 * no-data label. Tapping a row posts the chosen FeedVarietiesBean through
 * MessageSender.postFeedVariety and closes the screen, so the choice leaves this screen as an
 * event rather than an activity result.
 */
package com.aldato.spf.manager.other.feeding;

import android.os.Bundle;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.feed.FeedVarietiesBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFeedVarietyListBinding;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.other.adapter.FeedVarietiesAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class FeedVarietiesActivity extends BaseVBActivity<ActivityFeedVarietyListBinding> {
    /**
     * The adapter holds this same list object, so onSuccess changes its contents in place rather
     * than assigning a new list.
     */
    private List<FeedVarietiesBean> list = new ArrayList<>();
    private FeedVarietiesAdapter adapter;
    private String date;
    private String z_sl_id;
    private String z_forage_type_nm;

    @Override
    public ActivityFeedVarietyListBinding getVB() {
        return ActivityFeedVarietyListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("FeedVarietiesActivity")
                .init();
        // The adapter is created here, before the item click listener below is attached, because
        // setOnItemClickListener on a null adapter would throw.
        setAdapter();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The debounce is checked against the tapped row view, not the RecyclerView.
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            MessageSender.postFeedVariety(list.get(position));
            finish();
        });
    }

    @Override
    public void getData() {
        // With no extras, date and z_sl_id stay null and are passed to queryFodder as null.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            date = bundle.getString("date");
            z_sl_id = bundle.getString("z_sl_id");
            z_forage_type_nm = bundle.getString("z_forage_type_nm");
        }

        binding.tvTitle.setText("饲料品种");
        UIHelper.showProgressBar(binding.progressBar);
        queryFodder();
    }

    private void queryFodder() {
        requestInterface.queryFodder(this, SmartPigFamilyApplication.getInstance()
                .getUser_2().getFarmId(), UserUtil.getM_org_id(), date, z_sl_id, "", new BaseSubscriber<List<FeedVarietiesBean>>(this) {

            @Override
            public void onCompleted() {
                binding.ll.setVisibility(View.VISIBLE);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<FeedVarietiesBean>> response) {
                // Clearing and then calling addAll keeps the list object the adapter holds, and
                // setAdapter then takes its notify branch because the adapter already exists.
                list.clear();
                list.addAll(response.getData());

                setAdapter();

                // For example, an empty response hides ll and shows tvNoData, while one or more
                // varieties do the opposite.
                if (ListUtil.isNotEmpty(list)) {
                    binding.ll.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.ll.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(BaseResponse<List<FeedVarietiesBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FeedVarietiesActivity.this, e);
                // The progress bar is hidden here as well, so an error does not leave it on
                // screen.
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void setAdapter() {
        if (adapter == null) {
            adapter = new FeedVarietiesAdapter(this, R.layout.item_feed_variety, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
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
