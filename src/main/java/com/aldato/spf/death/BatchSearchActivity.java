/*
 * Lets the user search the batches of one farm and date, and pick one. The pick is posted through
 * MessageSender and the screen then closes. Launch extras set farmId, z_date and type: type 3
 * loads a single unpaged list through getBatch_HBZ, and type 2 loads pages through getBatch_Batch.
 * Every load goes through isNetwork, which checks the connection and sets pageNumber before
 * getBatch sends the request. Loads start on first open, pull-to-refresh, a keyboard search, a tap
 * on the empty text and a scroll to the footer. Success callbacks fill list, refresh the adapter,
 * switch the empty view and tell the load-more footer whether more rows remain.
 */
package com.aldato.spf.death;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.batch.BatchItemBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityBatchSearchBinding;
import com.aldato.spf.death.adapter.BatchAdapter;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BatchSearchActivity extends BaseVBActivity<ActivityBatchSearchBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private BatchAdapter adapter;
    /**
     * Rows shown by the adapter. They are cleared when a response for pageNumber 1 arrives and
     * appended to otherwise, and the item click reads them by position.
     */
    private List<BatchItemBean> list = new ArrayList<>();
    /**
     * pageNumber is 0 only as a request to restart. isNetwork turns it into 1 or into the next row
     * offset (list size + 1), so it counts rows rather than pages.
     */
    private int pageNumber = 0, pageSize = 20;
    /**
     * keyword starts empty, so the first request sends an empty search. farmId and z_date stay
     * null if the extras lack them.
     */
    private String keyword = "", farmId = "", z_date = "";
    private int type; //后备猪：3

    @Override
    public ActivityBatchSearchBinding getVB() {
        return ActivityBatchSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        // Extras are read before the first request because getBatch branches on type and sends
        // farmId and z_date. A missing type reads as 0, and only types 2 and 3 issue a request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            farmId = bundle.getString("farmId");
            z_date = bundle.getString("z_date");
            type = bundle.getInt("type");
        }

        // The adapter must exist before loadMore configures its load-more module and before the
        // callbacks started by isNetwork use it.
        setAdapter();
        loadMore();

        isNetwork();

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A click flagged by AntiShakeUtils is dropped before anything is posted.
            if (AntiShakeUtils.isInvalidClick(binding.refresh)) return;
            BatchItemBean batchItemBean = list.get(position);
            // Type 3 posts the chosen item as an add and every other type posts it as a remove.
            // Either way the screen then closes.
            if (type == 3) {
                MessageSender.postBatchItemAdd(batchItemBean);
            } else {
                MessageSender.postBatchItemRemove(batchItemBean);
            }
            finish();
        });
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.refresh.setOnRefreshListener(this);

        binding.tvCancel.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvCancel)) return;
            finish();
        });
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            // Tapping the empty-state text retries from the first page with the current keyword.
            pageNumber = 0;
            isNetwork();
        });

        binding.etDelete.setOnEditorActionListener((v, actionId, event) -> {
            // The unspecified action is accepted along with search, so an Enter that reports no
            // IME action also runs the search.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = Objects.requireNonNull(binding.etDelete.getText()).toString().trim();
                // A new keyword restarts at page 1, so its results replace the old rows on
                // success.
                pageNumber = 0;
                isNetwork();
                StringUtil.hideInputMethod(this);
                return true;
            }
            return false;
        });
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // Load-more is turned off so the footer cannot fire during the refresh. Each success
        // callback turns it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNumber = 0;
        isNetwork();
    }

    private void setAdapter() {
        // The adapter is created once with the list field. Later calls only notify it, so the rows
        // now in list are redrawn.
        if (adapter == null) {
            adapter = new BatchAdapter(this, R.layout.item_batch, list);
            binding.rvList.setLayoutManager(new LinearLayoutManager(this));
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadMore() {
        //加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::isNetwork);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this false, the footer does not load a next page when the first page does not fill
        // the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 判断是否有网络
     */
    private void isNetwork() {
        // Without a connection the spinners stop and the footer is marked failed, while pageNumber
        // is left unchanged.
        if (!StringUtil.IsConnected(this)) {
            binding.refresh.setRefreshing(false);
            UIHelper.hideProgressBar(binding.progressBar);
            adapter.getLoadMoreModule().loadMoreFail();
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        } else {
            // Example: on first open pageNumber is 0, which gives 1. After 20 rows a footer load
            // sends 21, and a refresh resets it to 0 and so back to 1.
            if (pageNumber == 0)
                pageNumber = 1;
            else
                pageNumber = list.size() + 1;
            getBatch();
        }
    }

    private void getBatch() {
        UIHelper.showProgressBar(binding.progressBar);
        if (type == 3) { //后备猪
            String z_type_zc_nm = "后备猪";
            // This type 3 request takes no page arguments.
            requestInterface.getBatch_HBZ(this, farmId, keyword, UserUtil.getM_org_id(), z_date, z_type_zc_nm, "", new BaseSubscriber<List<BatchItemBean>>(this) {
                @Override
                public void onCompleted() {
                    UIHelper.hideProgressBar(binding.progressBar);
                    binding.refresh.setRefreshing(false);
                }

                @Override
                public void onSuccess(BaseResponse<List<BatchItemBean>> batchBeans) {
                    if (adapter != null) {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        setUIData(batchBeans);
                    }
                }

                @Override
                public void onFailure(BaseResponse<List<BatchItemBean>> batchBeans) {
                    // A server failure on this path only shows the server's message.
                    BatchSearchActivity.this.showToast(batchBeans.getMessage());
                }

                @Override
                public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                    UIHelper.hideProgressBar(binding.progressBar);
                    binding.refresh.setRefreshing(false);
                    StringUtil.showErrorCodeDetail(BatchSearchActivity.this, ex);
                }
            });
        } else if (type == 2) {
            String m_org_id = UserUtil.getM_org_id();
            // This request is paged: pageNumber and pageSize go to the server, and setUIBatchData
            // decides whether the footer may load again.
            requestInterface.getBatch_Batch(this, farmId, keyword, m_org_id, z_date, pageNumber, pageSize, new BaseSubscriber<List<BatchItemBean>>(this) {
                @Override
                public void onCompleted() {
                    UIHelper.hideProgressBar(binding.progressBar);
                    binding.refresh.setRefreshing(false);
                }

                @Override
                public void onSuccess(BaseResponse<List<BatchItemBean>> batchBeans) {
                    if (adapter != null) {
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        setUIBatchData(batchBeans);
                    }
                }

                @Override
                public void onFailure(BaseResponse<List<BatchItemBean>> batchBeans) {
                    // Marks the footer failed so it can retry. isNetwork then recomputes the same
                    // offset, because list is unchanged.
                    if (adapter != null) adapter.getLoadMoreModule().loadMoreFail();
                }

                @Override
                public void onErrorException(ExceptionHandle.ResponseThrowable ex) {
                    UIHelper.hideProgressBar(binding.progressBar);
                    if (adapter != null) adapter.getLoadMoreModule().loadMoreFail();
                    binding.refresh.setRefreshing(false);
                    StringUtil.showErrorCodeDetail(BatchSearchActivity.this, ex);
                }
            });
        }
    }

    private void setUIData(BaseResponse<List<BatchItemBean>> batchBeans) {
        // pageNumber 1 means a fresh search or refresh, so the old rows are dropped before the new
        // ones are added.
        if (pageNumber == 1) {
            list.clear();
        }
        list.addAll(batchBeans.getData());
        setAdapter();
        // The empty view appears only when the first page is empty. An empty later response keeps
        // the list visible.
        if (batchBeans.getData().size() == 0 && pageNumber == 1) {
            noRecord(0);
        } else {
            noRecord(1);
        }

        adapter.getLoadMoreModule().loadMoreEnd();
        // This request is not paged, so every branch ends loading. Every
        // branch after t() has already been called once above.
        if (batchBeans.getData().size() + 1 >= pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (batchBeans.getData().size() + 1 < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void setUIBatchData(BaseResponse<List<BatchItemBean>> batchBeans) {
        // Same reset rule as setUIData: only a response for pageNumber 1 clears the earlier rows.
        if (pageNumber == 1) {
            list.clear();
        }
        list.addAll(batchBeans.getData());
        setAdapter();
        if (batchBeans.getData().size() == 0 && pageNumber == 1) {
            noRecord(0);
        } else {
            noRecord(1);
        }

        // Only a full page of 20 takes the first branch, with 20 written in directly. If pageSize
        // changes, this limit has to change with it.
        if (batchBeans.getData().size() >= 20) {
            // A full page lets the footer load again. With 20 more rows in list, the next
            // isNetwork sends list.size() + 1.
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (batchBeans.getData().size() + 1 < 20) {
            // Fewer than 19 rows, for example 7, ends loading because the page is the last one.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // Exactly 19 rows lands here and also ends loading, like any other short page.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Flag 0 swaps the list for the empty-state text. Any other value shows the list and hides the
     * text.
     */
    private void noRecord(int i) {
        if (i == 0) {
            binding.refresh.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            binding.refresh.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped after super.onDestroy. Success callbacks that arrive later find
        // adapter null and skip the list update.
        if (adapter != null) adapter = null;
        if (list != null) list = null;
    }
}
