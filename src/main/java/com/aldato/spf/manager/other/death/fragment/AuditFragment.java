/*
 * Shows the death records still waiting for audit in a RecyclerView, with a checkbox per row and
 * agree and reject buttons. getData adds the divider, fills list with three rows built in code,
 * creates the adapter and then wires events. initEvent must follow setAdapter because it registers
 * listeners on the adapter. Toggling a row's checkbox flips its check flag and keeps selectList in
 * step, holding the ids of checked rows in tap order. Agree and reject each show the selected ids
 * as a toast, or a notice when none are selected.
 */
package com.aldato.spf.manager.other.death.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentAuditPendingBinding;
import com.aldato.spf.manager.other.adapter.AuditPendingAdapter;
import com.aldato.spf.manager.other.bean.AuditPending;
import com.aldato.spf.manager.other.death.AuditDetailActivity;

import java.util.ArrayList;
import java.util.List;

/** 未审核 */
public class AuditFragment extends BaseVBFragment<FragmentAuditPendingBinding> implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * The adapter is created once over this same list, so changes are made in place and followed
     * by notifyDataSetChanged.
     */
    private List<AuditPending> list = new ArrayList<>();

    /**
     * Ids of checked rows in the order they were checked. It must mirror the isCheck flags in
     * list, so it is cleared whenever the rows are rebuilt.
     */
    private List<String> selectList = new ArrayList<>();

    private AuditPendingAdapter adapter;

    @Override
    public FragmentAuditPendingBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentAuditPendingBinding.inflate(inflater, container, false);
    }

    @Override
    public void getData() {

        initLiveDivider();

        getTempData();

        setAdapter();

        // Must come after setAdapter, since it registers listeners on the adapter.
        initEvent();

    }

    /**
     * The same sample rows are reloaded synchronously. The reloaded rows start unchecked, so
     * selectList is cleared with them.
     */
    @Override
    public void onRefresh() {
        list.clear();
        selectList.clear();
        getTempData();
        setAdapter();
        // Loading is synchronous, so the spinner started by the swipe is stopped straight away.
        binding.refresh.setRefreshing(false);
    }

    private void initLiveDivider() {
        DividerItemDecoration liveDividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable liveDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_divider10_bg);
        // Fails fast if the divider drawable can't be loaded, instead of adding a decoration with
        // nothing to draw.
        if (liveDrawable == null) throw new AssertionError();
        liveDividerItemDecoration.setDrawable(liveDrawable);
        binding.rvList.addItemDecoration(liveDividerItemDecoration);
    }

    private void initEvent() {
        //刷新
        binding.refresh.setOnRefreshListener(this);

        //点击
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvList)) return;
            Bundle bundle = new Bundle();
            // The tapped row's id goes to AuditDetailActivity under the key "id".
            bundle.putString("id", list.get(position).getId());
            ActivityNavigator.startActivity(requireActivity(), AuditDetailActivity.class, bundle);
        });

        //事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the checkbox view is handled; clicks on other child views are ignored.
            switch (view.getId()) {
                case R.id.iv_check :
                    updateList(position);
                    break;

            }
        });

        //拒绝
        binding.tvDisagree.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvDisagree)) return;
            // Joins the selected ids with a trailing comma. For example, rows "1" and "3" checked
            // in that order give "1,3,", which is passed through StringUtil.strValue and shown.
            StringBuilder sb = new StringBuilder();
            if (ListUtil.isNotEmpty(selectList)) {
                for (int i = 0; i < selectList.size(); i++) {
                    String s = selectList.get(i);
                    sb.append(s).append(",");
                }
                FixedToastUtils.show(requireActivity(), StringUtil.strValue(sb.toString()));
            } else FixedToastUtils.show(requireActivity(), "未选择审核信息");
        });

        //同意
        binding.tvAgree.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvAgree)) return;
            // Builds the same id string as the reject button; the two handlers differ only in the
            // button they are attached to.
            StringBuilder sb = new StringBuilder();
            if (ListUtil.isNotEmpty(selectList)) {
                for (int i = 0; i < selectList.size(); i++) {
                    String s = selectList.get(i);
                    sb.append(s).append(",");
                }
                FixedToastUtils.show(requireActivity(), StringUtil.strValue(sb.toString()));
            } else FixedToastUtils.show(requireActivity(), "未选择审核信息");
        });
    }

    /**
     * Appends three rows with ids "1" to "3" to list and returns it. It never clears, so a reload
     * must clear list first or the rows would double.
     */
    private List<AuditPending> getTempData() {
        AuditPending auditPending = new AuditPending();
        auditPending.setId("1");
        auditPending.setDocumentMaker("张三");
        auditPending.setDocumentNo("20211001001");
        auditPending.setBatchNo("LYDHJ-17831");
        auditPending.setDeathDate("2021-10-01");
        auditPending.setSubmitDate("2021-10-01");
        list.add(auditPending);

        AuditPending auditPending1 = new AuditPending();
        auditPending1.setId("2");
        auditPending1.setDocumentMaker("张三");
        auditPending1.setDocumentNo("20211001002");
        auditPending1.setBatchNo("LYDHJ-17832");
        auditPending1.setDeathDate("2021-10-02");
        auditPending1.setSubmitDate("2021-10-02");
        list.add(auditPending1);

        AuditPending auditPending2 = new AuditPending();
        auditPending2.setId("3");
        auditPending2.setDocumentMaker("张三");
        auditPending2.setDocumentNo("20211001003");
        auditPending2.setBatchNo("LYDHJ-17833");
        auditPending2.setDeathDate("2021-10-03");
        auditPending2.setSubmitDate("2021-10-02");
        list.add(auditPending2);

        return list;
    }

    /**
     * The first call creates the adapter over list and attaches it with a vertical linear layout.
     * Later calls only notify it, because it already holds the same list.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new AuditPendingAdapter(
                    requireActivity(),
                    R.layout.item_audit_pending,
                    list);
            binding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.rvList.setAdapter(adapter);
        } else adapter.notifyDataSetChanged();
    }

    /** 更新list */
    private void updateList(int position) {
        // The flag is flipped first, so the check below reads the new state. For example, tapping
        // unchecked row "2" checks it and appends "2"; tapping it again unchecks it and removes
        // "2" by value.
        list.get(position).setCheck(!list.get(position).isCheck());
        String id = list.get(position).getId();

        //点击
        if (list.get(position).isCheck()) {
            selectList.add(id);
        } else selectList.remove(id);
        DBLog.w("list", "" + selectList.size());

        // Notifies the adapter so the rows are rebound against the flipped flag.
        setAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter and both lists after the superclass teardown.
        if (adapter != null) adapter = null;
        if (list != null) list = null;
        if (selectList != null) selectList = null;
    }
}
