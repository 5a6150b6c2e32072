/*
 * Shows the detail rows of one early warning in a RecyclerView, with a tappable empty-state text.
 * The rows are fetched by the warning id and organization id taken from the launching intent.
 * Swipe-to-refresh, a tap on the empty text, and choosing the "全部" house all reload the full list
 * from the server into list. Choosing any other house in HouseDialog filters the last loaded list
 * locally into listSearch. Whichever list is on screen becomes listShown, which row taps index
 * into to open a boar or sow archive page with that row's archive id and the farm id.
 */
package com.aldato.spf.early;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.base.BaseActivity;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.inject.BindView;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.archives.BoarArchivesDetailActivity;
import com.aldato.spf.archives.SowArchivesDetailActivity;
import com.aldato.spf.early.adapter.EarlyDetailAdapter;
import com.aldato.spf.early.bean.EarlyTipsDetail;
import com.aldato.spf.early.bean.EarlyTipsDetailBean;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.start.api.RequestInterface;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class EarlyWarnDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(viewId = R.id.iv_back)
    private AppCompatImageView iv_back;
    @BindView(viewId = R.id.iv_switch)
    private AppCompatImageView iv_switch;
    @BindView(viewId = R.id.rv_list)
    private RecyclerView rv_list;
    @BindView(viewId = R.id.refresh)
    private SwipeRefreshLayout refresh;
    @BindView(viewId = R.id.tv_no_data)
    private AppCompatTextView tv_no_data;

    private EarlyDetailAdapter adapter;

    /**
     * Ids stay 0 and farmId stays null when the intent has no extras; the request then goes out
     * with "0" for both ids.
     */
    private long z_warn_id;
    private long z_org_id;
    private String farmId;

    private RequestInterface requestInterface = new RequestInterface();
    /**
     * Full server result, refilled in place on each success.
     */
    private List<EarlyTipsDetailBean> list = new ArrayList<>();
    /**
     * Filtered subset of list, rebuilt from list on each search, so filters do not stack.
     */
    private List<EarlyTipsDetailBean> listSearch = new ArrayList<>();
    /**
     * Points at whichever of list or listSearch is on screen, so row positions map to the right
     * bean.
     */
    private List<EarlyTipsDetailBean> listShown = new ArrayList<>();

    @Override
    public void setContent() {
        setContentView(R.layout.activity_early_warn_detail);
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            z_warn_id = bundle.getLong("z_warn_id");
            z_org_id = bundle.getLong("z_org_id");
            farmId = bundle.getString("FarmId");
        }

        // The loading dialog is shown only for this first load; later reloads from the swipe
        // refresh or the empty-text tap do not show it.
        LoadingDialog.getInstance().show(EarlyWarnDetailActivity.this);
        getEarlyDetailData();
    }

    @Override
    public void initEvent() {
        refresh.setOnRefreshListener(this);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(iv_back)) {
                    return;
                }
                finish();
            }
        });

        tv_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(tv_no_data)) {
                    return;
                }
                // Retries the same request; the empty text is only visible when the last shown
                // list was empty.
                getEarlyDetailData();
            }
        });

        iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(iv_switch)) {
                    return;
                }
                showHouseDialog();
            }
        });
    }

    private void childClick() {
        // Registered again on each new adapter, because setAdapter replaces the adapter every
        // time.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(rv_list)) {
                return;
            }

            Bundle bundle = new Bundle();
            // Indexes listShown, not list, so a tap on a filtered row opens that row's own record.
            bundle.putString("id_key", listShown.get(position).getZ_zzda_id());
            bundle.putString("FarmId", farmId);

            if (listShown.get(position).getZ_sex() == 1) { // 公
                ActivityNavigator.startActivity(this, BoarArchivesDetailActivity.class, bundle);
            } else {
                ActivityNavigator.startActivity(this, SowArchivesDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        getEarlyDetailData();
    }

    private void getEarlyDetailData() {
        // Ids are sent as strings; the callbacks below update list, the adapter, the refresh
        // indicator and the loading dialog.
        requestInterface.earlyWarmInfoDetail(this, String.valueOf(z_warn_id), String.valueOf(z_org_id), new BaseSubscriber<EarlyTipsDetail>(this) {
            @Override
            public void onCompleted() {
                refresh.setRefreshing(false);
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<EarlyTipsDetail> response) {
                // list is cleared to null once the activity is destroyed
                if (list != null) {
                    list.clear();
                    // list is refilled in place rather than replaced, then shown through
                    // setAdapter, which points listShown back at list.
                    list.addAll(response.getData().getInfo());
                    setAdapter(list);
                }
            }

            @Override
            public void onFailure(BaseResponse<EarlyTipsDetail> response) {
                // Shows the server's message and closes the loading dialog.
                FixedToastUtils.show(EarlyWarnDetailActivity.this, response.getMessage());
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(EarlyWarnDetailActivity.this, e);
                refresh.setRefreshing(false);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void setAdapter(List<EarlyTipsDetailBean> list) {
        listShown = list;
        // A new adapter and layout manager are created on each call, so the scroll position is not
        // kept between loads or filters.
        adapter = new EarlyDetailAdapter(this, R.layout.item_early_detail, list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // An empty result, whether from the server or from a filter with no matches, swaps the
        // list for the tappable no-data text.
        if (list.size() == 0) {
            rv_list.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            rv_list.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
        }

        childClick();
    }

    private void showHouseDialog() {
        // Built with null as its second argument; it is shown only if it has houses to list,
        // otherwise the tap does nothing.
        HouseDialog houseDialog = new HouseDialog(this, null);
        // Only the chosen house name is used; houseId and type are ignored.
        houseDialog.setSelectModuleListener((houseId, houseName, type) -> search(houseName));
        if (ListUtil.isNotEmpty(houseDialog.getHouseList())) {
            houseDialog.show();
        }
    }

    private void search(String houseName) {
        // The literal "全部" triggers a full server reload instead of restoring list from memory, so
        // it also picks up new data.
        if (houseName.equals("全部")) {
            getEarlyDetailData();
        } else {
            listSearch.clear();
            for (int i = 0; i < list.size(); i++) {
                // Exact, case-sensitive match on the row's item name.
                if (houseName.equals(list.get(i).getZ_item_nm())) {
                    listSearch.add(list.get(i));
                }
            }
            setAdapter(listSearch);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after super.onDestroy, so later code that reads list must check
        // for null first, as onSuccess does.
        if (adapter != null) {
            adapter = null;
        }
        if (list != null) {
            list = null;
        }
        if (requestInterface != null) {
            requestInterface = null;
        }
    }
}
