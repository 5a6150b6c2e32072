/*
 * Shows one row per week with a week label and the getZ_cb_ws value, and expands a row into a
 * nested BackFatRecordChildAdapter list whose details are fetched when the row is expanded. The
 * farm, keyword, type and date range given at construction, together with the row's week value,
 * are the filters for every detail request. Each row's expanded state lives in ManagerInfo's click
 * flag, which convert resets, so a rebound row shows collapsed with a new, empty child adapter. An
 * empty detail response opens a one-button reminder dialog.
 */
package com.aldato.spf.manager.other.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.RemindDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.databinding.ItemBackFatRecordBinding;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.other.bean.BackFatRecordDetail;

import java.util.List;

/**
 * 一级界面
 */
public class BackFatRecordGroupAdapter extends BaseRecyclerAdapter<ManagerInfo, ItemBackFatRecordBinding> {

    /**
     * Filters are fixed at construction, so changing them needs a new adapter.
     */
    private BaseUI ui;
    private List<ManagerInfo> list;
    private FragmentActivity activity;
    private String farmId;
    private String startDate;
    private String endDate;
    private int type;
    private String keyWord;

    public BackFatRecordGroupAdapter(FragmentActivity fragmentActivity, String farmId, String startDate, String endDate,
                                     BaseUI ui, List<ManagerInfo> listData, int type, String keyWord) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
        this.list = listData;
        this.farmId = farmId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.ui = ui;
        this.type = type;
        this.keyWord = keyWord;
    }

    @Override
    public ItemBackFatRecordBinding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemBackFatRecordBinding.inflate(from, parent, false);
    }

    @Override
    public void convert(View holder, ItemBackFatRecordBinding binding, ManagerInfo data) {
        // Resets the expanded flag on every bind, to match the collapsed views set below.
        data.setClick(false);
        binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
        binding.viewLine.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        final String week = data.getZ_weeks();
        // The week label drops the first two characters of z_weeks, so a value shorter than two
        // characters throws StringIndexOutOfBoundsException.
        binding.tvWeek.setText(activity.getString(R.string.week, week.substring(2)));
        binding.tvTime.setText(String.valueOf(data.getZ_cb_ws()));
        // A fresh child adapter is made on each bind and captured by the click listener below;
        // details loaded earlier are not kept once the row is rebound.
        final BackFatRecordChildAdapter adapter = new BackFatRecordChildAdapter(activity, ui, farmId);
        binding.recycler.setAdapter(adapter);
        holder.setOnClickListener(v -> {
            // A tap on an expanded row collapses it and keeps the loaded details in the child
            // adapter.
            if (data.isClick()) {
                data.setClick(false);
                binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
                binding.viewLine.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
            } else {
                // Details are requested only while the child adapter holds none, so after an empty
                // response a later expansion requests them again.
                if (adapter.getItemCount() == 0) {
                    ui.getProgressBar().setVisibility(View.VISIBLE);
                    requestInterface.getBackFatRecordDetail(activity, farmId, keyWord,type, startDate, endDate, week, new BaseSubscriber<List<BackFatRecordDetail>>(activity) {
                        @Override
                        public void onCompleted() {
                            ui.getProgressBar().setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<BackFatRecordDetail>> backFatRecordDetailBaseResponse) {
                            if (ListUtil.isNotEmpty(backFatRecordDetailBaseResponse.getData())) {
                                // The response may arrive after the row was collapsed again, so
                                // the divider shows only if the row is still expanded.
                                if (data.isClick()) {
                                    binding.viewLine.setVisibility(View.VISIBLE);
                                }
                                adapter.setData(backFatRecordDetailBaseResponse.getData());
                            } else {
                                // With no details, the row stays marked expanded over an empty
                                // list, and the reminder dialog says so.
                                remind();
                            }
                        }

                        @Override
                        public void onFailure(BaseResponse<List<BackFatRecordDetail>> baseResponse) {
                            // A failure shows the server message as a toast.
                            FixedToastUtils.show(activity, baseResponse.getMessage());
                        }

                        @Override
                        public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                            // Hides the progress bar and shows the error details.
                            ui.getProgressBar().setVisibility(View.GONE);
                            StringUtil.showErrorCodeDetail(activity, responseThrowable);
                        }
                    });
                } else {
                    binding.viewLine.setVisibility(View.VISIBLE);
                }
                // Marked expanded right away while any request is still running, so the recycler
                // shows and onSuccess can check the flag.
                data.setClick(true);
                binding.ivNext.setImageResource(R.mipmap.icon_next_down);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds the reminder dialog with its left button and separator hidden, leaving one button
     * whose listener is empty.
     */
    private void remind() {
        final RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setMessage("暂无详细数据");
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setListener(() -> {
        });
        remindDialog.show();
    }
}
