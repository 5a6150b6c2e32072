/*
 * Shows the pregnancy-check record list on top of ManagerListActivity, which receives type 2 from
 * this class. A RenJian1Adapter is built from the inherited farm, date range, ui and keyword, then
 * rebuilt each time getManagerInfo delivers a new list. Toolbar buttons open search,
 * AddPregnancyActivity and scanning. Message 9951 reloads the list through getData.
 */
package com.aldato.spf.manager.pregnancy;

import android.view.View;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;

import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.manager.ManagerListActivity;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.pregnancy.adapter.RenJian1Adapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class RenJianListActivity extends ManagerListActivity {

    /**
     * Null before setEvent() and after onDestroy(). While it is null, getManagerInfo ignores
     * incoming lists.
     */
    private RenJian1Adapter adapter = null;

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.llList.setFitsSystemWindows(true);
        binding.rlBar.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("妊检记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);

        // The inherited type is set to 2 before the adapter is built. scanJx is also called with
        // 2.
        type = 2;
        adapter = new RenJian1Adapter(this, farmId, startDateStr, endDateStr, ui, keyWord);
        binding.recycler.setAdapter(adapter);

        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) {
                return;
            }
            search();
        });

        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) {
                return;
            }
            ActivityNavigator.startActivity(this, AddPregnancyActivity.class);
        });

        binding.ivManagerScan.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivManagerScan)) {
                return;
            }
            // Starts a scan through the base class, with the same value 2 used for type.
            scanJx(2);
        });
    }

    @Override
    public void getManagerInfo(List<ManagerInfo> managerInfo, String keyWord) {
        // Results that arrive when there is no adapter are dropped, and the view is not touched.
        if (adapter != null) {
            this.keyWord = keyWord;
            // An empty or missing list hides the recycler and shows tvNoData.
            if (ListUtil.isEmpty(managerInfo)) {
                binding.recycler.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            }

            // A new adapter is built for each result, so it takes the current keyWord and date
            // range, which are passed in only when it is constructed.
            setAdapter();
            adapter.setData(managerInfo);
        }
    }

    private void setAdapter() {
        adapter = new RenJian1Adapter(this, farmId, startDateStr, endDateStr, ui, keyWord);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Code 9951 triggers a full reload through getData(). Other codes are left to the base
        // class.
        if (message.whatI == 9951) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter so later getManagerInfo calls skip their work.
        if (adapter != null) {
            adapter = null;
        }
    }

}
