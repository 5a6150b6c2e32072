/*
 * Builds the rows of a breeding summary list, where each row covers one week and shows
 * first-breeding, re-breeding and total counts. Tapping a row expands or collapses a nested
 * Breed2Adapter list of that week's records. The farm, date-range and keyword values given to the
 * constructor become the filters for the detail request, which runs only when the nested list is
 * empty. Each ManagerInfo's click flag records whether its row is expanded, and the click listener
 * reads that flag to choose between collapsing and expanding.
 */
package com.aldato.spf.manager.breed.adapter;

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
import com.aldato.spf.databinding.ItemBreed1Binding;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.breed.bean.PeiZhong;

import java.util.List;

public class Breed1Adapter extends BaseRecyclerAdapter<ManagerInfo, ItemBreed1Binding> {
    private FragmentActivity activity;
    /**
     * farmId, startDate, endDate and keyWord are fixed for the adapter's lifetime and are sent
     * unchanged with every detail request, together with the row's week.
     */
    private String farmId;
    private String startDate;
    private String endDate;
    private BaseUI ui;
    private List<ManagerInfo> list;
    private String keyWord;

    public Breed1Adapter(FragmentActivity context, String farmId, String startDate, String endDate, BaseUI ui, List<ManagerInfo> list, String keyWord) {
        super(context);
        this.activity = context;
        this.farmId = farmId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.ui = ui;
        this.list = list;
        this.keyWord = keyWord;
    }

    @Override
    public ItemBreed1Binding getVB(int viewType, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemBreed1Binding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(View view, ItemBreed1Binding binding, ManagerInfo data) {
        // Every bind draws the row collapsed and clears the item's click flag to match.
        data.setClick(false);
        binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
        binding.viewLine.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        String week = data.getZ_weeks();
        // The week label drops the first two characters of z_weeks, so that value must be at least
        // two characters long or substring throws.
        binding.tvWeek.setText(activity.getString(R.string.week, week.substring(2)));
        binding.tvFirstBreed.setText(String.valueOf(data.getCp_breed()));
        binding.tvBackBreed.setText(String.valueOf(data.getFp_breed()));
        binding.tvCnt.setText(String.valueOf(data.getZ_sum()));
        // A fresh, empty nested adapter is made on every bind, so a row that is rebound after
        // scrolling has no cached details and fetches them again on its next expansion.
        Breed2Adapter adapter = new Breed2Adapter(activity, ui);
        binding.recycler.setAdapter(adapter);
        // Toggle the detail list; details are loaded on first expansion only
        view.setOnClickListener(view1 -> {
            if (data.isClick()) {
                data.setClick(false);
                binding.ivNext.setImageResource(R.mipmap.icon_next_20dp);
                binding.viewLine.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
            } else {
                // An empty nested adapter means this row has not loaded its details since it was
                // last bound, so the request is sent. Otherwise the loaded rows are reused and no
                // request is made.
                if (adapter.getItemCount() == 0) {
                    ui.getProgressBar().setVisibility(View.VISIBLE);
                    // Requests page 1 of this week's breeding records under the adapter's filters,
                    // and shows the progress bar until the request completes or errors.
                    requestInterface.findBreedDetail(activity, farmId, keyWord,
                            1, startDate, endDate, week, new BaseSubscriber<List<PeiZhong>>(activity) {
                                @Override
                                public void onCompleted() {
                                    ui.getProgressBar().setVisibility(View.GONE);
                                }

                                @Override
                                public void onSuccess(BaseResponse<List<PeiZhong>> baseResponse) {
                                    // The divider appears only once data has arrived. On failure
                                    // the list is still marked expanded but stays empty, so the
                                    // next tap collapses it and the tap after that requests again.
                                    binding.viewLine.setVisibility(View.VISIBLE);
                                    adapter.setData(baseResponse.getData());
                                }

                                @Override
                                public void onFailure(BaseResponse<List<PeiZhong>> baseResponse) {
                                    FixedToastUtils.show(activity, baseResponse.getMessage());
                                }

                                @Override
                                public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                                    ui.getProgressBar().setVisibility(View.GONE);
                                    StringUtil.showErrorCodeDetail(activity, e);
                                }
                            });
                } else {
                    // The details are already loaded, so only the divider needs to be shown again.
                    binding.viewLine.setVisibility(View.VISIBLE);
                }
                // The expanded state is set at once, without waiting for the request, so a second
                // tap before the response arrives collapses the row.
                data.setClick(true);
                binding.ivNext.setImageResource(R.mipmap.icon_next_down);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        });
    }
}
