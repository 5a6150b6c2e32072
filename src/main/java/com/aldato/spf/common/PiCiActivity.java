/*
 * Shows a searchable, paged list of PiCi batch records and returns the tapped one to the caller as
 * the "data" extra with RESULT_OK. The launching Intent's "flag" extra picks which of three
 * requests fills the list, and its "id", "date" and "name" extras are passed on as filters. Every
 * load goes through isNetwork, which turns the shared pageNumber into the value to send and then
 * dispatches by flag. setUI merges the reply into the shared list, switches between list and empty
 * view and tells the load-more module whether more rows remain. Refresh, search edits and tapping
 * the empty view reset pageNumber to 0, so the next reply replaces the list instead of appending
 * to it.
 */
package com.aldato.spf.common;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.adapter.PiCiAdapter;
import com.aldato.spf.common.bean.PiCi;
import com.aldato.spf.databinding.ActivityPiCiBinding;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PiCiActivity extends BaseVBActivity<ActivityPiCiBinding> {

    /**
     * 0 means the next load is a fresh first page; otherwise it holds the value last sent to the
     * server.
     */
    private int pageNumber = 0;
    private String date = null;
    private String pigTypeId;
    private String pigTypeName = null;

    /**
     * Stays -1 when the "flag" extra is absent, a value that matches no case in getPiCi, so no
     * request is sent.
     */
    private int flag = -1;

    private PiCiAdapter adapter = null;
    /**
     * Trimmed search text, sent by the flag 1 and flag 2 requests only.
     */
    private String keyword = "";
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified.
     */
    private List<PiCi> list = new ArrayList<>();

    @Override
    public ActivityPiCiBinding getVB() {
        return ActivityPiCiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.swipe.setOnRefreshListener(this::onRefresh);

        Intent intent = getIntent();
        // Read before setAdapter, because the adapter is built with this value.
        flag = intent.getIntExtra("flag", -1);

        // Must run before the item click listener below is attached, since the adapter is created
        // here on the first call.
        setAdapter();

        binding.tvCancel.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvCancel)) {
                return;
            }
            finish();
        });

        binding.etDelete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, starts a fresh first-page search
                // through getData.
                keyword = s.toString().trim();
                getData();
            }
        });

        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            // Reloads the first page with the current keyword.
            reset();
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent1 = new Intent();
            // Hands the tapped record back to the caller; position indexes the same list the
            // adapter shows.
            intent1.putExtra("data", list.get(position));
            setResult(RESULT_OK, intent1);
            finish();
        });
    }

    private void setAdapter() {
        if(adapter == null) {
            adapter = new PiCiAdapter(this, R.layout.item_pi_ci, list, flag);
            binding.recycler.setAdapter(adapter);
        } else {
            // Later calls only refresh the existing adapter, whose data is the shared list.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getData() {
        // Filter extras are read again on each call, so they are in place before the request below
        // sends them.
        Intent intent = getIntent();
        pigTypeId = intent.getStringExtra("id");
        date = intent.getStringExtra("date");
        pigTypeName = intent.getStringExtra("name");

        loadMore();
        reset();
    }

    private void loadMore() {
        // Load-more calls isNetwork while pageNumber is nonzero, so its reply is appended rather
        // than replacing the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::isNetwork);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen does not trigger a load-more on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void reset() {
        UIHelper.showProgressBar(binding.progressBar);
        // Setting 0 makes isNetwork send 1 and makes setUI clear the list before adding.
        pageNumber = 0;
        isNetwork();
    }

    private void isNetwork() {
        // When offline, the spinners stop, load-more is marked failed so its footer can retry, and
        // pageNumber is left as it was; a reset that fails here stays at 0, so the next attempt
        // still counts as a first page.
        if (!StringUtil.IsConnected(this)) {
            binding.swipe.setRefreshing(false);
            UIHelper.hideProgressBar(binding.progressBar);
            adapter.getLoadMoreModule().loadMoreFail();
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        } else {
            if (pageNumber == 0) {
                pageNumber = 1;
            } else {
                // For example, with 10 rows loaded the next request sends 11, and with 20 rows it
                // sends 21.
                pageNumber = list.size() + 1;
            }
            getPiCi(flag);
        }
    }

    /**
     * 获取批次数据
     * @param flag 查询标识类型  1：猪批次转群  2：后备猪转场出 3：后备猪转场入
     */
    private void getPiCi(int flag) {
        // Any flag other than 1, 2 or 3 sends no request.
        switch (flag) {
            case 1:
                getBatchTransferPCData();
                break;
            case 2:
                getHBZTransferOutData();
                break;
            case 3:
                getHBZTransferIntoData();
                break;
            default:
                break;
        }
    }

    /**
     * 猪批次转群
     */
    private void getBatchTransferPCData() {
        // Sends farm id, org id, keyword, pageNumber, a page size of 10 and the date, type id and
        // type name extras.
        requestInterface.getBatchTransferPC(this
                , SmartPigFamilyApplication.getInstance().getUser_2().getFarmId()
                , UserUtil.getM_org_id()
                , keyword
                , pageNumber
                , 10
                , date
                , pigTypeId
                , pigTypeName
                , new BaseSubscriber<List<PiCi>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<PiCi>> response) {
                setUI(response);
            }

            @Override
            public void onFailure(BaseResponse<List<PiCi>> response) {
                PiCiActivity.this.showToast(response.getMessage());
                binding.swipe.setRefreshing(false);
            }

            // Unlike onFailure, an error also marks load-more failed, so the footer can retry; the
            // other two requests handle their callbacks the same way.
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable exception) {
                StringUtil.showErrorCodeDetail(PiCiActivity.this, exception);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * 后备猪转场出
     */
    private void getHBZTransferOutData() {
        // Sends a fixed type name instead of the date and type extras, with the same paging as
        // flag 1.
        requestInterface.getBatchZC(this
                , SmartPigFamilyApplication.getInstance().getUser_2().getFarmId()
                , UserUtil.getM_org_id()
                , keyword
                , "后备猪"
                , pageNumber
                , 10
                , new BaseSubscriber<List<PiCi>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<PiCi>> response) {
                setUI(response);
            }

            @Override
            public void onFailure(BaseResponse<List<PiCi>> response) {
                PiCiActivity.this.showToast(response.getMessage());
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable exception) {
                StringUtil.showErrorCodeDetail(PiCiActivity.this, exception);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * 后备猪转场入
     */
    private void getHBZTransferIntoData() {
        // Sends only farm id and type id: no keyword and no paging, so setUI treats this one reply
        // as the whole list.
        requestInterface.getBatchZR(this
                , SmartPigFamilyApplication.getInstance().getUser_2().getFarmId()
                , pigTypeId
                , new BaseSubscriber<List<PiCi>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onSuccess(BaseResponse<List<PiCi>> response) {
                setUI(response);
            }

            @Override
            public void onFailure(BaseResponse<List<PiCi>> response) {
                PiCiActivity.this.showToast(response.getMessage());
                binding.swipe.setRefreshing(false);
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable exception) {
                StringUtil.showErrorCodeDetail(PiCiActivity.this, exception);
                UIHelper.hideProgressBar(binding.progressBar);
                binding.swipe.setRefreshing(false);
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * The null check skips replies that arrive after onDestroy has cleared the adapter.
     */
    private void setUI(BaseResponse<List<PiCi>> response) {
        if (adapter != null) {
            // pageNumber is 1 only for a first-page load, whose reply replaces what was shown.
            if (pageNumber == 1) {
                list.clear();
            }
            list.addAll(response.getData());
            setAdapter();

            // The empty view appears only when a first page comes back empty; an empty later page
            // keeps the loaded rows visible.
            if (response.getData().size() == 0 && pageNumber == 1) {
                noRecord(0);
            } else {
                noRecord(1);
            }

            //设置请求加载结束标志，将隐藏加载更多
            // For example, fewer than 10 rows sets the end marker, and a full page of 10 lets the
            // next page load. Flag 3 sends no page, so its one reply is the whole list.
            if (response.getData().size() < 10 || flag == 3) {  //获取数据的长度
                //没有多余数据,显示没有数据
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (response.getData().size() < 10) {
                    //没有多余数据,显示没有数据
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    /**
     * 设置缺省页的显示
     */
    private void noRecord(int flag) {
        // This parameter shadows the flag field: 0 shows the empty view, and any other value shows
        // the list.
        if (flag == 0) {
            binding.recycler.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Same as reset but without the progress bar, since the swipe layout shows its own spinner.
     */
    private void onRefresh() {
        pageNumber = 0;
        isNetwork();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references makes setUI ignore any reply that arrives later.
        if (adapter != null) {
            adapter = null;
        }
        if(list != null) {
            list = null;
        }
    }

}
