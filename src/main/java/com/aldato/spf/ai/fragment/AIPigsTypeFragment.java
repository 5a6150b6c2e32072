/*
 * Shows a pull-to-refresh, load-more list of AITypeItem entries that getData builds in memory,
 * drawn by AITypeAdapter over the list field. initData has to run before initEvent, because it
 * reads the AISort argument, fills the list, creates the adapter and wires load-more, and
 * initEvent then attaches listeners to that adapter. Refresh, a tap on the empty view and
 * load-more all lead to isNetwork, which only advances pageNumber and sets the spinner and
 * load-more state. Tapping an item opens AIPigTypeDetailActivity with that item.
 */
package com.aldato.spf.ai.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.base.BaseFragment;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.inject.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldato.spf.R;
import com.aldato.spf.ai.AIPigTypeDetailActivity;
import com.aldato.spf.ai.adapter.AITypeAdapter;
import com.aldato.spf.ai.bean.AISort;
import com.aldato.spf.ai.bean.AITypeItem;

import java.util.ArrayList;
import java.util.List;

public class AIPigsTypeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(viewId = R.id.refresh)
    private SwipeRefreshLayout refresh;
    @BindView(viewId = R.id.rv_list)
    private RecyclerView rv_list;
    @BindView(viewId = R.id.tv_pig_out)
    private AppCompatTextView tv_pig_out;
    @BindView(viewId = R.id.tv_no_data)
    private AppCompatTextView tv_no_data;

    private AITypeAdapter adapter;
    private List<AITypeItem> list = new ArrayList<>();
    /**
     * pageNumber is reset to 0 before a reload and incremented by isNetwork, so after one online
     * pass it is 1.
     */
    private int pageNumber = 0;
    private int pageSize = 15;
    private AISort aiSort;

    /**
     * @param aiSort  AISort
     * @return new AIPigsTypeFragment
     */
    public static AIPigsTypeFragment instance(AISort aiSort) {
        AIPigsTypeFragment aiPigsFragment = new AIPigsTypeFragment();
        Bundle bundle = new Bundle();
        // The key must match the one initData reads back; the AISort is stored as a Serializable.
        bundle.putSerializable("ai_pig_type_serializable", aiSort);

        aiPigsFragment.setArguments(bundle);
        return aiPigsFragment;
    }

    @Override
    public void setContent() {
        mView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_ai_pigs_list, null);
    }

    @Override
    public void initUI() {

    }

    private void initDivider() {
        //设置穿插效果
        DividerItemDecoration decorationRecommendedCourses = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        Drawable dividerRecommendedCourses = ContextCompat.getDrawable(requireActivity(), R.drawable.drawable_divider_12_bg);
        // getDrawable returns null when the resource can't be resolved, and failing here stops a
        // null drawable from reaching setDrawable.
        if (dividerRecommendedCourses == null) throw new AssertionError();
        decorationRecommendedCourses.setDrawable(dividerRecommendedCourses);
        rv_list.addItemDecoration(decorationRecommendedCourses);
    }

    @Override
    public void initData() {
        // A fragment created without instance has no arguments and fails here.
        if (getArguments() == null) throw new AssertionError();
        aiSort = (AISort) getArguments().getSerializable("ai_pig_type_serializable");
        // Order matters: setAdapter binds to the list getData just filled, and loadMore and
        // isNetwork both dereference the adapter.
        getData();
        setAdapter();
        loadMore();
        isNetwork();
    }

    /**
     * 设置监听
     */
    @Override
    public void initEvent() {
        refresh.setOnRefreshListener(this);

        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (AntiShakeUtils.isInvalidClick(refresh)) return;
            Bundle bundle = new Bundle();
            // The click position is used to index list, the list that was passed to the adapter.
            bundle.putSerializable("ai_type_serializable", list.get(i));
            ActivityNavigator.startActivity(getActivity(), AIPigTypeDetailActivity.class, bundle);

        });

        tv_pig_out.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(refresh)) return;

        });

        tv_no_data.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(refresh)) return;
            // Resets paging so the retry behaves like a pull-to-refresh.
            pageNumber = 0;
            isNetwork();
        });
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off during a refresh so that reaching the end can't call isNetwork
        // at the same time; isNetwork turns it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNumber = 0;
        isNetwork();
    }

    /**
     * 设置滑动到最底部加载更多
     */
    private void loadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::isNetwork);
        // Load-more fires automatically at the end of the list, but not when the first page
        // doesn't fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void isNetwork() {
        // When offline, the spinner stops and a toast shows, and pageNumber is left unchanged.
        if (!StringUtil.IsConnected(requireActivity())) {
            refresh.setRefreshing(false);
            FixedToastUtils.show(requireActivity(), requireActivity().getString(R.string.text_no_network));
        } else {
            pageNumber++;
            refresh.setRefreshing(false);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            // getData adds three entries and pageSize is 15, so 3 < 15 holds and every online pass
            // marks load-more as ended.
            if (list.size() < pageSize) adapter.getLoadMoreModule().loadMoreEnd();
            else if (list.size() < pageSize) adapter.getLoadMoreModule().loadMoreEnd();
            else
                adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Appends three fixed entries to list and returns that same list, so each call adds three
     * more; it is called once, from initData.
     */
    private List<AITypeItem> getData() {
        AITypeItem aiHouseItem0 = new AITypeItem();
        aiHouseItem0.setPigType(0);
        aiHouseItem0.setDate("2021-08-07 15:18");
        aiHouseItem0.setPigFarm("示例养殖场");
        aiHouseItem0.setCount(20);
        aiHouseItem0.setWeight(2974);
        list.add(aiHouseItem0);

        AITypeItem aiHouseItem1 = new AITypeItem();
        aiHouseItem1.setPigType(1);
        aiHouseItem1.setDate("2021-08-08 15:18");
        aiHouseItem1.setPigFarm("示例养殖场1");
        aiHouseItem1.setCount(60);
        aiHouseItem1.setWeight(2895);
        list.add(aiHouseItem1);

        AITypeItem aiHouseItem2 = new AITypeItem();
        aiHouseItem2.setPigType(1);
        aiHouseItem2.setDate("2021-08-09 15:18");
        aiHouseItem2.setPigFarm("示例养殖场2");
        aiHouseItem2.setCount(200);
        aiHouseItem2.setWeight(1195);
        list.add(aiHouseItem2);
        return list;
    }

    private void setAdapter() {
        // The adapter is created and attached only on the first call; later calls just notify it
        // that list changed.
        if (adapter == null) {
            adapter = new AITypeAdapter(requireActivity(), R.layout.item_passageway_data, list);
            rv_list.setAdapter(adapter);
        } else adapter.notifyDataSetChanged();
    }
}
