/*
 * Shows a pull-to-refresh list of reviewed audit records in a fragment and opens a detail screen
 * when a row is tapped. getData adds the divider, fills the shared list with three AuditReviewed
 * entries, binds the adapter and only then wires the listeners, because the click listener is
 * attached to the adapter itself. The adapter is built over this same list object, so a refresh
 * changes that list in place and notifies the adapter instead of replacing either.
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

public class PassedFragment extends BaseVBFragment<FragmentDeathAuditListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private PassedOrNotAdapter adapter;
    /**
     * The adapter holds this same list object, so while the adapter is alive the list must be
     * changed in place, never reassigned.
     */
    private List<AuditReviewed> list = new ArrayList<>();

    @Override
    public FragmentDeathAuditListBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeathAuditListBinding.inflate(inflater, container, false);
    }

    @Override
    public void getData() {
        initLiveDivider();
        getTempData();
        setAdapter();
        // Must run after setAdapter, because it calls setOnItemClickListener on the adapter, which
        // is still null until the first setAdapter call.
        initEvent();
    }

    @Override
    public void onRefresh() {
        // getTempData appends rather than replaces, so without this clear each refresh would add
        // three more rows: 3, then 6, then 9.
        list.clear();
        getTempData();
        setAdapter();
        // The rows are filled synchronously, so the spinner is stopped as soon as the adapter has
        // been notified.
        binding.refresh.setRefreshing(false);
    }

    private void initLiveDivider() {
        DividerItemDecoration liveDividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable liveDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_divider10_bg);
        // A missing divider drawable stops setup with an AssertionError.
        if (liveDrawable == null) {
            throw new AssertionError();
        }
        liveDividerItemDecoration.setDrawable(liveDrawable);
        binding.rvList.addItemDecoration(liveDividerItemDecoration);
    }

    private void initEvent() {
        binding.refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvList)) {
                return;
            }
            Bundle bundle = new Bundle();
            // The position comes from the adapter that draws this same list, so the tapped row and
            // the id sent under the key "id" refer to the same record.
            bundle.putString("id", list.get(position).getId());
            ActivityNavigator.startActivity(requireActivity(), AuditDetailActivity.class, bundle);
        });
    }

    /**
     * Appends three AuditReviewed records, each with state 1, to the field list and returns that
     * same list; the callers here ignore the return value.
     */
    private List<AuditReviewed> getTempData() {
        AuditReviewed auditReviewed = new AuditReviewed();
        auditReviewed.setState(1);
        auditReviewed.setDocumentMaker("张三");
        auditReviewed.setDocumentNo("20211001001");
        auditReviewed.setBatchNo("LYDH19201");
        auditReviewed.setAuditDate("2021-10-01");
        list.add(auditReviewed);

        AuditReviewed auditReviewed1 = new AuditReviewed();
        auditReviewed1.setState(1);
        auditReviewed1.setDocumentMaker("张三");
        auditReviewed1.setDocumentNo("20211001002");
        auditReviewed1.setBatchNo("LYDH19202");
        auditReviewed1.setAuditDate("2021-10-02");
        list.add(auditReviewed1);

        AuditReviewed auditReviewed2 = new AuditReviewed();
        auditReviewed2.setState(1);
        auditReviewed2.setDocumentMaker("张三");
        auditReviewed2.setDocumentNo("20211001003");
        auditReviewed2.setBatchNo("LYDH19203");
        auditReviewed2.setAuditDate("2021-10-03");
        list.add(auditReviewed2);

        return list;
    }

    private void setAdapter() {
        // The first call creates the adapter and sets a vertical LinearLayoutManager; later calls,
        // such as the one from onRefresh, only notify the existing adapter.
        if (adapter == null) {
            adapter = new PassedOrNotAdapter(requireActivity(), R.layout.item_passed_or_not, list);
            binding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
        if (list != null) {
            list = null;
        }
    }
}
