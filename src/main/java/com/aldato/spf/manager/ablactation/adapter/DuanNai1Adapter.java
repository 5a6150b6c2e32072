/*
 * Binds one row per week showing its weaned count and total, and expands that row into a nested
 * DuanNai2Adapter listing the week's weaning records. Detail rows are fetched with
 * findWeaningDetail, using the farm, keyword and date range given at construction plus the row's
 * week. Each row keeps its expanded state in ManagerInfo's click flag. Because convert() resets
 * every row to collapsed and builds a new nested adapter, details are fetched again after a
 * rebind.
 */
package com.aldato.spf.manager.ablactation.adapter;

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
import com.aldato.spf.databinding.ItemDuanNai1Binding;
import com.aldato.spf.manager.ablactation.bean.DuanNai;
import com.aldato.spf.manager.bean.ManagerInfo;

import java.util.List;

/**
 * Description:断奶一级列表adapter
 */
public class DuanNai1Adapter extends BaseRecyclerAdapter<ManagerInfo, ItemDuanNai1Binding> {
    private FragmentActivity activity;
    private String farmId; //农场ID
    private String startDate;//开始日期
    private String endDate;//结束日期
    private String keyWord;//关键字
    private BaseUI ui;

    public DuanNai1Adapter(FragmentActivity activity, String farmId, String startDate, String endDate, BaseUI ui, String keyWord) {
        super(activity);
        this.activity = activity;
        this.farmId = farmId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.ui = ui;
        this.keyWord = keyWord;
    }


    @Override
    public ItemDuanNai1Binding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemDuanNai1Binding.inflate(from, parent, false);
    }

    @Override
    public void convert(View view, ItemDuanNai1Binding binding, ManagerInfo managerInfo) {
        // Recycled views may still show another row's expanded state, so the row is reset to
        // collapsed and the flag is cleared to match.
        managerInfo.setClick(false);
        binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
        binding.viewLine.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        String week = managerInfo.getZ_weeks();
        // z_weeks must be non-null and at least two characters long; the text after its first two
        // characters fills the week string resource.
        binding.tvWeek.setText(activity.getString(R.string.week, week.substring(2)));
        binding.tvDuanNai.setText(String.valueOf(managerInfo.getZ_dn_ws()));
        binding.tvZaiZhu.setText(String.valueOf(managerInfo.getZ_dn_sum()));


        // One nested adapter is made per bind; its item count decides below whether a request is
        // needed.
        DuanNai2Adapter adapter = new DuanNai2Adapter(activity, ui);
        binding.recycler.setAdapter(adapter);
        view.setOnClickListener(view1 -> {
            // 展开或收起该周的断奶明细，首次展开时加载
            if (managerInfo.isClick()) {
                managerInfo.setClick(false);
                binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
                binding.viewLine.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
            } else {
                // Nothing is loaded yet, so details are requested for this row's week; as long as
                // the nested adapter stays empty, every expand asks again.
                if (adapter.getItemCount() == 0) {
                    ui.getProgressBar().setVisibility(View.VISIBLE);
                    requestInterface.findWeaningDetail(activity, farmId, keyWord, 4, startDate, endDate, week, new BaseSubscriber<List<DuanNai>>(activity) {
                        @Override
                        public void onCompleted() {
                            ui.getProgressBar().setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<DuanNai>> response) {
                            // The user may have collapsed the row before the reply arrived, so the
                            // divider appears only if the row is still expanded.
                            if (managerInfo.isClick()) {
                                binding.viewLine.setVisibility(View.VISIBLE);
                            }
                            adapter.setData(response.getData());
                        }

                        @Override
                        public void onFailure(BaseResponse<List<DuanNai>> response) {
                            FixedToastUtils.show(activity, response.getMessage());
                        }

                        @Override
                        public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                            // Both this handler and onCompleted() hide the progress bar shown
                            // before the request.
                            ui.getProgressBar().setVisibility(View.GONE);
                            StringUtil.showErrorCodeDetail(activity, e);
                        }
                    });
                } else {
                    binding.viewLine.setVisibility(View.VISIBLE);
                }
                // The row is marked expanded and the nested list is shown at once, before any
                // reply arrives; in the fetch case the divider waits for the data.
                managerInfo.setClick(true);
                binding.ivNext.setImageResource(R.mipmap.icon_next_down);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        });
    }
}
