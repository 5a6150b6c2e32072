/*
 * Renders one weekly birth-summary row per ManagerInfo and makes each row an expandable header
 * over that week's individual birth records. The records are fetched on first expansion through
 * requestInterface.findChildbirthDetail, using the farm, keyword and date range given to the
 * constructor plus the row's week. They are handed to a Childbirth2Adapter on the row's nested
 * list. The click flag stored on the ManagerInfo records whether the row is open, and the arrow
 * icon, divider and nested list are switched together to match it.
 */
package com.aldato.spf.manager.childbirth.adapter;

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
import com.aldato.spf.databinding.ItemFenMian1Binding;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.childbirth.bean.Childbirth;

import java.util.List;

public class Childbirth1Adapter extends BaseRecyclerAdapter<ManagerInfo, ItemFenMian1Binding> {
    private FragmentActivity activity;
    /**
     * Farm id, date range and keyword are used here only to be passed on to the detail request
     * when a row is expanded.
     */
    private String farmId;
    private String startDate;
    private String endDate;
    /**
     * Supplies the shared progress bar shown while a detail request is running, and is passed on
     * to the nested adapter.
     */
    private BaseUI ui;
    private String keyWord;

    public Childbirth1Adapter(FragmentActivity activity, String farmId, String startDate, String endDate, BaseUI ui, String keyWord) {
        super(activity);
        this.activity = activity;
        this.farmId = farmId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.ui = ui;
        this.keyWord = keyWord;
    }

    @Override
    public ItemFenMian1Binding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemFenMian1Binding.inflate(from, parent, false);
    }

    @Override
    public void convert(View view, ItemFenMian1Binding binding, ManagerInfo data) {
        // Every bind starts collapsed, because a recycled view may still show another row's open
        // state. The flag is cleared and the arrow, divider and nested list are reset.
        data.setClick(false);
        binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
        binding.viewLine.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        // 第一层
        String week = data.getZ_weeks();
        // Drops the first two characters of the week value before formatting it into the week
        // string, so the value must be at least two characters long or substring throws.
        binding.tvWeek.setText(activity.getString(R.string.week, week.substring(2)));
        binding.tvFenMian.setText(String.valueOf(data.getZ_sum_ws()));
        binding.tvHuoZai.setText(String.valueOf(data.getZ_live_zz()));
        binding.tvZongZai.setText(String.valueOf(data.getZ_sum_zz()));
        binding.tvJian.setText(String.valueOf(data.getZ_qualified()));
        binding.tvRuo.setText(String.valueOf(data.getZ_weak_zz()));
        binding.tvJi.setText(String.valueOf(data.getZ_deformity()));
        binding.tvSi.setText(String.valueOf(data.getZ_die()));
        binding.tvMu.setText(String.valueOf(data.getZ_mummy()));
        binding.tvAvgLive.setText(String.valueOf(data.getAvg_live()));
        binding.tvAvgSum.setText(String.valueOf(data.getAvg_sum()));

        // 第二层
        Childbirth2Adapter adapter = new Childbirth2Adapter(activity, ui);
        binding.recycler.setAdapter(adapter);
        // 展开二级列表
        view.setOnClickListener(view1 -> {
            // Collapsing needs no request; it only restores the closed look.
            if (data.isClick()) {
                data.setClick(false);
                binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
                binding.viewLine.setVisibility(View.GONE);
                // 隐藏二级列表
                binding.recycler.setVisibility(View.GONE);
            } else {
                // An empty nested adapter means no details are loaded yet, so a request is made.
                // If the server returned an empty list, this branch runs again on every later
                // expansion.
                if (adapter.getItemCount() == 0) {
                    ui.getProgressBar().setVisibility(View.VISIBLE);
                    requestInterface.findChildbirthDetail(activity, farmId, keyWord, 3, startDate, endDate, week,
                            new BaseSubscriber<List<Childbirth>>(activity) {
                                @Override
                                public void onCompleted() {
                                    // Hides the progress bar once the call finishes; the error
                                    // callback hides it too.
                                    Childbirth1Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
                                }

                                @Override
                                public void onSuccess(BaseResponse<List<Childbirth>> response) {
                                    // The flag was set to true right after the request was sent,
                                    // so the divider appears only if the row is still open when
                                    // the data arrives. The rows are loaded either way.
                                    if (data.isClick()) {
                                        binding.viewLine.setVisibility(View.VISIBLE);
                                    }
                                    adapter.setData(response.getData());
                                }

                                @Override
                                public void onFailure(BaseResponse<List<Childbirth>> response) {
                                    FixedToastUtils.show(Childbirth1Adapter.this.activity, response.getMessage());
                                }

                                @Override
                                public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                                    Childbirth1Adapter.this.ui.getProgressBar().setVisibility(View.GONE);
                                    StringUtil.showErrorCodeDetail(Childbirth1Adapter.this.activity, e);
                                }
                            });
                } else {
                    // Details are already loaded, so only the divider needs showing again; the
                    // nested list keeps its rows.
                    binding.viewLine.setVisibility(View.VISIBLE);
                }
                // 展开二级列表
                data.setClick(true);
                // The row is marked open at once, even while the request is pending, so a second
                // click collapses it.
                binding.ivNext.setImageResource(R.mipmap.icon_next_down);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        });
    }

}
