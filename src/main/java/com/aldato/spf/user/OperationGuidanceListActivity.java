/*
 * Lists the operation guides by title and opens the image viewer for the tapped one. getList fills
 * the list field with eight fixed names, and setAdapter then hands that same list to
 * OperationGuidanceListAdapter on the RecyclerView, so the two must run in that order. A row tap
 * passes its position, 0 to 7, to the helper that opens OperationGuidanceActivity, where those
 * values match the first eight cases of its switch.
 */
package com.aldato.spf.user;

import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityOperationGuidanceListBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.model.CommonBean;
import com.aldato.spf.user.Adapter.OperationGuidanceListAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc   : 操作指导列表
 */

public class OperationGuidanceListActivity extends BaseVBActivity<ActivityOperationGuidanceListBinding> {
    /**
     * Shared with the adapter, which receives this same instance in setAdapter.
     */
    private List<CommonBean> list = new ArrayList<>();
    private OperationGuidanceListAdapter adapter;

    @Override
    public ActivityOperationGuidanceListBinding getVB() {
        return ActivityOperationGuidanceListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // Must run before setAdapter so the adapter is built over a filled list.
        getList();
        setAdapter();

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        // The lambda's adapter parameter shadows the field of the same name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            // The row position is the only data passed on; reordering the rows below changes which
            // guide each title opens.
            IntentActivity.toOperationGuidanceActivity(OperationGuidanceListActivity.this, position);
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Appends to the field rather than to a new list, so a second call would add all eight rows
     * again. The return value is not used by setEvent.
     */
    private List<CommonBean> getList() {
        CommonBean building = new CommonBean();
        building.setName("常用功能添加");
        list.add(building);

        building = new CommonBean();
        building.setName("设备——饲喂器");
        list.add(building);

        building = new CommonBean();
        building.setName("设备——料塔");
        list.add(building);

        building = new CommonBean();
        building.setName("工作——扫一扫");
        list.add(building);

        building = new CommonBean();
        building.setName("工作——栏位管理");
        list.add(building);

        building = new CommonBean();
        building.setName("工作——背膘测量");
        list.add(building);

        building = new CommonBean();
        building.setName("我的——饲喂策略");
        list.add(building);

        building = new CommonBean();
        building.setName("我的——系统配置");
        list.add(building);
        return list;
    }

    private void setAdapter() {
        // Each row is inflated from item_operation_guidance_list.
        adapter = new OperationGuidanceListAdapter(R.layout.item_operation_guidance_list, list);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }
}
