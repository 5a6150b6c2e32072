/*
 * Lists death records that did not pass review in a RecyclerView; apart from pull-to-refresh, the
 * only action is opening a record's detail. getData adds the divider, fills list with three rows
 * built in code, creates the PassedOrNotAdapter and then registers the click listener on it, so
 * initEvent must come last. Pull-to-refresh clears list, rebuilds the same rows and notifies the
 * adapter. Tapping a row opens AuditDetailActivity with that row's id.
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

import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentDeathAuditListBinding;
import com.aldato.spf.manager.other.adapter.PassedOrNotAdapter;
import com.aldato.spf.manager.other.bean.AuditReviewed;
import com.aldato.spf.manager.other.death.AuditDetailActivity;

import java.util.ArrayList;
import java.util.List;

/** 未通过 */
public class NotPassFragment extends BaseVBFragment<FragmentDeathAuditListBinding> implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * The adapter is built once over this same list, so a refresh edits it in place.
     */
    private List<AuditReviewed> list = new ArrayList<>();

    private PassedOrNotAdapter adapter;

    @Override
    public FragmentDeathAuditListBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeathAuditListBinding.inflate(inflater, container, false);
    }

    @Override
    public void getData() {

        initLiveDivider();

        getTempData();

        setAdapter();

        initEvent();

    }

    /**
     * Clears first because getTempData appends; without this, each pull would add three more rows.
     * Loading is synchronous, so the spinner is stopped at once.
     */
    @Override
    public void onRefresh() {
        list.clear();
        getTempData();
        setAdapter();
        binding.refresh.setRefreshing(false);
    }

    private void initLiveDivider() {
        DividerItemDecoration liveDividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable liveDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_divider10_bg);
        // Fails fast if the divider drawable can't be loaded.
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
            // Passes the row's id to the detail screen under the key "id", the same key
            // AuditFragment uses.
            bundle.putString("id", list.get(position).getId());
            ActivityNavigator.startActivity(requireActivity(), AuditDetailActivity.class, bundle);
        });

    }

    /**
     * Appends three rows, each with state 0, to list and returns that same list.
     */
    private List<AuditReviewed> getTempData() {
        AuditReviewed auditReviewed = new AuditReviewed();
        auditReviewed.setState(0);
        auditReviewed.setDocumentMaker("李四");
        auditReviewed.setDocumentNo("20211001011");
        auditReviewed.setBatchNo("LYDH19211");
        auditReviewed.setAuditDate("2021-10-11");
        list.add(auditReviewed);

        AuditReviewed auditReviewed1 = new AuditReviewed();
        auditReviewed1.setState(0);
        auditReviewed1.setDocumentMaker("李四");
        auditReviewed1.setDocumentNo("20211001012");
        auditReviewed1.setBatchNo("LYDH19212");
        auditReviewed1.setAuditDate("2021-10-12");
        list.add(auditReviewed1);

        AuditReviewed auditReviewed2 = new AuditReviewed();
        auditReviewed2.setState(0);
        auditReviewed2.setDocumentMaker("李四");
        auditReviewed2.setDocumentNo("20211001013");
        auditReviewed2.setBatchNo("LYDH19213");
        auditReviewed2.setAuditDate("2021-10-13");
        list.add(auditReviewed2);
        return list;
    }

    /**
     * The first call creates and attaches the adapter with a vertical linear layout; later calls
     * only notify it of changes to list.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new PassedOrNotAdapter(
                    requireActivity(),
                    R.layout.item_passed_or_not,
                    list);
            binding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.rvList.setAdapter(adapter);
        } else adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Drops the adapter and list after the superclass teardown.
        super.onDestroy();
        if (adapter != null) adapter = null;
        if (list != null) list = null;
    }
}
