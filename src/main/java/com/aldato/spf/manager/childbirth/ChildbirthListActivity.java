/*
 * Shows a list screen built on ManagerListActivity. setEvent styles the bars, sets type to 3,
 * binds a Childbirth1Adapter and wires the back, search, add and scan buttons, each behind an
 * anti-shake check. When results arrive through getManagerInfo, the screen switches between the
 * list and the no-data text and installs a fresh adapter built from the current farm, date range,
 * ui and keyword. A message with whatI 9954 triggers getData.
 */
package com.aldato.spf.manager.childbirth;

import android.content.Intent;
import android.view.View;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;

import com.aldato.spf.R;
import com.aldato.spf.databinding.ActivityAndFragmentRecyclerBinding;
import com.aldato.spf.manager.ManagerListActivity;
import com.aldato.spf.manager.bean.ManagerInfo;
import com.aldato.spf.manager.childbirth.adapter.Childbirth1Adapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class ChildbirthListActivity extends ManagerListActivity {
    private Childbirth1Adapter adapter;

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.llList.setFitsSystemWindows(true);
        binding.rlBar.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("分娩记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
        type = 3;
        adapter = new Childbirth1Adapter(this, farmId, startDateStr, endDateStr, ui, keyWord);
        binding.recycler.setAdapter(adapter);
        binding.ivBack.setOnClickListener(view -> {
            // A tap that AntiShakeUtils reports as invalid is ignored. The same guard comes first
            // in each of the four click handlers.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) return;
            search();
        });
        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) return;
            Intent intent = new Intent(this, AddOrEditChildbirthActivity.class);
            intent.putExtra("from", 0);
            startActivity(intent);
        });
        binding.ivManagerScan.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivManagerScan)) return;
            scanJx(3);
        });
    }

    @Override
    public void getManagerInfo(List<ManagerInfo> data, String keyWord) {
        // After onDestroy sets the adapter to null, any later results are dropped here instead of
        // touching the views.
        if (adapter != null){
            // The keyword is stored before setAdapter so that the new adapter is built with it.
            this.keyWord = keyWord;
            if (ListUtil.isEmpty(data)){
                binding.recycler.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.recycler.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
            }
            // A new adapter is built on every result so the current farm, dates, ui and keyword
            // reach it; setData then fills it. An empty list still goes through setAdapter and
            // setData while the no-data text is shown.
            setAdapter();
            adapter.setData(data);
        }
    }

    private void setAdapter(){
        adapter = new Childbirth1Adapter(this, farmId, startDateStr, endDateStr, ui, keyWord);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onEventMainThread(CommonMessage msg) {
        super.onEventMainThread(msg);
        switch (msg.whatI){
            // Only 9954 causes a reload here; every other message is handled only by the
            // superclass call above.
            case 9954:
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
