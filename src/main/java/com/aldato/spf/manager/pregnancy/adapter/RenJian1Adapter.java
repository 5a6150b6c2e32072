/*
 * Binds one row per week of pregnancy-check counts, and each row can expand into a nested list of
 * that week's records. convert fills the week label and four count columns, attaches a fresh
 * RenJian2Adapter and installs a click toggle. The first expand calls findPregnancyDetail with the
 * stored farm, date range and keyword plus the row's week, and the result fills the nested
 * adapter. The row's expanded state lives in the ManagerInfo click flag, which both the toggle and
 * the response callback read.
 */
package com.aldato.spf.manager.pregnancy.adapter;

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
import com.aldato.spf.databinding.ItemRenJian1Binding;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.pregnancy.bean.RenJian;

import java.util.List;

public class RenJian1Adapter extends BaseRecyclerAdapter<ManagerInfo, ItemRenJian1Binding> {

    private FragmentActivity activity;
    /**
     * Filter values are fixed at construction and sent unchanged with every week's detail request,
     * so changing them needs a new adapter.
     */
    private String farmId, startDate, endDate, keyWord;
    /**
     * Supplies the shared progress bar shown while a week's details load.
     */
    private BaseUI ui;

    public RenJian1Adapter(FragmentActivity activity, String farmId, String start, String end, BaseUI ui, String keyWord) {
        super(activity);
        this.activity = activity;
        this.farmId = farmId;
        this.startDate = start;
        this.endDate = end;
        this.ui = ui;
        this.keyWord = keyWord;
    }

    @Override
    public ItemRenJian1Binding getVB(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return ItemRenJian1Binding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(View holder, ItemRenJian1Binding binding, ManagerInfo data) {

        // Every bind starts collapsed, so a recycled row never shows another week's expanded
        // state; the click flag is reset to match.
        data.setClick(false);
        binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
        binding.viewLine.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);

        String week = data.getZ_weeks();
        // The label drops the first two characters, so the week value must have at least two; the
        // full value is still sent as the request key.
        binding.tvWeek.setText(activity.getString(R.string.week, week.substring(2)));
        binding.tvKongHuai.setText(String.valueOf(data.getKt_check()));
        binding.tvFanQing.setText(String.valueOf(data.getFq_check()));
        binding.tvLiuChan.setText(String.valueOf(data.getLc_check()));
        binding.tvHuaiYun.setText(String.valueOf(data.getHy_check()));

        // A new nested adapter is made on every bind and starts with zero items, so details are
        // fetched again after the row is rebound.
        RenJian2Adapter adapter = new RenJian2Adapter(activity, ui);
        binding.recycler.setAdapter(adapter);

        holder.setOnClickListener(view -> {
            if (data.isClick()){
                // Collapsing only hides views, so loaded details stay in the nested adapter for
                // the next expand.
                data.setClick(false);
                binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
                binding.viewLine.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
            } else {
                // Details of the week are loaded only on the first expand
                if (adapter.getItemCount() == 0) {
                    ui.getProgressBar().setVisibility(View.VISIBLE);
                    requestInterface.findPregnancyDetail(activity, farmId, keyWord, 2, startDate, endDate, week, new BaseSubscriber<List<RenJian>>(activity) {
                        @Override
                        public void onCompleted() {
                            ui.getProgressBar().setVisibility(View.GONE);
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<RenJian>> response) {
                            // The row is marked expanded before this asynchronous response
                            // arrives, so the divider shows only if the user has not collapsed the
                            // row in the meantime.
                            if (data.isClick()) {
                                binding.viewLine.setVisibility(View.VISIBLE);
                            }
                            adapter.setData(response.getData());
                        }

                        @Override
                        public void onFailure(BaseResponse<List<RenJian>> response) {
                            FixedToastUtils.show(activity, response.getMessage());
                        }

                        @Override
                        public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                            ui.getProgressBar().setVisibility(View.GONE);
                            StringUtil.showErrorCodeDetail(activity, throwable);
                        }
                    });
                } else {
                    // Details are already loaded, so the divider can appear at once.
                    binding.viewLine.setVisibility(View.VISIBLE);
                }

                // This is set before any response arrives, so onSuccess sees the expanded state.
                data.setClick(true);
                binding.ivNext.setImageResource(R.mipmap.icon_next_down);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        });

    }

}
