/*
 * Lists ArchivesDetail pig records that match an ear-number keyword. The boolean "flag" extra is
 * handed to PigAdapter as isSave, and pull-to-refresh is switched off, so loads come only from
 * getData, which uses the current keyword field, and from the keyboard's search action. Each
 * non-empty reply replaces the adapter's data; an empty one hides the list and shows the no-data
 * view instead.
 */
package com.aldato.spf.common;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.ArchivesDetail;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.adapter.PigAdapter;
import com.aldato.spf.databinding.ActivityChooseBinding;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;
import java.util.Objects;

public class PigListActivity extends BaseVBActivity<ActivityChooseBinding> {

    private PigAdapter adapter;
    private String type;
    /**
     * From the "flag" extra, false when absent; this screen only passes it to the adapter.
     */
    private boolean isSave;
    private String keyword = "";

    @Override
    public ActivityChooseBinding getVB() {
        return ActivityChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        Intent intent = getIntent();
        isSave = intent.getBooleanExtra("flag", false);
        // Swipe is disabled, so no refresh listener is needed.
        binding.swipe.setEnabled(false);
        adapter = new PigAdapter(this, isSave);
        binding.recycler.setAdapter(adapter);

        binding.tvCancel.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvCancel)) {
                return;
            }
            finish();
        });

        // Treating IME_ACTION_UNSPECIFIED as a search also covers Enter from keyboards that report
        // no action; returning true consumes the event.
        binding.etDelete.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_UNSPECIFIED ||
                    i == EditorInfo.IME_ACTION_SEARCH) {
                // requireNonNull throws if the field returns no text, rather than sending a null
                // keyword.
                keyword = Objects.requireNonNull(binding.etDelete.getText()).toString().trim();
                getEarNumber(keyword);
                StringUtil.hideInputMethod(this);
                return true;
            }
            return false;
        });
    }

    @Override
    public void getData() {
        getEarNumber(keyword);
    }

    private void getEarNumber(String keyword) {
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getEarNumber(this, keyword, type, new BaseSubscriber<List<ArchivesDetail>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<ArchivesDetail>> response) {
                // After onDestroy the adapter is null, so a late reply is dropped.
                if (adapter != null) {
                    if (ListUtil.isEmpty(response.getData())) {
                        // An empty reply hides the list but leaves the adapter's earlier data in
                        // place.
                        binding.recycler.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.recycler.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                        adapter.setData(response.getData());
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<List<ArchivesDetail>> response) {
                FixedToastUtils.show(PigListActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable exception) {
                // The error path hides the progress bar itself, because it does not rely on
                // onCompleted.
                StringUtil.showErrorCodeDetail(PigListActivity.this, exception);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference makes onSuccess ignore replies that arrive after the screen is
        // gone.
        if (adapter != null) {
            adapter = null;
        }
    }

}
