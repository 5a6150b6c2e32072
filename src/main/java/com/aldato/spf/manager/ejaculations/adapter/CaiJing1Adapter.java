/*
 * Binds one row per week of semen collection summary (ManagerInfo), showing the week label and the
 * qualified, unqualified and total counts. Each row owns a nested CaiJing2Adapter for that week's
 * individual records, and that list stays hidden until the row is tapped. The first expand of a
 * row calls findSpermCollectionDetail with the farm, keyword and date range given to the
 * constructor plus the row's week, then fills the nested adapter. Later expands of the same bound
 * row reuse the records already loaded.
 */
package com.aldato.spf.manager.ejaculations.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.databinding.ItemCaiJing1Binding;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.ejaculations.bean.CaiJing;

import java.util.List;

public class CaiJing1Adapter extends BaseRecyclerAdapter<ManagerInfo, ItemCaiJing1Binding> {
    private FragmentActivity activity;
    /**
     * These filter values are fixed at construction and sent unchanged with every detail request,
     * so changing the filters needs a new adapter.
     */
    private String farmId;
    private String startDate;
    private String endDate;
    private BaseUI ui;
    private String keyWord;

    public CaiJing1Adapter(FragmentActivity activity, String farmId, String startDate, String endDate, BaseUI baseUI, String keyWord) {
        super(activity);
        this.activity = activity;
        this.farmId = farmId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.ui = baseUI;
        this.keyWord = keyWord;
    }

    @Override
    public ItemCaiJing1Binding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemCaiJing1Binding.inflate(from, parent, false);
    }

    @Override
    public void convert(View holder, ItemCaiJing1Binding binding, ManagerInfo data) {
        // Every bind starts collapsed because the row view may be recycled from an expanded week.
        // The click flag on the data item must match the arrow, divider and list shown here.
        data.setClick(false);
        binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
        binding.viewLine.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        String week = data.getZ_weeks();
        String y = String.valueOf(data.getY_qualified());
        String n = String.valueOf(data.getN_qualified());
        String all = String.valueOf(data.getZ_sum_zz());
        // substring(2) drops the first two characters of z_weeks before formatting R.string.week.
        // A value shorter than two characters throws StringIndexOutOfBoundsException.
        binding.tvWeek.setText(activity.getString(R.string.week, week.substring(2)));
        binding.tvY.setText(y);
        binding.tvN.setText(n);
        binding.tvAll.setText(all);

        // A fresh, empty nested adapter is made on each bind, so a rebound row loses its loaded
        // records and fetches them again on its next expand.
        CaiJing2Adapter adapter = new CaiJing2Adapter(activity, ui);
        binding.recycler.setAdapter(adapter);

        // Toggles the week's detail list; the details are loaded on the first expand
        holder.setOnClickListener(view -> {
            if (data.isClick()) {
                data.setClick(false);
                binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
                binding.viewLine.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
            } else {
                // An empty nested adapter is the only sign that nothing has been loaded. If the
                // server returned an empty list, every expand sends the request again.
                if (adapter.getItemCount() == 0) {
                    ui.getProgressBar().setVisibility(View.VISIBLE);
                    requestInterface.findSpermCollectionDetail(activity, farmId, keyWord, 0, startDate, endDate, week, new BaseSubscriber<List<CaiJing>>(activity) {
                        @Override
                        public void onCompleted() {
                            CaiJing1Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<CaiJing>> response) {
                            // The divider appears only once a response arrives, even if it holds
                            // no records, while the list itself is made visible at once below.
                            binding.viewLine.setVisibility(View.VISIBLE);
                            adapter.setData(response.getData());
                        }

                        @Override
                        public void onFailure(BaseResponse<List<CaiJing>> response) {
                            FixedToastUtils.show(CaiJing1Adapter.this.activity, response.getMessage());
                        }

                        @Override
                        public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                            // The progress bar is hidden here as well as in onCompleted, so it is
                            // cleared on the exception path too.
                            CaiJing1Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
                            StringUtil.showErrorCodeDetail(CaiJing1Adapter.this.activity, e);
                        }
                    });
                } else {
                    binding.viewLine.setVisibility(View.VISIBLE);
                }

                // This runs right after the request is started, not after it returns, so the row
                // reads as expanded, with the arrow pointing down, while loading.
                data.setClick(true);
                binding.ivNext.setImageResource(R.mipmap.icon_next_down);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        });
    }
}
