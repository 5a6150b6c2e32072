/*
 * Binds back-fat detail records into rows of the nested list under one week group. Each row shows
 * the individual_code label with the number, and the date, tester, house, tvBf and stage fields
 * from the item's z_ getters.
 */
package com.aldato.spf.manager.other.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.R;
import com.aldato.spf.app.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.databinding.ItemBackFatRecordChildBinding;
import com.aldato.spf.manager.other.bean.BackFatRecordDetail;

public class BackFatRecordChildAdapter extends BaseRecyclerAdapter<BackFatRecordDetail, ItemBackFatRecordChildBinding> {

    private BaseUI ui;
    private FragmentActivity activity;
    private String farmId;

    public BackFatRecordChildAdapter(FragmentActivity fragmentActivity, BaseUI ui, String farmId) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
        this.ui = ui;
        this.farmId = farmId;
    }

    @Override
    public ItemBackFatRecordChildBinding getVB(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemBackFatRecordChildBinding.inflate(from, parent, false);
    }

    @Override
    public void convert(View holder, ItemBackFatRecordChildBinding binding, BackFatRecordDetail data) {
        // Puts the localized individual_code string in front of the number; "%s%s" joins the two
        // with no separator.
        binding.tvIndividualNumber.setText(String.format("%s%s", activity.getString(R.string.individual_code), data.getZ_one_no()));
        binding.tvDate.setText(data.getZ_date());
        binding.tvFatTester.setText(data.getZ_zxr_nm());
        binding.tvHouse.setText(data.getZ_dorm_nm());
        binding.tvBf.setText(data.getZ_source());
        binding.tvFatMeasurementStage.setText(data.getZ_backfat_stage_nm());
        // The divider under a row is hidden only for the last item. indexOf finds the first equal
        // element, so if an equal item appears earlier in items, the last row keeps its divider;
        // each bind also scans the list.
        if (items.indexOf(data) == items.size() - 1) {
            binding.view.setVisibility(View.INVISIBLE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
    }
}
