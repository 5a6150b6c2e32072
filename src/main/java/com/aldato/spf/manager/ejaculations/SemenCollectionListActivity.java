/*
 * Lists semen collection records. setEvent styles the bars, sets the title and icons, builds the
 * first adapter from the inherited farm, date, ui and keyword state, and wires the back, search,
 * add and scan buttons. Results come in through getManagerInfo, which switches between the list
 * and the empty view, then installs a freshly built adapter carrying the latest keyword before
 * giving it the data. A message with code 9955 makes getData reload, and onDestroy drops the
 * adapter so that later results are ignored.
 */
package com.aldato.spf.manager.ejaculations;

import android.view.View;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;

import com.aldato.spf.R;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.manager.ManagerListActivity;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.ejaculations.adapter.CaiJing1Adapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class SemenCollectionListActivity extends ManagerListActivity {

    private CaiJing1Adapter adapter;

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
        binding.tvTitle.setText("采精记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        type = 0;
        adapter = new CaiJing1Adapter(this, farmId, startDateStr, endDateStr, ui, keyWord);
        binding.recycler.setAdapter(adapter);

        binding.ivBack.setOnClickListener(view -> {
            // Each handler returns without acting when AntiShakeUtils.isInvalidClick is true for
            // the tapped view.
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
            // Passes null as the second argument when opening the add screen.
            IntentActivity.toAddSemenCollectionActivity(this, null);
        });

        binding.ivManagerScan.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivManagerScan)) {
                return;
            }
            scanJx(0);
        });
    }


    @Override
    public void getManagerInfo(List<ManagerInfo> managerInfoList, String keyWord) {
        // This check stops any work after onDestroy has cleared the adapter.
        if (adapter == null) return;
        this.keyWord = keyWord;
        if (ListUtil.isEmpty(managerInfoList)) {
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
        // The adapter is rebuilt rather than reused so that it takes the keyword just stored along
        // with the current farm and dates; setData then fills the new one.
        setAdapter();
        adapter.setData(managerInfoList);
    }

    private void setAdapter() {
        adapter = new CaiJing1Adapter(this, farmId, startDateStr, endDateStr, ui, keyWord);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onEventMainThread(CommonMessage commonMessage) {
        super.onEventMainThread(commonMessage);
        switch (commonMessage.whatI) {
            // Reloads only on this code; every message has already gone to the superclass handler
            // above.
            case 9955:
                getData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
    }
}
